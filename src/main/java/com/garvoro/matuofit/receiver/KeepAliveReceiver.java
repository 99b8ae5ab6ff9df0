/*
 * Starts ProtectService when the screen turns on or off and on every connectivity change. For a
 * connectivity change, both the connected and the disconnected branch start the service, so the
 * networkInfo extra does not change the outcome. Any other action does nothing.
 */
package com.garvoro.matuofit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import com.garvoro.matuofit.service.ProtectService;

public class KeepAliveReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.intent.action.SCREEN_ON".equals(action)) { // 屏幕亮屏事件
            startKeepAliveService(context);
        } else if ("android.intent.action.SCREEN_OFF".equals(action)) { // 屏幕锁屏事件
            startKeepAliveService(context);
        }
        // 检测网络状态变化
        else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            // A missing extra yields null, which falls into the disconnected branch.
            NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
            if (networkInfo != null && networkInfo.isConnected()) { // 网络连接成功事件
                startKeepAliveService(context); // 启动保活服务
            } else { // 网络连接断开事件
                startKeepAliveService(context); // 启动保活服务
            }
        }
    }

    /**
     * 启动保活服务
     */
    private void startKeepAliveService(Context context) {
        // Explicit intent to ProtectService. Calling startService while it already runs delivers
        // another onStartCommand rather than creating a second instance.
        Intent intent = new Intent(context, ProtectService.class);
        context.startService(intent);
    }
}
