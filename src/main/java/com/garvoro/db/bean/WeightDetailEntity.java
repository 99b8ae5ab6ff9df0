/*
 * Plain holder for one weight reading, filled through setters after the empty constructor. Unlike
 * the day summary it has no update time and no averages, only the reading itself and its source.
 */
package com.garvoro.db.bean;

/**
 * One weight reading (table WeightDetail), one per minute. Weight values are kg and BMI, REAL since database version 8.
 * dataSources starts at 2, the column default.
 */
public class WeightDetailEntity {
    /**
     * An int id. It is 0 until set.
     */
    private int id;
    private String userId;
    // minute of the reading, in ms
    private long timestamp;
    private double weight;
    private double bmi;
    // yyyy-MM-dd
    private String date;
    private long createTime;
    private int uploaded;
    /**
     * The initialiser runs for every new bean, so a reading built without calling setDataSources
     * keeps 2 rather than 0.
     */
    private int dataSources = 2;

    public WeightDetailEntity() {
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

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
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

    public int getUploaded() {
        return uploaded;
    }

    public void setUploaded(int uploaded) {
        this.uploaded = uploaded;
    }

    public int getDataSources() {
        return dataSources;
    }

    public void setDataSources(int dataSources) {
        this.dataSources = dataSources;
    }
}
