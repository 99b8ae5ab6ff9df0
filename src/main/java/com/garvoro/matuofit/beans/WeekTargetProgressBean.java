/*
 * Immutable pair of one day's goal and reached value; neither is checked, so value may exceed
 * target or both may be zero.
 */
package com.garvoro.matuofit.beans;

/**
 * One day's goal and the value reached, for a ring of the week row.
 */
public class WeekTargetProgressBean {
    private final int target;
    private final int value;

    public WeekTargetProgressBean(int target, int value) {
        this.target = target;
        this.value = value;
    }

    public int getTarget() {
        return target;
    }

    public int getValue() {
        return value;
    }
}
