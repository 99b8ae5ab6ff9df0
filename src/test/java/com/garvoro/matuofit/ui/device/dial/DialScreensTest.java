/*
 * Robolectric tests that drive the watch-face screens end to end. A StandInApiServer, shared by
 * the whole class, serves a dials.json catalogue and per-dial .bin and .png files from a temp
 * directory. Each test first binds a StandInWatch over BLE, then opens screens through open(),
 * which records every controller so tearDown can pause, stop and destroy them newest first.
 * Network and BLE results are waited on with StandInWatch.await, while work posted to the main
 * looper is advanced through its shadow. Helpers bind RecyclerView items straight through the
 * adapter, make touch events, and search view trees for text to find buttons and toasts.
 */
package com.garvoro.matuofit.ui.device.dial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.ble.StandInWatch;
import com.garvoro.db.TestDb;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.BleReconnectTask;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.CroppingActivity;
import com.garvoro.request.RetrofitServiceManager;
import com.garvoro.request.StandInApiServer;
import com.garvoro.util.SpUtils;
import com.garvoro.view.looview.LoopView;
import com.ricky.color_picker.ui.ColorWheelPickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The watch-face screens against the stand-in API server and watch: the store and a style's pages,
 * installing a dial, a watch state that blocks it, and making and pushing a DIY face.
 */
@RunWith(RobolectricTestRunner.class)
public class DialScreensTest {

    /** A 1x1 picture for the dial previews. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /**
     * One server for the whole class: started in startServer, stopped in stopServer.
     */
    private static StandInApiServer server;
    /**
     * Root the server serves from; a test moves dials.json away under it to make requests fail, so
     * the path is kept.
     */
    private static Path data;
    private Application app;
    private StandInWatch watch;
    /**
     * Controllers of the screens opened in the current test, newest at index 0.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Dials for the stand-in watch's screen (shape 1, 240x280 = pixel 5): 17 "Sport" (two pages of 15),
     * 2 "Classic"; "Retro" has only dials for another screen.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // A new temp directory for each class run, so files from an earlier run are never served.
        data = Files.createTempDirectory("dial-server");
        Files.createDirectories(data.resolve("files"));
        StringBuilder dials = new StringBuilder();
        // A fixed seed gives the same dial bytes every run; the install test still compares
        // against the bytes read back from disk.
        Random random = new Random(3);
        // Each row is {first id, last id, devicePixel}: {101, 117, 5} makes 17 dials, ids 101 to
        // 117, all for pixel 5; the third row uses pixel 4, which keeps Retro out of the store.
        int[][] ranges = {{101, 117, 5}, {201, 202, 5}, {301, 302, 4}};
        for (int[] range : ranges) {
            for (int id = range[0]; id <= range[1]; id++) {
                // A comma goes before every record but the first. styleId is id / 100, so 117 maps
                // to 1 (Sport) and 201 to 2; recommend is true for even ids; downloads is id * 3,
                // so 117 gives 351.
                dials.append(dials.length() == 0 ? "" : ",").append(String.format(
                        "{\"id\":%d,\"code\":\"S%d\",\"styleId\":%d,\"devicePixel\":%d,\"deviceShape\":1,\"recommend\":%b,\"downloads\":%d}",
                        id, id, id / 100, range[2], id % 2 == 0, id * 3));
                // The size is 2000 + id, so every dial file differs, e.g. dial_102.bin is 2102
                // bytes.
                byte[] file = new byte[2000 + id];
                random.nextBytes(file);
                Files.write(data.resolve("files/dial_" + id + ".bin"), file);
                Files.write(data.resolve("files/dial_" + id + ".png"), PNG);
            }
        }
        // The catalogue lists the three styles and every generated dial, with an empty diy list.
        Files.write(data.resolve("dials.json"), ("{\"styles\":[{\"id\":1,\"name\":\"Sport\"},{\"id\":2,\"name\":\"Classic\"},"
                + "{\"id\":3,\"name\":\"Retro\"}],\"dials\":[" + dials + "],\"diy\":[]}").getBytes());
        // The server's URL is read back through baseUrl() rather than built by hand.
        server = new StandInApiServer(data, Files.createTempDirectory("dial-store"), "").start(0);
        System.setProperty("garvoro.api.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // System properties are global to the JVM, so the URL is cleared before any later test
        // class runs.
        System.clearProperty("garvoro.api.baseUrl");
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the app's singletons outlive each test's Application in this JVM: point them at this one
        ReflectionHelpers.setField(SpUtils.getInstance(), "preferences", null);
        SpUtils.getInstance().init(app);
        // With the preferences pointed at this Application, the Retrofit manager is reset so this
        // test gets a new one.
        RetrofitServiceManager.unInstance();
        TestDb.open();
        // Tests set deviceState, screenShape and resolution on this watch and read back its
        // commands, files and received frames.
        watch = StandInWatch.install();
    }

    @After
    public void tearDown() {
        // Newest first, so a screen opened from another is torn down before the one that opened
        // it.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        // These BLE singletons outlive the test, so reconnecting is stopped and the link dropped
        // before the next test binds.
        BleReconnectTask.getInstance().stopTask();
        BleOperateUtils.getInstance().disconnection();
    }

    @Test
    public void theStoreListsTheStylesForTheWatchScreenAndAStylesDialsPageByPage() {
        // The store needs a bound watch before it asks for dials for that watch's screen.
        bind();
        DialActivity dial = open(DialActivity.class);
        RecyclerView styles = dial.findViewById(R.id.dial_style_list_recycler);
        // The style list fills asynchronously from the server.
        StandInWatch.await(() -> styles.getAdapter().getItemCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < styles.getAdapter().getItemCount(); i++) {
            rows.add(((TextView) bind(styles, i).findViewById(R.id.style_title_tv)).getText().toString());
        }
        // Retro's dials are all for pixel 4, so the list for the pixel-5 watch leaves that style
        // out.
        assertEquals(List.of("Sport", "Classic"), rows);

        // Row 0 is Sport; its more button starts the style screen, and that very intent is used to
        // open it.
        bind(styles, 0).findViewById(R.id.ib_more).performClick();
        Intent more = shadowOf(dial).getNextStartedActivity();
        DialStyleActivity sport = open(DialStyleActivity.class, more);
        RecyclerView grid = sport.findViewById(R.id.dial_rv);
        // The first page holds 15 of Sport's 17 dials.
        StandInWatch.await(() -> grid.getAdapter().getItemCount() == 15);
        SmartRefreshLayout refresh = sport.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // The refresh layout posts its load-more work, so the looper is run 2 s ahead before
        // waiting on the network.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 15 from page one plus the 2 left on page two.
        StandInWatch.await(() -> grid.getAdapter().getItemCount() == 17);
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < 17; i++) {
            bind(grid, i).findViewById(R.id.cl_dial).performClick();
            // Each click starts a detail screen; getNextStartedActivity consumes that intent, so
            // the next click's intent is read next.
            codes.add(shadowOf(sport).getNextStartedActivity().getStringExtra(DialDetailActivity.DIAL_CODE));
        }
        // The grid keeps id order: position 0 must carry S101 and position 16 S117.
        for (int id = 101; id <= 117; id++) assertEquals("S" + id, codes.get(id - 101));
    }

    @Test
    public void aLoadMoreThatFailsEndsItsFooterAndTheNextOneLoads() throws Exception {
        bind();
        // Opens Sport (style 1) directly, without going through the store.
        DialStyleActivity sport = open(DialStyleActivity.class, new Intent(app, DialStyleActivity.class).putExtra(DialStyleActivity.DIAL_STYLE, 1));
        RecyclerView grid = sport.findViewById(R.id.dial_rv);
        StandInWatch.await(() -> grid.getAdapter().getItemCount() == 15);
        SmartRefreshLayout refresh = sport.findViewById(R.id.refreshLayout);
        Path dials = data.resolve("dials.json"), away = data.resolve("dials.away");
        Files.move(dials, away);            // the server can't answer: the request breaks off
        try {
            refresh.autoLoadMore();
            // The looper is idled inside the wait so the footer's finish animation runs;
            // RefreshState.None means load-more has ended after the failure.
            StandInWatch.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return refresh.getState() == RefreshState.None;
            });
        } finally {
            // Restored in finally, since every later test reads the same catalogue.
            Files.move(away, dials);
        }
        // The retry must still fetch page two, so the grid grows from 15 to 17.
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandInWatch.await(() -> grid.getAdapter().getItemCount() == 17);
    }

    @Test
    public void installingADialDownloadsItsFileAndTheWatchHoldsIt() throws Exception {
        bind();
        // openDetail returns only after the size text shows, i.e. after the dial's details have
        // loaded.
        DialDetailActivity detail = openDetail("S102");
        detail.findViewById(R.id.btn_confirm).performClick();
        StandInWatch.await(() -> toasted(R.string.install_dial_finish));
        // The watch must hold, under key 5, exactly the bytes of the file the server served for
        // dial 102.
        assertArrayEquals(Files.readAllBytes(data.resolve("files/dial_102.bin")), watch.files.get(5));
        // After a finished install the button works again.
        assertTrue(detail.findViewById(R.id.btn_confirm).isEnabled());
    }

    @Test
    public void aChargingOrCallingWatchStopsTheInstallWithItsMessageAndGetsNothing() {
        bind();
        // Paired by index with messages: state 1 expects the charging text, state 3 the call text.
        int[] states = {1, 3};
        int[] messages = {R.string.device_charging_no_transmission, R.string.device_call_no_transmission};
        for (int i = 0; i < states.length; i++) {
            DialDetailActivity detail = openDetail("S101");
            // Set after the detail screen has loaded, so only the install attempt meets the
            // blocked state.
            watch.deviceState = states[i];
            // Counted before the click so the check below sees exactly one new 0x07 0x01 command
            // per attempt.
            int asked = watch.commands(0x07, 0x01).size();
            detail.findViewById(R.id.btn_confirm).performClick();
            StandInWatch.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog error = ShadowDialog.getLatestDialog();
            assertEquals(asked + 1, watch.commands(0x07, 0x01).size());
            assertEquals(app.getString(messages[i]),
                    ((TextView) error.findViewById(com.garvoro.view.R.id.bottom_msg_msg_tv)).getText().toString());
            // A dismissed dialog stays the latest but stops showing, so on the next pass the wait
            // holds until the new error dialog shows.
            error.dismiss();
            assertTrue(detail.findViewById(R.id.btn_confirm).isEnabled());
        }
        // Across both refused attempts the watch never got a 0xC2 0x06 command.
        assertTrue(watch.commands(0xC2, 0x06).isEmpty());
        // Nor did it get any frame starting with 0xD8 or 0xD9.
        for (byte[] frame : watch.received) assertTrue((frame[0] & 0xFF) != 0xD8 && (frame[0] & 0xFF) != 0xD9);
    }

    @Test
    public void aDiyFaceFromAPickedPictureReachesTheWatchWithItsElementsAndColour() throws Exception {
        bind();
        DialActivity dial = open(DialActivity.class);
        dial.findViewById(R.id.diy_rb).performClick();
        // Runs the tab switch posted to the looper so the DIY fragment's views exist.
        shadowOf(Looper.getMainLooper()).idle();

        // Worked example: the 600x300 picture cut to 240:280 at full height gives 300 * 240 / 280
        // = 257.1, stored as 257x300.
        assertEquals("257x300", pickPicture(dial));     // cropped to the watch's 240:280
        // The picked picture is kept as a file whose path is saved under
        // sp_diy_dial_presets_image.
        assertTrue(new File((String) SpUtils.getInstance().getData("sp_diy_dial_presets_image", "")).isFile());

        // steps above the time (the watch had the date in both places)
        dial.findViewById(R.id.time_top_content_cl).performClick();
        // The element picker dialog the click just opened.
        Dialog elements = ShadowDialog.getLatestDialog();
        ((LoopView) elements.findViewById(R.id.single_select_loop)).setCurrentPosition(4);
        elements.findViewById(com.garvoro.view.R.id.bottom_dialog_confirm_btn).performClick();

        // drag the element 30 px right and 60 px down (the preview is the watch's size at this density)
        View element = dial.findViewById(R.id.diy_element_include);
        drag(element, 30, 60);

        // a colour from the wheel: the rim at 3 o'clock is pure red
        dial.findViewById(R.id.heptacolor_rb).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        ColorWheelPickerView wheel = (ColorWheelPickerView) colours.findViewById(R.id.color_picker_view);
        // The wheel has no size until the dialog lays it out.
        StandInWatch.await(() -> wheel.getWidth() > 0);
        // x = width - 1 at half the height is the rim's right edge; the press and release land on
        // the same point.
        touch(wheel, MotionEvent.ACTION_DOWN, wheel.getWidth() - 1, wheel.getHeight() / 2f);
        touch(wheel, MotionEvent.ACTION_UP, wheel.getWidth() - 1, wheel.getHeight() / 2f);
        colours.findViewById(com.garvoro.view.R.id.bottom_dialog_confirm_btn).performClick();

        // Pushes the finished face to the watch; the wait below lasts until the finish toast
        // shows.
        dial.findViewById(R.id.btn_diy_dial_confirm).performClick();
        StandInWatch.await(() -> toasted(R.string.diy_dial_install_finish));

        byte[] e = watch.diyElements;
        // Bytes 0-3 are printed as hex, 4-5 and 6-7 as big-endian x and y, 8-9 as hex, and 10 and
        // 11 as decimals. 30,60 is the drag's offset, and F800 is pure red in RGB565 (red bits
        // 11111, green and blue 0).
        assertEquals("B2000000 30,60 F800 4/1", String.format("%02X%02X%02X%02X %d,%d %02X%02X %d/%d", e[0], e[1], e[2], e[3],
                ((e[4] & 0xFF) << 8) | (e[5] & 0xFF), ((e[6] & 0xFF) << 8) | (e[7] & 0xFF), e[8], e[9], e[10], e[11]));
        // the background: run-length records of [count][RGB565 pixel], the watch's 240x280 pixels in all
        byte[] background = watch.files.get(2);
        int pixels = 0;
        // Every third byte is a run count, so the sum of counts must be 240 * 280 = 67200 pixels.
        for (int i = 0; i < background.length; i += 3) pixels += background[i] & 0xFF;
        assertEquals(240 * 280, pixels);
    }

    @Test
    public void onARoundWatchTheDiyTabOpensTheRoundScreenAndItsFacePushReachesTheWatch() throws Exception {
        watch.screenShape = 127;
        watch.resolution = 14;                          // round, 360x360
        // Binding after setting shape and resolution lets the synced settings carry the round
        // screen.
        bind();
        DialActivity dial = open(DialActivity.class);
        dial.findViewById(R.id.diy_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        // Only fragments not hidden count, so the list names the one the DIY tab shows.
        for (Fragment f : dial.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) shown.add(f.getClass().getSimpleName());
        }
        assertEquals(List.of("DiyDial2Fragment"), shown);

        // A 1:1 screen crops the 600x300 picture to its full height, 300x300.
        assertEquals("300x300", pickPicture(dial));
        dial.findViewById(R.id.time_top_content_cl).performClick();     // steps above the time, the date below
        Dialog elements = ShadowDialog.getLatestDialog();
        ((LoopView) elements.findViewById(R.id.single_select_loop)).setCurrentPosition(4);
        elements.findViewById(com.garvoro.view.R.id.bottom_dialog_confirm_btn).performClick();
        dial.findViewById(R.id.btn_diy_dial_confirm).performClick();
        StandInWatch.await(() -> toasted(R.string.diy_dial_install_finish));
        // The element bytes start with 0xB2, as they do on the rectangular watch.
        assertEquals(0xB2, watch.diyElements[0] & 0xFF);
        byte[] background = watch.files.get(2);
        int pixels = 0;
        for (int i = 0; i < background.length; i += 3) pixels += background[i] & 0xFF;
        // The runs must cover the round screen's 360 * 360 = 129600 pixels.
        assertEquals(360 * 360, pixels);
    }

    /** Picks a 600x300 picture from the DIY screen's album through the crop screen; returns the cropped size. */
    private String pickPicture(Activity dial) throws Exception {
        dial.findViewById(R.id.btn_photo_album).performClick();
        // The album is started for a result, and its intent is kept to answer the DIY screen at
        // the end.
        Intent albumIntent = shadowOf(dial).getNextStartedActivityForResult().intent;
        // Granted before the album screen opens, so it finds its permissions already given.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        CroppingActivity album = open(CroppingActivity.class, albumIntent);
        // A plain blue 600x300 PNG in the cache stands for the user's photo; its 2:1 shape makes
        // the crop visible in the result.
        File picture = new File(app.getCacheDir(), "picture.png");
        Bitmap source = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Handing the path to the album screen starts UCrop for a result.
        album.cropping(picture.getPath());
        Intent cropIntent = shadowOf(album).getNextStartedActivityForResult().intent;
        UCropActivity crop = open(UCropActivity.class, cropIntent);
        // The crop screen is confirmed through whichever view shows the platform's OK text.
        findText(crop.getWindow().getDecorView(), app.getString(android.R.string.ok)).performClick();
        Uri cropped = UCrop.getOutput(shadowOf(crop).getResultIntent());
        BitmapFactory.Options picked = new BitmapFactory.Options();
        // Only the bounds are decoded: outWidth and outHeight are set without loading the pixels.
        picked.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped.getPath(), picked);
        // The crop's own result code and intent go back to the album screen, which must then
        // finish.
        shadowOf(album).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(album.isFinishing());
        // The album's result reaches the DIY screen as RESULT_OK with no data.
        shadowOf(dial).receiveResult(albumIntent, Activity.RESULT_OK, null);
        // Returned as "widthxheight", e.g. "257x300".
        return picked.outWidth + "x" + picked.outHeight;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume and makes it visible, as a
        // user opening it would.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Added at the front so tearDown destroys the newest screen first.
        screens.add(0, controller);
        return controller.get();
    }

    private <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app, screen));
    }

    /** Connects as the connect screen does and waits for the post-bind sync. */
    private void bind() {
        // The saved connection data is cleared first, so each bind starts from nothing stored.
        BleOperateUtils.getInstance().clearSpData();
        BleOperateUtils.getInstance().connect(StandInWatch.ADDRESS);
        // Bound once the watch has seen a 0x04 0x09 command and the DIY dial settings have
        // arrived.
        StandInWatch.await(() -> !watch.commands(0x04, 0x09).isEmpty() && KernelBleConfig.getInstance().getDeviceDiyDialBean() != null);
    }

    private DialDetailActivity openDetail(String code) {
        Intent intent = new Intent(app, DialDetailActivity.class).putExtra(DialDetailActivity.DIAL_CODE, code);
        DialDetailActivity detail = open(DialDetailActivity.class, intent);
        TextView size = detail.findViewById(R.id.size_tv);
        // The size shows in KB only once the dial's details are loaded.
        StandInWatch.await(() -> size.getText().toString().endsWith("KB"));
        return detail;
    }

    /** The item view the list's own adapter makes for a position. */
    private static View bind(RecyclerView list, int position) {
        // The unchecked cast lets any adapter's holders be created and bound.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Creating and binding a holder directly gives the item view even for positions the list
        // hasn't laid out, e.g. the grid's 17th dial.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void drag(View v, float dx, float dy) {
        // Every drag starts at (100, 100); with dx 30 and dy 60 it moves to and lifts at (130,
        // 160).
        touch(v, MotionEvent.ACTION_DOWN, 100, 100);
        touch(v, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy);
        touch(v, MotionEvent.ACTION_UP, 100 + dx, 100 + dy);
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event with no meta state, stamped with the current uptime.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(event);
        // The event goes back to the pool once the view has handled it.
        event.recycle();
    }

    /** Whether the latest toast says this (the app shows it in its own toast view). */
    private boolean toasted(int text) {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toast has its own view, so its text is looked for anywhere in that view's
        // tree.
        return toast != null && findText(toast.getView(), app.getString(text)) != null;
    }

    private static View findText(View view, String text) {
        // Depth-first in child order: the first TextView whose text matches is returned, and null
        // when none does.
        if (view == null) return null;
        // contentEquals compares the characters of any CharSequence, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
