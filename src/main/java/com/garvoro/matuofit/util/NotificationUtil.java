/*
 * Posts or refreshes a single app notification that shows the watch connection or Bluetooth state.
 * init must run first to store the context that updateNotification uses. updateNotification picks
 * the text, creates the channel on API 26 and above, builds a silent, auto-cancelling notification
 * and posts it under the fixed id from getNotificationId, so each call replaces the previous one.
 * The last builder is kept for getNotification, which returns null before the first update.
 */
package com.garvoro.matuofit.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.garvoro.matuofit.R;
import com.garvoro.util.DeviceInfoUtils;

public class NotificationUtil {
    private static String TAG = NotificationUtil.class.getName();
    private static NotificationUtil mNotificationUtil;
    private static Context context;
    private static String channelId = "com.garvoro.matuofit.service";
    private static String channelName = "com.garvoro.matuofit.service";
    private String content = "";

    private NotificationCompat.Builder notification;

    public static NotificationUtil getInstance() {
        if (mNotificationUtil == null) {
            synchronized (NotificationUtil.class) {
                mNotificationUtil = new NotificationUtil();
            }
        }
        return mNotificationUtil;
    }

    public void init(Context mContext) {
        context = mContext;
    }

    public NotificationCompat.Builder getNotification() {
        return notification;
    }

    public void updateNotification(int state) {
        // State 0 is connected, 1 is not connected and 2 is Bluetooth off. Any other value keeps
        // the text from the previous call, or leaves it empty on the first call.
        if (state == 0) {
            content = context.getString(R.string.watch_connected);
        } else if (state == 1) {
            content = context.getString(R.string.watch_not_connected);
        } else if (state == 2) {
            content = context.getString(R.string.not_open_bluetooth_please_open);
        }
        notification = new NotificationCompat.Builder(context, channelId);

        // Notification channel ID is ignored for Android 7.1.1
        // (API level 25) and lower.
        int iconRes = R.mipmap.icon_app_logo;
        String model = DeviceInfoUtils.getModel();
        // Devices whose model name contains "pixel" in any letter case get the icon_notice
        // drawable instead of the app logo mipmap.
        if (model.toLowerCase().contains("pixel")) {
            iconRes = R.drawable.icon_notice;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the notification channel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            // The channel is constructed with low importance and raised to high here before it is
            // registered; the builder's own priority stays low.
            channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        notification.setContentTitle(context.getString(R.string.app_name))
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(iconRes)//设置小图标
                .setPriority(Notification.PRIORITY_LOW)//设置该通知优先级
                .setAutoCancel(true)//设置这个标志当用户单击面板就可以让通知将自动取消
                .setNotificationSilent();
        Notification notice = notification.build();
        int id = getNotificationId();
        notificationManager.notify(id, notice);
    }

    public int getNotificationId() {
        return 593945;
    }
}
