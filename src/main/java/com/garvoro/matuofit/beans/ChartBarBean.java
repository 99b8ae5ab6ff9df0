/*
 * Holds a maximum and an optional minimum for a chart bar as doubles. The int and float
 * constructors widen their arguments, and the one-argument forms leave the minimum at 0.
 */
package com.garvoro.matuofit.beans;

public class ChartBarBean {

    private double maxValue;
    private double minValue;

    public ChartBarBean(double maxValue) {
        this.maxValue = maxValue;
    }

    public ChartBarBean(int maxValue) {
        this.maxValue = maxValue;
    }

    public ChartBarBean(float maxValue, float minValue) {
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    public ChartBarBean(int maxValue, int minValue) {
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    /**
     * Takes a float, so a caller holding a double must narrow it first.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public double getMinValue() {
        return minValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }
}
