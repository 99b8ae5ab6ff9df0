/*
 * Plain holder for one day's weight summary, filled only through setters after the empty
 * constructor. Nothing here computes the averages or keeps weight and avgWeight consistent, so
 * whoever fills the bean must set both the latest and the average values.
 */
package com.garvoro.db.bean;

/**
 * One day's weight summary (table WeightDaySummary). weight and bmi are of the latest reading, the avg
 * fields of all the day's readings. Weight values are kg and BMI, REAL since database version 8.
 */
public class WeightDaySummaryEntity {
    /**
     * An int id, unlike the long _id of the other beans. It is 0 until set.
     */
    private int id;
    private String userId;
    // start of the day, in ms
    private long timestamp;
    /**
     * weight and bmi are doubles, so values such as 72.4 kg keep their fraction; this class does
     * no rounding.
     */
    private double weight;
    private double avgWeight;
    private double bmi;
    private double avgBmi;
    private String date;
    /**
     * createTime and updateTime are set independently. No setter touches updateTime on its own.
     */
    private long createTime;
    private long updateTime;
    /**
     * An int, not a boolean. It starts at 0 on a new bean, and nothing here limits its values.
     */
    private int uploaded;

    public WeightDaySummaryEntity() {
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

    public double getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(double avgWeight) {
        this.avgWeight = avgWeight;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public double getAvgBmi() {
        return avgBmi;
    }

    public void setAvgBmi(double avgBmi) {
        this.avgBmi = avgBmi;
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
