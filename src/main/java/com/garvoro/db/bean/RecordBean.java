/*
 * Plain holder for one health reading row, with the reading kind chosen by constructor. The
 * single-value constructor fills value and leaves both pressure fields at 0. The pressure
 * constructor fills highPressure and lowPressure and leaves value at 0. Neither sets _id or the
 * reserved strings, which stay 0 and null until their setters run.
 */
package com.garvoro.db.bean;

/**
 * One heart rate, blood oxygen or blood pressure reading (table Record). type: 1 heart rate, 2 blood
 * oxygen, 3 blood pressure. timestamp is the reading time in seconds, time its HH:mm.
 */
public class RecordBean {
    /**
     * Row id. It is 0 until set_id is called, because no constructor takes it.
     */
    private long _id;
    private String date;
    private long dateTimestamp;
    private String deviceMac;
    private int deviceRecordType;
    private String time;
    private long timestamp;
    /**
     * Single reading value. It stays 0 for beans built with the pressure constructor.
     */
    private int value;
    /**
     * highPressure and lowPressure are filled only by the pressure constructor and stay 0
     * otherwise.
     */
    private int highPressure;
    private int lowPressure;
    private int dataType;
    private int type;
    /**
     * The five reserved strings are set by no constructor and start as null.
     */
    private String reserved;
    private String reserved1;
    private String reserved2;
    private String reserved3;
    private String reserved4;

    /**
     * Empty constructor: every number starts at 0 and every string at null until the setters fill
     * them.
     */
    public RecordBean() {
    }

    /**
     * The parameters take timestamp before time, while the fields declare time first. Swapping the
     * two in a call does not compile, since one is a long and the other a String.
     */
    public RecordBean(String date, long dateTimestamp, String deviceMac, int deviceRecordType, long timestamp, String time, int value, int dataType, int type) {
        this.date = date;
        this.dateTimestamp = dateTimestamp;
        this.deviceMac = deviceMac;
        this.deviceRecordType = deviceRecordType;
        this.timestamp = timestamp;
        this.time = time;
        this.value = value;
        this.dataType = dataType;
        this.type = type;
    }

    /**
     * Takes the same leading arguments as the single-value constructor, with highPressure and
     * lowPressure in place of value. Overloads are told apart only by argument count (nine versus
     * ten), so one missing or extra int silently switches a call to the other constructor.
     */
    public RecordBean(String date, long dateTimestamp, String deviceMac, int deviceRecordType, long timestamp, String time, int highPressure, int lowPressure, int dataType, int type) {
        this.date = date;
        this.dateTimestamp = dateTimestamp;
        this.deviceMac = deviceMac;
        this.deviceRecordType = deviceRecordType;
        this.timestamp = timestamp;
        this.time = time;
        this.highPressure = highPressure;
        this.lowPressure = lowPressure;
        this.dataType = dataType;
        this.type = type;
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

    public int getDeviceRecordType() {
        return deviceRecordType;
    }

    public void setDeviceRecordType(int deviceRecordType) {
        this.deviceRecordType = deviceRecordType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getHighPressure() {
        return highPressure;
    }

    public void setHighPressure(int highPressure) {
        this.highPressure = highPressure;
    }

    public int getLowPressure() {
        return lowPressure;
    }

    public void setLowPressure(int lowPressure) {
        this.lowPressure = lowPressure;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
