/*
 * Pairs with, unpairs from and disconnects classic Bluetooth devices by address, calling
 * BluetoothDevice's createBond and removeBond through reflection. Addresses can arrive in a
 * broadcast form whose last byte differs, and getBtAddress rebuilds the real address from it.
 * pairSPP and remove convert according to addType, while disconnectBtDevice always converts.
 * Outcomes are only logged or printed and never returned. pairSPP and remove are methods of a
 * lazily created singleton; disconnectBtDevice is static.
 */
package com.garvoro.util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BtUtil {

    private static volatile BtUtil mBtUtil;

    public static BtUtil getInstance() {
        if (mBtUtil == null) {
            synchronized (BtUtil.class) {
                if (mBtUtil == null) {
                    mBtUtil = new BtUtil();
                }
            }
        }
        return mBtUtil;
    }

    /**
     * 执行配对蓝牙
     */
    public void pairSPP(String address, int addType) {
        // Only addType 1 is used as given. Every other type is first converted from the broadcast
        // form by getBtAddress.
        if (addType != 1) {
            address = getBtAddress(address);
        }

        // The device object is obtained from the address alone, without a scan; createBond then
        // starts pairing with it.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice remoteDevice = adapter.getRemoteDevice(address);
        try {
            Class bluetoothDeviceClass = BluetoothDevice.class;
            // The method is looked up by name at runtime, so if it is missing the
            // NoSuchMethodException below is only printed.
            Method createBondMethod = bluetoothDeviceClass.getMethod("createBond");
            // A false result is only logged. Nothing is retried and nothing is reported to the
            // caller.
            Boolean result = (Boolean) createBondMethod.invoke(remoteDevice);
            if (result) {
                LogUtils.d("成功连接BT蓝牙：" + remoteDevice.getAddress());
            } else {
                LogUtils.d("连接BT蓝牙失败！");
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解除蓝牙配对. addType is the device platform, converted as in pairSPP.
     */
    public void remove(String address, int addType) {
        if (addType != 1) {
            address = getBtAddress(address);
        }
        BluetoothDevice remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        try {
            Method removeBondMethod = remoteDevice.getClass().getMethod("removeBond");
            // The boolean result is ignored; failures are only printed and logged.
            removeBondMethod.invoke(remoteDevice);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("attemp to cancel bond fail!");
        }
    }

    /**
     * 将广播的地址转换成实际的地址，只有最后一个字节（与0x55异或）不相同
     */
    private static String getBtAddress(String address) {
        // Only the last colon-separated group is parsed as hex; the groups before it are kept
        // unchanged.
        String[] split = address.split(":");
        String add = split[split.length - 1];

        int btAdd0 = Integer.parseInt(add, 16);
        btAdd0 = 0x55 ^ btAdd0;
        String addHex = Integer.toHexString(btAdd0).toUpperCase();
        // e.g. "AA:BB:CC:DD:EE:12": 0x12 ^ 0x55 = 0x47, giving "...:47". The "00" prefix keeps
        // results below 0x10 two digits wide, e.g. 0x05 becomes "05".
        String btAdd = "00" + addHex;
        btAdd = btAdd.substring(btAdd.length() - 2, btAdd.length());
        // Replaces the last two characters, so the input must end with a two-digit group. For
        // example, "AA:BB:CC:DD:EE:FF" becomes "AA:BB:CC:DD:EE:AA", because 0xFF ^ 0x55 = 0xAA.
        address = address.substring(0, address.length() - 2) + btAdd;

        return address;
    }

    /**
     * 断开蓝牙连接
     */
    public static void disconnectBtDevice(Context context, String address) {
        // From Android 12 on, without BLUETOOTH_CONNECT this returns silently and the bond is left
        // in place. Earlier versions have no such permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Unlike pairSPP, the address is always converted here, so callers must pass the broadcast
        // form.
        address = getBtAddress(address);
        BluetoothDevice remoteDevice = adapter.getRemoteDevice(address);
        try {
            // The returned flag is unboxed and then discarded. Any failure, including a missing
            // method, is caught, printed and logged.
            Method removeBondMethod = remoteDevice.getClass().getMethod("removeBond");
            ((Boolean) removeBondMethod.invoke(remoteDevice)).booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("attemp to cancel bond fail!");
        }
    }
}
