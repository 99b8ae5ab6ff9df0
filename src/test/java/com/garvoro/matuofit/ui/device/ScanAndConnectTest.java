/*
 * Drives the add-a-watch flow in Robolectric against a local StandInApiServer and the watch
 * installed by WatchScreenTest. The scan screen's list fills once the watch advertises. The
 * adapter's private image map is read by reflection to check the picture URL built from the
 * server. The intent the scan screen starts is then replayed into a fresh DeviceConnectActivity.
 * One server serves every test in the class, and its base URL reaches the app through a system
 * property, so that property is set before any screen is built.
 */
package com.garvoro.matuofit.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.ble.StandInWatch;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.ui.main.MainActivity;
import com.garvoro.request.StandInApiServer;
import com.garvoro.util.SpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;

/**
 * Adding a watch: the scan lists the stand-in watch with its picture from the API server, tapping
 * it opens the connect screen, which binds it and shows its steps (the first bind activates the
 * watch on the server); a watch that refuses the bind leaves the failure page.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanAndConnectTest extends WatchScreenTest {

    private static StandInApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server pick a free port, and baseUrl() then reports the real one, so the
        // expected picture URL below holds whatever port was chosen.
        server = new StandInApiServer(Paths.get("stubs/server-data"), Files.createTempDirectory("scan"), "").start(0);
        System.setProperty("garvoro.api.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the property stops later test classes in the same JVM from reaching the stopped
        // server.
        System.clearProperty("garvoro.api.baseUrl");
    }

    @Test
    public void theScanListsTheWatchAndTheConnectScreenBindsIt() {
        ActivityController<ScanDeviceActivity> scanController = Robolectric.buildActivity(ScanDeviceActivity.class).setup();
        ScanDeviceActivity scan = scanController.get();
        RecyclerView list = scan.findViewById(R.id.scan_device_recycler_view);
        watch.advertise();
        // Scan results arrive asynchronously, so the count is polled first. The next line then
        // needs exactly one row, so a duplicate result for the same address would fail.
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("GR-W1", ((TextView) row.findViewById(R.id.scan_device_name_tv)).getText().toString());
        assertEquals(StandInWatch.ADDRESS, ((TextView) row.findViewById(R.id.scan_device_mac_tv)).getText().toString());
        // the product picture is looked up by name + pid on the server
        await(() -> images(list).get("GR-W11001") != null);
        assertEquals(server.baseUrl() + "/files/watch_1001.png", images(list).get("GR-W11001"));

        row.findViewById(R.id.itme_scan).performClick();
        // Robolectric records the start instead of launching it, so the connect screen below is
        // built from exactly the intent the scan screen sent.
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(DeviceConnectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001, next.getIntExtra(DeviceConnectActivity.CONNECT_BLE_PID, 0));
        assertTrue(scan.isFinishing());
        // The scan screen only marks itself finishing on the tap, so its controller is destroyed
        // explicitly before the connect screen is built.
        scanController.destroy();

        ActivityController<DeviceConnectActivity> controller = Robolectric.buildActivity(DeviceConnectActivity.class, next).setup();
        DeviceConnectActivity connect = controller.get();
        TextView bluetooth = connect.findViewById(R.id.bluetooth_connectivity);
        assertEquals(View.VISIBLE, connect.findViewById(R.id.watch_parameters).getVisibility());
        assertEquals(View.VISIBLE, connect.findViewById(R.id.synchronize_watch_data).getVisibility());
        // Binding is asynchronous, so the status text is polled until it reads the success string
        // rather than asserted right after setup.
        await(() -> connect.getString(R.string.bluetooth_connection_successful).equals(bluetooth.getText().toString()));
        int green = connect.getColor(R.color.color_67D493);
        // Only the sync row is awaited. The other two rows are then asserted without waiting, so
        // they must have turned green no later than it.
        await(() -> ((TextView) connect.findViewById(R.id.synchronize_watch_data)).getCurrentTextColor() == green);
        assertEquals(green, ((TextView) connect.findViewById(R.id.watch_parameters)).getCurrentTextColor());
        assertEquals(green, ((TextView) connect.findViewById(R.id.watch_configuration)).getCurrentTextColor());
        assertTrue(BleOperateUtils.getInstance().isConnect());
        // The command with bytes 0x01, 0x01 must have gone out exactly once; a retried or repeated
        // bind would make the count 2.
        assertEquals(1, watch.commands(0x01, 0x01).size());
        // two seconds after the watch's data is in, the screen closes by itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // idleFor advanced the main looper's clock, so the delayed close ran without a real wait.
        // The screen is only finishing, so its controller is destroyed here.
        assertTrue(connect.isFinishing());
        controller.destroy();
    }

    private static HashMap<String, String> images(RecyclerView list) {
        // ReflectionHelpers reads the adapter's private field hashMap, keyed by name followed by
        // pid, so a rename of that field fails at run time rather than at compile time.
        return ReflectionHelpers.getField(list.getAdapter(), "hashMap");
    }

    private Intent connectIntent() {
        // Builds the intent the scan screen would send for this watch, with the same address, pid
        // and name as the scan test, so the connect screen can be tested without scanning.
        return new Intent(app, DeviceConnectActivity.class)
                .putExtra(DeviceConnectActivity.CONNECT_BLE_MAC, StandInWatch.ADDRESS)
                .putExtra(DeviceConnectActivity.CONNECT_BLE_PID, 1001)
                .putExtra(DeviceConnectActivity.CONNECT_BLE_NAME, "GR-W1");
    }

    @Test
    public void theFirstBindActivatesTheWatchWithItsMacAndPid() {
        // The empty UserInfoBean is stored under key_app_user_info before any screen is built, so
        // it is present from the first lifecycle call of both activities.
        SpUtils.getInstance().saveJsonData("key_app_user_info", new UserInfoBean());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<DeviceConnectActivity> connect = Robolectric.buildActivity(DeviceConnectActivity.class, connectIntent()).setup();
        await(() -> !server.activations().isEmpty());
        // Only the first recorded activation is checked, and it is compared by its string form, so
        // both the field order and the format of the recorded entry matter.
        assertEquals("{mac=" + StandInWatch.ADDRESS + ", pid=1001}", server.activations().get(0).toString());
        connect.destroy();
        // MainActivity is walked through pause and stop before destroy, so its teardown runs in
        // lifecycle order.
        main.pause().stop().destroy();
    }

    @Test
    public void aWatchThatRefusesTheBindLeavesTheFailurePage() {
        // Set before the connect screen is built, so the very first bind attempt is refused.
        watch.refuseBind = true;
        DeviceConnectActivity connect = Robolectric.buildActivity(DeviceConnectActivity.class, connectIntent()).setup().get();
        // The bind outcome arrives later, so the test waits for the button with id but to appear
        // before checking the rest of the failure page.
        await(() -> connect.findViewById(R.id.but).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, connect.findViewById(R.id.scroll_connect_fail_desc).getVisibility());
        assertEquals(View.GONE, connect.findViewById(R.id.bluetooth_connectivity).getVisibility());
        // The bind command still went out once, so the failure comes from the watch's answer and
        // not from the phone skipping the request.
        assertEquals(1, watch.commands(0x01, 0x01).size());
        assertTrue(!BleOperateUtils.getInstance().isConnect());
    }
}
