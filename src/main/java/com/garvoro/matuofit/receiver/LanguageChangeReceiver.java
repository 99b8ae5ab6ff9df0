/*
 * On a system locale change, re-registers the API client's base settings with the new language. If
 * a Bluetooth device is connected, it also sends that device the matching language-type command.
 * Other actions are ignored.
 */
package com.garvoro.matuofit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenbeno.util.LogUtils;
import com.garvoro.matuofit.ble.MBleManager;
import com.garvoro.matuofit.ble.utils.CommandUtils;
import com.garvoro.matuofit.ble.utils.LanguageUtils;
import com.garvoro.matuofit.ble.utils.NotifyWriteUtils;
import com.garvoro.matuofit.net.NetConstant;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.request.ApiConvention;

/**
 * 系统语言改变广播
 */


public class LanguageChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            LogUtils.d("系统语言：" + LanguageUtils.getLang(context));
            // Base URL, language, device id and app version are passed together, so requests made
            // after this call carry the new language.
            ApiConvention.getInstance().setBaseUrl(0, NetConstant.getBaseUrl(), LanguageUtils.getLang(context), AppUtils.getDeviceId(), AppUtils.getAppVersionName());
            // The command is written only while connected, so a disconnected device receives no
            // language update from this path.
            if (MBleManager.getInstance().isConnect()) {
                NotifyWriteUtils.getInstance().write(CommandUtils.languageCommand(LanguageUtils.getLangType(context)));
            }
        }
    }

}
