/*
 * Checks the health screens against rows written into Room the way the watch link writes them:
 * hourly and daily step records, sleep segments, timed measurements, workouts and weight targets.
 * Each test seeds rows through SqDataModelRepository, opens a screen with open, picks a day
 * through pick (which fakes the history calendar's result), switches day, week and month with
 * click or tab, and reads TextViews. Room reads run off the main thread, so every step that
 * changes data ends in idle, which alternates idling the main looper and sleeping. Tests that
 * depend on local dates pin the default zone and DateUtils.YYYY_MM_DD_DATA together through
 * setZone and restore both in a finally block.
 */
package com.garvoro.matuofit.ui.main.function;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvoro.db.TestDb;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.RecordBean;
import com.garvoro.db.bean.SleepRecordBean;
import com.garvoro.db.bean.SportBean;
import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.ExerciseRecordDetailActivity;
import com.garvoro.matuofit.ui.device.TargetHistoryActivity;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.util.DateUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.converter.UnitType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The health screens show what the watch link stored in Room, for a day picked in the history
 * calendar, its week and its month. 2024-05-14 is a Tuesday; its week runs Sunday 12th to Saturday
 * 18th.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {
    /**
     * A Tuesday; stepsForDayWeekAndMonth puts another day into the same week (the 13th) and one
     * only into the same month (the 2nd).
     */
    static final String DAY = "2024-05-14";
    public static final String MAC = "D4:36:39:A1:B2:C3";

    @Before
    public void setUp() throws Exception {
        // the app's singletons outlive each test's Application in this JVM: point them at this one
        ReflectionHelpers.setField(SpUtils.getInstance(), "preferences", null);
        // init after clearing the field binds SpUtils to this test's Application instead of an
        // earlier one.
        SpUtils.getInstance().init(RuntimeEnvironment.getApplication());
        TestDb.open();
    }

    /** A day of activity as the watch link stores it: two active hours and the day's totals, times n. */
    static void stepDay(String date, int n) {
        // 24 hourly rows; only 09:00 and 15:00 carry values and an active flag, so the day's last
        // active hour is 15:00.
        List<StepRecordBean> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            boolean morning = h == 9, afternoon = h == 15;
            hours.add(new StepRecordBean(date, 0L, MAC, h, (morning ? 20000 : afternoon ? 10000 : 0) * n,
                    (morning ? 500 : afternoon ? 300 : 0) * n, (morning ? 600 : afternoon ? 400 : 0) * n,
                    (morning ? 10 : afternoon ? 15 : 0) * n, morning || afternoon ? 1 : 0, 1));
        }
        SqDataModelRepository repo = SqDataModelRepository.getInstance();
        repo.getStepRecorRepository().insertStepRecordBeanAndFriends(hours);
        // The day's totals, scaled by n like the hours: 1000 steps, 30000 and 25 and 2 for n = 1;
        // the screens show these rather than sums of the hours (the hours add up to 30000 steps).
        repo.getDeviceInfoRepository().insert(new DeviceInfo("", "GR-W1", MAC, 1, date, 0L, 0L,
                1000 * n, 800 * n, 30000 * n, 25 * n, 2 * n, 6000, 15, 300, 50, 8));
    }

    public static void idle() throws InterruptedException {
        // 40 rounds of running main-thread work and sleeping 10 ms (about 400 ms in all) give
        // background Room reads time to post their results and the main thread time to apply them.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    /** Taps the calendar button and hands back the day the history calendar would return. */
    static void pick(Activity activity, View calendar, String date) throws InterruptedException {
        calendar.performClick();
        // Consumes the intent the calendar button started and checks it targets
        // TargetHistoryActivity.
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals(TargetHistoryActivity.class.getName(), launched.getComponent().getClassName());
        // Delivers RESULT_OK with the picked day under "date", as the calendar screen would return
        // it; idle then lets the screen reload for that day.
        shadowOf(activity).receiveResult(launched, Activity.RESULT_OK, new Intent().putExtra("date", date));
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void stepsForDayWeekAndMonth() throws Exception {
        stepDay(DAY, 1);
        // n = 2 makes this day's total 2000 steps, so the week reads 1000 + 2000 = 3000; the 2nd's
        // 3000 adds only to the month, 6000.
        stepDay("2024-05-13", 2);
        stepDay("2024-05-02", 3);
        StepActivity a = open(StepActivity.class);
        pick(a, a.findViewById(R.id.remember_step_title_right_iv), DAY);
        assertEquals("1000", text(a, R.id.remember_step_tv));
        click(a, R.id.remember_step_week_rl);
        assertEquals("3000", text(a, R.id.remember_step_tv));
        click(a, R.id.remember_step_month_rl);
        assertEquals("6000", text(a, R.id.remember_step_tv));
    }

    /** Day: the last active hour (15:00); week and month: the picked day's total. */
    @Test
    public void standExerciseTimeAndCaloriesForDayWeekAndMonth() throws Exception {
        stepDay(DAY, 1);
        stepDay("2024-05-13", 2);
        StandActivity stand = open(StandActivity.class);
        pick(stand, stand.findViewById(com.garvoro.view.R.id.title_add_img), DAY);
        assertEquals(stand.getString(R.string.standing), text(stand, R.id.tv_value));
        // Robolectric lays views out but never draws them, so the chart's drawing code runs only
        // through this call, before the tabs change.
        draw(stand, R.id.today_barchart_view);
        tab(stand, 1);
        // Week and month show the picked day's total, 2 for n = 1, not a sum with the 13th's 4.
        assertEquals("2", text(stand, R.id.tv_value));
        tab(stand, 2);
        assertEquals("2", text(stand, R.id.tv_value));

        SportDurationActivity sport = open(SportDurationActivity.class);
        pick(sport, sport.findViewById(com.garvoro.view.R.id.title_add_img), DAY);
        // Day: 15 from the 15:00 hour; week: 25, the picked day's total alone, whereas adding the
        // 13th would give 75.
        assertEquals("15", text(sport, R.id.tv_minute));
        tab(sport, 1);
        assertEquals("25", text(sport, R.id.tv_minute));

        ConsumptionActivity calories = open(ConsumptionActivity.class);
        pick(calories, calories.findViewById(com.garvoro.view.R.id.title_add_img), DAY);
        // The 15:00 hour's 10000 shows as 10, and the month shows the day's 30000 as 30, both
        // divided by 1000.
        assertEquals("10", text(calories, R.id.tv_value));
        tab(calories, 2);
        assertEquals("30", text(calories, R.id.tv_value));

        SummaryActivity summary = open(SummaryActivity.class);
        pick(summary, summary.findViewById(com.garvoro.view.R.id.title_add_img), DAY);
        assertEquals("1000", text(summary, R.id.tv_step));
        assertEquals("2", text(summary, R.id.tv_stand));
        assertEquals("30", text(summary, R.id.tv_consumption_number));
        // The summary puts the day's totals side by side: 25 exercise minutes read as 00:25.
        assertEquals("00:25", text(summary, R.id.tv_sport_duration));
    }

    /** Two nights (two segments on the picked day) and their day totals, as the watch link stores them. */
    @Test
    public void sleepForDayWeekAndMonth() throws Exception {
        SqDataModelRepository repo = SqDataModelRepository.getInstance();
        repo.getSleepRecordRepository().insertSleepRecordBeanAndFriends(java.util.Arrays.asList(
                new SleepRecordBean(DAY, 0L, MAC, 1380, 120, 150, 90, 12, 1),
                new SleepRecordBean(DAY, 0L, MAC, 120, 420, 120, 70, 8, 1)));
        // The day totals: 450 minutes show as 07:30 and 160 deep-sleep minutes as 2h40; the 13th's
        // 300 minutes never show, so week and month also read the picked day alone.
        repo.getDeviceInfoRepository().insert(new DeviceInfo("", "GR-W1", MAC, DAY, 2, 0L, 0L, 450, 270, 160, 20));
        repo.getDeviceInfoRepository().insert(new DeviceInfo("", "GR-W1", MAC, "2024-05-13", 2, 0L, 0L, 300, 200, 90, 10));
        SleepActivity a = open(SleepActivity.class);
        pick(a, a.findViewById(R.id.iv_target_list), DAY);
        assertEquals("07:30", text(a, R.id.tv_hour_time) + ":" + text(a, R.id.tv_mins_time));
        assertEquals("2h40", text(a, R.id.tv_detail_deep_sleep_hour_time) + "h" + text(a, R.id.tv_detail_deep_sleep_mins_time));
        click(a, R.id.ll_week_selctor);
        assertEquals("07:30", text(a, R.id.tv_hour_time) + ":" + text(a, R.id.tv_mins_time));
        click(a, R.id.ll_month_selctor);
        assertEquals("07:30", text(a, R.id.tv_hour_time) + ":" + text(a, R.id.tv_mins_time));
    }

    /** Heart rate, SpO2 and blood pressure: the day's last reading, then the picked day's range. */
    @Test
    public void measurementsForDayWeekAndMonth() throws Exception {
        // the phone is set to GMT+8, the maker's zone
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // midnight below is parsed in the default zone, so it has to be set first.
        setZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            showMeasurements();
        } finally {
            setZone(zone);
        }
    }

    static void setZone(java.util.TimeZone zone) {
        // The formatter keeps the zone it had when it was built, so it is set along with the JVM
        // default.
        java.util.TimeZone.setDefault(zone);
        DateUtils.YYYY_MM_DD_DATA.setTimeZone(zone);
    }

    private void showMeasurements() throws Exception {
        SqDataModelRepository repo = SqDataModelRepository.getInstance();
        // The picked day's local midnight in epoch seconds; each reading's time below is an offset
        // from it, and the 13th's readings start 86400 s earlier.
        long midnight = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(DAY).getTime() / 1000;
        repo.getRecordRepository().insertRecordBeanAndFriends(java.util.Arrays.asList(
                new RecordBean(DAY, midnight, MAC, 1, 8 * 3600, "08:00", 64, -1, 1),
                new RecordBean(DAY, midnight, MAC, 1, 12 * 3600, "12:00", 77, -1, 1),
                new RecordBean("2024-05-13", midnight - 86400, MAC, 1, 8 * 3600, "08:00", 90, -1, 1),
                new RecordBean(DAY, midnight, MAC, 1, 8 * 3600, "08:00", 96, -1, 2),
                new RecordBean(DAY, midnight, MAC, 1, 12 * 3600, "12:00", 98, -1, 2),
                new RecordBean(DAY, midnight, MAC, 1, 8 * 3600, "08:00", 118, 76, -1, 3),
                new RecordBean(DAY, midnight, MAC, 1, 12 * 3600, "12:00", 125, 80, -1, 3)));
        // Per screen: id prefix, the day's last reading (the 12:00 one), and the range over the
        // picked day; the 13th's heart rate of 90 is outside 64~77, so week and month still cover
        // only the picked day.
        String[][] screens = {
                {"heart_rate", "77", "64~77"},
                {"blood_oxygen", "98%", "96%~98%"},
                {"blood_pressure", "125/80", "118~125/76~80"}};
        Class<?>[] types = {HeartRateActivity.class, BloodOxygenActivity.class, BloodPressureActivity.class};
        for (int i = 0; i < 3; i++) {
            Activity a = open(types[i].asSubclass(Activity.class));
            // id builds each screen's view ids from its prefix, so one loop serves all three
            // screens.
            pick(a, a.findViewById(id(screens[i][0] + "_title_right_iv")), DAY);
            assertEquals(screens[i][1], text(a, id(screens[i][0] + "_number_tv")));
            click(a, id(screens[i][0] + "_week_rl"));
            assertEquals(screens[i][2], text(a, id(screens[i][0] + "_number_tv")));
            click(a, id(screens[i][0] + "_month_rl"));
            assertEquals(screens[i][2], text(a, id(screens[i][0] + "_number_tv")));
        }
    }

    /** A day whose readings are all 0: the week and month charts scale by a max of 0 without crashing. */
    @Test
    public void allZeroMeasurementsForWeekAndMonth() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        setZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // Every reading is 0, so the week and month charts are scaled by a maximum of 0.
            long midnight = DateUtils.getDateYyyyMmDd(DAY).getTime() / 1000;
            SqDataModelRepository.getInstance().getRecordRepository().insertRecordBeanAndFriends(java.util.Arrays.asList(
                    new RecordBean(DAY, midnight, MAC, 1, 8 * 3600, "08:00", 0, -1, 1),
                    new RecordBean(DAY, midnight, MAC, 1, 8 * 3600, "08:00", 0, -1, 2),
                    new RecordBean(DAY, midnight, MAC, 1, 8 * 3600, "08:00", 0, 0, -1, 3)));
            weekAndMonthShow(DAY, "0~0", "0%~0%", "0~0/0~0");
        } finally {
            setZone(zone);
        }
    }

    /** Late in the day in a zone other than GMT+8, the week and month views show today's readings. */
    @Test
    public void measurementsLateInTheDayInAnotherZone() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // the zone where it is 22:xx now, or 21:xx where that zone would be GMT+8
        int offset = Math.floorMod(22 - (int) (System.currentTimeMillis() / 3600_000 % 24) + 12, 24) - 12;
        setZone(java.util.TimeZone.getTimeZone(String.format("GMT%+d", offset == 8 ? 7 : offset)));
        try {
            // Today's date as seen in that zone, which the readings below are stored under.
            String today = DateUtils.YYYY_MM_DD_DATA.format(new Date());
            long midnight = DateUtils.getDateYyyyMmDd(today).getTime() / 1000;
            SqDataModelRepository.getInstance().getRecordRepository().insertRecordBeanAndFriends(java.util.Arrays.asList(
                    new RecordBean(today, midnight, MAC, 1, 7 * 3600 + 600, "07:10", 68, -1, 1),
                    new RecordBean(today, midnight, MAC, 1, 15 * 3600 + 1200, "15:20", 93, -1, 1),
                    new RecordBean(today, midnight, MAC, 1, 20 * 3600, "20:00", 104, -1, 1),
                    new RecordBean(today, midnight, MAC, 1, 7 * 3600 + 600, "07:10", 95, -1, 2),
                    new RecordBean(today, midnight, MAC, 1, 15 * 3600 + 1200, "15:20", 99, -1, 2),
                    new RecordBean(today, midnight, MAC, 1, 7 * 3600 + 600, "07:10", 112, 71, -1, 3),
                    new RecordBean(today, midnight, MAC, 1, 15 * 3600 + 1200, "15:20", 131, 84, -1, 3)));
            // null: no day is picked, so the screens stay on today; 68~104 spans all three
            // heart-rate readings, including the one at 20:00.
            weekAndMonthShow(null, "68~104", "95%~99%", "112~131/71~84");
        } finally {
            setZone(zone);
        }
    }

    /**
     * Opens the heart-rate, SpO2 and blood-pressure screens in turn, on {@code day} if given, else
     * today, and checks that the week and the month both show that screen's range.
     */
    private void weekAndMonthShow(String day, String... ranges) throws Exception {
        String[] names = {"heart_rate", "blood_oxygen", "blood_pressure"};
        Class<?>[] types = {HeartRateActivity.class, BloodOxygenActivity.class, BloodPressureActivity.class};
        for (int i = 0; i < 3; i++) {
            Activity a = open(types[i].asSubclass(Activity.class));
            // With no day given, the screen keeps the date it opened on.
            if (day != null) pick(a, a.findViewById(id(names[i] + "_title_right_iv")), day);
            click(a, id(names[i] + "_week_rl"));
            assertEquals(ranges[i], text(a, id(names[i] + "_number_tv")));
            click(a, id(names[i] + "_month_rl"));
            assertEquals(ranges[i], text(a, id(names[i] + "_number_tv")));
        }
    }

    /** Workouts counted for the day, the month and all time; a tap on one opens its details. */
    @Test
    public void workoutRecords() throws Exception {
        String today = DateUtils.YYYY_MM_DD_DATA.format(new Date());
        SqDataModelRepository.getInstance().getSportRepository().insertSportBeanAndFriends(java.util.Arrays.asList(
                sport("1", today, 1800, 150000), sport("2", "2020-03-03", 600, 50000)));
        ExerciseRecordActivity a = open(ExerciseRecordActivity.class);
        assertEquals("1", text(a, R.id.exercise_record_number_tv));
        // 1800 s shows as 30 minutes; all time adds the 600 s workout for 40.
        assertEquals("30", text(a, R.id.exercise_record_statistics_number_tv));
        a.findViewById(R.id.exercise_record_item_rl).performClick();
        // Builds the detail screen from the intent the tapped row started.
        Activity detail = Robolectric.buildActivity(ExerciseRecordDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(detail.getString(R.string.outdoor_running1), text(detail, R.id.exercise_record_detail_title_center_tv));
        // The stored 150000 shows divided by 1000.
        assertEquals("150.0 kcal", text(detail, R.id.tv_sport_calorie));
        click(a, R.id.exercise_record_month_rl);
        assertEquals("1", text(a, R.id.exercise_record_number_tv));
        click(a, R.id.exercise_record_all_rl);
        assertEquals("2", text(a, R.id.exercise_record_number_tv));
        assertEquals("40", text(a, R.id.exercise_record_statistics_number_tv));
        assertEquals(View.GONE, a.findViewById(R.id.there_currently_exercise_data_available).getVisibility());

    }

    /** Nothing stored for the period: each screen's own empty state. */
    @Test
    public void emptyPeriods() throws Exception {
        ExerciseRecordActivity workouts = open(ExerciseRecordActivity.class);
        // No workouts stored: the empty notice shows and the list is hidden.
        assertEquals(View.VISIBLE, workouts.findViewById(R.id.there_currently_exercise_data_available).getVisibility());
        assertEquals(View.GONE, workouts.findViewById(R.id.exercise_record_record_rv).getVisibility());

        SleepActivity sleep = open(SleepActivity.class);
        pick(sleep, sleep.findViewById(R.id.iv_target_list), DAY);
        // Sleep with no day totals shows 00:00 and hides the deep-sleep chart.
        assertEquals("00:00", text(sleep, R.id.tv_hour_time) + ":" + text(sleep, R.id.tv_mins_time));
        assertEquals(View.GONE, sleep.findViewById(R.id.line_chart_deep_sleep).getVisibility());

        HeartRateActivity heart = open(HeartRateActivity.class);
        pick(heart, heart.findViewById(R.id.heart_rate_title_right_iv), DAY);
        assertEquals("0", text(heart, R.id.heart_rate_number_tv));
        click(heart, R.id.heart_rate_week_rl);
        assertEquals("0~0", text(heart, R.id.heart_rate_number_tv));

        StepActivity steps = open(StepActivity.class);
        pick(steps, steps.findViewById(R.id.remember_step_title_right_iv), DAY);
        assertEquals("0", text(steps, R.id.remember_step_tv));
    }

    static SportBean sport(String id, String date, long seconds, int calorie) {
        SportBean s = new SportBean();
        s.setSportId(id);
        s.setDate(date);
        s.setDeviceMac(MAC);
        s.setType(9);
        s.setDuration(seconds);
        s.setCalorie(calorie);
        s.setDataSources(1);
        return s;
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** A target (60 to 55 kg) and a weight (58 kg) set on the rulers show in the trend and its goal progress. */
    @Test
    public void weightAddedWithTheRulerShowsInTrendAndTarget() throws Exception {
        // The weight screens read the user's settings from preferences under this key, so a
        // default user is saved first.
        SpUtils.getInstance().saveJsonData("key_app_user_info", new UserInfoBean());
        WeightTargetActivity target = open(WeightTargetActivity.class);
        // 50 scales to the right moves the target from 60 to 55 kg, per the comment above the
        // test.
        drag(target.findViewById(R.id.target_weight_ruler), 50);
        click(target, R.id.btn_confirm);
        // Moves the main clock on 3 s so work the confirm delays can run before the check that the
        // screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(target.isFinishing());

        WeightAddActivity add = open(WeightAddActivity.class);
        // 20 scales leave the weight ruler at 58.0.
        drag(add.findViewById(R.id.ruler_view), 20);
        assertEquals("58.0", text(add, R.id.tv_weight));
        click(add, R.id.btn_confirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        WeightActivity trend = open(WeightActivity.class);
        // the day's weights are read from Room off the main thread and may come before the day's target,
        // which the day view then draws only when next shown: wait for them, then show the week and the day
        com.garvoro.ble.StandInWatch.await(() -> "58.0".equals(text(trend, R.id.tv_day_weight)));
        // Week tab, then its chart is drawn, then back to the day tab, so the day view is shown
        // again after the target has loaded.
        tab(trend, 1);
        assertEquals("58.0", text(trend, R.id.tv_value));
        draw(trend, R.id.range_chart_view);
        tab(trend, 0);
        assertEquals("58.0", text(trend, R.id.tv_day_weight));
        assertEquals("58.0", text(trend, R.id.tv_value));
        assertEquals("60.0", text(trend, R.id.tv_start_weight));
        assertEquals("55.0", text(trend, R.id.tv_weight_target));
        ProgressBar progress = trend.findViewById(R.id.pb_weight_target);
        // Goal progress in hundredths of a kilogram: max (60 - 55) * 100 = 500, progress (60 - 58)
        // * 100 = 200.
        assertEquals(500, progress.getMax());
        assertEquals(200, progress.getProgress());
    }

    /** An imperial user who moves only the target ruler keeps the stored initial weight (60 kg). */
    @Test
    public void imperialTargetKeepsUntouchedInitialWeight() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.setUnit(UnitType.TYPE_IMPERIAL.ordinal());
        SpUtils.getInstance().saveJsonData("key_app_user_info", user);
        // The stored target, 60 kg initial and 55 kg goal, that moving only the target ruler must
        // keep.
        SqDataModelRepository.getInstance().getWeightDBService().addWeightTarget(60, 55);
        WeightTargetActivity target = open(WeightTargetActivity.class);
        drag(target.findViewById(R.id.target_weight_ruler), 50);
        click(target, R.id.btn_confirm);
        // Within 0.1, because an imperial round trip through the rulers could land a little off
        // 60.
        assertEquals(60.0, SqDataModelRepository.getInstance().getWeightDBService().getLastWeightTarget().getInitWeight(), 0.1);
    }

    /** Drags a ruler by the given number of scales to the right (lower values), slowly, so it does not fling. */
    static void drag(View ruler, int scales) throws InterruptedException {
        // 10 dp per scale: at density 1, 20 scales is a 200 px drag.
        float dx = scales * 10 * ruler.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        // Ten moves over one second, each a tenth of the distance, keep the speed low.
        for (int i = 1; i <= 10; i++) {
            ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100L, MotionEvent.ACTION_MOVE, 300 + dx * i / 10, 10, 0));
        }
        // A last move to the same point 500 ms later leaves almost no speed at release, so the
        // ruler stops where it was dragged instead of flinging on.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_MOVE, 300 + dx, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1510, MotionEvent.ACTION_UP, 300 + dx, 10, 0));
        idle();
    }

    /** Draws a chart as the screen would, its thumb on the selected bar. */
    static void draw(Activity activity, int id) {
        // A 1080 by 600 ARGB_8888 bitmap gives the drawing code a real canvas to run on.
        activity.findViewById(id).draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 600, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    static void tab(Activity activity, int position) throws InterruptedException {
        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tabs)).getTabAt(position).select();
        idle();
    }
}
