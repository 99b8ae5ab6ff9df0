/*
 * Keeps one shared receiver for system broadcasts: the constructor registers the instance with
 * KeepAliveUtil, so no callbacks arrive until getInstance has been called at least once. Bluetooth
 * state broadcasts update the cached bluetoothStatus and tell the reconnect task and the GATT
 * layer. A time change writes a time-sync command to the watch, and a locale change rebuilds the
 * network layer, resends the language to a connected watch and then resets the app.
 * getBluetoothStatus reads the same cached state and queries the adapter only while the state is
 * unknown.
 */
package com.garvoro.kernel.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.garvoro.ble.BleUtils;
import com.garvoro.keepalive.KeepAliveUtil;
import com.garvoro.keepalive.interfaces.BroadcastCallback;
import com.garvoro.kernel.Utils;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.BleReconnectTask;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.LanguageUtils;
import com.garvoro.request.RetrofitServiceManager;
import com.garvoro.util.ActivityCollectorUtils;
import com.garvoro.util.LogUtils;

public class BroadcastEvent implements BroadcastCallback {

    private static String TAG = "com.garvoro.kernel.broadcast.BroadcastEvent";
    private static BroadcastEvent mBroadcastEvent = null;
    /**
     * -1 means unknown and makes getBluetoothStatus query the adapter; Integer.MIN_VALUE marks a
     * state broadcast that carried no state extra.
     */
    private int bluetoothStatus = -1;

    private BroadcastEvent() {
        KeepAliveUtil.getInstance().setBroadcastCallback(this);
    }

    public static BroadcastEvent getInstance() {
        if (mBroadcastEvent == null) {
            synchronized (BroadcastEvent.class) {
                if (mBroadcastEvent == null) {
                    mBroadcastEvent = new BroadcastEvent();
                }
            }
        }
        return mBroadcastEvent;
    }

    /**
     * 获取蓝牙状态  BluetoothAdapter.STATE_OFF  BluetoothAdapter.STATE_ON
     */
    public boolean getBluetoothStatus() {
        // Without an adapter the value stays -1, so this returns false and the adapter is queried
        // again on the next call.
        if (bluetoothStatus == -1) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                bluetoothStatus = bluetoothAdapter.getState();
            }
        }
        // Only STATE_ON counts as on, so the turning-on and turning-off states both report false.
        return bluetoothStatus == BluetoothAdapter.STATE_ON;
    }

    @Override
    public void actionBootCompleted(Intent intent) {
    }

    @Override
    public void actionTimeChanged(Intent intent) {
        // Sent on every time change without checking the connection, unlike the language command
        // on a locale change.
        BleDataWriteUtils.getInstance().write(CommandUtils.syncTimeCommand());
    }

    @Override
    public void actionStateChanged(Intent intent) {
        // Integer.MIN_VALUE is the fallback returned when the intent has no EXTRA_STATE, so it
        // cannot be confused with a real adapter state.
        int BluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);
        if (BluetoothState != Integer.MIN_VALUE) {
            switch (BluetoothState) {
                case BluetoothAdapter.STATE_OFF:
                    LogUtils.d(TAG, "actionStateChanged: 蓝牙已关闭");
                    // The reconnect task is told first, then the cache is updated, and the GATT is
                    // closed last.
                    BleReconnectTask.getInstance().closeBluetooth();
                    bluetoothStatus = BluetoothAdapter.STATE_OFF;
                    BleUtils.getInstance().closeGatt(true);
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    LogUtils.d(TAG, "actionStateChanged: 正在关闭蓝牙");
                    bluetoothStatus = BluetoothAdapter.STATE_TURNING_OFF;
                    break;
                case BluetoothAdapter.STATE_ON:
                    LogUtils.d(TAG, "actionStateChanged: 蓝牙已打开");
                    BleReconnectTask.getInstance().openBluetooth();
                    bluetoothStatus = BluetoothAdapter.STATE_ON;
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    LogUtils.d(TAG, "actionStateChanged: 正在打开蓝牙");
                    bluetoothStatus = BluetoothAdapter.STATE_TURNING_ON;
                    break;
                default:
                    LogUtils.d(TAG, "actionStateChanged:  其他状态 = " + BluetoothState);
                    // Resetting to -1 makes the next getBluetoothStatus call ask the adapter
                    // again.
                    bluetoothStatus = -1;
                    break;
            }
        } else {
            LogUtils.d(TAG, "actionStateChanged: 异常");
            // Unlike -1, this value is never re-queried, so getBluetoothStatus returns false until
            // the next state broadcast arrives.
            bluetoothStatus = Integer.MIN_VALUE;
        }
    }

    @Override
    public void actionLocaleChanged(Intent intent) {
        LogUtils.d("切换语言后，重新配置编译环境Debug：" + Utils.isDebug());
        RetrofitServiceManager.unInstance();
        // The language command is written only while a watch is connected.
        if (BleOperateUtils.getInstance().isConnect()) {
            BleDataWriteUtils.getInstance().write(CommandUtils.languageCommand(LanguageUtils.getLangType()));
        }
        // Posting to the main looper runs resetApp on the main thread whatever thread delivered
        // the broadcast, and only after the steps above have run.
        new Handler(Looper.getMainLooper())
                .post(() -> ActivityCollectorUtils.resetApp());
    }

    @Override
    public void actionScreenOn(Intent intent) {
    }

    @Override
    public void actionScreenOff(Intent intent) {
    }

    @Override
    public void connectivityAction(Intent intent) {
    }

    @Override
    public void otherBroadcasts(Intent intent) {
    }

}
