/*
 * Shows a signal icon rated from the accuracy of GPS fixes. Updates are requested when the view is
 * attached and removed when it is detached, so the view only listens while it is on screen. Each
 * fix is mapped to a level and an icon; disabling GPS resets the level to 0.
 */
package com.garvoro.matuofit.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.main.exercise.utils.MapConstants;

/**
 * GPS signal icon of the workout screens. While it is attached to a window it listens to the GPS
 * provider and rates the accuracy of the latest fix: 0 no fix, 1 bad, 2 normal, 3 good.
 */
public class GpsSignalView extends AppCompatImageView implements LocationListener {
    /**
     * Ranges from 0 to 3 and starts at 0. Only getLevel exposes it to other code.
     */
    private int level;

    public GpsSignalView(Context context) {
        this(context, null);
    }

    public GpsSignalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view starts at level 0, which shows the bad icon until a fix arrives.
        setLevel(0);
    }

    public int getLevel() {
        return level;
    }

    private void setLevel(int level) {
        this.level = level;
        // Levels 0 and 1 share the bad icon, so only getLevel tells "no fix" from "bad fix".
        setImageResource(level == 3 ? R.drawable.icon_sport_gps_good
                : level == 2 ? R.drawable.icon_sport_gps_normal : R.drawable.icon_sport_gps_bad);
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // Without fine-location permission or a GPS provider, nothing is registered and the level
        // never changes from its current value.
        if (manager != null && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && manager.getProvider(LocationManager.GPS_PROVIDER) != null) {
            // Fixes arrive at most once a second and with no minimum distance, so the rating keeps
            // updating while standing still. The main looper runs the callbacks on the UI thread,
            // where the view may be changed.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, Looper.getMainLooper());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            // Always called on detach, even if no updates were registered, so a view that is
            // removed never keeps listening.
            manager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        float accuracy = location.getAccuracy();
        // Accuracy is a radius in metres, where smaller is better. Taking a threshold of 10 as an
        // example, 8 m gives level 3, 15 m gives level 2 and 25 m gives level 1.
        setLevel(accuracy <= MapConstants.lowGPSAccuracyThreshold ? 3 : accuracy <= 2 * MapConstants.lowGPSAccuracyThreshold ? 2 : 1);
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        // Losing the provider resets the level to 0. Nothing happens on re-enabling; the level
        // recovers with the next fix.
        setLevel(0);
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
