// Starts the app as a user would here (the README's start command): Robolectric opens the launcher activity the
// manifest names, with the stand-in API server and watch running, and walks the first start to the main tabs.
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

import com.garvoro.ble.StandInWatch;
import com.garvoro.matuofit.ui.main.MainActivity;
import com.garvoro.matuofit.ui.user.ProtocolActivity;
import com.garvoro.matuofit.ui.user.UserInfoActivity;
import com.garvoro.request.StandInApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Not part of {@code mvn test} (the name matches none of surefire's test patterns); run it by name:
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}. Each screen it reaches is printed
 * and drawn to {@code target/start-app/N-Screen.png}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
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
        StandInWatch.install();
        System.out.println("watch in range: " + StandInWatch.ADDRESS);

        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(next, 0);
        next.setClassName(app, launcher.activityInfo.name);
        while (next != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            show(screen, "");
            if (screen instanceof ProtocolActivity) {
                screen.findViewById(R.id.terms_conditions_explanation).performClick();
                screen.findViewById(R.id.agree).performClick();
            } else if (screen instanceof UserInfoActivity) {
                ((EditText) screen.findViewById(R.id.user_info_nickname_et)).setText("Ann");
                screen.findViewById(R.id.btn_confirm).performClick();
            } else if (screen instanceof MainActivity) {
                screen.findViewById(R.id.main_device_rb).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                show(screen, "device tab");
                screen.findViewById(R.id.main_me_rb).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                show(screen, "mine tab");
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Prints the screen and draws its window to a PNG. */
    private void show(Activity screen, String part) throws Exception {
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
