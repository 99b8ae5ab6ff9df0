/*
 * String keys under which app data is saved and read back: device binding and settings, exercise
 * settings and targets, user account, profile and goals, contacts, location, dial images, and
 * weather entries with their last-time values. A saved value can be read back only through the
 * exact same string. Each value must therefore stay unique here, and changing one leaves anything
 * already saved under the old string unreachable. Prefixes vary: most values start with key_, some
 * with sp_, and several have none.
 */
package com.garvoro.kernel;

public class SpKey {

    public static final String DEVICE_BIND_INFO = "key_device_bind_info";

    public static final String DEVICE_INFO = "key_device_info";

    public static final String DEVICE_VERSION = "key_device_version";

    public static final String DEVICE_NAME = "key_device_name";

    public static final String DEVICE_PID = "key_device_pid";

    public static final String DEVICE_SETTING_RAISE_TO_WAKE = "key_device_setting_raise_to_wake";

    public static final String DEVICE_SETTING_TIME_FORMAT = "key_device_setting_time_format";

    public static final String DEVICE_SETTING_NOTIFICATION = "key_device_setting_notification";

    public static final String DEVICE_SETTING_NOTIFICATION_SUPPORT_APP = "key_device_setting_notification_support_app";

    public static final String DEVICE_DIAL_INFO = "key_device_dial_info";

    public static final String DEVICE_DIY_DIAL_INFO = "key_device_diy_dial_info";

    public static final String DEVICE_SETTING_ALARM = "key_device_setting_alarm";

    public static final String DEVICE_SETTING_DND = "key_device_setting_dnd";

    public static final String DEVICE_SETTING_WALLET = "key_device_setting_wallet";

    public static final String DEVICE_SETTING_SEDENTARY = "key_device_setting_sedentary";

    public static final String DEVICE_SETTING_MENSTRUAL_PERIOD = "key_device_setting_menstrual_period";

    /**
     * The value contains sleep_ although the field names only a drink-water reminder. It still
     * differs from DEVICE_SETTING_SLEEP_MONITOR's value, so the two entries do not collide.
     */
    public static final String DEVICE_SETTING_DRINK_WATER_REMINDER = "key_device_setting_sleep_drink_water_reminder";

    public static final String DEVICE_SETTING_SLEEP_MONITOR = "key_device_setting_sleep_monitor";

    public static final String DEVICE_SETTING_WALLET_QR_CODE_INFO = "key_device_setting_wallet_qr_code_info";

    public static final String DEVICE_SETTING_HR_MONITORING = "key_device_setting_hr_monitoring";

    /**
     * The field name omits SETTING, but the value is key_device_setting_file_transfer, like the
     * neighbouring setting keys.
     */
    public static final String DEVICE_FILE_TRANSFER = "key_device_setting_file_transfer";

    public static final String DEVICE_DEVICE_LANGUAGE_APP = "key_device_device_language_app";

    public static final String DEVICE_ALARM_CONFIG = "key_device_alarm_config";

    /**
     * From here through EXERCISE_TARGET_INFO the values carry no key_ prefix, so a search by that
     * prefix will not find them.
     */
    public static final String DEVICE_UNIQUE_CODE = "device_unique_code";

    public static final String EXERCISE_CYCLE_SETTINGS_INFO = "exercise_cycle_settings_info";

    public static final String EXERCISE_OUTDOOR_RUNNING_SETTINGS_INFO = "exercise_outdoor_running_settings_info";

    public static final String EXERCISE_INDOOR_RUNNING_SETTINGS_INFO = "exercise_indoor_running_settings_info";

    public static final String EXERCISE_WALK_SETTINGS_INFO = "exercise_walk_settings_info";

    public static final String EXERCISE_TARGET_INFO = "exercise_target_info";

    public static final String SOS_CONTACT = "key_sos_contact";

    public static final String USER_INFO = "key_app_user_info";

    public static final String APP_LOCATION_INFO = "key_app_location_info";

    /**
     * The value is agreement_version, without a prefix, and differs from
     * KernelConstants.EVENT_AGREEMENT_VERSION, whose value is event_agreement_version.
     */
    public static final String BLE_AGREEMENT_VERSION = "agreement_version";

    public static final String USER_ACCOUNT = "key_user_account";

    public static final String USER_TOKEN = "key_user_token";

    public static final String USER_TOKEN_TIME = "key_user_token_time";

    public static final String USER_INFO_INIT = "key_user_info_init";

    public static final String USER_STEP_TARGET = "key_user_step_target";

    public static final String USER_EXERCISE_TARGET = "key_user_exercise_target";

    public static final String USER_STANDING_TARGET = "key_user_standing_target";

    public static final String USER_CONSUMPTION_TARGET = "key_user_consumption_target";

    public static final String USER_DISTANCE_TARGET = "key_user_distance_target";

    public static final String CONTACT_LIST = "key_contact_list";

    public static final String SP_CONTACT_MD5 = "key_device_contact_md5";

    public static final String PERMISSION_INGORE = "permission_ingore";


    //地图定位相关
    public static final String MAP_LON = "map_lon";
    /**
     * Longitude and latitude are separate entries, so both must be written for them to describe
     * the same position.
     */
    public static final String MAP_LAT = "map_lat";

    public static final String WATCH_INFO_BEAN = "watch_info_bean";


    //DIY表盘保存地址
    public static final String DIY_DIAL_CODE = "diy_dial_code";
    /**
     * These two image keys use an sp_ prefix, unlike DIY_DIAL_CODE just above them.
     */
    public static final String DIY_DIAL_IMAGE = "sp_diy_dial_image";
    public static final String DIY_DIAL_PRESETS_IMAGE = "sp_diy_dial_presets_image";

    public static final String USER_IMAGE = "sp_user_image";


    /**
     * The value reads get_weather_last_time. This entry and SYNC_DEVICE_WEATHER_LAST_TIME are
     * separate, one named for getting weather and one for syncing it to the device.
     */
    public static final String GTE_WEATHER_LAST_TIME = "get_weather_last_time";
    public static final String SYNC_DEVICE_WEATHER_LAST_TIME = "sync_device_weather_last_time";

    /**
     * 每周天气预报
     */
    public final static String LATEST_WEATHER_FORECAST = "latest_weather_forecast";

    /**
     * 今日天气
     */
    public final static String LATEST_TODAY_WEATHER = "latest_today_weather";



    /**
     * 发现页数据
     */
    public final static String RECOMMEND_DIAL_BEAN_LIST = "recommend_dial_bean_list";
    /**
     * The dial background entry is paired by name with GET_DIY_DIAL_BG_TIME, which keeps its own
     * last-time entry, much like the weather keys.
     */
    public final static String DIY_DIAL_BG = "diy_dial_bg";
    public final static String GET_DIY_DIAL_BG_TIME = "get_diy_dial_bg_time";


}
