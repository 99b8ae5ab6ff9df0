/*
 * Holds the point for one minute of a chart. The time is fixed when the bean is built; value and
 * lowValues have setters, so a slot created empty can be filled in later.
 */
package com.garvoro.matuofit.util.bean;

/**
 * One minute of a day chart: its "HH:mm" time, the value (the high pressure for blood pressure)
 * and the low pressure. -1 marks a minute with no data.
 */
public class ChartInitDataBean {
    /**
     * Final, because the minute a bean stands for never changes; only its values do.
     */
    private final String dataTime;
    private int value;
    private int lowValues;

    /**
     * No check is made on the values, so callers pass -1 themselves for a minute that has no data.
     */
    public ChartInitDataBean(String dataTime, int value, int lowValues) {
        this.dataTime = dataTime;
        this.value = value;
        this.lowValues = lowValues;
    }

    public String getDataTime() {
        return dataTime;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getLowValues() {
        return lowValues;
    }

    public void setLowValues(int lowValues) {
        this.lowValues = lowValues;
    }
}
