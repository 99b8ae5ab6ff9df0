/*
 * Checks TargetHistoryActivity against one device record in the test database. The step calendar
 * rings the recorded day with the record's goal as maximum and its steps as progress, and tapping
 * another day returns that date as the result. The find helper walks the view tree because month
 * blocks and day cells are nested list items with no fixed position.
 */
package com.garvoro.matuofit.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvoro.db.TestDb;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.enums.TargetHistoryType;
import com.garvoro.matuofit.ui.main.function.HealthScreensTest;
import com.garvoro.matuofit.view.QMUIProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The history calendar opens on the month of the day it is given, rings each day by its goal, and
 * returns the day tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class TargetHistoryActivityTest {

    @Test
    public void returnsThePickedDay() throws Exception {
        TestDb.open();
        // A record dated 2024-05-09 for HealthScreensTest.MAC. The ring assertions below show that
        // 4500 is read as the day's steps and 6000 as its goal; the other numbers are not checked.
        SqDataModelRepository.getInstance().getDeviceInfoRepository().insert(new DeviceInfo("", "GR-W1",
                HealthScreensTest.MAC, 1, "2024-05-09", 0L, 0L, 4500, 0, 0, 0, 0, 6000, 15, 300, 50, 8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TargetHistoryActivity.class)
                .putExtra(TargetHistoryActivity.dateFormat, "2024-05-14")
                .putExtra("type", TargetHistoryType.Step.name());
        Activity a = Robolectric.buildActivity(TargetHistoryActivity.class, intent).setup().get();
        // Lets queued work finish so the calendar is filled before its views are searched.
        HealthScreensTest.idle();

        // Searching inside the May block first keeps the day lookups below from matching a day
        // with the same number in another month.
        View may = find(a.findViewById(R.id.rv_target_history), R.id.tv_month_title, a.getString(R.string.may));
        QMUIProgressBar ninth = (QMUIProgressBar) find(may, R.id.tv_target_date, "9").findViewById(R.id.csb_target_day);
        assertEquals(6000, ninth.getMaxValue());
        assertEquals(4500, ninth.getProgress());

        // The 11th has no record, and tapping its ring must still pick the day and finish the
        // screen with it.
        find(may, R.id.tv_target_date, "11").findViewById(R.id.csb_target_day).performClick();
        ShadowActivity shadow = shadowOf(a);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("2024-05-11", shadow.getResultIntent().getStringExtra("date"));
    }

    /** The outermost view under root whose first text view with this id reads text. */
    private static View find(View root, int id, String text) {
        // findViewById returns the first match in depth order, so a container counts only when its
        // first view with this id holds the text; otherwise each child is searched in turn.
        View v = root.findViewById(id);
        // The check root.getId() != id stops the text view itself from being returned, so the
        // caller always gets a container it can search further.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && root.getId() != id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no view in this subtree matches.
        return null;
    }
}
