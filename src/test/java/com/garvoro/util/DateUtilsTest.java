/*
 * Checks DateUtils' text and Date helpers with the JVM default zone and locale switched before
 * each test and restored after it. Dates go in and out as yyyy-MM-dd text.
 */
package com.garvoro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The day, week and month ranges the health screens query by, and the date texts they use.
 * Run in a zone with daylight saving and a Monday-first locale, which must change nothing.
 */
public class DateUtilsTest {

    /**
     * These hold the process-wide defaults found before the test, so tearDown can restore them for
     * later tests in the same JVM.
     */
    private TimeZone zone;
    private Locale locale;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // A German Calendar starts the week on Monday, yet the week tests expect Sunday, so the
        // week helpers must not follow the locale.
        Locale.setDefault(Locale.GERMANY);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void formatsAndParses() {
        Date date = DateUtils.formatDate("2024-05-12 08:30", "yyyy-MM-dd HH:mm");
        assertEquals("2024-05-12", DateUtils.format(date, "yyyy-MM-dd"));
        assertEquals("08:30", DateUtils.formatTime(date.getTime(), "HH:mm"));
        // The pattern comes first here, unlike formatDate, and both readings must give the same
        // instant.
        assertEquals(date.getTime(), DateUtils.getTimeInMillis("yyyy/MM/dd HH:mm", "2024/05/12 08:30"));
        // Text that doesn't fit the pattern gives null rather than an exception.
        assertNull(DateUtils.formatDate("12.05.2024", "yyyy-MM-dd"));
    }

    @Test
    public void weekRunsSundayToSaturday() {
        // 2024-05-15 is a Wednesday; the week's slots are Sunday = 1 .. Saturday = 7.
        assertEquals("2024-05-12", DateUtils.getFirstDayOfWeek("2024-05-15"));
        assertEquals("2024-05-18", DateUtils.getLastDayOfWeek("2024-05-15"));
        assertEquals(4, DateUtils.getDayTheWeek("2024-05-15"));
        assertEquals(1, DateUtils.getDayOfWeek(DateUtils.getDateYyyyMmDd("2024-05-12")));
        // A week across the new year.
        assertEquals("2024-12-29", DateUtils.getFirstDayOfWeek("2025-01-01"));
        assertEquals("2025-01-04", DateUtils.getLastDayOfWeek("2025-01-01"));
    }

    @Test
    public void monthRange() {
        assertEquals("2024-02-01", DateUtils.getFirstDayOfMonth("2024-02-10"));
        assertEquals("2024-02-29", DateUtils.getLastDayOfMonth("2024-02-10"));
        assertEquals(29, DateUtils.getLastDayOfMonthInt("2024-02-10"));
        assertEquals(30, DateUtils.getMonthDays(DateUtils.getDateYyyyMmDd("2024-04-30")));
        assertEquals(10, DateUtils.getDay("2024-02-10"));
    }

    @Test
    public void daysCountAcrossDaylightSaving() {
        // Clocks went forward on 2024-03-31 in this zone: that day has 23 hours.
        assertEquals(2, DateUtils.calculateDaysDifference("2024-03-30", "2024-04-01"));
        assertEquals(-1, DateUtils.calculateDaysDifference("2023-08-09", "2023-08-08"));
        // Adding days keeps midnight, the key the day summaries are stored under.
        Date next = DateUtils.addDaysToDate(DateUtils.getDateYyyyMmDd("2024-03-30"), 2);
        // Adding 48 hours to midnight of 2024-03-30 would land on 01:00 of 2024-04-01, so days
        // must be added by calendar.
        assertEquals(DateUtils.getDateYyyyMmDd("2024-04-01").getTime(), next.getTime());
    }

    @Test
    public void sameDayOfMillisecondTimes() {
        long morning = DateUtils.getTimeInMillis("yyyy-MM-dd HH:mm", "2024-05-12 08:00");
        // 15 hours after 08:00 is 23:00 the same day, and 16 hours is the next midnight, so local
        // dates are compared, not a 24-hour span.
        assertTrue(DateUtils.isSameDay(morning, morning + 15 * 60 * 60 * 1000L));
        assertFalse(DateUtils.isSameDay(morning, morning + 16 * 60 * 60 * 1000L));
        assertTrue(DateUtils.sameDay("2024-05-12", "2024-05-12"));
        assertFalse(DateUtils.sameDay("2024-05-12", "2024-05-13"));
    }

    @Test
    public void afterTodayIsFromTomorrow() {
        Calendar cal = Calendar.getInstance();
        String today = DateUtils.format(cal.getTime(), "yyyy-MM-dd");
        cal.add(Calendar.DAY_OF_MONTH, 1);
        // These use the real clock: today is not after today, tomorrow is, and the one-argument
        // sameDay compares with today.
        assertFalse(DateUtils.isDateAfterToday(today));
        assertTrue(DateUtils.isDateAfterToday(DateUtils.format(cal.getTime(), "yyyy-MM-dd")));
        assertTrue(DateUtils.sameDay(today));
    }
}
