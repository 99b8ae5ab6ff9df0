package com.garvoro.kernel.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import com.garvoro.ble.BleUtils;
import com.garvoro.ble.StandInWatch;
import com.garvoro.ble.interfaces.ScanDeviceCallback;
import com.garvoro.db.TestDb;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.RecordBean;
import com.garvoro.db.bean.SleepRecordBean;
import com.garvoro.db.bean.SportBean;
import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.kernel.ble.bean.AlarmBean;
import com.garvoro.kernel.ble.bean.DeviceBindInfo;
import com.garvoro.kernel.ble.bean.SedentaryBean;
import com.garvoro.kernel.ble.filetransfers.FileTransferCallback;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.ota.BigFileUtils;
import com.garvoro.util.DateUtils;
import com.garvoro.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;

/**
 * The watch link against the stand-in watch: scan, connect and bind with the post-bind sync, a
 * settings command, a fragmented frame, file transfers, and reconnecting after the link drops.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchLinkTest {

    private Application app;
    /**
     * The watch is installed anew in each setUp; tests read what it got through its commands,
     * received and files members.
     */
    private StandInWatch watch;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // SpUtils outlives the test's Application in this JVM: give it this test's preferences.
        ReflectionHelpers.setField(SpUtils.getInstance(), "preferences", null);
        SpUtils.getInstance().init(app);
        TestDb.open();
        watch = StandInWatch.install();
    }

    @After
    public void tearDown() {
        // Reconnecting is stopped before the disconnect, since the reconnect task is shown below
        // to reopen a link that went down.
        BleReconnectTask.getInstance().stopTask();
        BleOperateUtils.getInstance().disconnection();
        // let frames already received land in this test's storage, not the next test's
        BlockingQueue<?> inbox = ReflectionHelpers.getField(BleDataReadUtils.getInstance(), "topicNameQueue");
        StandInWatch.await(inbox::isEmpty);
    }

    @Test
    public void scanFindsTheWatchAndBindingSyncsItsSettingsAndData() {
        List<String> found = new ArrayList<>();
        BleUtils.getInstance().startScan(true, new ScanDeviceCallback() {
            @Override
            public void onDiscoverDevice(String name, String address, byte[] record) {
                int n = record.length;
                // Each byte is masked with 0xFF so it prints unsigned, and the two are joined with
                // no separator: 0xAB and 0xAC give 171 and 172, hence "171172".
                found.add(name + " " + address + " " + (record[n - 4] & 0xFF) + (record[n - 3] & 0xFF));
            }

            @Override public void onDiscoverDevice(BluetoothDevice device, ScanResult result) { }
            @Override public void onScanStart() { }
            @Override public void onScanStop() { }
            @Override public void onScanFail(int errorCode) { }
        });
        watch.advertise();
        BleUtils.getInstance().stopScan();
        assertEquals(Collections.singletonList("GR-W1 " + StandInWatch.ADDRESS + " 171172"), found); // AB AC

        bind();
        String today = DateUtils.YYYY_MM_DD_DATA.format(new Date());
        SqDataModelRepository db = SqDataModelRepository.getInstance();
        // Today's two heart-rate records and both sleep records mark the point by which the data
        // checked below has been stored.
        StandInWatch.await(() -> db.getRecordRepository().findByDateList(today, 1).size() == 2
                && db.getSleepRecordRepository().findAll().size() == 2);

        List<String> sync = new ArrayList<>();
        // Each frame the watch received is reduced to its bytes 1 and 2 in hex; Formatter prints a
        // negative byte as its two unsigned digits, so 0xC2 shows as C2. Only the order up to the
        // first C302 is checked, so later commands do not matter.
        for (byte[] f : watch.received) sync.add(String.format("%02X%02X", f[1], f[2]));
        assertEquals("[0101, 0201, 0202, 0203, 0301, C201, C202, 0706, C302]",
                sync.subList(0, sync.indexOf("C302") + 1).toString());
        // The bind code read back from preferences must equal watch.bindCode.
        DeviceBindInfo bindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
        assertTrue(bindInfo.isBonded());
        assertEquals(watch.bindCode, bindInfo.getBindCode());
        assertEquals(0, watch.language);   // English, which the watch supports

        KernelBleConfig config = KernelBleConfig.getInstance();
        assertEquals(watch.uniqueCode, config.getDeviceUniqueCode());
        assertEquals("1.7", config.getDeviceVersion());
        assertEquals(76, config.getBattery());
        assertEquals(1, config.getDeviceInfoBean().getDevicePlatform());
        assertTrue(config.getDeviceInfoBean().getDeviceSupportFunBean().isBloodOxygen());
        assertEquals(30, config.getHrMonitoringBean().getInterval());
        assertEquals(9, config.getSedentaryBean().getStartHour());
        assertEquals(22, config.getDndBean().getStartHour());
        assertTrue(config.getAlarmList().isEmpty());

        // The earlier wait says nothing about hourly step records, so this one waits until all 24
        // hours are stored.
        StandInWatch.await(() -> db.getStepRecorRepository().findByRangeList(today).size() == 24);
        int steps = 0;
        for (int[] h : watch.hours) steps += h[0];
        assertEquals(steps, db.getTodayStepsRepository().findByDateList(today).getStep());
        StepRecordBean tenOClock = db.getStepRecorRepository().findByRangeList(today).get(10);
        assertEquals(watch.hours[10][0], tenOClock.getStep());
        assertEquals(watch.hours[10][2], tenOClock.getCalorie());
        // The night's total is all six values added up, 150+90+12+120+70+8 = 450. The next test
        // shows that only 150+120 count as light and 90+70 as deep.
        assertEquals(150 + 90 + 12 + 120 + 70 + 8,
                db.getDeviceInfoRepository().findByDateMacList(2, today, StandInWatch.ADDRESS).get(0).getTotalSleepTime());
        assertEquals(77, db.getRecordRepository().findByDateList(today, 1).get(1).getValue());
    }

    @Test
    public void aNightAfterAnEarlierOneKeepsItsLightAndDeepTotalsApart() {
        SqDataModelRepository db = SqDataModelRepository.getInstance();
        // A night record for another date is stored before binding, so today's totals can show
        // they take nothing from it.
        db.getSleepRecordRepository().insert(new SleepRecordBean("2020-01-01", 0L, StandInWatch.ADDRESS, 1380, 1, 100, 100, 10, 1));
        bind();
        String today = DateUtils.YYYY_MM_DD_DATA.format(new Date());
        // heart rates come after sleep in the sync, so the night is stored in full by then
        StandInWatch.await(() -> db.getRecordRepository().findByDateList(today, 1).size() == 2
                && db.getSleepRecordRepository().findAll().size() == 3);
        DeviceInfo night = db.getDeviceInfoRepository().findByDateMacList(2, today, StandInWatch.ADDRESS).get(0);
        // Light 150+120 = 270 and deep 90+70 = 160 come from today's night alone; any share of the
        // older record would change them.
        assertEquals(150 + 120, night.getTotalLightTime());
        assertEquals(90 + 70, night.getTotalDeepTime());
    }

    @Test
    public void alarmsReachTheWatchAsBuiltAndComeBackFromIt() {
        bind();
        // Repeat 0x1F sets the low five bits, read back below as 31.
        AlarmBean alarm = new AlarmBean();
        alarm.setHour(7);
        alarm.setMin(30);
        alarm.setRepeat(0x1F);
        alarm.setRemindType(2);
        alarm.setRingType(1);
        alarm.setRemindLater(1);
        KernelBleConfig.getInstance().setAlarmList(new ArrayList<>(Collections.singletonList(alarm)));
        byte[] command = CommandUtils.alarmCommand();
        BleDataWriteUtils.getInstance().write(command);
        StandInWatch.await(() -> !watch.commands(0x03, 0x0B).isEmpty());
        assertArrayEquals(command, watch.commands(0x03, 0x0B).get(0));

        // The local list is cleared first, so the single alarm found afterwards can only come from
        // the watch's answer to the settings sync.
        KernelBleConfig.getInstance().setAlarmList(new ArrayList<>());
        BleDataWriteUtils.getInstance().write(CommandUtils.syncSettingInfoCommand());
        StandInWatch.await(() -> KernelBleConfig.getInstance().getAlarmList().size() == 1);
        AlarmBean back = KernelBleConfig.getInstance().getAlarmList().get(0);
        assertEquals("7:30 31 2 1 1", back.getHour() + ":" + back.getMin() + " " + back.getRepeat() + " "
                + back.getRemindType() + " " + back.getRingType() + " " + back.getRemindLater());
    }

    @Test
    public void aFrameSplitAcrossNotificationsIsPutBackTogether() {
        bind();
        // The fifth byte, 14, equals the payload length: 19 bytes minus the 5-byte header. Bytes
        // 0x01 0x2C make 300 big-endian, the threshold the wait looks for. The rest come back as
        // interval 45, hours 8:30 to 20:00, rest 12:30 to 13:30 and repeat 0x7F = 127.
        byte[] sedentary = {0x4D, 0x03, (byte) 0x85, 0x00, 14, (byte) 0x81, 0x01, 0x2C, 0x00, 45,
                8, 30, 20, 0, 12, 30, 13, 30, 0x7F};
        // As the test's name says, the frame arrives split across notifications; the wait passes
        // once the joined frame has been parsed into the sedentary settings.
        watch.sendFrame(sedentary, 3);
        StandInWatch.await(() -> KernelBleConfig.getInstance().getSedentaryBean().getStepThreshold() == 300);
        SedentaryBean bean = KernelBleConfig.getInstance().getSedentaryBean();
        assertTrue(bean.isEnable() && bean.isRestEnable());
        assertEquals("45 8:30-20:0 12:30-13:30 127", bean.getInterval() + " " + bean.getStartHour() + ":"
                + bean.getStartMinute() + "-" + bean.getEndHour() + ":" + bean.getEndMinute() + " "
                + bean.getRestStartTime() + ":" + bean.getRestStartTimeMinute() + "-" + bean.getRestEndTime()
                + ":" + bean.getRestEndTimeMinute() + " " + bean.getRepeat());
    }

    @Test
    public void aWorkoutFromTheWatchIsStoredWithItsRealTimes() {
        bind();
        Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR) - 2000, m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        // The time packs years since 2000 from bit 26, the month from bit 22, the day from bit 17
        // and the hour from bit 12. OR-ing 40 << 6 into the start gives the end, with minutes 40.
        int start = y << 26 | m << 22 | d << 17 | 18 << 12;   // today 18:00:00, ended 18:40:00, cycling
        // The 35-byte frame is the 5-byte header with payload length 30, then the date in two
        // bytes. Those hold 7 bits of year, the month split 1 + 3 bits across the byte boundary,
        // and 5 bits of day. Start and end follow, then 2400, which matches the 40 minutes between
        // them in seconds.
        watch.sendFrame(ByteBuffer.allocate(35).put(new byte[]{0x4D, 0x04, (byte) 0x86, 0, 30,
                (byte) (y << 1 | m >> 3), (byte) ((m & 7) << 5 | d), 0, 1}).putInt(start).putInt(start | 40 << 6)
                .putInt(2400).put((byte) 3).put((byte) 120).putInt(0).putInt(15000).putInt(300).array());
        StandInWatch.await(() -> !SqDataModelRepository.getInstance().getSportRepository().findByDataSources(1).isEmpty());
        // The expected start is rebuilt as today 18:00:00.000 local time; the end is 2,400,000 ms,
        // 40 minutes, later.
        c.set(c.get(Calendar.YEAR), m - 1, d, 18, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        SportBean sport = SqDataModelRepository.getInstance().getSportRepository().findByDataSources(1).get(0);
        assertEquals(c.getTimeInMillis() + " " + (c.getTimeInMillis() + 2_400_000), sport.getStartTime() + " " + sport.getEndTime());
    }

    @Test
    public void aDialFileReachesTheWatchAndABadCrcFailsTheTransfer() throws Exception {
        bind();
        byte[] dial = new byte[10_000];
        // A fixed seed gives the same 10,000 bytes on every run.
        new Random(7).nextBytes(dial);
        File file = new File(app.getCacheDir(), "dial.bin");
        Files.write(file.toPath(), dial);

        Transfer ok = new Transfer();
        // Each transfer gets its own callback, so the flags of the second run start out false.
        BigFileUtils.getInstance(app).registerCallBack(ok);
        BigFileUtils.getInstance(app).startInstallDial(file.getPath());
        StandInWatch.await(() -> ok.finished || ok.failed);
        assertTrue(ok.finished);
        assertEquals(100.0, ok.progress, 0);
        assertArrayEquals(dial, watch.files.get(5));

        watch.files.clear();
        // As the test's name says, the corrupted chunk fails its CRC check. The callback then
        // reports failure through disconnect or transferTimeOut, and no file is stored.
        watch.corruptNextChunk = true;
        Transfer bad = new Transfer();
        BigFileUtils.getInstance(app).registerCallBack(bad);
        BigFileUtils.getInstance(app).startInstallDial(file.getPath());
        StandInWatch.await(() -> bad.finished || bad.failed);
        assertTrue(bad.failed);
        assertFalse(bad.finished);
        assertNull(watch.files.get(5));
    }

    @Test
    public void afterTheLinkDropsTheReconnectTaskBindsAgain() {
        bind();
        String bindCode = watch.bindCode;
        // Both BleUtils and BleOperateUtils must see the drop before the reconnect task is
        // started.
        watch.dropLink();
        StandInWatch.await(() -> !BleUtils.getInstance().isConnect());
        assertFalse(BleOperateUtils.getInstance().isConnect());

        BleReconnectTask.getInstance().start();
        // bind() already produced one 0x04 0x09 command, so waiting for a second passes only once
        // the reconnect has run the post-bind sync again. The bind command 0x01 0x01 is likewise
        // seen twice, and the bind code is unchanged.
        StandInWatch.await(() -> BleOperateUtils.getInstance().isConnect() && watch.commands(0x04, 0x09).size() == 2);
        assertEquals(2, watch.commands(0x01, 0x01).size());
        assertEquals(bindCode, watch.bindCode);
    }

    @Test
    public void aConnectRefusedForWantOfPermissionDoesNotBlockLaterConnects() {
        // Without BLUETOOTH_CONNECT the connect must not reach the watch. Binding after the grant
        // must still succeed, so the refused attempt leaves nothing that blocks later connects.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BleOperateUtils.getInstance().connect(StandInWatch.ADDRESS);
        assertFalse(watch.connected);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        bind();
        assertTrue(BleOperateUtils.getInstance().isConnect());
    }

    @Test
    public void aStoredBloodPressureReadingAbove127IsKeptAsIs() {
        bind();
        Calendar c = Calendar.getInstance();
        // In the frame below, payload length 12 follows the header and the date takes two bytes.
        // Bytes 0x00 0x00 0xA8 0xC0 make 43,200 seconds, which is 12:00. 180 and 130 are -76 and
        // -126 as Java bytes, so the pressures survive only if read unsigned.
        int y = c.get(Calendar.YEAR) - 2000, m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        // one record at 12:00, 180/130 mmHg
        watch.sendFrame(new byte[]{0x4D, 0x04, (byte) 0x88, 0, 12, (byte) (y << 1 | m >> 3), (byte) ((m & 7) << 5 | d), 0, 1,
                0, 0, (byte) 0xA8, (byte) 0xC0, 1, 0, (byte) 180, (byte) 130});
        String today = DateUtils.YYYY_MM_DD_DATA.format(new Date());
        StandInWatch.await(() -> !SqDataModelRepository.getInstance().getRecordRepository().findByDateList(today, 3).isEmpty());
        RecordBean bp = SqDataModelRepository.getInstance().getRecordRepository().findByDateList(today, 3).get(0);
        assertEquals("180/130", bp.getHighPressure() + "/" + bp.getLowPressure());
    }

    /** Connects as the connect screen does and waits until the post-bind sync has asked for data. */
    private void bind() {
        // Stored bind data is cleared before connecting. The wait ends at the first 0x04 0x09
        // command, not at the end of the sync, so tests wait again for the data they check.
        BleOperateUtils.getInstance().clearSpData();
        BleOperateUtils.getInstance().connect(StandInWatch.ADDRESS);
        StandInWatch.await(() -> !watch.commands(0x04, 0x09).isEmpty());
    }

    /**
     * Records a transfer's outcome: onFinish sets finished, both disconnect and transferTimeOut
     * set failed, and the last progress value is kept. The fields are volatile because the waits
     * poll them while callbacks may run on other threads.
     */
    private static class Transfer implements FileTransferCallback {
        volatile boolean finished, failed;
        volatile double progress;

        @Override public void transferProgress(double p) { progress = p; }
        @Override public void deviceCurrentState(int state) { }
        @Override public void onFinish() { finished = true; }
        @Override public void disconnect() { failed = true; }
        @Override public void onOtaRestartDevice(int time) { }
        @Override public void transferTimeOut() { failed = true; }
        @Override public void OTAUpgradeNegotiation(int reason) { }
    }
}
