/*
 * Plain holder for one hourly activity row, with getters and setters and no checks. The full
 * constructor fills a row for one device and hour. The short constructor fills only step, calorie,
 * distance and the day, leaving hour, device and the remaining measures at their defaults.
 */
package com.garvoro.db.bean;

/**
 * One hour of activity from the watch (table StepRecord); time is the hour, 0 to 23.
 */
public class StepRecordBean {
    /**
     * Row id. It is 0 until set_id is called.
     */
    private long _id;
    private String date;
    private long dateTimestamp;
    private String deviceMac;
    /**
     * Because 0 is a valid hour, a bean whose time was never set cannot be told apart from one for
     * the first hour of the day.
     */
    private int time;
    private int calorie;
    private int distance;
    private int step;
    private int exerciseDuration;
    private int stand;
    private int deviceRecordType;
    /**
     * The reserved strings are set by no constructor and start as null.
     */
    private String reserved;
    private String reserved1;
    private String reserved2;
    private String reserved3;
    private String reserved4;

    public StepRecordBean() {
    }

    /**
     * Takes step before calorie and distance, while the full constructor takes calorie, distance,
     * step. All three are ints, so a mixed-up call compiles and stores values in the wrong fields.
     * It leaves deviceMac null and time, exerciseDuration, stand and deviceRecordType at 0.
     */
    public StepRecordBean(int step, int calorie, int distance, String date, long dateTimestamp) {
        this.step = step;
        this.calorie = calorie;
        this.distance = distance;
        this.date = date;
        this.dateTimestamp = dateTimestamp;
    }

    /**
     * Fills every column except _id and the reserved strings, in the order the fields are
     * declared.
     */
    public StepRecordBean(String date, long dateTimestamp, String deviceMac, int time, int calorie, int distance, int step, int exerciseDuration, int stand, int deviceRecordType) {
        this.date = date;
        this.dateTimestamp = dateTimestamp;
        this.deviceMac = deviceMac;
        this.time = time;
        this.calorie = calorie;
        this.distance = distance;
        this.step = step;
        this.exerciseDuration = exerciseDuration;
        this.stand = stand;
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

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getExerciseDuration() {
        return exerciseDuration;
    }

    public void setExerciseDuration(int exerciseDuration) {
        this.exerciseDuration = exerciseDuration;
    }

    public int getStand() {
        return stand;
    }

    public void setStand(int stand) {
        this.stand = stand;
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
