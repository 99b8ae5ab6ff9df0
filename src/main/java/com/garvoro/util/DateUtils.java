package com.garvoro.matuofit.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * 获取时间
     */
    public static Date getDate(String dateStr) {
        // A new formatter is created per call because SimpleDateFormat is not thread-safe. Input
        // that does not match "yyyy-MM-dd HH:mm:ss" returns null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date date = simpleDateFormat.parse(dateStr);
            return date;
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
     * 判断是否是同一天（时间戳单位：秒）
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        Calendar cal1 = Calendar.getInstance();
        // Timestamps are in seconds. Days are compared in the device's default time zone.
        cal1.setTimeInMillis(timestamp1 * 1000);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(timestamp2 * 1000);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }
}
