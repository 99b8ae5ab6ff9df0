/*
 * Process-wide entry point for Bluetooth work: a lazily created singleton that keeps a Context and
 * an optional BleCallback. Scan, receive-callback, MTU, connection-state, send-queue and
 * GATT-close calls are forwarded to BleManager.getInstance(). setBleCallback must come before init
 * for the callback to get bleInit. init must also run before isBlePermissionGranted, which returns
 * false while no Context is stored. Adapter state and runtime permissions are checked here
 * directly rather than through BleManager.
 */
package com.garvoro.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.garvoro.ble.interfaces.BleCallback;
import com.garvoro.ble.interfaces.ReceiveDataCallback;
import com.garvoro.ble.interfaces.ScanDeviceCallback;
import com.garvoro.util.LogUtils;

public class BleUtils {

    /**
     * volatile makes the instance written inside getInstance's lock fully visible to threads that
     * read it without taking the lock.
     */
    private static volatile BleUtils mBleUtils;
    private BleCallback mBleCallback;

    private Context mContext;

    /**
     * Double-checked locking: the outer check avoids the lock once the instance exists, and the
     * inner check stops two racing threads from each creating one.
     */
    public static BleUtils getInstance() {
        if (mBleUtils == null) {
            synchronized (BleUtils.class) {
                if (mBleUtils == null) {
                    mBleUtils = new BleUtils();
                }
            }
        }
        return mBleUtils;
    }

    private BleUtils() {
    }

    public void init(Context context) {
        mContext = context;
        LogUtils.d("BleUtils 初始化BLE操作");
        // The returned instance is discarded; the call only makes sure BleManager.getInstance()
        // has run before the callback is told about init.
        BleManager.getInstance();
        // If no callback has been set yet, bleInit is simply skipped and is not replayed by a
        // later setBleCallback.
        if (mBleCallback != null) {
            mBleCallback.bleInit(context);
        }
    }

    public void setBleCallback(BleCallback callback) {
        this.mBleCallback = callback;
    }

    public BleCallback getBleCallback() {
        return mBleCallback;
    }


    /**
     * 开始搜索
     */
    public void startScan(boolean isBLE, ScanDeviceCallback scanDeviceCallback) {
        BleManager.getInstance().scanDevice(isBLE, scanDeviceCallback);
    }

    /**
     * 停止搜索
     */
    public void stopScan() {
        BleManager.getInstance().stopScan();
    }

    public void setReceiveDataCallback(ReceiveDataCallback callback) {
        BleManager.getInstance().setReceiveDataCallback(callback);
    }

    /**
     * 获取当前的MTU值
     *
     * @return MTU值
     */
    public int getMtu() {
        return BleManager.getInstance().getMTU();
    }


    /**
     * 获取当前的连接状态
     *
     * @return 连接状态
     */
    public int getConnectState() {
        return BleManager.getInstance().getConnectState();
    }

    /**
     * 判断是否正在连接
     *
     * @return true 正在连接
     */
    public boolean isConnecting() {
        // Only STATE_CONNECTING counts, so a link that has finished connecting returns false here.
        return getConnectState() == BluetoothProfile.STATE_CONNECTING;
    }

    /**
     * 判断是否连接成功
     *
     * @return true 连接成功
     */
    public boolean isConnect() {
        return BleManager.getInstance().getConnectState() == BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * 获取蓝牙设备的地址
     *
     * @return 地址
     */
    public String getBleAddress() {
        BluetoothDevice device = BleManager.getInstance().getBluetoothDevice();
        // An empty string, not null, is returned when no device is held. getName below passes
        // through whatever the device returns.
        if (device == null) {
            return "";
        } else {
            return device.getAddress();
        }
    }

    /**
     * 获取蓝牙设备的名称
     *
     * @return 名称
     */
    public String getName() {
        BluetoothDevice device = BleManager.getInstance().getBluetoothDevice();
        if (device == null) {
            return "";
        } else {
            return device.getName();
        }
    }

    /**
     * 检查蓝牙状态
     *
     * @return 返回蓝牙状态
     */
    public boolean isBluetoothEnabled() {

        boolean state = false;

        // A null default adapter means the device has no Bluetooth, which is reported as not
        // enabled.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null)
            return state;

        // Any exception from isEnabled is logged and treated as disabled.
        try {
            state = adapter.isEnabled();
        } catch (Exception e) {
            LogUtils.e("isBluetoothEnabled: " + e);
            return false;
        }

        if (!state) {
            return false;
        }
        return true;
    }

    public boolean isBlePermissionGranted() {
        if (mContext == null) {
            return false;
        }
        // Fine location is required on every version, and from Android 12 (S) scan and connect are
        // required too. For example, on API 33 with location granted but BLUETOOTH_SCAN denied,
        // the result is false.
        boolean result = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            result = result && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        }

        return result;
    }


    public void clearSendQueue() {
        BleManager.getInstance().clearSendQueue();
    }

    public void closeGatt(boolean newThread) {
        BleManager.getInstance().closeGatt(newThread);
    }
}
