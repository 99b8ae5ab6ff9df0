/*
 * Collects device details: function and protocol versions, screen shape, a resolution code, a
 * platform code, dial type and version, plus nested DeviceSupportFunBean and DialFuncBean objects.
 * Width and height are not stored. Each of those getters looks them up from the resolution code
 * through DeviceUtils.getScreenResolution. The nested DevicePlatformType enum supplies the int
 * code used as the platform default.
 */
package com.garvoro.kernel.ble.bean;

import com.garvoro.kernel.ble.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoBean {

    private int funVersion = 0;

    private int protocolVersion = 0;

    /**
     * Defaults to 1, and the setter stores any int unchanged, including values outside the four
     * shapes listed.
     */
    private int screenShape = 1;  //0 正方形、1 长方形、2 圆形、3 圆角矩形
    private int resolution = 0;
    /**
     * Kept as the enum's raw int code rather than the enum itself, so the default is 1 and the
     * setter accepts any int.
     */
    private int devicePlatform = DevicePlatformType.AC701n_JIE_LI.code;
    private int dialType = 0; //1：多联，2：单联

    /**
     * Both nested beans stay null until their setters run, so callers must check for null before
     * reading flags from them.
     */
    private DeviceSupportFunBean deviceSupportFunBean;

    private DialFuncBean dialFuncBean;

    private int dialVersion;

    private boolean supportOldDialVersion;

    private List<String> languageList = new ArrayList<>();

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
     * Calls DeviceUtils.getScreenResolution on every call and takes index 0. Height takes index 1
     * of the same call, so both getters need that method to return at least two entries for the
     * stored code.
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

    /**
     * @return 是否支持旧版号
     */
    public boolean isSupportOldDialVersion() {
        return supportOldDialVersion;
    }

    /**
     * @param supportOldDialVersion 是否支持 旧的表盘版本号
     */
    public void setSupportOldDialVersion(boolean supportOldDialVersion) {
        this.supportOldDialVersion = supportOldDialVersion;
    }

    /**
     * Each constant pairs a fixed int code, 0, 1 or 2, with a display description. Only getters
     * exist, so these values cannot change after loading.
     */
    public enum DevicePlatformType {
        AB8918_ZHONG_KE(0, "中科AB8918"),
        AC701n_JIE_LI(1, "杰里AC701n"),
        AB568x_ZHONG_KE(2, "中科AB568x");
        private int code;
        private String desc;

        DevicePlatformType(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }
}
