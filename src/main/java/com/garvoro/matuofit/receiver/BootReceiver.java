/*
 * Starts ProtectService as soon as any broadcast reaches this receiver. onReceive does not check
 * the action, so every intent delivered here starts the service.
 */
package com.garvoro.matuofit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garvoro.matuofit.service.ProtectService;

/**
 * 应用开机自启动的广播接收者，接收到广播立即开启ProtectService服务
 */

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, ProtectService.class));
    }
}
