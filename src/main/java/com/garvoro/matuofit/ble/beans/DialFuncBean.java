/*
 * Records which functions the device reports its dials can show, as eleven booleans named for
 * readings such as heart rate, steps and calories, weather items and batty. Every flag is
 * explicitly initialised to false, which matches Java's default, and has a plain is/set pair with
 * no checks or side effects. DeviceInfoBean reaches it through its dialFuncBean field, which is
 * null until setDialFuncBean runs.
 */
package com.garvoro.matuofit.ble.beans;

public class DialFuncBean {

    /**
     * Because each flag starts false, an instance that is built but never filled reports that
     * dials support none of these items.
     */
    private boolean hr                        = false;
    private boolean bloodOxygen               = false;
    private boolean bloodPressure             = false;
    private boolean bodyTemperature           = false;
    private boolean sleep                     = false;
    private boolean distance                  = false;
    private boolean step                      = false;
    private boolean calorie                   = false;
    private boolean weatherIcon               = false;
    private boolean weather                   = false;
    private boolean batty                     = false;

    /****************************************************************************************/

    public boolean isHr() {
        return hr;
    }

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

    /**
     * weatherIcon and weather are separate flags; setting one never changes the other, so a device
     * can report either one alone.
     */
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
    /****************************************************************************************/
}
