// Stand-in for the smartwatch (a BLE peripheral), which can't be had here: it sits on Robolectric's
// Bluetooth shadows so that BleManager's own GATT code finds, connects to and talks to it.
package com.garvoro.ble;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Looper;

import com.garvoro.keepalive.KeepAliveUtil;
import com.garvoro.kernel.DefaultConstants;
import com.garvoro.kernel.ble.BleDataReadUtils;
import com.garvoro.kernel.enums.WatchState;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * A watch that advertises, accepts one GATT link and speaks the 0x4D command protocol and the
 * D8/D9 file protocol from the state below. Usage: {@code watch = StandInWatch.install();} then
 * {@code watch.advertise()} while the phone scans; read {@link #received}, {@link #settings},
 * {@link #files}; push watch-side frames with {@link #sendFrame}. Watch work runs on its own
 * "radio" thread, as a peripheral's replies arrive on a binder thread; {@link #await} waits for it.
 */
public class StandInWatch {

    public static final String ADDRESS = "D4:36:39:A1:B2:C3";
    private static final String BASE = "-0000-1000-8000-00805F9B34FB";
    static final UUID SERVICE = UUID.fromString("4F54C00C-372D-75E8-3FB2-F2699BB23E40");
    static final UUID NOTIFY = UUID.fromString("4F54C00D-372D-75E8-3FB2-F2699BB23E40");
    static final UUID WRITE = UUID.fromString("4F54C00E-372D-75E8-3FB2-F2699BB23E40");
    static final UUID FILE_SERVICE = UUID.fromString("06E9CDD2-C2B8-662D-1817-07519D11724D");
    static final UUID FILE_NOTIFY = UUID.fromString("06E9CDD3-C2B8-662D-1817-07519D11724D");
    static final UUID FILE_WRITE = UUID.fromString("06E9CDD4-C2B8-662D-1817-07519D11724D");
    static final UUID FILE_READ = UUID.fromString("06E9CDD5-C2B8-662D-1817-07519D11724D");
    static final UUID CCC = UUID.fromString("00002902" + BASE);

    // ---- what the watch holds (set before the phone asks) ----
    public volatile String name = "GR-W1";
    public volatile int pid = 1001, platform = 1;     // platform: 0 AB8918, 1 AC701n, 2 AB568x
    public volatile int battery = 76;
    public volatile int protocolVersion = 1;
    public volatile String uniqueCode = "MW1A0000C0FFEE00112233445566778899AABBCC";
    public volatile int fwMajor = 1, fwMinor = 7;
    /** Screen shape (1 rectangle, 127 round) and resolution type (5: 240x280, 14: 360x360). */
    public volatile int screenShape = 1, resolution = 5;
    /** Per hour of today: steps, distance (m), calories (cal, the app shows kcal), exercise minutes, stand. */
    public final int[][] hours = new int[24][5];
    /** Last night: start, type, light, deep and wake minutes per segment. */
    public final List<int[]> sleep = new CopyOnWriteArrayList<>();
    /** Today's heart-rate records: second of the day, bpm. */
    public final List<int[]> heartRates = new CopyOnWriteArrayList<>();
    public volatile int heartRateNow = 72, systolic = 118, diastolic = 76, spo2 = 98;
    /** 0x03 settings by minor command, in the layout the phone writes and the watch reports. */
    public final Map<Integer, byte[]> settings = new ConcurrentHashMap<>();
    /** Transferred files by D8 type (1 OTA, 2 DIY background, 4 contacts, 5 dial), CRC-checked. */
    public final Map<Integer, byte[]> files = new ConcurrentHashMap<>();
    /** Every frame the phone wrote, whole, in order. */
    public final List<byte[]> received = new CopyOnWriteArrayList<>();
    public volatile String bindCode;
    public volatile boolean refuseBind;
    /** Garble the next file chunk, as a bad radio would. */
    public volatile boolean corruptNextChunk;
    public volatile byte[] time, units, userInfo, diyElements;
    public volatile int language = -1, deviceState = 0, otaNeeds = 0;
    public volatile boolean findingWatch, cameraOpen, connected, otaUnfinished;

    private static StandInWatch current;
    private final ExecutorService radio = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "watch radio");
        t.setDaemon(true);
        return t;
    });
    private final Set<UUID> notifying = new HashSet<>();
    private final List<BluetoothGattService> services = new ArrayList<>();
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;
    private ByteArrayOutputStream file, group;
    private int fileSize;

    /**
     * Turns the phone's Bluetooth on (with its permissions granted), puts the watch in range and
     * starts the app's BLE stack as the app's start does. Call it after SpUtils.init and the
     * database are set up for the test. Robolectric gives each test a new Application while the
     * app's BLE singletons outlive it in the JVM, so they are first pointed back at a fresh state.
     */
    public static StandInWatch install() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ShadowBluetoothManager.reset();
        BleManager manager = BleManager.getInstance();
        manager.closeGatt(false);
        manager.onDisconnection();
        ReflectionHelpers.setField(manager, "mBluetoothAdapter", null);
        ReflectionHelpers.setField(manager, "bluetoothStateCallback", null);
        ReflectionHelpers.setField(BleDataReadUtils.getInstance(), "receiveBytes", null);
        DefaultConstants.WATCH_STATE = WatchState.FREE;
        // a fresh EventBus: no screens left subscribed by earlier tests, and its main-thread poster
        // is not left waiting on a message the last test's looper dropped
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        if (current != null) current.radio.shutdownNow();
        StandInWatch watch = current = new StandInWatch();
        watch.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        shadowOf(watch.device).setName(watch.name);
        shadowOf(watch.device).setGattConnectionInterceptor(watch::onNewGatt);
        KeepAliveUtil.getInstance().init(app);
        BleDataReadUtils.getInstance().init(app, 0);
        return watch;
    }

    private StandInWatch() {
        for (int h = 7; h < 20; h++) {
            hours[h] = new int[]{400 + 30 * h, 280 + 21 * h, (18 + h) * 1000, h % 3 == 0 ? 10 : 0, 1};
        }
        sleep.add(new int[]{1380, 1, 150, 90, 12});
        sleep.add(new int[]{90, 1, 120, 70, 8});
        heartRates.add(new int[]{8 * 3600, 64});
        heartRates.add(new int[]{12 * 3600 + 1800, 77});
        settings.put(0x02, new byte[]{0});                                         // 24-hour clock
        settings.put(0x03, new byte[]{(byte) 0x80, 0, 0, 30, 0, 0, 23, 59});       // HR monitor
        settings.put(0x04, new byte[]{0, 0, 60, 9, 0, 21, 0, 0x1F});                // drink water
        settings.put(0x05, new byte[]{(byte) 0x80, 0, 100, 0, 60, 9, 0, 18, 0, 12, 0, 14, 0, 0x1F});
        settings.put(0x08, new byte[]{0, 0, 22, 0, 7, 0});                          // do not disturb
        settings.put(0x09, new byte[]{1, 0, 8, 0, 22, 0});                          // raise to wake
        settings.put(0x0A, new byte[]{1, 0, 22, 0, 8, 0});                          // sleep monitor
        settings.put(0x0B, new byte[]{0x50, 0x33});                                 // no alarms, 5 max
        settings.put(0x0D, new byte[]{(byte) 0xE0, 0, 0, 0});                       // call, SMS, WeChat
        services.add(service(SERVICE, chr(WRITE, 0x08), chr(NOTIFY, 0x10)));
        services.add(service(FILE_SERVICE, chr(FILE_WRITE, 0x04), chr(FILE_NOTIFY, 0x10),
                readable(FILE_READ, () -> new byte[]{0})));
        services.add(service(UUID.fromString("0000180A" + BASE),
                readable(UUID.fromString("00002A26" + BASE), this::firmwareValue),
                readable(UUID.fromString("00002A28" + BASE), this::capabilityValue)));
        services.add(service(UUID.fromString("0000180F" + BASE),
                readable(UUID.fromString("00002A19" + BASE), () -> new byte[]{(byte) battery})));
    }

    // ---- test-facing API ----

    /** Delivers one advertisement to every scan the phone is running (legacy and LE scanner). */
    public void advertise() {
        byte[] record = Arrays.copyOf(advertisement(), 62);
        shadowOf(device).setName(name);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        for (BluetoothAdapter.LeScanCallback cb : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            cb.onLeScan(device, -52, record);
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) {
            for (ScanCallback cb : new ArrayList<>(shadowOf(scanner).getScanCallbacks())) {
                cb.onScanResult(1, new ScanResult(device, ScanRecord.parseFromBytes(record), -52, 0));
            }
        }
    }

    /** Sends a whole 0x4D frame on the notify characteristic; payloads over 200 bytes go in fragments. */
    public void sendFrame(byte[] frame) {
        sendFrame(frame, (frame.length - 5 + 199) / 200);
    }

    /** Sends a 0x4D frame split across {@code parts} notifications (header nibbles: count, number). */
    public void sendFrame(byte[] frame, int parts) {
        radio.execute(() -> {
            if (parts <= 1) {
                notifyPhone(NOTIFY, frame);
                return;
            }
            int payload = frame.length - 5, step = (payload + parts - 1) / parts;
            for (int k = 0; k < parts; k++) {
                int from = 5 + k * step, len = Math.min(step, frame.length - from);
                byte[] part = new byte[5 + len];
                System.arraycopy(frame, 0, part, 0, 3);
                part[3] = (byte) ((parts << 4) | (k + 1));
                part[4] = (byte) len;
                System.arraycopy(frame, from, part, 5, len);
                notifyPhone(NOTIFY, part);
            }
        });
    }

    /** The watch's own frames: find phone, camera open/close and shutter, measurements, unbind. */
    public void findPhone(boolean start) { sendFrame(frame(0x06, 0x01, start ? 1 : 0)); }

    public void camera(boolean open) { sendFrame(frame(0x06, 0x02, open ? 1 : 0)); }

    public void shutter() { sendFrame(frame(0x06, 0x03, 1)); }

    public void sendMeasurement(int minor) {
        int now = secondOfDay();
        byte[] p = {(byte) (now >> 24), (byte) (now >> 16), (byte) (now >> 8), (byte) now, 0, 0, 0, 0};
        if (minor == 0x12) { p[6] = (byte) systolic; p[7] = (byte) diastolic; }
        else p[7] = (byte) (minor == 0x11 ? heartRateNow : spo2);
        sendFrame(frame(0x06, minor, p));
    }

    public void unbind() {
        bindCode = null;
        sendFrame(frame(0x01, 0x82));
    }

    /** The link drops (the watch went out of range and came back). */
    public void dropLink() {
        radio.execute(() -> shadowOf(gatt).notifyDisconnection(ADDRESS));
    }

    /** Frames the phone wrote with this id and command, oldest first. */
    public List<byte[]> commands(int id, int cmd) {
        List<byte[]> out = new ArrayList<>();
        for (byte[] f : received) {
            if (f.length >= 3 && f[0] == 0x4D && (f[1] & 0xFF) == id && (f[2] & 0xFF) == cmd) out.add(f);
        }
        return out;
    }

    /** Waits (up to 20 s) for a condition while the phone's threads and main looper run. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) throw new AssertionError("watch: condition not met in 20 s");
    }

    // ---- GATT plumbing ----

    private void onNewGatt(BluetoothGatt newGatt) {
        ShadowBluetoothGatt sg = shadowOf(newGatt);
        BluetoothGattCallback app = sg.getGattCallback();
        sg.setGattCallback(new Relay(app));
        for (BluetoothGattService s : services) {
            sg.addDiscoverableService(s);
            for (BluetoothGattCharacteristic c : s.getCharacteristics()) sg.allowCharacteristicNotification(c);
        }
        sg.setPhy(BluetoothDevice.PHY_LE_1M, BluetoothDevice.PHY_LE_1M);
        radio.execute(() -> {
            sleepQuietly(50); // a link takes a moment to come up
            gatt = newGatt;
            phone = app;
            connected = true;
            BluetoothManager bm = (BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE);
            shadowOf(bm).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
            sg.notifyConnection(ADDRESS);
        });
    }

    /** Passes the phone's GATT callbacks through, and hands the watch what the phone writes. */
    private class Relay extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Relay(BluetoothGattCallback app) { this.app = app; }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connected = false;
                synchronized (notifying) { notifying.clear(); }
                ShadowBluetoothManager.reset();
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) { app.onServicesDiscovered(g, status); }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v, int status) {
            app.onCharacteristicRead(g, c, v, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue().clone();
            UUID uuid = c.getUuid();
            radio.execute(() -> onWrite(uuid, value));
            app.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            if (CCC.equals(d.getUuid()) && Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                synchronized (notifying) { notifying.add(d.getCharacteristic().getUuid()); }
            }
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) { app.onMtuChanged(g, mtu, status); }

        @Override
        public void onPhyRead(BluetoothGatt g, int tx, int rx, int status) { app.onPhyRead(g, tx, rx, status); }

        @Override
        public void onPhyUpdate(BluetoothGatt g, int tx, int rx, int status) { app.onPhyUpdate(g, tx, rx, status); }
    }

    /** Runs on the radio thread: a notification reaches the phone only on a live, enabled characteristic. */
    @SuppressWarnings("deprecation")
    private void notifyPhone(UUID uuid, byte[] value) {
        synchronized (notifying) {
            if (!connected || !notifying.contains(uuid)) return;
        }
        BluetoothGattCharacteristic c = gatt.getService(uuid.equals(NOTIFY) ? SERVICE : FILE_SERVICE).getCharacteristic(uuid);
        c.setValue(value);
        phone.onCharacteristicChanged(gatt, c);
    }

    private void onWrite(UUID uuid, byte[] v) {
        received.add(v);
        if (FILE_WRITE.equals(uuid)) onFileFrame(v);
        else if (v.length >= 5 && v[0] == 0x4D) onCommand(v[1] & 0xFF, v[2] & 0xFF, Arrays.copyOfRange(v, 5, v.length));
    }

    // ---- the 0x4D command protocol ----

    private void onCommand(int id, int cmd, byte[] p) {
        switch (id) {
            case 0x01:
                if (cmd == 0x01) {
                    String code = new String(p);
                    int result = refuseBind ? 2 : code.equals(bindCode) ? 1 : 0;
                    if (result == 0) bindCode = code;
                    sendFrame(frame(0x01, 0x81, result));
                } else if (cmd == 0x02) {
                    unbind();
                }
                break;
            case 0x02:
                if (cmd == 0x02) time = p;
                else if (cmd == 0x03) language = p[0];
                else if (cmd == 0x04) units = p;
                else if (cmd == 0x05) userInfo = p;
                break;
            case 0x03:
                if (cmd == 0x01) {
                    for (Map.Entry<Integer, byte[]> e : new TreeMap<>(settings).entrySet()) {
                        sendFrame(frame(0x03, 0x80 | e.getKey(), e.getValue()));
                    }
                    sendFrame(frame(0x03, 0x81));
                } else {
                    settings.put(cmd, p);
                }
                break;
            case 0x04:
                sendFrame(healthFrame(cmd, p.length > 0 ? p[0] : 0));
                break;
            case 0x05:
                if (cmd == 0x07) findingWatch = p[0] == 1;
                else if (cmd == 0x08) {
                    cameraOpen = p[0] == 1;
                    if (cameraOpen) camera(true);
                } else if (cmd >= 0x09 && cmd <= 0x0B && p[0] == 1) sendMeasurement(cmd + 8);
                break;
            case 0x07:
                if (cmd == 0x01) sendFrame(frame(0x07, 0x81, deviceState));
                else if (cmd == 0x03) sendFrame(frame(0x07, 0x83, md5(files.get(4))));
                else if (cmd == 0x06) sendFrame(frame(0x07, 0x86, 1));
                break;
            case 0xC2:
                if (cmd == 0x01) {
                    byte[] d = new byte[30];
                    d[0] = 3; d[1] = 0x10; d[4] = 0x01; d[5] = 5; d[6] = 1;        // 3 local, code 10000001
                    d[19] = 0x40; d[23] = 0x04; d[27] = 0x04;                        // 4 MB free, DIY 256 KB
                    sendFrame(frame(0xC2, 0x81, d));
                } else if (cmd == 0x02) {
                    byte[] d = new byte[19];
                    d[0] = (byte) 0xB2; d[7] = 8; d[9] = 7;               // code B2000000, 8 elements, 7 colours
                    d[10] = 1; d[11] = 1; d[12] = 1; d[17] = 10; d[18] = 1;  // 1 top, 1 bottom, 1 background, 10 s
                    sendFrame(frame(0xC2, 0x82, d));
                } else if (cmd == 0x03) {
                    diyElements = p;
                    sendFrame(frame(0xC2, 0x08, 1));
                } else if (cmd == 0x06 || cmd == 0x08) {
                    sendFrame(frame(0xC2, cmd == 0x06 ? 0x07 : 0x08, 1));
                }
                break;
            case 0xC3:
                if (cmd == 0x01) sendFrame(frame(0xC3, 0x81, fwMajor, fwMinor, otaNeeds >> 8, otaNeeds));
                else if (cmd == 0x02) sendFrame(frame(0xC3, 0x82, otaUnfinished ? 1 : 0));
                break;
            default:
                break;
        }
    }

    /** 0x04 data replies for the day asked for: 1 is today, which is all this watch keeps. */
    private byte[] healthFrame(int cmd, int day) {
        Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR) - 2000, m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        if (cmd == 0x01) {
            int[] sum = new int[5];
            for (int[] h : hours) for (int i = 0; i < 5; i++) sum[i] += h[i];
            put(o, sum[0], 4); put(o, sum[1], 4); put(o, sum[2], 4); put(o, sum[3], 2); put(o, sum[4], 2);
            return frame(0x04, 0x81, o.toByteArray());
        }
        o.write((y << 1) | (m >> 3));
        o.write(((m & 7) << 5) | d);
        o.write(0);
        boolean today = day == 1;
        if (cmd == 0x02) {
            o.write(today ? 1 : 0);
            for (int[] h : hours) {
                put(o, h[0], 2); put(o, h[1], 2); put(o, h[2], 4); put(o, h[3], 2); put(o, h[4], 2);
            }
            return frame(0x04, 0x82, o.toByteArray());   // 24 slots of 12 bytes after the flag
        } else if (cmd == 0x03 || cmd == 0x04) {
            o.write(today ? sleep.size() : 0);
            if (today) for (int[] s : sleep) for (int v : s) put(o, v, 2);
            return frame(0x04, 0x84, o.toByteArray());
        } else if (cmd == 0x07) {
            o.write(today ? heartRates.size() : 0);
            if (today) for (int[] r : heartRates) { put(o, r[0], 4); put(o, 1, 1); put(o, 0, 2); put(o, r[1], 1); }
            return frame(0x04, 0x87, o.toByteArray());
        }
        o.write(0); // no records of other kinds
        return frame(0x04, 0x80 | cmd, o.toByteArray());
    }

    // ---- the D8/D9 file protocol (06E9CDD4 in, 06E9CDD3 out) ----

    private void onFileFrame(byte[] f) {
        if ((f[0] & 0xFF) == 0xD9) {
            if (file == null) return;
            byte[] chunk = Arrays.copyOfRange(f, 1, f.length);
            if (corruptNextChunk) { chunk[0] ^= 0x5A; corruptNextChunk = false; }
            group.write(chunk, 0, chunk.length);
            file.write(chunk, 0, chunk.length);
            return;
        }
        if (f.length <= 2) return; // bare D8: restart after a transfer
        int type = f[1] & 0xFF, idx = f[2] & 0xFF, sub = f[3] & 0xFF;
        if (sum(f, f.length - 1) != (f[f.length - 1] & 0xFF)) {
            fileReply(type, idx, sub, 5);
            return;
        }
        if (sub == 0x01) {
            fileSize = ((f[10] & 0xFF) << 24) | ((f[11] & 0xFF) << 16) | ((f[12] & 0xFF) << 8) | (f[13] & 0xFF);
            file = new ByteArrayOutputStream();
            group = new ByteArrayOutputStream();
            fileReply(type, idx, sub, 0, 0, 200, 0, 20, 21, 30);   // 200-byte frames, 20 ms, 21 per group, 30 s
        } else if (sub == 0x02 && file != null) {
            boolean ok = crc8(group.toByteArray()) == (f[8] & 0xFF);
            group.reset();
            if (!ok) file = null;
            fileReply(type, idx, sub, ok ? 0 : 9);
        } else if (sub == 0x03 && file != null) {
            byte[] data = file.toByteArray();
            boolean ok = data.length == fileSize && crc8(data) == (f[8] & 0xFF);
            if (ok) files.put(type, data);
            file = null;
            fileReply(type, idx, sub, ok ? 0 : 10);
        }
    }

    private void fileReply(int type, int idx, int sub, int status, int... payload) {
        byte[] r = new byte[9 + payload.length];
        r[0] = (byte) 0xD8; r[1] = (byte) type; r[2] = (byte) idx; r[3] = (byte) (sub | 0x80);
        r[5] = (byte) status; r[6] = (byte) (payload.length >> 8); r[7] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++) r[8 + i] = (byte) payload[i];
        r[r.length - 1] = (byte) sum(r, r.length - 1);
        radio.execute(() -> notifyPhone(FILE_NOTIFY, r));
    }

    // ---- values the phone reads ----

    private byte[] firmwareValue() {
        byte[] v = new byte[43];
        byte[] code = uniqueCode.getBytes();
        System.arraycopy(code, 0, v, 1, Math.min(code.length, 40));
        v[41] = (byte) fwMajor;
        v[42] = (byte) fwMinor;
        return v;
    }

    /** 2A28: functions, screen, platform, languages, notification apps, wallets, dial support. */
    private byte[] capabilityValue() {
        byte[] v = new byte[42];
        v[0] = 1; v[1] = (byte) protocolVersion;
        v[2] = (byte) 0xF9;          // steps, sleep, heart rate, pressure, oxygen, sport
        v[3] = (byte) 0xDE;          // water, sedentary, menstrual, DND, raise to wake, alarm
        v[4] = (byte) 0xAE;          // wallet, contacts, OTA, dial push, DIY dial
        v[5] = 0x40;                 // weather
        v[6] = 0x04;                 // activity targets
        v[12] = (byte) screenShape; v[13] = (byte) resolution; v[14] = (byte) platform; v[15] = 1;   // single dial
        v[16] = (byte) 0xC0;         // English, simplified Chinese
        v[22] = (byte) 0xFF; v[23] = (byte) 0xFF; v[24] = (byte) 0xF8;
        v[30] = (byte) 0xE0;         // WeChat, QQ, Alipay wallets
        v[38] = 1;
        v[40] = (byte) 0xFF; v[41] = (byte) 0xE0;
        return v;
    }

    private byte[] advertisement() {
        byte[] n = name.getBytes();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(2); o.write(0x01); o.write(0x06);
        o.write(n.length + 1); o.write(0x09); o.write(n, 0, n.length);
        o.write(13); o.write(0xFF); o.write(0x4D); o.write(0x57);           // company id
        for (String b : ADDRESS.split(":")) o.write(Integer.parseInt(b, 16));
        o.write(0xAB); o.write(0xAC); o.write(pid >> 8); o.write(pid);
        return o.toByteArray();
    }

    // ---- helpers ----

    private static byte[] frame(int id, int cmd, int... payload) {
        byte[] p = new byte[payload.length];
        for (int i = 0; i < p.length; i++) p[i] = (byte) payload[i];
        return frame(id, cmd, p);
    }

    private static byte[] frame(int id, int cmd, byte[] payload) {
        byte[] f = new byte[5 + payload.length];
        f[0] = 0x4D; f[1] = (byte) id; f[2] = (byte) cmd; f[4] = (byte) payload.length;
        System.arraycopy(payload, 0, f, 5, payload.length);
        return f;
    }

    private static void put(ByteArrayOutputStream o, int v, int n) {
        for (int i = n - 1; i >= 0; i--) o.write(v >> (8 * i));
    }

    private static int sum(byte[] b, int len) {
        int s = 0;
        for (int i = 0; i < len; i++) s += b[i] & 0xFF;
        return s & 0xFF;
    }

    /** CRC-8, polynomial x^8+x^5+x^4+1, initial 0, most significant bit first. */
    private static int crc8(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x31) & 0xFF : (crc << 1) & 0xFF;
        }
        return crc;
    }

    private static byte[] md5(byte[] data) {
        try {
            return data == null ? new byte[16] : MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int secondOfDay() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
    }

    private static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }

    private static BluetoothGattService service(UUID uuid, BluetoothGattCharacteristic... chars) {
        BluetoothGattService s = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (BluetoothGattCharacteristic c : chars) s.addCharacteristic(c);
        return s;
    }

    private static BluetoothGattCharacteristic chr(UUID uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties, 0x11);
        c.addDescriptor(new BluetoothGattDescriptor(CCC, 0x11));
        return c;
    }

    /** A readable characteristic whose value is worked out from the watch's state at each read. */
    private static BluetoothGattCharacteristic readable(UUID uuid, Supplier<byte[]> value) {
        return new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_READ, 0x01) {
            @Override
            public byte[] getValue() {
                return value.get();
            }
        };
    }
}
