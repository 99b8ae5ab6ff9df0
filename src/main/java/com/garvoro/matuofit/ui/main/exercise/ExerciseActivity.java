/*
 * Runs a live workout screen. After a countdown it creates an in-progress sport record, may start
 * a background tracking service and a polling thread, and then counts duration, steps, distance
 * and calories until the user ends the session. A one-second Timer raises duration and posts
 * UPDATE_DATE to a main-looper Handler, which refreshes duration, pace and target progress.
 * SportThread reloads the stored track points for sportId and passes them to the AMap or Google
 * drawing method, chosen by the user's map type; that method recomputes distance and then
 * calories. The static flags isPause and isUpdateUi are shared across the timer, the polling
 * thread and the sensor callbacks: the first stops counting while paused, the second skips UI work
 * while the screen is not resumed. Ending saves the record only when it reaches 300 seconds and
 * 10000 calorie units; otherwise the user can resume or discard it.
 */
package com.garvoro.matuofit.ui.main.exercise;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garvoro.base.BaseActivity;
import com.garvoro.db.bean.SportBean;
import com.garvoro.db.bean.SportTrackBean;
import com.garvoro.kernel.enums.AppExerciseType;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityExerciseBinding;
import com.garvoro.matuofit.service.NewSportService;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.ui.main.beans.TargetInfo;
import com.garvoro.matuofit.ui.main.exercise.utils.ExerciseConstants.TargetType;
import com.garvoro.matuofit.ui.main.exercise.utils.SportUtils;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.matuofit.view.ImageViewDialog;
import com.garvoro.util.DateUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.converter.KMUnitConverter;
import com.garvoro.view.dialog.BottomMsgDialog;
import com.garvoro.view.dialog.MsgDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Also acts as the step-counter listener: it is registered while a session runs and unregistered
 * on pause, so steps are counted only between resume points.
 */
public class ExerciseActivity extends BaseActivity<ActivityExerciseBinding> implements SensorEventListener {
    /**
     * 运动类型
     */
    public static final String SPORT_TYPE = "sport_type";
    //运动暂停
    public static volatile boolean isPause;
    /**
     * These fields are used only when the map type is 0 (Google); the next three hold its map, its
     * moving position marker and the last drawn point.
     */
    private GoogleMap googleMap;
    private Marker googleCurrentMarker;
    /**
     * Null until the first Google track point is drawn; that null state decides whether the start
     * and position markers still need to be created.
     */
    private com.google.android.gms.maps.model.LatLng lastLatLngGoogle;
    /**
     * Icon for the AMap position marker, decoded once in initView.
     */
    private Bitmap positionBitmap;
    /**
     * Set by initGaoDeMap only when the map type is 1; addGaoDePathLine returns early while it is
     * null.
     */
    private AMap gaoDeMap = null;
    /**
     * Created together with the start marker on the first AMap draw and then only moved.
     */
    private com.amap.api.maps.model.Marker positionMarker;
    /**
     * 数据格式
     */
    private final DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getNumberInstance(Locale.ENGLISH);
    /**
     * 步数
     */
    private boolean hasStepRecord = false;
    /**
     * Counts step events to skip after registration. The first event is dropped and the second
     * becomes the baseline.
     */
    private int stepValueFlag = 0;
    /**
     * Raw cumulative counter value captured as the baseline after each (re)registration.
     */
    private int initialStepCount = 0;
    /**
     * Steps already counted before the last pause. They are added back so that the total survives
     * a pause.
     */
    private int previousPauseStepCount = 0;
    /**
     * 运动时长
     */
    private long duration = 0;
    /**
     * 运动距离
     */
    private double distance = 0;

    /**
     * 运动卡路里
     */
    private int calorie = 0;

    /**
     * Set from the SPORT_TYPE intent extra, or -1 when the extra is absent; it selects the
     * targets, the calorie coefficient and which views appear.
     */
    private int sportType = 0;

    /**
     * Makes sure the goal-completed dialog appears at most once per session.
     */
    private boolean isShowTarget = false;
    /**
     * Last AMap point drawn; the center button uses it and it also gates creation of the first
     * markers.
     */
    private LatLng lastLatLngGaoDe;
    //定时器
    private Timer timer;
    /**
     * Both the Timer and its task are nulled in cancelTimer so that a repeated cancel is harmless.
     */
    private TimerTask timerTask;

    /**
     * Toggled by the mode switch buttons; each press swaps the map data panel and the plain data
     * panel.
     */
    private boolean isInMap = true;//默认地图模式 false是正常模式

    /**
     * Goal settings loaded per sport type; when null, no target progress is shown or checked.
     */
    private TargetInfo shareData;
    /**
     * Total steps this session, including steps from before a pause; it is saved as the record's
     * step count.
     */
    private int curStepCount = 0;

    //数据库操作
    private SportBean sportBean;
    /**
     * Timestamp-based key that links the sport row, its track rows, the service extra and the
     * details screen.
     */
    private String sportId = String.valueOf(System.currentTimeMillis());
    private UserInfoBean userInfo;
    /**
     * Static, true only between onResume and onPause. Background callbacks check it before
     * touching views.
     */
    private static boolean isUpdateUi = false;

    /**
     * Message code the timer posts; the handler only reacts to this value.
     */
    private final int UPDATE_DATE = 1;

    /**
     * Converts kilometers into the user's display unit and supplies the unit label.
     */
    private KMUnitConverter.UnitConvert unitConvert;


    /**
     * Bound to the main looper, so the view updates here run on the UI thread even though the
     * timer thread sends the messages.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Refreshes both layouts (plain and map panels) so that switching mode shows current
            // values.
            if (msg.what == UPDATE_DATE) {
                mBinding.include.workoutDurationTv.setText(SportUtils.formatDuration(duration));
                mBinding.include.workoutMapDurationTv.setText(SportUtils.formatDuration(duration));
                // Pace is skipped for type INDOOR_RUNNING, whose pace fields are never written.
                if (sportType != AppExerciseType.INDOOR_RUNNING.getCode()) {
                    // Distance is stored in meters, so it is divided by 1000 to give the
                    // kilometers that getPace expects.
                    String pace = AppUtils.formatPace(AppUtils.getPace(duration, distance / 1000.0));
                    mBinding.include.workoutPaceTv.setText(pace);
                    mBinding.include.workoutMapPaceTv.setText(pace);
                }
                if (shareData != null) {
                    TargetType targetType = shareData.getTargetType();
                    if (targetType == TargetType.DISTANCE) {
                        // The cast applies before the multiply, so whole meters become tenths of a
                        // meter. For example, 1234.7 m gives 1234 * 10 = 12340 against a max of
                        // 50000 for a 5 km target.
                        mBinding.include.workoutProgressBar.setProgress((int) distance * 10);
                        mBinding.include.exerciseProgressBar.setProgress((int) distance * 10);
                    } else if (targetType == TargetType.DURATION) {
                        // Duration is in seconds, matching a max of minutes * 60; for example, a
                        // 30-minute target fills at duration 1800.
                        mBinding.include.workoutProgressBar.setProgress((int) duration);
                        mBinding.include.exerciseProgressBar.setProgress((int) duration);
                    } else if (targetType == TargetType.CALORIE) {
                        // Calories are kept in thousandths, matching a max of calorie target *
                        // 1000.
                        mBinding.include.workoutProgressBar.setProgress(calorie);
                        mBinding.include.exerciseProgressBar.setProgress(calorie);
                    }
                    // Only workoutProgressBar is checked, because both bars receive the same
                    // progress and the same max.
                    if (mBinding.include.workoutProgressBar.getProgress() >= mBinding.include.workoutProgressBar.getMax()) {
                        if (!isShowTarget) {
                            isShowTarget = true;
                            ImageViewDialog imageViewDialog = new ImageViewDialog(ExerciseActivity.this);
                            imageViewDialog.setMsg(getString(R.string.step_target) + getString(R.string.completed));
                            imageViewDialog.setImage(R.mipmap.goal_completion);
                            imageViewDialog.show();
                        }
                    }
                }
            }
        }
    };
    /**
     * Start marker icon for the chosen sport. It stays 0 for types that do not set it.
     */
    private int startPointResId;
    /**
     * Kept so showDialog can avoid stacking a second dialog while one is open.
     */
    private BottomMsgDialog bottomMsgDialog;
    /**
     * Multiplier in the calorie formula, chosen in initData by sport type.
     */
    private double calorieCoefficient;
    /**
     * Single polling thread; it runs while isSportTrack is true and is joined on destroy.
     */
    private final SportThread sport = new SportThread();//轨迹回调
    /**
     * Becomes true when the session starts. Clicks are ignored before that, and clearing it ends
     * the SportThread loop.
     */
    private boolean isSportTrack = false;
    private SqDataViewModel mSqDataViewModel;
    /**
     * Set when the camera was placed from a saved position. Later camera moves then keep the
     * current zoom instead of forcing 16.
     */
    private boolean initZoom = false;
    /**
     * Kept so onDestroy can cancel a countdown still running.
     */
    private CountDownTimer countDownTimer;

    /**
     * A recreated activity is closed at once rather than restoring a half-built session. Whichever
     * map view the map type selects must get onCreate, and userInfo must already be set at this
     * point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            finish();
            return;
        }
        //显示地图
        if (userInfo.getMapType() == 1) {
            mBinding.include.workoutMap.onCreate(savedInstanceState);
        } else {
            mBinding.include.googleMap.onCreate(savedInstanceState);
        }
    }

    @Override
    protected ActivityExerciseBinding getViewBinding() {
        return ActivityExerciseBinding.inflate(getLayoutInflater());
    }

    /**
     * Loads the user profile (or a blank one), the sport type and its target, sizes both progress
     * bars, and wires the controls.
     */
    @Override
    protected void initView() {
        userInfo = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        // The unit comes from the profile; it decides both the converted values and the labels
        // shown.
        unitConvert = KMUnitConverter.getInstance().getConvert(this, userInfo.getUnit());
        isShowTarget = false;
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_FDBE06));
        mBinding.workoutTitle.setBackGone();
        sportType = getIntent().getIntExtra(SPORT_TYPE, -1);

        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);

        // Default max used when a target exists but its type matches none of the three branches
        // below.
        int progressMax = 100;
        if (sportType == AppExerciseType.WALK.getCode()) { //步行
            shareData = SpUtils.getInstance().getShareData("exercise_walk_settings_info", TargetInfo.class);
            startPointResId = R.mipmap.icon_exercise_walk_start_point;
            mBinding.workoutTitle.setTitle(getString(R.string.workout_walking), -1);
        } else if (sportType == AppExerciseType.RUNNING.getCode()) { //跑步
            shareData = SpUtils.getInstance().getShareData("exercise_outdoor_running_settings_info", TargetInfo.class);
            startPointResId = R.mipmap.icon_exercise_running_start_point;
            mBinding.workoutTitle.setTitle(getString(R.string.workout_outdoor_running), -1);
        } else if (sportType == AppExerciseType.CYCLING.getCode()) { //骑行
            shareData = SpUtils.getInstance().getShareData("exercise_cycle_settings_info", TargetInfo.class);
            startPointResId = R.mipmap.icon_exercise_cycling_start_point;
            mBinding.workoutTitle.setTitle(getString(R.string.cycling), -1);
            // Cycling hides the step row.
            mBinding.include.workoutStepLl.setVisibility(View.INVISIBLE);
        } else if (sportType == AppExerciseType.INDOOR_RUNNING.getCode()) {//跑步机
            shareData = SpUtils.getInstance().getShareData("exercise_indoor_running_settings_info", TargetInfo.class);
            mBinding.workoutTitle.setTitle(getString(R.string.indoor_running), -1);
            mBinding.workoutTitle.setVisibility(View.VISIBLE);
            mBinding.include.modeSwitchIb.setVisibility(View.INVISIBLE);
            mBinding.include.modeSwitchBottomIb.setVisibility(View.INVISIBLE);
            mBinding.includeGps.workoutGpsSl.setVisibility(View.INVISIBLE);
            mBinding.include.mapCenterIb.setVisibility(View.INVISIBLE);
            mBinding.include.workoutMapDataRl.setVisibility(View.INVISIBLE);
            mBinding.include.workoutNormalDataRl.setVisibility(View.VISIBLE);
        }
        if (shareData != null) {
            TargetType targetType = shareData.getTargetType();
            if (targetType == TargetType.DISTANCE) {
                // The distance target is multiplied by 10000 to reach tenths of a meter, so the
                // target must be in kilometers. For example, 5.0 becomes 50000.
                progressMax = (int) (shareData.getDistanceTarget() * 10000);  //0.1米单位
                String text = AppUtils.formatDouble(unitConvert.value(shareData.getDistanceTarget())) + unitConvert.unit();
                mBinding.include.workoutProgressBarTx.setText(getString(R.string.distance_target2, text));
                mBinding.include.exerciseProgressBarTx.setText(getString(R.string.distance_target2, text));
            } else if (targetType == TargetType.DURATION) {
                progressMax = shareData.getDurationTarget() * 60; //秒单位
                mBinding.include.workoutProgressBarTx.setText(getString(R.string.duration_target2, AppUtils.formatHourMinute2(shareData.getDurationTarget())));
                mBinding.include.exerciseProgressBarTx.setText(getString(R.string.duration_target2, AppUtils.formatHourMinute2(shareData.getDurationTarget())));
            } else if (targetType == TargetType.CALORIE) {
                // The max is kept in thousandths of a calorie unit so it matches how calorie is
                // computed.
                progressMax = (shareData.getCalorieTarget()) * 1000;
                mBinding.include.workoutProgressBarTx.setText(getString(R.string.burned_target, String.valueOf(shareData.getCalorieTarget()))); // 千卡单位
                mBinding.include.exerciseProgressBarTx.setText(getString(R.string.burned_target, String.valueOf(shareData.getCalorieTarget())));
            }
            mBinding.include.workoutProgressBar.setMax(progressMax);
            mBinding.include.exerciseProgressBar.setMax(progressMax);
        }

        //当前位置的图标
        positionBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_my_location);
        // The pause and continue listeners are set twice in this method; the later calls set the
        // same handler again.
        mBinding.include.workoutPauseIv.setOnClickListener(this::onClick);
        mBinding.include.workoutContinueImg.setOnClickListener(this::onClick);
        mBinding.include.mapCenterIb.setOnClickListener(this::onClick);

        // Lock and end views call back when their end action finishes, which re-locks or stops the
        // session.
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
     * Returns to the locked state. The lock buttons show again and the unlock slider views are
     * hidden.
     */
    private void unlock() {
        mBinding.include.sportLockMapLl.setVisibility(View.VISIBLE);
        mBinding.include.sportLockMapView.setVisibility(View.INVISIBLE);
        mBinding.include.sportLockLl.setVisibility(View.VISIBLE);
        mBinding.include.sportLockView.setVisibility(View.GONE);
    }

    /**
     * Cancels notification id 10 and then applies the save-or-discard rules of endWorkout.
     */
    private void endStop() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(10);
        }
        endWorkout();
    }

    /**
     * Routes all session controls. Until isSportTrack is set by startSportService, every click is
     * ignored, including clicks during the countdown.
     */
    private void onClick(View view) {
        if (isSportTrack) {
            if (mBinding.include.sportUnlockMapIv.equals(view) || mBinding.include.sportUnlockIv.equals(view)) { //解锁
                mBinding.include.sportLockMapLl.setVisibility(View.INVISIBLE);
                mBinding.include.sportLockMapView.setVisibility(View.VISIBLE);
                mBinding.include.sportLockLl.setVisibility(View.INVISIBLE);
                mBinding.include.sportLockView.setVisibility(View.VISIBLE);
            } else if (mBinding.include.workoutPauseIv.equals(view) || mBinding.include.sportPauseMapIv.equals(view)) { //暂停
                // Pausing sets the shared flag that freezes the timer and the track polling, and
                // it unregisters steps; unregistering stores curStepCount as the carried-over
                // total.
                isPause = true;
                mBinding.include.sportPauseCl.setVisibility(View.INVISIBLE);
                mBinding.include.sportPauseLl.setVisibility(View.VISIBLE);
                mBinding.include.sportEndMapCl.setVisibility(View.VISIBLE);
                mBinding.include.sportLockMapLl.setVisibility(View.GONE);
                unregisterSensorManager();
            } else if (mBinding.include.workoutContinueImg.equals(view) || mBinding.include.sportContinueMapIb.equals(view)) { //继续
                isPause = false;
                mBinding.include.sportPauseLl.setVisibility(View.INVISIBLE);
                mBinding.include.sportPauseCl.setVisibility(View.VISIBLE);
                mBinding.include.sportLockMapLl.setVisibility(View.VISIBLE);
                mBinding.include.sportEndMapCl.setVisibility(View.GONE);
                // Re-registering restarts the step logic with a skip and a new baseline, so steps
                // taken while paused are not counted.
                registerSensorManager();
            } else if (mBinding.include.modeSwitchIb.equals(view) || mBinding.include.modeSwitchBottomIb.equals(view)) {    //切换模式
                if (isInMap) {
                    mBinding.workoutTitle.setVisibility(View.VISIBLE);
                    mBinding.include.workoutNormalDataRl.setVisibility(View.VISIBLE);
                    mBinding.include.workoutMapDataRl.setVisibility(View.INVISIBLE);
                    mBinding.include.mapCenterIb.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.workoutTitle.setVisibility(View.GONE);
                    mBinding.include.workoutNormalDataRl.setVisibility(View.INVISIBLE);
                    mBinding.include.workoutMapDataRl.setVisibility(View.VISIBLE);
                    mBinding.include.mapCenterIb.setVisibility(View.VISIBLE);
                }
                isInMap = !isInMap;
            } else if (mBinding.include.mapCenterIb.equals(view)) { //圈中我的位置
                if (userInfo.getMapType() == 1) {
                    if (lastLatLngGaoDe != null) {
                        gaoDeMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(lastLatLngGaoDe, gaoDeMap.getCameraPosition().zoom, gaoDeMap.getCameraPosition().tilt, gaoDeMap.getCameraPosition().bearing)));
                    }
                } else {
                    if (lastLatLngGoogle != null) {
                        googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(lastLatLngGoogle, googleMap.getCameraPosition().zoom));
                    }
                }
            }
        }
    }

    /**
     * Shows the correct map view, positions the AMap camera from a saved location, picks the
     * calorie coefficient, and starts the countdown.
     */
    @Override
    protected void initData() {
        mBinding.include.tvKmUnit1.setText(unitConvert.unit());
        mBinding.include.tvKmUnit2.setText(unitConvert.unit());
        // Type code 3 skips all map setup.
        if (sportType != 3) {
            if (userInfo.getMapType() == 0) {
                mBinding.include.workoutMap.setVisibility(View.GONE);
                mBinding.include.googleMap.setVisibility(View.VISIBLE);
            } else {
                mBinding.include.workoutMap.setVisibility(View.VISIBLE);
                mBinding.include.googleMap.setVisibility(View.GONE);
            }
            // The saved coordinates are stored as strings, and "-1" marks a missing one.
            double lastLat = Double.parseDouble((String) SpUtils.getInstance().getData("map_lat", "-1"));
            double lastLon = Double.parseDouble((String) SpUtils.getInstance().getData("map_lon", "-1"));
            if (userInfo.getMapType() == 1) {
                initGaoDeMap();
            }
            // The saved position is only applied to AMap, and map_lat is cleared so it is not
            // reused on a later session.
            if (lastLat != -1 && lastLon != -1 && userInfo.getMapType() == 1) {
                gaoDeMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLat, lastLon), 16f));
                SpUtils.getInstance().clearShareData("map_lat");
                initZoom = true;
            }
        }
        // Two fixed decimals for distance, with English symbols regardless of the device locale.
        decimalFormat.applyPattern("0.00");
        //卡路里系数
        if (sportType == AppExerciseType.WALK.getCode()) {
            //步行
            calorieCoefficient = 0.8214;
        } else if (sportType == AppExerciseType.RUNNING.getCode() || sportType == AppExerciseType.INDOOR_RUNNING.getCode()) {
            //跑步
            calorieCoefficient = 1.036;
        } else {
            //骑行
            calorieCoefficient = 0.6142;
        }
        // The session starts only when the countdown finishes.
        startCountDown();
    }

    /**
     * Animates a countdown on countDownTv and, when it finishes, opens the session record.
     */
    private void startCountDown() {
        // A one-element array so the anonymous timer can change the count. It starts at 4, so
        // successive ticks show 3, 2 and 1, and every later tick shows "Go" because the count
        // stays at 1.
        final int[] count = {4};
        countDownTimer = new CountDownTimer(4200, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.d("ExerciseActivity", "onTick: millisUntilFinished = " + millisUntilFinished);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                ScaleAnimation scaleAnimation = new ScaleAnimation(3f, 1f, 3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // Each tick starts a new fade-and-shrink set on the same view, replacing the
                // previous one.
                scaleAnimation.setRepeatCount(count[0]);
                alphaAnimation.setRepeatCount(count[0]);
                //设置动画效果从开始到结束的时间长度
                alphaAnimation.setDuration(1000);
                scaleAnimation.setDuration(1000);
                if (count[0] == 1) {
                    mBinding.countDownTv.setText("Go");
                } else {
                    mBinding.countDownTv.setText(String.valueOf(count[0] - 1));
                    count[0] = count[0] - 1;
                }
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(scaleAnimation);
                mBinding.countDownTv.startAnimation(animationSet);
            }

            @Override
            public void onFinish() {
                mBinding.countDownFl.setVisibility(View.INVISIBLE);
                // Creates the record as in progress (status 1) for today. The date is midnight
                // local time, stored both as a formatted string and in seconds.
                sportBean = new SportBean();
                sportBean.setSportId(sportId);
                sportBean.setDataSources(2);
                sportBean.setStatus(1);
                sportBean.setType(sportType);
                Calendar calenda = Calendar.getInstance();
                calenda.set(Calendar.HOUR_OF_DAY, 0);
                calenda.set(Calendar.MINUTE, 0);
                calenda.set(Calendar.SECOND, 0);
                calenda.set(Calendar.MILLISECOND, 0);
                long dateTimestamp = calenda.getTimeInMillis() / 1000;
                String date = DateUtils.YYYY_MM_DD_DATA.format(calenda.getTimeInMillis());
                sportBean.setDate(date);
                sportBean.setDateTimestamp(dateTimestamp);
                sportBean.setStartTime(System.currentTimeMillis());
                // The map type is recorded only for types that draw a track.
                if (sportType != AppExerciseType.INDOOR_RUNNING.getCode()) {
                    sportBean.setMapType(userInfo.getMapType());
                }

                mSqDataViewModel.getSportViewModel().insert(sportBean);
                isPause = false;
                //开启后台服务
                if (mBinding.includeGps.gpsView.getLevel() > 1) {
                    startSportService();
                } else {
                    String msg = getString(R.string.gps_signal_weak_may_not_able_record_trajectory);
                    showDialog(getString(R.string.remind), msg, getString(R.string.sport_continue), getString(R.string.pickerview_cancel), 2);
                }
                getWindow().setNavigationBarColor(ContextCompat.getColor(ExerciseActivity.this, R.color.color_white));
            }
        }.start();
    }

    /**
     * Starts the session. Tracked types launch the service (as a foreground service on Android O
     * and later) and start the polling thread; every type then enables clicks, registers steps and
     * starts the timer from zero.
     */
    private void startSportService() {
        if (sportType != AppExerciseType.INDOOR_RUNNING.getCode()) {
            Intent serviceIntent = new Intent(ExerciseActivity.this, NewSportService.class);
            LogUtils.d("sportId=" + sportId);
            serviceIntent.putExtra("sportId", sportId);
            serviceIntent.putExtra("sportType", sportType);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
            if (sport != null) {
                // Set before start because the thread's loop stops as soon as it sees false.
                isSportTrack = true;
                sport.start();
            }
        }
        isSportTrack = true;
        //注册传感器

        registerSensorManager();
        // Duration is reset here rather than at the countdown, so only time after the start is
        // counted.
        duration = 0;
        startTimer();
    }

    /**
     * 初始化高德地图
     */
    private void initGaoDeMap() {
        // Gestures stay on, but the built-in buttons are turned off because the screen has its own
        // center control.
        gaoDeMap = mBinding.include.workoutMap.getMap();
        //设置地图属性
        gaoDeMap.getUiSettings().setMyLocationButtonEnabled(false);
        gaoDeMap.getUiSettings().setZoomControlsEnabled(false);
        gaoDeMap.getUiSettings().setCompassEnabled(false);
        gaoDeMap.getUiSettings().setZoomGesturesEnabled(true);
        gaoDeMap.getUiSettings().setScrollGesturesEnabled(true);
    }

    /**
     * 高德地图，绘制轨迹
     */
    private void addGaoDePathLine(List<LatLng> list) {
        if (gaoDeMap == null) return;
        //绘制运动轨迹
        distance = SportUtils.getDistance(list);
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(list);
        polylineOptions.width(18);
        polylineOptions.color(ContextCompat.getColor(this, R.color.color_55A3FF));
        // A new polyline is added on every call, built from the full list.
        gaoDeMap.addPolyline(polylineOptions);
        //设置地图中心点的位置和缩放级别
        if (list.size() > 0) {
            // On the first non-empty list, a start marker is placed at the first point and the
            // position marker at the last.
            if (lastLatLngGaoDe == null) {
                Bitmap startPointBitmap = BitmapFactory.decodeResource(getResources(), startPointResId);
                gaoDeMap.addMarker(SportUtils.getMarkerOptions(list.get(0), startPointBitmap));
                positionMarker = gaoDeMap.addMarker(SportUtils.getMarkerOptions(list.get(list.size() - 1), positionBitmap, 0.5f, 0.5f));
                gaoDeMap.animateCamera(CameraUpdateFactory.newLatLngZoom(list.get(list.size() - 1), !initZoom ? 16F : gaoDeMap.getCameraPosition().zoom));
            }
            lastLatLngGaoDe = list.get(list.size() - 1);
            // positionMarker is created in the branch above, which runs before this line on the
            // first non-empty list.
            positionMarker.setPosition(lastLatLngGaoDe);
            gaoDeMap.animateCamera(CameraUpdateFactory.newLatLngZoom(list.get(list.size() - 1), !initZoom ? 16F : gaoDeMap.getCameraPosition().zoom));
        }
        // Runs even when the list is empty, which resets the calories shown to 0.
        calcSportData();
    }

    /**
     * 添加当前位置（谷歌地图）
     **/
    private void addGooglePathLine(List<com.google.android.gms.maps.model.LatLng> list) {
        // Unlike the AMap path, an empty list changes neither distance nor calories.
        if (list.size() == 0) {
            return;
        }
        // Distance and calories are updated before the null check, so the figures advance even
        // before the Google map is ready.
        distance = SportUtils.calculateGoogleDistance(list);
        calcSportData();
        if (googleMap == null) {
            return;
        }
        // The first point drawn creates both the position marker and the start marker. Both use
        // the newest point in the list, not the first one.
        if (lastLatLngGoogle == null) {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location);
            lastLatLngGoogle = list.get(list.size() - 1);
            BitmapDescriptor startPointBitmap = BitmapDescriptorFactory.fromResource(startPointResId);
            MarkerOptions startPoint = new MarkerOptions().position(lastLatLngGoogle).icon(startPointBitmap);
            MarkerOptions options = new MarkerOptions().position(lastLatLngGoogle).icon(descriptor);
            googleCurrentMarker = googleMap.addMarker(options);
            googleMap.addMarker(startPoint);
            googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(lastLatLngGoogle, !initZoom ? 16F : googleMap.getCameraPosition().zoom));
        } else {
            lastLatLngGoogle = list.get(list.size() - 1);
            googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(lastLatLngGoogle, googleMap.getCameraPosition().zoom));
            googleCurrentMarker.setPosition(lastLatLngGoogle);
        }
        // Builds a polyline from the full list, added on every call as in the AMap path.
        ArrayList<com.google.android.gms.maps.model.LatLng> latlngList = new ArrayList<>(list);
        com.google.android.gms.maps.model.PolylineOptions polylineOptions = new com.google.android.gms.maps.model.PolylineOptions();
        polylineOptions.width(18);
        polylineOptions.color(ContextCompat.getColor(this, R.color.color_55A3FF));
        polylineOptions.addAll(latlngList);
        googleMap.addPolyline(polylineOptions);
    }

    /**
     * 设置运动的数据：卡路里、距离
     */
    private void calcSportData() {

        double kmDistance = distance / 1000;

        //计算卡路里
        float weight = userInfo == null || userInfo.getWeight() == 0 ? 50f : userInfo.getWeight();

        calorie = (int) (kmDistance * weight * calorieCoefficient * 1000);

        mBinding.include.workoutBurnedTv.setText(AppUtils.formatDouble(calorie / 1000F));
        mBinding.include.calorieConsumptionTv.setText(AppUtils.formatDouble(calorie / 1000F));
        //只有步行、跑步、骑行才设置距离
        if (sportType != AppExerciseType.INDOOR_RUNNING.getCode()) {
            mBinding.include.workoutDistanceTv.setText(decimalFormat.format(unitConvert.value(((float) kmDistance))));
            mBinding.include.workoutMapDistanceTv.setText(decimalFormat.format(unitConvert.value(((float) kmDistance))));
        }
    }

    /**
     * 结束运动
     */
    private void endWorkout() {
        //判断时间和卡路里是否达到保存要求(5分钟且10千卡)
        if ((duration >= 300 && calorie >= 10000)) {
            saveData();
            MsgDialog msgDialog = new MsgDialog(this);
            msgDialog.setMsg(getString(R.string.sport_data_create));
            msgDialog.show();
            stopSportService();
            // The success message stays for 700 ms, and then the screen closes and opens the
            // details for this sportId unless the type is INDOOR_RUNNING.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                msgDialog.dismiss();
                finish();
                if (sportType != AppExerciseType.INDOOR_RUNNING.getCode()) {
                    //室内跑步无详情
                    startActivity(new Intent(ExerciseActivity.this, ExerciseDetailsActivity.class).putExtra("sportId", sportId));
                }
            }, 700);
        } else {
            // An empty title marks this as the end dialog, so cancel also stops the service.
            String title = "";
            String msg = getString(R.string.workout_record_cannot_save_msg);
            showDialog(title, msg, getString(R.string.sport_continue), getString(R.string.text_end));
        }
    }

    /**
     * Shows a two-button dialog unless one is already showing. Confirm starts the session when any
     * required value is passed; otherwise it resumes from pause. Cancel discards the session and
     * closes the screen.
     */
    private void showDialog(String title, String msg, String confirmBtn, String cancelBtn, int... required) {
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(ExerciseActivity.this);
            bottomMsgDialog.setTitle(title);
            bottomMsgDialog.setMsgText(msg);
            bottomMsgDialog.setMsgTextSize(13F);
            bottomMsgDialog.setConfirmBtnText(confirmBtn);
            bottomMsgDialog.setCancelBtnText(cancelBtn);
            bottomMsgDialog.setConfirmClickListener(bottomMsgDialog -> {
                // Confirm in the weak-GPS dialog calls startSportService, which launches the
                // service only for types other than INDOOR_RUNNING.
                if (required.length > 0) {
                    bottomMsgDialog.dismiss();
                    startSportService();
                } else {
                    bottomMsgDialog.dismiss();
                    isPause = false;
                    mBinding.include.sportPauseLl.setVisibility(View.INVISIBLE);
                    mBinding.include.sportPauseCl.setVisibility(View.VISIBLE);
                    mBinding.include.sportLockMapLl.setVisibility(View.VISIBLE);
                    mBinding.include.sportEndMapCl.setVisibility(View.GONE);
                    registerSensorManager();
                }
            });
            bottomMsgDialog.setCancelClickListener(bottomMsgDialog -> {
                // The weak-GPS dialog has a title and is shown before the session starts, so its
                // cancel skips stopSportService.
                if (TextUtils.isEmpty(title)) stopSportService();
                bottomMsgDialog.dismiss();
                deleteData();
                finish();
            });
            bottomMsgDialog.show();
        }
    }


    /**
     * Removes the sport row and every track row stored under this session's id.
     */
    private void deleteData() {
        mSqDataViewModel.getSportViewModel().deleteBySportId(sportId);
        mSqDataViewModel.getSportTrackViewModel().deleteBySportId(sportId);
    }


    /**
     * Marks the record finished (status 0) with its end time and totals, then removes records
     * still at status 1.
     */
    private void saveData() {
        sportBean.setEndTime(System.currentTimeMillis());
        sportBean.setDuration(duration);
        sportBean.setStep(curStepCount);
        sportBean.setDistance((int) distance);
        sportBean.setCalorie(calorie);
        sportBean.setStatus(0);
        // Pace uses seconds and kilometers; it is forced to 0 for type INDOOR_RUNNING.
        int pace = AppUtils.getPace(duration, (distance / 1000));
        if (sportType == AppExerciseType.INDOOR_RUNNING.getCode()) { //室内跑步没有配速
            pace = 0;
        }
        mSqDataViewModel.getSportViewModel().update(sportBean.getEndTime(), sportBean.getStep(), sportBean.getDistance(), sportBean.getCalorie(), sportBean.getDuration(), sportBean.getStatus(), pace, sportId);
        mSqDataViewModel.getSportViewModel().deleteByStatus(1);
    }

    /**
     * Enables UI updates from background callbacks and resumes the active map view. For Google it
     * also requests the map again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isUpdateUi = true;
        setContext(this);
        if (userInfo.getMapType() == 0) {
            initGoogleMap();
        } else if (userInfo.getMapType() == 1) {
            mBinding.include.workoutMap.onResume();
        }
    }

    /**
     * 加载谷歌地图
     */
    private void initGoogleMap() {
        //显示地图
        mBinding.include.googleMap.onResume();
        // The map arrives asynchronously. Google drawing calls return early until it is assigned
        // here.
        mBinding.include.googleMap.getMapAsync(googleMap -> {
            this.googleMap = googleMap;
            googleMap.getUiSettings().setRotateGesturesEnabled(false);
            // The built-in location layer is turned off, and only when fine location permission is
            // already granted.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED) {
                this.googleMap.setMyLocationEnabled(false);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (userInfo.getMapType() == 1) {
            mBinding.include.workoutMap.onSaveInstanceState(outState);
        }
    }

    /**
     * Clearing isUpdateUi stops the timer, polling and sensor callbacks from posting view updates,
     * although counting goes on.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isUpdateUi = false;
        if (userInfo.getMapType() == 0) {
            mBinding.include.googleMap.onPause();
        } else if (userInfo.getMapType() == 1) {
            mBinding.include.workoutMap.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Stops the map view, handler messages, timer, step listener and countdown. It then ends the
     * polling thread off the main thread.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Google map view is destroyed only after the map has loaded.
        if (userInfo.getMapType() == 0 && googleMap != null) {
            mBinding.include.googleMap.onDestroy();
        } else if (userInfo.getMapType() == 1) {
            mBinding.include.workoutMap.onDestroy();
        }
        handler.removeCallbacksAndMessages(null);
        cancelTimer();
        unregisterSensorManager();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing isSportTrack lets the loop exit after its current sleep, which can last up to 5
        // seconds. The join runs on a separate thread so that wait does not block the main thread.
        new Thread(() -> {//避免ANR 需要放到线程里去,耗时操作
            if (sport != null) {
                isSportTrack = false;
                try {
                    sport.join();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }).start();
    }

    /**
     * 停止运动后台服务
     */
    private void stopSportService() {
        stopService(new Intent(ExerciseActivity.this, NewSportService.class));
        cancelTimer();
    }

    /**
     * 开始定时器
     */
    private void startTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (isPause) {
                    return;
                }
                duration = duration + 1;
                // Pending updates are dropped first so that at most one refresh is queued. No
                // message is sent while the screen is not resumed.
                handler.removeMessages(UPDATE_DATE);
                if (isUpdateUi) {
                    handler.sendEmptyMessage(UPDATE_DATE);
                }

            }
        };
        timer.scheduleAtFixedRate(timerTask, 0, 1 * 1000);
    }

    /**
     * 结束定时器
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    //获取传感器步数
    private void registerSensorManager() {
        if (sportType != 4) {
            SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                Sensor stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
                if (stepSensor != null) {
                    sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
            }
        }
    }

    /**
     * Besides unregistering, it resets the skip flag and the baseline and carries the current
     * total into previousPauseStepCount. Registering again therefore starts a new baseline.
     */
    private void unregisterSensorManager() {
        if (sportType != 4) {
            hasStepRecord = false;
            initialStepCount = 0;
            stepValueFlag = 0;
            previousPauseStepCount = curStepCount;
            SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                sensorManager.unregisterListener(ExerciseActivity.this);
            }
        }
    }

    /**
     * The step counter reports a running total. The first event after registering is skipped, the
     * second becomes the baseline, and later events add the difference. For example, with a
     * baseline of 1300, 250 steps carried over and a reading of 1320, the total is 270.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (stepValueFlag < 1) {
            stepValueFlag++;
        } else {
            if (!hasStepRecord) {
                initialStepCount = (int) event.values[0];
                hasStepRecord = true;
            } else {
                curStepCount = ((int) event.values[0]) - initialStepCount + previousPauseStepCount;
                // For this type, distance comes from steps using a stride of 0.45 times height. At
                // 170 cm that is 0.765 m per step, so 1000 steps give 765 m.
                if (sportType == AppExerciseType.INDOOR_RUNNING.getCode()) {
                    float height = userInfo == null || userInfo.getHeight() == 0 ? 170 : userInfo.getHeight();//单位cm
                    distance = curStepCount * (height * 0.45 / 100);
                }
                if (isUpdateUi) {
                    // Sensor events may come off the UI thread, so view updates are posted.
                    runOnUiThread(() -> {
                        if (sportType != 4) {
                            mBinding.include.workoutStepTv.setText(String.valueOf(curStepCount));
                        }
                        if (sportType == AppExerciseType.INDOOR_RUNNING.getCode()) {
                            //跑步机更新数据
                            calcSportData();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Back is reported as handled and super is never called, so the back key does not close the
     * screen. All other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Polls the database for this session's track points and redraws them on the UI thread until
     * isSportTrack turns false.
     */
    class SportThread extends Thread {

        @Override
        public void run() {
            super.run();
            while (isSportTrack) {
                List<SportTrackBean> list = null;
                // While paused, nothing is read and list stays null, so the thread sleeps the long
                // 5-second interval.
                if (!isPause) {
                    list = mSqDataViewModel.getSportTrackViewModel().findBySportIdReturnResults(sportId);
                    // Stored coordinates are strings, parsed into the LatLng type of the active
                    // map.
                    if (userInfo.getMapType() == 1) {
                        List<LatLng> latLngList = new ArrayList<>();
                        for (SportTrackBean bean : list) {
                            latLngList.add(new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng())));
                        }
                        // Points read while the screen is not resumed are not drawn. The next poll
                        // redraws the full list anyway.
                        if (isUpdateUi) {
                            runOnUiThread(() -> addGaoDePathLine(latLngList));
                        }
                    } else {
                        List<com.google.android.gms.maps.model.LatLng> latLngList = new ArrayList<>();
                        for (SportTrackBean bean : list) {
                            latLngList.add(new com.google.android.gms.maps.model.LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng())));
                        }
                        if (isUpdateUi) {
                            runOnUiThread(() -> addGooglePathLine(latLngList));
                        }
                    }

                }
                try {
                    // An empty result is polled again after 500 ms so the first fix appears
                    // quickly. Otherwise it waits 5 seconds.
                    if (list != null && list.size() == 0) {
                        sleep(500);
                    } else {
                        sleep(5000);
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
