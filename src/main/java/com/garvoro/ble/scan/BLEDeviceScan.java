/*
 * Runs a legacy BLE scan through BluetoothAdapter.startLeScan and reports each named device to a
 * ScanDeviceCallback once per scan. startScan checks, in order, that an adapter exists, that it is
 * enabled, the connect permission and whether discovery is running. The first failed check is
 * reported through onScanFail with a BluetoothError code. Otherwise startScan clears the
 * seen-address list and starts the scan. The shared leScanCallback drops unnamed devices and trims
 * trailing zero bytes from each advertisement record. It reports only records longer than four
 * bytes. stopDiscoveryDevice stops the scan with that same callback object.
 */
package com.garvoro.ble.scan;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.garvoro.ble.BluetoothError;
import com.garvoro.ble.interfaces.ScanDeviceCallback;
import com.garvoro.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BLEDeviceScan {

    private static String TAG = BLEDeviceScan.class.getName();

    private volatile static BLEDeviceScan mBLEDeviceScan;
    private Context mContext;
    private BluetoothAdapter mBluetoothAdapter;
    private ScanDeviceCallback callback;
    /**
     * Addresses already reported during the current scan; cleared by every startScan. An address
     * is added only once its record passes the length filter, so a device first seen with a short
     * record can still be reported by a later advertisement.
     */
    private List<String> bleAddress = new ArrayList<>();

    private BLEDeviceScan() {
    }

    public static BLEDeviceScan getInstance() {
        if (null == mBLEDeviceScan) {
            synchronized (BLEDeviceScan.class) {
                if (null == mBLEDeviceScan) {
                    mBLEDeviceScan = new BLEDeviceScan();
                }
            }
        }
        return mBLEDeviceScan;
    }

    /**
     * callback must be non-null, since every failure path calls onScanFail on it directly.
     */
    public void startScan(Context context, BluetoothAdapter bluetoothAdapter, ScanDeviceCallback callback) {
        mContext = context;
        this.callback = callback;

        // 设备不支持蓝牙
        if (null == bluetoothAdapter) {
            LogUtils.d(TAG, "startScan: " + BluetoothError.ERR_BLUETOOTH_NOT_SUPPORT);
            callback.onScanFail(BluetoothError.ERR_BLUETOOTH_NOT_SUPPORT);
            return;
        }

        // 蓝牙已关闭
        if (!bluetoothAdapter.isEnabled()) {
            LogUtils.d(TAG, "startScan: " + BluetoothError.ERR_BLUETOOTH_DISABLED);
            callback.onScanFail(BluetoothError.ERR_BLUETOOTH_DISABLED);
            return;
        }

        // 未拥有 BLUETOOTH_CONNECT 权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            LogUtils.d(TAG, "startScan: " + BluetoothError.ERR_NOT_PERMISSION_BLUETOOTH_CONNECT);
            callback.onScanFail(BluetoothError.ERR_NOT_PERMISSION_BLUETOOTH_CONNECT);
            return;
        }

        // The adapter is stored only after the earlier checks pass, so a start that fails early
        // leaves any previous adapter in place for stopDiscoveryDevice.
        mBluetoothAdapter = bluetoothAdapter;
        // 正在搜索
        if (isDiscovery()) {
            LogUtils.d(TAG, "startScan: " + BluetoothError.ERR_DISCOVERING);
            callback.onScanFail(BluetoothError.ERR_DISCOVERING);
            return;
        }

        bleAddress.clear();
        boolean b = true;
        // startLeScan returns whether the scan started; that result is only logged and not passed
        // to the callback.
        b = mBluetoothAdapter.startLeScan(leScanCallback);
        LogUtils.d(TAG, "startScan: b = " + b);
    }

    public void stopDiscoveryDevice() {
        if (mBluetoothAdapter == null) return;
        if (null == leScanCallback) return;
        // stopLeScan is given the same callback instance that startLeScan was given.
        mBluetoothAdapter.stopLeScan(leScanCallback);
    }

    /**
     * 搜索BLE终端
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi,
                             byte[] scanRecord) {
            if (null == device) {
                return;
            }

            final String name = device.getName();

            // Unnamed devices are not added to bleAddress, so each later advertisement from them
            // is checked again.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            String address = device.getAddress();

            LogUtils.d("搜索", ": name = " + name + "\t\taddress = " + address);

            //过滤重复的蓝牙
            if (!bleAddress.contains(address)) {
                if (null != callback) {
                    byte[] bleEffectiveData = getBleEffectiveData(scanRecord);
                    LogUtils.d("搜索", "bleEffectiveData : " + byteArrayToHexString(bleEffectiveData));
                    // Example: a record trimmed to 02 01 06 has length 3 and is not reported, and
                    // its address is not remembered.
                    if (bleEffectiveData.length > 4) {
                        bleAddress.add(address);
                        callback.onDiscoverDevice(name, address, bleEffectiveData);
                    }
                }
            }
        }
    };

    /**
     * 获取设备是否在扫描状态
     *
     * @return 是否在扫描状态
     */
    private boolean isDiscovery() {
        if (null == mBluetoothAdapter) {
            return false;
        }
        return mBluetoothAdapter.isDiscovering();
    }


    /**
     * 去掉扫描记录末尾的 0 字节
     */
    private byte[] getBleEffectiveData(byte[] scanRecord) {
        // Walks back from the last byte to the last non-zero one. For example, 02 01 06 00 00
        // stops at index 2, and i becomes 3, keeping three bytes. An all-zero or empty record ends
        // with i at -1 and gives an empty array.
        int i = scanRecord.length - 1;
        for (; i >= 0; i--) {
            if (scanRecord[i] != 0) {
                break;
            }
        }
        i += 1;
        return Arrays.copyOf(scanRecord, i);
    }

    /**
     * Each byte becomes two uppercase hex digits, with negative bytes printed in unsigned form, so
     * (byte)-1 gives "FF" and {0x0A, -1} gives "0AFF". An empty array gives "".
     */
    public String byteArrayToHexString(byte[] byteArray) {
        StringBuilder hexString = new StringBuilder();
        // 遍历字节数组中的每个字节
        for (byte b : byteArray) {
            // 将字节转换为两位十六进制表示，并添加到字符串中
            hexString.append(String.format("%02X", b));
        }
        return hexString.toString();
    }


}
