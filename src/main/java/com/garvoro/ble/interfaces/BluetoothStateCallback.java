package com.garvoro.ble.interfaces;

/**
 * @describe 关闭蓝牙提交
 */
public interface BluetoothStateCallback {

    /**
     * 关闭蓝牙提交接口
     */
    void closeBluetooth();
}
