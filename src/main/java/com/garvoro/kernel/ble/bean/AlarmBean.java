/*
 * A mutable holder filled by setters and read by getters, with no range checks. Only enable has a
 * default, 1, so a new alarm starts switched on while every other field starts at 0.
 */
package com.garvoro.kernel.ble.bean;

/**
 * One watch alarm, one record of the 0x03 0x0B alarm list. enable is 1 on and 0 off; repeat is
 * the weekday mask (bit 0 Monday ... bit 6 Sunday); remindType and ringType index the reminder
 * mode and ringtone lists; remindLater is 1 when snooze is on (agreement version 1 and up).
 */
public class AlarmBean {

    private int enable = 1;

    private int hour;

    private int min;

    /**
     * Worked mask: 0x1F (bits 0 to 4) is Monday to Friday, 0x60 (bits 5 and 6) is Saturday and
     * Sunday, and 0 selects no weekday.
     */
    private int repeat;

    private int remindType;

    private int ringType;

    /**
     * Left at 0 unless set, so a new alarm has snooze off.
     */
    private int remindLater;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public int getRingType() {
        return ringType;
    }

    public void setRingType(int ringType) {
        this.ringType = ringType;
    }

    public int getRemindLater() {
        return remindLater;
    }

    public void setRemindLater(int remindLater) {
        this.remindLater = remindLater;
    }
}
