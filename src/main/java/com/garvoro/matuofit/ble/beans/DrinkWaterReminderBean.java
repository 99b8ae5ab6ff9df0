/*
 * Holds the drink-water reminder settings: an on/off flag, an interval in minutes, a start and end
 * time of day, and a weekday mask. Each of the seven day accessors reads or changes one bit of
 * repeat through ByteUtils, from bit 0 for Monday to bit 6 for Sunday, and narrows repeat to a
 * byte first. setRepeat and getRepeat work on the whole mask. Setters store values without range
 * checks, and nothing here compares the start time with the end time.
 */
package com.garvoro.matuofit.ble.beans;

import com.garvoro.matuofit.util.ByteUtils;

public class DrinkWaterReminderBean {

    private boolean enable      = false;   //是否开启
    /**
     * With the defaults, the window from 8:00 to 22:00 is 14 hours, so 14 intervals of 60 minutes
     * fit in it.
     */
    private int     interval    = 60;      //间隔(分钟)
    private int     startHour   = 8;       //开始时间(小时)
    private int     startMinute = 0;       //开始时间(分钟)
    private int     endHour     = 22;      //结束时间(小时)
    private int     endMinute   = 0;       //结束时间(分钟)
    /**
     * 127 is 0b1111111, with bits 0 through 6 set, which are exactly the positions the seven day
     * accessors use, so every weekday starts out selected.
     */
    private int     repeat      = 127;     //重复(按位表示周一至周日)

    /**************************Getter And Setter****************************************************/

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


    public boolean isMonChecked() {
        return ByteUtils.isBitIsOne((byte) repeat,0);
    }

    public void setMonChecked(boolean monChecked) {
        // The cast passes only the low eight bits to ByteUtils. A mask set through setRepeat with
        // bits above bit 7 therefore loses them once any day setter rewrites repeat, and the other
        // six day setters behave the same way.
        repeat = monChecked ? ByteUtils.setBit((byte) repeat, 0) : ByteUtils.unsetBit((byte) repeat, 0);
    }




    public boolean isTuesChecked() {
        return ByteUtils.isBitIsOne((byte) repeat,1);
    }

    public void setTuesChecked(boolean tuesChecked) {
        repeat = tuesChecked ? ByteUtils.setBit((byte) repeat, 1) : ByteUtils.unsetBit((byte) repeat, 1);
    }


    public boolean isWedChecked() {
        return ByteUtils.isBitIsOne((byte) repeat,2);
    }

    public void setWedChecked(boolean wedChecked) {
        repeat = wedChecked ? ByteUtils.setBit((byte) repeat, 2) : ByteUtils.unsetBit((byte) repeat, 2);
    }


    public boolean isThursChecked() {
        return ByteUtils.isBitIsOne((byte) repeat,3);
    }

    public void setThursChecked(boolean thursChecked) {
        repeat = thursChecked ? ByteUtils.setBit((byte) repeat, 3) : ByteUtils.unsetBit((byte) repeat, 3);
    }


    public boolean isFriChecked() {
        return ByteUtils.isBitIsOne((byte) repeat,4);
    }

    public void setFriChecked(boolean friChecked) {
        repeat = friChecked ? ByteUtils.setBit((byte) repeat, 4) : ByteUtils.unsetBit((byte) repeat, 4);
    }


    public boolean isSatChecked() {
        return ByteUtils.isBitIsOne((byte) repeat,5);
    }

    public void setSatChecked(boolean satChecked) {
        repeat = satChecked ? ByteUtils.setBit((byte) repeat, 5) : ByteUtils.unsetBit((byte) repeat, 5);
    }


    public boolean isSunChecked() {
        return ByteUtils.isBitIsOne((byte) repeat,6);
    }

    public void setSunChecked(boolean sunChecked) {
        repeat = sunChecked ? ByteUtils.setBit((byte) repeat, 6) : ByteUtils.unsetBit((byte) repeat, 6);
    }

}
