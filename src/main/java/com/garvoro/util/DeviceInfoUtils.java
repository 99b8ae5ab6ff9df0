/*
 * Static helpers that read package, build and device details, produce a device id that stays fixed
 * for the process, and check or open system pages for battery optimisation, do-not-disturb access
 * and app settings. getDeviceId is the only stateful member: it computes its value once from
 * getAndroidDeviceId through a name-based UUID and caches it in the volatile udid field. The
 * version lookups fall back to 0 or an empty string when the package can't be found. The settings
 * helpers either start an activity directly or return an intent for the caller to start.
 */
package com.garvoro.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * App工具类
 */
public class DeviceInfoUtils {
    /**
     * 获取应用包名
     *
     * @param context Context
     * @return String
     */
    public static String getPackageName(@NonNull Context context) {
        return context.getPackageName();
    }

    /**
     * 获取应用 VersionCode
     */
    public static int getAppVersionCode(@NonNull Context context) {
        // Stays 0 when the package lookup fails.
        int versionCode = 0;
        try {
            // Flag 0 asks for no extra package details; only the version code is read.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(getPackageName(context), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * 获取SDK 版本号
     *
     * @return int
     */
    public static int getSDKVersionCode() {
        // For example, 33 on Android 13.
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取应用 versionName
     */
    public static String getAppVersionName(Context context) {
        // Stays empty when the package lookup fails.
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(getPackageName(context), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * 获取系统版本
     */
    public static String getSysVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Get phone model.
     *
     * @return String
     */
    public static String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            // Removes all whitespace, e.g. "Pixel 7 Pro" becomes "Pixel7Pro". A null model yields
            // "".
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }

    /**
     * Get phone manufacturer.
     *
     * @return String
     */
    public static String getManufacturer() {
        // Returned as is, unlike getModel, so it may contain spaces.
        return Build.MANUFACTURER;
    }

    /**
     * Returns a process-wide id: "3" followed by the 32 hex digits of a name-based UUID built from
     * the raw device id, with dashes removed, giving 33 characters. It is computed once and then
     * kept in udid.
     */
    public static String getDeviceId(Context context) {
        if (udid == null) {
            synchronized (DeviceInfoUtils.class) {
                // nameUUIDFromBytes gives an MD5-based type 3 UUID, so the same raw id always maps
                // to the same result. getBytes uses the platform charset.
                udid = "3" + UUID.nameUUIDFromBytes(getAndroidDeviceId(context).getBytes()).toString().replace("-", "");
                return udid;
            }
        }
        return udid;
    }

    /**
     * volatile so that a value set under the lock is seen by the unlocked read in getDeviceId.
     */
    private static volatile String udid;

    /**
     * 获取设备唯一标识，AndroidQ以下优先使用设备IMEI，否则使用ANDROID_ID
     */
    private static String getAndroidDeviceId(Context context) {
        // This is the start value. If any step below throws before another assignment, this
        // constant is hashed, so every such device gets the same id.
        String ANDROID_ID = "9774d56d682e549c";
        try {
            // Below Android Q the telephony device id is preferred. ANDROID_ID is the fallback
            // when that id is empty or the service is missing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Reading the telephony device id needs the phone-state permission. Without it, a
                // SecurityException is thrown and caught below.
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    if (!TextUtils.isEmpty(telephonyManager.getDeviceId())) {
                        ANDROID_ID = telephonyManager.getDeviceId();
                    } else {
                        ANDROID_ID = Settings.Secure.getString(
                                context.getApplicationContext().getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                    }
                } else {
                    ANDROID_ID = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } else {
                // From Android Q on, ANDROID_ID is always the source.
                ANDROID_ID = Settings.Secure.getString(
                        context.getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ANDROID_ID;
    }

    /**
     * 申请保活白名单
     *
     * @param mContext Context
     */
    public static void setIgnoringBatteryOptimizations(Context mContext) {
        // No new-task flag is set, so mContext should be an Activity for startActivity to open the
        // system dialog.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The "package:" URI names the app the system dialog asks about.
        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
        mContext.startActivity(intent);
    }

    /**
     * 判断app是否在保活白名单中
     *
     * @param mContext Context
     * @return boolean
     */
    public static boolean getIgnoringBatteryOptimizations(Context mContext) {
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        // True when the system exempts this package from battery optimisation. This call exists
        // from API 23.
        return pm.isIgnoringBatteryOptimizations(getPackageName(mContext));
    }

    /**
     * Whether the app may change the do-not-disturb state (notification policy access).
     */
    public static boolean getGrantDoNotDisturb(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Becomes true once the user grants access in system settings; nothing here requests that
        // access.
        return nm.isNotificationPolicyAccessGranted();
    }

    /**
     * The intent that opens this app's page in the system settings.
     */
    public static Intent openAppDetailSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // fromParts builds the "package:" URI for the details screen. The intent is returned
        // without flags; MobileInfoUtils adds FLAG_ACTIVITY_NEW_TASK before starting it.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
