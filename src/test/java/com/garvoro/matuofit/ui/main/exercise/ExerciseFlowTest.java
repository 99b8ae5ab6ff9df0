/*
 * Robolectric tests that run workouts through the app's own screens: list, preview or settings,
 * then ExerciseActivity's countdown. Each test starts NewSportService by hand from the intent the
 * screen sent. GPS fixes go in through the LocationManager shadow and step counts through a sensor
 * shadow. The choreographer is paused and time is advanced in small steps by idle, while waitFor
 * also lets real time pass for the timer and track threads. The workout's duration and sportId
 * fields are read and set by reflection to skip minutes of waiting, and results are checked on the
 * screens and in AppDataBase's DAOs.
 */
package com.garvoro.matuofit.ui.main.exercise;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.TestDb;
import com.garvoro.db.bean.SportBean;
import com.garvoro.db.bean.SportTrackBean;
import com.garvoro.kernel.enums.AppExerciseType;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.service.NewSportService;
import com.garvoro.matuofit.ui.main.beans.TargetInfo;
import com.garvoro.matuofit.ui.main.exercise.utils.ExerciseConstants;
import com.garvoro.matuofit.ui.main.function.ExerciseRecordActivity;
import com.garvoro.matuofit.view.ImageViewDialog;
import com.garvoro.util.SpUtils;
import com.garvoro.view.dialog.BottomMsgDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Workouts through the app's own screens and NewSportService, with GPS fixes fed through
 * the location shadow. The map is Google's (map type 0, the default), which never gets ready here.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseFlowTest {
    private Application app;
    private LocationManager locationManager;
    /**
     * The controller of the open workout screen, set by a test or by startWorkout; it stays null
     * in tests that never open it, and tearDown checks for that.
     */
    private ActivityController<ExerciseActivity> workout;

    @Before
    public void setUp() throws Exception {
        TestDb.open();
        app = RuntimeEnvironment.getApplication();
        // The static instance is cleared so getInstance builds a new one, bound by init to this
        // test's Application.
        setStatic(SpUtils.class, "mSpUtils", null);
        SpUtils.getInstance().init(app);
        // Location and activity permissions are granted up front, so no screen stops to ask for
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Frames only when the test moves the clock, so the 3-2-1 animation does not run the countdown out.
        ShadowChoreographer.setPaused(true);
        // isPause is static and would carry a paused state from one test into the next.
        ExerciseActivity.isPause = false;
    }

    @After
    public void tearDown() {
        if (workout != null) {
            workout.pause().stop().destroy();
        }
    }

    @Test
    public void outdoorWalkRecordsTrackAndSaves() throws Exception {
        ExerciseListActivity list = Robolectric.buildActivity(ExerciseListActivity.class).setup().get();
        ListView items = list.findViewById(R.id.choose_workout_list_view);
        // The item at position 0 is clicked; the check below shows it starts a walk.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Intent outdoor = shadowOf(list).getNextStartedActivity();
        assertEquals(AppExerciseType.WALK.getCode(), outdoor.getIntExtra(OutdoorExerciseActivity.SPORT_TYPE, -1));
        OutdoorExerciseActivity preview = Robolectric.buildActivity(OutdoorExerciseActivity.class, outdoor).setup().get();
        click(preview, R.id.exercise_go_ib);
        workout = Robolectric.buildActivity(ExerciseActivity.class, shadowOf(preview).getNextStartedActivity()).setup();
        // A fix of 5 m accuracy arrives during the countdown.
        ExerciseActivity a = runCountdown(5f);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NewSportService.class.getName(), start.getComponent().getClassName());
        String sportId = start.getStringExtra("sportId");
        // The service gets the screen's own intent, carrying the sportId, with start flags 0 and
        // startId 1.
        ServiceController<NewSportService> service = Robolectric.buildService(NewSportService.class, start).create().startCommand(0, 1);

        for (int i = 0; i < 5; i++) {
            // Five fixes 0.0009 degrees of latitude apart, about 100 m each, up to 22.5436.
            fix(22.54 + i * 0.0009, 113.95, 5);
        }
        fix(22.5460, 113.95, 60);     // not accurate enough
        fix(22.54361, 113.95, 5);     // about 1 m from the last point
        List<SportTrackBean> track = AppDataBase.getInstance().getSportTrackDao().findBySportId(sportId);
        // Only the five good fixes are stored; the inaccurate fix and the 1 m step add no point.
        assertEquals(5, track.size());
        int metres = 0;
        for (int i = 1; i < track.size(); i++) {
            float[] d = new float[1];
            Location.distanceBetween(Double.parseDouble(track.get(i - 1).getLat()), Double.parseDouble(track.get(i - 1).getLng()),
                    Double.parseDouble(track.get(i).getLat()), Double.parseDouble(track.get(i).getLng()), d);
            // The running total is cut to whole metres at each leg; four legs of about 100 m come
            // to about 400 m, shown as "0.40".
            metres = (int) (metres + d[0]);
        }
        // Locale.ENGLISH keeps the decimal point a dot, as the screen prints it.
        String km = String.format(Locale.ENGLISH, "%.2f", metres / 1000.0);
        waitFor(() -> km.equals(text(a, R.id.workout_distance_tv)), 12000);

        click(a, R.id.workout_pause_iv);
        fix(22.56, 113.95, 5);         // paused: not recorded
        // Still five points after a fix arrives while paused.
        assertEquals(5, AppDataBase.getInstance().getSportTrackDao().findBySportId(sportId).size());
        // Starting from 599 s, one more tick of the timer reaches ten minutes.
        setField(a, "duration", 599L);
        click(a, R.id.workout_continue_img);
        // Fixed-width "HH:MM:SS" strings sort like the times they show, so compareTo works.
        waitFor(() -> text(a, R.id.workout_duration_tv).compareTo("00:10:00") >= 0, 3000);
        click(a, R.id.workout_pause_iv);
        // Real time lets the timer thread stop before the looper runs what it posted, so the
        // duration read below no longer moves.
        Thread.sleep(1200);
        idle(20, 20);
        long seconds = (long) getField(a, "duration");
        // Seconds per km: e.g. 600 s over 0.4 km is 1500 s, printed unpadded as 25'0''.
        long pace = (long) (seconds / (metres / 1000.0));
        String paceText = pace / 60 + "'" + pace % 60 + "''";
        assertEquals(paceText, text(a, R.id.workout_pace_tv));

        endWorkout(a);
        assertTrue(a.isFinishing());
        assertEquals(NewSportService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        SportBean saved = AppDataBase.getInstance().getSportDao().findBySportId(sportId);
        // Status 0 for a finished workout; distance and duration must match the figures above.
        assertEquals(0, saved.getStatus());
        assertEquals(metres, saved.getDistance());
        assertEquals(seconds, saved.getDuration());

        // Ending a GPS workout opens its details screen.
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(ExerciseDetailsActivity.class.getName(), details.getComponent().getClassName());
        ExerciseDetailsActivity d = Robolectric.buildActivity(ExerciseDetailsActivity.class, details).setup().get();
        assertEquals(km, text(d, R.id.distance_tv));
        assertEquals(paceText, text(d, R.id.sports_avg_pace_tv));
        ExerciseRecordActivity records = Robolectric.buildActivity(ExerciseRecordActivity.class).setup().get();
        // The records screen counts this single saved workout.
        waitFor(() -> "1".equals(text(records, R.id.exercise_record_number_tv)), 5000);
    }

    @Test
    public void indoorRunningCountsTimeAndStepsWithoutTrack() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // The shadow SensorManager gets a step counter to report to the workout.
        shadowOf(sensors).addSensor(counter);
        ExerciseActivity a = startWorkout(AppExerciseType.INDOOR_RUNNING.getCode(), null);
        // No fix indoors: the weak-signal prompt comes first, and continuing starts the workout.
        dialogButton(com.garvoro.view.R.id.bottom_dialog_confirm_btn);
        // The service is not started for the indoor run.
        assertNull(shadowOf(app).getNextStartedService());
        // Counter totals are cumulative: the first reading is the base and the last adds 10250 -
        // 10000 = 250 steps; the repeated 10000 adds nothing.
        for (float total : new float[]{10000, 10000, 10250}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{total}).build());
        }
        assertEquals("250", text(a, R.id.workout_step_tv));
        waitFor(() -> "00:00:01".equals(text(a, R.id.workout_duration_tv)), 3000);

        click(a, R.id.workout_pause_iv);
        Thread.sleep(1100);
        // Ten minutes are set while paused, and the saved record must carry them.
        setField(a, "duration", 600L);
        String sportId = (String) getField(a, "sportId");
        endWorkout(a);
        SportBean saved = AppDataBase.getInstance().getSportDao().findBySportId(sportId);
        assertEquals(0, saved.getStatus());
        assertEquals(250, saved.getStep());
        assertEquals(600, saved.getDuration());
        // Worked: 250 * 0.45 * 170 cm = 19125 cm, saved as 191 m.
        assertEquals(191, saved.getDistance());   // 250 steps of 0.45 x 170 cm
        // Indoors there is no track, so no pace is saved and no details screen opens.
        assertEquals(0, saved.getPace());
        assertTrue(AppDataBase.getInstance().getSportTrackDao().findBySportId(sportId).isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void durationTargetFromSettingsPromptsWhenReached() throws Exception {
        Intent intent = new Intent(app, ExerciseSettingActivity.class).putExtra(ExerciseSettingActivity.SPORT_TYPE, AppExerciseType.WALK.getCode());
        ExerciseSettingActivity s = Robolectric.buildActivity(ExerciseSettingActivity.class, intent).setup().get();
        click(s, R.id.duration_rl);
        // The first option is thirty minutes, shown as "00:30".
        click(s, R.id.data1_rb);
        assertEquals("00:30", text(s, R.id.data_tv));
        click(s, R.id.exercise_go_ib);
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), next.getComponent().getClassName());

        workout = Robolectric.buildActivity(ExerciseActivity.class, next).setup();
        ExerciseActivity a = runCountdown(5f);
        click(a, R.id.workout_pause_iv);
        Thread.sleep(1100);
        // One second short of the thirty-minute goal; continuing lets a single tick reach it.
        setField(a, "duration", 30 * 60 - 1L);
        // The goal prompt must not show before the goal is reached.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ImageViewDialog);
        click(a, R.id.workout_continue_img);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImageViewDialog, 3000);
        // The prompt leaves the workout running.
        assertFalse(a.isFinishing());
    }

    @Test
    public void settingsShowTheGoalSavedBefore() {
        Intent intent = new Intent(app, ExerciseSettingActivity.class).putExtra(ExerciseSettingActivity.SPORT_TYPE, AppExerciseType.WALK.getCode());
        ExerciseSettingActivity s = Robolectric.buildActivity(ExerciseSettingActivity.class, intent).setup().get();
        click(s, R.id.data3_rb);                 // 10 km
        click(s, R.id.exercise_go_ib);
        // A new settings screen must show the goal the first one saved when it started the
        // workout.
        ExerciseSettingActivity again = Robolectric.buildActivity(ExerciseSettingActivity.class, intent).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.data3_rb)).isChecked());
        assertEquals(text(s, R.id.data_tv), text(again, R.id.data_tv));
    }

    /** A 30-minute duration target shows on the workout's details as 30 minutes, not 30 seconds. */
    @Test
    public void detailsShowDurationTargetInMinutes() {
        TargetInfo target = new TargetInfo();
        target.setTargetType(ExerciseConstants.TargetType.DURATION);
        // Only the target type is saved under the walk's settings key.
        SpUtils.getInstance().saveJsonData("exercise_walk_settings_info", target);
        SportBean walk = new SportBean();
        walk.setSportId("w1");
        walk.setType(AppExerciseType.WALK.getCode());
        walk.setDuration(600);
        AppDataBase.getInstance().getSportDao().insert(walk);
        Intent intent = new Intent(app, ExerciseDetailsActivity.class).putExtra("sportId", "w1");
        ExerciseDetailsActivity d = Robolectric.buildActivity(ExerciseDetailsActivity.class, intent).setup().get();
        // The 600 s workout still shows its target as 00:30:00.
        assertEquals("00:30:00", text(d, R.id.sports_target_tv));
    }

    @Test
    public void tooShortWorkoutIsDiscardedOnEnd() throws Exception {
        ExerciseActivity a = startWorkout(AppExerciseType.RUNNING.getCode(), 5f);
        Intent start = shadowOf(app).getNextStartedService();
        String sportId = start.getStringExtra("sportId");
        ServiceController<NewSportService> service = Robolectric.buildService(NewSportService.class, start).create().startCommand(0, 1);
        // One fix, so the workout ends almost at once.
        fix(22.54, 113.95, 5);
        click(a, R.id.workout_pause_iv);

        endWorkout(a);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof BottomMsgDialog && prompt.isShowing());
        assertFalse(a.isFinishing());
        // While the prompt is open the record is still saved, with status 1.
        assertEquals(1, AppDataBase.getInstance().getSportDao().findBySportId(sportId).getStatus());
        // Cancel drops the workout: the screen closes, the service is stopped, and the record and
        // its track are deleted.
        dialogButton(com.garvoro.view.R.id.bottom_dialog_cancel_btn);
        assertTrue(a.isFinishing());
        assertEquals(NewSportService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertNull(AppDataBase.getInstance().getSportDao().findBySportId(sportId));
        assertTrue(AppDataBase.getInstance().getSportTrackDao().findBySportId(sportId).isEmpty());
    }

    /** Opens the workout screen and runs its countdown; a GPS fix of the given accuracy arrives during it. */
    private ExerciseActivity startWorkout(int sportType, Float accuracy) {
        Intent intent = new Intent(app, ExerciseActivity.class).putExtra(ExerciseActivity.SPORT_TYPE, sportType);
        workout = Robolectric.buildActivity(ExerciseActivity.class, intent).setup();
        // With a null accuracy no fix arrives, as indoors.
        return runCountdown(accuracy);
    }

    private ExerciseActivity runCountdown(Float accuracy) {
        // A first 100 ms lets the screen start before the fix arrives.
        idle(100);
        if (accuracy != null) {
            fix(22.54, 113.95, accuracy);
        }
        // The countdown then runs out in 100 ms steps: about 5.4 s in all with a fix, 4.4 s
        // without.
        idle(4300);
        return workout.get();
    }

    private void fix(double lat, double lng, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        // Stamped with the current wall and elapsed clocks, like a live fix.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
        // Each fix is followed by a full second, so consecutive fixes are never within the same
        // second.
        idle(1000);     // the GPS listeners take one fix a second
    }

    /** Holds the end button until it fires, then lets the saved message close the screen. */
    private void endWorkout(ExerciseActivity a) {
        // Only ACTION_DOWN is sent, with no release, so the view sees the button held.
        a.findViewById(R.id.sport_end_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // 150 steps of 2 ms let the held press advance frame by frame while the choreographer
        // stays paused.
        idle(300, 2);
        idle(1000);
    }

    private static void dialogButton(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // idle(0) skips the stepping and just runs tasks already due.
        idle(0);
    }

    private static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        idle(0);
    }

    private static String text(android.app.Activity a, int id) {
        View v = a.findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static void idle(long ms) {
        idle(ms, 100);
    }

    /** Moves the clock in steps: a task posted while idling runs only if it falls due within the step. */
    private static void idle(long ms, long step) {
        // A time that is not a multiple of the step is rounded up: idle(250, 100) moves 300 ms.
        for (long t = 0; t < ms; t += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
        // The final idle runs tasks that came due on the last step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The timer and the track poller are real threads: run the main looper until the condition holds. */
    private static void waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
        // Each pass checks the condition, fails once the real-time deadline passes, moves the
        // looper 20 ms, then sleeps 50 ms of real time.
        for (long end = System.currentTimeMillis() + ms; !condition.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20, 20);
        }
    }

    private static Object getField(Object target, String name) throws Exception {
        // getDeclaredField finds only fields declared on the object's own runtime class, not on
        // its superclasses.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static void setField(Object target, String name, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        // The static field is written with a null target.
        f.set(null, value);
    }
}
