/*
 * Drives the heart-rate, blood-oxygen, blood-pressure and goal screens under Robolectric against
 * StandInWatch, and checks what each click sends to the watch and what ends up in
 * SharedPreferences, Room and the views. setUp points SpUtils at the current Application, opens
 * TestDb, installs the watch and connects through BleOperateUtils. It then blocks until the watch
 * has received the (0x04, 0x09) command, so every test starts after that exchange has finished.
 * Tests wait with StandInWatch.await on an observable result instead of sleeping, then call idle
 * from HealthScreensTest so that queued main-looper work has run before views are read.
 */
package com.garvoro.matuofit.ui.main.function;

import android.app.Activity;
import android.widget.TextView;

import com.garvoro.ble.StandInWatch;
import com.garvoro.db.TestDb;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.BleReconnectTask;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.util.DateUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.view.looview.LoopView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.garvoro.matuofit.ui.main.function.HealthScreensTest.idle;
import static com.garvoro.matuofit.ui.main.function.HealthScreensTest.open;
import static com.garvoro.matuofit.ui.main.function.HealthScreensTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * With the stand-in watch bound: a measurement started on its screen reaches the watch and its
 * result comes back into Room and onto the screen; goals set on the target screen are saved and
 * sent to the watch.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchMeasurementsTest {
    /**
     * Set by install in setUp; tests write its reading fields before measuring and read back the
     * command frames it received, grouped by two leading bytes.
     */
    private StandInWatch watch;

    @Before
    public void setUp() throws Exception {
        // the app's singletons outlive each test's Application in this JVM: point them at this one
        ReflectionHelpers.setField(SpUtils.getInstance(), "preferences", null);
        SpUtils.getInstance().init(RuntimeEnvironment.getApplication());
        TestDb.open();
        watch = StandInWatch.install();
        // Emptied so that heart-rate entries from an earlier test cannot show up in this test's
        // results.
        watch.heartRates.clear();
        // Saved BLE data is cleared before connect, so the connection starts without state left by
        // a previous test.
        BleOperateUtils.getInstance().clearSpData();
        BleOperateUtils.getInstance().connect(StandInWatch.ADDRESS);
        // Without this wait a test could click before the connection exchange is done, and its
        // command would not be the first one the watch sees.
        StandInWatch.await(() -> !watch.commands(0x04, 0x09).isEmpty());
    }

    @After
    public void tearDown() {
        BleReconnectTask.getInstance().stopTask();
        BleOperateUtils.getInstance().disconnection();
    }

    @Test
    public void measurementsReachTheWatchAndComeBack() throws Exception {
        // The expected texts in the table below come straight from these readings: 81 shows as
        // "81", 97 as "97%", and 121 with 79 as "121/79".
        watch.heartRateNow = 81;
        watch.spo2 = 97;
        watch.systolic = 121;
        watch.diastolic = 79;
        // Each row holds the screen, its measure button, the result view, the second byte of the
        // 0x05 command the watch must receive, the record type queried in Room, and the text
        // expected on screen.
        Object[][] screens = {
                {HeartRateActivity.class, R.id.btn_heart_rate_measure, R.id.heart_rate_number_tv, 0x09, 1, "81"},
                {BloodOxygenActivity.class, R.id.btn_measure, R.id.blood_oxygen_number_tv, 0x0B, 2, "97%"},
                {BloodPressureActivity.class, R.id.btn_measure, R.id.blood_pressure_number_tv, 0x0A, 3, "121/79"}};
        // Uses the same date formatter as the Room query below, so the lookup key matches the day
        // the records are stored under.
        String today = DateUtils.YYYY_MM_DD_DATA.format(new Date());
        for (Object[] s : screens) {
            Activity a = open(((Class<?>) s[0]).asSubclass(Activity.class));
            TextView button = a.findViewById((int) s[1]);
            button.performClick();
            // The label switches to "measuring" on the click itself, before the watch has
            // answered.
            assertEquals(a.getString(R.string.measuring), button.getText().toString());
            StandInWatch.await(() -> !watch.commands(0x05, (int) s[3]).isEmpty());
            // The row's record type, for example 3 for blood pressure, must have a record for
            // today before the screen is checked, so the test waits on the stored result rather
            // than on time.
            StandInWatch.await(() -> !SqDataModelRepository.getInstance().getRecordRepository().findByDateList(today, (int) s[4]).isEmpty());
            // The screen applies the result through the main looper, so the looper is drained
            // before the text view is read.
            idle();
            assertEquals(s[5], text(a, (int) s[2]));
            assertEquals(a.getString(R.string.measurement), button.getText().toString());
            // Assumes the measurement showed a dialog; getLatestDialog would be null otherwise.
            // The dialog must be closed once the result is back.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void goalsAreSavedAndSentToTheWatch() throws Exception {
        // A default profile is saved so that the goal screen has user info to read and to send to
        // the watch.
        SpUtils.getInstance().saveJsonData("key_app_user_info", new UserInfoBean());
        String today = DateUtils.YYYY_MM_DD_DATA.format(new Date());
        // Today's row for the bound address. Its 15, 4000 and 50 reappear unchanged in the targets
        // frame below, while the step and stand goals are replaced by the picker choices.
        SqDataModelRepository.getInstance().getDeviceInfoRepository().insert(new DeviceInfo("", "GR-W1",
                StandInWatch.ADDRESS, 1, today, 0L, 0L, 0, 0, 0, 0, 0, 5000, 15, 4000, 50, 8));
        SetTargetActivity a = open(SetTargetActivity.class);
        // The wheel position maps to the value shown on the right; the screen's list decides that
        // mapping.
        choose(a, R.id.cl_step_target, 7);     // 8000 steps
        choose(a, R.id.cl_stand_target, 4);    // 10 hours
        a.findViewById(R.id.btn_confirm).performClick();
        // Confirm sends a (0x03, 0x0F) frame; the checks below read it only after it has arrived.
        StandInWatch.await(() -> !watch.commands(0x03, 0x0F).isEmpty());

        assertEquals(8000, SpUtils.getInstance().getData("key_user_step_target", 0));
        assertEquals(10, SpUtils.getInstance().getData("key_user_standing_target", 0));
        // distance 15, calories 4000, exercise 50 min, stand 10 h
        byte[] targets = watch.commands(0x03, 0x0F).get(0);
        // Compares the payload after the first five bytes. Values go high byte first, so 4000
        // becomes 0x0F, 0xA0.
        assertArrayEquals(new byte[]{0, 0, 0, 15, 0, 0, 0x0F, (byte) 0xA0, 0, 50, 0, 10},
                Arrays.copyOfRange(targets, 5, targets.length));
        // User info can be sent more than once during a test, so only the most recent frame is
        // checked.
        List<byte[]> userInfo = watch.commands(0x02, 0x05);
        byte[] last = userInfo.get(userInfo.size() - 1);
        // The last four bytes are 0x00001F40, which is 8000, the step goal chosen above.
        assertArrayEquals(new byte[]{0, 0, 0x1F, 0x40}, Arrays.copyOfRange(last, last.length - 4, last.length));
        // Reads back today's row for this address to show that confirm also stored both new goals
        // in Room.
        DeviceInfo day = SqDataModelRepository.getInstance().getDeviceInfoRepository().findByDateMacList(1, today, StandInWatch.ADDRESS).get(0);
        assertEquals(8000, day.getTarget());
        assertEquals(10, day.getStandTarget());
    }

    /** Opens a goal's picker, turns its wheel to a position and confirms. */
    private static void choose(Activity a, int row, int position) throws InterruptedException {
        // Clicking the goal row opens its bottom picker; idle lets the dialog appear before
        // getLatestDialog reads it.
        a.findViewById(row).performClick();
        idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((LoopView) dialog.findViewById(R.id.single_select_loop)).setCurrentPosition(position);
        dialog.findViewById(com.garvoro.view.R.id.bottom_dialog_confirm_btn).performClick();
        // Drains the looper again so the screen has applied the chosen value before the next row
        // or confirm.
        idle();
    }
}
