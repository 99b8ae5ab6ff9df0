/*
 * Mutable holder for a cycle-reminder setup: a type code, a start date split into year, month and
 * day, a length in days, a cycle length, and two reminder times each with a count of days early.
 * Every setter stores its argument as given, with no range or date checks. No method relates one
 * field to another, so keeping the day valid for its month, or the day count below the cycle, is
 * left to callers.
 */
package com.garvoro.kernel.ble.bean;

public class MenstrualReminderBean {
    /**
     * type is a bare int code whose values are not defined in this class; it starts at 0.
     */
    private int type = 0;
    /**
     * The date defaults to year 24, month 1, day 1, stored exactly as these numbers with no
     * calendar handling.
     */
    private int year = 24;
    private int month = 1;
    private int day = 1;
    private int dayNum = 5;
    private int cycle = 28;
    private int periodReminderHour = 8;
    private int periodReminderMinute = 0;
    /**
     * The period and ovulation reminders each default to 8:00 with an early count of 1.
     */
    private int periodReminderEarlyDayNum = 1;
    private int ovulationReminderHour = 8;
    private int ovulationReminderMinute = 0;
    private int ovulationEarlyDayNum = 1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public int getPeriodReminderHour() {
        return periodReminderHour;
    }

    public void setPeriodReminderHour(int periodReminderHour) {
        this.periodReminderHour = periodReminderHour;
    }

    public int getPeriodReminderMinute() {
        return periodReminderMinute;
    }

    public void setPeriodReminderMinute(int periodReminderMinute) {
        this.periodReminderMinute = periodReminderMinute;
    }

    public int getPeriodReminderEarlyDayNum() {
        return periodReminderEarlyDayNum;
    }

    public void setPeriodReminderEarlyDayNum(int periodReminderEarlyDayNum) {
        this.periodReminderEarlyDayNum = periodReminderEarlyDayNum;
    }

    public int getOvulationEarlyDayNum() {
        return ovulationEarlyDayNum;
    }

    public void setOvulationEarlyDayNum(int ovulationEarlyDayNum) {
        this.ovulationEarlyDayNum = ovulationEarlyDayNum;
    }

    public int getOvulationReminderHour() {
        return ovulationReminderHour;
    }

    public void setOvulationReminderHour(int ovulationReminderHour) {
        this.ovulationReminderHour = ovulationReminderHour;
    }

    public int getOvulationReminderMinute() {
        return ovulationReminderMinute;
    }

    public void setOvulationReminderMinute(int ovulationReminderMinute) {
        this.ovulationReminderMinute = ovulationReminderMinute;
    }
}
