/*
 * Forwards selected phone notifications to a connected BLE device. Building the singleton
 * registers it with KeepAliveUtil as the SystemNotificationCallback. Each StatusBarNotification
 * handed to notificationCallback is filtered by category or by package whitelist, its title and
 * text are extracted as plain strings, and the app label is looked up. sendMsg then requires a
 * live BLE connection and two NotificationSwitchBean settings from KernelBleConfig, maps the
 * package to a numeric message type, and writes the command built by CommandUtils through
 * BleDataWriteUtils. A failed check drops the notification, silently or with a debug log.
 */
package com.garvoro.kernel.notififation;

import android.app.Notification;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.TextUtils;

import com.garvoro.keepalive.KeepAliveUtil;
import com.garvoro.keepalive.interfaces.SystemNotificationCallback;
import com.garvoro.kernel.KernelApplication;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.NotificationSwitchBean;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.util.LogUtils;

public class SystemNotification implements SystemNotificationCallback {

    private static final String TAG = SystemNotification.class.getName();

    /**
     * Holds the lazily created instance. Creating it also triggers the KeepAliveUtil registration.
     */
    private static volatile SystemNotification mSystemNotification;

    /**
     * Returns the shared instance, creating it when the field is still null. The first call is
     * what hooks this object into KeepAliveUtil.
     */
    public static SystemNotification getInstance(){
        if (mSystemNotification == null){
            synchronized (SystemNotification.class) {
                mSystemNotification = new SystemNotification();
            }
        }
        return mSystemNotification;
    }

    private SystemNotification(){
        // Passes this object as KeepAliveUtil's SystemNotificationCallback, so KeepAliveUtil has a
        // target for notificationCallback.
        KeepAliveUtil.getInstance().setSystemNotificationCallback(SystemNotification.this);
    }


    @Override
    public void notificationCallback(StatusBarNotification sbn) {
        if (sbn == null){
            return ;
        }

        // return if extras are null
        Bundle extras = sbn.getNotification().extras;
        if (extras == null){
            return;
        }

        // Category may be null. TextUtils.equals treats null as unequal to every constant, which
        // leaves the package whitelist as the only way in.
        String category = sbn.getNotification().category;
        String packageName = sbn.getPackageName();

        // continue only for a valid category or a valid package name
        if (TextUtils.equals(Notification.CATEGORY_MESSAGE, category)
                || TextUtils.equals(Notification.CATEGORY_REMINDER, category)
                || TextUtils.equals(Notification.CATEGORY_ALARM, category)
                || TextUtils.equals(Notification.CATEGORY_EVENT, category)
                || TextUtils.equals(Notification.CATEGORY_EMAIL, category)
                || TextUtils.equals(Notification.CATEGORY_CALL, category)
                || validPackageName(packageName)){
            CharSequence msgTitle = extras.getCharSequence(Notification.EXTRA_TITLE);

            if (msgTitle == null){
                LogUtils.d(TAG, "onNotificationPosted: msgTitle = null");
                return;
            }

            String title = null;
            // Both branches yield a plain String. The SpannableString branch copies the whole
            // range, so styling spans are dropped.
            if (msgTitle instanceof SpannableString){
                title = ((SpannableString) msgTitle).subSequence(0, ((SpannableString) msgTitle).length()).toString();
            } else {
                title = msgTitle.toString();
            }

            // Text is checked after title, so a notification with a title but no EXTRA_TEXT is
            // still discarded.
            CharSequence msgText = extras.getCharSequence(Notification.EXTRA_TEXT);

            if (msgText == null){
                LogUtils.d(TAG, "onNotificationPosted: msgText = null");
                return;
            }

            String text = null;
            if (msgText instanceof SpannableString){
                text = ((SpannableString) msgText).subSequence(0, ((SpannableString) msgText).length()).toString();
            } else {
                text = msgText.toString();
            }

            // app name
            PackageManager packageManager = KernelApplication.getContext().getPackageManager();
            // Starts empty so that the send still goes ahead when the label cannot be loaded.
            String applicationName = "";
            // Any lookup failure, such as NameNotFoundException for a package that is not
            // installed, is swallowed, and applicationName stays the empty string.
            try {
                ApplicationInfo applicationInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA).applicationInfo;
                applicationName = applicationInfo.loadLabel(packageManager).toString();
            }catch (Exception ignored){}

            // For example, package com.tencent.mm with title Group and text hi gives
            // com.tencent.mm/from:Group/msgContent:hi. This combined string is logged and also
            // sent.
            String msgContent = packageName + "/from:" + title + "/msgContent:" + text;
            LogUtils.e( TAG, "消息拦截接收：" + msgContent);

            // postTime is the notification's post time in epoch milliseconds, and it is carried
            // into the device command.
            sendMsg(sbn.getKey(), msgContent, sbn.getPostTime(), packageName, sbn.getId(), applicationName, title, text);
        }
    }

    /**
     * Returns true only for a non-empty name, other than this app's own package, that exactly
     * matches an entry in the fixed list. Matching is case-sensitive.
     */
    public boolean validPackageName(String pkgName) {
        if (pkgName == null || pkgName.isEmpty()){
            return false;
        }

        // 从自己app拦截到，不用拦截
        if (pkgName.equals(KernelApplication.getContext().getPackageName())){
            return false;
        }

        // These are exact package names. The ones also named in sendMsg's switch get their own
        // message type.
        String[] notification_apps = new String[]{
                // 短信
                "com.android.mms",

                "com.android.mms.service",

                // Android
                "com.android.messaging",
                // OnePlus
                "com.oneplus.mms",
                // 三星
                "com.samsung.android.messaging",
                // 谷歌
                "com.google.android.apps.messaging",


                // 微信
                "com.tencent.mm",
                // QQ
                "com.tencent.mobileqq","com.tencent.qqlite",
                // 企业微信
                "com.tencent.wework",
                // TIM
                "com.tencent.tim",
                // 钉钉
                "com.alibaba.android.rimet",
                // 新浪微博
                "com.sina.weibo",
                // 支付宝
                "com.eg.android.AlipayGphone",

                "com.whatsapp","com.whatsapp.w4b",
                "com.twitter.android",
                "com.facebook.katana","com.facebook.orca",
                "jp.naver.line.android",
                "com.snapchat.android",
                "com.viber.voip",
                "com.paypal.android.p2pmobile",
                "com.instagram.android",

                "com.linkedin.android",
                "com.skype.raider","com.skype.rover",
                "com.kakao.talk",
                "com.zing.zalo"

        };

        for (int i = 0; i < notification_apps.length; i++){
            if (TextUtils.equals(notification_apps[i], pkgName)){
                return true;
            }
        }

        return false;
    }

    /**
     * Sends nothing unless BLE is connected and both beans exist. After that, a package maps to a
     * type code only when its flag is true in both the supported-app bean and the current switch
     * bean; otherwise the method returns without writing.
     */
    private void sendMsg(String key,
                             String msgContent,
                             long postTime,
                             String pkgName,
                             int notificationId,
                             String applicationName,
                             String msgTitle,
                             String msgText) {
        // This is checked before reading config. While disconnected, notifications are dropped
        // rather than queued.
        if (!BleOperateUtils.getInstance().isConnect()){
            return ;
        }

        NotificationSwitchBean supportNotificationSwitchBean = KernelBleConfig.getInstance().getNotificationSupportAppBean();
        NotificationSwitchBean currentNotificationSwitchBean = KernelBleConfig.getInstance().getNotificationSwitchBean();
        // Both beans must be present. If either is null, the method ends in the debug log below
        // and nothing is written.
        if (supportNotificationSwitchBean != null && currentNotificationSwitchBean != null){
            // -1 never reaches the command, because every case either assigns a type from 1 to 20
            // or returns.
            int msgType = -1;
            switch (pkgName){
                case "com.tencent.mm":
                    // WeChat is gated like most apps: the device must list it as supported and the
                    // user switch must be on. If either is false, the whole notification is
                    // dropped.
                    if (supportNotificationSwitchBean.isWechat() && currentNotificationSwitchBean.isWechat()){
                        msgType = 2;
                    } else {
                        return;
                    }
                    break;
                case "com.tencent.mobileqq":
                case "com.tencent.qqlite":
                    // QQ is the one app case that consults neither bean, so its notifications go
                    // out as type 3 whenever BLE is connected.
                    msgType = 3;
                    break;
                case "com.alibaba.android.rimet":
                    if (supportNotificationSwitchBean.isDingding() && currentNotificationSwitchBean.isDingding()){
                        msgType = 4;
                    } else {
                        return;
                    }
                    break;
                case "com.sina.weibo":
                    if (supportNotificationSwitchBean.isWeibo() && currentNotificationSwitchBean.isWeibo()){
                        msgType = 5;
                    } else {
                        return;
                    }
                    break;
                case "com.eg.android.AlipayGphone":
                    if (supportNotificationSwitchBean.isAlipay() && currentNotificationSwitchBean.isAlipay()){
                        msgType = 6;
                    } else {
                        return;
                    }
                    break;
                case "com.whatsapp":
                case "com.whatsapp.w4b":
                    if (supportNotificationSwitchBean.isWhatsApp() && currentNotificationSwitchBean.isWhatsApp()){
                        msgType = 7;
                    } else {
                        return;
                    }
                    break;
                case "com.twitter.android":
                    if (supportNotificationSwitchBean.isTwitter() && currentNotificationSwitchBean.isTwitter()){
                        msgType = 8;
                    } else {
                        return;
                    }
                    break;
                case "com.facebook.katana":
                case "com.facebook.orca":
                    if (supportNotificationSwitchBean.isFacebook() && currentNotificationSwitchBean.isFacebook()){
                        msgType = 9;
                    } else {
                        return;
                    }
                    break;
                case "jp.naver.line.android":
                    if (supportNotificationSwitchBean.isLine() && currentNotificationSwitchBean.isLine()){
                        msgType = 10;
                    } else {
                        return ;
                    }
                    break;
                case "com.tencent.tim":
                    if (supportNotificationSwitchBean.isTim() && currentNotificationSwitchBean.isTim()){
                        msgType = 11;
                    } else {
                        return;
                    }
                    break;
                case "com.snapchat.android":
                    if (supportNotificationSwitchBean.isSnapchat() && currentNotificationSwitchBean.isSnapchat()){
                        msgType = 12;
                    } else {
                        return;
                    }
                    break;
                case "com.viber.voip":
                    if (supportNotificationSwitchBean.isViber() && currentNotificationSwitchBean.isViber()){
                        msgType = 13;
                    } else {
                        return;
                    }
                    break;
                case "com.paypal.android.p2pmobile":
                    if (supportNotificationSwitchBean.isPayPal() && currentNotificationSwitchBean.isPayPal()){
                        msgType = 14;
                    } else {
                        return;
                    }
                    break;
                case "com.instagram.android":
                    if (supportNotificationSwitchBean.isInstagram() && currentNotificationSwitchBean.isInstagram()){
                        msgType = 15;
                    } else {
                        return;
                    }
                    break;
                case "com.linkedin.android":
                    if (supportNotificationSwitchBean.isLinkedIn() && currentNotificationSwitchBean.isLinkedIn()){
                        msgType = 16;
                    } else {
                        return ;
                    }
                    break;
                case "com.skype.raider":
                case "com.skype.rover":
                    if (supportNotificationSwitchBean.isSkype() && currentNotificationSwitchBean.isSkype()){
                        msgType = 17;
                    } else {
                        return;
                    }
                    break;
                case "com.kakao.talk":
                    if (supportNotificationSwitchBean.isKakaoTalk() && currentNotificationSwitchBean.isKakaoTalk()){
                        msgType = 18;
                    } else {
                        return;
                    }
                    break;
                case "com.zing.zalo":
                    if (supportNotificationSwitchBean.isZalo() && currentNotificationSwitchBean.isZalo()){
                        msgType = 19;
                    }else {
                        return ;
                    }
                    break;
                // Call-related packages are never forwarded. None of them is in the whitelist, so
                // they can only arrive here through the category test.
                case "com.google.android.dialer":
                case "com.android.server.telecom":
                case "com.samsung.android.incallui":
                case "com.android.incallui":
                case "com.android.dialer":
                case "com.samsung.android.dialer":
                    return;
                case "com.google.android.apps.messaging":
                case "com.android.messaging":
                case "com.oneplus.mms":
                case "com.samsung.android.messaging":
                case "com.android.mms.service":
                case "com.android.mms":
                // com.hihonor.mms is not in the whitelist, so it reaches this case only when its
                // category passes the filter.
                case "com.hihonor.mms":
                    if (supportNotificationSwitchBean.isSms() && currentNotificationSwitchBean.isSms()){
                        msgType = 1;
                    }else {
                        return;
                    }
                    break;
                default:
                    // Catches whitelisted apps that have no case, such as com.tencent.wework, and
                    // any unlisted app admitted by category. All of them share type 20 behind the
                    // isOther flag.
                    if (supportNotificationSwitchBean.isOther() && currentNotificationSwitchBean.isOther()){
                        msgType = 20;
                    }else {
                        return ;
                    }
            }

            // The command is built from the type code, the post time and the three strings. The
            // write is issued straight after, with no further connection check.
            byte[] command = CommandUtils.pushMessageCommand(msgType, postTime, msgContent, msgTitle, msgText);
            BleDataWriteUtils.getInstance().write(command);
        } else {
            LogUtils.d(TAG, "onNotificationPosted: supportAppBean = null");
        }
    }

}
