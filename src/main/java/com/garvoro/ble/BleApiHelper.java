/*
 * Static pass-through helpers that each forward one framework call on the object or arguments
 * given: building a NotificationChannel, starting a foreground service from ExerciseActivity,
 * asking SystemNotificationListenerService to rebind, setting a tab tooltip and registering
 * activity lifecycle callbacks. They hold no state.
 */
package com.garvoro.ble;

import android.app.Application;
import android.app.NotificationChannel;
import android.content.ComponentName;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.garvoro.keepalive.service.SystemNotificationListenerService;
import com.garvoro.matuofit.ui.main.MainActivity;
import com.garvoro.matuofit.ui.main.exercise.ExerciseActivity;

public final class BleApiHelper {

    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static ComponentName startForegroundService(ExerciseActivity activity, Intent intent) {
        return activity.startForegroundService(intent);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void empty() {
    }

    public static void requestRebind(ComponentName componentName) {
        SystemNotificationListenerService.requestRebind(componentName);
    }

    public static void setTooltipText(TabLayout.TabView view, CharSequence text) {
        view.setTooltipText(text);
    }

    public static void registerActivityLifecycleCallbacks(MainActivity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

}
