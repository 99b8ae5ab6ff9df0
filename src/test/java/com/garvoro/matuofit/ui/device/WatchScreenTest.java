/*
 * Base for the device-screen tests. Before each test it points the app's singletons at this test's
 * Application, opens the test database and installs a fresh StandInWatch. After each test it stops
 * reconnecting and drops the link. Subclasses call bind to connect as the connect screen does,
 * await to poll a condition, and row to get a laid-out list item.
 */
package com.garvoro.matuofit.ui.device;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.ble.StandInWatch;
import com.garvoro.db.TestDb;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.BleReconnectTask;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.request.RetrofitServiceManager;
import com.garvoro.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/**
 * Shared set-up of the device-screen tests: fresh preferences and database, the stand-in watch in
 * range, and the phone's link to it torn down after each test.
 */
abstract class WatchScreenTest {

    protected Application app;
    protected StandInWatch watch;

    @Before
    public void setUpWatch() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the app's singletons outlive each test's Application in this JVM: point them at this one
        ReflectionHelpers.setField(SpUtils.getInstance(), "preferences", null);
        SpUtils.getInstance().init(app);
        // Dropping the Retrofit singleton makes the next request build a new client within this
        // test's environment.
        RetrofitServiceManager.unInstance();
        TestDb.open();
        watch = StandInWatch.install();
    }

    @After
    public void tearDownWatch() {
        // Reconnection is stopped before the disconnect, so the link is not re-established after
        // this test has ended.
        BleReconnectTask.getInstance().stopTask();
        BleOperateUtils.getInstance().disconnection();
    }

    /** Binds the watch as the connect screen does and waits until the post-bind sync asked for data. */
    protected void bind() {
        // clearSpData runs before connecting, so the bind starts without data stored by an earlier
        // bind.
        BleOperateUtils.getInstance().clearSpData();
        BleOperateUtils.getInstance().connect(StandInWatch.ADDRESS);
        // The command 0x04, 0x09 reaching the watch is taken as the sign that the post-bind sync
        // has begun.
        await(() -> !watch.commands(0x04, 0x09).isEmpty());
    }

    /** Asks the watch for all its settings, as the app does after binding; its report comes back later. */
    protected void resyncSettings() {
        BleDataWriteUtils.getInstance().write(CommandUtils.syncSettingInfoCommand());
    }

    protected static void await(BooleanSupplier condition) {
        // Delegates to StandInWatch.await, so every wait in these tests polls the same way.
        StandInWatch.await(condition);
    }

    /** Lays out a RecyclerView scrolled to one row and returns that row's view. */
    protected static View row(RecyclerView list, int position) {
        await(() -> true);
        list.scrollToPosition(position);
        // Measuring and laying out at exactly 1080x4000 makes the layout manager create views for
        // the rows in range. A row that was never laid out would make findViewByPosition return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
