/*
 * Walks the alarm screen of a bound StandInWatch through adding, switching off and deleting an
 * alarm, using WatchScreenTest's bind, await, row and resyncSettings. After each edit it waits for
 * one more 0x03/0x0B command to reach the watch. It then calls resyncSettings and waits until
 * KernelBleConfig's alarm list and the RecyclerView show what the watch reports back, so each step
 * checks the round trip and not just the screen's local state.
 */
package com.garvoro.matuofit.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.kernel.ble.bean.AlarmBean;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.R;
import com.garvoro.view.looview.LoopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Alarms on the alarm screen: one added, switched off and deleted reaches the watch each time as
 * the whole alarm list, and the list the watch then reports is what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest extends WatchScreenTest {

    @Test
    public void anAlarmAddedSwitchedOffAndDeletedReachesTheWatchEachTime() throws Exception {
        bind();
        ActivityController<AlarmActivity> controller = Robolectric.buildActivity(AlarmActivity.class).setup();
        AlarmActivity alarms = controller.get();
        RecyclerView list = alarms.findViewById(R.id.alarm_recycler);
        // No alarms are reported yet, so the empty-state image shows.
        assertEquals(View.VISIBLE, alarms.findViewById(R.id.iv_no_alarm).getVisibility());

        // add: 06:45 on Monday and Wednesday
        alarms.findViewById(com.garvoro.view.R.id.title_add_img).performClick();
        // The add button starts AddAlarmActivity, and its intent is used to build that screen so
        // that any extras carry over.
        Intent add = shadowOf(alarms).getNextStartedActivity();
        assertEquals(AddAlarmActivity.class.getName(), add.getComponent().getClassName());
        ActivityController<AddAlarmActivity> addController = Robolectric.buildActivity(AddAlarmActivity.class, add).setup();
        AddAlarmActivity addAlarm = addController.get();
        ((LoopView) addAlarm.findViewById(R.id.select_loop1)).setCurrentPosition(6);
        ((LoopView) addAlarm.findViewById(R.id.select_loop2)).setCurrentPosition(45);
        ((CheckBox) addAlarm.findViewById(R.id.week_mon_cb)).setChecked(true);
        ((CheckBox) addAlarm.findViewById(R.id.week_wed_cb)).setChecked(true);
        // Confirming must finish the add screen before the command is checked.
        addAlarm.findViewById(R.id.btn_confirm).performClick();
        assertTrue(addAlarm.isFinishing());
        addController.destroy();
        // The count of 0x03/0x0B commands is the step counter: 1 after the add, 2 after the
        // switch-off, 3 after the delete.
        await(() -> watch.commands(0x03, 0x0B).size() == 1);
        resyncSettings();
        await(() -> list.getAdapter().getItemCount() == 1);
        AlarmBean reported = KernelBleConfig.getInstance().getAlarmList().get(0);
        // Hour, minute, repeat and enable are checked as the watch reported them, not as they were
        // entered.
        assertEquals("6:45 5 1", reported.getHour() + ":" + reported.getMin() + " " + reported.getRepeat() + " " + reported.getEnable());
        assertEquals("06:45", ((TextView) row(list, 0).findViewById(R.id.alarm_time_tv)).getText().toString());

        // switch off
        row(list, 0).findViewById(R.id.alarm_enable_cb).performClick();
        await(() -> watch.commands(0x03, 0x0B).size() == 2);
        assertEquals(0, watch.commands(0x03, 0x0B).get(1)[7]);   // the alarm's enable byte
        resyncSettings();
        // The model is awaited before the checkbox, since the row updates only after the reported
        // list changes.
        await(() -> KernelBleConfig.getInstance().getAlarmList().get(0).getEnable() == 0);
        await(() -> !((CheckBox) row(list, 0).findViewById(R.id.alarm_enable_cb)).isChecked());

        // delete, after the confirm dialog
        Thread.sleep(1400);   // past the double-tap guard (1.3 s of wall-clock time)
        // Delete opens a confirm dialog, and only its confirm button sends the shorter list.
        row(list, 0).findViewById(R.id.delete_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.garvoro.view.R.id.bottom_dialog_confirm_btn).performClick();
        await(() -> watch.commands(0x03, 0x0B).size() == 3);
        resyncSettings();
        await(() -> list.getAdapter().getItemCount() == 0);
        List<AlarmBean> left = KernelBleConfig.getInstance().getAlarmList();
        assertTrue(left.isEmpty());
        assertEquals(View.VISIBLE, alarms.findViewById(R.id.iv_no_alarm).getVisibility());
        // With no alarms left, the list is hidden and the empty image returns.
        assertFalse(list.getVisibility() == View.VISIBLE);
        controller.pause().stop().destroy();
    }
}
