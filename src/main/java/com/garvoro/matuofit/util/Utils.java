/*
 * Static helpers used across the app: tap debouncing, foreground and service checks,
 * locale-independent number formatting, weekday and alarm-repeat labels, an append-only text log,
 * pace and rounding math, request signing, email validation, and RGB565/RGB888 colour packing. The
 * two debounce overloads share one static timestamp, so a tap accepted by either one starts the
 * blocking window for both. Weekday labels come from string resources through the application
 * context. getWeekStr counts from Sunday as 0, while getRepeatString reads a bitmask whose bit 0
 * is Monday. The class holds no other static state.
 */
package com.garvoro.matuofit.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.garvoro.matuofit.MyApplication;
import com.garvoro.matuofit.R;
import com.garvoro.util.SignUtil;
import com.garvoro.util.SpUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    /**
     * Returns true when the tap should be ignored because it came less than 300 ms after the last
     * accepted one. The stored time only moves on accepted taps, so a burst cannot stretch the
     * window: accepted at 1000, a tap at 1200 is ignored, and a tap at 1350 is accepted and stores
     * 1350.
     */
    public static boolean getNotContactClick() {
        long time = System.currentTimeMillis();
        // A time that is equal to or earlier than the stored one skips the check and is accepted,
        // which also resets the stored time.
        if (time > itemClickListenerTime) {
            if ((time - itemClickListenerTime) < 300) {
                return true;
            }
        }

        itemClickListenerTime = time;
        return false;
    }

    /**
     * Last accepted tap time in epoch milliseconds, shared by both getNotContactClick overloads;
     * it starts at 0, so the first tap is always accepted.
     */
    private static long itemClickListenerTime;

    /**
     * Same debounce rule with a caller-chosen window in milliseconds; it shares the timestamp with
     * the 300 ms overload.
     */
    public static boolean getNotContactClick(int mClickInterval) {
        long time = System.currentTimeMillis();
        if (time > itemClickListenerTime) {
            if (time - itemClickListenerTime < mClickInterval) {
                return true;
            }
        }
        itemClickListenerTime = time;
        return false;
    }

    /**
     * True only if some running process named after this package reports foreground importance; a
     * null process list counts as background.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        if (runningAppProcesses == null) return false;
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            //当为前台程序时
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && runningAppProcessInfo.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * US symbols force '.' as the decimal separator whatever the device locale, and "#0" keeps the
     * leading zero, so 0.5 becomes "0.50". DecimalFormat rounds half-even by default.
     */
    public static String formatDouble(double targetDouble) {
        DecimalFormat myformat = new DecimalFormat("#0.00");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        myformat.setDecimalFormatSymbols(symbols);
        return myformat.format(Double.parseDouble(String.valueOf(targetDouble)));
    }

    /**
     * One decimal place with the same locale handling, e.g. 7.86 becomes "7.9".
     */
    public static String formatDoubleOne(double targetDouble) {
        DecimalFormat myformat = new DecimalFormat("#0.0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        myformat.setDecimalFormatSymbols(symbols);
        return myformat.format(Double.parseDouble(String.valueOf(targetDouble)));
    }

    /**
     * Rounds to a whole number using half-even rounding, so 2.5 gives "2" and 3.5 gives "4".
     */
    public static String formatInt(double targetDouble) {
        DecimalFormat myformat = new DecimalFormat("#0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        myformat.setDecimalFormatSymbols(symbols);
        return myformat.format(Double.parseDouble(String.valueOf(targetDouble)));
    }


    /**
     * Maps 0 to Sunday through 6 to Saturday; any other value yields an empty string.
     */
    public static String getWeekStr(int week) {
        String weekStr = "";
        switch (week) {
            case 0:
                return MyApplication.getContext().getString(R.string.sunday);
            case 1:
                return MyApplication.getContext().getString(R.string.monday);
            case 2:
                return MyApplication.getContext().getString(R.string.tuesday);
            case 3:
                return MyApplication.getContext().getString(R.string.wednesday);
            case 4:
                return MyApplication.getContext().getString(R.string.thursday);
            case 5:
                return MyApplication.getContext().getString(R.string.friday);
            case 6:
                return MyApplication.getContext().getString(R.string.saturday);
        }


        return weekStr;
    }

    /**
     * Same 0 to 6, Sunday-first mapping, but reads the alternate string set whose names end in 1.
     */
    public static String getWeekStr1(int week) {
        String weekStr = "";
        switch (week) {
            case 0:
                return MyApplication.getContext().getString(R.string.sunday1);
            case 1:
                return MyApplication.getContext().getString(R.string.monday1);
            case 2:
                return MyApplication.getContext().getString(R.string.tuesday1);
            case 3:
                return MyApplication.getContext().getString(R.string.wednesday1);
            case 4:
                return MyApplication.getContext().getString(R.string.thursday1);
            case 5:
                return MyApplication.getContext().getString(R.string.friday1);
            case 6:
                return MyApplication.getContext().getString(R.string.saturday1);
        }

        return weekStr;
    }


    /**
     * Uses the default time zone. Calendar numbers days from SUNDAY = 1 to SATURDAY = 7, so
     * subtracting 1 lines them up with getWeekStr's indices and the same string resources.
     */
    public static String getDayOfWeekAbbreviation(long time) {
        Date date = new Date(time);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek - 1) {
            case 0:
                return MyApplication.getContext().getString(R.string.sunday);
            case 1:
                return MyApplication.getContext().getString(R.string.monday);
            case 2:
                return MyApplication.getContext().getString(R.string.tuesday);
            case 3:
                return MyApplication.getContext().getString(R.string.wednesday);
            case 4:
                return MyApplication.getContext().getString(R.string.thursday);
            case 5:
                return MyApplication.getContext().getString(R.string.friday);
            case 6:
                return MyApplication.getContext().getString(R.string.saturday);
            default:
                return "";
        }
    }

    /**
     * repeatWeek is a bitmask with bit 0 for Monday through bit 6 for Sunday, and 0 means a
     * one-off alarm. 31 (0x1F, Monday to Friday), 96 (0x60, Saturday and Sunday) and 127 (every
     * bit) get a single combined label. Other masks list each set day in Monday-first order, so
     * 0x05 gives Monday、Wednesday.
     */
    public static String getRepeatString(Context context, int repeatWeek) {
        if (repeatWeek == 0) {
            return context.getString(R.string.alarm_repeat_once);
        }
        StringBuilder repeatString = new StringBuilder();
        if (repeatWeek == 31) {
            repeatString.append(context.getString(R.string.work_day)).append("、");
        } else if (repeatWeek == 96) {
            repeatString.append(context.getString(R.string.work_day_off)).append("、");
        } else if (repeatWeek == 127) {
            repeatString.append(context.getString(R.string.every_day)).append("、");
        } else {
            if ((repeatWeek & 0x01) != 0) {
                repeatString.append(context.getString(R.string.monday)).append("、");
            }
            if ((repeatWeek & 0x02) != 0) {
                repeatString.append(context.getString(R.string.tuesday)).append("、");
            }
            if ((repeatWeek & 0x04) != 0) {
                repeatString.append(context.getString(R.string.wednesday)).append("、");
            }
            if ((repeatWeek & 0x08) != 0) {
                repeatString.append(context.getString(R.string.thursday)).append("、");
            }
            if ((repeatWeek & 0x10) != 0) {
                repeatString.append(context.getString(R.string.friday)).append("、");
            }
            if ((repeatWeek & 0x20) != 0) {
                repeatString.append(context.getString(R.string.saturday)).append("、");
            }
            if ((repeatWeek & 0x40) != 0) {
                repeatString.append(context.getString(R.string.sunday)).append("、");
            }
        }
        // Each label is followed by a one-character "、", so removing the last character drops the
        // trailing separator.
        return repeatString.substring(0, repeatString.length() - 1);
    }


    /**
     * Compares fully qualified class names against the running-service list, so the result is true
     * if any entry names clazz.
     */
    public static boolean isServiceRunning(Context context, Class<?> clazz) {
        boolean isServiceRunning = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : runningServices) {
            if ((clazz.getName()).equals(runningServiceInfo.service.getClassName())) {
                isServiceRunning = true;
            }
        }
        return isServiceRunning;
    }

    /**
     * Appends one line to a fixed-path file inside the app's data directory. The line is the local
     * "yyyy-MM-dd HH:mm:ss" time, three spaces and the content, ending in CRLF. Parent directories
     * are created on first use, and an IOException is printed and not thrown.
     */
    public static void save(String content) {
        String sdcState = Environment.getExternalStorageState();
        sdcState.equals(Environment.MEDIA_MOUNTED);
        try {
            File file = new File("data/data/com.garvoro.matuofit/files/matuofit/matuofitLog.log");
            if (!file.exists()) {//文件不存在，创建这个新文件
                file.getParentFile().mkdirs();
                file.createNewFile();
                file.createNewFile();
            }

            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String time = sf.format(System.currentTimeMillis());


            FileOutputStream fo = new FileOutputStream(file, true);
            fo.write((time + "   " + content + "\r\n").getBytes());
            //读取文件内容
            FileInputStream fi = new FileInputStream(file);
            byte[] buffer = new byte[64];
            fi.read(buffer);


            fo.close();
            fi.close();


        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Splits minutes into {hours, minutes}, so 135 gives {2, 15}. Integer division truncates
     * toward zero, so -75 gives {-1, -15}.
     */
    public static int[] convertMinutesToTime(int totalMinutes) {
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        return new int[]{hours, minutes};
    }


    /**
     * 330 gives "5'30''". Seconds are not zero-padded, so 305 gives "5'5''".
     */
    public static String formatPace(long paceSeconds) {
        // Convert pace from seconds to minutes and seconds
        long minutes = paceSeconds / 60;
        long seconds = paceSeconds % 60;
        return minutes + "'" + seconds + "''";
    }

    /**
     * Divides duration by distance at two decimals with half-up rounding, then truncates to an
     * int: 1800 over 5.0 gives 360.00 and then 360. A zero in either argument returns 0 before any
     * division.
     */
    public static int getPace(long duration, double runDistance) {
        if (duration == 0 || runDistance == 0) return 0;
        BigDecimal time = new BigDecimal(String.valueOf(duration));
        // Building from the decimal string keeps a value such as 0.1 exact instead of using its
        // binary expansion.
        BigDecimal distance = new BigDecimal(Double.toString(runDistance));
        return time.divide(distance, 2, RoundingMode.HALF_UP).intValue();
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 2.675 is treated as exactly 2.675 and
     * rounds to 2.68 instead of 2.67.
     */
    public static double roundToTwoDecimalPlaces(double value) {
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Modifies the caller's map in place. It adds the Unix time in seconds, the default time-zone
     * ID and, when one is stored, the user token, and only then signs, so these entries are
     * covered by the signature.
     */
    public static String getSign(HashMap<String, Object> params) {
        params.put("time", Utils.getTime());
        String timeZone = TimeZone.getDefault().getID();
        params.put("timezone", timeZone);
        String token = (String) SpUtils.getInstance().getData("key_user_token", "");
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        return SignUtil.sign(params);
    }

    /**
     * Unix time in whole seconds; the milliseconds are truncated.
     */
    public static long getTime() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Default locale's language code, e.g. "en".
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static boolean isRtlLayout(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }


    /**
     * Locale.ENGLISH keeps ASCII digits even under locales with native numerals; for example,
     * ("%02d", 7) gives "07".
     */
    public static String formatTwoDigits(String format, int number) {
        return String.format(Locale.ENGLISH, format, number);
    }

    public static boolean isEmail(String email) {
        Pattern p = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher m = p.matcher(email);
        return m.matches();
    }


    /**
     * 判断手机有没有安装 Google Play 服务
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        // 返回 ConnectionResult.SUCCESS 表示可用
        int result = api.isGooglePlayServicesAvailable(context);
        // Any other code, such as missing, outdated or disabled services, returns false.
        return result == ConnectionResult.SUCCESS;
    }


    /**
     * Only the low 16 bits are read. The widened channels have zero-filled low bits, so full red
     * 0xF800 becomes 0xF80000 (248) and not 0xFF0000.
     */
    public static int convertRGB565ToRGB888(long rgb565) {
        // 提取红色分量
        int red = (int) ((rgb565 >> 11) & 0x1F);
        // 放大到 8 位
        red = (red << 3);

        // 提取绿色分量
        int green = (int) ((rgb565 >> 5) & 0x3F);
        // 放大到 8 位
        green = (green << 2);

        // 提取蓝色分量
        int blue = (int) (rgb565 & 0x1F);
        // 放大到 8 位
        blue = (blue << 3);

        // 组合成 RGB888 颜色值
        return (red << 16) | (green << 8) | blue;
    }

    /**
     * Keeps the top 5, 6 and 5 bits of red, green and blue and ignores the alpha byte: 0xFF8040
     * gives 31, 32 and 8, which pack to 0xFC08. Shifting that result back through
     * convertRGB565ToRGB888 gives 0xF88040.
     */
    public static long convertRgb565(int rgb) {
        long r = (long) ((rgb & 0xFF0000)>>19);
        long g = (long) ((rgb & 0x00FF00)>>10);
        long b = (long) ((rgb & 0x0000FF)>>3);
        // The three fields don't overlap, so adding them gives the same result as OR-ing them.
        return (r<<11)+(g<<5)+b;
    }
}
