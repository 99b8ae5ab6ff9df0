/*
 * Shows one stored exercise record: its totals, whether it met the goal saved for its exercise
 * type, and its GPS track drawn on either an AMap or a Google map. The record id arrives in the
 * intent. initData loads the record through the view model, fills the text views and subscribes to
 * track results, while onCreate picks the map by the record's mapType, where 1 means AMap and any
 * other value Google. The track query starts only once a map object exists: at once for AMap, and
 * from onMapReady for Google. The observer then draws markers, a polyline and the camera, and
 * lifecycle callbacks are forwarded to whichever map view mapType selected.
 */
package com.garvoro.matuofit.ui.main.exercise;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.garvoro.base.BaseActivity;
import com.garvoro.db.bean.SportBean;
import com.garvoro.db.bean.SportTrackBean;
import com.garvoro.kernel.enums.AppExerciseType;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityExerciseDetailsBinding;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.ui.main.beans.TargetInfo;
import com.garvoro.matuofit.ui.main.exercise.utils.ExerciseConstants;
import com.garvoro.matuofit.ui.main.exercise.utils.SportUtils;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.matuofit.util.glide.GlideUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.converter.KMUnitConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExerciseDetailsActivity extends BaseActivity<ActivityExerciseDetailsBinding> implements OnMapReadyCallback {

    /**
     * Set in onMapReady and null until the async load finishes; the lifecycle callbacks check it
     * before touching the Google view.
     */
    private GoogleMap googleMap;

    //高德地图
    private AMap gaoDeMap = null;

    /**
     * Created in initView; serves both the record lookup and the track query whose LiveData drives
     * drawing.
     */
    private SqDataViewModel mSqDataViewModel;

    /**
     * Loaded by sportId in initData; later steps read mapType and totals from it, and a null
     * record makes onCreate close the activity.
     */
    private SportBean sportBean;

    private String sportId;

    private UserInfoBean userInfo;

    /**
     * Goal settings for the record's exercise type; null when nothing is stored or the type is not
     * walk, running or cycling, which hides the goal views.
     */
    private TargetInfo shareData;

    /**
     * Chosen from the user's unit setting; applied to the record distance after division by 1000
     * and to the distance target, with unit() giving the label.
     */
    private KMUnitConverter.UnitConvert unitConvert;

    private UserInfoBean userInfoBean;

    /**
     * Chosen per exercise type in initData; the end marker uses one fixed icon for every type.
     */
    private int startPointResId;
    private final int endPointResId = R.mipmap.icon_my_location;


    @Override
    protected ActivityExerciseDetailsBinding getViewBinding() {
        return ActivityExerciseDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a loaded record there is no mapType to decide on, so the activity closes before
        // either map view gets onCreate.
        if (sportBean == null) {
            finish();
            return;
        }
        // The chosen view must receive onCreate with the saved state before its map is requested.
        if (sportBean.getMapType() == 1) {
            mBinding.gaodeMap.onCreate(savedInstanceState);
            initGaoDeMap();
        } else {
            mBinding.googleMap.onCreate(savedInstanceState);
            initGoogleMap();
        }
    }

    @Override
    protected void initView() {
        // Falls back to an empty profile so the unit lookup in initData does not read from null.
        userInfo = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }

        mBinding.closeIb.setOnClickListener(v -> {
            finish();
        });

        mBinding.mapCl.setScrollView(mBinding.scrollView);
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
    }

    @Override
    protected void initData() {
        // Kept in a field because drawTrack later queries the track by the same id.
        sportId = getIntent().getStringExtra("sportId");

        userInfoBean = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
        }
        unitConvert = KMUnitConverter.getInstance().getConvert(this, userInfo.getUnit());
        mBinding.tvUnit.setText(unitConvert.unit());

        mBinding.nickNameTv.setText(userInfoBean.getNickName());

        // A missing record stops filling here, leaving sportBean null and the views unset.
        sportBean = mSqDataViewModel.getSportViewModel().findBySportIdReturnResults(sportId);
        if (sportBean == null) {
            return;
        }

        String sp_user_image = (String) SpUtils.getInstance().getData("sp_user_image", "");
        GlideUtils.getInstance().showCirclePic(this, sp_user_image, mBinding.avatarIv, R.mipmap.icon_default_avatar);

        // The steps row is shown by default and hidden only in the cycling branch.
        mBinding.sportsExerciseStepsCl.setVisibility(View.VISIBLE);
        // Each supported type loads its own stored goal, start icon and title; any other type
        // leaves shareData null and the goal views hidden.
        if (sportBean.getType() == AppExerciseType.WALK.getCode()) {
            shareData = SpUtils.getInstance().getShareData("exercise_walk_settings_info", TargetInfo.class);
            startPointResId = R.mipmap.icon_exercise_walk_start_point;

            mBinding.exerciseTypeTv.setText(getString(R.string.workout_walking));

        } else if (sportBean.getType() == AppExerciseType.RUNNING.getCode()) {
            shareData = SpUtils.getInstance().getShareData("exercise_outdoor_running_settings_info", TargetInfo.class);
            startPointResId = R.mipmap.icon_exercise_running_start_point;

            mBinding.exerciseTypeTv.setText(getString(R.string.workout_outdoor_running));

        } else if (sportBean.getType() == AppExerciseType.CYCLING.getCode()) {
            shareData = SpUtils.getInstance().getShareData("exercise_cycle_settings_info", TargetInfo.class);
            mBinding.sportsExerciseStepsCl.setVisibility(View.GONE);
            startPointResId = R.mipmap.icon_exercise_cycling_start_point;

            mBinding.exerciseTypeTv.setText(getString(R.string.cycling));
        }

        if (shareData != null) {
            mBinding.stepTargetState.setVisibility(View.VISIBLE);
            mBinding.sportsTargetCl.setVisibility(View.VISIBLE);

            boolean hasCompleted = false;
            ExerciseConstants.TargetType targetType = shareData.getTargetType();
            if (targetType == ExerciseConstants.TargetType.DISTANCE) {
                // Example: a stored distance of 3500 becomes 3.5 and meets the default target of
                // 3; the target text goes through the same unit converter as the record distance.
                hasCompleted = (sportBean.getDistance() / 1000f) >= shareData.getDistanceTarget();

                mBinding.sportsTargetTv.setText(AppUtils.formatDouble(unitConvert.value(shareData.getDistanceTarget())) + unitConvert.unit());
            } else if (targetType == ExerciseConstants.TargetType.DURATION) {
                // The target is scaled by 60, so the default 30 needs a record duration of at
                // least 1800, and the text is formatted from that same scaled value.
                hasCompleted = sportBean.getDuration() >= shareData.getDurationTarget() * 60;
                mBinding.sportsTargetTv.setText(SportUtils.formatDuration(shareData.getDurationTarget() * 60));
            } else if (targetType == ExerciseConstants.TargetType.CALORIE) {
                // A target of 100 needs a stored calorie of at least 100000, matching the division
                // by 1000 used when the calorie is displayed.
                hasCompleted = sportBean.getCalorie() >= (shareData.getCalorieTarget() * 1000);
                mBinding.sportsTargetTv.setText(shareData.getCalorieTarget() + getString(R.string.calorie));
            }

            // Green text marks a met goal and red an unmet one.
            if (hasCompleted) {
                mBinding.stepTargetState.setTextColor(ContextCompat.getColor(this, R.color.color_40CA56));
                mBinding.stepTargetState.setText(getString(R.string.step_target) + getString(R.string.completed));
            } else {
                mBinding.stepTargetState.setTextColor(ContextCompat.getColor(this, R.color.color_FF383A));
                mBinding.stepTargetState.setText(getString(R.string.step_target) + getString(R.string.no_complete));
            }

        } else {
            mBinding.stepTargetState.setVisibility(View.GONE);
            mBinding.sportsTargetCl.setVisibility(View.GONE);
        }

        // Distance and calorie are both stored at 1000 times their displayed scale, so each is
        // divided by 1000 before formatting.
        mBinding.distanceTv.setText(AppUtils.formatDouble(unitConvert.value(sportBean.getDistance() / 1000f)));
        mBinding.sportDateTv.setText(getYyyyMmDdHhMmSsData().format(sportBean.getStartTime()));
        mBinding.sportsDurationTv.setText(SportUtils.formatDuration(sportBean.getDuration()));
        float calorie = sportBean.getCalorie() / 1000f;
        mBinding.sportsCalorieTv.setText(AppUtils.formatDouble(calorie));

        mBinding.sportsAvgPaceTv.setText(AppUtils.formatPace(sportBean.getPace()));
        mBinding.sportsExerciseStepsTv.setText(String.valueOf(sportBean.getStep()));

        // Only the view matching mapType is visible, the same test onCreate used to initialise it.
        if (sportBean.getMapType() == 1) {
            mBinding.gaodeMap.setVisibility(View.VISIBLE);
            mBinding.googleMap.setVisibility(View.GONE);
        } else {
            mBinding.gaodeMap.setVisibility(View.GONE);
            mBinding.googleMap.setVisibility(View.VISIBLE);
        }

        // Fires when drawTrack's query delivers results; a null or empty list draws nothing, which
        // also guarantees the draw methods at least one point.
        mSqDataViewModel.getSportTrackViewModel().findSportTrackLiveData.observe(this, sportTrackBeans -> {
            if (sportTrackBeans == null || sportTrackBeans.size() == 0) return;
            if (sportBean.getMapType() == 1) {
                gaoDeMapTrack(sportTrackBeans);
            } else {
                googleMapTrack(sportTrackBeans);
            }
        });
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before drawTrack so the observer's Google branch has a map; the view is resumed
        // here because onResume skips it while googleMap is null.
        this.googleMap = googleMap;
        mBinding.googleMap.onResume();
        // Rotation is disabled on Google, while the AMap setup leaves it enabled.
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        drawTrack();
    }


    private void drawTrack() {
        // Only starts the query; drawing happens in the observer registered in initData.
        mSqDataViewModel.getSportTrackViewModel().findBySportId(sportId);
    }

    //绘制高德地图轨迹
    private void gaoDeMapTrack(List<SportTrackBean> sportTrackBeans) {
        // Builds the point list and the bounds in one pass; Double.parseDouble throws
        // NumberFormatException on a non-numeric coordinate string.
        List<LatLng> latLngList = new ArrayList<>();

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (SportTrackBean latitudeBean : sportTrackBeans) {
            LatLng aMapLatLng = new LatLng(Double.parseDouble(latitudeBean.getLat()), Double.parseDouble(latitudeBean.getLng()));
            latLngList.add(aMapLatLng);
            boundsBuilder.include(aMapLatLng);
        }

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(latLngList);
        polylineOptions.color(ContextCompat.getColor(this, R.color.track_line_color));
        polylineOptions.width(18);
        gaoDeMap.addPolyline(polylineOptions);

        // With a single point, start and end are the same point and both markers sit on it.
        LatLng startPoint = latLngList.get(0);
        LatLng endPoint = latLngList.get(latLngList.size() - 1);

        // Anchor 0.5, 0.5 centres the icon on its point instead of hanging it from the bottom
        // edge.
        MarkerOptions startMarkerOptions = new MarkerOptions()
                .position(startPoint)
                .icon(BitmapDescriptorFactory.fromResource(startPointResId)) // 设置标记的图标
                .anchor(0.5f, 0.5f);

        MarkerOptions endMarkerOptions = new MarkerOptions()
                .position(endPoint)
                .icon(BitmapDescriptorFactory.fromResource(endPointResId)) // 设置标记的图标
                .anchor(0.5f, 0.5f);

        gaoDeMap.addMarker(startMarkerOptions);
        gaoDeMap.addMarker(endMarkerOptions);

        // Bounds built from one point have no extent, so a lone point is centred at zoom 16;
        // otherwise the camera fits all points with fixed pixel paddings of 100, 100, 100 and 600.
        if (latLngList.size() > 1) {
            gaoDeMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), 100, 100, 100, 600));
        } else {
            gaoDeMap.animateCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(startPoint, 16));
        }
    }


    /**
     * 绘制 谷歌地图
     *
     * @param sportTrackBeans
     */
    private void googleMapTrack(List<SportTrackBean> sportTrackBeans) {
        List<com.google.android.gms.maps.model.LatLng> latLngList = new ArrayList<>();

        for (SportTrackBean latitudeBean : sportTrackBeans) {
            latLngList.add(new com.google.android.gms.maps.model.LatLng(Double.parseDouble(latitudeBean.getLat()), Double.parseDouble(latitudeBean.getLng())));
        }

        BitmapDescriptor startIconDescriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(startPointResId);

        BitmapDescriptor endIconDescriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(endPointResId);

        // Google markers keep the default anchor, unlike the centred AMap markers.
        com.google.android.gms.maps.model.MarkerOptions startMarkerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(latLngList.get(0)).icon(startIconDescriptor);
        com.google.android.gms.maps.model.MarkerOptions endMarkerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(latLngList.get(latLngList.size() - 1)).icon(endIconDescriptor);

        googleMap.addMarker(startMarkerOptions);
        googleMap.addMarker(endMarkerOptions);

        // Centres on the start at zoom 16 at once, before the bounds fit below can run.
        googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLngList.get(0), 16));

        com.google.android.gms.maps.model.PolylineOptions polylineOptions = new com.google.android.gms.maps.model.PolylineOptions().addAll(latLngList).width(18).color(ContextCompat.getColor(this, R.color.track_line_color));
        googleMap.addPolyline(polylineOptions);
        // newLatLngBounds needs the map view to have a size, so the fit waits for a layout pass;
        // the listener is not removed, so each later layout pass fits the camera again with 200
        // pixels of padding.
        mBinding.googleMap.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            com.google.android.gms.maps.model.LatLngBounds.Builder builder = new com.google.android.gms.maps.model.LatLngBounds.Builder();

            for (com.google.android.gms.maps.model.LatLng point : latLngList) {
                builder.include(point);
            }

            CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), 200);
            googleMap.animateCamera(cameraUpdate);
        });
    }

    //初始化高德地图
    private void initGaoDeMap() {
        // getMap returns the map synchronously, so the track query can start here, unlike the
        // Google path.
        gaoDeMap = mBinding.gaodeMap.getMap();
        mBinding.gaodeMap.onResume();

        UiSettings uiSettings = gaoDeMap.getUiSettings();
        //隐藏定位控件
        uiSettings.setMyLocationButtonEnabled(false);
        //隐藏缩放控件
        uiSettings.setZoomControlsEnabled(false);
        //隐藏指南针
        uiSettings.setCompassEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);
        drawTrack();
    }

    //初始化谷歌地图
    private void initGoogleMap() {
        // Returns at once; the map arrives later through onMapReady.
        mBinding.googleMap.getMapAsync(this);
    }

    public SimpleDateFormat getYyyyMmDdHhMmSsData() {
        // Builds a new formatter on each call from the pattern in string resources; Locale.ENGLISH
        // keeps digits and names independent of the device language.
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd_hh_mm_ss), Locale.ENGLISH);
    }

    //周期方法

    @Override
    protected void onResume() {
        super.onResume();
        // Chooses the view by the record's mapType. The Google view is resumed only after
        // onMapReady has stored googleMap.
        if (sportBean.getMapType() != 1) {
            if (googleMap != null) {
                mBinding.googleMap.onResume();
            }
        } else {
            mBinding.gaodeMap.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The view chosen by the record's mapType gets onPause forwarded.
        if (sportBean.getMapType() == 1) {
            mBinding.gaodeMap.onPause();
        } else if (googleMap != null) {
            mBinding.googleMap.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the early finish in onCreate, where neither map view got onCreate.
        if (sportBean == null) {
            return;
        }
        // The Google view is destroyed only if its map became ready.
        if (sportBean.getMapType() != 1) {
            if (googleMap != null) {
                mBinding.googleMap.onDestroy();
            }
        } else {
            mBinding.gaodeMap.onDestroy();
        }
    }


}
