/*
 * Gets one device location fix from the fused location provider and passes it to a caller's
 * callback. initGoogleMap saves the callback, builds the client if needed and starts high-accuracy
 * updates on the main looper. locationCallback receives each update; on the first fix with nonzero
 * coordinates it delivers the fix and calls unGoogleMap, which stops updates and clears the client
 * and callback.
 */
package com.garvoro.matuofit.util;

import android.app.Activity;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.garvoro.matuofit.listener.ILocationCallback;
import com.garvoro.util.LogUtils;

public class GoogleMapLocationUtil {

    private FusedLocationProviderClient fusedLocationClient;
    private static volatile GoogleMapLocationUtil mGoogleMapLocationUtil;
    private ILocationCallback callback;

    public static GoogleMapLocationUtil getInstance() {
        if (mGoogleMapLocationUtil == null) {
            synchronized (GoogleMapLocationUtil.class) {
                if (mGoogleMapLocationUtil == null) {
                    mGoogleMapLocationUtil = new GoogleMapLocationUtil();
                }
            }
        }
        return mGoogleMapLocationUtil;
    }

    public void initGoogleMap(Activity activity, ILocationCallback callback) {
        this.callback = callback;
        // The client is null on first use and after unGoogleMap, so in those cases it is rebuilt
        // from the given activity.
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        }
        // Interval and fastest interval are both 10 * 1000 ms, so fixes arrive about every 10 s
        // until updates stop.
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000)// update interval
                .setFastestInterval(10 * 1000);// fastest update interval
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
    }

    LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
        }

        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            super.onLocationResult(locationResult);
            Location location = locationResult.getLastLocation();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // A coordinate of exactly 0 counts as no fix and is skipped, while updates continue.
            if (latitude != 0 && longitude != 0) {
                LogUtils.d("定位", ": Google定位： latitude = " + latitude + "\t\tlongitude = " + longitude);
                // deliver the first valid fix, then stop location updates
                if (callback != null) {
                    callback.onLocation(latitude, longitude);
                    // Only reached when a callback is set; if none is set, updates keep running
                    // after valid fixes.
                    unGoogleMap();
                }
            }
        }
    };

    public void unGoogleMap() {
        // Before initGoogleMap the client is null; the resulting exception is caught and ignored.
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            fusedLocationClient = null;
            callback = null;
        } catch (Exception e) {
        }
    }
}
