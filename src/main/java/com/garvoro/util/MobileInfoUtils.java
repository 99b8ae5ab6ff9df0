/*
 * Matches the lower-cased Build.MANUFACTURER against a fixed table of makers and starts the
 * matched maker's auto-start activity by explicit component. When no maker matches, or that
 * activity isn't installed, it opens the app details page instead. supportDeviceTypes and
 * jumpStartInterface both go through startPage, so they always agree.
 */
package com.garvoro.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * The phone maker's auto-start manager, where the user lets the app start in the background.
 */
public class MobileInfoUtils {

    /**
     * maker (lower case, as Build.MANUFACTURER) -> package, activity of its auto-start page
     */
    private static final String[][] START_PAGES = {
            {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"redmi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"huawei", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"honor", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"vivo", "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"meizu", "com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"},
            {"samsung", "com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity"},
    };

    /**
     * Whether this phone's maker has a known auto-start page.
     */
    public static boolean supportDeviceTypes() {
        return startPage() != null;
    }

    /**
     * Opens the auto-start page, or this app's settings page when it can't be opened.
     */
    public static void jumpStartInterface(Context context) {
        String[] page = startPage();
        Intent intent = new Intent();
        // NEW_TASK lets a context that is not an Activity start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (page != null) {
            intent.setComponent(new ComponentName(page[1], page[2]));
        }
        // resolveActivity returns null when the component isn't on this phone, for example a
        // matched maker whose build lacks that page. The app settings page then opens instead of
        // startActivity throwing.
        if (page == null || intent.resolveActivity(context.getPackageManager()) == null) {
            context.startActivity(DeviceInfoUtils.openAppDetailSetting(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        context.startActivity(intent);
    }

    private static String[] startPage() {
        // A null maker becomes "" and matches no row. The comparison is exact, so a maker string
        // with any extra words matches nothing.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        for (String[] page : START_PAGES) {
            if (maker.equals(page[0])) {
                return page;
            }
        }
        return null;
    }
}
