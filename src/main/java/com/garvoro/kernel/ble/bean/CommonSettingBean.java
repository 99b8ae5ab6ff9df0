/*
 * A plain mutable holder with no checks; an untouched bean reads as disabled, with start and end
 * both 0:00. HrMonitoringBean and NotDisturbCommonSettingBean reuse this layout.
 */
package com.garvoro.kernel.ble.bean;

/**
 * A switch with a time window, as the watch keeps raise-to-wake (0x03 0x09) and sleep monitoring
 * (0x03 0x0A): enable, type, start and end hour/minute. allDayEnable is the app's "all day" choice.
 */
public class CommonSettingBean {

    private boolean enable;

    private int type;

    private int startHour;

    private int startMinute;

    private int endHour;

    private int endMinute;

    /**
     * Kept apart from the window fields: setting it leaves the start and end hour and minute
     * unchanged, so both must be kept consistent by the caller.
     */
    private boolean allDayEnable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    /**
     * Uses the get prefix, unlike isEnable, for the other boolean.
     */
    public boolean getAllDayEnable() {
        return allDayEnable;
    }

    public void setAllDayEnable(boolean allDayEnable) {
        this.allDayEnable = allDayEnable;
    }
}
