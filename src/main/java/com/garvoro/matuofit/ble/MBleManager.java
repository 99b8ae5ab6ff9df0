/*
 * Wraps one BLE central connection to a single bound peripheral using the Blessed library. init
 * creates the central manager. Scan, connect, read, write and notify calls all act on the one
 * current peripheral field. The constructor starts two background threads. One drains a queue of
 * incoming characteristic values and hands each value to the data listeners. The other polls every
 * few seconds and, while Bluetooth is on and permissions are granted, reconnects to the address
 * saved in shared preferences. Connection and notification events from the library are posted to
 * the main thread for the state listeners. init must run before any scan or connect call, since
 * those use the central manager without a null check.
 */
package com.garvoro.matuofit.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.zenbeno.util.HexUtil;
import com.zenbeno.util.LogUtils;
import com.zenbeno.util.SpUtils;
import com.zenbeno.util.ToastTool;
import com.garvoro.matuofit.MyApplication;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ble.beans.BleBean;
import com.garvoro.matuofit.ble.beans.DeviceBindInfo;
import com.garvoro.matuofit.ble.listener.BleAdapterStateListener;
import com.garvoro.matuofit.ble.listener.BleDataListener;
import com.garvoro.matuofit.ble.listener.BleScanListener;
import com.garvoro.matuofit.ble.listener.BleStateListener;
import com.garvoro.matuofit.ble.utils.NotifyWriteUtils;
import com.welie.blessed.BluetoothCentralManager;
import com.welie.blessed.BluetoothCentralManagerCallback;
import com.welie.blessed.BluetoothPeripheral;
import com.welie.blessed.BluetoothPeripheralCallback;
import com.welie.blessed.ConnectionState;
import com.welie.blessed.GattStatus;
import com.welie.blessed.HciStatus;
import com.welie.blessed.ScanFailure;
import com.welie.blessed.ScanMode;
import com.welie.blessed.WriteType;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A process-wide instance is reached through getInstance, but the constructor is public and starts
 * both worker threads, so every instance created runs its own pair.
 */
public class MBleManager {
    /**
     * Published through double-checked locking; volatile makes the fully built object visible to
     * threads that read it outside the lock.
     */
    private volatile static MBleManager instance = null;
    /**
     * Null until init; isBluetoothEnabled and isScanning treat null as off and return false.
     */
    private BluetoothCentralManager central = null;
    /**
     * The one peripheral that every read, write, notify and state query acts on; it is replaced by
     * each connect call and by the connected callback.
     */
    private BluetoothPeripheral peripheral = null;
    /**
     * Main-looper handler that carries listener callbacks and the delayed notify setup onto the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BleScanListener scanListener = null;
    private BleAdapterStateListener adapterStateListener = null;
    private Handler connectHandler = new Handler(Looper.getMainLooper());

    /**
     * Created lazily on first add; CopyOnWriteArraySet lets loops iterate while listeners are
     * added or removed, and a listener added twice is kept once.
     */
    private Set<BleStateListener> mStateListenerSet = null;
    private Set<BleDataListener> mDataListenerSet = null;
    /**
     * Retry counter used by the watcher only below Android O: 0 lets the next round start a scan,
     * other values stop the scan, and it wraps to 0 after passing 5.
     */
    private int connectTimes = 0;
    /**
     * Loop condition for the reconnect watcher thread.
     */
    private boolean isInspectBleState = true;
    /**
     * Hand-off from the peripheral callback to the dispatch thread; it holds at most 100 values.
     */
    private BlockingQueue<BleBean> topicNameQueue = new ArrayBlockingQueue<BleBean>(100);
    /**
     * Loop condition for the dispatch thread.
     */
    private boolean isMyThread = false;
    private MyThread myThread;
    private MyBleState myBleState;

    public MBleManager() {
        // join on a thread that was never started returns at once, so this block only clears and
        // then sets the loop flag before starting the dispatcher.
        if (myThread == null) {
            myThread = new MyThread();
        }
        try {
            isMyThread = false;
            myThread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        isMyThread = true;
        myThread.start();

        // Same pattern for the watcher: join returns immediately on the unstarted thread, then the
        // flag is set and the thread starts.
        if (myBleState == null) {
            myBleState = new MyBleState();
        }
        try {
            isInspectBleState = false;
            myBleState.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        isInspectBleState = true;
        myBleState.start();
    }

    /**
     * Dispatch loop: take blocks until a value is queued, then each data listener gets onChange on
     * this worker thread, not on the main thread.
     */
    class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (isMyThread) {
                try {
                    BleBean bean = topicNameQueue.take();
                    if (mDataListenerSet != null) {
                        for (BleDataListener listener : mDataListenerSet) {
                            listener.onChange(bean.getUuid(), bean.getBytes());
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt while waiting ends the thread with an unchecked exception, so
                    // dispatching stops for good.
                    throw new RuntimeException(e);
                }
            }

        }
    }

    /**
     * Reconnect watcher that runs for the life of the instance and sleeps between rounds.
     */
    class MyBleState extends Thread {
        @Override
        public void run() {
            super.run();
            while (isInspectBleState) {
                // getInstance is synchronized, so on the first pass this call waits until the
                // constructor that started the thread has returned. Before init,
                // isBluetoothEnabled is false and the loop only sleeps.
                if (MBleManager.getInstance().isBluetoothEnabled() && isBlePermissionGranted()) {
                    DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
                    // Only a stored binding that is bonded and has an address triggers
                    // reconnection; disconnect clears this key, which stops further reconnect
                    // attempts.
                    if (deviceBindInfo != null && deviceBindInfo.isBonded() && !TextUtils.isEmpty(deviceBindInfo.getAddress())) {
                        // Skipped while an attempt is already in progress, so rounds do not stack
                        // connection requests.
                        if (!MBleManager.this.isConnecting()) {

                            // Trace from 0 with no scan running: this round scans; the next stops
                            // the scan and sets 1; later rounds raise it to 2, 3, 4, 5, then 6
                            // wraps to 0. The round after that scans again if no scan is running.
                            // startScan(null) keeps any earlier scan listener, which therefore
                            // sees these starts.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                if (connectTimes == 0 && !MBleManager.getInstance().isScanning()) {
                                    MBleManager.this.startScan(null);
                                } else {
                                    if (isScanning()) MBleManager.this.stopScan();
                                    connectTimes++;
                                    if (connectTimes > 5) {
                                        connectTimes = 0;
                                    }
                                }
                            } else {
                                // From Android O on, any running scan is stopped before
                                // connecting.
                                if (isScanning()) MBleManager.this.stopScan();
                            }
                            // A connect request goes out every round that reaches here, whether or
                            // not a scan was just started.
                            MBleManager.this.connect(deviceBindInfo.getAddress());
                        }
                    }
                }
                try {
                    // Polls every 10 s while connected and every 3 s otherwise, including while
                    // Bluetooth is off.
                    if (MBleManager.getInstance().isConnect()) {
                        Thread.sleep(10000);
                    } else {
                        Thread.sleep(3000);
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Both the method lock and the inner class lock guard creation, so only one instance comes out
     * of this path.
     */
    public static synchronized MBleManager getInstance() {
        if (instance == null) {
            synchronized (MBleManager.class) {
                if (instance == null) {
                    instance = new MBleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the central manager only once, with low-latency scanning; later calls keep the first
     * manager, context and callback handler. The NotifyWriteUtils singleton is also created here.
     */
    public void init(Context context) {
        LogUtils.d("TAO", "init: 初始化蓝牙服务");
        if (central == null) {
            central = new BluetoothCentralManager(context, bluetoothCentralManagerCallback, connectHandler);
            central.setScanMode(ScanMode.LOW_LATENCY);
        }
        NotifyWriteUtils.getInstance();
    }


    public boolean isBluetoothEnabled() {
        if (central == null) {
            return false;
        }
        return central.isBluetoothEnabled();
    }

    /**
     * On Android 12 and later this returns silently without BLUETOOTH_CONNECT permission;
     * otherwise it asks the default adapter to turn on and ignores the result.
     */
    public void enableBluetooth(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        BluetoothAdapter.getDefaultAdapter().enable();
    }


    public boolean isScanning() {
        if (central == null) {
            return false;
        }
        return central.isScanning();
    }

    /**
     * A non-null listener replaces the stored one, while null keeps it. If a scan is already
     * running and a listener exists, onScanFail is reported and no new scan starts. With no
     * listener, the scan call is made anyway.
     */
    public void startScan(BleScanListener listener) {
        if (listener != null) scanListener = listener;
        if (central.isScanning()) {
            if (scanListener != null) {
                scanListener.onScanFail();
                return;
            }
        }
        if (scanListener != null)
            scanListener.onScanStart();
        central.scanForPeripherals();
    }

    /**
     * onScanStop is reported even when no scan was running.
     */
    public void stopScan() {
        if (central.isScanning())
            central.stopScan();
        if (scanListener != null)
            scanListener.onScanStop();
    }

    /**
     * The peripheral is recorded before connecting, so isConnecting and isConnect follow this
     * attempt at once.
     */
    public void connect(BluetoothPeripheral bluetoothPeripheral) {
        peripheral = bluetoothPeripheral;
        central.connectPeripheral(bluetoothPeripheral, peripheralCallback);
    }

    public void connect(String address) {
        // 17 is the length of a colon-separated MAC address such as AA:BB:CC:DD:EE:FF; shorter or
        // empty input is ignored.
        if (TextUtils.isEmpty(address) || address.length() < 17) {
            return;
        }
        // Android expects upper-case hex digits in addresses, so lower-case input is normalized
        // before the lookup.
        peripheral = central.getPeripheral(address.toUpperCase());
        central.connectPeripheral(peripheral, peripheralCallback);
    }

    /**
     * A pending connecting attempt on the current peripheral is cancelled first. Then the library
     * is asked for a background auto-connect to the address exactly as given.
     */
    public void autoConnect(String address) {
        if (TextUtils.isEmpty(address) || address.length() < 17) {
            return;
        }
        if (peripheral != null && (peripheral.getState() == ConnectionState.CONNECTING)) {
            peripheral.cancelConnection();
        }
        peripheral = central.getPeripheral(address);
        LogUtils.w("MBleManager autoConnect");
        central.autoConnectPeripheral(peripheral, peripheralCallback);
    }


    /**
     * If enabling or disabling fails, the service cache is cleared and the link dropped, so the
     * disconnect callback fires. The watcher then reconnects if a binding is still stored. With no
     * peripheral, nothing happens.
     */
    public void setNotify(String serviceUUid, String notifyUUid, boolean enable) {
        if (peripheral != null) {
            if (!peripheral.setNotify(UUID.fromString(serviceUUid), UUID.fromString(notifyUUid), enable)) {
                peripheral.clearServicesCache();
                peripheral.cancelConnection();
            }
        }
    }

    /**
     * Stored device data, including the binding, is cleared first, even with no peripheral, so the
     * watcher stops reconnecting.
     */
    public void disconnect() {
        clearSpData();
        if (peripheral == null) {
            return;
        }
        peripheral.cancelConnection();
    }

    public boolean isConnect() {
        if (peripheral == null) {
            return false;
        }
        return peripheral.getState() == ConnectionState.CONNECTED;
    }

    public boolean isConnecting() {
        if (peripheral == null) {
            return false;
        }
        return peripheral.getState() == ConnectionState.CONNECTING;
    }

    /**
     * Removes the binding, version and every stored device setting and dial entry, so the next
     * bind starts from empty preferences.
     */
    public void clearSpData() {
        SpUtils.getInstance().clearShareData("key_device_pid");
        SpUtils.getInstance().clearShareData("key_device_bind_info");
        SpUtils.getInstance().clearShareData("key_device_version");
        SpUtils.getInstance().clearShareData("key_device_setting_notification_support_app");
        SpUtils.getInstance().clearShareData("key_device_setting_time_format");
        SpUtils.getInstance().clearShareData("key_device_setting_dnd");
        SpUtils.getInstance().clearShareData("key_device_setting_raise_to_wake");
        SpUtils.getInstance().clearShareData("key_device_setting_sedentary");
        SpUtils.getInstance().clearShareData("key_device_setting_hr_monitoring");
        SpUtils.getInstance().clearShareData("key_device_setting_alarm");
        SpUtils.getInstance().clearShareData("key_device_setting_sleep_monitor");
        SpUtils.getInstance().clearShareData("key_device_setting_sleep_drink_water_reminder");
        SpUtils.getInstance().clearShareData("key_device_setting_wallet");
        SpUtils.getInstance().clearShareData("key_device_setting_menstrual_period");
        SpUtils.getInstance().clearShareData("key_device_setting_wallet_qr_code_info");
        SpUtils.getInstance().clearShareData("key_device_setting_file_transfer");
        SpUtils.getInstance().clearShareData("key_device_dial_info");
        SpUtils.getInstance().clearShareData("sp_diy_dial_image");
        SpUtils.getInstance().clearShareData("key_device_diy_dial_info");
    }

    public String getDeviceName() {
        if (peripheral == null) {
            return "";
        }
        // Returns an empty string when no peripheral is set; otherwise the name is returned with
        // surrounding whitespace removed.
        return peripheral.getName().trim();
    }

    public String getDeviceAddress() {
        if (peripheral == null) {
            return "";
        }
        return peripheral.getAddress();
    }


    /**
     * The first byte picks the route, so data must hold at least one byte. 0xD8 or 0xD9 goes to
     * the write characteristic of the 06E9CDD2 service; anything else goes to the 4F54C00C
     * service. Example: {0xD9, 0x01} is written to 06E9CDD4.
     */
    public boolean writeData(byte[] data) {
        // Commands starting with 0xD8 / 0xD9 go to the second service
        if (data[0] == (byte) 0xD8 || data[0] == (byte) 0xD9) {
            return writeData(data, "06E9CDD2-C2B8-662D-1817-07519D11724D", "06E9CDD4-C2B8-662D-1817-07519D11724D");
        } else {
            return writeData(data, "4F54C00C-372D-75E8-3FB2-F2699BB23E40", "4F54C00E-372D-75E8-3FB2-F2699BB23E40");
        }
    }

    /**
     * Returns false with no peripheral; otherwise it returns the library's answer to a
     * write-without-response request, and onCharacteristicWrite later reports each write to the
     * data listeners.
     */
    public boolean writeData(byte[] data, String serviceUuid, String characteristicUuid) {
        if (peripheral == null) return false;
        return peripheral.writeCharacteristic(UUID.fromString(serviceUuid), UUID.fromString(characteristicUuid), data, WriteType.WITHOUT_RESPONSE);
    }

    public boolean readData(String serviceUuid, String characteristicUuid) {
        if (peripheral == null) return false;
        UUID sUuid = UUID.fromString(serviceUuid);
        UUID cUuid = UUID.fromString(characteristicUuid);
        return peripheral.readCharacteristic(sUuid, cUuid);
    }

    public synchronized void addConnectStateListener(BleStateListener listener) {
        LogUtils.d("addConnectStateListener ---- BleStateListener");
        if (mStateListenerSet == null) {
            mStateListenerSet = new CopyOnWriteArraySet<>();
        }
        mStateListenerSet.add(listener);
    }

    /**
     * The set is created lazily on the first add, like the state listener set.
     */
    public void addBleDataListener(BleDataListener listener) {
        if (mDataListenerSet == null)
            mDataListenerSet = new CopyOnWriteArraySet<>();
        mDataListenerSet.add(listener);
    }

    public void removeBleDataListener(BleDataListener listener) {
        if (mDataListenerSet == null) return;
        mDataListenerSet.remove(listener);
    }

    public void removeScanListener() {
        scanListener = null;
    }

    /**
     * 23 is the default BLE ATT MTU, returned when no peripheral is set.
     */
    public int getPeripheralMtu() {
        if (peripheral != null)
            return peripheral.getCurrentMtu();
        return 23;
    }

    /**
     * 移除GATT状态监听
     *
     * @param listener
     */
    public synchronized void removeConnectStateListener(BleStateListener listener) {
        LogUtils.d("removeConnectStateListener ---- BleStateListener");
        if (mStateListenerSet == null)
            return;

        mStateListenerSet.remove(listener);
    }


    /**
     * 移除所有GATT状态监听
     */
    public synchronized void removeAllConnectGattCallback() {
        if (mStateListenerSet != null)
            mStateListenerSet.clear();
    }

    public void setAdapterStateListener(BleAdapterStateListener listener) {
        adapterStateListener = listener;
    }


    /**
     * Fine location is always required; on Android 12 and later BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT must also be granted.
     */
    public boolean isBlePermissionGranted() {
        boolean location = false;
        location = ActivityCompat.checkSelfPermission(MyApplication.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!location
                    || ActivityCompat.checkSelfPermission(MyApplication.getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(MyApplication.getApplication(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                location = false;
            }
        }
        return location;
    }

    /**
     * Clears the service cache of the current peripheral, if any, and returns false in every case.
     */
    public boolean refreshDeviceCache() {
        if (peripheral != null)
            peripheral.clearServicesCache();
        return false;
    }

    public boolean isDeviceIdle() {
        return isDeviceIdle(true);
    }


    /**
     * Only the connection is checked; when not connected and showToast is true, the not-connected
     * string is shown as a toast.
     */
    public boolean isDeviceIdle(boolean showToast) {
        if (!isConnect()) {
            if (showToast)
                ToastTool.getInstance().tShow(MyApplication.getApplication().getString(R.string.device_not_connect));
            return false;
        }
        return true;
    }

    private final BluetoothCentralManagerCallback bluetoothCentralManagerCallback = new BluetoothCentralManagerCallback() {
        @Override
        public void onConnectedPeripheral(BluetoothPeripheral peripheral) {
            LogUtils.i("connected to " + peripheral.getName());
            // Adopts the connected peripheral, so a device found by scan or auto-connect becomes
            // the target of later reads and writes.
            MBleManager.this.peripheral = peripheral;

            // Listeners run on the main looper; the set is read when the posted task runs, not
            // when the event arrived.
            handler.post(() -> {
                if (mStateListenerSet != null) {
                    Set<BleStateListener> tempSet = mStateListenerSet;
                    for (BleStateListener listener : tempSet) {
                        listener.onConnectSuccess();
                    }
                }
            });
        }

        @Override
        public void onConnectionFailed(final BluetoothPeripheral peripheral, final HciStatus status) {
            LogUtils.e("connection " + peripheral.getName() + " failed with status " + status);
            handler.post(() -> {
                if (mStateListenerSet != null) {
                    Set<BleStateListener> tempSet = mStateListenerSet;
                    for (BleStateListener listener : tempSet) {
                        listener.onConnectFail(status.toString());
                    }
                }
            });
        }

        @Override
        public void onDisconnectedPeripheral(final BluetoothPeripheral peripheral, final HciStatus status) {

            LogUtils.i("disconnected " + peripheral.getName() + " with status " + status);
            // The service cache is cleared on every disconnect, so the next connection rediscovers
            // services.
            refreshDeviceCache();
            handler.post(() -> {
                if (mStateListenerSet != null) {
                    Set<BleStateListener> tempSet = mStateListenerSet;
                    for (BleStateListener listener : tempSet) {
                        listener.onDisConnected(status.toString());
                    }
                }
            });

        }


        @Override
        public void onDiscoveredPeripheral(BluetoothPeripheral peripheral, ScanResult scanResult) {
            // Scan results go only to the current scan listener and are dropped when none is set.
            if(scanListener!=null)
            scanListener.onDiscoverDevice(peripheral,scanResult);
        }

        @Override
        public void onBluetoothAdapterStateChanged(int state) {
            LogUtils.i("bluetooth adapter changed state to " + state);
            // The cache is also cleared when the adapter turns back on, before the adapter
            // listener hears of the change.
            if (state == BluetoothAdapter.STATE_ON) {
                refreshDeviceCache();
            }
            if (adapterStateListener != null) {
                adapterStateListener.onStateChange(state);
            }
        }

        @Override
        public void onScanFailed(ScanFailure scanFailure) {
            LogUtils.i("scanning failed with error " + scanFailure);
            if (scanListener != null)
                scanListener.onScanFail();
        }
    };

    private final BluetoothPeripheralCallback peripheralCallback = new BluetoothPeripheralCallback() {

        @Override
        public void onServicesDiscovered(BluetoothPeripheral peripheral) {
            LogUtils.i("onServicesDiscovered " + peripheral.getAddress());

            // Asks for a 247-byte MTU, then reads the standard Battery Level characteristic of the
            // Battery Service. Its value reaches the data listeners through
            // onCharacteristicUpdate.
            peripheral.requestMtu(247);
            readData("0000180F-0000-1000-8000-00805F9B34FB", "00002a19-0000-1000-8000-00805F9B34FB");

            // After 1.5 s, notifications are enabled on one characteristic in each of the two
            // services that writeData writes to. A failure there drops the link through setNotify.
            handler.postDelayed(() -> {
                setNotify("4F54C00C-372D-75E8-3FB2-F2699BB23E40", "4F54C00D-372D-75E8-3FB2-F2699BB23E40", true);
                setNotify("06E9CDD2-C2B8-662D-1817-07519D11724D", "06E9CDD3-C2B8-662D-1817-07519D11724D", true);
            }, 1500);

        }

        @Override
        public void onNotificationStateUpdate(final BluetoothPeripheral peripheral, final BluetoothGattCharacteristic characteristic, GattStatus status) {
            LogUtils.d("onNotificationStateUpdate:   " + status + "   isNotifying: " + peripheral.isNotifying(characteristic));
            // onNotifySuccess fires only when the characteristic actually reports notifying, so a
            // successful disable produces no callback.
            if (status == GattStatus.SUCCESS) {

                if (mStateListenerSet != null) {
                    handler.post(() -> {
                        // Checked again inside the post, as the set is read anew on the main
                        // thread.
                        if (mStateListenerSet == null)
                            return;

                        if (peripheral.isNotifying(characteristic)) {
                            for (BleStateListener listener : mStateListenerSet) {
                                listener.onNotifySuccess(characteristic.getUuid() != null ? characteristic.getUuid().toString() : "");
                            }
                        }
                    });
                }
            } else {
                if (mStateListenerSet != null) {
                    handler.post(() -> {
                        if (mStateListenerSet == null)
                            return;

                        if (peripheral.isNotifying(characteristic)) {
                            for (BleStateListener listener : mStateListenerSet) {
                                listener.onNotifyFail(characteristic.getUuid().toString());
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onCharacteristicWrite(final BluetoothPeripheral peripheral, byte[] value, final BluetoothGattCharacteristic characteristic, final GattStatus status) {
            // Called directly from the library callback, not posted. The UUID is upper-cased to
            // match the form used for incoming values.
            if (mDataListenerSet != null) {
                for (BleDataListener listener : mDataListenerSet) {
                    listener.onWrite(characteristic.getUuid().toString().toUpperCase(), status == GattStatus.SUCCESS);
                }
            }
        }

        @Override
        public void onCharacteristicUpdate(BluetoothPeripheral peripheral, byte[] value, BluetoothGattCharacteristic characteristic, GattStatus status) {
            // Failed reads and notifications are dropped and never reach the queue.
            if (status != GattStatus.SUCCESS)
                return;

            String uuidStr = characteristic.getUuid().toString().toUpperCase();
            LogUtils.i("app收到" + uuidStr + " 数据: " + HexUtil.formatHexString(value));
            // offer never blocks the callback; when 100 values are already waiting, this one is
            // dropped.
            topicNameQueue.offer(new BleBean(uuidStr, value));

        }

        @Override
        public void onMtuChanged(BluetoothPeripheral peripheral, int mtu, GattStatus status) {
            // Only logged; getPeripheralMtu asks the peripheral for its current MTU on demand.
            LogUtils.i("new MTU set: " + mtu);
        }

    };


}
