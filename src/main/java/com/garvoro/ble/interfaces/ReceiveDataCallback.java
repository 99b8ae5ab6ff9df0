package com.garvoro.ble.interfaces;

/**
 * Set through BleUtils.setReceiveDataCallback. charaUUID arrives as a String.
 */
public interface ReceiveDataCallback {

    /**
     * 蓝牙回调接收方法
     *
     * @param charaUUID 接收到的特征值uuid
     * @param data      接收到的数据
     */
    void receive(String charaUUID, byte[] data);
}
