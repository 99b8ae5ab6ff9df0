/*
 * Plain holder for one sleep segment row, with getters and setters and no checks. Its two filling
 * constructors take deep and light sleep in opposite orders: the five-int one takes deep before
 * light, and the nine-argument one takes light before deep. Every argument in that stretch is an
 * int, so a swapped call compiles and quietly exchanges the two durations.
 */
package com.garvoro.db.bean;

/**
 * One sleep segment from the watch (table SleepRecord). Times are minutes of the day, durations minutes.
 */
public class SleepRecordBean {
    /**
     * Row id. It is 0 until set_id is called, because no constructor takes it.
     */
    private long _id;
    private String date;
    private long dateTimestamp;
    private String deviceMac;
    /**
     * startTime and endTime are bare ints with no day of their own; only date and dateTimestamp
     * place the segment on a day.
     */
    private int startTime;
    /**
     * The durations are separate ints. Nothing here checks that deep, light and wake add up to
     * endTime minus startTime.
     */
    private int endTime;
    private int deepTime;
    private int lightTime;
    private int wakeTime;
    private int deviceRecordType;
    /**
     * The reserved strings are set by no constructor and start as null.
     */
    private String reserved;
    private String reserved1;
    private String reserved2;
    private String reserved3;
    private String reserved4;

    /**
     * Empty constructor: all numbers start at 0 and all strings at null until set.
     */
    public SleepRecordBean() {
    }

    /**
     * Fills only the segment times and durations, with deep before light. date, dateTimestamp,
     * deviceMac and deviceRecordType stay null or 0, so a bean made this way has no day or device
     * attached.
     */
    public SleepRecordBean(int startTime, int endTime, int deepTime, int lightTime, int wakeTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.wakeTime = wakeTime;
    }

    /**
     * The watch sends light sleep before deep sleep, and this order follows it.
     */
    public SleepRecordBean(String date, long dateTimestamp, String deviceMac, int startTime, int endTime, int lightTime, int deepTime, int wakeTime, int deviceRecordType) {
        this.date = date;
        this.dateTimestamp = dateTimestamp;
        this.deviceMac = deviceMac;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lightTime = lightTime;
        this.deepTime = deepTime;
        this.wakeTime = wakeTime;
        this.deviceRecordType = deviceRecordType;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getDateTimestamp() {
        return dateTimestamp;
    }

    public void setDateTimestamp(long dateTimestamp) {
        this.dateTimestamp = dateTimestamp;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getDeepTime() {
        return deepTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public int getWakeTime() {
        return wakeTime;
    }

    public void setWakeTime(int wakeTime) {
        this.wakeTime = wakeTime;
    }

    public int getDeviceRecordType() {
        return deviceRecordType;
    }

    public void setDeviceRecordType(int deviceRecordType) {
        this.deviceRecordType = deviceRecordType;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String getReserved1() {
        return reserved1;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    public String getReserved4() {
        return reserved4;
    }

    public void setReserved4(String reserved4) {
        this.reserved4 = reserved4;
    }
}
