/*
 * Tests FirmwareUpgradeActivity against a StandInApiServer serving a temporary directory.
 * serveFirmware rewrites firmware.json and files/fw.zip for each test, so the catalogue always
 * names this watch's uniqueCode. The screen compares the served version with the watch's and shows
 * the new version and remark. On confirm, the main program from the zip must reach StandInWatch,
 * and the test reads it back from file slot 1. A truncated zip must end in the download_fail
 * dialog, and an equal version must leave the update button hidden and send no 0xC3/0x01 command.
 */
package com.garvoro.matuofit.ui.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.R;
import com.garvoro.request.StandInApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Firmware upgrade: a newer firmware found on the API server for the watch downloads and its main
 * program goes to the watch as the OTA file; with none newer the screen says the watch is up to
 * date.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest extends WatchScreenTest {

    /**
     * Shared by every test in the class, and started and stopped once.
     */
    private static StandInApiServer server;
    private static Path data;

    /** The app takes the server's address when it starts, so the server runs for the whole class. */
    @BeforeClass
    public static void startServer() throws Exception {
        // The served root holds watches.json, copied from the stubs, and a files subdirectory for
        // the firmware zip.
        data = Files.createTempDirectory("firmware");
        Files.createDirectories(data.resolve("files"));
        Files.copy(Paths.get("stubs/server-data/watches.json"), data.resolve("watches.json"));
        server = new StandInApiServer(data, Files.createTempDirectory("firmware-store"), "").start(0);
        // Cleared in stopServer so that later test classes do not see this server's address.
        System.setProperty("garvoro.api.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("garvoro.api.baseUrl");
    }

    /** Serves firmware {@code version} for the stand-in watch (its unique code, platform 1), whose zip holds this main program. */
    private void serveFirmware(String version, byte[] program) throws Exception {
        // The zip is built in memory, and the first entry holds the program under test.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            String[] names = {"ota_code.ufw", "in_res.bin", "out_res.bin"};
            for (int i = 0; i < names.length; i++) {
                out.putNextEntry(new ZipEntry(names[i]));
                // Entry 0 gets the program, entry 1 gets 500 zero bytes and entry 2 gets 1000, so
                // only the main program has recognisable content.
                out.write(i == 0 ? program : new byte[500 * i]);
            }
        }
        Files.write(data.resolve("files/fw.zip"), zip.toByteArray());
        // One catalogue entry, with the version given with its "V" prefix. The screen must show it
        // without the prefix ("V1.8.0" appears as "1.8.0").
        Files.write(data.resolve("firmware.json"), ("[{\"uniqueCode\": \"" + watch.uniqueCode + "\", \"platform\": 1, \"version\": \""
                + version + "\", \"num\": 1, \"file\": \"fw.zip\", \"remark\": \"Longer battery life.\"}]").getBytes());
    }

    @Test
    public void aNewerFirmwareDownloadsAndIsTransferredToTheWatch() throws Exception {
        byte[] program = new byte[9000];
        // A fixed seed makes the program bytes the same on every run.
        new java.util.Random(11).nextBytes(program);
        serveFirmware("V1.8.0", program);
        watch.otaNeeds = 0x0002;                    // the watch wants its main program
        bind();
        ActivityController<FirmwareUpgradeActivity> controller = Robolectric.buildActivity(FirmwareUpgradeActivity.class).setup();
        FirmwareUpgradeActivity upgrade = controller.get();
        View update = upgrade.findViewById(R.id.btn_update);
        TextView newVersion = upgrade.findViewById(R.id.tv_new_version);
        // Waits for the version check to finish and show the newer version.
        await(() -> "1.8.0".equals(newVersion.getText().toString()));
        assertEquals(View.VISIBLE, update.getVisibility());
        assertEquals(View.GONE, upgrade.findViewById(R.id.ll_latest_version).getVisibility());
        assertEquals("Longer battery life.", ((TextView) upgrade.findViewById(R.id.tv_update_content)).getText().toString());

        update.performClick();
        // The update asks for confirmation, and only the dialog's confirm starts the download.
        ShadowDialog.getLatestDialog().findViewById(com.garvoro.view.R.id.bottom_dialog_confirm_btn).performClick();
        await(() -> watch.files.get(1) != null);
        // File slot 1 must hold exactly the program bytes, not the resource entries.
        assertArrayEquals(program, watch.files.get(1));
        // After a full transfer the status shows wait_restart and the progress reads 100%.
        await(() -> upgrade.getString(R.string.wait_restart).equals(((TextView) upgrade.findViewById(R.id.tv_status)).getText().toString()));
        assertEquals("100%", ((TextView) upgrade.findViewById(R.id.tv_progressbar)).getText().toString());
        controller.destroy();
    }

    @Test
    public void aDownloadThatCannotBeUnpackedSaysSoAndOffersTheUpdateAgain() throws Exception {
        byte[] program = new byte[9000];
        new java.util.Random(12).nextBytes(program);
        serveFirmware("V1.8.0", program);
        watch.otaNeeds = 0x0002;
        bind();
        FirmwareUpgradeActivity upgrade = Robolectric.buildActivity(FirmwareUpgradeActivity.class).setup().get();
        View update = upgrade.findViewById(R.id.btn_update);
        await(() -> "1.8.0".equals(((TextView) upgrade.findViewById(R.id.tv_new_version)).getText().toString()));
        // The zip is cut only after the version has shown, so the check saw a valid catalogue and
        // just the download gets the broken file.
        Path zip = data.resolve("files/fw.zip");
        Files.write(zip, java.util.Arrays.copyOf(Files.readAllBytes(zip), 100));   // the download breaks off mid-entry
        update.performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.garvoro.view.R.id.bottom_dialog_confirm_btn).performClick();
        // The confirm dialog is replaced by the failure message, so the test waits for a different
        // latest dialog.
        await(() -> ShadowDialog.getLatestDialog() != confirm);
        assertEquals(upgrade.getString(R.string.download_fail), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.garvoro.view.R.id.bottom_msg_msg_tv)).getText().toString());
        // The button stays visible, so the update can be tried again.
        assertEquals(View.VISIBLE, update.getVisibility());
    }

    @Test
    public void withNothingNewerTheScreenSaysTheWatchIsUpToDate() throws Exception {
        serveFirmware("V1.7.0", new byte[100]);
        bind();
        // The bound watch reports "1.7", so the served V1.7.0 is not newer.
        assertEquals("1.7", KernelBleConfig.getInstance().getDeviceVersion());
        FirmwareUpgradeActivity upgrade = Robolectric.buildActivity(FirmwareUpgradeActivity.class).setup().get();
        View update = upgrade.findViewById(R.id.btn_update);
        await(() -> update.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, upgrade.findViewById(R.id.ll_latest_version).getVisibility());
        assertEquals(View.GONE, upgrade.findViewById(R.id.ll_new_version).getVisibility());
        // No 0xC3/0x01 command may be sent when there is nothing to upgrade.
        assertEquals(0, watch.commands(0xC3, 0x01).size());
    }
}
