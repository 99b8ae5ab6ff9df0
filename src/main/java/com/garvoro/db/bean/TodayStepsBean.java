/*
 * Holds today's running totals as plain fields. The only constructor fills everything except _id,
 * and there is no empty constructor, so a bean can only be built with every value given.
 */
package com.garvoro.db.bean;

/**
 * Today's running activity totals (table TodaySteps). _id is nullable in this table, so it is a Long.
 */
public class TodayStepsBean {
    /**
     * Starts as null because the constructor never sets it, so get_id returns null rather than 0
     * on a new bean. Unboxing that result into a long throws a NullPointerException.
     */
    private Long _id;
    private String date;
    private long timestamp;
    private int calorie;
    private int distance;
    private int step;
    private int exerciseDuration;
    private int stand;

    /**
     * The argument order calorie, distance, step differs from StepRecordBean's short constructor.
     * All are ints, so a swap compiles unnoticed.
     */
    public TodayStepsBean(String date, long timestamp, int calorie, int distance, int step, int exerciseDuration, int stand) {
        this.date = date;
        this.timestamp = timestamp;
        this.calorie = calorie;
        this.distance = distance;
        this.step = step;
        this.exerciseDuration = exerciseDuration;
        this.stand = stand;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getExerciseDuration() {
        return exerciseDuration;
    }

    public void setExerciseDuration(int exerciseDuration) {
        this.exerciseDuration = exerciseDuration;
    }

    public int getStand() {
        return stand;
    }

    public void setStand(int stand) {
        this.stand = stand;
    }
}
