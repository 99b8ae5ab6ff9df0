/*
 * Mutable holder for one reminder schedule: an on/off flag, an interval, a start and end time each
 * split into hour and minute, and a seven-day repeat mask. Setters store values without range
 * checks, so hours, minutes or an interval outside any expected range pass through unchanged. The
 * per-day accessors read and rewrite the same repeat field as getRepeat and setRepeat, so
 * whichever call runs last decides the mask.
 */
package com.garvoro.kernel.ble.bean;

import com.garvoro.util.ByteUtils;

public class DrinkWaterReminderBean {
    /**
     * Defaults to off, so a freshly built instance describes a disabled reminder even though its
     * window and days are already filled in.
     */
    private boolean enable = false;
    private int interval = 60;
    /**
     * The default window is 8:00 to 22:00, kept as separate hour and minute ints. Nothing here
     * checks that the start comes before the end.
     */
    private int startHour = 8;
    private int startMinute = 0;
    private int endHour = 22;
    private int endMinute = 0;
    // Weekday bitmask: bit 0 is Monday through bit 6 Sunday
    private int repeat = 0x7F;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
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

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    /**
     * Casts repeat to byte before testing, so only its low eight bits are ever consulted. With the
     * default 0x7F, binary 1111111, every day check returns true.
     */
    public boolean isMonChecked() {
        return ByteUtils.isBitIsOne((byte)repeat, 0);
    }

    /**
     * The helper receives only the byte-cast value and its result replaces repeat. Any bits above
     * the lowest eight that setRepeat stored are therefore lost once any day setter runs.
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
