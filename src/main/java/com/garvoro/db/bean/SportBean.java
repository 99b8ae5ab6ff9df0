/*
 * Plain holder for one workout row. It has only an empty constructor, so every column comes from
 * its own setter and nothing is derived or checked here. A workout is tied to its track points
 * through the text sportId, not the numeric row id. Fields left unset keep Java defaults, which
 * matters most for status.
 */
package com.garvoro.db.bean;

/**
 * One workout (table Sport). status 0 is a finished workout, the only kind the lists show.
 */
public class SportBean {
    /**
     * Row id. It is 0 until set_id is called.
     */
    private long _id;
    /**
     * Text key shared with SportTrackBean.sportId. The workout's track points are the rows
     * carrying the same value, independent of _id.
     */
    private String sportId;
    private String deviceMac;
    private String date;
    private long dateTimestamp;
    /**
     * startTime, endTime and duration are longs, while most other measures are ints. Nothing here
     * ties duration to endTime minus startTime, so each must be set on its own.
     */
    private long startTime;
    private long endTime;
    private int type;
    private int dataSources;
    /**
     * averageHr, step, distance and calorie start at 0. They are not computed from the track
     * points in this class.
     */
    private int averageHr;
    private int step;
    private int distance;
    private int calorie;
    private long duration;
    /**
     * Defaults to 0 on a new bean, which is the value the lists treat as finished. A workout that
     * is not finished must therefore have its status set explicitly or it will show up.
     */
    private int status;
    private int pace;
    private int mapType;
    /**
     * The reserved strings start as null and are filled only through their setters.
     */
    private String reserved;
    private String reserved1;
    private String reserved2;
    private String reserved3;
    private String reserved4;

    public SportBean() {
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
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

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDataSources() {
        return dataSources;
    }

    public void setDataSources(int dataSources) {
        this.dataSources = dataSources;
    }

    public int getAverageHr() {
        return averageHr;
    }

    public void setAverageHr(int averageHr) {
        this.averageHr = averageHr;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPace() {
        return pace;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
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
