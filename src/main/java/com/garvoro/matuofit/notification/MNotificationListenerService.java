/*
 * Watches posted status-bar notifications, filters them, and forwards what remains to the
 * connected device as a push-message command. onCreate registers a screen on/off receiver and
 * starts ProtectService, and onStartCommand sets up the foreground notification or channel and
 * calls reBindService. onNotificationPosted pulls title and text, drops notifications by package,
 * category and validMessage rules, logs the state of two services, and resolves the app label.
 * sendMsg then maps the package to a type code and writes the command only when the BLE manager
 * reports idle. onListenerDisconnected asks the system to rebind.
 */
package com.garvoro.matuofit.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.TextUtils;

import com.zenbeno.util.LogUtils;
import com.garvoro.matuofit.ble.MBleManager;
import com.garvoro.matuofit.ble.utils.CommandUtils;
import com.garvoro.matuofit.ble.utils.NotifyWriteUtils;
import com.garvoro.matuofit.receiver.KeepAliveReceiver;
import com.garvoro.matuofit.service.ProtectService;
import com.garvoro.matuofit.service.RemoteProtectService;
import com.garvoro.matuofit.util.Utils;

public class MNotificationListenerService extends NotificationListenerService {
    /**
     * Created in onCreate and unregistered in onDestroy, so onDestroy relies on onCreate having
     * registered it.
     */
    KeepAliveReceiver receiver;
    @Override
    public void onCreate() {
        super.onCreate();
        // Below API 26 the service goes foreground with an empty notification under id 1;
        // onStartCommand repeats this call on each start.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startForeground(1,new Notification());
        }
        receiver = new KeepAliveReceiver();
        // 动态注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // Screen on/off broadcasts reach only receivers registered at runtime, which is why this
        // one is registered in code.
        registerReceiver(receiver, filter);
        Intent service = new Intent(this, ProtectService.class);
        // On API 26 and above, startForegroundService is used, which obliges the started service
        // to call startForeground soon after; older versions use a plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(service);
        } else {
            startService(service);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On API 26 and above this branch only creates the channel and does not call
        // startForeground; creating a channel whose id already exists does not add a second one.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startForeground(1,new Notification());
        } else {
            NotificationChannel channel = new NotificationChannel("com.garvoro.maituofit", "maituofit",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
        NotificationMsgUtil.reBindService(this);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        // A null notification is ignored before any field is read.
        if (sbn == null) return;
        String packageName = sbn.getPackageName();
        // 无效的包名
        if (!isValidPackageName(packageName)) {
            LogUtils.d(packageName + "：无效包名，已过滤");
            return;
        }
        Bundle extras = sbn.getNotification().extras;
        if (extras == null) return;
        // Message-category notifications stop here, so the mms and browser checks below see only
        // other categories.
        if (sbn.getNotification().category == Notification.CATEGORY_MESSAGE) return;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        if(title==null) return;;
        // Both branches yield the full plain text. For a SpannableString, subSequence over its
        // whole length drops the span styling; any other CharSequence is converted directly.
        String from = (title instanceof  SpannableString)
                ?title.subSequence(0,((SpannableString) title).length()).toString()
                :title.toString();
        CharSequence content = extras.getCharSequence(Notification.EXTRA_TEXT);
        if(content==null) return;
        String msgContent=(content instanceof  SpannableString)
                ?content.subSequence(0,((SpannableString)content).length()).toString()
                : content.toString();
        //过滤非信息产生的短信通知及浏览器通知
        if (!validMessage(packageName, sbn.getNotification().flags, sbn.getGroupKey())) {
            return;
        }
        // Null values were already rejected above; this step catches titles or texts that convert
        // to empty strings.
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(msgContent)) {
            return;
        }
        // These service-state checks only log and save text through Utils.save, and they never
        // stop the notification from being sent.
        boolean status = Utils.isServiceRunning(getApplicationContext(), ProtectService.class);
        LogUtils.d("TAO", "onNotificationPosted: " + (status ? "ProtectService服务正在运行" : "ProtectService服务已停止运行"));
        Utils.save(status ? "ProtectService服务正在运行" : "ProtectService服务已停止运行");

        status = Utils.isServiceRunning(getApplicationContext(), RemoteProtectService.class);
        LogUtils.d("TAO", "onNotificationPosted: " + (status ? "remoteProtectService服务正在运行" : "remoteProtectService服务已停止运行"));
        Utils.save(status ? "remoteProtectService服务正在运行" : "remoteProtectService服务已停止运行");

        // Only records a note here; whether anything is written to the device is decided again
        // inside sendMsg.
        if (!MBleManager.getInstance().isDeviceIdle(false)) {
            LogUtils.d("TAO", "onNotificationPosted: 蓝牙连接已断开，重新启动连接");
            Utils.save("蓝牙连接已断开，重新启动连接");
        }
        PackageManager pm = this.getPackageManager();
        String applicationName;
        // If the label lookup throws, for example because the package is not found, the name falls
        // back to an empty string and the message is still sent.
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            applicationName = packageInfo.applicationInfo.loadLabel(pm).toString();
        } catch (Exception e) {
            e.printStackTrace();
            applicationName = "";
        }
        String text = packageName + "/from:" + from + "/msgContent:" + msgContent;
        Utils.save(packageName);
        LogUtils.d("消息拦截接收：" + packageName);
        sendMsg(sbn.getKey(), text, sbn.getPostTime(), packageName, sbn.getId(), applicationName, from, msgContent);

    }

    /**
     * 包名是否有效
     */
    public boolean isValidPackageName(String packageName) {

        // Rejects null or empty names, this app's own package, and six fixed package names by
        // exact match; every other name is accepted.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        //过滤自身的通知
        if (packageName.equals(this.getPackageName())) {
            return false;
        }
        // The array is rebuilt on each call; the comparison is exact and case-sensitive, so only
        // these literal strings are filtered.
        String[] SYSTEM = {"com.android.settings", "android", "com.huawei.systemmanager", "com.vivo.daemonService", "com.xiaomi.mi_connect_service", "com.mfashiongallery.emag"};
        for (String aSYSTEM : SYSTEM) {
            if (aSYSTEM.equals(packageName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        // requestRebind exists only from API 24, so older versions stay unbound until the system
        // rebinds the listener on its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requestRebind(new ComponentName(this, MNotificationListenerService.class));
        }
    }
    /**
     * 过滤非信息产生的mms通知及浏览器的通知
     */
    private boolean validMessage(String packageName, int flags, String group) {

        //flags为96的mms通知不是信息产生的
        if (packageName.equals("com.android.mms") && (flags == 96)) {
            return false;
        }
        //非信息产生的mms通知 有”group_key“ 是信息产生的通知
        if (packageName.equals("com.android.mms") && !group.contains("group_key")) {
            return false;
        }
        //判断非信息产生浏览器的通知
        if (packageName.endsWith("browser")) {
            LogUtils.d("过滤浏览器消息：" + packageName);
            return false;
        }
        return true;
    }

    /**
     * @param recID   通知的key
     */
    private void sendMsg(String recID, String msgType, long postTime, String packageName, int id, String applicationName, String from, String msgContent) {

        // When the manager does not report idle, the notification is dropped without being queued
        // or retried.
        if (MBleManager.getInstance().isDeviceIdle(false)) {
            int type;
            // Listed packages map to codes 1 to 19, and several packages share a code; for
            // example, any of the five messaging packages in the first group gives 1. Any unlisted
            // package falls to 20.
            switch (packageName) {
                //短信
                case "com.android.mms.service":
                case "com.google.android.apps.messaging":
                case "com.android.mms":
                case "com.samsung.android.messaging":
                case "com.oneplus.mms":
                    type = 1;
                    break;
                //微信
                case "com.tencent.mm":
                    type = 2;
                    break;
                //QQ
                case "com.tencent.qqlite":
                case "com.tencent.mobileqq":
                    type = 3;
                    break;
                case "com.alibaba.android.rimet":
                    type = 4;
                    break;
                case "com.sina.weibo":
                    type = 5;
                    break;
                case "com.eg.android.AlipayGphone":
                    type = 6;
                    break;
                case "com.whatsapp":
                case "com.whatsapp.w4b":
                    type = 7;
                    break;
                case "com.twitter.android":
                    type = 8;
                    break;
                case "com.facebook.katana":
                case "com.facebook.orca":
                    type = 9;
                    break;
                case "jp.naver.line.android":
                    type = 10;
                    break;
                case "com.tencent.tim":
                    type = 11;
                    break;
                case "com.snapchat.android":
                    type = 12;
                    break;
                case "com.viber.voip":
                    type = 13;
                    break;
                case "com.paypal.android.p2pmobile":
                    type = 14;
                    break;
                case "com.instagram.android":
                    type = 15;
                    break;
                case "com.linkedin.android":
                    type = 16;
                    break;
                case "com.skype.raider":
                case "com.skype.rover":
                    type = 17;
                    break;
                case "com.kakao.talk":
                    type = 18;
                    break;
                case "com.zing.zalo":
                    type = 19;
                    break;
                //其他
                default:
                    type = 20;
                    break;

            }
            // Builds the command from the type code, post time, application label, sender title
            // and message text, then hands it to the shared writer.
            NotifyWriteUtils.getInstance().write(CommandUtils.pushMessageCommand(type, postTime, applicationName, from, msgContent));
        }
    }
}
