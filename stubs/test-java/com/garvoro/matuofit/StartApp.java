// Starts the app as a user would here (the README's start command): Robolectric opens the launcher activity the
// manifest names, with the stand-in API server and watch running, and walks the first start to the main tabs, binds
// the watch, and goes through the Health and Device tabs' screens to a DIY face pushed to the watch.
package com.garvoro.matuofit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.ble.StandInWatch;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.ui.device.CroppingActivity;
import com.garvoro.matuofit.ui.device.DeviceConnectActivity;
import com.garvoro.matuofit.ui.device.ScanDeviceActivity;
import com.garvoro.matuofit.ui.main.MainActivity;
import com.garvoro.matuofit.ui.user.ProtocolActivity;
import com.garvoro.matuofit.ui.user.UserInfoActivity;
import com.garvoro.request.StandInApiServer;
import com.garvoro.view.looview.LoopView;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Not part of {@code mvn test} (the name matches none of surefire's test patterns); run it by name:
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}. Each screen it reaches is printed
 * and drawn to {@code target/start-app/N-Screen.png}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// PictureStore reads a picked picture, which Robolectric's MediaStore would hand back blank
@Config(qualifiers = "w360dp-h720dp-xxhdpi", shadows = com.garvoro.matuofit.ui.device.WalletTest.PictureStore.class)
public class StartApp {

    private static StandInApiServer server;
    private final File out = new File("target/start-app");
    private int shot;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInApiServer(Paths.get("stubs/server-data"), Files.createTempDirectory("start-app"), "").start(0);
        // read by the app at its start (MyApplication), which Robolectric runs after this
        System.setProperty("garvoro.api.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("API server: " + server.baseUrl());
        StandInWatch watch = StandInWatch.install();
        System.out.println("watch in range: " + StandInWatch.ADDRESS);

        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(next, 0);
        next.setClassName(app, launcher.activityInfo.name);
        Activity main = null;
        while (next != null) {
            Activity screen = open(next, "");
            if (screen instanceof ProtocolActivity) {
                screen.findViewById(R.id.terms_conditions_explanation).performClick();
                screen.findViewById(R.id.agree).performClick();
            } else if (screen instanceof UserInfoActivity) {
                ((EditText) screen.findViewById(R.id.user_info_nickname_et)).setText("Ann");
                screen.findViewById(R.id.btn_confirm).performClick();
            } else if (screen instanceof MainActivity) {
                main = screen;
                screen.findViewById(R.id.home_add_device_tv).performClick();     // add a watch
            } else if (screen instanceof ScanDeviceActivity) {
                RecyclerView list = screen.findViewById(R.id.scan_device_recycler_view);
                watch.advertise();
                StandInWatch.await(() -> list.getChildCount() > 0);
                show(screen, "watch found");
                list.getChildAt(0).findViewById(R.id.itme_scan).performClick();
            } else if (screen instanceof DeviceConnectActivity) {
                StandInWatch.await(() -> !watch.commands(0x04, 0x09).isEmpty());     // bound, its data asked for
                show(screen, "bound");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            next = shadowOf(app).getNextStartedActivity();
        }

        TextView mac = main.findViewById(R.id.device_mac_tv);
        StandInWatch.await(() -> mac.getText().toString().contains(StandInWatch.ADDRESS));
        System.out.println("device tab: " + mac.getText());
        tap(main, R.id.main_device_rb, "device tab, bound");
        TextView sleep = main.findViewById(R.id.tv_deep_sleep_time);
        StandInWatch.await(() -> sleep.getText().toString().contains("hour"));
        System.out.println("sleep card: deep " + sleep.getText());
        tap(main, R.id.main_home_rb, "health tab, bound");
        Activity summary = tap(main, R.id.rl_activity, "");
        for (int id : new int[]{R.id.cl_stand, R.id.cl_sport, R.id.cl_consumption, R.id.home_weight_rl}) {
            Activity chart = tap(id == R.id.home_weight_rl ? main : summary, id, "");
            ((TabLayout) chart.findViewById(R.id.tabs)).getTabAt(1).select();
            show(chart, "week");
        }

        // a DIY face from an album picture, cropped and pushed to the watch
        StandInWatch.await(() -> KernelBleConfig.getInstance().getDeviceDiyDialBean() != null);
        main.findViewById(R.id.main_device_rb).performClick();
        Activity dial = tap(main, R.id.device_mall_all_tv, "");
        dial.findViewById(R.id.diy_rb).performClick();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        CroppingActivity album = (CroppingActivity) tap(dial, R.id.btn_photo_album, "");
        album.cropping(new File("stubs/server-data/files/dial_101.png").getAbsolutePath());     // the picture picked
        Activity crop = open(shadowOf(app).getNextStartedActivity(), "");
        ArrayList<View> ok = new ArrayList<>();
        crop.getWindow().getDecorView().findViewsWithText(ok, crop.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        shadowOf(album).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(dial).receiveResult(album.getIntent(), Activity.RESULT_OK, null);
        dial.findViewById(R.id.time_top_content_cl).performClick();     // steps above the time (the watch has the date above and below)
        ((LoopView) ShadowDialog.getLatestDialog().findViewById(R.id.single_select_loop)).setCurrentPosition(4);
        ShadowDialog.getLatestDialog().findViewById(com.garvoro.view.R.id.bottom_dialog_confirm_btn).performClick();
        dial.findViewById(R.id.btn_diy_dial_confirm).performClick();
        StandInWatch.await(() -> watch.files.get(2) != null);
        System.out.println("watch got the DIY background: " + watch.files.get(2).length + " bytes");
        show(dial, "DIY face pushed");

        tap(main, R.id.main_me_rb, "mine tab");
    }

    /** Taps a view; shows the screen the tap opened (returned), or else this screen with {@code part}. */
    private Activity tap(Activity screen, int id, String part) throws Exception {
        screen.findViewById(id).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) return open(next, part);
        show(screen, part);
        return screen;
    }

    /** Starts a screen as the system would and shows it. */
    private Activity open(Intent intent, String part) throws Exception {
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        show(screen, part);
        return screen;
    }

    /** Prints the screen and draws its window to a PNG. */
    private void show(Activity screen, String part) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = screen.getWindow().getDecorView();
        String name = screen.getClass().getSimpleName() + (part.isEmpty() ? "" : " (" + part + ")");
        File png = new File(out, ++shot + "-" + name.replaceAll("\\W+", "-").replaceAll("-$", "") + ".png");
        out.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen " + shot + ": " + name + " -> " + png.getPath());
    }
}
