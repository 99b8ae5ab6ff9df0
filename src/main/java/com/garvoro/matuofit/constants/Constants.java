/*
 * Holds shared string keys, each equal to its own constant name in lower case, a service app key,
 * and two integer codes, 0 and 1, that tell map providers apart.
 */
package com.garvoro.matuofit.constants;

public class Constants {
    public static final String DEVICE_FUN_NEED_PERMISSION = "device_fun_need_permission";
    public static final String EVENT_SYNC_USER_INFO_TO_DEVICE = "event_sync_user_info_to_device";
    public static final String SYNC_WEATHER = "sync_weather";

    public static final String buglyKey = "YOUR_BUGLY_APP_ID";

    public static final int GoogleMaps = 0;//谷歌地图
    public static final int GaoDeMaps = 1;//高德地图
}
