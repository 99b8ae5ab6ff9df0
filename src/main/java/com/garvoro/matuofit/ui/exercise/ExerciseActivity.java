/*
 * Runs one live workout on screen. A four-tick countdown inserts an in-progress sport row into the
 * local database. After that, a one-second timer counts active seconds and a step-counter listener
 * counts steps. For map-based types, a sport service is started and a background loop rereads the
 * stored track points and redraws them on either the AMap or the Google map view. Track distance,
 * or a step-based estimate for type 3, feeds a calorie figure. The static isPause flag, set by the
 * pause and continue buttons, is read by the timer and the track loop, and ending keeps the record
 * only above a minimum duration and calorie level.
 */
package com.garvoro.matuofit.ui.exercise;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenbeno.base.BaseActivity;
import com.zenbeno.util.DateUtils;
import com.zenbeno.util.LogUtils;
import com.zenbeno.util.SpUtils;
import com.zenbeno.view.BottomMsgDialog;
import com.zenbeno.view.MsgDialog;
import com.zenbeno.view.R;
import com.garvoro.db.AppDataBase;
import com.garvoro.db.bean.SportBean;
import com.garvoro.db.bean.SportTrackBean;
import com.garvoro.matuofit.beans.UserInfoBean;
import com.garvoro.matuofit.databinding.ActivityExerciseBinding;
import com.garvoro.matuofit.service.NewSportService;
import com.garvoro.matuofit.ui.exercise.bean.TargetInfo;
import com.garvoro.matuofit.ui.exercise.utils.ExerciseType;
import com.garvoro.matuofit.ui.exercise.utils.SportUtils;
import com.garvoro.matuofit.util.Utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the Google map-ready callback and as the step-counter listener, so both are registered
 * with this activity instance itself.
 */
public class ExerciseActivity extends BaseActivity<ActivityExerciseBinding> implements OnMapReadyCallback, SensorEventListener{
    private BottomMsgDialog bottomMsgDialog;
    private LatLng lastLatLngGaoDe;
    private com.google.android.gms.maps.model.LatLng lastLatLngGoogle;
    private com.google.android.gms.maps.model.Marker googleCurrentMarker;
    private com.amap.api.maps.model.Marker positionMarker;
    private GoogleMap googleMap;
    private Bitmap positionBitmap;
    private int startPointResId;
    /**
     * True only between onResume and onPause. The timer, sensor and track threads skip their UI
     * posts while it is false, so updates made off screen are dropped, not queued.
     */
    private static boolean isUpdateUi;
    /**
     * Written on the UI thread by the pause and continue paths and read by the timer task and
     * SportThread. Volatile so those threads see a change on their next pass; static, so it is
     * shared across instances of this activity.
     */
    public static volatile boolean isPause;
    private UserInfoBean userInfo;
    private AMap gaoDeMap=null;
    /**
     * The English locale keeps a dot as the decimal separator whatever the device language. The
     * "0.00" pattern is applied in initData, so 1.254 km shows as 1.25.
     */
    private final DecimalFormat decimalFormat = (DecimalFormat)NumberFormat.getNumberInstance(Locale.ENGLISH);
    /**
     * Step baseline state. stepValueFlag skips the first sensor event, and hasStepRecord marks
     * that initialStepCount holds the cumulative counter value treated as zero.
     * previousPauseStepCount keeps the steps counted before the last pause.
     */
    private boolean hasStepRecord = false;
    private int stepValueFlag = 0;
    private int initialStepCount = 0;
    private int previousPauseStepCount = 0;
    /**
     * Active seconds. The timer adds one per tick only while not paused, and endWorkout compares
     * the total against 300.
     */
    private long duration = 0;
    /**
     * Metres. Each track refresh or step estimate replaces the whole value instead of adding to
     * it.
     */
    private double distance = 0.0;
    /**
     * Held at 1000 times the displayed value. The screen shows calorie/1000, so endWorkout's 10000
     * threshold equals 10 on screen.
     */
    private int calorie = 0;
    private int sportType = 0;
    /**
     * Tracks which bottom data layout is visible; the mode switch buttons flip it.
     */
    private boolean isInMap = true;
    private int curStepCount = 0;
    /**
     * Key shared by the sport row, its track rows, the service intent and the details screen.
     */
    private String sportId;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Chosen per sport type in initData and multiplied into the calorie estimate in calcSportData.
     */
    private double calorieCoefficient;
    private final int UPDATE_DATE =1;
    public static final String SPORT_TYPE = "sport_type";
    /**
     * Set once a saved location has placed the camera. After that, path updates keep the user's
     * current zoom instead of forcing zoom 16.
     */
    private boolean initZoom = false;
    /**
     * Created in the countdown's onFinish; saveData reads it, so saving depends on the countdown
     * having finished.
     */
    private SportBean sportBean;
    private CountDownTimer countDownTimer;

    /**
     * Bound to the main looper so the timer thread can trigger view updates through it. Each
     * UPDATE_DATE message refreshes the duration on both layouts and, except for indoor running,
     * the pace computed from duration and distance in kilometres.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_DATE) {
                mBinding.include.workoutDurationTv.setText(SportUtils.formatDuration(duration));
                mBinding.include.workoutMapDurationTv.setText(SportUtils.formatDuration(duration));
                if(sportType != ExerciseType.INDOOR_RUNNING.getCode()){
                    String pace = Utils.formatPace(Utils.getPace(duration, distance/1000));
                    mBinding.include.workoutPaceTv.setText(pace);
                    mBinding.include.workoutMapPaceTv.setText(pace);
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Map type 1 selects the AMap view and any other value selects the Google view. The chosen
        // view is passed onCreate with the saved state before it is used.
        if(userInfo.getMapType()==1){
            mBinding.include.workoutMap.onCreate(savedInstanceState);
        }else{
            mBinding.include.googleMap.onCreate(savedInstanceState);
        }
    }

    @Override
    protected ActivityExerciseBinding getViewBinding() {
        return ActivityExerciseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        statusView.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow4));
        mBinding.workoutTitle.setBackGone();
        mBinding.workoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow4));

        // The -1 default matches none of the branches below, which leaves the title and start icon
        // unset.
        sportType = getIntent().getIntExtra(SPORT_TYPE,-1);
        if(sportType==ExerciseType.WALK.getCode()){
            startPointResId = com.garvoro.matuofit.R.mipmap.icon_exercise_walk_start_point;
            mBinding.workoutTitle.setTitle(getString(com.garvoro.matuofit.R.string.workout_walking),-1);
        }else if(sportType==ExerciseType.RUNNING.getCode()){
            startPointResId = com.garvoro.matuofit.R.mipmap.icon_exercise_running_start_point;
            mBinding.workoutTitle.setTitle(getString(com.garvoro.matuofit.R.string.workout_outdoor_running),-1);
        }else if(sportType==ExerciseType.CYCLING.getCode()){
            startPointResId = com.garvoro.matuofit.R.mipmap.icon_exercise_cycling_start_point;
            mBinding.workoutTitle.setTitle(getString(com.garvoro.matuofit.R.string.outdoor_cycling),-1);
            // Cycling keeps the layout but hides the step row, because steps are not tracked for
            // it.
            mBinding.include.workoutStepLl.setVisibility(View.INVISIBLE);
        }else if(sportType==ExerciseType.INDOOR_RUNNING.getCode()){
            // Indoor running has no map. The title and normal data layout are fixed on, and the
            // map switch, GPS indicator and recentre button are hidden.
            mBinding.workoutTitle.setTitle(getString(com.garvoro.matuofit.R.string.indoor_running),-1);
            mBinding.workoutTitle.setVisibility(View.VISIBLE);
            mBinding.include.modeSwitchIb.setVisibility(View.INVISIBLE);
            mBinding.include.modeSwitchBottomIb.setVisibility(View.INVISIBLE);
            mBinding.includeGps.workoutGpsSl.setVisibility(View.INVISIBLE);
            mBinding.include.mapCenterIb.setVisibility(View.INVISIBLE);
            mBinding.include.workoutMapDataRl.setVisibility(View.INVISIBLE);
            mBinding.include.workoutNormalDataRl.setVisibility(View.VISIBLE);
        }
        // Decoded once and reused as the current-position marker each time the AMap path is
        // redrawn.
        positionBitmap = BitmapFactory.decodeResource(getResources(),com.garvoro.matuofit.R.mipmap.icon_my_location);

        // All buttons share onClick, which identifies the source view by equality. The pause and
        // continue buttons are set again below, and each later call replaces the earlier listener.
        mBinding.include.workoutPauseIv.setOnClickListener(this::onClick);
        mBinding.include.workoutContinueImg.setOnClickListener(this::onClick);
        mBinding.include.mapCenterIb.setOnClickListener(this::onClick);
        // Both slide views call the same handlers, so the map layout and the data layout behave
        // alike.
        mBinding.include.sportLockMapView.setOnEndListener(this::unlock);
        mBinding.include.sportLockView.setOnEndListener(this::unlock);

        mBinding.include.sportEndMapView.setOnEndListener(this::endStop);
        mBinding.include.sportEndView.setOnEndListener(this::endStop);

        mBinding.include.sportUnlockMapIv.setOnClickListener(this::onClick);
        mBinding.include.sportUnlockIv.setOnClickListener(this::onClick);
        mBinding.include.sportPauseMapIv.setOnClickListener(this::onClick);
        mBinding.include.workoutPauseIv.setOnClickListener(this::onClick);
        mBinding.include.workoutContinueImg.setOnClickListener(this::onClick);
        mBinding.include.sportContinueMapIb.setOnClickListener(this::onClick);
        mBinding.include.modeSwitchIb.setOnClickListener(this::onClick);
        mBinding.include.modeSwitchBottomIb.setOnClickListener(this::onClick);
    }

    /**
     * Undoes the unlock-button branch of onClick once a slide completes: the lock button rows
     * become visible again and the slide views are hidden.
     */
    private void unlock(){
        mBinding.include.sportLockMapLl.setVisibility(View.VISIBLE);
        mBinding.include.sportLockMapView.setVisibility(View.INVISIBLE);
        mBinding.include.sportLockLl.setVisibility(View.VISIBLE);
        mBinding.include.sportLockView.setVisibility(View.GONE);
    }

    private void endStop(){
        // Removes notification id 10 before handing over to endWorkout, which decides whether the
        // session is saved.
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(10);
        }
        endWorkout();
    }

    private void onClick(View view){
        // The unlock buttons hide the lock rows and show the slide views; sliding to the end then
        // calls unlock to swap them back.
        if(mBinding.include.sportUnlockMapIv.equals(view) || mBinding.include.sportUnlockIv.equals(view)){
            mBinding.include.sportLockMapLl.setVisibility(View.INVISIBLE);
            mBinding.include.sportLockMapView.setVisibility(View.VISIBLE);
            mBinding.include.sportLockLl.setVisibility(View.INVISIBLE);
            mBinding.include.sportLockView.setVisibility(View.VISIBLE);
        }else if(mBinding.include.workoutPauseIv.equals(view) || mBinding.include.sportPauseMapIv.equals(view)){
            // Setting isPause freezes the timer and the track loop. Unregistering the sensor keeps
            // steps taken while paused out of the count and saves the running total for later.
            isPause = true;
            // 一级暂停布局
            mBinding.include.sportPauseCl.setVisibility(View.INVISIBLE);
            // 二级暂停布局
            mBinding.include.sportPauseLl.setVisibility(View.VISIBLE);
            mBinding.include.sportEndMapCl.setVisibility(View.VISIBLE);
            mBinding.include.sportLockMapLl.setVisibility(View.GONE);
            unregisterSensorManager();
        }else if(mBinding.include.workoutContinueImg.equals(view) || mBinding.include.sportContinueMapIb.equals(view)){
            // Resuming re-registers the sensor, which re-establishes a new baseline, so counting
            // continues from the saved total.
            isPause = false;
            mBinding.include.sportPauseLl.setVisibility(View.INVISIBLE);
            mBinding.include.sportPauseCl.setVisibility(View.VISIBLE);
            mBinding.include.sportLockMapLl.setVisibility(View.VISIBLE);
            mBinding.include.sportEndMapCl.setVisibility(View.GONE);
            registerSensorManager();
        }else if(mBinding.include.modeSwitchIb.equals(view) || mBinding.include.modeSwitchBottomIb.equals(view)){
            // Leaving map mode shows the title and normal data and hides the map data and recentre
            // button; entering map mode does the reverse.
            if(isInMap) {
                mBinding.workoutTitle.setVisibility(View.VISIBLE);
                // 底部常规运动数据布局显示
                mBinding.include.workoutNormalDataRl.setVisibility(View.VISIBLE);
                // 底部地图运动数据布局隐藏
                mBinding.include.workoutMapDataRl.setVisibility(View.INVISIBLE);
                mBinding.include.mapCenterIb.setVisibility(View.INVISIBLE);
            } else {
                mBinding.workoutTitle.setVisibility(View.GONE);
                mBinding.include.workoutNormalDataRl.setVisibility(View.INVISIBLE);
                mBinding.include.workoutMapDataRl.setVisibility(View.VISIBLE);
                mBinding.include.mapCenterIb.setVisibility(View.VISIBLE);
            }
            isInMap = !isInMap;
        }else if(mBinding.include.mapCenterIb.equals(view)){

            // Recentres on the last plotted point while keeping the current zoom. AMap also keeps
            // tilt and bearing and jumps at once, while Google animates. Nothing happens before a
            // first point exists.
            if(userInfo.getMapType()==1){
                if(lastLatLngGaoDe!=null){
                    gaoDeMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(lastLatLngGaoDe, gaoDeMap.getCameraPosition().zoom, gaoDeMap.getCameraPosition().tilt, gaoDeMap.getCameraPosition().bearing)));
                }
            }else{
                if(lastLatLngGoogle!=null){
                    googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(lastLatLngGoogle, googleMap.getCameraPosition().zoom));
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Falls back to an empty bean so later getMapType and getWeight calls have an object to
        // read.
        userInfo = SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class);
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        // The current epoch milliseconds serve as a per-session id.
        sportId = String.valueOf(System.currentTimeMillis());
        // Sport type 3 gets no map; every other type shows exactly one of the two map views.
        if(sportType != 3){
            // Stored as strings with "-1" as the default, so an unsaved location parses to -1 and
            // skips the camera move below.
            double lat = Double.parseDouble((String) SpUtils.getInstance().getData("map_lat", "-1"));
            double lon = Double.parseDouble((String) SpUtils.getInstance().getData("map_lon", "-1"));
            if(userInfo.getMapType()==0){
                mBinding.include.googleMap.getMapAsync(this);
                mBinding.include.workoutMap.setVisibility(View.GONE);
                mBinding.include.googleMap.setVisibility(View.VISIBLE);
            }else{
                mBinding.include.workoutMap.setVisibility(View.VISIBLE);
                mBinding.include.googleMap.setVisibility(View.GONE);
                initGaoDeMap();
            }
            // Only the AMap view is positioned here because gaoDeMap exists synchronously. The
            // Google map runs the same check in onMapReady once it is ready.
            if(lat != -1 && lon != -1 && userInfo.getMapType() == 1){
                gaoDeMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat,lon),16));
                SpUtils.getInstance().clearShareData("map_lat");
                initZoom = true;
            }
        }

        decimalFormat.applyPattern("0.00");
        // Type 0 uses 0.8214, types 1 and 3 use 1.036, and any other type uses 0.6142.
        if (sportType == 0) {
            calorieCoefficient = 0.8214;
        } else if (sportType == 1 || sportType == 3) {
            calorieCoefficient = 1.036;
        } else {
            calorieCoefficient = 0.6142;
        }
        startCountDown();
    }

    private void startCountDown(){
        // A one-element array lets the anonymous timer change the count, since captured locals
        // must be effectively final.
        final int[] countDown = {4};
        // Android fires the first tick immediately and then one per second while more than one
        // interval remains. 4200 ms therefore gives four ticks showing 3, 2, 1 and Go, followed by
        // onFinish.
        countDownTimer = new CountDownTimer(4200,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("TAO","onTick: millisUntilFinished = "+millisUntilFinished);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f,1.0f);

                ScaleAnimation scaleAnimation = new ScaleAnimation(3.0f,1.0f,3.0f,1.0f,Animation.RELATIVE_TO_SELF,0.5f,
                        Animation.RELATIVE_TO_SELF,0.5f);
                scaleAnimation.setRepeatCount(countDown[0]);
                alphaAnimation.setRepeatCount(countDown[0]);
                alphaAnimation.setDuration(1000);
                scaleAnimation.setDuration(1000);

                // At 1 the text becomes Go and the count stops decreasing; otherwise the label
                // shows count minus one, so a count of 4 shows 3.
                if(countDown[0]==1){
                    mBinding.countDownTv.setText("Go");
                } else{
                    mBinding.countDownTv.setText(String.valueOf(countDown[0]-1));
                    countDown[0] = countDown[0]-1;
                }
                AnimationSet set = new AnimationSet(true);
                set.addAnimation(alphaAnimation);
                set.addAnimation(scaleAnimation);
                mBinding.countDownTv.startAnimation(set);
            }

            @Override
            public void onFinish() {
                // The row is inserted with status 1 at the start; saveData switches it to 0 when
                // the session is kept.
                mBinding.countDownFl.setVisibility(View.INVISIBLE);

                sportBean = new SportBean();
                sportBean.setSportId(sportId);
                sportBean.setDataSources(2);
                sportBean.setStatus(1);
                sportBean.setType(sportType);
                // Midnight of the current day, stored both as a formatted date and as epoch
                // seconds.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY,0);
                cal.set(Calendar.MINUTE,0);
                cal.set(Calendar.SECOND,0);
                cal.set(Calendar.MILLISECOND,0);
                long dateTimestamp = cal.getTimeInMillis()/1000;
                String  dateStr = DateUtils.YYYY_MM_DD_DATA.format(cal.getTimeInMillis());
                sportBean.setDate(dateStr);
                sportBean.setDateTimestamp(dateTimestamp);
                sportBean.setStartTime(System.currentTimeMillis());
                if(sportType!=ExerciseType.INDOOR_RUNNING.getCode()){
                    sportBean.setMapType(userInfo.getMapType());
                }
                AppDataBase.getInstance().getSportDao().insert(sportBean);

                isPause = false;
                // A GPS level above 1 starts recording immediately. Otherwise, a dialog opened
                // with a flag lets the user start anyway or cancel and discard the new row.
                if(mBinding.includeGps.gpsView.getLevel() > 1) {
                    startSportService();
                } else {
                    showDialog(getString(com.garvoro.matuofit.R.string.remind), getString(com.garvoro.matuofit.R.string.gps_signal_weak_may_not_able_record_trajectory),
                            getString(com.garvoro.matuofit.R.string.sport_continue)+getString(com.garvoro.matuofit.R.string.workout_outdoor_running),getString(com.garvoro.matuofit.R.string.pickerview_cancel),2);
                }
            }
        }.start();
    }

    private void startSportService(){
        // The service runs only for map types, as a foreground service from Android O onward. The
        // track loop starts with it, because the service is what supplies the rows the loop reads.
        if (sportType != ExerciseType.INDOOR_RUNNING.getCode()) {
            Intent intent = new Intent(this, NewSportService.class);
            LogUtils.d("sportId="+sportId);
            intent.putExtra("sportId", sportId);
            intent.putExtra("sportType", sportType);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }

            if (sport != null) {
                isSportTrack = true;
                sport.start();
            }
        }
        // The step sensor and timer start for every type, with duration reset so the countdown
        // seconds are not counted.
        registerSensorManager();
        duration = 0;
        startTimer();
    }

    /**
     * Hides the built-in location, zoom and compass controls while keeping pinch and drag
     * gestures.
     */
    private void initGaoDeMap(){
        gaoDeMap = mBinding.include.workoutMap.getMap();
        gaoDeMap.getUiSettings().setMyLocationButtonEnabled(false);
        gaoDeMap.getUiSettings().setZoomControlsEnabled(false);
        gaoDeMap.getUiSettings().setCompassEnabled(false);
        gaoDeMap.getUiSettings().setZoomGesturesEnabled(true);//支持缩放
        gaoDeMap.getUiSettings().setScrollGesturesEnabled(true);//支持拖动地图
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // The Google map view is resumed here because onResume skips it until googleMap is set.
        mBinding.include.googleMap.onResume();
        this.googleMap = googleMap;
        googleMap.getUiSettings().setRotateGesturesEnabled(false);

        double lat = Double.parseDouble((String) SpUtils.getInstance().getData("map_lat", "-1"));
        double lon = Double.parseDouble((String) SpUtils.getInstance().getData("map_lon", "-1"));
        if(lat != -1 && lon != -1){
            googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(lat, lon),16));
            SpUtils.getInstance().clearShareData("map_lat");
            initZoom = true;
        }
    }

    /**
     * Receives the full track each time, so distance is recomputed from every point and a new
     * polyline covering the whole path is added on each call.
     */
    private void addGaoDePathLine(List<LatLng> latLngs){
        double distance = SportUtils.getDistance(latLngs);
        this.distance = distance;
        gaoDeMap.addPolyline(new PolylineOptions()
                .addAll(latLngs)
                .width(18)
                .color(ContextCompat.getColor(this, com.garvoro.matuofit.R.color.color_55A3FF)));
        if (latLngs.size() > 0) {
            // On the first non-empty track, adds the start marker at the first point and a
            // position marker centred (0.5, 0.5) on the last point. Later calls only move that
            // marker.
            if (lastLatLngGaoDe == null) {
                Bitmap startBitmap = BitmapFactory.decodeResource(getResources(), com.garvoro.matuofit.R.mipmap.icon_exercise_walk_start_point);
                gaoDeMap.addMarker(SportUtils.getMarkerOptions(latLngs.get(0), startBitmap));
                positionMarker = gaoDeMap.addMarker(SportUtils.getMarkerOptions(latLngs.get(latLngs.size() - 1), positionBitmap, 0.5f, 0.5f));
                gaoDeMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(latLngs.size() - 1), initZoom ? gaoDeMap.getCameraPosition().zoom : 16));
            }
            lastLatLngGaoDe = latLngs.get(latLngs.size() - 1);

            positionMarker.setPosition(lastLatLngGaoDe);
            // Follows the newest point, using zoom 16 unless a saved location already set the
            // zoom.
            gaoDeMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(latLngs.size() - 1), initZoom ? gaoDeMap.getCameraPosition().zoom : 16));
        }
        // Runs even for an empty list, so the calorie and distance text always match the current
        // distance.
        calcSportData();
    }

    private void addGooglePathLine(List<com.google.android.gms.maps.model.LatLng> latLngs) {
        // Ends early on an empty track or before onMapReady has stored the map, leaving distance
        // unchanged.
        if (latLngs.size() == 0) {
            return;
        }
        if(googleMap == null) {
            return;
        }
        double distance = SportUtils.calculateGoogleDistance(latLngs);
        this.distance = distance;

        calcSportData();
        // The first point gets the type's start icon and the location marker, both placed at the
        // newest point. Later calls move the location marker and keep the current zoom.
        if(lastLatLngGoogle == null) {
            BitmapDescriptor positionIcon = BitmapDescriptorFactory.fromResource(com.garvoro.matuofit.R.mipmap.icon_my_location);
            lastLatLngGoogle = latLngs.get(latLngs.size()-1);
            BitmapDescriptor startIcon = BitmapDescriptorFactory.fromResource(startPointResId);
            MarkerOptions markerOptions = new MarkerOptions().position(lastLatLngGoogle).icon(startIcon);
            MarkerOptions positionOptions = new MarkerOptions().position(lastLatLngGoogle).icon(positionIcon);
            googleCurrentMarker = googleMap.addMarker(positionOptions);
            googleMap.addMarker(markerOptions);
            googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(lastLatLngGoogle, initZoom ? googleMap.getCameraPosition().zoom : 16));
        } else {
            this.lastLatLngGoogle = latLngs.get(latLngs.size()-1);
            googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(lastLatLngGoogle, googleMap.getCameraPosition().zoom));
            googleCurrentMarker.setPosition(lastLatLngGoogle);
        }
        // Draws the whole track as one polyline, in the same width and colour as the AMap path.
        List<com.google.android.gms.maps.model.LatLng> boundPoints = new ArrayList<>(latLngs);
        com.google.android.gms.maps.model.PolylineOptions polylineOptions = new com.google.android.gms.maps.model.PolylineOptions();
        polylineOptions.width(18);
        polylineOptions.color(ContextCompat.getColor(this, com.garvoro.matuofit.R.color.color_55A3FF));
        polylineOptions.addAll(boundPoints);
        googleMap.addPolyline(polylineOptions);
    }

    /**
     * Example: 2 km at 60 kg with coefficient 1.036 gives 2 × 60 × 1.036 × 1000 = 124320, shown as
     * 124.
     */
    private void calcSportData(){
        double kilometerNum = distance/1000.0;
        // A missing user or a zero weight falls back to 50 kg.
        int weight = (userInfo == null || userInfo.getWeight() == 0) ? 50 : userInfo.getWeight();
        calorie = (int)(kilometerNum * weight * calorieCoefficient*1000);
        mBinding.include.workoutBurnedTv.setText(String.valueOf(calorie/1000));
        mBinding.include.calorieConsumptionTv.setText(String.valueOf(calorie/1000));
        NumberFormat nf = NumberFormat.getNumberInstance();
        // The distance text is not written for indoor running.
        if(sportType != ExerciseType.INDOOR_RUNNING.getCode()){
            mBinding.include.workoutDistanceTv.setText(decimalFormat.format(kilometerNum));
            mBinding.include.workoutMapDistanceTv.setText(decimalFormat.format(kilometerNum));
        }
    }

    private void checkTarget(){
        TargetInfo target;
        if(sportType == ExerciseType.WALK.getCode()){
            target = SpUtils.getInstance().getShareData("exercise_walk_settings_info", TargetInfo.class);
        }else if(sportType == ExerciseType.RUNNING.getCode()){
            target = SpUtils.getInstance().getShareData("exercise_outdoor_running_settings_info", TargetInfo.class);
        }else if(sportType == ExerciseType.INDOOR_RUNNING.getCode()){
            target = SpUtils.getInstance().getShareData("exercise_indoor_running_settings_info", TargetInfo.class);
        }else if(sportType == ExerciseType.CYCLING.getCode()){
            target = SpUtils.getInstance().getShareData("exercise_cycle_settings_info", TargetInfo.class);
        }
    }

    private void endWorkout(){
        // Saving needs at least 300 active seconds and 10 displayed calories. Below that, a dialog
        // offers to continue or to end and discard.
        if(duration >= 300 && calorie >= 10000){
            saveData();
            MsgDialog dialog = new MsgDialog(this);
            dialog.setMsg(getString(com.garvoro.matuofit.R.string.sport_data_create));
            dialog.show();
            stopSportService();
            // The confirmation stays up for 700 ms. The activity then finishes and, except for
            // indoor running, opens the details screen for this sportId.
            new Handler(Looper.getMainLooper()).postDelayed(()->{
                dialog.dismiss();
                finish();
                if(sportType == ExerciseType.INDOOR_RUNNING.getCode()){
                    return;
                }
                Intent intent = new Intent(this, ExerciseDetailsActivity.class);
                intent.putExtra("sportId",sportId);
                startActivity(intent);
            },700);
        }else{
            showDialog("",getString(com.garvoro.matuofit.R.string.workout_record_cannot_save_msg),getString(com.garvoro.matuofit.R.string.sport_continue),getString(com.garvoro.matuofit.R.string.text_end));
        }
    }

    /**
     * Any flag means the weak-GPS case, where confirm starts the service. With no flags, confirm
     * resumes from pause exactly like the continue button. Cancel always stops everything, deletes
     * the session's rows and closes the screen.
     */
    private void showDialog(String title,String msg, String confirmText,String cancelText,int... flags){
        // A new dialog is built only when none is showing, so repeated calls while one is open are
        // ignored.
        if(bottomMsgDialog==null || !bottomMsgDialog.isShowing()){
            bottomMsgDialog = new BottomMsgDialog(this);
            bottomMsgDialog.setTitle(title);
            bottomMsgDialog.setMsgText(msg);
            bottomMsgDialog.setMsgTextSize(13);
            bottomMsgDialog.setConfirmBtnText(confirmText);
            bottomMsgDialog.setCancelBtnText(cancelText);
            bottomMsgDialog.setConfirmClickListener((dialog) -> {
                if(flags.length>0){
                    dialog.dismiss();
                    startSportService();
                }else{
                    dialog.dismiss();
                    isPause = false;
                    mBinding.include.sportPauseLl.setVisibility(View.INVISIBLE);
                    mBinding.include.sportPauseCl.setVisibility(View.VISIBLE);
                    mBinding.include.sportLockMapLl.setVisibility(View.VISIBLE);
                    mBinding.include.sportEndMapCl.setVisibility(View.GONE);
                    registerSensorManager();
                }
            });

            bottomMsgDialog.setCancelClickListener((dialog) -> {
                dialog.dismiss();
                stopSportService();
                unregisterSensorManager();
                deleteData();
                finish();
            });
            bottomMsgDialog.show();
        }
    }

    /**
     * Removes both the sport row and every track row stored under this sportId.
     */
    private void deleteData(){
        AppDataBase.getInstance().getSportDao().deleteBySportId(sportId);
        AppDataBase.getInstance().getSportTrackDao().deleteBySportId(sportId);
    }

    /**
     * Writes the final totals and status 0. Then deleteByStatus(1) clears every row still marked
     * in progress, which includes sessions that were never finished.
     */
    private void saveData(){
        sportBean.setEndTime(System.currentTimeMillis());
        sportBean.setDuration(duration);
        sportBean.setStep(curStepCount);
        sportBean.setDistance((int)distance);
        sportBean.setCalorie(calorie);
        sportBean.setStatus(0);

        // Indoor running stores pace 0, because its distance comes from the step estimate and not
        // from a track.
        int pace = Utils.getPace(duration, distance/1000);
        if(sportType == ExerciseType.INDOOR_RUNNING.getCode()){
            pace = 0;
        }
        AppDataBase.getInstance().getSportDao().update(sportBean.getEndTime(),sportBean.getStep(),sportBean.getDistance(),sportBean.getCalorie(),sportBean.getDuration(),sportBean.getStatus(),pace,sportId);
        AppDataBase.getInstance().getSportDao().deleteByStatus(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns on the UI posts from the background threads.
        isUpdateUi = true;
        setContext(this);
        // The Google view is resumed only after onMapReady, which resumes it itself the first
        // time.
        if(userInfo.getMapType()==0 && googleMap != null){
            mBinding.include.googleMap.onResume();
        }else if(userInfo.getMapType()==1){
            mBinding.include.workoutMap.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the AMap view receives saved state; the Google view is not given it.
        if(userInfo.getMapType()==1){
            mBinding.include.workoutMap.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here on, background updates stop touching views until the next onResume.
        isUpdateUi = false;
        if(userInfo.getMapType()==0){
            mBinding.include.googleMap.onPause();
        }else if(userInfo.getMapType()==1) {
            mBinding.include.workoutMap.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending UPDATE_DATE messages so none run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if(userInfo.getMapType()==0 && googleMap != null){
            mBinding.include.googleMap.onDestroy();
        }else if(userInfo.getMapType()==1){
            mBinding.include.workoutMap.onDestroy();
        }
        // The countdown may still be running, and cancelling it stops onFinish from inserting a
        // row after the activity is gone.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        stopSportService();
        unregisterSensorManager();
    }

    private void stopSportService(){
        // Runs on a new thread because join waits for SportThread to leave its loop, which can
        // take up to a five-second sleep.
        new Thread(()->{
            stopService(new Intent(this, NewSportService.class));
            if (sport != null) {
                isSportTrack = false;
                try {
                    sport.join();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }).start();
        // The timer is cancelled right away on the calling thread, so duration stops growing at
        // once.
        cancelTimer();
    }

    private void startTimer(){
        // Each start builds a fresh Timer and task; cancelTimer clears both references.
        timer = new Timer();
        timerTask = new TimerTask() {

            @Override
            public void run() {
                // A paused tick returns without counting or updating, so duration holds only
                // active seconds.
                if(isPause) {
                    return;
                }
                duration++;
                // Removing any pending message before sending keeps at most one refresh queued,
                // even when the main thread falls behind.
                handler.removeMessages(UPDATE_DATE);
                if(isUpdateUi) {
                    handler.sendEmptyMessage(UPDATE_DATE);
                }
            }
        };
        timer.scheduleAtFixedRate(timerTask,0,1000);
    }

    private void cancelTimer(){
        if(timer != null){
            timer.cancel();
            timer = null;
        }

        if(timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void registerSensorManager(){
        // Sport type 2 registers no step sensor. Devices without a step counter also register
        // nothing, which leaves the step count at zero.
        if (sportType != 2) {
            SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            if (sensorManager != null) {
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
                if (sensor != null) {
                    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
            }
        }
    }

    private void unregisterSensorManager(){
        if(sportType != 2){
            // Clearing the baseline makes the next registration skip one event and capture a new
            // baseline, while curStepCount is kept in previousPauseStepCount.
            hasStepRecord = false;
            initialStepCount = 0;
            stepValueFlag = 0;
            previousPauseStepCount = curStepCount;
            SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returns true for Back, which consumes it, so the session can only be left through the
        // end controls; other keys return false.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The first event after registration is ignored; the second one becomes the baseline.
        if(stepValueFlag < 1) {
            stepValueFlag ++;
            return;
        }
        if(!hasStepRecord){
            // The step counter reports a cumulative total, so the first value used is stored as
            // the zero point.
            initialStepCount = (int)event.values[0];
            hasStepRecord = true;
        }else{
            // Example: baseline 1000 and reading 1250 give 250. After a pause, with a new baseline
            // of 1400, a reading of 1420 gives 20 + 250 = 270.
            curStepCount = (int)event.values[0]-initialStepCount+ previousPauseStepCount;
            if(sportType == 3){ // Estimate the distance from the step count
                int height = (userInfo == null || userInfo.getHeight() == 0) ? 170 : userInfo.getHeight();
                // Estimates stride as 45% of height in centimetres: at 170 cm, each step is 0.765
                // m, so 1000 steps give 765 m. A height of 0 falls back to 170.
                distance = curStepCount*(height*0.45/100.0);
            }
            if (isUpdateUi) {
                // Sensor callbacks may not run on the UI thread, so view changes and calcSportData
                // are posted to it.
                runOnUiThread(()->{
                    if(sportType != 2) {
                        mBinding.include.workoutStepTv.setText(String.valueOf(curStepCount));
                    }
                    if(sportType == 3) {
                        calcSportData();
                    }
                });
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * One thread object per activity, started in startSportService and joined in stopSportService.
     */
    private final SportThread sport = new SportThread();

    /**
     * The SportThread loop condition: set true just before the thread starts and false in
     * stopSportService.
     */
    private boolean isSportTrack = false;

    /**
     * Polls the database for this session's track rows and redraws the whole path on the map type
     * in use. It runs until isSportTrack is cleared and skips reads while paused.
     */
    class SportThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (isSportTrack) {
                List<SportTrackBean> sportTracks = null;
                // While paused, sportTracks stays null, so the loop just sleeps five seconds.
                if (!isPause) {
                    sportTracks = AppDataBase.getInstance().getSportTrackDao().findBySportId(sportId);
                    if(userInfo.getMapType()==1){
                        List<LatLng> latLngs = new ArrayList<>();
                        for (SportTrackBean track : sportTracks) {
                            // Latitude and longitude are stored as strings and parsed here; the
                            // list is rebuilt on every pass.
                            latLngs.add(new LatLng(Double.parseDouble(track.getLat()), Double.parseDouble(track.getLng())));
                        }
                        // Lists built while the screen is hidden are discarded. The next visible
                        // pass rereads the full track, so nothing is lost.
                        if (isUpdateUi) {
                            runOnUiThread(()->{
                                addGaoDePathLine(latLngs);
                            });
                        }
                    }else{
                        List<com.google.android.gms.maps.model.LatLng> latLngs = new ArrayList<>();
                        for (SportTrackBean track : sportTracks) {
                            latLngs.add(new com.google.android.gms.maps.model.LatLng(Double.parseDouble(track.getLat()), Double.parseDouble(track.getLng())));
                        }
                        if (isUpdateUi) {
                            runOnUiThread(()->{
                                addGooglePathLine(latLngs);
                            });
                        }
                    }
                }
                try {
                    // The loop polls every 500 ms until the first point arrives, then every five
                    // seconds; a null list, which means paused, also waits five seconds.
                    if (sportTracks == null || sportTracks.size() != 0){
                        Thread.sleep(5000);
                    }else {
                        Thread.sleep(500);
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
