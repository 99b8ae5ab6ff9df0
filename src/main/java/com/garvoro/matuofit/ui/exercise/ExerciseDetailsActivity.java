/*
 * Shows one stored workout. It reads the "sportId" intent extra, loads the matching SportBean,
 * fills the summary text views, and draws the GPS track on one of two map views. A mapType of 1
 * selects the AMap view and any other value selects the Google map view. The AMap path gets its
 * map at once and draws in initGaoDeMap, while the Google path draws only after getMapAsync calls
 * onMapReady. The lifecycle overrides forward to whichever map view initData created, and they do
 * nothing while sportBean is null.
 */
package com.garvoro.matuofit.ui.exercise;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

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
import com.zenbeno.base.BaseActivity;
import com.zenbeno.util.SpUtils;
import com.garvoro.db.AppDataBase;
import com.garvoro.db.bean.SportBean;
import com.garvoro.db.bean.SportTrackBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.beans.UserInfoBean;
import com.garvoro.matuofit.databinding.ActivityExerciseDetailsBinding;
import com.garvoro.matuofit.ui.exercise.utils.ExerciseType;
import com.garvoro.matuofit.ui.exercise.utils.SportUtils;
import com.garvoro.matuofit.util.GlideUtils;
import com.garvoro.matuofit.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExerciseDetailsActivity extends BaseActivity<ActivityExerciseDetailsBinding> implements OnMapReadyCallback {
    /**
     * Start marker icon, chosen in initData from the workout type; only walk, running and cycling
     * codes assign it.
     */
    private int startPointResId;
    private final int endPointResId = R.mipmap.icon_my_location;
    private GoogleMap googleMap;
    private SportBean sportBean;
    private String sportId;
    private AMap gaoDeMap = null;
    private UserInfoBean userInfoBean;
    /**
     * Activity saved state kept so initData can pass it to the chosen map view's onCreate.
     */
    private Bundle mapSavedState;

    @Override
    protected ActivityExerciseDetailsBinding getViewBinding() {
        return ActivityExerciseDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the saved state is already set if initData runs during
        // the base class's onCreate.
        mapSavedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null sportBean means no record was loaded and no map view was created, so neither view
        // is resumed.
        if (sportBean != null) {
            if (sportBean.getMapType() == 1) {
                mBinding.gaodeMap.onResume();
            } else {
                mBinding.googleMap.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        // Same mapType test as initData, so only the map view that received onCreate gets onPause.
        if (sportBean != null) {
            if (sportBean.getMapType() == 1) {
                mBinding.gaodeMap.onPause();
            } else {
                mBinding.googleMap.onPause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Destroys only the map view that was created; when the record is missing the activity
        // finishes without touching either view.
        if (sportBean != null) {
            if (sportBean.getMapType() == 1) {
                mBinding.gaodeMap.onDestroy();
            } else {
                mBinding.googleMap.onDestroy();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        statusView.setBackgroundColor(ContextCompat.getColor(this, com.zenbeno.view.R.color.yellow4));
        mBinding.closeIb.setOnClickListener(view -> {
            finish();
        });
        mBinding.mapCl.setScrollView(mBinding.scrollView);
    }

    @Override
    protected void initData() {
        sportId = getIntent().getStringExtra("sportId");
        // Falls back to an empty UserInfoBean so the nickname line below never dereferences null.
        userInfoBean = SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class);

        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
        }

        mBinding.nickNameTv.setText(userInfoBean.getNickName());

        sportBean = AppDataBase.getInstance().getSportDao().findBySportId(sportId);
        // Without a stored record there is nothing to show.
        if (sportBean == null) {
            finish();
            return;
        }

        // Only the walk, running and cycling codes set the type label and start icon; any other
        // code leaves both unset.
        if (sportBean.getType() == ExerciseType.WALK.getCode()) {
            startPointResId = R.mipmap.icon_exercise_walk_start_point;
            mBinding.exerciseTypeTv.setText(getString(R.string.workout_walking));
        } else if (sportBean.getType() == ExerciseType.RUNNING.getCode()) {
            startPointResId = R.mipmap.icon_exercise_running_start_point;
            mBinding.exerciseTypeTv.setText(getString(R.string.workout_outdoor_running));
        } else if (sportBean.getType() == ExerciseType.CYCLING.getCode()) {
            startPointResId = R.mipmap.icon_exercise_cycling_start_point;
            mBinding.exerciseTypeTv.setText(getString(R.string.outdoor_cycling));
        }

        // Stored distance is divided by 1000 for display, so a stored 2500 is shown as 2.5.
        mBinding.distanceTv.setText(Utils.formatDouble(sportBean.getDistance() / 1000f));
        mBinding.sportDateTv.setText(getYyyyMmDdHhMmSsData().format(sportBean.getStartTime()));
        mBinding.sportsDurationTv.setText(SportUtils.formatDuration(sportBean.getDuration()));

        String url = (String) SpUtils.getInstance().getData("sp_user_image", "");

        GlideUtils.getInstance().showCirclePic(this, url, mBinding.avatarIv, R.mipmap.icon_default_avatar);

        // Calorie uses the same scaling, so a stored 12000 is shown as 12.
        float calorie = sportBean.getCalorie() / 1000f;

        mBinding.sportsCalorieTv.setText(Utils.formatDouble(calorie));

        mBinding.sportsAvgPaceTv.setText(Utils.formatPace(sportBean.getPace()));

        mBinding.sportsExerciseStepsTv.setText(String.valueOf(sportBean.getStep()));

        // map type 1 is AMap (Gaode), anything else is Google Maps
        if (sportBean.getMapType() == 1) {
            // The unused map view is hidden and never gets onCreate, which is why the lifecycle
            // overrides branch on mapType too.
            mBinding.gaodeMap.setVisibility(View.VISIBLE);
            mBinding.googleMap.setVisibility(View.GONE);
            mBinding.gaodeMap.onCreate(mapSavedState);
            initGaoDeMap();
        } else {
            mBinding.gaodeMap.setVisibility(View.GONE);
            mBinding.googleMap.setVisibility(View.VISIBLE);
            mBinding.googleMap.onCreate(mapSavedState);
            initGoogleMap();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Reached only on the Google path, through getMapAsync in initGoogleMap; the map field
        // must be set before drawTrack uses it in googleMapTrack.
        this.googleMap = googleMap;
        // Resumes the map view once the map is ready, and disables rotate gestures only for the
        // Google map, unlike the AMap settings.
        mBinding.googleMap.onResume();
        this.googleMap.getUiSettings().setRotateGesturesEnabled(false);
        drawTrack();
    }

    private void drawTrack() {
        // Track points are read again from the database by sportId, separately from the summary
        // record.
        List<SportTrackBean> sportTrackBeans = AppDataBase.getInstance().getSportTrackDao().findBySportId(sportId);

        // Returning on an empty list lets both track methods call get(0) and get(size - 1) without
        // checks.
        if (sportTrackBeans == null || sportTrackBeans.size() == 0) {
            return;
        }

        if (sportBean.getMapType() == 1) {
            gaoDeMapTrack(sportTrackBeans);
        } else {
            googleMapTrack(sportTrackBeans);
        }
    }

    /**
     * Builds AMap points and their bounds in one pass, draws the line and start and end markers,
     * then moves the camera.
     */
    private void gaoDeMapTrack(List<SportTrackBean> sportTrackBeans) {
        List<LatLng> list = new ArrayList<>();

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (SportTrackBean sportTrackBean : sportTrackBeans) {
            // Coordinates are stored as strings; Double.parseDouble throws NumberFormatException
            // if one is not numeric.
            LatLng latLng = new LatLng(Double.parseDouble(sportTrackBean.getLat()), Double.parseDouble(sportTrackBean.getLng()));
            list.add(latLng);
            builder.include(latLng);
        }
        Utils.save("运动最大距离：" + SportUtils.getMovingDistance(list));
        PolylineOptions polylineOption = new PolylineOptions();
        polylineOption.addAll(list);
        polylineOption.color(ContextCompat.getColor(this, R.color.track_line_color));
        polylineOption.width(18);
        gaoDeMap.addPolyline(polylineOption);

        LatLng point = list.get(0);
        LatLng endPoint = list.get(list.size() - 1);

        // Both markers are anchored at the icon centre so the icon sits on the point itself.
        MarkerOptions startMarkerOptions = new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(startPointResId)).anchor(0.5f, 0.5f);
        MarkerOptions endMarkerOptions = new MarkerOptions().position(endPoint).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location)).anchor(0.5f, 0.5f);
        gaoDeMap.addMarker(startMarkerOptions);
        gaoDeMap.addMarker(endMarkerOptions);

        // A single point gives bounds with no extent, so that case zooms to level 16 on the point;
        // with two or more points the camera fits the bounds, with 100 px padding on three sides
        // and 600 on the fourth.
        if (list.size() > 1) {
            gaoDeMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 100, 100, 100, 600));
        } else {
            gaoDeMap.animateCamera(CameraUpdateFactory.newLatLngZoom(point, 16f));
        }
    }

    /**
     * Draws the same markers and line on the Google map, then refits the camera once the view has
     * a layout.
     */
    private void googleMapTrack(List<SportTrackBean> sportTrackBeans) {
        List<com.google.android.gms.maps.model.LatLng> list = new ArrayList<>();

        for (SportTrackBean sportTrackBean : sportTrackBeans) {
            list.add(new com.google.android.gms.maps.model.LatLng(Double.parseDouble(sportTrackBean.getLat()), Double.parseDouble(sportTrackBean.getLng())));
        }

        BitmapDescriptor startBitmapDescriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(startPointResId);
        BitmapDescriptor endBitmapDescriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(endPointResId);

        com.google.android.gms.maps.model.MarkerOptions startMarkerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(list.get(0)).icon(startBitmapDescriptor);
        com.google.android.gms.maps.model.MarkerOptions endMarkerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(list.get(list.size() - 1)).icon(endBitmapDescriptor);

        googleMap.addMarker(startMarkerOptions);
        googleMap.addMarker(endMarkerOptions);

        // Immediately centres on the start point at zoom 16 so the track is visible before the
        // bounds fit runs.
        googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(list.get(0), 16));

        com.google.android.gms.maps.model.PolylineOptions polylineOptions = new com.google.android.gms.maps.model.PolylineOptions().addAll(list).width(18).color(ContextCompat.getColor(this, R.color.track_line_color));

        googleMap.addPolyline(polylineOptions);

        // Google's newLatLngBounds(bounds, padding) needs a map view that has already been laid
        // out, so the fit waits for a global layout pass. The listener is never removed, so each
        // later layout pass animates to the same bounds again.
        mBinding.googleMap.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                com.google.android.gms.maps.model.LatLngBounds.Builder builder = new com.google.android.gms.maps.model.LatLngBounds.Builder();

                for (com.google.android.gms.maps.model.LatLng mLatLngPoint : list) {
                    builder.include(mLatLngPoint);
                }

                // 200 px padding keeps the start and end markers away from the view edges.
                CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), 200);
                googleMap.animateCamera(cameraUpdate);
            }
        });
    }

    private void initGaoDeMap() {
        // AMap returns the map synchronously, so the track can be drawn straight away, unlike the
        // async Google path.
        gaoDeMap = mBinding.gaodeMap.getMap();
        mBinding.gaodeMap.onResume();
        UiSettings settings = gaoDeMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setCompassEnabled(false);
        // Rotation is left on for AMap while the location button, zoom controls and compass are
        // turned off.
        settings.setRotateGesturesEnabled(true);
        drawTrack();
    }

    private void initGoogleMap() {
        mBinding.googleMap.getMapAsync(this);
    }

    /**
     * Returns a new formatter on each call, with its pattern taken from a string resource; the
     * English locale keeps the formatted date independent of device language.
     */
    public SimpleDateFormat getYyyyMmDdHhMmSsData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd_hh_mm_ss), Locale.ENGLISH);
    }
}
