/*
 * Drives the camera and QR screens under Robolectric against a StandInWatch linked through the BLE
 * singletons, and checks both what the screens do and what the watch receives. setUp resets
 * SpUtils, opens the test database, installs the watch, grants the camera permission and registers
 * a subscriber that records every String posted on EventBus. tearDown first waits out CameraX's
 * pending start, destroys each screen opened through open that is still alive, and then drops the
 * BLE link. The camera tests must call bind before anything else so the app's writes reach the
 * watch. The QR tests skip the camera and hand text straight to the decoder listener that
 * QrActivity registered with OpenCameras.
 */
package com.garvoro.matuofit.ui.main.function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.garvoro.ble.StandInWatch;
import com.garvoro.camerax.CameraXOpen;
import com.garvoro.camerax.IMLQRCode;
import com.garvoro.camerax.OpenCameras;
import com.garvoro.db.TestDb;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.BleReconnectTask;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.DeviceConnectActivity;
import com.garvoro.util.SpUtils;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

/**
 * Remote camera from the stand-in watch (open, shutter, leave, close) and binding by the watch's QR
 * code. There is no camera here, so a capture ends in CameraX's error callback, and the QR text
 * enters where ML Kit hands its decoded value to QrActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraAndQrTest {

    /**
     * A code in the accepted form: the watch's address, a numeric pid of 1001 and a name;
     * codesOfAnotherFormAreRefused changes one part at a time.
     */
    private static final String WATCH_QR = "https://app.example/download?mac=" + StandInWatch.ADDRESS
            + "&pid=1001&name=GR-W1";

    private Application app;
    private StandInWatch watch;
    /**
     * Collects every String event the app posts; a CopyOnWriteArrayList because events may be
     * added from another thread while StandInWatch.await polls.
     */
    private final Events events = new Events();
    /**
     * Every controller made by open, so tearDown can destroy the ones a test left alive.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The SpUtils singleton outlives each test's Application; clearing its preferences field
        // lets init bind it to this one.
        ReflectionHelpers.setField(SpUtils.getInstance(), "preferences", null);
        SpUtils.getInstance().init(app);
        TestDb.open();
        watch = StandInWatch.install();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // On a phone ML Kit's manifest provider starts it with the app; Robolectric makes providers on demand.
        MlKitContext.initializeIfNeeded(app);
        // The phone has a back camera, but Robolectric has no camera HAL to list it, so CameraX's
        // start fails after its retries (cameraXGivesUp), as with a HAL that doesn't answer.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // Lets any CameraX start still in progress finish before the screens that asked for it are
        // destroyed.
        cameraXGivesUp();
        for (ActivityController<?> screen : screens) {
            // Skips screens the test already destroyed itself, as the first test does with its
            // PhotographActivity.
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        EventBus.getDefault().unregister(events);
        // Stops reconnecting before disconnecting, so the next test does not start with a link
        // left over from this one.
        BleReconnectTask.getInstance().stopTask();
        BleOperateUtils.getInstance().disconnection();
    }

    @Test
    public void watchOpensTheCameraFiresTheShutterAndLeavingTellsTheWatch() {
        bind();
        watch.camera(true);
        // The watch's open request reaches the app, which posts event_open_camera; Events records
        // it.
        StandInWatch.await(() -> events.got.contains("event_open_camera"));
        // MainActivity.openCamera answers event_open_camera with this start (MainTabsTest shows it).
        ActivityController<PhotographActivity> screen = open(PhotographActivity.class,
                new Intent(app, PhotographActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(PhotographActivity.isVisible);
        // CameraX must have given up its start before the shutter, so the capture goes down the
        // error path that shows the photography_failed toast.
        cameraXGivesUp();

        // The shutter's capture reaches CameraX, which has no camera here and calls back its error.
        watch.shutter();
        StandInWatch.await(() -> app.getString(R.string.photography_failed).equals(toast()));

        screen.pause().stop().destroy();
        assertFalse(PhotographActivity.isVisible);
        // Leaving the screen makes the app write to the watch; the first command it records under
        // 0x05, 0x08 must equal cameraStatesCommand(0).
        StandInWatch.await(() -> !watch.commands(0x05, 0x08).isEmpty());
        assertArrayEquals(CommandUtils.cameraStatesCommand(0), watch.commands(0x05, 0x08).get(0));
    }

    @Test
    public void watchClosingTheCameraClosesTheScreen() {
        bind();
        PhotographActivity screen = open(PhotographActivity.class, null).get();
        watch.camera(false);
        StandInWatch.await(screen::isFinishing);
    }

    @Test
    public void watchQrCodeOpensDeviceConnectForThatWatch() {
        QrActivity qr = open(QrActivity.class, null).get();
        // Feeds the text exactly as ML Kit would after decoding a frame; the activity's reaction
        // is synchronous, so the assertions follow without idling.
        decoder().codeResult(WATCH_QR);

        Intent next = shadowOf(qr).getNextStartedActivity();
        assertEquals(DeviceConnectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StandInWatch.ADDRESS, next.getStringExtra(DeviceConnectActivity.CONNECT_BLE_MAC));
        assertEquals(1001, next.getIntExtra(DeviceConnectActivity.CONNECT_BLE_PID, -1));
        assertEquals("GR-W1", next.getStringExtra(DeviceConnectActivity.CONNECT_BLE_NAME));
        assertTrue(qr.isFinishing());
    }

    @Test
    public void codesOfAnotherFormAreRefused() {
        QrActivity qr = open(QrActivity.class, null).get();
        String invalid = app.getString(R.string.qrcode_invalid);
        for (String code : new String[]{
                "https://other.example/download?mac=" + StandInWatch.ADDRESS + "&pid=1001&name=GR-W1",
                "https://app.example/download?mac=D4:36:39:A1:B2&pid=1001&name=GR-W1",
                "https://app.example/download?mac=" + StandInWatch.ADDRESS + "&pid=GR&name=GR-W1",
                "https://app.example/download?mac=" + StandInWatch.ADDRESS + "&pid=1001",
                "GR-W1"}) {
            // Without the reset, the previous code's invalid toast would satisfy this code's
            // assertion.
            ShadowToast.reset();
            decoder().codeResult(code);
            // The code is the message, so a failure names the variant that got through.
            assertEquals(code, invalid, toast());
            assertNull(code, shadowOf(qr).getNextStartedActivity());
            assertFalse(code, qr.isFinishing());
        }
    }

    /** Connects and binds as the connect screen does, so the app's writes reach the watch. */
    private void bind() {
        // Clears what BleOperateUtils keeps in preferences, then connects; the bind counts as done
        // once the watch has recorded a command under 0x04, 0x09.
        BleOperateUtils.getInstance().clearSpData();
        BleOperateUtils.getInstance().connect(StandInWatch.ADDRESS);
        StandInWatch.await(() -> !watch.commands(0x04, 0x09).isEmpty());
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup runs create, start, resume and the first layout, so the screen is in the resumed
        // state when returned.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    /** The listener QrActivity hands OpenCameras for ML Kit's decoded values. */
    private static IMLQRCode decoder() {
        // Set by QrActivity while it starts; null here means the screen never handed its listener
        // to OpenCameras.
        IMLQRCode decoder = ReflectionHelpers.getStaticField(OpenCameras.class, "mIMLQRCode");
        assertTrue(decoder != null);
        return decoder;
    }

    /** Runs the clock through CameraX's start retries until its start has failed. */
    private static void cameraXGivesUp() {
        // The singleton's start future, or null when no start was ever asked for.
        Future<?> start = ReflectionHelpers.getField(CameraXOpen.getInstance(), "instance");
        // Each round moves the main clock on 500 ms and sleeps 20 ms for CameraX's own threads; at
        // most 100 rounds, i.e. 50 s of clock and 2 s of real time.
        for (int i = 0; start != null && !start.isDone() && i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(start == null || start.isDone());
        // Runs the callbacks the failed start posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        // The app's toasts use a custom view, so the text is read from its content TextView rather
        // than from ShadowToast's text.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(com.garvoro.util.R.id.custom_normal_toast_content);
        return text.getText().toString();
    }

    public static class Events {
        final List<String> got = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(String event) {
            got.add(event);
        }
    }
}
