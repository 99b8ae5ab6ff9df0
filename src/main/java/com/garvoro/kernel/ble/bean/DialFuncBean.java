/*
 * Flags which live readings a dial may show, as eleven booleans with plain getters and setters.
 * Every field is explicitly initialised to false, so a new bean shows nothing until setters enable
 * items. It is a separate object from DeviceSupportFunBean. A true flag there, such as hr, does
 * not set the matching flag here.
 */
package com.garvoro.kernel.ble.bean;

/**
 * 表盘上的实时数据展示
 */
public class DialFuncBean {

    private boolean hr = false;     //心率展示
    private boolean bloodOxygen = false;//血氧
    private boolean bloodPressure = false;//血压
    private boolean bodyTemperature = false;//体温
    private boolean sleep = false;//睡眠
    private boolean distance = false;//距离
    private boolean step = false; //步数
    private boolean calorie = false;//卡路里
    /**
     * The icon and the text information are separate flags, so a dial may enable one without the
     * other.
     */
    private boolean weatherIcon = false;//天气Icon
    private boolean weather = false;//天气信息
    /**
     * Accessors follow the field spelling as isBatty and setBatty.
     */
    private boolean batty = false;//电量

    /**
     * Each getter returns its field unchanged. No flag is derived from another.
     */
    public boolean isHr() {
        return hr;
    }

    /**
     * Each setter stores its argument directly, so any mix of flags is accepted.
     */
    public void setHr(boolean hr) {
        this.hr = hr;
    }

    public boolean isBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(boolean bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public boolean isBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(boolean bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public boolean isBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(boolean bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public boolean isSleep() {
        return sleep;
    }

    public void setSleep(boolean sleep) {
        this.sleep = sleep;
    }

    public boolean isDistance() {
        return distance;
    }

    public void setDistance(boolean distance) {
        this.distance = distance;
    }

    public boolean isStep() {
        return step;
    }

    public void setStep(boolean step) {
        this.step = step;
    }

    public boolean isCalorie() {
        return calorie;
    }

    public void setCalorie(boolean calorie) {
        this.calorie = calorie;
    }

    public boolean isWeatherIcon() {
        return weatherIcon;
    }

    public void setWeatherIcon(boolean weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public boolean isWeather() {
        return weather;
    }

    public void setWeather(boolean weather) {
        this.weather = weather;
    }

    public boolean isBatty() {
        return batty;
    }

    public void setBatty(boolean batty) {
        this.batty = batty;
    }
}
