package com.garvoro.keepalive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.garvoro.ble.StandInWatch;
import com.garvoro.db.TestDb;
import com.garvoro.keepalive.interfaces.BroadcastCallback;
import com.garvoro.keepalive.service.KeepAliveService;
import com.garvoro.keepalive.service.SystemNotificationListenerService;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.BleReconnectTask;
import com.garvoro.matuofit.service.ProtectService;
import com.garvoro.matuofit.util.NotificationUtil;
import com.garvoro.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collection;
import java.util.Locale;

/**
 * The keep-alive kernel as the app's start wires it: system broadcasts reach the watch, and the
 * periodic BackendWorker re-binds the notification listener and restarts the daemon service.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    private Application app;
    private StandInWatch watch;
    /**
     * The default locale is JVM-wide, so it is captured here and restored in tearDown after the
     * locale test changes it.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // SpUtils is a singleton that outlives each test's Application; clearing its preferences
        // lets init bind it to this test's app.
        ReflectionHelpers.setField(SpUtils.getInstance(), "preferences", null);
        SpUtils.getInstance().init(app);
        TestDb.open();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        if (watch != null) {
            // The reconnect task is stopped and the link dropped so no connection carries over
            // into the next test.
            BleReconnectTask.getInstance().stopTask();
            BleOperateUtils.getInstance().disconnection();
        }
    }

    @Test
    public void aTimeChangeSendsTheTimeAndALocaleChangeTheLanguage() {
        watch = StandInWatch.install();
        BleOperateUtils.getInstance().clearSpData();
        BleOperateUtils.getInstance().connect(StandInWatch.ADDRESS);
        // Seeing (0x04, 0x09) means the post-bind sync has reached its data request, so the count
        // taken next is a stable baseline.
        StandInWatch.await(() -> !watch.commands(0x04, 0x09).isEmpty());
        // Frames of this type already sent during binding are counted, so each broadcast is
        // checked for adding exactly one more.
        int times = watch.commands(0x02, 0x02).size();

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        // Time changed and timezone changed each add one frame, giving times + 1 and then times +
        // 2.
        StandInWatch.await(() -> watch.commands(0x02, 0x02).size() == times + 1);
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        StandInWatch.await(() -> watch.commands(0x02, 0x02).size() == times + 2);

        // The default locale must change before the broadcast, because the watch's reported
        // language is checked against it.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        StandInWatch.await(() -> watch.language == 1);
    }

    @Test
    public void theBackendWorkerRebindsTheListenerAndRestartsTheDaemon() {
        // A watch was bound before, notification access and Bluetooth permissions are granted.
        SpUtils.getInstance().saveData("FrontService", true);
        ComponentName listener = new ComponentName(app, SystemNotificationListenerService.class);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", listener.flattenToString());
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // SynchronousExecutor makes WorkManager run work on the thread that enqueues it, so the
        // test need not wait on a worker pool.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // Let the start's own tick pass, then lift the kernel's 5 s throttle for the worker's tick.
        Collection<?> queue = ReflectionHelpers.getField(KeepAliveKernel.getInstance(), "keepAlive");
        // The kernel's queue empties once the start's own tick has been taken, so that tick cannot
        // interfere with the one under test.
        StandInWatch.await(queue::isEmpty);
        ReflectionHelpers.setStaticField(KeepAliveKernel.class, "lastTimeNotification", 0L);
        ReflectionHelpers.setStaticField(KeepAliveKernel.class, "lastTimeService", 0L);
        // Drains every service intent started so far, so the later check sees only what the
        // worker's tick starts.
        while (shadowOf(app).getNextStartedService() != null) { }
        PackageManager pm = app.getPackageManager();
        // The listener starts in the default state, so ENABLED later can only come from the
        // rebind.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(listener));

        KeepAliveUtil.getInstance().getKeepAliveCallback().startKeepAlive(false, false, true, false);

        // The rebind shows up as the listener component's enabled setting switching to ENABLED.
        StandInWatch.await(() -> pm.getComponentEnabledSetting(listener) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        // peek waits without consuming the intent; getNextStartedService then takes it, so the
        // check below sees the service that follows.
        StandInWatch.await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(KeepAliveService.class.getName(), started.getComponent().getClassName());

        // The daemon comes up in the foreground with the status notification and starts ProtectService.
        KeepAliveService daemon = Robolectric.buildService(KeepAliveService.class, started).create().startCommand(0, 1).get();
        ShadowService shadow = shadowOf(daemon);
        // The foreground notification must carry the id NotificationUtil hands out.
        assertEquals(NotificationUtil.getInstance().getNotificationId(), shadow.getLastForegroundNotificationId());
        assertNotNull(shadow.getLastForegroundNotification());
        assertEquals(ProtectService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Nothing beyond ProtectService was started.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aBroadcastArrivingWithNoCallbackSetDoesNotStopLaterOnes() {
        watch = StandInWatch.install();
        BleOperateUtils.getInstance().clearSpData();
        BleOperateUtils.getInstance().connect(StandInWatch.ADDRESS);
        StandInWatch.await(() -> !watch.commands(0x04, 0x09).isEmpty());
        int times = watch.commands(0x02, 0x02).size();

        // The callback is kept so the finally block can restore it even if the await below times
        // out.
        BroadcastCallback events = KeepAliveUtil.getInstance().getBroadcastCallback();
        KeepAliveUtil.getInstance().setBroadcastCallback(null);
        // Zeroing the timestamp lets its change to non-zero show that the kernel took the tick
        // after the broadcast with no callback set.
        ReflectionHelpers.setStaticField(KeepAliveKernel.class, "lastTimeNotification", 0L);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        try { // the tick the broadcast queues is taken only once the broadcast has been passed over
            StandInWatch.await(() -> ReflectionHelpers.<Long>getStaticField(KeepAliveKernel.class, "lastTimeNotification") != 0);
        } finally {
            KeepAliveUtil.getInstance().setBroadcastCallback(events);
        }
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        // Expecting exactly times + 1 also shows that the first broadcast, made with no callback
        // set, sent no frame.
        StandInWatch.await(() -> watch.commands(0x02, 0x02).size() == times + 1);
    }
}
