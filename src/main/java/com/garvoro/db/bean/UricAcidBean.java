/*
 * Holds one uric acid record: a timestamp with date and time strings, a single integer reading,
 * measurement and body status codes, a device record type, free-text remarks and an entry time. It
 * follows the blood lipid bean's layout with one reading instead of four. All fields are reached
 * through plain getters and setters that do no checks.
 */
package com.garvoro.db.bean;

public class UricAcidBean {
    /**
     * The constructor leaves this at 0; only set_id changes it.
     */
    private long _id;
    // 数据记录时间戳
    private long timestamp;
    // 数据记录日期
    private String date;
    // 数据记录时间
    private String time;
    // 尿酸
    private int value;
    // 测量状态
    private int measurementStatus;
    // 身体状态
    private int bodyStatus;
    // 设备记录类型
    private int deviceRecordType;
    // 备注
    private String remarks;
    // 录入时间
    private long inputTime;

    /**
     * Here remarks comes before deviceRecordType, unlike the field order. Positional callers must
     * pass the string seventh and the type eighth.
     */
    public UricAcidBean(long timestamp, String date, String time, int value, int measurementStatus, int bodyStatus, String remarks, int deviceRecordType, long inputTime) {
        this.timestamp = timestamp;
        this.date = date;
        this.time = time;
        this.value = value;
        this.measurementStatus = measurementStatus;
        this.bodyStatus = bodyStatus;
        this.remarks = remarks;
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

    public int getBodyStatus() {
        return bodyStatus;
    }

    public void setBodyStatus(int bodyStatus) {
        this.bodyStatus = bodyStatus;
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

    public void setInputTime(long inputTime) {
        this.inputTime = inputTime;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * remarks may be null; nothing here replaces a null with another value.
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
