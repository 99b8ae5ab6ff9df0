/*
 * Holds a starting weight and a target weight with two separate long time fields, timestamp and
 * timeStamp. Each time field is reached only through its own getter and setter pair.
 */
package com.garvoro.matuofit.beans;

public class WeightTargetBean {
    private long timestamp;
    private float initWeight;
    private float targetWeight;
    private long timeStamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public float getInitWeight() {
        return initWeight;
    }

    public void setInitWeight(float initWeight) {
        this.initWeight = initWeight;
    }

    public float getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(float targetWeight) {
        this.targetWeight = targetWeight;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Writes only timeStamp; getTimestamp still returns the other field.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
