/*
 * Relays camera enter and exit broadcasts to the connected device as camera-state commands written
 * through NotifyWriteUtils. createIntentFilter supplies the two actions that onReceive handles, so
 * a registrant should use it to keep the filter and the switch in step. Exit writes state 0 at
 * once and then sends an app-side exit broadcast. Enter writes state 1 after a 200 ms delay on the
 * main looper.
 */
package com.garvoro.matuofit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.garvoro.matuofit.MyApplication;
import com.garvoro.matuofit.ble.utils.CommandUtils;
import com.garvoro.matuofit.ble.utils.NotifyWriteUtils;

public class CameraSateReceiver extends BroadcastReceiver {

    /**
     * Main-looper handler that runs the delayed enter command posted in onReceive.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("GarvoroFit.com.simpleCamera.exitCamera_for_dev");
        intentFilter.addAction("GarvoroFit.com.simpleCamera.enterCamera_for_dev");
        return intentFilter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Intents without an action are ignored here, because a switch on a null String would
        // throw NullPointerException.
        if (action == null) return;
        switch (action) {
            case "GarvoroFit.com.simpleCamera.exitCamera_for_dev":
                NotifyWriteUtils.getInstance().write(CommandUtils.cameraStatesCommand(0));//发送退出相机命令
                // The device command is written first, and then the exit is re-announced as a
                // separate app-level broadcast.
                Intent intent1 = new Intent("GarvoroFit.com.simpleCamera.exitCamera_for_app");
                MyApplication.getApplication().sendBroadcast(intent1);
                break;
            case "GarvoroFit.com.simpleCamera.enterCamera_for_dev":
                handler.postDelayed(() -> NotifyWriteUtils.getInstance().write(CommandUtils.cameraStatesCommand(1)), 200);//发送进入相机命令
                break;
        }
    }
}
