/*
 * Shows a map centred on the user's current position before an outdoor workout, then opens the
 * settings or workout screen. The map type in the stored user profile picks one of two paths. Type
 * 0 drives the Google map view with platform GPS updates, and type 1 drives the AMap view with an
 * AMap location client. Fixes from either path write the shared lat and lon fields, which onClick
 * saves before it navigates. Location work starts in onResume and stops in onPause, so every
 * resume registers it again.
 */
package com.garvoro.matuofit.ui.exercise;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.zenbeno.base.BaseActivity;
import com.zenbeno.util.LogUtils;
import com.zenbeno.util.SpUtils;
import com.zenbeno.view.R;
import com.garvoro.matuofit.beans.UserInfoBean;
import com.garvoro.matuofit.databinding.ActivityOutdoorExerciseBinding;
import com.garvoro.matuofit.ui.exercise.utils.ExerciseType;

public class OutdoorExerciseActivity extends BaseActivity<ActivityOutdoorExerciseBinding> implements OnMapReadyCallback {

    /**
     * Exercise code read from the launching intent. It is -1 when the extra is missing, and then
     * no branch in initView matches, so no title is set.
     */
    private int sportType=-1;
    private GoogleMap googleMap;
    private Marker marker;
    private LocationManager locationManager;
    /**
     * Latest GPS fix on the Google path. It stays null until the first fix, and the listener uses
     * that null to recognise the first fix.
     */
    private Location mGoogleCurLocation;
    /**
     * Set true on each AMap resume. The AMap listener picks zoom 16 only while this is true and no
     * marker has been drawn yet.
     */
    private boolean initZoom;
    /**
     * Request code checked in onRequestPermissionsResult; results with any other code are not
     * handled by this class.
     */
    private int LOCATION_PERMISSIONS_REQUEST = 2298147;
    private BitmapDescriptor icon;
    private AMap gaoDeMap = null;
    /**
     * Last successful AMap fix, read by the my-location button. initView resets it to null, so the
     * button does nothing until a fix arrives.
     */
    private AMapLocation mMapLocation ;
    public AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private UserInfoBean userInfoBean;
    private LocationListener locationListener;
    /**
     * Intent extra key that carries the sport type to ExerciseSettingActivity and
     * ExerciseActivity.
     */
    public static final String SPORT_TYPE ="sport_type";
    /**
     * Last known position from whichever map path is active. Both stay 0.0 until a fix arrives,
     * and those zeros are what onClick saves in that case.
     */
    private double lat ;
    private double lon ;

    @Override
    protected ActivityOutdoorExerciseBinding getViewBinding() {
        return ActivityOutdoorExerciseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Map type 0 selects Google here. Any other value takes the AMap branch, but onResume and
        // onPause act only on the value 1.
        if(userInfoBean.getMapType()==0){
            mBinding.googleMap.onCreate(savedInstanceState);
        }else {
            // These privacy calls come before any AMapLocationClient is built, which happens later
            // in onResume through startLocation.
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            mBinding.gaodeMap.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void initView() {
        mMapLocation = null;
        statusView.setBackgroundColor(ContextCompat.getColor(this,R.color.yellow4));
        mBinding.titleTv.setBackgroundColor(ContextCompat.getColor(this,R.color.yellow4));
        mBinding.titleTv.setBackImg(com.garvoro.matuofit.R.mipmap.icon_back);
        sportType = getIntent().getIntExtra(SPORT_TYPE,-1);
        if(sportType==ExerciseType.WALK.getCode()){
            mBinding.titleTv.setTitle(getString(com.garvoro.matuofit.R.string.workout_walking),-1);
        }else if(sportType==ExerciseType.RUNNING.getCode()){
            mBinding.titleTv.setTitle(getString(com.garvoro.matuofit.R.string.workout_outdoor_running),-1);
        }else if(sportType==ExerciseType.INDOOR_RUNNING.getCode()){
            mBinding.titleTv.setTitle(getString(com.garvoro.matuofit.R.string.indoor_running),-1);
        }else if(sportType==ExerciseType.CYCLING.getCode()){
            mBinding.titleTv.setTitle(getString(com.garvoro.matuofit.R.string.outdoor_cycling),-1);
        }
        // All three buttons share one handler, which tells them apart by comparing the clicked
        // view.
        mBinding.exerciseSettingIb.setOnClickListener(this::onClick);
        mBinding.exerciseGoIb.setOnClickListener(this::onClick);
        mBinding.myLocationIb.setOnClickListener(this::onClick);


    }

    private void onClick(View view) {
        // The position is saved before the branch, so map_lat and map_lon are written whichever
        // button was pressed.
        SpUtils.getInstance().saveData("map_lat",String.valueOf(lat));
        SpUtils.getInstance().saveData("map_lon", String.valueOf(lon));
        if(mBinding.exerciseSettingIb.equals(view)){//运动设置
            Intent intent = new Intent(this, ExerciseSettingActivity.class);
            intent.putExtra(SPORT_TYPE,sportType);
            startActivity(intent);
        }else if(mBinding.exerciseGoIb.equals(view)){//运动
            Intent intent=new Intent(this,ExerciseActivity.class);
            intent.putExtra(SPORT_TYPE,sportType);
            startActivity(intent);
            // finish takes this map screen off the back stack once the workout screen opens.
            finish();
        }else if(mBinding.myLocationIb.equals(view)){
            // Recentres at zoom 16 on the last fix of the active map type. If no fix has arrived
            // yet, the tap does nothing.
            if(userInfoBean.getMapType()==1&&mMapLocation!=null){
                LatLng latLng = new LatLng(mMapLocation.getLatitude(),mMapLocation.getLongitude());
                gaoDeMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }else if(userInfoBean.getMapType()==0&&mGoogleCurLocation!=null){
                com.google.android.gms.maps.model.LatLng latLng=new com.google.android.gms.maps.model.LatLng(mGoogleCurLocation.getLatitude(),mGoogleCurLocation.getLongitude() );
                googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng,16));
            }
        }
    }

    /**
     * 谷歌地图
     */
    private void initGoogleMap() {
        mBinding.gaodeMap.setVisibility(View.GONE);
        mBinding.googleMap.setVisibility(View.VISIBLE);
        // getMapAsync runs on every resume, so onMapReady and its location registration repeat
        // after each pause.
        mBinding.googleMap.getMapAsync(this);
    }

    private void unGoogleMap() {
        if (googleMap != null) {
            mBinding.googleMap.onDestroy();
        }
    }

    /**
     * 高德定位停止
     */
    private void unGaoDeMap(){
        // Each resume builds a new client in startLocation and stores it in this field. This stops
        // and destroys the current client before the next one replaces it.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the AMap view receives the saved-state bundle; the Google view is given none here.
        if(userInfoBean.getMapType()==1){
            mBinding.gaodeMap.onSaveInstanceState(outState);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (userInfoBean.getMapType()==1){
            // Setting initZoom asks for zoom 16. However, the listener clears it whenever a marker
            // from an earlier fix still exists, so after a pause and resume the current zoom is
            // kept.
            initZoom=true;
            initGaoDeMap();
            mBinding.gaodeMap.onResume();
        }else if(userInfoBean.getMapType()==0){
            initGoogleMap();
            // Once googleMap is set, the view's onResume is left to onMapReady, which getMapAsync
            // triggers again.
            if(googleMap==null){
                mBinding.googleMap.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(userInfoBean.getMapType()==1){
            mBinding.gaodeMap.onPause();
            unGaoDeMap();
        }else if(userInfoBean.getMapType()==0){
            mBinding.googleMap.onPause();
            // onResume triggers onMapReady again, which registers a new GPS listener.
            if(locationManager!=null&&locationListener!=null){
                locationManager.removeUpdates(locationListener);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(userInfoBean.getMapType()==0){
            // The Google view is only destroyed when a map was delivered through onMapReady.
            if(googleMap!=null){
                unGoogleMap();
            }
        }else {
            mBinding.gaodeMap.onDestroy();
        }
    }

    @Override
    protected void initData() {
        // The profile is loaded from shared preferences. If it is missing, a default UserInfoBean
        // is used, and its map type then decides the path.
        userInfoBean = SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class);
        if(userInfoBean==null){
            userInfoBean=new UserInfoBean();
        }
    }
    /**
     * 高德地图
     */
    private void initGaoDeMap() {
        icon = BitmapDescriptorFactory.fromResource(com.garvoro.matuofit.R.mipmap.icon_my_location);

        mBinding.gaodeMap.setVisibility(View.VISIBLE);
        mBinding.googleMap.setVisibility(View.GONE);

        gaoDeMap = mBinding.gaodeMap.getMap();
        UiSettings uiSettings = gaoDeMap.getUiSettings();
        // The built-in location button, zoom controls and compass are switched off. The layout's
        // own my-location button stands in for the location button.
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);
        startLocation();
    }

    private void startLocation(){
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for a fix every 1000 ms. With caching off, each callback is a fresh fix, and
            // network requests time out after 8000 ms.
            mLocationOption.setInterval(1000);
            //设置不返回地址信息
            mLocationOption.setNeedAddress(false);
            //设置定位请求超时时间，单位是毫秒
            mLocationOption.setHttpTimeOut(8000);
            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }catch (Exception e){
            // The client constructor declares a checked exception. It is rethrown unchecked, so a
            // failed start ends onResume with an exception.
            throw new RuntimeException(e);
        }

    }

    private final AMapLocationListener mLocationListener=new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Fixes with a non-zero error code are dropped, so lat, lon, the marker and
            // mMapLocation keep their last good values.
            if (aMapLocation.getErrorCode() != 0) {
                return;
            }
            lat = aMapLocation.getLatitude();
            lon = aMapLocation.getLongitude();
            // The log text prints longitude before latitude.
            LogUtils.d("Latitude："+lon+","+lat);
            LatLng latLng = new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude() );
            // The old marker is removed and a new one is added, so a single marker follows the
            // user. An existing marker also means this is not the first fix, so initZoom is
            // cleared.
            if (marker != null) {
                initZoom=false;
                marker.remove();
            }

            MarkerOptions markerOption = new MarkerOptions().position(latLng).icon(icon);
            marker = gaoDeMap.addMarker(markerOption);

            // 首次定位缩放级别为16，之后保持当前缩放级别
            float mapZoom=initZoom?16:gaoDeMap.getCameraPosition().zoom;
            // Example: on the first fix the marker is null and initZoom is true, so the zoom is
            // 16. The next fix finds a marker, clears initZoom and keeps whatever zoom the user
            // has set, for instance 14.
            gaoDeMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,mapZoom));

            mMapLocation = aMapLocation;
        }
     };


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The view's onResume is called here because onResume skips that call once googleMap is
        // set.
        mBinding.googleMap.onResume();
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setRotateGesturesEnabled(false);
        // 检查权限并申请
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // 权限已经授予，启用位置功能
            this.googleMap.setMyLocationEnabled(false);
            // The built-in location layer stays off, and position is shown by the listener's own
            // marker. Without the permission, updates start only from onRequestPermissionsResult.
            startGoogleLocationUpdates();
        } else {
            // 请求权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSIONS_REQUEST);
        }
    }

    private void startGoogleLocationUpdates() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // A new listener is built on each call and stored in locationListener so that onPause can
        // unregister it.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Only the first fix sets lat and lon, adds the marker and centres at zoom 16.
                // Later fixes only refresh mGoogleCurLocation, so the marker and the saved
                // coordinates stay at the first fix.
                if(mGoogleCurLocation==null){
                    lat = location.getLatitude();
                    lon = location.getLongitude();
                    com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(lat,lon );

                    com.google.android.gms.maps.model.BitmapDescriptor bd = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(com.garvoro.matuofit.R.mipmap.icon_my_location);
                    com.google.android.gms.maps.model.MarkerOptions markerOptions=new com.google.android.gms.maps.model.MarkerOptions().position(latLng).icon(bd);
                    googleMap.addMarker(markerOptions);
                    googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng,16));
                }

                mGoogleCurLocation = location;
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {}

            @Override
            public void onProviderEnabled(String provider) {}

            @Override
            public void onProviderDisabled(String provider) {}

        };

        // The permission is checked again right before requestLocationUpdates, which needs it at
        // the time of the call.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A minimum time of 0 and a minimum distance of 0 ask the GPS provider for every
            // update it produces.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSIONS_REQUEST) {
            // An empty result array, for example from an interrupted request, counts as a denial
            // and also closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已经授予，启用位置功能
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(false);
                    startGoogleLocationUpdates();
                }
            } else {
                // 权限被拒绝，关闭页面
                finish();
            }
        }
    }

}
