package com.garvoro.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * Shared instances. SimpleDateFormat holds state, so use each from one thread at a time.
     */
    public static final SimpleDateFormat YYYY_MM_DD_DATA = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat YYYY_MM = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    public static final SimpleDateFormat YYYY = new SimpleDateFormat("yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat HHmm_SHOW = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    /**
     * 获取时间
     */
    public static Date getDate(String dateStr) {
        // A new formatter is created per call because SimpleDateFormat is not thread-safe. Input
        // that does not match "yyyy-MM-dd HH:mm:ss" returns null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            return simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }


    /**
     * 根据时间戳格式时间
     */
    public static String formatTime(long timestamp, String patter) {
        // timestamp is in milliseconds here, unlike isSameDay.
        Date date = new Date(timestamp);
        SimpleDateFormat format = new SimpleDateFormat(patter, Locale.ENGLISH);
        return format.format(date);
    }

    /**
     * 判断是否是同一天（时间戳单位：毫秒）
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        Calendar cal1 = Calendar.getInstance();
        // Timestamps are in milliseconds, as every caller passes. Days are compared in the
        // device's default time zone.
        cal1.setTimeInMillis(timestamp1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(timestamp2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /**
     * Parses text in the given pattern; null when it does not match.
     */
    public static Date formatDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date getDateYyyyMmDd(String date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    /**
     * Milliseconds of the text in the given pattern; 0 when it does not match.
     */
    public static long getTimeInMillis(String pattern, String date) {
        Date d = formatDate(date, pattern);
        return d == null ? 0 : d.getTime();
    }

    public static Date addDaysToDate(Date date, int days) {
        Calendar cal = calendar(date);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return cal.getTime();
    }

    /**
     * Whole days from start to end (both "yyyy-MM-dd"); negative when end is earlier.
     */
    public static int calculateDaysDifference(String start, String end) {
        long diff = getDateYyyyMmDd(end).getTime() - getDateYyyyMmDd(start).getTime();
        // Rounded, so a daylight-saving day of 23 or 25 hours still counts as one.
        return (int) Math.round(diff / (24 * 60 * 60 * 1000.0));
    }

    /**
     * Day of the week as Calendar numbers it: 1 Sunday to 7 Saturday.
     */
    public static int getDayOfWeek(Date date) {
        return calendar(date).get(Calendar.DAY_OF_WEEK);
    }

    public static int getDayTheWeek(String date) {
        return getDayOfWeek(getDateYyyyMmDd(date));
    }

    public static int getDayOfMonth(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getDay(String date) {
        return getDayOfMonth(getDateYyyyMmDd(date));
    }

    public static int getMonthDays(Date date) {
        return calendar(date).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getLastDayOfMonthInt(String date) {
        return getMonthDays(getDateYyyyMmDd(date));
    }

    /**
     * The Sunday that starts the week of date ("yyyy-MM-dd" in and out).
     */
    public static String getFirstDayOfWeek(String date) {
        Date d = getDateYyyyMmDd(date);
        return format(addDaysToDate(d, 1 - getDayOfWeek(d)), "yyyy-MM-dd");
    }

    /**
     * The Saturday that ends the week of date.
     */
    public static String getLastDayOfWeek(String date) {
        Date d = getDateYyyyMmDd(date);
        return format(addDaysToDate(d, 7 - getDayOfWeek(d)), "yyyy-MM-dd");
    }

    public static String getFirstDayOfMonth(String date) {
        Calendar cal = calendar(getDateYyyyMmDd(date));
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return format(cal.getTime(), "yyyy-MM-dd");
    }

    public static String getLastDayOfMonth(String date) {
        Calendar cal = calendar(getDateYyyyMmDd(date));
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(cal.getTime(), "yyyy-MM-dd");
    }

    /**
     * Whether the two "yyyy-MM-dd" dates name the same day.
     */
    public static boolean sameDay(String date1, String date2) {
        Date d1 = getDateYyyyMmDd(date1);
        Date d2 = getDateYyyyMmDd(date2);
        return d1 != null && d2 != null && isSameDay(d1.getTime(), d2.getTime());
    }

    /**
     * Whether the "yyyy-MM-dd" date is today.
     */
    public static boolean sameDay(String date) {
        return sameDay(date, format(new Date(), "yyyy-MM-dd"));
    }

    /**
     * Whether the "yyyy-MM-dd" date is a day after today.
     */
    public static boolean isDateAfterToday(String date) {
        return getDateYyyyMmDd(date).after(getDateYyyyMmDd(format(new Date(), "yyyy-MM-dd")));
    }

    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    private static Calendar calendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }
}
