/*
 * String names for events raised inside the app, covering device binding and sync, reminders,
 * health-record uploads from the device and on-demand measurements. Events compare equal by their
 * string value, not by the field used, and every value here is distinct. Most values are the field
 * name in lower case, but several are not, so search by value rather than by deriving it from the
 * field name.
 */
package com.garvoro.kernel;

/**
 *  回调常量框架
 */
public class KernelConstants {

    /**
     * The exceptions to lower-cased field names are SYNC_DISCONNECT_BLE_STATE, the uric acid,
     * blood sugar and blood lipids upload events, and EVENT_UPDATE_HOME_STEP_TARGET.
     */
    public static final String EVENT_NOTIFICATION_SWITCH = "event_notification_switch";
    public static final String EVENT_UPDATE_RECOMMEND_WATCH = "event_update_recommend_watch";
    public static final String EVENT_OPEN_CAMERA = "event_open_camera";
    public static final String EVENT_CLOSE_CAMERA = "event_close_camera";
    public static final String EVENT_COMMON_SETTING = "event_common_setting";
    /**
     * 同步联系人
     */
    public static final String EVENT_SYNC_CONTACTS = "event_sync_contacts";
    /**
     * 天气预报同步
     */
    public static final String EVENT_SYNC_WEATHER = "event_sync_weather";
    /**
     * 找手机
     */
    public static final String EVENT_START_FIND_PHONE = "event_start_find_phone";
    /**
     * Counterpart of EVENT_START_FIND_PHONE; the two values differ only in start versus stop.
     */
    public static final String EVENT_STOP_FIND_PHONE = "event_stop_find_phone";
    /**
     * 绑定拒绝
     */
    public static final String EVENT_BIND_REFUSE = "event_bind_refuse";
    /**
     * 绑定成功
     */
    public static final String EVENT_BIND_SUCCESS = "event_bind_success";
    /**
     * 同步设置给设备
     */
    public static final String EVENT_SET_GET_DEVICE_INFO = "event_set_get_device_info";
    public static final String EVENT_AGREEMENT_VERSION = "event_agreement_version";
    public static final String SYNC_CONNECT_BLE_STATE = "sync_connect_ble_state";
    /**
     * The value is sync_ble_state, not sync_disconnect_ble_state, so deriving it from the field
     * name would miss it.
     */
    public static final String SYNC_DISCONNECT_BLE_STATE = "sync_ble_state";
    public static final String EVENT_SYNC_USER_INFO_TO_DEVICE = "event_sync_user_info_to_device";
    public static final String EVENT_REFRESH_HEALTH_FRAGMENT_DATA = "event_refresh_health_fragment_data";
    public static final String EVENT_DEVICE_REFRESH_TIME = "event_device_refresh_time";

    /**
     * Record-upload events named after the data type. Only the first six values in this group keep
     * the device_ part; the uric acid, blood sugar and blood lipids values are event_upload_
     * followed by the type.
     */
    public static final String EVENT_DEVICE_UPLOAD_SLEEP_RECORD = "event_device_upload_sleep_record";
    public static final String EVENT_DEVICE_UPLOAD_SPORT_RECORD = "event_device_upload_sport_record";
    public static final String EVENT_DEVICE_UPLOAD_STEP_RECORD = "event_device_upload_step_record";
    public static final String EVENT_DEVICE_UPLOAD_HEART_RATE = "event_device_upload_heart_rate";
    public static final String EVENT_DEVICE_UPLOAD_BLOOD_OXYGEN = "event_device_upload_blood_oxygen";
    public static final String EVENT_DEVICE_UPLOAD_BLOOD_PRESSURE = "event_device_upload_blood_pressure";
    public static final String EVENT_DEVICE_UPLOAD_URIC_ACID = "event_upload_uric_acid";
    public static final String EVENT_DEVICE_UPLOAD_BLOOD_SUGAR = "event_upload_blood_sugar";
    public static final String EVENT_DEVICE_UPLOAD_BLOOD_LIPIDS = "event_upload_blood_lipids";
    public static final String EVENT_TIME_FORMAT = "event_time_format";
    /**
     * The value is event_update_home_step, without the trailing target of the field name.
     */
    public static final String EVENT_UPDATE_HOME_STEP_TARGET = "event_update_home_step";
    public static final String EVENT_UNIT_CHANGE = "event_unit_change";
    public static final String EVENT_PHOTOGRAPH = "event_photograph";
    public static final String EVENT_ALARM = "event_alarm";
    public static final String EVENT_LONG_SITTING_REMINDER = "event_long_sitting_reminder";
    public static final String EVENT_DRINK_WATER_REMINDER = "event_drink_water_reminder";
    public static final String EVENT_MENSTRUAL_REMINDER = "event_menstrual_reminder";
    public static final String EVENT_OTA_UPGRADE_NOT_COMPLETE = "event_ota_upgrade_not_complete";
    public static final String EVENT_UPDATE_DEVICE_BATTERY = "event_update_device_battery";
    public static final String EVENT_ALL_TASK_DONE = "event_all_task_done";
    /**
     * Measurement events cover blood pressure, blood oxygen and heart-rate tests, plus continuous
     * heart-rate monitoring. EVENT_OFF_MEASUREMENT is a single value rather than one per test.
     */
    public static final String EVENT_BLOOD_PRESSURE_TEST = "event_blood_pressure_test";
    public static final String EVENT_BLOOD_OXYGEN_TEST = "event_blood_oxygen_test";
    public static final String EVENT_HEART_RATE_TEST = "event_heart_rate_test";
    public static final String EVENT_HEART_RATE_MONITORING = "event_heart_rate_monitoring";
    public static final String EVENT_OFF_MEASUREMENT = "event_off_measurement";


}
