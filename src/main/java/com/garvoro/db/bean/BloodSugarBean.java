/*
 * Plain mutable holder for one reading: the constructor fills every column but _id, and each field
 * then has a plain getter and setter with no checks on range or format.
 */
package com.garvoro.db.bean;

/**
 * One blood sugar reading (table BloodSugar). timestamp is the minute of the reading, inputTime when it
 * was stored.
 */
public class BloodSugarBean {
    /**
     * Stays 0 after construction; only set_id gives the bean a row identity.
     */
    private long _id;
    private long timestamp;
    private String date;
    private String time;
    /**
     * An int, so a reading with a fractional part cannot be held exactly.
     */
    private int value;
    private int measurementStatus;
    private int deviceRecordType;
    private long inputTime;

    /**
     * date and time are stored as given; nothing ties them to timestamp, so a caller can pass
     * strings that disagree with it.
     */
    public BloodSugarBean(long timestamp, String date, String time, int value, int measurementStatus, int deviceRecordType, long inputTime) {
        this.timestamp = timestamp;
        this.date = date;
        this.time = time;
        this.value = value;
        this.measurementStatus = measurementStatus;
        this.deviceRecordType = deviceRecordType;
        this.inputTime = inputTime;
    }

    public long get_id() {
        return _id;
    }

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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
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
     * Like every setter here, this overwrites its one field and leaves timestamp untouched.
     */
    public void setInputTime(long inputTime) {
        this.inputTime = inputTime;
    }
}
