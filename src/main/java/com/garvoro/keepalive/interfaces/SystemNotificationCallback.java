/*
 * Single-method hook that receives a StatusBarNotification from the notification listener service.
 */
package com.garvoro.keepalive.interfaces;

import android.service.notification.StatusBarNotification;

/**
 * 系统通知
 */
public interface SystemNotificationCallback {

    void notificationCallback(StatusBarNotification sbn);

}
