/*
 * Shows the user's current position on either a Google map or an AMap map before an outdoor
 * exercise, and lets the user open exercise settings or start the exercise. The stored user info's
 * map type picks the engine: 0 for Google and 1 for AMap. Each lifecycle callback forwards only to
 * the matching map view. On AMap, onResume builds a new location client whose listener places the
 * marker and moves the camera, and onPause destroys that client. On Google, onResume requests the
 * map, and onMapReady checks fine location and registers a GPS listener that draws the marker on
 * its first fix; onPause removes that listener. Both paths write lat and lon, which every button
 * tap saves to preferences.
 */
package com.garvoro.matuofit.ui.main.exercise;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.enums.AppExerciseType;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityOutdoorExerciseBinding;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;

public class OutdoorExerciseActivity extends BaseActivity<ActivityOutdoorExerciseBinding> implements OnMapReadyCallback {

    /**
     * ExerciseListActivity puts the same "sport_type" key as a literal when it starts this screen.
     */
    public static final String SPORT_TYPE = "sport_type";
    /**
     * Stays -1 when the intent lacks the extra. No title branch then matches, and the title is
     * left as it was.
     */
    private int sportType = -1;
    /**
     * Assigned in initData, which falls back to a new instance, so it is non-null afterwards. Its
     * getMapType value selects the map engine in every lifecycle method.
     */
    private UserInfoBean userInfoBean;
    /**
     * Last coordinates, 0 until a fix arrives. The AMap listener updates them on each accepted
     * fix, and the Google listener only on its first fix.
     */
    private double lat, lon;

    //Google地图
    private final int LOCATION_PERMISSIONS_REQUEST = 2298147;
    /**
     * Null until onMapReady. onResume and onDestroy use its null state to decide whether to resume
     * or destroy the Google map view.
     */
    private GoogleMap googleMap;
    /**
     * Null until the first GPS fix. The listener checks this to draw the marker and move the
     * camera exactly once.
     */
    private Location mGoogleCurLocation;
    /**
     * An AMap marker, reused across fixes through setPosition. The Google path adds its marker
     * without keeping a reference.
     */
    private Marker marker;
    private LocationManager locationManager;
    private LocationListener locationListener;

    //高德地图
    private AMap gaoDeMap = null;
    /**
     * Set to true on every resume, so the first AMap fix after resuming animates to zoom 16.
     */
    private boolean initZoom;
    private BitmapDescriptor icon;
    /**
     * Last successful AMap fix. The my-location button recenters the AMap map only when this is
     * non-null.
     */
    private AMapLocation mMapLocation = null;
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * A null location or a non-zero error code is only logged. Only error code 0 updates
     * coordinates, marker and camera.
     */
    private final AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null == aMapLocation) {
                LogUtils.d("定位aMapLocation为null");
                return;
            }
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析aMapLocation获取相应内容。
                double lat = aMapLocation.getLatitude();
                double lon = aMapLocation.getLongitude();
                LogUtils.d("当前定位的经纬度：" + lon + "," + lat);
                // A zero latitude or longitude counts as no fix. For example, a result of 0.0
                // latitude returns here, leaving lat, lon, marker and camera unchanged.
                if (lat == 0 || lon == 0) {
                    return;
                }
                OutdoorExerciseActivity.this.lat = lat;
                OutdoorExerciseActivity.this.lon = lon;
                LatLng l = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                MarkerOptions markerOption = new MarkerOptions().position(l).icon(icon);
                if (null != marker) {
                    marker.setPosition(l);
                } else {
                    marker = gaoDeMap.addMarker(markerOption);
                }
                // The first fix after a resume animates to zoom 16. Later fixes jump to the point
                // and keep whatever zoom the user has set.
                if (initZoom) {
                    initZoom = false;
                    gaoDeMap.animateCamera(CameraUpdateFactory.newLatLngZoom(l, 16));
                } else {
                    //取消自动定位以后移动地图视野到中心点
                    gaoDeMap.moveCamera(CameraUpdateFactory.newLatLngZoom(l, gaoDeMap.getCameraPosition().zoom));
                }
                mMapLocation = aMapLocation;
            } else {
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    };

    @Override
    protected ActivityOutdoorExerciseBinding getViewBinding() {
        return ActivityOutdoorExerciseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userInfoBean must already be set here, since it is dereferenced without a null check;
        // initData is where it gets assigned.
        if (userInfoBean.getMapType() == 0) {
            mBinding.googleMap.onCreate(savedInstanceState);
        } else {
            //当前在调用高德地图定位前设置隐私政策
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            mBinding.gaodeMap.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void initView() {
        // Cleared so the my-location button cannot use a fix from before this screen was set up.
        mMapLocation = null;
        mBinding.titleTv.setBackImg(R.mipmap.icon_back);
        sportType = getIntent().getIntExtra(SPORT_TYPE, -1);
        if (sportType == AppExerciseType.WALK.getCode()) {
            mBinding.titleTv.setTitle(getString(R.string.workout_walking), -1);
        } else if (sportType == AppExerciseType.RUNNING.getCode()) {
            mBinding.titleTv.setTitle(getString(R.string.workout_outdoor_running), -1);
        } else if (sportType == AppExerciseType.INDOOR_RUNNING.getCode()) {
            mBinding.titleTv.setTitle(getString(R.string.indoor_running), -1);
        } else if (sportType == AppExerciseType.CYCLING.getCode()) {
            mBinding.titleTv.setTitle(getString(R.string.cycling), -1);
        }

        // All three buttons share onClick, which tells them apart by comparing the clicked view
        // with each binding field.
        mBinding.exerciseSettingIb.setOnClickListener(this::onClick);
        mBinding.exerciseGoIb.setOnClickListener(this::onClick);
        mBinding.myLocationIb.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        // Saved before any branch, so every tap stores the coordinates. With no fix yet,
        // String.valueOf writes "0.0".
        SpUtils.getInstance().saveData("map_lat", String.valueOf(lat));
        SpUtils.getInstance().saveData("map_lon", String.valueOf(lon));
        if (mBinding.exerciseSettingIb.equals(view)) {
            Intent intent = new Intent(this, ExerciseSettingActivity.class);
            intent.putExtra(SPORT_TYPE, sportType);
            startActivity(intent);
        } else if (mBinding.exerciseGoIb.equals(view)) {
            // Starting the exercise finishes this screen. The settings branch above leaves it open
            // underneath.
            Intent intent = new Intent(this, ExerciseActivity.class);
            intent.putExtra(SPORT_TYPE, sportType);
            startActivity(intent);
            finish();
        } else if (mBinding.myLocationIb.equals(view)) {
            // Recentering on AMap needs a stored fix. Recentering on Google also needs Google Play
            // services to be available. Otherwise the tap only saves the coordinates.
            if (userInfoBean.getMapType() == 1 && null != mMapLocation) {
                LatLng latLng = new LatLng(mMapLocation.getLatitude(), mMapLocation.getLongitude());
                gaoDeMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            } else if (null != mGoogleCurLocation && userInfoBean.getMapType() == 0 && AppUtils.isGooglePlayServicesAvailable(OutdoorExerciseActivity.this)) {
                com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(mGoogleCurLocation.getLatitude(), mGoogleCurLocation.getLongitude());
                googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }
        }
    }

    private void initGoogleMap() {
        mBinding.gaodeMap.setVisibility(View.GONE);
        mBinding.googleMap.setVisibility(View.VISIBLE);
        //通知地图准备就绪
        mBinding.googleMap.getMapAsync(this);
    }

    private void unGoogleMap() {
        if (null != googleMap) {
            mBinding.googleMap.onDestroy();
        }
    }

    /**
     * The client is stopped and destroyed on every AMap pause. startLocation, reached from
     * onResume, builds a replacement.
     */
    private void unGaoDeMap() {
        //销毁定位客户端。
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the AMap view gets saved state here. The Google view receives savedInstanceState in
        // onCreate, but nothing is saved for it.
        if (userInfoBean.getMapType() == 1) {
            mBinding.gaodeMap.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume rebuilds the AMap setup and a new location client, because onPause destroyed
        // the previous one.
        if (userInfoBean.getMapType() == 1) {
            initZoom = true;
            initGaoDeMap();
            mBinding.gaodeMap.onResume();
        } else if (userInfoBean.getMapType() == 0) {
            initGoogleMap();
            // The Google view is resumed here only while no map exists yet. Once the map exists,
            // onMapReady, reached through getMapAsync, resumes the view itself.
            if (null == googleMap) {
                mBinding.googleMap.onResume();
            }
        }
        // 运动设置:每次开始运动前应该清除掉之前设置的内容
        SpUtils.getInstance().clearShareData("exercise_walk_settings_info");
        SpUtils.getInstance().clearShareData("exercise_outdoor_running_settings_info");
        SpUtils.getInstance().clearShareData("exercise_indoor_running_settings_info");
        SpUtils.getInstance().clearShareData("exercise_cycle_settings_info");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (userInfoBean.getMapType() == 1) {
            mBinding.gaodeMap.onPause();
            unGaoDeMap();
        } else if (userInfoBean.getMapType() == 0) {
            mBinding.googleMap.onPause();
            // The GPS listener is removed on pause; onResume's getMapAsync reaches onMapReady,
            // which registers a new one.
            if (locationManager != null && locationListener != null) {
                locationManager.removeUpdates(locationListener);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Google map view is destroyed only if a map ever became ready.
        if (userInfoBean.getMapType() == 0 && null != googleMap) {
            unGoogleMap();
        }
        if (userInfoBean.getMapType() == 1) {
            mBinding.gaodeMap.onDestroy();
        }
    }

    @Override
    protected void initData() {
        userInfoBean = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        if (null == userInfoBean) {
            userInfoBean = new UserInfoBean();
        }
    }

    private void initGaoDeMap() {
        // icon and gaoDeMap must be assigned before startLocation, because the location listener
        // dereferences both on its first fix.
        icon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location);
        mBinding.gaodeMap.setVisibility(View.VISIBLE);
        mBinding.googleMap.setVisibility(View.GONE);
        gaoDeMap = mBinding.gaodeMap.getMap();
        //初始化地图控制器对象
        UiSettings mUiSettings = gaoDeMap.getUiSettings();
        //是否显示定位按钮
        mUiSettings.setMyLocationButtonEnabled(false);
        // 是否显示缩放控件
        mUiSettings.setZoomControlsEnabled(false);
        // 是否显示指南针
        mUiSettings.setCompassEnabled(false);
        // 是否允许手势旋转
        mUiSettings.setRotateGesturesEnabled(true);
        startLocation();
    }

    private void startLocation() {
        try {
            //初始化AMapLocationClient，并设置定位监听
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(mLocationListener);
            //定位客户端属性
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置为单次定位
            mLocationOption.setOnceLocation(true);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(false);
            //设置请求超时时间
            mLocationOption.setHttpTimeOut(8000);
            //设置是否开启定位缓存机制
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Any exception from client setup is rethrown unchecked, so it propagates out of
            // onResume.
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // The view is resumed here because onResume skips that call once a map exists.
        mBinding.googleMap.onResume();
        this.googleMap = googleMap;
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        // 检查位置权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // The built-in location layer is turned off, and this class draws its own marker from
            // the GPS listener. Without permission, the request result is handled in
            // onRequestPermissionsResult.
            googleMap.setMyLocationEnabled(false);
            startGoogleLocationUpdates();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSIONS_REQUEST);
        }
    }

    /**
     * Each call creates a new manager reference and listener. onPause removes only the listener
     * currently stored in the field.
     */
    @SuppressLint("MissingPermission")
    private void startGoogleLocationUpdates() {
        // 获取位置管理器
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 定义一个位置监听器
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // 当位置发生变化时，这个方法会被调用
                if (null == mGoogleCurLocation) {
                    lat = location.getLatitude();
                    lon = location.getLongitude();
                    // 将相机移动到当前位置
                    com.google.android.gms.maps.model.LatLng currentLatLng = new com.google.android.gms.maps.model.LatLng(lat, lon);
                    com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location);
                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(currentLatLng).icon(bitmapDescriptor);
                    googleMap.addMarker(markerOptions);
                    googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f));
                }
                mGoogleCurLocation = location;
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                // 位置状态发生变化时调用
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
                // 位置提供者已启用
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                // 位置提供者已禁用
            }
        };
        // 请求位置更新，使用GPS提供者作为数据源，最小更新时间为0秒，最小更新距离为0米
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSIONS_REQUEST) {
            // An empty grantResults array counts as a denial, and any denial closes this screen.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    // googleMap is non-null here, because this request code is only sent from
                    // onMapReady after the field is assigned.
                    googleMap.setMyLocationEnabled(false);
                    // 启动位置更新,在定位方法中相机移动到当前位置
                    startGoogleLocationUpdates();
                }
            } else {
                finish();
            }
        }
    }
}
