/*
 * Runs as a started foreground service whose only job is turning location fixes into stored track
 * points; nothing binds to it. onStartCommand shows the notification, then sets the sportId once
 * and starts one location source; onLocationChanged filters each fix and writes it; onDestroy
 * releases whichever source was started. sportId and lastLocation last for the service's life, so
 * a second start during a workout reuses the first sportId and keeps measuring from the last
 * stored point.
 */
package com.garvoro.matuofit.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.garvoro.db.bean.SportTrackBean;
import com.garvoro.kernel.enums.AppExerciseType;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.ui.main.exercise.ExerciseActivity;
import com.garvoro.matuofit.ui.main.exercise.utils.MapConstants;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;

/**
 * Records the track of an outdoor workout. ExerciseActivity starts it in the foreground with the
 * extras sportId and sportType and stops it when the workout ends. Each position fix that is
 * accurate enough, at least saveTrackDistance from the last stored one and not taken while the
 * workout is paused becomes a SportTrack row of that sportId; ExerciseActivity reads the rows back
 * to draw the track and sum the distance. The fixes come from AMap's location client for map type
 * 1 (so they match the AMap) and from the GPS provider otherwise.
 */
public class NewSportService extends Service implements LocationListener {
    /**
     * ExerciseActivity.endStop cancels notification 10.
     */
    private static final int NOTIFICATION_ID = 10;
    private static final String CHANNEL_ID = "com.garvoro.matuofit.sport";

    /**
     * Null until the first start with an Intent; that start sets it and starts location, so later
     * starts neither change it nor start a second source.
     */
    private String sportId;
    private LocationManager locationManager;
    private AMapLocationClient aMapLocationClient;
    /**
     * Last fix that was stored, not the last one received; each new distance is measured from it.
     */
    private Location lastLocation;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so bindService gets no binder; the service is driven only by start and
        // stop.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Read before the null check so the notification can always be built; a null Intent falls
        // back to the walking title.
        int sportType = intent == null ? AppExerciseType.WALK.getCode() : intent.getIntExtra("sportType", AppExerciseType.WALK.getCode());
        // startForeground comes first on every path, including the null-Intent one that stops at
        // once, because a service started as a foreground service must call it promptly even if it
        // then stops.
        startForeground(NOTIFICATION_ID, buildNotification(sportType));
        if (intent == null) {
            stopSelf();
            // START_NOT_STICKY: if the process is killed the system does not restart the service,
            // so the workout keeps only the rows stored so far.
            return START_NOT_STICKY;
        }
        if (sportId == null) {
            sportId = intent.getStringExtra("sportId");
            startLocation();
        }
        return START_NOT_STICKY;
    }

    private Notification buildNotification(int sportType) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every start; creating a channel whose id already exists
            // does not reset the user's settings for it.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.sport), NotificationManager.IMPORTANCE_LOW));
        }
        // Running and cycling get their own titles; every other code, including unknown ones,
        // shows the walking title. Example: a sportType equal to CYCLING's code picks
        // R.string.cycling.
        int title = sportType == AppExerciseType.RUNNING.getCode() ? R.string.workout_outdoor_running
                : sportType == AppExerciseType.CYCLING.getCode() ? R.string.cycling : R.string.workout_walking;
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(title))
                .setContentText(getString(R.string.workout_service_notification))
                .setSmallIcon(R.mipmap.icon_app_logo)
                .setOngoing(true)
                .build();
    }

    /**
     * Starts exactly one source. Without fine location permission it only logs and returns, so the
     * service stays in the foreground but stores no track rows.
     */
    @SuppressLint("MissingPermission")
    private void startLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogUtils.e("NewSportService", "no location permission, no track for " + sportId);
            return;
        }
        // A missing profile, or any mapType other than 1, selects the GPS provider.
        UserInfoBean userInfo = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        if (userInfo != null && userInfo.getMapType() == 1) {
            try {
                aMapLocationClient = new AMapLocationClient(this);
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // Asks AMap for a fix every 1000 ms, the same period as the GPS request below; no
                // address lookup is needed for track points.
                option.setInterval(1000);
                option.setNeedAddress(false);
                aMapLocationClient.setLocationOption(option);
                // The callback's location is passed to onLocationChanged, so AMap fixes go through
                // the same filter as GPS fixes; fixes with a non-zero error code are dropped
                // first.
                aMapLocationClient.setLocationListener(location -> {
                    if (location != null && location.getErrorCode() == 0) {
                        onLocationChanged(location);
                    }
                });
                aMapLocationClient.startLocation();
            } catch (Exception e) {
                // Any failure building or starting the AMap client is rethrown unchecked, so it
                // propagates out of onStartCommand.
                throw new RuntimeException(e);
            }
        } else {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // 1000 ms minimum interval and 0 m minimum distance, so the provider reports every fix
            // and distance filtering is left to onLocationChanged; callbacks arrive on the main
            // looper.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, Looper.getMainLooper());
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Fixes while ExerciseActivity.isPause is set are dropped, as are fixes whose accuracy
        // radius exceeds the threshold; getAccuracy is a radius in metres, so a larger number
        // means a worse fix.
        if (ExerciseActivity.isPause || location.getAccuracy() > MapConstants.lowGPSAccuracyThreshold) {
            return;
        }
        // The first accepted fix has no predecessor, so its distance is 0 and it is always stored.
        float distance = lastLocation == null ? 0 : lastLocation.distanceTo(location);
        // Example: if saveTrackDistance is larger than 3 and a fix lies 3 m from lastLocation, it
        // is dropped and lastLocation stays put, so slow movement still adds up until the gap
        // reaches the threshold.
        if (lastLocation != null && distance < MapConstants.saveTrackDistance) {
            return;
        }
        // Updated only for stored fixes, so each row's distance is the gap from the previous row.
        lastLocation = location;
        SportTrackBean bean = new SportTrackBean();
        bean.setSportId(sportId);
        // The row time is the phone's clock when the row is stored, not the fix's own timestamp.
        bean.setTime(System.currentTimeMillis());
        // Coordinates are stored as the decimal text of the double, e.g. 22.5 becomes "22.5".
        bean.setLat(String.valueOf(location.getLatitude()));
        bean.setLng(String.valueOf(location.getLongitude()));
        bean.setDistance(String.valueOf(distance));
        bean.setGps(location.getAccuracy());
        SqDataModelRepository.getInstance().getSportTrackRepository().insert(bean);
    }

    /**
     * Provider changes are ignored; when GPS is switched off, fixes simply stop arriving until it
     * is switched back on.
     */
    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Releases whichever source startLocation created; both null checks are needed because only
     * one of them, or neither, was started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy();
        }
        // Passing true also removes the ongoing notification along with the foreground state.
        stopForeground(true);
    }
}
