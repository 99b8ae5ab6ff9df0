/*
 * Keeps the sedentary-reminder settings: an on/off switch, a step threshold, an interval in
 * minutes, a daily window given as start and end hour and minute, a lunch-break window with its
 * own switch, and a weekday repeat mask. The defaults are reminder off, 15 steps, 60 minutes,
 * 08:00 to 22:00, and the break on from 12:00 to 14:00. The repeat mask defaults to 127, binary
 * 1111111, with all seven days set. getRepeat and setRepeat handle the whole mask, while the
 * per-day methods test, set or clear single bits of that same field through ByteUtils.
 */
package com.garvoro.matuofit.ble.beans;

import com.garvoro.matuofit.util.ByteUtils;

public class SedentaryBean {

    //久坐提醒
    private boolean enable = false;

    //周期内午休
    private boolean restEnable = true;

    //提醒步数
    private int stepThreshold = 15;

    //提醒周期（分钟）
    private int interval = 60;

    //开始时间小时
    private int startHour = 8;
    //开始时间分钟
    private int startMinute = 0;

    //结束时间小时
    private int endHour = 22;
    //结束时间分钟
    private int endMinute = 0;

    //午休开始时间小时
    private int restStartTime = 12;

    //午休开始时间分钟
    private int restStartTimeMinute = 0;

    //午休结束时间小时
    private int restEndTime = 14;

    //午休结束时间分钟
    private int restEndTimeMinute = 0;

    //重复，D0表示周一，D1 表示周二，依次类推。7bit 位为 0，状态为关闭。 bit位为 1，状态为开启。
    private int repeat = 127;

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

    /**
     * Stores the step count as given; there is no range check, so zero or negative values pass
     * through unchanged.
     */
    public void setStepThreshold(int stepThreshold) {
        this.stepThreshold = stepThreshold;
    }

    public int getInterval() {
        return interval;
    }

    /**
     * The interval is in minutes (default 60) and is not checked against the length of the
     * start-to-end window.
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getStartHour() {
        return startHour;
    }

    /**
     * Hour and minute are kept in separate fields, and no setter checks that the start lies before
     * the end or that values fit within a day.
     */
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
     * Returns the break start hour, default 12; its minute is kept in restStartTimeMinute.
     */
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

    /**
     * Replaces all seven day bits at once; later day setters work from whatever value this stored.
     */
    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    /**
     * Casts repeat to a byte, keeping only its low eight bits, and asks ByteUtils whether bit 0
     * (Monday) is one.
     */
    public boolean isMonChecked() {
        return ByteUtils.isBitIsOne((byte) repeat, 0);
    }

    /**
     * Rebuilds repeat from its low eight bits with bit 0 set or cleared, so higher bits stored
     * through setRepeat are not carried into the new value.
     */
    public void setMonChecked(boolean monChecked) {
        if (monChecked) {
            repeat = ByteUtils.setBit((byte) repeat, 0);
        } else {
            repeat = ByteUtils.unsetBit((byte) repeat, 0);
        }
    }

    public boolean isTuesChecked() {
        return ByteUtils.isBitIsOne((byte) repeat, 1);
    }

    /**
     * With the default 127, passing false clears bit 1 and leaves 125 (binary 1111101); passing
     * true again gives back 127.
     */
    public void setTuesChecked(boolean tuesChecked) {
        if (tuesChecked) {
            repeat = ByteUtils.setBit((byte) repeat, 1);
        } else {
            repeat = ByteUtils.unsetBit((byte) repeat, 1);
        }
    }

    public boolean isWedChecked() {
        return ByteUtils.isBitIsOne((byte) repeat, 2);
    }

    public void setWedChecked(boolean wedChecked) {
        if (wedChecked) {
            repeat = ByteUtils.setBit((byte) repeat, 2);
        } else {
            repeat = ByteUtils.unsetBit((byte) repeat, 2);
        }
    }

    public boolean isThursChecked() {
        return ByteUtils.isBitIsOne((byte) repeat, 3);
    }

    public void setThursChecked(boolean thursChecked) {
        if (thursChecked) {
            repeat = ByteUtils.setBit((byte) repeat, 3);
        } else {
            repeat = ByteUtils.unsetBit((byte) repeat, 3);
        }
    }

    public boolean isFriChecked() {
        return ByteUtils.isBitIsOne((byte) repeat, 4);
    }

    public void setFriChecked(boolean friChecked) {
        if (friChecked) {
            repeat = ByteUtils.setBit((byte) repeat, 4);
        } else {
            repeat = ByteUtils.unsetBit((byte) repeat, 4);
        }
    }

    public boolean isSatChecked() {
        return ByteUtils.isBitIsOne((byte) repeat, 5);
    }

    public void setSatChecked(boolean satChecked) {
        if (satChecked) {
            repeat = ByteUtils.setBit((byte) repeat, 5);
        } else {
            repeat = ByteUtils.unsetBit((byte) repeat, 5);
        }
    }

    /**
     * Sunday is bit 6, the highest day bit; none of the day methods touches bit 7.
     */
    public boolean isSunChecked() {
        return ByteUtils.isBitIsOne((byte) repeat, 6);
    }

    public void setSunChecked(boolean sunChecked) {
        if (sunChecked) {
            repeat = ByteUtils.setBit((byte) repeat, 6);
        } else {
            repeat = ByteUtils.unsetBit((byte) repeat, 6);
        }
    }
}
