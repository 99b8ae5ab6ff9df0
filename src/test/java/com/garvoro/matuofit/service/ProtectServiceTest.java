/*
 * Drives ProtectService under Robolectric against StandInWatch, which setUp installs and connects
 * so that every test starts with a live link. The tests read the service's status notification
 * after idling the main looper. They move the default time zone so that a TIME_TICK broadcast
 * lands on a chosen local minute, and they count the data-request frames the watch has received
 * since a recorded index. tearDown restores the zone, resets BroadcastEvent's Bluetooth status and
 * stops the service and reconnection, because these singletons outlive each test.
 */
package com.garvoro.matuofit.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;

import com.garvoro.ble.StandInWatch;
import com.garvoro.db.TestDb;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.BleReconnectTask;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.broadcast.BroadcastEvent;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.util.NotificationUtil;
import com.garvoro.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * ProtectService with the stand-in watch: the status notification follows the link and Bluetooth, the clock
 * tick at minute one of each hour syncs the watch's data, and BootReceiver starts the service.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtectServiceTest {

    private Application app;
    private StandInWatch watch;
    private ServiceController<ProtectService> service;
    /**
     * Captured when the test instance is built, before tickAt replaces the default zone, so that
     * tearDown can put the real zone back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The SpUtils singleton outlives each test, so its preferences field is nulled before init
        // sets it up for this test's Application.
        ReflectionHelpers.setField(SpUtils.getInstance(), "preferences", null);
        SpUtils.getInstance().init(app);
        TestDb.open();
        watch = StandInWatch.install();
        // Stored BLE data is cleared before connecting, so each test's link starts from nothing
        // saved by an earlier test.
        BleOperateUtils.getInstance().clearSpData();
        BleOperateUtils.getInstance().connect(StandInWatch.ADDRESS);
        // Blocks until the watch has received at least one 0x04/0x09 command, so no test begins
        // before the connection has got that far.
        StandInWatch.await(() -> !watch.commands(0x04, 0x09).isEmpty());
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        // The first test drives this field to "off" through a broadcast, so it is set back here
        // for the tests that follow.
        ReflectionHelpers.setField(BroadcastEvent.getInstance(), "bluetoothStatus", -1);
        // Null in tests that never build the service.
        if (service != null) service.destroy();
        BleReconnectTask.getInstance().stopTask();
        BleOperateUtils.getInstance().disconnection();
    }

    @Test
    public void theStatusNotificationFollowsTheLinkAndBluetooth() {
        service = Robolectric.buildService(ProtectService.class).create().startCommand(0, 1);
        assertEquals(app.getString(R.string.watch_connected), statusText());

        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        // Waits for BroadcastEvent to see Bluetooth off. The next line then runs the main-looper
        // tasks due within 3 s, so a delayed notification update has run before the text is read.
        StandInWatch.await(() -> !BroadcastEvent.getInstance().getBluetoothStatus());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(app.getString(R.string.not_open_bluetooth_please_open), statusText());
    }

    @Test
    public void theClockTickAtMinuteOneSyncsTheWatchsData() {
        service = Robolectric.buildService(ProtectService.class).create().startCommand(0, 1);
        // before is an index into the watch's received frames, and times counts the 0x02/0x02
        // commands already seen, so that later checks look only at what follows.
        int before = watch.received.size(), times = watch.commands(0x02, 0x02).size();
        // Minute 5 is not minute one, so this tick must request no data.
        tickAt(10, 5);
        // a frame written after the tick reaches the watch after anything the tick wrote
        BleDataWriteUtils.getInstance().write(CommandUtils.syncTimeCommand());
        // Frames reach the watch in write order, so once the extra sync-time frame has arrived,
        // anything the tick wrote has arrived too, and the empty list below is conclusive.
        StandInWatch.await(() -> watch.commands(0x02, 0x02).size() == times + 1);
        assertEquals("[]", dataRequestsSince(before).toString());

        tickAt(10, 1);
        // Minute one of the hour, so the eight data requests must follow.
        StandInWatch.await(() -> dataRequestsSince(before).size() == 8);
        // steps now and before, sleep now and before, sport, heart rate, blood pressure, oxygen
        assertEquals("[0401, 0402, 0403, 0404, 0406, 0407, 0408, 0409]", dataRequestsSince(before).toString());
    }

    @Test
    public void afterBootTheBootReceiverStartsProtectService() {
        // Drains the started-service queue, so only services started by the boot broadcast are
        // counted.
        while (shadowOf(app).getNextStartedService() != null) { }
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Delivers the broadcast to BootReceiver.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) started.add(i.getComponent().getClassName());
        // Other services may start as well, but ProtectService must start exactly once.
        assertEquals(1, started.stream().filter(ProtectService.class.getName()::equals).count());
    }

    @Test
    public void protectServiceStartsTheRemoteGuardWhichBindsItAgainWhenTheLinkGoes() {
        while (shadowOf(app).getNextStartedService() != null) { }
        service = Robolectric.buildService(ProtectService.class).create();
        // Creating ProtectService alone must start RemoteProtectService first. Its intent is
        // reused to build the guard.
        Intent remote = shadowOf(app).getNextStartedService();
        assertEquals(RemoteProtectService.class.getName(), remote.getComponent().getClassName());
        ServiceController<RemoteProtectService> guard = Robolectric.buildService(RemoteProtectService.class, remote).create();
        // The guard, once created, starts ProtectService in turn.
        assertEquals(ProtectService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Reads the guard's private connection and simulates ProtectService going away. The guard
        // must then start ProtectService again.
        ServiceConnection link = ReflectionHelpers.getField(guard.get(), "connection");
        link.onServiceDisconnected(new ComponentName(app, ProtectService.class));
        assertEquals(ProtectService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        guard.destroy();
        // the guard logs with AppUtils.save to a path relative to the working directory
        new java.io.File("data/data/com.garvoro.matuofit/files/matuofit/matuofitLog.log").delete();
    }

    /**
     * Idles the main looper first so that pending notification posts have happened. It then reads
     * EXTRA_TEXT of the notification under NotificationUtil's id, and String.valueOf yields "null"
     * when there is no text.
     */
    private String statusText() {
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(NotificationUtil.getInstance().getNotificationId());
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** Sends the minute's clock tick with the local clock showing hour:minute (and 30 s). */
    private void tickAt(int hour, int minute) {
        long day = 24 * 3600_000L;
        // offset is the target local time of day minus the current UTC time of day. For example,
        // at 20:00 UTC, a target of 10:01:30 (36,090,000 ms) minus 72,000,000 gives -35,910,000,
        // which floorMod turns into 50,490,000. The extra 30 s keeps the tick clear of a minute
        // boundary.
        long offset = Math.floorMod((hour * 60 + minute) * 60_000L + 30_000L - System.currentTimeMillis(), day);
        // Offsets over half a day are folded back to negatives. The 50,490,000 from the example
        // becomes -35,910,000 (UTC−9:58:30), so the local clock reads 10:01:30 and the value fits
        // an int.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "Test"));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> dataRequestsSince(int from) {
        List<String> out = new ArrayList<>();
        for (byte[] f : watch.received.subList(from, watch.received.size())) {
            // Keeps frames longer than two bytes that start 0x4D, 0x04 and formats bytes 1 and 2
            // as hex. A frame 4D 04 01 … is recorded as "0401".
            if (f.length > 2 && f[0] == 0x4D && f[1] == 0x04) out.add(String.format("%02X%02X", f[1], f[2]));
        }
        return out;
    }
}
