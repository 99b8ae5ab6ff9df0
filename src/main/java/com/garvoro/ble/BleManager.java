/*
 * Manages one BLE GATT link as a process-wide singleton: scanning, connecting with a bounded
 * reconnect loop, service discovery, notification setup, MTU/PHY negotiation, and reading and
 * writing characteristics. Outgoing bytes are queued by putDataInQueue and drained by a background
 * loop started in the constructor, which picks the target characteristic from the first byte and
 * splits data into pieces that fit the negotiated MTU. GATT callbacks update the shared fields
 * connectLogoType, sign, MTU and mBluetoothGatt, and pass received bytes to receiveDataCallback.
 * init must run first, since mContext and mBluetoothAdapter are set only there and most other
 * methods read them.
 */
package com.garvoro.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.app.ActivityCompat;

import com.garvoro.ble.interfaces.BleCallback;
import com.garvoro.ble.interfaces.BluetoothStateCallback;
import com.garvoro.ble.interfaces.ConnectResultCallback;
import com.garvoro.ble.interfaces.ReceiveDataCallback;
import com.garvoro.ble.interfaces.ScanDeviceCallback;
import com.garvoro.ble.receiver.BluetoothStateReceiver;
import com.garvoro.ble.scan.BLEDeviceScan;
import com.garvoro.util.LogUtils;
import com.garvoro.util.ThreadPoolUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 蓝牙链接管理类
 */
public class BleManager implements BleCallback {
    private static String TAG = "BleManager";
    /**
     * Main service; its notify characteristic is enabled after discovery, and getWriteUuid sends
     * every packet not starting with 0xd8/0xd9 to its write characteristic.
     */
    private final static UUID SERVICE_UUID = UUID.fromString("4F54C00C-372D-75E8-3FB2-F2699BB23E40");// 服务UUID
    public final static UUID CHARACTERISTIC_NOTIFY = UUID.fromString("4F54C00D-372D-75E8-3FB2-F2699BB23E40");// 可通知特征 UUID
    private final static UUID WRITE_UUID = UUID.fromString("4F54C00E-372D-75E8-3FB2-F2699BB23E40");// 可写特征 UUID

    /**
     * Packets whose first byte is 0xd8 or 0xd9 go to this service's write characteristic, and
     * discovery checks its read characteristic to decide which connect callback fires.
     */
    public final static UUID BIG_FILE_TRANSFER_SERVER_UUID=UUID.fromString("06E9CDD2-C2B8-662D-1817-07519D11724D");// 大文件传输服务UUID
    public final static UUID BIG_FILE_TRANSFER_CHARACTERISTIC_NOTIFY_UUID = UUID.fromString("06E9CDD3-C2B8-662D-1817-07519D11724D");// 大文件传输可通知特征 UUID
    public final static UUID BIG_FILE_TRANSFER_CHARACTERISTIC_WRITE_UUID = UUID.fromString("06E9CDD4-C2B8-662D-1817-07519D11724D");// 大文件传输可写特征 UUID
    public final static UUID BIG_FILE_TRANSFER_CHARACTERISTIC_READ_UUID = UUID.fromString("06E9CDD5-C2B8-662D-1817-07519D11724D");// 大文件传输可读特征 UUID

    /**
     * Bounds both the busy-wait in writeCharacteristic and the descriptor-write retry loop in
     * setCharacteristicNotification.
     */
    private static long CMD_TIMEOUT = 2000;// 命令超时时间 单位:毫秒

    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    /**
     * Unbounded FIFO filled by putDataInQueue and drained only by sendRunnable; it is cleared on
     * STATE_CONNECTED and in closeGatt, so packets queued for an earlier link are not written to a
     * new one.
     */
    private LinkedBlockingQueue<byte[]> mSendQueue = new LinkedBlockingQueue<>();// 发送队列
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile BleManager INSTANCE = null;
    private ConnectResultCallback connectResultCallback;
    private BluetoothStateCallback bluetoothStateCallback;
    /**
     * Static and overwritten on every init call; connect, scanDevice, getConnectState and the
     * permission checks all read it.
     */
    private static Context mContext;// 全局上下文
    private ReceiveDataCallback receiveDataCallback;
    private ScanDeviceCallback scanDeviceCallback;
    /**
     * Starts at 30 s, but the first scanDevice(true) call sets it to 15 s and it stays 15 s for
     * every later scan, including scanDevice(false).
     */
    private long scanTimeOut = 30 * 1000;// 蓝牙扫描超时时间
    /**
     * Starts as the value requested after discovery (512) and is replaced by the negotiated value
     * in onMtuChanged; sendRunnable reads it for each packet to size its pieces.
     */
    private int MTU = 512;
    private int DEFAULT_MTU = 247;// 默认MTU
    private boolean autoChangeMtu = true;// 是否需要自动设置MTU
    /**
     * Last device passed to connect; onConnectionStateChange reuses it to reconnect after a drop
     * while still connecting.
     */
    private BluetoothDevice device;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs for the life of the process on a pool thread: take blocks until a packet is queued, and
     * any exception, interruption included, is swallowed so the loop keeps draining.
     */
    Runnable sendRunnable = () -> {
        while (true) {
            try {
                byte[] data = mSendQueue.take();
                // Reads data[0], so an empty array throws here and is dropped by the catch below.
                UUID[] uuidArr = getWriteUuid(data);
                // Anything no longer than the current ATT payload (MTU minus 3) goes out as one
                // write. Longer data is cut into payload-sized pieces sent in order, 20 ms apart.
                // For example, with MTU 247 a 600-byte array goes out as 244, 244 and 112 bytes.
                int payload = MTU - 3;
                if (data.length <= payload) {
                    send(uuidArr, data);
                    // The 20 ms pause paces consecutive packets; writeCharacteristic also waits on
                    // the framework's busy flag before each write.
                    SystemClock.sleep(20);
                } else {
                    // 超过MTU的数据按MTU分包发送
                    boolean b = false;
                    int index = 0;
                    // b turns true on the piece that reaches the end of data, so that piece is
                    // sent and the loop stops after it.
                    while (!b) {
                        byte[] buf;
                        if (index + payload <= data.length) {
                            buf = new byte[payload];
                        } else {
                            b = true;
                            buf = new byte[data.length - index];
                        }
                        System.arraycopy(data, index, buf, 0, buf.length);
                        index = index + buf.length;
                        send(uuidArr, buf);
                        SystemClock.sleep(20);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * 扫描蓝牙设备结果回调
     */
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Every result is forwarded, duplicates included; if no scanDeviceCallback is set,
            // results are only logged.
            BluetoothDevice device = result.getDevice();
            if (scanDeviceCallback != null) {
                scanDeviceCallback.onDiscoverDevice(device, result);
            } else {
                LogUtils.d(TAG, "onScanResult: scanDeviceCallback = null");
            }
        }

        // Failures from the LE scanner are not passed on to scanDeviceCallback.
        @Override
        public void onScanFailed(int errorCode) {
        }
    };

    /**
     * Runs once, through getInstance, so exactly one sender loop exists; registering with BleUtils
     * routes its calls to the BleCallback methods below.
     */
    private BleManager() {
        ThreadPoolUtil.run(sendRunnable);
        BleUtils.getInstance().setBleCallback(this);
    }

    /**
     * Drives connect and reconnect: onConnect sets startConnecting, connect moves to connecting or
     * reconnect, STATE_CONNECTED gives connectionSuccessful, and an explicit disconnect, Bluetooth
     * state change or failed reconnect gives connectionFailed.
     */
    private enum ConnectLogoType{
        startConnecting,// 开始连接
        connecting,//连接中
        connectionSuccessful,//连接成功
        connectionFailed,//连接失败
        reconnect,//重新连接
    }

    /**
     * Count of reconnect attempts since the last fresh connect; connect resets it to 0 and caps it
     * at 4.
     */
    private int sign = 0;
    private ConnectLogoType connectLogoType = ConnectLogoType.connectionFailed;

    /**
     * 获得单例
     *
     * @return
     */
    public static BleManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads racing past the first check from building two instances.
        if (INSTANCE == null) {
            synchronized (BleManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BleManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 初始化蓝牙
     * @param context 需要传入全局上下文
     *                注意：由于库暂时不包含权限管理功能设备,建议调用此方法之前,最好用户确保App已具备相应的权限
     */
    public void init(Context context) {
        // The context is replaced on every call, but the adapter and the state receiver are set up
        // only once, guarded by the null checks.
        BleManager.mContext = context;
        if (mBluetoothAdapter == null) {
            LogUtils.d(TAG, "初始化蓝牙服务\n" + "蓝牙扫描超时：" + scanTimeOut / 1000 + "秒");
            BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();// 获取蓝牙适配器
        }
        if (bluetoothStateCallback == null) {
            // 监听蓝牙状态回调
            bluetoothStateCallback = () -> {
                connectLogoType = ConnectLogoType.connectionFailed;
                closeGatt(false);
            };
            BluetoothStateReceiver receiver = new BluetoothStateReceiver(bluetoothStateCallback);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            mContext.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * 清空发送队列
     */
    public void clearSendQueue() {
        if (mSendQueue != null) mSendQueue.clear();
    }

    /**
     * 根据Byte 数组判定写UUID
     *
     * @param data
     * @return
     */
    private UUID[] getWriteUuid(byte[] data) {
        UUID[] uuidArr = new UUID[2];
        // Routing by first byte: for example {0xd8, …} goes to the big-file write characteristic,
        // while {0x01, …} goes to WRITE_UUID on SERVICE_UUID.
        switch (data[0]) {
            case (byte) 0xd8:
            case (byte) 0xd9:
                uuidArr[0] = BleManager.BIG_FILE_TRANSFER_SERVER_UUID;
                uuidArr[1] = BleManager.BIG_FILE_TRANSFER_CHARACTERISTIC_WRITE_UUID;
                break;
            default:
                uuidArr[0] = SERVICE_UUID;
                uuidArr[1] = WRITE_UUID;
                break;
        }
        return uuidArr;
    }

    @Override
    public void bleInit(Context context) {
        init(context);
    }

    @Override
    public void onConnect(BluetoothDevice device) {
        // Only an idle manager (connected or failed) accepts a request; calls made while
        // startConnecting, connecting or reconnect are ignored. From connectionSuccessful, connect
        // closes the current GATT before opening the new one.
        if (connectLogoType == ConnectLogoType.connectionSuccessful || connectLogoType == ConnectLogoType.connectionFailed) {
            connectLogoType = ConnectLogoType.startConnecting;
            connect(device);
        }
    }

    @Override
    public void onConnect(String address) {
        if (connectLogoType == ConnectLogoType.connectionSuccessful || connectLogoType == ConnectLogoType.connectionFailed) {
            connectLogoType = ConnectLogoType.startConnecting;
            // Needs init to have set mBluetoothAdapter.
            BluetoothDevice remoteDevice = mBluetoothAdapter.getRemoteDevice(address);
            connect(remoteDevice);
        }
    }

    @Override
    public void setConnectCallback(ConnectResultCallback callback) {
        connectResultCallback = callback;
    }

    @Override
    public void onDisconnection() {
        // The state is set to failed before disconnecting so the STATE_DISCONNECTED callback takes
        // the closeGatt(true) branch instead of reconnecting.
        connectLogoType = ConnectLogoType.connectionFailed;
        disconnect();
    }

    @Override
    public void onWrite(byte[] data) {
        putDataInQueue(data);
    }

    @Override
    public void onRead(UUID uuidService, UUID uuidCharacteristic) {
        readData(uuidService, uuidCharacteristic);
    }

    /**
     * 设备通知使能回调
     */
    @Override
    public void setCharacteristicNotification() {
        try {
            // Needs a connected mBluetoothGatt with discovered services; a null GATT throws here
            // and is swallowed by the catch.
            List<BluetoothGattService> services = mBluetoothGatt.getServices();
            BluetoothGattService service = null;
            BluetoothGattService bigService = null;
            for (BluetoothGattService gattService : services) {
                if (gattService.getUuid().equals(SERVICE_UUID)) {
                    service = gattService;
                } else if (gattService.getUuid().equals(BIG_FILE_TRANSFER_SERVER_UUID)) {
                    bigService = gattService;
                }
            }
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(CHARACTERISTIC_NOTIFY);
                if (characteristic != null) {
                    // The main and big-file notifications are enabled one after the other; each
                    // call blocks in the descriptor-write retry loop for up to CMD_TIMEOUT.
                    setCharacteristicNotification(characteristic, true);
                }
            } else {
                LogUtils.d(TAG, "onServicesDiscovered: service = null");
            }
            if (bigService != null) {
                BluetoothGattCharacteristic characteristic = bigService.getCharacteristic(BIG_FILE_TRANSFER_CHARACTERISTIC_NOTIFY_UUID);
                if (characteristic != null) {
                    LogUtils.d(TAG, "大文件可通知使能");
                    setCharacteristicNotification(characteristic, true);
                }
            } else {
                LogUtils.d(TAG, "onServicesDiscovered: service = null");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 设置接收数据回调
     *
     * @param callback
     */
    public void setReceiveDataCallback(ReceiveDataCallback callback) {
        this.receiveDataCallback = callback;
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        /** 取消搜索 */
        BLEDeviceScan.getInstance().stopDiscoveryDevice();
        // Stops both the BLEDeviceScan discovery and this class's LE scan; a null scanner or a
        // stop error is swallowed.
        if (scanCallback != null && mBluetoothAdapter != null) {
            try {
                mBluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
            } catch (Exception ignored) {
            }
        }
        // Cancelling the pending timeout and clearing the callback means onScanStop is not
        // delivered for a scan stopped this way.
        mHandler.removeCallbacks(stopScanRunnable);
        scanDeviceCallback = null;
    }

    /**
     * 扫描设备
     *
     * @param enable
     */
    public synchronized void scanDevice(boolean enable, ScanDeviceCallback callback) {
        // true hands the scan to BLEDeviceScan with the given callback; false runs this class's
        // own LE scan after the adapter, enabled-state and permission checks. Both branches end by
        // posting stopScanRunnable.
        if (enable) {
            BLEDeviceScan.getInstance().startScan(mContext, mBluetoothAdapter, callback);
            scanDeviceCallback = callback;
            scanTimeOut = 15 * 1000;
        } else {
            stopScan();
            scanDeviceCallback = callback;
            if (mBluetoothAdapter == null) {
                // Failure codes used here: 1 no adapter, 3 Bluetooth off, 4 BLUETOOTH_CONNECT
                // missing on Android 12+. Each returns before the timeout is posted.
                scanDeviceCallback.onScanFail(1);
                LogUtils.e(TAG, "当前设备不支持蓝牙！");
                return;
            }
            if (!mBluetoothAdapter.isEnabled()) {
                scanDeviceCallback.onScanFail(3);
                LogUtils.e(TAG, "蓝牙未开启！");
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    scanDeviceCallback.onScanFail(4);
                    LogUtils.e(TAG, "无法扫描设备，缺少权限BLUETOOTH_CONNECT");
                    return;
                }
            }
            ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                    .build();
            // An empty filter list means every advertising device is reported to scanCallback.
            List<ScanFilter> filters = new ArrayList<>();
            mBluetoothAdapter.getBluetoothLeScanner().startScan(filters, settings, scanCallback);
        }
        // 延迟停止扫描
        mHandler.postDelayed(stopScanRunnable, scanTimeOut);
    }

    /**
     * 停止扫描
     */
    private Runnable stopScanRunnable = new Runnable() {
        @Override
        public void run() {
            // Unlike stopScan, this keeps scanDeviceCallback set so onScanStop can be delivered; a
            // null adapter throws inside the try and is ignored.
            if (scanCallback != null) {
                try {
                    mBluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
                } catch (Exception ignored) {
                }
            }
            /** 取消搜索 */
            BLEDeviceScan.getInstance().stopDiscoveryDevice();
            if (scanDeviceCallback != null) {
                scanDeviceCallback.onScanStop();
            }
            LogUtils.d(TAG, "扫描已结束");
        }
    };

    /**
     * 连接蓝牙设备
     *
     * @param device
     */
    private synchronized void connect(BluetoothDevice device) {
        {
            // Runs under the instance lock shared with send and scanDevice; without
            // BLUETOOTH_CONNECT on Android 12+ it reports code 4 through the scan callback, if one
            // is set, and resets the state to connectionFailed.
            LogUtils.i("有蓝牙连接请求");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    if (scanDeviceCallback != null) {
                        scanDeviceCallback.onScanFail(4);
                    }
                    LogUtils.e(TAG, "无法扫描设备，缺少权限BLUETOOTH_CONNECT");
                    connectLogoType = ConnectLogoType.connectionFailed;
                    return;
                }
            }
            // An old GATT is closed without a disconnected() callback, so the caller only hears
            // about the final outcome.
            if (mBluetoothGatt != null) {
                LogUtils.d("有蓝牙连接请求 mBluetoothGatt != null");
                closeGatt(false);
            }
        }
        // Retry trace: the first attempt comes from startConnecting (sign 0); each drop while
        // connecting reconnects with sign 1, 2, 3, 4; the next drop connects once more in state
        // reconnect; the drop after that closes with disconnected(). That is six connectGatt calls
        // in all.
        this.device = device;
        // 首次连接重置重试计数，重连时最多累计4次
        if (connectLogoType == ConnectLogoType.startConnecting) {
            sign = 0;
            connectLogoType = ConnectLogoType.connecting;
        } else {
            if (sign < 4) {
                sign++;
                connectLogoType = ConnectLogoType.connecting;
            } else {
                connectLogoType = ConnectLogoType.reconnect;
            }
            LogUtils.d(TAG, "重试次数：" + sign);
        }
        // autoConnect false asks for a direct connection attempt, and TRANSPORT_LE forces an LE
        // link for dual-mode devices.
        mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);// AUTO 自动,
        // TRANSPORT_BREDR --> 基本速率
        // TRANSPORT_LE --> 低能量
        LogUtils.d(TAG, "正在连接设备" + device.getAddress() + "...");
    }

    /**
     * 断开连接
     * 硬件会回调onConnectionStateChange函数到disconnected函数，然后再处理后续工作完成逻辑的闭环，如果回调没有回来可能会有问题。
     */
    public void disconnect() {
        // Only requests the drop; cleanup happens in onConnectionStateChange. If connectLogoType
        // is still connecting at that point, the drop is treated as a failure and a reconnect
        // starts, which is why onDisconnection sets connectionFailed first.
        if (mBluetoothGatt != null) {
            LogUtils.d(TAG, "主动断开连接");
            if (mBluetoothGatt != null) {
                try {
                    mBluetoothGatt.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取当前设置的MTU大小
     *
     * @return
     */
    public int getMTU() {
        return MTU;
    }

    /**
     * 获取连接状态
     *
     * @return
     */
    public int getConnectState() {
        // Returns 0, matching BluetoothProfile.STATE_DISCONNECTED, both when no GATT exists and
        // when the query throws.
        if (mBluetoothGatt == null) {
            return 0;
        }
        BluetoothManager mBluetoothManager;
        mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        try {
            // 0--- BluetoothProfile.STATE_DISCONNECTED
            // 1--- BluetoothProfile.STATE_CONNECTING
            // 2--- BluetoothProfile.STATE_CONNECTED
            // 3--- BluetoothProfile.STATE_DISCONNECTING
            return mBluetoothManager.getConnectionState(mBluetoothGatt.getDevice(), BluetoothProfile.GATT);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取当前连接设备
     *
     * @return
     */
    public BluetoothDevice getBluetoothDevice() {
        if (mBluetoothGatt == null) {
            return null;
        } else {
            try {
                return mBluetoothGatt.getDevice();
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                return null;
            }
        }
    }

    /**
     * 读取数据
     *
     * @param uuidService
     * @param uuidCharacteristic
     */
    public void readData(UUID uuidService, UUID uuidCharacteristic) {
        // Only starts the read; the value arrives later in onCharacteristicRead and goes to
        // receiveDataCallback. A missing GATT or service does nothing.
        if (mBluetoothGatt != null) {
            BluetoothGattService service = mBluetoothGatt.getService(uuidService);
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuidCharacteristic);
                boolean result = mBluetoothGatt.readCharacteristic(characteristic);
                LogUtils.d("readCharacteristic result : " + result);
            }
        }
    }

    /**
     * 放入发送队列
     */
    public void putDataInQueue(byte[] buf) {
        // Never blocks, and keeps order; a packet taken while no GATT exists is logged and lost in
        // send.
        mSendQueue.offer(buf);
    }

    /**
     * 发送数据队列
     */
    private synchronized void send(UUID[] uuidArr, byte[] value) {
        // Shares the instance lock with connect and scanDevice, so one piece is written at a time
        // and connect cannot run in the middle of it.
        if (mBluetoothGatt == null) {
            LogUtils.i("send: 数据发送失败 mBluetoothGatt == null");
            return;
        }
        writeCharacteristic(value, uuidArr[0], uuidArr[1]);
    }

    /**
     * 通过反射读取BluetoothGatt的mDeviceBusy字段
     *
     * @return
     */
    private boolean isDeviceBusy() {
        // Reads a private field of the framework's BluetoothGatt; if the field is missing or
        // unreadable this returns false, so the wait in writeCharacteristic ends at once.
        Boolean value = false;
        try {
            value = (Boolean) readField(mBluetoothGatt, "mDeviceBusy");
        } catch (IllegalAccessException e) {
        } catch (NoSuchFieldException e) {
        }
        return value;
    }

    /**
     * 通过反射读取对象的字段值
     *
     * @param object
     * @param name
     * @return
     */
    public Object readField(Object object, String name) throws IllegalAccessException, NoSuchFieldException {
        // getDeclaredField looks only at the exact runtime class, not its superclasses.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    /**
     * 写入特征值，设备忙时最多等待CMD_TIMEOUT，写入失败最多重试30次
     *
     * @param value
     * @param uuidService
     * @param uuidCharacteristic
     */
    public void writeCharacteristic(byte[] value, UUID uuidService, UUID uuidCharacteristic) {
        if (mBluetoothGatt == null) {
            return;
        }
        long startTime = System.currentTimeMillis();
        // Polls every 10 ms for at most CMD_TIMEOUT (2000 ms) while the framework reports a
        // pending operation, then writes anyway.
        while (System.currentTimeMillis() - startTime < CMD_TIMEOUT && isDeviceBusy()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        try {
            // A missing service or characteristic throws a NullPointerException here; it is
            // printed and the piece is dropped.
            BluetoothGattCharacteristic characteristic = mBluetoothGatt.getService(uuidService).getCharacteristic(uuidCharacteristic);
            // The bytes are stored on the shared characteristic object and every retry below
            // writes that same value.
            characteristic.setValue(value);
            boolean success = false;
            int count = 0;
            // Up to 30 attempts with 200 ms after each failure, so a piece that never goes through
            // blocks the sender for about 6 s, plus up to 2 s of busy wait; the final result is
            // not reported.
            while (!success && count < 30) {
                success = mBluetoothGatt.writeCharacteristic(characteristic);
                count++;
                if (!success) {
                    SystemClock.sleep(200);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设备状态通知
     *
     */
    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtils.d(TAG, "设备连接状态:" + newState + " " + gatt.getDevice().getAddress());
            // A new link starts with an empty queue; high connection priority is requested before
            // service discovery, which continues in onServicesDiscovered.
            if (newState == BluetoothProfile.STATE_CONNECTED) {// 已连接
                connectLogoType = ConnectLogoType.connectionSuccessful;
                clearSendQueue();
                LogUtils.d(TAG, "设备Address:" + gatt.getDevice().getAddress() + ",已连接");
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT);
                mBluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {// 连接断开
                LogUtils.e(TAG, "onConnectionStateChange: BluetoothGatt.STATE_DISCONNECTED = " + newState);
                // Only a link that has not yet reached connectionSuccessful is retried; a drop
                // after success, or after the retries are used up, closes the GATT and calls
                // disconnected().
                if (connectLogoType == ConnectLogoType.connecting && device != null) {
                    LogUtils.e(TAG, "onConnectionStateChange: " + "重新连接");
                    connectLogoType = ConnectLogoType.reconnect;
                    connect(device);
                } else {
                    connectLogoType = ConnectLogoType.connectionFailed;
                    closeGatt(true);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // The PHY read and MTU request are issued before the status check, so they are sent
            // even when discovery failed.
            super.onServicesDiscovered(gatt, status);
            {//修改Phy
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    gatt.readPhy();
                }
                setMtu(MTU);
            }
            LogUtils.d(TAG, "onServicesDiscovered = " + status);
            // On a failed discovery neither readBigFileOtaInfo nor discoveredServiceComplete is
            // called.
            if (status == BluetoothGatt.GATT_SUCCESS) {//通过UUID寻找服务
                // When the big-file service exposes its read characteristic, the caller is told to
                // read OTA info. Otherwise discoveredServiceComplete fires, also when the big-file
                // service is absent.
                BluetoothGattService service = gatt.getService(BIG_FILE_TRANSFER_SERVER_UUID);
                if (service != null) {
                    BluetoothGattCharacteristic characteristic = service.getCharacteristic(BIG_FILE_TRANSFER_CHARACTERISTIC_READ_UUID);
                    if (characteristic != null) {
                        // The 1 s sleeps block the GATT callback thread before the caller is
                        // notified.
                        SystemClock.sleep(1000);
                        UUID uuid = characteristic.getUuid();
                        LogUtils.d(TAG, "UUID服务 = " + uuid + "\t\tBIG_FILE_TRANSFER_CHARACTERISTIC_READ_UUID = " + BIG_FILE_TRANSFER_CHARACTERISTIC_READ_UUID);
                        if (connectResultCallback != null)
                            connectResultCallback.readBigFileOtaInfo();
                    } else {
                        service = gatt.getService(SERVICE_UUID);
                        SystemClock.sleep(1000);
                        if (connectResultCallback != null)
                            connectResultCallback.discoveredServiceComplete();
                    }
                } else {
                    SystemClock.sleep(1000);
                    if (connectResultCallback != null)
                        connectResultCallback.discoveredServiceComplete();
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Read results go to the same callback as notifications, told apart only by the
            // characteristic UUID string.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                byte[] value = characteristic.getValue();
                LogUtils.i("UUID APP接收数据:" + byteArrayToHexString(value));
                if (receiveDataCallback != null) {
                    receiveDataCallback.receive(characteristic.getUuid().toString(), value);
                }
            } else {
                LogUtils.e(TAG, "接收读特征值数据失败");
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic) {
            // Both notify characteristics enabled in setCharacteristicNotification() deliver here.
            byte[] value = characteristic.getValue();
            LogUtils.i("APP接收数据:" + byteArrayToHexString(value));
            if (receiveDataCallback != null) {
                receiveDataCallback.receive(characteristic.getUuid().toString(), value);
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor
                descriptor, int status) {
            LogUtils.d(TAG, "onDescriptorRead 得到uuid:" + descriptor.getUuid());
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor
                descriptor, int status) {
            LogUtils.d(TAG, "onDescriptorWrite 得到uuid:" + descriptor.getUuid() + " status=" + status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            LogUtils.d(TAG, "onReadRemoteRssi");
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            LogUtils.d(TAG, "onReliableWriteCompleted");
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // On success the next packet taken by sendRunnable uses the new size: a negotiated 185
            // gives 182-byte pieces. On failure MTU keeps its old value.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogUtils.d(TAG, "设置成功，MTU：" + mtu);
                MTU = mtu;
            } else {
                LogUtils.d(TAG, "设置失败，MTU：" + mtu);
            }
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyRead(gatt, txPhy, rxPhy, status);
            // Asks for 2M PHY in both directions only when both currently report 1M.
            if (txPhy == BluetoothDevice.PHY_LE_1M_MASK && rxPhy == BluetoothDevice.PHY_LE_1M_MASK) {
                //api26才支持
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    gatt.setPreferredPhy(BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_OPTION_NO_PREFERRED);

                }
            }
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyUpdate(gatt, txPhy, rxPhy, status);
            LogUtils.d(TAG, "onPhyUpdate: txPhy: " + txPhy + " rxPhy: " + rxPhy);

        }
    };

    /**
     * 设置MTU
     *
     * @param MTU
     */
    public void setMtu(int MTU) {
        LogUtils.d(TAG, "设置MTU = " + MTU);
        // The parameter shadows the field, so the field changes only when onMtuChanged reports
        // success.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.requestMtu(MTU);
        }
    }

    /**
     * 设备通知使能
     *
     * @param characteristic
     * @param enabled
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        // Needs both init (adapter) and a live GATT.
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            LogUtils.w("BluetoothAdapter not initialized");
            return;
        }
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        // 0x2902 is the standard Client Characteristic Configuration descriptor; a characteristic
        // without it throws here, which the no-argument setCharacteristicNotification catches.
        BluetoothGattDescriptor descriptor =
                characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        // writeDescriptor is refused while another GATT operation is pending, so this repeats
        // until it is accepted or CMD_TIMEOUT passes. The caller enables two
        // characteristics back to back.
        long startTime = System.currentTimeMillis();
        while (System.currentTimeMillis() - startTime < CMD_TIMEOUT) {
            if (mBluetoothGatt.writeDescriptor(descriptor)) {
                break;
            }
            SystemClock.sleep(10);
        }
    }

    private void enableNotification(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
        // Writes ENABLE_NOTIFICATION_VALUE into every descriptor back to back and ignores each
        // writeDescriptor result; it does not call gatt.setCharacteristicNotification itself.
        Iterator localIterator = characteristic.getDescriptors().iterator();

        while (localIterator.hasNext()) {
            BluetoothGattDescriptor localBluetoothGattDescriptor = (BluetoothGattDescriptor) localIterator
                    .next();
            localBluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(localBluetoothGattDescriptor);
            LogUtils.d("uuid=" + localBluetoothGattDescriptor.getUuid());
        }

    }

    /**
     * 关闭Gatt,回调连接断开
     *
     * @param isBroadcast
     */
    public void closeGatt(boolean isBroadcast) {
        // Clears the queue, closes and nulls the GATT; errors while closing are only logged.
        try {
            if (mBluetoothGatt != null) {
                clearSendQueue();
                LogUtils.e(TAG, "设备已断开");
                mBluetoothGatt.close();
                mBluetoothGatt = null;
            }
        } catch (Exception e) {
            LogUtils.e("onConnectionStateChange: " + e);
        }
        // disconnected() is called whenever isBroadcast is true, even if the GATT was already
        // null.
        if (isBroadcast) {
            if (connectResultCallback != null) {
                connectResultCallback.disconnected();
            }
        }
    }

    /**
     * 字节数组转十六进制字符串
     *
     * @param bytes
     * @return
     */
    public String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // Two uppercase hex digits per byte, e.g. {0x0A, (byte) 0xFF} gives "0AFF"; an empty array
        // gives an empty string.
        for (byte b : bytes) { //使用String的format方法进行转换
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
