/*
 * Covers the sedentary, drink-water, heart-rate, do-not-disturb, menstrual and notification-switch
 * screens, each against a StandInWatch bound through WatchScreenTest. Each test sets values
 * through the screen's picker dialogs or checkboxes and confirms. sentAndReported then waits for
 * the matching 0x03 sub-command, asks the watch to report its settings again, and waits until
 * KernelBleConfig holds the new value. Only then is the screen built afresh, so what it shows
 * comes from the reported settings and not from the first screen's fields.
 */
package com.garvoro.matuofit.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.enums.DeviceFunction;
import com.garvoro.view.looview.LoopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The reminder and setting screens: each sends its command with the values picked on it, and,
 * reopened after the watch has reported its settings, shows what the watch reported.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderSettingsTest extends WatchScreenTest {

    @Test
    public void sedentaryReminder() {
        bind();
        ActivityController<SedentaryReminderActivity> screen = Robolectric.buildActivity(SedentaryReminderActivity.class).setup();
        // The start-time picker is set to hour wheel 10 and minute wheel 15, which must show as
        // 10:15.
        click(screen.get(), R.id.start_time_tv);
        pick(10, 15);
        click(screen.get(), R.id.time_interval_tv);
        pick(2);                                   // 60, 75, [90], 105, 120
        click(screen.get(), R.id.btn_confirm);
        // 0x05 is the sub-command awaited for this screen, and the report is awaited by its
        // interval.
        sentAndReported(0x05, () -> KernelBleConfig.getInstance().getSedentaryBean().getInterval() == 90);
        screen.destroy();

        SedentaryReminderActivity reopened = Robolectric.buildActivity(SedentaryReminderActivity.class).setup().get();
        assertEquals("10:15", text(reopened, R.id.start_time_tv));
        assertEquals("90" + reopened.getString(R.string.unit_min2), text(reopened, R.id.time_interval_tv));
        // The reopened switch must read on, because sending the reminder turned it on.
        assertTrue(((CheckBox) reopened.findViewById(R.id.sedentary_remind_cb)).isChecked());
    }

    @Test
    public void drinkWaterReminder() {
        bind();
        ActivityController<DrinkWaterReminderActivity> screen = Robolectric.buildActivity(DrinkWaterReminderActivity.class).setup();
        ((CheckBox) screen.get().findViewById(R.id.drink_water_reminder_cb)).setChecked(true);   // on, Monday to Friday
        // Only the end time changes, to 20:30. The weekdays stay at the screen's default.
        click(screen.get(), R.id.end_time_tv);
        pick(20, 30);
        click(screen.get(), R.id.btn_confirm);
        sentAndReported(0x04, () -> KernelBleConfig.getInstance().getDrinkWaterReminderBean().getEndMinute() == 30);
        screen.destroy();

        DrinkWaterReminderActivity reopened = Robolectric.buildActivity(DrinkWaterReminderActivity.class).setup().get();
        assertEquals("20:30", text(reopened, R.id.end_time_tv));
        assertTrue(((CheckBox) reopened.findViewById(R.id.drink_water_reminder_cb)).isChecked());
        // Friday is on and Saturday off, which shows the weekday set survived the round trip.
        assertTrue(((CheckBox) reopened.findViewById(R.id.week_fri_cb)).isChecked());
        assertFalse(((CheckBox) reopened.findViewById(R.id.week_sat_cb)).isChecked());
    }

    @Test
    public void heartRateMonitorAndDoNotDisturb() {
        bind();
        ActivityController<DeviceFunSettingsActivity> screen = funSettings(DeviceFunction.HEART_RATE_MONITOR);
        click(screen.get(), R.id.time_interval_tv);
        pick(1);                                   // 60, [90], 120
        click(screen.get(), R.id.btn_confirm);
        sentAndReported(0x03, () -> KernelBleConfig.getInstance().getHrMonitoringBean().getInterval() == 90);
        screen.destroy();
        // A fresh screen is built inline, so the text comes from the reported interval.
        assertEquals("90" + app.getString(R.string.unit_min2), text(funSettings(DeviceFunction.HEART_RATE_MONITOR).get(), R.id.time_interval_tv));

        // The same controller variable is reused for the do-not-disturb screen.
        screen = funSettings(DeviceFunction.NO_DISTURB_MODE);
        click(screen.get(), R.id.end_time_tv);
        pick(6, 30);
        click(screen.get(), R.id.btn_confirm);
        sentAndReported(0x08, () -> KernelBleConfig.getInstance().getDndBean().getEndMinute() == 30);
        screen.destroy();
        assertEquals("06:30", text(funSettings(DeviceFunction.NO_DISTURB_MODE).get(), R.id.end_time_tv));
    }

    @Test
    public void menstrualReminderWithTheDatePicker() {
        bind();
        ActivityController<MenstrualSettingActivity> screen = Robolectric.buildActivity(MenstrualSettingActivity.class).setup();
        click(screen.get(), R.id.menstrual_cycle_tv);
        pick(14);                                  // 16 … 90 days: 30
        click(screen.get(), R.id.last_menstrual_start_date_tv);
        // The date picker's wheels are found by type, in layout order.
        List<NumberPicker> wheels = new ArrayList<>();
        findWheels(screen.get().findViewById(android.R.id.content), wheels);
        assertEquals(3, wheels.size());            // year, month, day
        wheels.get(0).setValue(2024);
        wheels.get(1).setValue(2);                 // March
        // The month wheel counts from 0, so value 2 appears as 03 in the date text below.
        wheels.get(2).setValue(5);
        // The picker's submit button is found by its text.
        clickText(screen.get().findViewById(android.R.id.content), screen.get().getString(R.string.pickerview_submit));
        assertEquals("2024-03-05", text(screen.get(), R.id.last_menstrual_start_date_tv));
        click(screen.get(), R.id.btn_confirm);
        // Only the bean's presence is awaited. The reopened screen then checks the date and cycle.
        sentAndReported(0x07, () -> KernelBleConfig.getInstance().getMenstrualReminderBean() != null);
        screen.destroy();

        MenstrualSettingActivity reopened = Robolectric.buildActivity(MenstrualSettingActivity.class).setup().get();
        assertEquals("2024-03-05", text(reopened, R.id.last_menstrual_start_date_tv));
        assertEquals("30" + reopened.getString(R.string.unit_day), text(reopened, R.id.menstrual_cycle_tv));
    }

    @Test
    public void notificationSwitches() {
        bind();
        ActivityController<NotificationSwitchActivity> screen = Robolectric.buildActivity(NotificationSwitchActivity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.rv_message_push_list);
        // Row 0 must be SMS, so the clicks below act on known rows.
        CheckBox sms = row(list, 0).findViewById(R.id.message_push_call_cb);
        assertEquals(app.getString(R.string.sms), ((TextView) row(list, 0).findViewById(R.id.message_name_tv)).getText().toString());
        assertTrue(sms.isChecked());               // as the watch reported at binding
        // SMS is turned off and row 2 turned on, while row 1 is left as reported, so the reopened
        // list checks all three cases.
        sms.performClick();
        ((CheckBox) row(list, 2).findViewById(R.id.message_push_call_cb)).performClick();   // QQ on
        click(screen.get(), R.id.btn_confirm);
        // Waits until the watch's report shows SMS off.
        sentAndReported(0x0D, () -> !KernelBleConfig.getInstance().getNotificationSwitchBean().isSms());
        screen.destroy();

        RecyclerView reopened = Robolectric.buildActivity(NotificationSwitchActivity.class).setup().get().findViewById(R.id.rv_message_push_list);
        assertFalse(((CheckBox) row(reopened, 0).findViewById(R.id.message_push_call_cb)).isChecked());
        assertTrue(((CheckBox) row(reopened, 1).findViewById(R.id.message_push_call_cb)).isChecked());
        assertTrue(((CheckBox) row(reopened, 2).findViewById(R.id.message_push_call_cb)).isChecked());
    }

    private ActivityController<DeviceFunSettingsActivity> funSettings(DeviceFunction type) {
        // The DeviceFunction enum travels as an extra under FUNC_TYPE_NAME, and the screen lays
        // itself out for that function.
        Intent intent = new Intent(app, DeviceFunSettingsActivity.class).putExtra(DeviceFunSettingsActivity.FUNC_TYPE_NAME, type);
        return Robolectric.buildActivity(DeviceFunSettingsActivity.class, intent).setup();
    }

    /** The command of this 0x03 setting reached the watch, and its settings report came back. */
    private void sentAndReported(int setting, BooleanSupplier reported) {
        // setting is the second byte of the 0x03 command pair, e.g. 0x05 sedentary or 0x0D
        // notification switches.
        await(() -> !watch.commands(0x03, setting).isEmpty());
        // Asks the watch to report its settings again, so that the supplier sees the watch's
        // values.
        resyncSettings();
        await(reported);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Turns the wheels of the bottom picker dialog now showing, and confirms it. */
    private static void pick(int... positions) {
        // The latest dialog must be the picker that the preceding click opened. One position sets
        // the single wheel, two set the pair of wheels, and any further positions are ignored.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (positions.length == 1) {
            ((LoopView) dialog.findViewById(R.id.single_select_loop)).setCurrentPosition(positions[0]);
        } else {
            ((LoopView) dialog.findViewById(R.id.select_loop1)).setCurrentPosition(positions[0]);
            ((LoopView) dialog.findViewById(R.id.select_loop2)).setCurrentPosition(positions[1]);
        }
        // Confirming the dialog hands the wheel positions back to the screen.
        dialog.findViewById(com.garvoro.view.R.id.bottom_dialog_confirm_btn).performClick();
    }

    /**
     * Depth-first in child order, so the wheels come out as laid out: year, month, day.
     */
    private static void findWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findWheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static boolean clickText(View view, String text) {
        // Matches the exact text and skips CheckBoxes and views without click listeners, so that a
        // plain label with the same words is never the one clicked.
        if (view instanceof TextView && !(view instanceof CheckBox) && text.contentEquals(((TextView) view).getText())
                && view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search stops at the first view that was clicked. It returns false if none
                // matched, and the caller then relies on the date assertion to catch a missed
                // click.
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
