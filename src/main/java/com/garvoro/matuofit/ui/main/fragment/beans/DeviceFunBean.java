/*
 * Holds one device-control entry: which DeviceFunction it represents and the label shown under it.
 * getFunctionIcon turns the function into a drawable resource id, and the connection state from
 * MBleManager decides between a connected and a disconnected artwork set. The adapter calls
 * getFunctionIcon on every bind, so the icon follows the connection state at that moment rather
 * than one stored in the bean.
 */
package com.garvoro.matuofit.ui.main.fragment.beans;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ble.MBleManager;
import com.garvoro.matuofit.ui.main.fragment.enums.DeviceFunction;

public class DeviceFunBean {
    /**
     * Decides which icon getFunctionIcon returns. It must not be null, because switching on a null
     * enum throws NullPointerException.
     */
    private DeviceFunction deviceFunction;
    /**
     * The label shown as given. It is not derived from deviceFunction, so the two can disagree if
     * they are set separately.
     */
    private String functionName;

    public DeviceFunBean(DeviceFunction deviceFunction, String functionName){
        this.deviceFunction = deviceFunction;
        this.functionName = functionName;
    }

    public DeviceFunction getDeviceFunction(){
        return deviceFunction;
    }

    public void setDeviceFunction(DeviceFunction deviceFunction){
        this.deviceFunction = deviceFunction;
    }

    public String getFunctionName(){
        return functionName;
    }

    public void setFunctionName(String functionName){
        this.functionName = functionName;
    }

    /**
     * Returns a mipmap id chosen by two switches, one per connection state. Both switches cover
     * all seventeen DeviceFunction constants, so for example ALARM gives
     * icon_device_alarm_connected while connected and icon_device_alarm while disconnected.
     */
    public int getFunctionIcon(){
        // Stays -1 only if deviceFunction matches no case, which happens for a constant added to
        // DeviceFunction without a case here. That -1 is then passed to setImageResource by the
        // adapter.
        int res = -1;
        // The connection state is read once per call, so both switch branches stay consistent
        // within a single lookup.
        if (MBleManager.getInstance().isConnect()){
            // Connected branch: each case picks the "_connected" variant of the function's icon.
            switch (deviceFunction){
                case NOTIFICATION://消息通知
                    res = R.mipmap.icon_device_notification_connected;
                    break;
                case TIME_FORMAT://时间格式
                    res = R.mipmap.icon_device_time_format_connected;
                    break;
                case HABIT_REMINDER://习惯提醒
                    res = R.mipmap.icon_device_habit_reminder_connected;
                    break;
                case FIND_DEVICE://查找设备
                    res = R.mipmap.icon_device_find_device_connected;
                    break;
                case TAKE_PHOTO://拍照
                    res = R.mipmap.icon_device_take_photo_connected;
                    break;
                case ALARM://闹钟
                    res = R.mipmap.icon_device_alarm_connected;
                    break;
                case CONTACT://紧急联系人
                    res = R.mipmap.icon_device_contact_connected;
                    break;
                case APPLICATION_CARD://应用名片
                    res = R.mipmap.icon_device_application_card_connected;
                    break;
                case WALLET://钱包
                    res = R.mipmap.icon_device_wallet_connected;
                    break;
                case HEART_RATE_MONITOR://心率监测
                    res = R.mipmap.icon_device_heart_rate_monitor_connected;
                    break;
                case DRINK_WATER_REMINDER://喝水提醒
                    res = R.mipmap.icon_device_drink_water_reminder_connected;
                    break;
                case SEDENTARY_REMINDER://久坐提醒
                    res = R.mipmap.icon_device_sedentary_reminder_connected;
                    break;
                case MENSTRUAL_PERIOD_REMINDER://经期提醒
                    res = R.mipmap.icon_device_menstrual_reminder_connected;
                    break;
                case NO_DISTURB_MODE://勿扰模式
                    res = R.mipmap.icon_device_no_disturb_mode_connected;
                    break;
                case ROTATE_WRIST_OPEN_SCREEN://翻腕亮屏
                    res = R.mipmap.icon_device_rotate_wrist_open_screen_connected;
                    break;
                case SLEEP_DETECTION://睡眠检测
                    res = R.mipmap.icon_device_sleep_detection_connected;
                    break;
                case OTHER://其它
                    res = R.mipmap.icon_device_other_connected;
                    break;
            }
        }else {
            // Disconnected branch: the same mapping as above, minus the "_connected" suffix. Add a
            // case to both switches whenever a constant joins DeviceFunction.
            switch (deviceFunction){
                case NOTIFICATION://消息通知
                    res = R.mipmap.icon_device_notification;
                    break;
                case TIME_FORMAT://时间格式
                    res = R.mipmap.icon_device_time_format;
                    break;
                case HABIT_REMINDER://习惯提醒
                    res = R.mipmap.icon_device_habit_reminder;
                    break;
                case FIND_DEVICE://查找设备
                    res = R.mipmap.icon_device_find_device;
                    break;
                case TAKE_PHOTO://拍照
                    res = R.mipmap.icon_device_take_photo;
                    break;
                case ALARM://闹钟
                    res = R.mipmap.icon_device_alarm;
                    break;
                case CONTACT://紧急联系人
                    res = R.mipmap.icon_device_contact;
                    break;
                case APPLICATION_CARD://应用名片
                    res = R.mipmap.icon_device_application_card;
                    break;
                case WALLET://钱包
                    res = R.mipmap.icon_device_wallet;
                    break;
                case HEART_RATE_MONITOR://心率监测
                    res = R.mipmap.icon_device_heart_rate_monitor;
                    break;
                case DRINK_WATER_REMINDER://喝水提醒
                    res = R.mipmap.icon_device_drink_water_reminder;
                    break;
                case SEDENTARY_REMINDER://久坐提醒
                    res = R.mipmap.icon_device_sedentary_reminder;
                    break;
                case MENSTRUAL_PERIOD_REMINDER://经期提醒
                    res = R.mipmap.icon_device_menstrual_reminder;
                    break;
                case NO_DISTURB_MODE://勿扰模式
                    res = R.mipmap.icon_device_no_disturb_mode;
                    break;
                case ROTATE_WRIST_OPEN_SCREEN://翻腕亮屏
                    res = R.mipmap.icon_device_rotate_wrist_open_screen;
                    break;
                case SLEEP_DETECTION://睡眠检测
                    res = R.mipmap.icon_device_sleep_detection;
                    break;
                case OTHER://其它
                    res = R.mipmap.icon_device_other;
                    break;
            }
        }
        return res;
    }
}
