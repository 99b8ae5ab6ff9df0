/*
 * An immutable value: all four fields are set once in the constructor and only read afterwards,
 * since there are no setters.
 */
package com.garvoro.kernel.bean;

/**
 * One day's step totals, summed from that day's hourly step records.
 */
public class StepDaySummaryBean {
    private int totalStep;
    private int totalCalorie;
    private float totalDistance;
    // yyyy-MM-dd
    private String date;

    /**
     * Values are stored as given, with no check that date follows the yyyy-MM-dd form or that
     * totals are non-negative.
     */
    public StepDaySummaryBean(int totalStep, int totalCalorie, float totalDistance, String date) {
        this.totalStep = totalStep;
        this.totalCalorie = totalCalorie;
        this.totalDistance = totalDistance;
        this.date = date;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public int getTotalCalorie() {
        return totalCalorie;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public String getDate() {
        return date;
    }
}
