/*
 * Holds menstrual and ovulation reminder settings: a type, a start date split into year, month and
 * day, a day count, a cycle length, and for each of the two reminders an hour, a minute and a
 * days-early count. The date fields take the current date when the bean is constructed; all other
 * fields have fixed defaults. Every member is a plain accessor with no validation or date
 * arithmetic.
 */
package com.garvoro.matuofit.ble.beans;

import java.util.Calendar;

public class MenstrualReminderBean {
    private int type = 0;
    /**
     * Stored as an offset from 2000, so years 2000 to 2099 become 0 to 99.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR) - 2000;
    /**
     * Calendar.MONTH counts from 0, so January is stored as 0 and December as 11, unlike the day
     * field.
     */
    private int month = Calendar.getInstance().get(Calendar.MONTH);
    /**
     * DAY_OF_MONTH counts from 1, so the first of a month is stored as 1.
     */
    private int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    /**
     * Fixed defaults give a day count of 2 and a cycle of 16; the setters accept any values and
     * never check one against the other.
     */
    private int dayNum = 2;
    private int cycle = 16;

    private int periodReminderHour = 8;
    private int periodReminderMinute = 0;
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
