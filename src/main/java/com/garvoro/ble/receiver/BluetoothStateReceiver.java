/*
 * Calls the callback when the system Bluetooth adapter has finished switching off.
 */
package com.garvoro.ble.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garvoro.ble.interfaces.BluetoothStateCallback;

/**
 * 监听系统蓝牙开关，蓝牙关闭时回调 closeBluetooth
 */
public class BluetoothStateReceiver extends BroadcastReceiver {

    private final BluetoothStateCallback callback;

    public BluetoothStateReceiver(BluetoothStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast delivered to this receiver is ignored.
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // A missing extra reads as ERROR, so it is never taken for STATE_OFF.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        // Only the final off state counts, not STATE_TURNING_OFF. A null callback is allowed and
        // turns the receiver into a no-op.
        if (state == BluetoothAdapter.STATE_OFF && callback != null) {
            callback.closeBluetooth();
        }
    }
}
