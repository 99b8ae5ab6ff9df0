/*
 * Holds one weight entry: current and average weight and BMI, an initial weight, a target, a date
 * string and two long time values. It has no constructor, so every field starts at 0 or null until
 * a setter runs.
 */
package com.garvoro.db.bean;

public class WeightData {

    private long timestamp;

    private long updateTime;
    private double weight;
    private double avgWeight;
    /**
     * This field is capitalised, unlike the others. getBmi and setBmi are its accessors, and
     * setBmi can assign without this because the parameter name differs in case.
     */
    private double Bmi;
    private double avgBmi;
    private String date;
    private double initWeight;
    private double target;

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public long getUpdateTime() { return updateTime; }

    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }

    public double getWeight() { return weight; }

    public void setWeight(double weight) { this.weight = weight;  }

    public double getAvgWeight() { return avgWeight; }

    public void setAvgWeight(double avgWeight) { this.avgWeight = avgWeight; }

    public double getBmi() { return Bmi; }

    public void setBmi(double bmi) { Bmi = bmi; }

    public double getAvgBmi() { return avgBmi; }

    public void setAvgBmi(double avgBmi) { this.avgBmi = avgBmi; }

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public double getInitWeight() { return initWeight; }

    public void setInitWeight(double initWeight) { this.initWeight = initWeight; }

    public double getTarget() { return target; }

    public void setTarget(double target) { this.target = target; }
}
