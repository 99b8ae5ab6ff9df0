/*
 * Mutable month of the calendar, filled through setters: year and month start at 0 and the day
 * list at null until they are set. month is 1-based, so a value from Calendar.MONTH, which is
 * 0-based, needs +1 before setMonth.
 */
package com.garvoro.matuofit.ui.device.bean;

import java.util.List;

/**
 * One month of the target history calendar: its year, its 1-based month and the day cells, led by
 * the placeholders that align day 1 under its weekday.
 */
public class TargetItemBean {
    private int year;
    private int month;
    private List<TargetDayItemBean> targetDayItemBeans;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public List<TargetDayItemBean> getTargetDayItemBeans() {
        return targetDayItemBeans;
    }

    public void setTargetDayItemBeans(List<TargetDayItemBean> targetDayItemBeans) {
        this.targetDayItemBeans = targetDayItemBeans;
    }
}
