/*
 * Single-method callback that implementers supply for Bluetooth disconnects.
 */
package com.garvoro.matuofit.ui.listener;

/**
 * 蓝牙连接状态监听
 * 蓝牙断开时会走onBleDisconnect()
 */
public interface BleListener {

    void onBleDisconnect();

}
