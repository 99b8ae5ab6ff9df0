/*
 * Plain holder for a weight target row, filled through setters after the empty constructor.
 * initWeight and target are independent doubles, and nothing here checks how they relate to each
 * other.
 */
package com.garvoro.db.bean;

/**
 * The weight target set on one day (table WeightTarget). Weight values are kg and BMI, REAL since database version 8.
 */
public class WeightTargetEntity {
    /**
     * An int id. It is 0 until set.
     */
    private int id;
    private String userId;
    // start of the day, in ms
    private long timestamp;
    private double initWeight;
    private double target;
    /**
     * date and timestamp are set separately. Nothing here keeps the day string matching the
     * timestamp.
     */
    private String date;
    private long createTime;
    /**
     * Like createTime, this is only changed by its own setter. No other setter refreshes it.
     */
    private long updateTime;
    private int uploaded;

    public WeightTargetEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public double getInitWeight() {
        return initWeight;
    }

    public void setInitWeight(double initWeight) {
        this.initWeight = initWeight;
    }

    public double getTarget() {
        return target;
    }

    public void setTarget(double target) {
        this.target = target;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUploaded() {
        return uploaded;
    }

    public void setUploaded(int uploaded) {
        this.uploaded = uploaded;
    }
}
