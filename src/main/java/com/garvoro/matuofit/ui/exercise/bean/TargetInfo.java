/*
 * Holds one set of workout targets: a distance, a duration in minutes and a calorie count, each
 * with a flag saying whether it was customized, plus which of the three kinds is selected. The
 * defaults equal the index-0 presets of ExerciseConstants, 3, 30 and 100. Every field is a plain
 * mutable property with no checks, so any value, including zero or a negative number, is kept as
 * given.
 */
package com.garvoro.matuofit.ui.exercise.bean;

import com.garvoro.matuofit.ui.exercise.utils.ExerciseConstants;

public class TargetInfo {
    /**
     * The default matches ExerciseConstants.ThreeKilometer.
     */
    private float distanceTarget = 3;
    //目标时间单位：分钟
    private int durationTarget = 30;
    private int calorieTarget = 100;
    /**
     * All three customize flags start false; this class only stores them.
     */
    private boolean distanceCustomize = false;
    private boolean durationCustomize = false;
    private boolean calorieCustomize = false;

    //默认选中哪项
    private ExerciseConstants.TargetType targetType;

    public TargetInfo() {

    }

    public float getDistanceTarget() {
        return distanceTarget;
    }

    public void setDistanceTarget(float distanceTarget) {
        this.distanceTarget = distanceTarget;
    }

    public int getDurationTarget() {
        return durationTarget;
    }

    public void setDurationTarget(int durationTarget) {
        this.durationTarget = durationTarget;
    }

    public int getCalorieTarget() {
        return calorieTarget;
    }

    public void setCalorieTarget(int calorieTarget) {
        this.calorieTarget = calorieTarget;
    }

    public boolean isDistanceCustomize() {
        return distanceCustomize;
    }

    public void setDistanceCustomize(boolean distanceCustomize) {
        this.distanceCustomize = distanceCustomize;
    }

    public boolean isDurationCustomize() {
        return durationCustomize;
    }

    public void setDurationCustomize(boolean durationCustomize) {
        this.durationCustomize = durationCustomize;
    }

    public boolean isCalorieCustomize() {
        return calorieCustomize;
    }

    public void setCalorieCustomize(boolean calorieCustomize) {
        this.calorieCustomize = calorieCustomize;
    }

    /**
     * Returns null until setTargetType is called, since the field has no initial value.
     */
    public ExerciseConstants.TargetType getTargetType() {
        return this.targetType;
    }

    public void setTargetType(ExerciseConstants.TargetType targetType) {
        this.targetType = targetType;
    }
}
