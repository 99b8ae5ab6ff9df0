/*
 * Exercises the help, feedback and export activities under Robolectric, with one StandInApiServer
 * serving files from stubs/server-data for the whole class. startServer binds the server to a free
 * port (start(0)) and publishes its base URL in the garvoro.api.baseUrl system property. setUp
 * calls RetrofitServiceManager.unInstance so that no client built earlier is reused. await polls
 * by draining the main looper and sleeping, because feedback finishes only after a network round
 * trip. toast reads the text out of the app's custom toast layout.
 */
package com.garvoro.matuofit.ui.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.db.TestDb;
import com.garvoro.matuofit.R;
import com.garvoro.request.RetrofitServiceManager;
import com.garvoro.request.StandInApiServer;
import com.garvoro.util.DateUtils;
import com.garvoro.util.FileUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.function.BooleanSupplier;

/** The Mine tab's own screens: help, feedback to the stand-in server, and the data export. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /**
     * Shared by every test in the class; its feedback list grows across tests, so a test records
     * the size before acting.
     */
    private static StandInApiServer server;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port; uploads go to a new temporary directory.
        server = new StandInApiServer(Paths.get("stubs/server-data"), Files.createTempDirectory("stand-in"), "").start(0);
        System.setProperty("garvoro.api.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // The property is cleared so that later test classes do not send requests to a stopped
        // server.
        System.clearProperty("garvoro.api.baseUrl");
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // SpUtils is a singleton that outlives each test's Application, so its preferences are
        // dropped and it is initialised again with this one.
        ReflectionHelpers.setField(SpUtils.getInstance(), "preferences", null);
        SpUtils.getInstance().init(app);
        RetrofitServiceManager.unInstance();
        ReflectionHelpers.setStaticField(Utils.class, "mView", null);
    }

    private static String toast() {
        // Fails with a NullPointerException if no toast has been shown yet.
        return ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.garvoro.util.R.id.custom_normal_toast_content)).getText().toString();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms sleep add up to the 10 s named in the message; time spent idling the
        // looper comes on top of that.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }

    private static void tapRow(ListView list, int position) {
        // Builds the row view from the adapter and passes the position as both position and id, as
        // a real tap on that row would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void helpScreensShowTheirEntries() {
        CommonProblemActivity problems = Robolectric.buildActivity(CommonProblemActivity.class).setup().get();
        ListView list = problems.findViewById(R.id.common_problem_list_view);
        // The help list has 18 entries; row 1 is checked by its title text.
        assertEquals(18, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(app.getString(R.string.bluetooth_often_disconnected), ((TextView) row.findViewById(R.id.name)).getText().toString());

        // Row 8 opens the answer screen; it is then built from that same intent so that its extras
        // arrive as sent.
        tapRow(list, 8);
        Intent answer = shadowOf(problems).getNextStartedActivity();
        assertEquals(ProblemDescriptionActivity.class.getName(), answer.getComponent().getClassName());
        ProblemDescriptionActivity description = open(ProblemDescriptionActivity.class, answer);
        assertEquals(app.getString(R.string.how_unbind), ((TextView) description.findViewById(R.id.title_name)).getText().toString());
        assertEquals(app.getString(R.string.how_unbind_describe, app.getString(R.string.app_name)), ((TextView) description.findViewById(R.id.description)).getText().toString());

        problems.findViewById(R.id.get_started_quickly_cl).performClick();
        GetStartedQuicklyActivity quick = open(GetStartedQuicklyActivity.class, shadowOf(problems).getNextStartedActivity());
        ListView sections = quick.findViewById(R.id.get_started_quickly_list);
        assertEquals(4, sections.getAdapter().getCount());
        tapRow(sections, 1);
        // Tapping a section hides the list and shows that section's three-step description;
        // onKeyDown with the back key brings the list back instead of closing the screen.
        assertEquals(View.GONE, sections.getVisibility());
        assertEquals(app.getString(R.string.watch_connection), ((TextView) quick.findViewById(R.id.title)).getText().toString());
        assertEquals(3, ((RecyclerView) quick.findViewById(R.id.describe_list)).getAdapter().getItemCount());
        quick.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertEquals(View.VISIBLE, sections.getVisibility());

        problems.findViewById(R.id.feature_description_cl).performClick();
        FeatureDescriptionActivity features = open(FeatureDescriptionActivity.class, shadowOf(problems).getNextStartedActivity());
        ListView featureList = features.findViewById(R.id.feature_description_list);
        assertEquals(8, featureList.getAdapter().getCount());
        tapRow(featureList, 0);
        assertEquals(View.VISIBLE, features.findViewById(R.id.detail).getVisibility());
    }

    @Test
    public void feedbackWithTextAndImageReachesTheServerAndEmptyTextIsRefused() throws Exception {
        // Granted up front so that tapping the photo tile goes straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File image = new File(app.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 40x30 PNG in the cache gives the upload non-empty bytes and a known file
            // name.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int before = server.feedback().size();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(feedback);

        // With no text entered, submit is refused with a toast and nothing is sent.
        feedback.findViewById(R.id.btn_sumbit).performClick();
        assertEquals(app.getString(R.string.please_enter_feedback_question), toast());

        RecyclerView photos = feedback.findViewById(R.id.rv_photos);
        // A RecyclerView creates view holders only after layout; without measure and layout,
        // findViewHolderForAdapterPosition would return null.
        photos.measure(0, 0);
        photos.layout(0, 0, 600, 600);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Delivers the file URI as the picker's result, the same path a user's choice takes.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(2, photos.getAdapter().getItemCount()); // the photo, then the add tile

        ((EditText) feedback.findViewById(R.id.edit_content)).setText("  Steps stop counting ");
        // Cleared again right before submit, so nothing left by the earlier taps on this screen
        // carries over to this click.
        ReflectionHelpers.setStaticField(Utils.class, "mView", null);
        feedback.findViewById(R.id.btn_sumbit).performClick();
        // The screen finishes only after a successful upload, so this waits for the whole round
        // trip.
        await(feedback::isFinishing);

        assertEquals(before + 1, server.feedback().size());
        StandInApiServer.Feedback sent = server.feedback().get(before);
        assertEquals("2", sent.fields.get("type")); // "APP", the preset type
        // The leading and trailing spaces typed above are trimmed before sending.
        assertEquals("Steps stop counting", sent.fields.get("content"));
        assertEquals(1, sent.fileNames.size());
        // Each entry pairs the multipart field name with the original file name.
        assertArrayEquals(new String[]{"images", "shot.png"}, sent.fileNames.get(0));
        assertTrue(sent.fileBytes.get(0).length > 0);
        assertEquals(app.getString(R.string.submit_successful), toast());
    }

    @Test
    public void exportWritesTheDatabaseAndTodaysLogToThePickedDocument() throws Exception {
        // Opening a writable database forces the file onto disk, so the export has real bytes to
        // copy.
        TestDb.open().getOpenHelper().getWritableDatabase();
        File db = app.getDatabasePath("GarvoRo.db");
        // The log file is named after today's date in yyyy-MM-dd form, inside the app's log
        // directory.
        File log = new File(FileUtils.getLogFilePath(app), DateUtils.format(new Date(), "yyyy-MM-dd"));
        Files.write(log.toPath(), "12:00:01 sync done\n".getBytes(StandardCharsets.UTF_8));
        ExportDataActivity export = Robolectric.buildActivity(ExportDataActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(export);

        export.findViewById(R.id.btn_export_db).performClick();
        Intent create = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertEquals("Garvoro.db", create.getStringExtra(Intent.EXTRA_TITLE));
        Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2FGarvoro.db");
        ByteArrayOutputStream document = new ByteArrayOutputStream();
        // Writes to the picked URI are routed into this byte stream, so the exported content can
        // be compared directly.
        shadowOf(app.getContentResolver()).registerOutputStream(picked, document);
        shadow.receiveResult(create, Activity.RESULT_OK, new Intent().setData(picked));
        // The document must be a byte-for-byte copy of the database file, which starts with the
        // SQLite header checked next.
        assertArrayEquals(Files.readAllBytes(db.toPath()), document.toByteArray());
        assertTrue(new String(document.toByteArray(), 0, 15, StandardCharsets.US_ASCII).startsWith("SQLite format 3"));

        export.findViewById(R.id.btn_export_log).performClick();
        create = shadow.getNextStartedActivityForResult().intent;
        // The suggested title for the log is its file name, that is, today's date.
        assertEquals(log.getName(), create.getStringExtra(Intent.EXTRA_TITLE));
        Uri pickedLog = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Flog");
        ByteArrayOutputStream logDocument = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(pickedLog, logDocument);
        shadow.receiveResult(create, Activity.RESULT_OK, new Intent().setData(pickedLog));
        assertEquals("12:00:01 sync done\n", logDocument.toString("UTF-8"));
    }
}
