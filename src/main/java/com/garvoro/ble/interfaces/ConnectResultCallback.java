package com.garvoro.ble.interfaces;

/**
 * Set through BleCallback.setConnectCallback. It carries connection lifecycle and setup events.
 */
public interface ConnectResultCallback {

    /**
     * 连接失败
     */
    void connectFail();

    /**
     * 已断开连接
     */
    void disconnected();

    /**
     * 发现服务完成
     */
    void discoveredServiceComplete();

    /**
     * 获取大文件的版本信息
     * 在 蓝牙连接成功进程中调用
     */
    void readBigFileOtaInfo();

    /**
     * 蓝牙连接失败 重置连接进程显示
     */
    void resetConnectionProcess();
}
