/*
 * Holds one blood lipid record: a timestamp with date and time strings, four integer lipid
 * readings, a measurement status, a device record type and an entry time. The constructor fills
 * every field except _id, and each field has a plain getter and setter. Values therefore pass
 * between the database layer and its callers without any checks.
 */
package com.garvoro.db.bean;

public class BloodFatBean {
    /**
     * The constructor does not set this, so it stays 0 until set_id is called.
     */
    private long _id;
    // 数据记录时间戳
    private long timestamp;
    // 数据记录日期
    private String date;
    // 数据记录时间
    private String time;
    // 总胆固醇（TC）
    private int totalCholesterol;
    // 甘油三酯（TG）
    private int triglycerides;
    // 高密度脂蛋白胆固醇（HDL）
    private int highDensity;
    // 低密度脂蛋白胆固醇（LDL）
    private int lowDensity;
    // 测量状态
    private int measurementStatus;
    // 设备记录类型
    private int deviceRecordType;
    // 录入时间
    private long inputTime;

    /**
     * Arguments follow the field declaration order. Nothing is validated, so a date or time string
     * that disagrees with timestamp is stored as given.
     */
    public BloodFatBean(long timestamp, String date, String time, int totalCholesterol, int triglycerides, int highDensity, int lowDensity, int measurementStatus, int deviceRecordType, long inputTime) {
        this.timestamp = timestamp;
        this.date = date;
        this.time = time;
        this.totalCholesterol = totalCholesterol;
        this.triglycerides = triglycerides;
        this.highDensity = highDensity;
        this.lowDensity = lowDensity;
        this.measurementStatus = measurementStatus;
        this.deviceRecordType = deviceRecordType;
        this.inputTime = inputTime;
    }

    public long get_id() {
        return _id;
    }

    /**
     * The only way to give _id a value other than its default of 0.
     */
    public void set_id(long _id) {
        this._id = _id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The four lipid getters return each integer exactly as stored; no unit conversion happens
     * here.
     */
    public int getTotalCholesterol() {
        return totalCholesterol;
    }

    public void setTotalCholesterol(int totalCholesterol) {
        this.totalCholesterol = totalCholesterol;
    }

    public int getTriglycerides() {
        return triglycerides;
    }

    public void setTriglycerides(int triglycerides) {
        this.triglycerides = triglycerides;
    }

    public int getHighDensity() {
        return highDensity;
    }

    public void setHighDensity(int highDensity) {
        this.highDensity = highDensity;
    }

    public int getLowDensity() {
        return lowDensity;
    }

    public void setLowDensity(int lowDensity) {
        this.lowDensity = lowDensity;
    }

    public int getMeasurementStatus() {
        return measurementStatus;
    }

    public void setMeasurementStatus(int measurementStatus) {
        this.measurementStatus = measurementStatus;
    }

    public int getDeviceRecordType() {
        return deviceRecordType;
    }

    public void setDeviceRecordType(int deviceRecordType) {
        this.deviceRecordType = deviceRecordType;
    }

    public long getInputTime() {
        return inputTime;
    }

    /**
     * inputTime is kept separate from timestamp, so changing one leaves the other untouched.
     */
    public void setInputTime(long inputTime) {
        this.inputTime = inputTime;
    }
}
