/*
 * Mutable holder for an inactivity reminder: an on/off flag, a step threshold, an interval, an
 * active window, a separately switchable rest window and a seven-day repeat mask. Setters store
 * values as given without range checks. Nothing relates the rest window to the active window, or a
 * start to its end. The per-day accessors share the single repeat field with getRepeat and
 * setRepeat, so whichever call runs last decides the mask.
 */
package com.garvoro.kernel.ble.bean;

import com.garvoro.util.ByteUtils;

public class SedentaryBean {
    /**
     * Off by default while restEnable is on, so a new instance has the rest window switched on
     * inside a reminder that is itself disabled.
     */
    private boolean enable = false;
    private boolean restEnable = true;
    /**
     * The threshold defaults to 15 and the interval to 60. Both are plain ints with no lower
     * bound, so zero or negative values are accepted.
     */
    private int stepThreshold = 15;
    private int interval = 60;
    private int startHour = 8;
    private int startMinute = 0;
    private int endHour = 22;
    private int endMinute = 0;
    /**
     * Each rest endpoint is kept as a pair of ints, restStartTime or restEndTime with a matching
     * Minute field. They default to 12 and 0, then 14 and 0.
     */
    private int restStartTime = 12;
    private int restStartTimeMinute = 0;
    private int restEndTime = 14;
    private int restEndTimeMinute = 0;
    // Weekday bitmask: bit 0 is Monday through bit 6 Sunday
    private int repeat = 0x7F;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isRestEnable() {
        return restEnable;
    }

    public void setRestEnable(boolean restEnable) {
        this.restEnable = restEnable;
    }

    public int getStepThreshold() {
        return stepThreshold;
    }

    public void setStepThreshold(int stepThreshold) {
        this.stepThreshold = stepThreshold;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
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

    public int getRestStartTime() {
        return restStartTime;
    }

    public void setRestStartTime(int restStartTime) {
        this.restStartTime = restStartTime;
    }

    public int getRestStartTimeMinute() {
        return restStartTimeMinute;
    }

    public void setRestStartTimeMinute(int restStartTimeMinute) {
        this.restStartTimeMinute = restStartTimeMinute;
    }

    public int getRestEndTime() {
        return restEndTime;
    }

    public void setRestEndTime(int restEndTime) {
        this.restEndTime = restEndTime;
    }

    public int getRestEndTimeMinute() {
        return restEndTimeMinute;
    }

    public void setRestEndTimeMinute(int restEndTimeMinute) {
        this.restEndTimeMinute = restEndTimeMinute;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    /**
     * Because of the byte cast, only the low eight bits of repeat reach the test. The default
     * 0x7F, binary 1111111, makes all seven day checks true.
     */
    public boolean isMonChecked() {
        return ByteUtils.isBitIsOne((byte)repeat, 0);
    }

    /**
     * The setter passes the byte-cast mask to the helper and stores its result. Any bits above the
     * lowest eight, set through setRepeat, do not survive any day setter.
     */
    public void setMonChecked(boolean monChecked) {
        repeat = (monChecked ? ByteUtils.setBit((byte)repeat, 0) : ByteUtils.unsetBit((byte)repeat, 0));
    }

    public boolean isTuesChecked() {
        return ByteUtils.isBitIsOne((byte)repeat, 1);
    }

    public void setTuesChecked(boolean tuesChecked) {
        repeat = (tuesChecked ? ByteUtils.setBit((byte)repeat, 1) : ByteUtils.unsetBit((byte)repeat, 1));
    }

    public boolean isWedChecked() {
        return ByteUtils.isBitIsOne((byte)repeat, 2);
    }

    public void setWedChecked(boolean wedChecked) {
        repeat = (wedChecked ? ByteUtils.setBit((byte)repeat, 2) : ByteUtils.unsetBit((byte)repeat, 2));
    }

    public boolean isThursChecked() {
        return ByteUtils.isBitIsOne((byte)repeat, 3);
    }

    public void setThursChecked(boolean thursChecked) {
        repeat = (thursChecked ? ByteUtils.setBit((byte)repeat, 3) : ByteUtils.unsetBit((byte)repeat, 3));
    }

    public boolean isFriChecked() {
        return ByteUtils.isBitIsOne((byte)repeat, 4);
    }

    public void setFriChecked(boolean friChecked) {
        repeat = (friChecked ? ByteUtils.setBit((byte)repeat, 4) : ByteUtils.unsetBit((byte)repeat, 4));
    }

    public boolean isSatChecked() {
        return ByteUtils.isBitIsOne((byte)repeat, 5);
    }

    public void setSatChecked(boolean satChecked) {
        repeat = (satChecked ? ByteUtils.setBit((byte)repeat, 5) : ByteUtils.unsetBit((byte)repeat, 5));
    }

    public boolean isSunChecked() {
        return ByteUtils.isBitIsOne((byte)repeat, 6);
    }

    public void setSunChecked(boolean sunChecked) {
        repeat = (sunChecked ? ByteUtils.setBit((byte)repeat, 6) : ByteUtils.unsetBit((byte)repeat, 6));
    }
}
