/*
 * Helpers for workout maps and readouts: building fixed map markers, measuring tracks given as
 * AMap or Google Maps coordinate lists, and formatting durations and per-minute paces as text. The
 * methods are static and independent and share no state.
 */
package com.garvoro.matuofit.ui.main.exercise.utils;

import android.graphics.Bitmap;
import android.location.Location;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

public class SportUtils {


    /**
     * The default anchor (0.5, 1.0) places the icon's bottom centre on the coordinate, which suits
     * a pin image.
     */
    public static MarkerOptions getMarkerOptions(LatLng targetLatlng,Bitmap icon){

        return getMarkerOptions(targetLatlng,icon,0.5f,1.0f);
    }

    public static MarkerOptions getMarkerOptions(LatLng targetLatlng,Bitmap icon,float uRight,float vBottom){
        MarkerOptions markerOptions = new MarkerOptions();

        markerOptions.position(targetLatlng);

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));

        markerOptions.draggable(false);

        markerOptions.anchor(uRight, vBottom);

        return markerOptions;
    }

    /**
     * Sums the distances between each pair of consecutive points. A null or empty list returns 0,
     * and a single point also gives 0 because the loop never runs.
     */
    public static Double getDistance(List<LatLng> list){

        if(list == null || list.size() == 0)
            return 0d;

        double distance = 0;

        for(int i = 0;i<list.size()-1;i++){

            LatLng firstLatLng = list.get(i);
            LatLng secondLatLng = list.get(i + 1);
            distance = distance + AMapUtils.calculateLineDistance(firstLatLng, secondLatLng);
        }

        return distance;
    }

    /**
     * Splits whole seconds into zero-padded hh:mm:ss. For example, 3725 gives "01:02:05", and
     * 360000 gives "100:00:00" because hours are not capped.
     */
    public static String formatDuration(long totalSecond){
        //计算小时；
        long hour= totalSecond/3600;
        String hour_format="";
        String minute_format="";
        String second_format="";

        if (hour>9){
            hour_format=hour+"";
        }else{
            hour_format="0"+hour;
        }

        //计算分钟
        long minute=totalSecond%3600/60;

        if (minute>9){
            minute_format=minute+"";
        }else{
            minute_format="0"+minute;
        }

        //计算秒数
        long second=totalSecond%3600%60;

        if (second>9){
            second_format=second+"";
        }else{
            second_format="0"+second;
        }

        return hour_format+":"+minute_format+":"+second_format;

    }

    /**
     * Reads data as minutes with a fraction and writes it as minutes'seconds". For example, 5.25
     * has fraction 0.25, and ceil(15) = 15, so the result is 5'15". A whole value such as 5.0
     * gives 5'00 without the closing quote mark.
     */
    public static String formatMinuteSecond(float data){
        float fSecond = data % 1;//小数
        int intSecond = (int)Math.ceil(60 * fSecond);//强转为整型
        String sSecond = "";//移动时间字符串初始化
        if (fSecond == 0){//小数为0,代表秒数为整数
            sSecond = "00";//秒数为00
        }else {
            if (intSecond > 9){
                sSecond = intSecond + "";//转称秒字符串
            }else {
                sSecond = "0" + intSecond;//小数处理
            }
            sSecond = sSecond + "\"";
        }
        StringBuilder builder = new StringBuilder();
        builder.append((int)data).append("'").append(sSecond);
        return builder.toString();
    }

    /**
     * Adds up Location.distanceBetween results for consecutive points, truncating to int after
     * each step, so each segment's fraction is lost. For example, two steps of 10.7 give 10 and
     * then 20.
     */
    public static int calculateGoogleDistance(List<com.google.android.gms.maps.model.LatLng> points) {
        int distance = 0;
        for(int i = 0 ; i< points .size()-1; i++){
            com.google.android.gms.maps.model.LatLng p = points.get(i);
            com.google.android.gms.maps.model.LatLng p1 = points.get(i+1);

            float[] results = new float[1];
            Location.distanceBetween(p.latitude,p.longitude,p1.latitude,p1.longitude,results);

            distance = (int) (distance + results[0]);
        }
        return distance;
    }

    /**
     * Returns the longest single step between consecutive points, not their sum; for example,
     * steps of 3, 8 and 5 give 8. A null, empty or one-point list gives 0.
     */
    public static double getMovingDistance(List<LatLng> latLngList) {

        if(latLngList == null || latLngList.size() == 0)
            return 0;

        double distance = 0;

        for(int i = 0;i<latLngList.size()-1;i++){

            LatLng firstLatLng = latLngList.get(i);
            LatLng secondLatLng = latLngList.get(i + 1);

            double tempDistance = AMapUtils.calculateLineDistance(firstLatLng,
                    secondLatLng);
            if(tempDistance > distance)
                distance = tempDistance;
        }

        return distance;
    }

}
