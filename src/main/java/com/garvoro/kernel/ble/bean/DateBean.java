/*
 * Filled field by field through setters, then read back as text or as epoch seconds; single fields
 * have no getters. Both timestamp methods build a cleared Calendar in the default time zone. They
 * add 2000 to year and subtract 1 from month to fit Calendar's zero-based months.
 */
package com.garvoro.kernel.ble.bean;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date (and time) unpacked from a watch frame. year counts from 2000, as the watch sends it, so
 * 24 is 2024. Timestamps are in seconds, local time zone.
 */
public class DateBean {

    private int year;

    private int month;

    private int day;

    private int hour;

    private int minute;

    private int seconds;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    /**
     * The day as "yyyy-MM-dd", the form DateUtils.YYYY_MM_DD_DATA gives.
     */
    public String getFormatDate() {
        return getFormatDate("%04d-%02d-%02d");
    }

    /**
     * The day through a format taking year, month and day, e.g. "%04d/%02d/%02d".
     */
    public String getFormatDate(String format) {
        return String.format(Locale.ENGLISH, format, 2000 + year, month, day);
    }

    /**
     * Local midnight of the day, in seconds.
     */
    public long getTimestamp() {
        // The division is exact because clear() zeroed the milliseconds.
        return toCalendar(0, 0, 0).getTimeInMillis() / 1000;
    }

    /**
     * The full date and time, in seconds.
     */
    public long getTimestampSecond() {
        return toCalendar(hour, minute, seconds).getTimeInMillis() / 1000;
    }

    private Calendar toCalendar(int h, int m, int s) {
        Calendar calendar = Calendar.getInstance();
        // getInstance starts at the current moment, and set() leaves MILLISECOND untouched, so
        // without clear() the current milliseconds would leak into the timestamp.
        calendar.clear();
        // Calendar is lenient by default, so an out-of-range day rolls over: month 4 with day 31
        // lands on the first of May rather than failing.
        calendar.set(2000 + year, month - 1, day, h, m, s);
        return calendar;
    }
}
