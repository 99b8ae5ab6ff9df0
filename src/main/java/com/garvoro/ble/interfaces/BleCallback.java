package com.garvoro.ble.interfaces;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.UUID;

/**
 * BleUtils.init passes the same context it stores. bleInit is called only if the callback was set
 * first.
 */
public interface BleCallback {

    /**
     * 初始化清楚以前的变量
     *
     * @param context 上下文
     */
    void bleInit(Context context);

    /**
     * 设置可以连接的设备
     *
     * @param mac mac地址
     */
    void onConnect(String mac);

    /**
     * 设置真正需要的连接设备
     *
     * @param bluetoothDevice bluetoothDevice
     */
    void onConnect(BluetoothDevice bluetoothDevice);

    /**
     * 断开蓝牙连接 清除之前的一切变量
     */
    void onDisconnection();

    /**
     * 设置蓝牙读取的特征值UUID
     *
     * @param serviceUUID 服务UUID
     * @param charaUUID   特征值UUID
     */
    void onRead(UUID serviceUUID, UUID charaUUID);

    /**
     * 设置蓝牙写入的特征值和发送数据
     */
    void onWrite(byte[] data);

    void setCharacteristicNotification();

    /**
     * 接连接回调
     */
    void setConnectCallback(ConnectResultCallback connectResultCallback);
}
