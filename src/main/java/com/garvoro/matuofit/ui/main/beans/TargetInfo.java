/*
 * Holds one exercise goal read from stored settings: a target type and a value for each kind of
 * goal, of which the details screen reads only the one matching the type. Distance, duration and
 * calorie values start at 3, 30 and 100. Three flags record whether each value was customised, and
 * the class itself keeps no link between type, values and flags.
 */
package com.garvoro.matuofit.ui.main.beans;

import com.garvoro.matuofit.ui.main.exercise.utils.ExerciseConstants;

/**
 * 描述:目标
 */
public class TargetInfo {

    /**
     * Null unless set; a null type matches no branch on the details screen, so no check is made
     * and the goal is shown as not completed.
     */
    private ExerciseConstants.TargetType targetType; //目标类型

    /**
     * Compared with the record's distance after that is divided by 1000, so the default 3 is met
     * by a stored distance of 3000 or more.
     */
    private double distanceTarget = 3;

    /**
     * Multiplied by 60 before use, so the default 30 becomes 1800 in the record's duration scale.
     */
    private int durationTarget = 30;

    /**
     * Multiplied by 1000 before comparing with the record's calorie, so the default 100 is met at
     * 100000.
     */
    private int calorieTarget = 100;

    private boolean distanceCustomize = false;

    private boolean durationCustomize = false;

    private boolean calorieCustomize = false;


    public double getDistanceTarget() {
        return distanceTarget;
    }

    public void setDistanceTarget(double distanceTarget) {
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

    public ExerciseConstants.TargetType getTargetType() {
        return targetType;
    }

    public void setTargetType(ExerciseConstants.TargetType targetType) {
        this.targetType = targetType;
    }
}
