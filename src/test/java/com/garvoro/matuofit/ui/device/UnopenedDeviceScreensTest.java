/*
 * Starts screens that no other screen opens, each from a bare intent, and checks their first state
 * and results. Before building a screen, start resolves its intent through the package manager, so
 * a screen missing from the manifest fails an assertion instead of being built. The repeat-day
 * screen passes days in and out as a bit mask. The dial fragment test re-initialises SpUtils
 * first, because that singleton keeps the preferences of an earlier Application.
 */
package com.garvoro.matuofit.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.dial.MyDialFragment;
import com.garvoro.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** The device-side screens that nothing in the app opens: repeat days, preset backgrounds, my dials. */
@RunWith(RobolectricTestRunner.class)
public class UnopenedDeviceScreensTest {

    /** Starts the screen from its intent, as the manifest declares it. */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        // resolveActivity returns null for an activity the manifest does not declare, which fails
        // here before Robolectric builds it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static boolean checked(Activity activity, int id) {
        return ((CheckBox) activity.findViewById(id)).isChecked();
    }

    @Test
    public void repeatSelectShowsTheGivenDaysAndReturnsThePickedMask() {
        // Monday, Wednesday and Sunday: 1 + 4 + 64
        Intent intent = new Intent().putExtra("default_extra", 69);
        RepeatSelectActivity screen = start(RepeatSelectActivity.class, intent);
        assertTrue(checked(screen, R.id.repeat_select_monday_cb));
        assertFalse(checked(screen, R.id.repeat_select_tuesday_cb));
        assertTrue(checked(screen, R.id.repeat_select_wednesday_cb));
        assertFalse(checked(screen, R.id.repeat_select_friday_cb));
        assertTrue(checked(screen, R.id.repeat_select_sunday_cb));

        // Unchecking Sunday drops 64 and checking Friday adds 16, so the expected result is 1 + 4
        // + 16 = 21.
        screen.<CheckBox>findViewById(R.id.repeat_select_sunday_cb).setChecked(false);
        screen.<CheckBox>findViewById(R.id.repeat_select_friday_cb).setChecked(true);
        // The submit control is the function text inside the included title bar, so its id comes
        // from the view module's R class and not the app's.
        TextView submit = screen.findViewById(R.id.repeat_select_title).findViewById(com.garvoro.view.R.id.title_function_tv);
        assertEquals(screen.getString(R.string.pickerview_submit), submit.getText().toString());
        submit.performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result travels in default_result. The default of -1 can never equal a valid mask, so
        // a missing extra fails the assertion.
        assertEquals(1 + 4 + 16, shadow.getResultIntent().getIntExtra("default_result", -1));
    }

    @Test
    public void recommendDialBgShowsItsTitle() {
        RecommendDialBgActivity screen = start(RecommendDialBgActivity.class, new Intent());
        TextView title = screen.findViewById(R.id.title_tv).findViewById(com.garvoro.view.R.id.title_name_tv);
        assertEquals(screen.getString(R.string.presuppose_background), title.getText().toString());
    }

    @Test
    public void myDialFragmentFillsOneRowOfItsGrid() {
        // Nulling the preferences field lets init bind SpUtils to this test's Application instead
        // of keeping an earlier one.
        ReflectionHelpers.setField(SpUtils.getInstance(), "preferences", null);
        SpUtils.getInstance().init(RuntimeEnvironment.getApplication());
        // A plain FragmentActivity hosts the fragment, so only the fragment's own layout and
        // adapter are exercised.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MyDialFragment.getInstance()).commitNow();

        RecyclerView grid = host.findViewById(R.id.dial_history_record_recycler);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Three items fill exactly one row of the three-span grid.
        assertEquals(3, grid.getAdapter().getItemCount());
    }
}
