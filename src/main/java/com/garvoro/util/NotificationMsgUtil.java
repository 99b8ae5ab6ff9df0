/*
 * Checks whether this package is among the enabled notification listeners, and opens the system
 * screen where that access is granted; nothing reports back, so callers check again afterwards.
 */
package com.garvoro.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification access: the app reads other apps' notifications to forward them to the watch.
 */
public class NotificationMsgUtil {

    /**
     * Whether the user has granted this app notification access.
     */
    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static void goToSettingNotificationAccess(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        // Lets a non-Activity context, such as the application, start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
