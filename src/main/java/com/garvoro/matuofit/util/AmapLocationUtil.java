/*
 * Lazily created singleton that runs an AMap location request and hands the coordinates to a
 * callback. initGaoDeMap first tears down any previous client. It then records privacy consent,
 * configures a high-accuracy request with no cache and no address lookup, and starts it. The
 * listener passes the first fix whose coordinates are both non-zero to the callback and then
 * destroys the client. The client and the callback are shared instance state, so a new init
 * replaces any request still in progress.
 */
package com.garvoro.matuofit.util;

import android.app.Activity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.garvoro.matuofit.listener.ILocationCallback;
import com.garvoro.util.LogUtils;

public class AmapLocationUtil {

    /**
     * The field is volatile so that the double-checked locking in getInstance gives other threads
     * a fully constructed instance.
     */
    private static volatile AmapLocationUtil mAmapLocationUtil;
    private AMapLocationClient mLocationClient;
    private ILocationCallback callback;

    public static AmapLocationUtil getInstance(){
        if (mAmapLocationUtil == null){
            synchronized (AmapLocationUtil.class){
                if (mAmapLocationUtil == null){
                    mAmapLocationUtil = new AmapLocationUtil();
                }
            }
        }
        return mAmapLocationUtil;
    }

    public void initGaoDeMap(Activity activity,ILocationCallback locationCallback){
        // Re-initialising first destroys the earlier client and clears its callback, so only the
        // latest caller is notified.
        if (mLocationClient != null) unGaoDeMap();
        this.callback = locationCallback;
        LogUtils.d("初始化高德地图定位");
        try{
            AMapLocationClient.updatePrivacyShow(activity,true,true);
            AMapLocationClient.updatePrivacyAgree(activity,true);

            //初始化客户端
            mLocationClient = new AMapLocationClient(activity);
            mLocationClient.setLocationListener(mLocationListener);
            //设置定位参数
            AMapLocationClientOption mLocationOption =new AMapLocationClientOption();
            // 设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for a single latest fix rather than continuous updates.
            mLocationOption.setOnceLocationLatest(true);
            //是否需要返回逆地理信息
            mLocationOption.setNeedAddress(false);
            // Timeout for network positioning, in milliseconds (8000 ms = 8 s).
            mLocationOption.setHttpTimeOut(8000);
            //是否使用缓存定位
            mLocationOption.setLocationCacheEnable(false);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }catch (Exception e){
            // Any exception thrown during setup is rethrown unchecked to the caller of
            // initGaoDeMap.
            throw new RuntimeException(e);
        }
    }

    /**
     * A fix with latitude or longitude exactly 0 is ignored and the client keeps running. For
     * example, latitude 0 with longitude 116.4 is dropped. The client is stopped only after a
     * callback has received a fix.
     */
    AMapLocationListener mLocationListener = location -> {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        if (latitude != 0 && longitude != 0) {
            LogUtils.d("定位", ": 高德定位：" + " latitude = " + latitude + "\t\t" + "longitude = " + longitude);
            if (callback != null) {
                callback.onLocation(latitude,longitude);
                unGaoDeMap();
            }
        }
    };

    private void unGaoDeMap(){
        try {
            // The listener is detached before stopping so that no later fix reaches this object
            // during shutdown. Any exception during teardown is caught and ignored.
            mLocationClient.setLocationListener(null);
            //停止定位
            mLocationClient.stopLocation();
            //销毁定位客户端。
            mLocationClient.onDestroy();
            callback = null;
        }catch (Exception e){

        }
    }

}
