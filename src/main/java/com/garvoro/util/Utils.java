/*
 * Collects helpers for age, locale tag and one-decimal rounding, plus a click debounce that keeps
 * the last clicked view and its time in static fields. Both getClickShake overloads share those
 * two fields, so a click checked by one overload affects the next check by the other.
 */
package com.garvoro.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Utils {

    private static View mView;
    private static long shakeTime;

    /**
     * 根据出生日期获取年龄
     *
     * @param year 生日年
     * @param month 生日月
     * @param day 生日日
     * @return 实际年龄
     */
    public static int getAge(int year, int month, int day) {

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so the caller's month is compared as 1 to 12.
        int currentMon = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        // The birthday counts as reached in a later month, or in the same month on or after its
        // day. A birthday on month 5 day 20, checked on month 5 day 19, subtracts one more year.
        if (currentMon > month || (currentMon == month && currentDay >= day)) {
            return currentYear - year;
        } else {
            return currentYear - year - 1;
        }
    }

    /**
     * 防抖(1300毫秒内)
     *
     * @param view view
     * @return true 1300毫秒内 false 1300毫秒外
     */
    public static boolean getClickShake(View view) {

        // A repeat click on the same view inside the window returns true and leaves shakeTime
        // unchanged, so the window still runs from the last accepted click. A different view or a
        // later click restarts it.
        if (mView == view) {
            long secondTime = System.currentTimeMillis();
            if (secondTime > shakeTime && secondTime < (shakeTime + 1300)) {
                return true;
            }
            shakeTime = System.currentTimeMillis();
            return false;
        }

        shakeTime = System.currentTimeMillis();
        mView = view;
        return false;
    }

    /**
     * 防抖
     *
     * @param view view
     * @param shakeTime 防抖时长（毫秒）
     * @return true shakeTime毫秒内 false shakeTime毫秒外
     */
    public static boolean getClickShake(View view, int shakeTime) {

        if (mView == view) {
            long secondTime = System.currentTimeMillis();
            if (secondTime > Utils.shakeTime && secondTime < (Utils.shakeTime + shakeTime)) {
                return true;
            }
            Utils.shakeTime = System.currentTimeMillis();
            return false;
        }

        Utils.shakeTime = System.currentTimeMillis();
        mView = view;
        return false;
    }

    /**
     * @param context context
     * @return true 前台 false 后台
     */
    public static boolean isAppForeground(Context context) {

        // Returns true only when a running process named after the package reports
        // IMPORTANCE_FOREGROUND. A null process list counts as background.
        final ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        final List<RunningAppProcessInfo> appProcesses = am
                .getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        final String packageName = context.getPackageName();
        for (final RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取当前语言
     * @return 语言-国家
     */
    public static String getLang(){
        Locale cl = Locale.getDefault();
        String lang = cl.getLanguage();
        String country = cl.getCountry();
        return lang+"-"+country;
    }

    public static double formatToOneDecimal(double value) {
        // Locale.ROOT keeps a dot as the decimal mark, so parseDouble accepts the text. For
        // example 72.56 formats to "72.6".
        String formattedValue = String.format(Locale.ROOT, "%.1f", value);
        return Double.parseDouble(formattedValue);
    }
}
