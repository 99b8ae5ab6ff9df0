/*
 * Notification listener that hands each posted notification to the SystemNotificationCallback held
 * by the KeepAliveUtil singleton, skipping it when none is set. Below API 26 it promotes itself to
 * the foreground in both onCreate and onStartCommand, using an empty Notification. On API 26 and
 * up it instead registers a high-importance channel on every start command. When the system
 * disconnects the listener, it requests a rebind on API 24 and up.
 */
package com.garvoro.keepalive.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.garvoro.keepalive.KeepAliveUtil;
import com.garvoro.util.LogUtils;

/**
 * 通知
 */
public class SystemNotificationListenerService extends NotificationListenerService {

    private static String TAG = SystemNotificationListenerService.class.getName();

    @Override
    public void onCreate() {
        super.onCreate();
        // Before API 26 notification channels do not exist, so startForeground accepts a bare
        // Notification with ID 1.
        if (Build.VERSION.SDK_INT < 26) {
            this.startForeground(1, new Notification());
        }
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d(TAG, "通知服务 onStartCommand");
        if (Build.VERSION.SDK_INT < 26) {
            this.startForeground(1, new Notification());
        } else {
            // Creating a channel whose ID already exists does not add a second one, so repeating
            // this on every start command still leaves a single channel.
            NotificationChannel mChannel = new NotificationChannel("com.garvoro", "maituofit", NotificationManager.IMPORTANCE_HIGH);
            // 开启指示灯，如果设备有的话。
            mChannel.enableLights(true);
            // 设置指示灯颜色
            mChannel.setLightColor(Color.RED);
            // 设置是否显示角标
            mChannel.setShowBadge(true);
            // 设置锁屏上的可见性
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // 注册渠道
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);

        // The callback is read from the singleton on each notification, so one registered later
        // still receives subsequent notifications.
        if (KeepAliveUtil.getInstance().getSystemNotificationCallback() != null) {
            KeepAliveUtil.getInstance().getSystemNotificationCallback().notificationCallback(sbn);
        }
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        // requestRebind exists only from API 24 (N), so on older versions a disconnected listener
        // stays unbound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 监听断开后请求重新绑定
            requestRebind(new ComponentName(this,
                    SystemNotificationListenerService.class));
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
