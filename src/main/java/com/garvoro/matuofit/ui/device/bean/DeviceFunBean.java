/*
 * Pairs a DeviceFunction with a display name and maps that function to a mipmap icon resource.
 * getFunctionIcon switches on the stored DeviceFunction and picks from one of two icon sets, one
 * for a connected device and one for when it is not connected. The name is kept as given and plays
 * no part in choosing the icon. Both fields can be changed after construction, and the next
 * getFunctionIcon call uses the new function.
 */
package com.garvoro.matuofit.ui.device.bean;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.enums.DeviceFunction;

public class DeviceFunBean {

    /**
     * Decides which icon is chosen; if it is null, the switch in getFunctionIcon throws
     * NullPointerException.
     */
    private DeviceFunction deviceFunction;
    /**
     * Display text passed in by the caller; no resource lookup is done here.
     */
    private String functionName;

    public DeviceFunBean(DeviceFunction deviceFunction, String functionName) {
        this.deviceFunction = deviceFunction;
        this.functionName = functionName;
    }


    public DeviceFunction getDeviceFunction() {
        return deviceFunction;
    }

    public void setDeviceFunction(DeviceFunction deviceFunction) {
        this.deviceFunction = deviceFunction;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    /**
     * Returns a mipmap resource id, taking the _connected variant when connected is true. For
     * example, WALLET gives icon_device_wallet_connected when connected is true and
     * icon_device_wallet when it is false.
     */
    public int getFunctionIcon(boolean connected) {
        // Sentinel returned when the function matches no case in the chosen switch; callers can
        // test for -1 to tell that no icon was found.
        int iconResource = -1;
        if (connected) {
            // The sixteen cases here mirror the sixteen cases below one for one. A constant added
            // to only one switch gets -1 in the other state.
            switch (deviceFunction) {
                case NOTIFICATION:
                    iconResource = R.mipmap.icon_device_notification_connected;
                    break;
                case TIME_FORMAT:
                    iconResource = R.mipmap.icon_device_time_format_connected;
                    break;
                case HABIT_REMINDER:
                    iconResource = R.mipmap.icon_device_habit_reminder_connected;
                    break;
                case FIND_DEVICE:
                    iconResource = R.mipmap.icon_device_find_device_connected;
                    break;
                case TAKE_PHOTO:
                    iconResource = R.mipmap.icon_device_take_photo_connected;
                    break;
                case ALARM:
                    iconResource = R.mipmap.icon_device_alarm_connected;
                    break;
                case CONTACT:
                    iconResource = R.mipmap.icon_device_contact_connected;
                    break;
                case APPLICATION_CARD:
                    iconResource = R.mipmap.icon_device_application_card_connected;
                    break;
                case WALLET:
                    iconResource = R.mipmap.icon_device_wallet_connected;
                    break;
                case HEART_RATE_MONITOR:
                    iconResource = R.mipmap.icon_device_heart_rate_monitor_connected;
                    break;
                case DRINK_WATER_REMINDER:
                    iconResource = R.mipmap.icon_device_drink_water_reminder_connected;
                    break;
                case SEDENTARY_REMINDER:
                    iconResource = R.mipmap.icon_device_sedentary_reminder_connected;
                    break;
                case MENSTRUAL_PERIOD_REMINDER:
                    // This case maps to a resource named icon_device_menstrual_reminder_connected,
                    // which lacks the _period part of the constant's name.
                    iconResource = R.mipmap.icon_device_menstrual_reminder_connected;
                    break;
                case NO_DISTURB_MODE:
                    iconResource = R.mipmap.icon_device_no_disturb_mode_connected;
                    break;
                case ROTATE_WRIST_OPEN_SCREEN:
                    iconResource = R.mipmap.icon_device_rotate_wrist_open_screen_connected;
                    break;
                case SLEEP_DETECTION:
                    iconResource = R.mipmap.icon_device_sleep_detection_connected;
                    break;
            }
        } else {
            // Disconnected set: the same constants as above, mapped to the icon names without the
            // _connected suffix.
            switch (deviceFunction) {
                case NOTIFICATION:
                    iconResource = R.mipmap.icon_device_notification;
                    break;
                case TIME_FORMAT:
                    iconResource = R.mipmap.icon_device_time_format;
                    break;
                case HABIT_REMINDER:
                    iconResource = R.mipmap.icon_device_habit_reminder;
                    break;
                case FIND_DEVICE:
                    iconResource = R.mipmap.icon_device_find_device;
                    break;
                case TAKE_PHOTO:
                    iconResource = R.mipmap.icon_device_take_photo;
                    break;
                case ALARM:
                    iconResource = R.mipmap.icon_device_alarm;
                    break;
                case CONTACT:
                    iconResource = R.mipmap.icon_device_contact;
                    break;
                case APPLICATION_CARD:
                    iconResource = R.mipmap.icon_device_application_card;
                    break;
                case WALLET:
                    iconResource = R.mipmap.icon_device_wallet;
                    break;
                case HEART_RATE_MONITOR:
                    iconResource = R.mipmap.icon_device_heart_rate_monitor;
                    break;
                case DRINK_WATER_REMINDER:
                    iconResource = R.mipmap.icon_device_drink_water_reminder;
                    break;
                case SEDENTARY_REMINDER:
                    iconResource = R.mipmap.icon_device_sedentary_reminder;
                    break;
                case MENSTRUAL_PERIOD_REMINDER:
                    iconResource = R.mipmap.icon_device_menstrual_reminder;
                    break;
                case NO_DISTURB_MODE:
                    iconResource = R.mipmap.icon_device_no_disturb_mode;
                    break;
                case ROTATE_WRIST_OPEN_SCREEN:
                    iconResource = R.mipmap.icon_device_rotate_wrist_open_screen;
                    break;
                case SLEEP_DETECTION:
                    iconResource = R.mipmap.icon_device_sleep_detection;
                    break;
            }
        }
        // Each break leaves its assigned id here; there is no default branch, so an unlisted
        // constant returns -1.
        return iconResource;
    }
}
