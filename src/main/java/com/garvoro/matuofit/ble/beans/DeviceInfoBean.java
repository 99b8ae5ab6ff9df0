/*
 * Gathers what is known about one connected device: version numbers, screen shape, a resolution
 * code, platform, dial type and dial version. It also holds references to the beans for device
 * features, notification apps, habits and dial functions, plus the supported language list. Screen
 * width and height are not stored; each call looks them up from the resolution code through
 * DeviceUtils. The nested beans are null until their setters run, while the language list is
 * created once and only refilled in place.
 */
package com.garvoro.matuofit.ble.beans;

import com.garvoro.matuofit.ble.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoBean {
    private int funVersion = 0;       //设备的功能版本
    private int protocolVersion = 0;  //设备的协议版本
    /**
     * Starts at 1, while the other numeric fields start at 0, so a bean that never receives device
     * data reports shape 1.
     */
    private int screenShape = 1;      //屏幕形状
    private int resolution = 0;       //分辨率
    private int devicePlatform = 0;   //设备平台
    //表盘类型
    private int dialType = 0;

    private DeviceSupportFunBean deviceSupportFunBean;
    private NotificationSupportAppBean notificationSupportAppBean;
    private HabitSupportBean habitSupportBean;
    /**
     * No code here assigns a new list, so a list obtained from getLanguageList keeps reflecting
     * later setLanguageList calls, and changes made through it change the bean.
     */
    private List<String> languageList = new ArrayList<>();
    private DialFuncBean dialFuncBean; //设备表盘支持功能
    private int dialVersion;
    private boolean supportOldDialVersion;  //是否兼容老版本表盘

    /********************************************************************************************/
    public int getFunVersion() {
        return funVersion;
    }

    public void setFunVersion(int funVersion) {
        this.funVersion = funVersion;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public int getScreenShape() {
        return screenShape;
    }

    public void setScreenShape(int screenShape) {
        this.screenShape = screenShape;
    }

    /**
     * Each call passes the stored code to DeviceUtils.getScreenResolution and takes element 0;
     * getResolutionHeight repeats the lookup and takes element 1.
     */
    public int getResolutionWidth() {
        return DeviceUtils.getScreenResolution(resolution)[0];
    }
    public int getResolutionHeight() {
        return DeviceUtils.getScreenResolution(resolution)[1];
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public int getDevicePlatform() {
        return devicePlatform;
    }

    public void setDevicePlatform(int devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public int getDialType() {
        return dialType;
    }

    public void setDialType(int dialType) {
        this.dialType = dialType;
    }

    public DeviceSupportFunBean getDeviceSupportFunBean() {
        return deviceSupportFunBean;
    }

    public void setDeviceSupportFunBean(DeviceSupportFunBean deviceSupportFunBean) {
        this.deviceSupportFunBean = deviceSupportFunBean;
    }

    public NotificationSupportAppBean getNotificationSwitchBean() {
        return notificationSupportAppBean;
    }

    public void setNotificationSwitchBean(NotificationSupportAppBean notificationSupportAppBean) {
        this.notificationSupportAppBean = notificationSupportAppBean;
    }

    public HabitSupportBean getHabitSupportBean() {
        return habitSupportBean;
    }

    public void setHabitSupportBean(HabitSupportBean habitSupportBean) {
        this.habitSupportBean = habitSupportBean;
    }

    public List<String> getLanguageList() {
        return languageList;
    }

    /**
     * Copies the elements into the existing list instead of keeping the caller's list. A null
     * argument is ignored and leaves the old languages, while an empty list clears them. Clearing
     * first makes a repeated call replace the entries rather than append duplicates.
     */
    public void setLanguageList(List<String> languageList) {
        if (languageList!=null){
            this.languageList.clear();
            this.languageList.addAll(languageList);
        }
    }

    public DialFuncBean getDialFuncBean() {
        return dialFuncBean;
    }

    public void setDialFuncBean(DialFuncBean dialFuncBean) {
        this.dialFuncBean = dialFuncBean;
    }

    public int getDialVersion() {
        return dialVersion;
    }

    public void setDialVersion(int dialVersion) {
        this.dialVersion = dialVersion;
    }

    public boolean isSupportOldDialVersion() {
        return supportOldDialVersion;
    }

    public void setSupportOldDialVersion(boolean supportOldDialVersion) {
        this.supportOldDialVersion = supportOldDialVersion;
    }

    /********************************************************************************************/
}
