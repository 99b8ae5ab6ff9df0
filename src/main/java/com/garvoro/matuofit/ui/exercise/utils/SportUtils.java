/*
 * Stateless helpers for the exercise map screens: they build map markers from bitmaps, measure
 * tracks given as ordered point lists, and format times as text. Each track method walks
 * neighbouring pairs of points, so a list with fewer than two points yields zero. The AMap point
 * lists are measured with AMapUtils.calculateLineDistance, and the Google point list with
 * Location.distanceBetween; both give meters.
 */
package com.garvoro.matuofit.ui.exercise.utils;

import android.graphics.Bitmap;
import android.location.Location;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

public class SportUtils {

    /**
     * Anchors the icon at (0.5, 1.0), its horizontal centre and bottom edge, so the icon's lower
     * middle sits on the point.
     */
    public static MarkerOptions getMarkerOptions(LatLng latLng, Bitmap resId){
        return getMarkerOptions(latLng,resId,0.5f,1.0f);
    }
    /**
     * x and y are anchor fractions of the icon's width and height, and the marker is built
     * non-draggable.
     */
    public static MarkerOptions getMarkerOptions(LatLng latLng, Bitmap bmp,float x,float y){
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromBitmap(bmp));
        options.draggable(false);
        options.anchor(x,y);
        return options;
    }


    /**
     * Sums the straight-line lengths between each pair of neighbouring points and returns the
     * total as a boxed Double. A null, empty or one-point list gives 0.
     */
    public static Double getDistance(List<LatLng> list) {
        double distance = 0;
        if (list == null || list.size() == 0) {
            return 0.00;
        }
        for (int i = 0; i < list.size() - 1; i++) {
            LatLng firstLatLng = list.get(i);
            LatLng secondLatLng = list.get(i + 1);
            double betweenDis = AMapUtils.calculateLineDistance(firstLatLng,
                    secondLatLng);
            distance = distance + betweenDis;
        }
        return distance;
    }


    /**
     * Splits seconds into hour, minute and second fields and pads each one below 10 with a zero.
     * For 3725 s, 3725/3600 = 1 hour, 3725%3600/60 = 2 minutes and 3725%60 = 5 seconds, giving
     * "01:02:05". Hours are not capped, so 100 hours or more prints three digits.
     */
    public static String formatDuration(long seconds){
        StringBuilder stringBuilder = new StringBuilder();
        long hour = seconds/3600;
        stringBuilder.append(hour>9 ? hour : "0"+hour);
        stringBuilder.append(":");
        long minute = seconds%3600/60;
        stringBuilder.append(minute>9 ? minute : "0"+minute);
        stringBuilder.append("").append(":");
        long second = seconds%3600%60;
        stringBuilder.append(second>9 ? second : "0"+second);
        return stringBuilder.toString();
    }


    /**
     * Takes minutes as a float and shows the whole minutes plus the fraction as seconds, rounded
     * up. For 5.5, 0.5*60 = 30 gives 5'30", while a whole 5.0 gives 5'00.
     */
    public static String formatMinuteSecond(float time){
        float minutes = time % 1;
        int second_ = (int)Math.ceil(minutes*60);
        String second = minutes == 0?"00":(second_>9?second_:"0"+second_)+"\"";
        return ((int)time)+"'"+second;
    }


    /**
     * 两点间距离换算为米
     */
    public static double calculateGoogleDistance(List<com.google.android.gms.maps.model.LatLng> points) {
        // Location.distanceBetween writes each neighbouring pair's distance into results[0], and
        // those distances are summed. The list must be non-null, and fewer than two points give 0.
        double distance = 0;
        for (int i = 0; i < points.size() - 1; i++) {
            com.google.android.gms.maps.model.LatLng firstLatLng = points.get(i);
            com.google.android.gms.maps.model.LatLng secondLatLng = points.get(i + 1);
            float[] results = new float[1];
            Location.distanceBetween(firstLatLng.latitude,firstLatLng.longitude,
                    secondLatLng.latitude, secondLatLng.longitude, results);
            distance = distance + results[0];
        }
        return distance;
    }



    /**
     * 以米为单位
     */
    public static double getMovingDistance(List<LatLng> points) {
        // Keeps only the largest distance between any two neighbouring points instead of a sum.
        // For gaps of 3, 8 and 5 m it returns 8. Because d starts at 0, a null, empty or one-point
        // list returns 0.
        double d = 0;
        if (points == null || points.size() == 0)
            return d;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng firstLatLng = points.get(i);
            LatLng secondLatLng = points.get(i + 1);
            double betweenDis = AMapUtils.calculateLineDistance(firstLatLng,
                    secondLatLng);
            if (betweenDis>d){
                d = betweenDis;
            }
        }
        return d;
    }

}
