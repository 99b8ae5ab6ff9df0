/*
 * Drives MainActivity under Robolectric against a local HTTP server and a StandInWatch to check
 * tab switching, the Health tab's step total, the Device tab's address, unbinding, the Mine tab's
 * update check and screens the watch opens. The server starts once for the class, and its base URL
 * reaches the app through the garvoro.api.baseUrl system property. setUp then resets the app's
 * singletons, opens the test database and installs a watch for each test. Tests that need a link
 * call bind before open, so the screen starts already connected. tearDown destroys the screen and
 * drops the link, so nothing carries into the next test.
 */
package com.garvoro.matuofit.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvoro.ble.StandInWatch;
import com.garvoro.db.TestDb;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.BleReconnectTask;
import com.garvoro.kernel.ble.bean.DeviceBindInfo;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.request.RetrofitServiceManager;
import com.garvoro.request.StandInApiServer;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

/** The main screen: its three tabs, the Health tab fed by the stand-in watch, the Mine tab's update check, and unbinding from the "+" menu. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private static StandInApiServer server;
    private static Path data;
    private Application app;
    private StandInWatch watch;
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        // The stub files are copied into a temporary folder because one test rewrites
        // app_version.json there between checks, which leaves the files under stubs/server-data
        // unchanged.
        data = Files.createTempDirectory("tabs-data");
        for (String name : new String[]{"watches.json", "weather.json", "app_version.json"}) {
            Files.copy(Paths.get("stubs/server-data", name), data.resolve(name));
        }
        server = new StandInApiServer(data, Files.createTempDirectory("tabs"), "").start(0);
        // Set before any test opens the screen, it stays set for the whole class, and stopServer
        // clears it.
        System.setProperty("garvoro.api.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("garvoro.api.baseUrl");
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the app's singletons outlive each test's Application in this JVM: point them at this one
        ReflectionHelpers.setField(SpUtils.getInstance(), "preferences", null);
        SpUtils.getInstance().init(app);
        ReflectionHelpers.setStaticField(Utils.class, "mView", null);
        // Drops the cached Retrofit service so this test does not reuse one built while an earlier
        // Application was current.
        RetrofitServiceManager.unInstance();
        TestDb.open();
        // Seeds the user-info keys before any screen opens, now that SpUtils writes to this
        // Application's preferences.
        SpUtils.getInstance().saveData("key_user_info_init", true);
        SpUtils.getInstance().saveJsonData("key_app_user_info", new UserInfoBean());
        // Kept in a field so tests can read its command log and edit its step hours.
        watch = StandInWatch.install();
    }

    @After
    public void tearDown() {
        // the screen's EventBus subscribers would otherwise answer the next test's watch
        if (controller != null) controller.pause().stop().destroy();
        // The reconnect task is stopped as well as the link, so no connection survives into the
        // next test.
        BleReconnectTask.getInstance().stopTask();
        BleOperateUtils.getInstance().disconnection();
    }

    /**
     * Clears any saved bind data, connects to the watch's ADDRESS, and returns only once the watch
     * has logged at least one command of kind (0x04, 0x09), so callers open the screen on a link
     * that is already exchanging commands.
     */
    private void bind() {
        BleOperateUtils.getInstance().clearSpData();
        BleOperateUtils.getInstance().connect(StandInWatch.ADDRESS);
        StandInWatch.await(() -> !watch.commands(0x04, 0x09).isEmpty());
    }

    private MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * Returns the single non-hidden fragment, or null if every fragment is hidden; the assertion
     * fails the test as soon as a second visible one turns up.
     */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertNull("one tab at a time", visible);
                visible = f;
            }
        }
        return visible;
    }

    /**
     * Runs every task already due on the main looper without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsKeepTheirStateAndARecreatedScreenRestoresTheSavedTab() {
        MainActivity main = open();
        idle();
        assertTrue(shown(main) instanceof HealthFragment);
        // Kept so its identity can be compared after the round trip through the other two tabs.
        Fragment health = shown(main);
        View healthView = health.getView();

        main.findViewById(R.id.main_me_rb).performClick();
        idle();
        assertTrue(shown(main) instanceof MineFragment);
        main.findViewById(R.id.main_device_rb).performClick();
        idle();
        assertTrue(shown(main) instanceof DeviceFragment);
        main.findViewById(R.id.main_home_rb).performClick();
        idle();
        // the same fragment with the same views: nothing was rebuilt by switching
        assertSame(health, shown(main));
        assertSame(healthView, health.getView());

        main.findViewById(R.id.main_me_rb).performClick();
        idle();
        // Recreation goes through saved state: Mine was the tab picked last, so it must come back
        // visible, and the count of 3 shows that no second set of fragments was added.
        controller.recreate();
        idle();
        MainActivity again = controller.get();
        FragmentManager fm = again.getSupportFragmentManager();
        assertEquals(3, fm.getFragments().size());
        assertTrue(shown(again) instanceof MineFragment);
    }

    @Test
    public void healthTabShowsTheWatchStepsAndPullToRefreshAsksAgain() {
        bind();
        MainActivity main = open();
        TextView steps = main.findViewById(R.id.tv_home_step);
        // The expected total is the sum of hour[0] over all watch hours; for example, hours of
        // 100, 0 and 250 steps give "350".
        int held = 0;
        for (int[] hour : watch.hours) held += hour[0];
        String expected = String.valueOf(held);
        StandInWatch.await(() -> expected.equals(steps.getText().toString()));

        // The new total of held + 1234 holds only if hour 21 had 0 steps before this write.
        watch.hours[21][0] = 1234;
        // The command count is taken before the pull, so the wait below sees only the request the
        // refresh caused.
        int asked = watch.commands(0x04, 0x01).size();
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_home_layout)).autoRefresh();
        // autoRefresh animates before it fires, so the clock is moved a second for the refresh
        // callback to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandInWatch.await(() -> watch.commands(0x04, 0x01).size() > asked);
        String more = String.valueOf(held + 1234);
        StandInWatch.await(() -> more.equals(steps.getText().toString()));
    }

    @Test
    public void deviceTabShowsTheBoundWatchsAddress() {
        bind();
        MainActivity main = open();
        main.findViewById(R.id.main_device_rb).performClick();
        TextView mac = main.findViewById(R.id.device_mac_tv);
        // Uses contains rather than equals, so the view may show the address together with other
        // text.
        StandInWatch.await(() -> mac.getText().toString().contains(StandInWatch.ADDRESS));
    }

    @Test
    public void unbindingFromThePlusMenuClearsTheBoundWatch() {
        bind();
        MainActivity main = open();
        idle();
        main.findViewById(R.id.home_more_fun_img).performClick();
        // The + button opens a PopupWindow, and its add_device entry is the one that starts
        // unbinding here.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.add_device).performClick();
        assertFalse(menu.isShowing());

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.unbind_device),
                ((TextView) confirm.findViewById(com.garvoro.view.R.id.bottom_msg_title_tv)).getText().toString());
        confirm.findViewById(com.garvoro.view.R.id.bottom_dialog_confirm_btn).performClick();
        // Waits for a command of kind (0x01, 0x02) to reach the watch, then runs two seconds of
        // posted work so the bind record and the link are cleared before they are checked.
        StandInWatch.await(() -> !watch.commands(0x01, 0x02).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class));
        assertFalse(BleOperateUtils.getInstance().isConnect());
        // the Health tab offers to add a wristband again, once the unbind has reached it
        TextView addDevice = main.findViewById(R.id.home_add_device_tv);
        // The Health tab changes later than the unbind, so the label is awaited before it is
        // asserted.
        StandInWatch.await(() -> app.getString(R.string.add_wristband).equals(addDevice.getText().toString()));
        assertEquals(app.getString(R.string.add_wristband),
                ((TextView) main.findViewById(R.id.home_add_device_tv)).getText().toString());
    }

    @Test
    public void theMineTabsUpdateCheckTellsTheLatestVersionFromANewerOneThatOpensTheStore() throws Exception {
        // The server answers from this file, so rewriting it changes the reply between checks;
        // versionCode 41 must be reported as the latest version with the red dot hidden.
        Files.write(data.resolve("app_version.json"), "{\"versionCode\": 41, \"versionName\": \"1.9.0\"}".getBytes());
        MainActivity main = open();
        main.findViewById(R.id.main_me_rb).performClick();
        TextView result = main.findViewById(R.id.tv_check_updates_result);
        View redDot = main.findViewById(R.id.view_app_update_red_point);
        StandInWatch.await(() -> app.getString(R.string.is_latest_version).equals(result.getText().toString()));
        assertEquals(View.GONE, redDot.getVisibility());

        // A higher versionCode must then give the new-version text, the red dot, and a started
        // activity carrying the download address.
        Files.write(data.resolve("app_version.json"), "{\"versionCode\": 60, \"versionName\": \"2.1.0\"}".getBytes());
        main.findViewById(R.id.cl_check_updates).performClick();
        StandInWatch.await(() -> app.getString(R.string.new_version).equals(result.getText().toString()));
        assertEquals(View.VISIBLE, redDot.getVisibility());
        assertEquals("https://app.example/download", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void theWatchOpeningTheCameraOpensThePhotographScreen() {
        bind();
        MainActivity main = open();
        // The camera permission is granted before the watch asks, so the request can go straight
        // to the photograph screen.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        watch.camera(true);
        StandInWatch.await(() -> {
            // peekNextStartedActivity leaves the intent queued, so the check can repeat on each
            // poll without losing it.
            android.content.Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && com.garvoro.matuofit.ui.main.function.PhotographActivity.class.getName()
                    .equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void findMyPhoneFromTheWatchShowsTheRingingDialogUntilTheWatchStops() {
        bind();
        MainActivity main = open();
        watch.findPhone(true);
        // The dialog appears only after the watch's message is handled, so the test polls until
        // one exists and is showing.
        StandInWatch.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ringing = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.find_phone),
                ((TextView) ringing.findViewById(com.garvoro.view.R.id.bottom_msg_title_tv)).getText().toString());

        // Stopping from the watch must close this same dialog, not just show another one.
        watch.findPhone(false);
        StandInWatch.await(() -> !ringing.isShowing());
    }
}
