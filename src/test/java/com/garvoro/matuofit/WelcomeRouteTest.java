/*
 * Drives the launcher, agreement and profile screens with Robolectric, following each started
 * Intent into the next activity. It checks where the launcher sends a user, depending on what is
 * saved in SpUtils. The launch helper waits out the splash delay on the main looper, and next
 * asserts which activity was started. Each test starts with an opened database and preferences
 * bound to its own Application.
 */
package com.garvoro.matuofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.garvoro.db.TestDb;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.ui.main.MainActivity;
import com.garvoro.matuofit.ui.user.ProtocolActivity;
import com.garvoro.matuofit.ui.user.UserInfoActivity;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The launcher's routes: a first start goes through the agreement and the profile to the tabs; a returning user goes straight to the tabs. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeRouteTest {

    @Before
    public void setUp() throws Exception {
        // the app's singletons outlive each test's Application in this JVM: point them at this one
        ReflectionHelpers.setField(SpUtils.getInstance(), "preferences", null);
        SpUtils.getInstance().init(RuntimeEnvironment.getApplication());
        // Resets Utils' static mView so nothing from an earlier test's activities is held.
        ReflectionHelpers.setStaticField(Utils.class, "mView", null);
        TestDb.open();
    }

    /** Opens the launcher and returns what it starts after its 500 ms splash. */
    private static Intent launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advancing the main looper by 500 ms lets the delayed start run; after that the launcher
        // must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }

    /**
     * Returns the next Intent the activity started, failing unless it targets the expected class.
     */
    private static Intent next(Activity from, String expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected, intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void firstStartGoesThroughAgreementAndProfileToTheTabs() {
        Intent intent = launch();
        assertEquals(ProtocolActivity.class.getName(), intent.getComponent().getClassName());

        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        ((CheckBox) protocol.findViewById(R.id.terms_conditions_explanation)).setChecked(true);
        // With the terms box checked, agree leads on to the profile screen.
        protocol.findViewById(R.id.agree).performClick();
        intent = next(protocol, UserInfoActivity.class.getName());

        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        ((EditText) info.findViewById(R.id.user_info_nickname_et)).setText("Ann");
        // A nickname is enough for confirm to go on to the tabs.
        info.findViewById(R.id.btn_confirm).performClick();
        next(info, MainActivity.class.getName());

        // the next start is a returning user's
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void returningUserGoesStraightToTheTabsUnlessTheProfileIsMissing() {
        // With only the init flag saved and no profile stored, the launcher sends the user to the
        // profile screen with the init extra set.
        SpUtils.getInstance().saveData("key_user_info_init", true);
        Intent intent = launch();
        assertEquals(UserInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra(UserInfoActivity.TO_USER_INFO_INIT_FLAG, false));

        // Saving any profile, even an empty UserInfoBean, is enough to go straight to the tabs.
        SpUtils.getInstance().saveJsonData("key_app_user_info", new UserInfoBean());
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
