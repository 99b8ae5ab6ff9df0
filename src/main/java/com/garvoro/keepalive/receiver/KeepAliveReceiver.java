/*
 * Forwards every broadcast it receives, unfiltered, to the keep-alive callback registered on the
 * KeepAliveUtil singleton. When no callback is registered, the broadcast is dropped silently.
 */
package com.garvoro.keepalive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garvoro.keepalive.KeepAliveUtil;

/**
 * 广播
 */
public class KeepAliveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 回调通知
        if (KeepAliveUtil.getInstance().getKeepAliveCallback() != null) {
            KeepAliveUtil.getInstance().getKeepAliveCallback().broadcast(intent);
        }
    }

}
