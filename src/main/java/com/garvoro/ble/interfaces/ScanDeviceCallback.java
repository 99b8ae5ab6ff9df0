package com.garvoro.ble.interfaces;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

/**
 * BLEDeviceScan calls only the name/address overload and onScanFail, which takes codes from
 * BluetoothError. scanRecord there has its trailing zero bytes removed and is longer than 4 bytes.
 */
public interface ScanDeviceCallback {

    /**
     * 扫到BLE设备广播
     *
     * @param name       设备名称
     * @param address    设备mac地址
     * @param scanRecord 设备扫描记录
     */
    void onDiscoverDevice(String name, String address, byte[] scanRecord);

    /**
     * 扫描设备的回调
     *
     * @param device        device
     * @param scanRecordStr 扫描记录
     */
    void onDiscoverDevice(BluetoothDevice device, ScanResult scanRecordStr);

    /**
     * 开始扫描
     */
    void onScanStart();

    /**
     * 扫描结束
     */
    void onScanStop();

    /**
     * 搜索错误码
     *
     * @param errorCode 错误码
     */
    void onScanFail(int errorCode);
}
