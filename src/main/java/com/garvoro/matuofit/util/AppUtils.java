/*
 * Static helpers used across the app: number and time formatting, localized weekday and month
 * names, alarm-repeat text, process and service checks, an append-only local log, pace math,
 * request signing and RGB565 color conversion. The weekday and month lookups that take no Context
 * read string resources through MyApplication.getContext(), so the application must be set up
 * before they are called. getChooseDate and getChooseRimeRange build on getWeekStr and
 * getDayTimeRange. getSign combines getTime with a token from stored preferences before passing
 * the map to SignUtil. Apart from the log file written by save and the map handed to getSign, no
 * method changes shared state.
 */
package com.garvoro.matuofit.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.garvoro.matuofit.MyApplication;
import com.garvoro.matuofit.R;
import com.garvoro.util.DateUtils;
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

public class AppUtils {


    /**
     * Returns true only when some running process both has exactly the package name as its process
     * name and has foreground importance. A process with a suffixed name such as package:remote
     * does not match, and a null process list gives false.
     */
    public static boolean isAppForeground(Context context) {
        // 获取ActivityManager对象
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取当前运行的进程信息
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        //没有进程信息时返回false
        if (appProcesses == null) {
            return false;
        } else {
            // 获取当前应用的包名
            String packageName = context.getPackageName();
            // 检查当前应用是否在前台运行
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                //应用在前台 返回true
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * 保留两位小数
     */
    public static String formatDouble(double number) {
        // The 0 before the point forces a leading zero and the two 0s after it force exactly two
        // decimals, so 0.5 gives "0.50" and 3.14159 gives "3.14". DecimalFormat rounds half-even
        // by default.
        DecimalFormat df = new DecimalFormat("#0.00");
        //确保不会进行返回错误的国际化
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
        return df.format(Double.parseDouble(String.valueOf(number)));
    }

    //保留一位小数
    public static String formatDoubleOne(double number) {
        // One forced decimal with half-even rounding, so 2.25 gives "2.2" and 7 gives "7.0".
        DecimalFormat df = new DecimalFormat("#0.0");
        //确保不会进行返回错误的国际化
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
        return df.format(Double.parseDouble(String.valueOf(number)));
    }

    //格式化为整数
    public static String formatInt(double number) {
        // No decimals and half-even rounding, so 2.5 gives "2" while 3.5 gives "4". The pattern
        // has no grouping, so 12345.6 gives "12346".
        DecimalFormat df = new DecimalFormat("#0");
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
        return df.format(Double.parseDouble(String.valueOf(number)));
    }

    //获取星期
    public static String getWeekStr(int week) {
        // Index 0 is Sunday through 6 for Saturday, which is Calendar.DAY_OF_WEEK minus one; any
        // other value returns an empty string.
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
            default:
                return "";
        }
    }

    //获取星期
    public static String getWeekStr1(int week) {
        // Same 0 = Sunday to 6 = Saturday mapping as getWeekStr, but reads the resources with the
        // 1 suffix; out-of-range input gives an empty string.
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
            default:
                return "";
        }
    }

    //根据时间戳获取星期几
    public static String getDayOfWeekAbbreviation(long timestamp) {
        // The timestamp is in milliseconds, and Calendar.getInstance uses the device's default
        // time zone, so the same instant can map to a different weekday in another zone.
        Date date = new Date(timestamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;//calendar.get(Calendar.DAY_OF_WEEK)返回1，2，3，4，5，6，7，其中1代表周日，2代表周一，......，7代表周六，这里需要0，1，2，3，4，5，6，所以-1

        switch (dayOfWeek) {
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
     * @param type 月份
     */
    public static String getMonth(int type) {
        // Months are 1-based here (1 = January to 12 = December), whereas Calendar.MONTH starts at
        // 0, so a Calendar value needs +1 before this call; anything else returns an empty string.
        switch (type) {
            case 1:
                return MyApplication.getContext().getString(R.string.january);
            case 2:
                return MyApplication.getContext().getString(R.string.february);
            case 3:
                return MyApplication.getContext().getString(R.string.march);
            case 4:
                return MyApplication.getContext().getString(R.string.april);
            case 5:
                return MyApplication.getContext().getString(R.string.may);
            case 6:
                return MyApplication.getContext().getString(R.string.june);
            case 7:
                return MyApplication.getContext().getString(R.string.july);
            case 8:
                return MyApplication.getContext().getString(R.string.august);
            case 9:
                return MyApplication.getContext().getString(R.string.september);
            case 10:
                return MyApplication.getContext().getString(R.string.october);
            case 11:
                return MyApplication.getContext().getString(R.string.november);
            case 12:
                return MyApplication.getContext().getString(R.string.december);
            default:
                return "";
        }

    }


    /**
     * 根据重复位掩码获取重复描述
     */
    public static String getRepeatString(Context context, int alarmrepeat) {
        // Bit layout of the mask as read below: 0x01 Monday, 0x02 Tuesday, 0x04 Wednesday, 0x08
        // Thursday, 0x10 Friday, 0x20 Saturday, 0x40 Sunday.
        StringBuilder repeat = new StringBuilder();
        // Zero means no repeat day, and it returns the one-time text before the builder is used.
        if (alarmrepeat == 0) {
            return context.getString(R.string.alarm_repeat_once);
        }
        // Exact-match presets are checked first: 0x1F is Monday to Friday, 0x60 is Saturday and
        // Sunday, 0x7F is all seven days. A mask such as 0x7E (every day but Monday) falls through
        // to the per-day branch.
        if (alarmrepeat == 0x1F) {//工作日
            repeat.append(context.getString(R.string.work_day)).append("、");
        } else if (alarmrepeat == 0x60) { //周末
            repeat.append(context.getString(R.string.work_day_off)).append("、");
        } else if (alarmrepeat == 0x7F) {//每天
            repeat.append(context.getString(R.string.every_day)).append("、");
        } else {
            // Each set bit appends its day in Monday-first order, so 0x41 gives Monday、Sunday once
            // the trailing separator is trimmed.
            if ((alarmrepeat & 0x01) != 0) { //周一
                repeat.append(context.getString(R.string.monday)).append("、");
            }
            if ((alarmrepeat & 0x02) != 0) { //周二
                repeat.append(context.getString(R.string.tuesday)).append("、");
            }
            if ((alarmrepeat & 0x04) != 0) { //周三
                repeat.append(context.getString(R.string.wednesday)).append("、");
            }
            if ((alarmrepeat & 0x08) != 0) { //周四
                repeat.append(context.getString(R.string.thursday)).append("、");
            }
            if ((alarmrepeat & 0x10) != 0) { //周五
                repeat.append(context.getString(R.string.friday)).append("、");
            }
            if ((alarmrepeat & 0x20) != 0) { //周六
                repeat.append(context.getString(R.string.saturday)).append("、");
            }
            if ((alarmrepeat & 0x40) != 0) { //周日
                repeat.append(context.getString(R.string.sunday)).append("、");
            }
        }
        // Drops the trailing 、 that follows every appended name. This needs at least one name in
        // the builder, so a nonzero mask must have a bit inside 0x7F set.
        return repeat.substring(0, repeat.length() - 1);
    }


    /**
     * 判断一个服务是否在后台运行
     *
     * @param context   上下文
     * @param className 判断的服务名字
     * @return true 在运行 false 不在运行
     */
    public static boolean isServiceRunning(Context context, Class<?> className) {
        // Matches the fully qualified class name against every service the ActivityManager reports
        // and stops at the first match; the service's package is not compared.
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < serviceList.size(); i++) {
            if (className.getName().equals(serviceList.get(i).service.getClassName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;

    }

    /**
     * Appends one line of the form "yyyy-MM-dd HH:mm:ss   message" ending in CRLF to a fixed log
     * file under the app's data directory, creating the parent directories on first use. An
     * IOException is printed and swallowed, so callers get no failure signal.
     */
    public static void save(String str) {
        //查询外部存储状态（结果未使用）
        Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        try {
            File file = new File("data/data/com.garvoro.matuofit/files/matuofit/matuofitLog" + ".log");
            // The parent directories must exist before createNewFile, which otherwise throws an
            // IOException.
            if (!file.exists()) {
                File dir = new File(file.getParent());
                dir.mkdirs();
                file.createNewFile();
                file.createNewFile();
            }
            //定义日期格式
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // System.currentTimeMillis() 返回1970年1月1日00:00:00长的整数。
            String strDate = format.format(System.currentTimeMillis());
            //参数为FileName,true(追加内容)
            FileOutputStream out = new FileOutputStream(file, true);
            //要追加的内容
            String str1 = strDate + "   " + str + "\r\n";
            // getBytes uses the platform default charset, which is UTF-8 on Android, so non-ASCII
            // messages are stored as UTF-8.
            byte[] buff = str1.getBytes();
            out.write(buff);
            //读取文件开头的64字节
            FileInputStream in = new FileInputStream(file);
            in.read(new byte[64]);
            out.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将分钟时间转换为时分
     *
     * @param time 分钟
     * @return {小时, 分钟}
     */
    public static int[] convertMinutesToTime(int time) {
        // Integer division and remainder, e.g. 125 gives {2, 5}. Hours are not wrapped at 24, and
        // negative input gives negative parts, such as -5 giving {0, -5}.
        int totalMinutes = time;
        int hours = totalMinutes / 60;
        int remainingMinutes = totalMinutes % 60;
        return new int[]{hours, remainingMinutes};
    }

    /**
     * 330 seconds gives 5'30''. Seconds are not zero-padded, so 305 gives 5'5''.
     */
    public static String formatPace(long paceInSeconds) {
        long minutes = paceInSeconds / 60;
        long seconds = paceInSeconds % 60;
        return minutes + "'" + seconds + "''";
    }

    /**
     * 配速结果
     *
     * @param duration 持续时间以秒为单位
     * @param distance 是以千米为单位的距离
     */
    public static int getPace(long duration, double distance) {
        // Guards the BigDecimal divide below, which throws ArithmeticException on a zero divisor;
        // a zero duration also returns 0.
        if (duration == 0 || distance == 0) {
            return 0;
        }
        // Seconds per kilometre, rounded half-up to two places and then truncated by intValue. For
        // example, 1800 s over 5.0 km gives 360, and 1000 s over 3.0 km gives 333.33 and then 333.
        // Double.toString passes the distance's short decimal form rather than its exact binary
        // expansion.
        return new BigDecimal(String.valueOf(duration)).divide(new BigDecimal(Double.toString(distance)), 2, RoundingMode.HALF_UP).intValue();
    }


    /**
     * 四舍五入到两位小数*/
    public static double roundToTwoDecimalPlaces(double num) {
        // 使用 BigDecimal 处理精度问题
        BigDecimal bigDecimal = BigDecimal.valueOf(num);
        // 设置精度为两位小数，采用四舍五入规则
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        // 返回处理后的值
        return roundedValue.doubleValue();
    }




    /**
     * Adds the current time in seconds, the default time zone ID and, when one is stored, the user
     * token to the caller's map, then returns SignUtil.sign over it. The caller's map keeps these
     * entries afterwards, and any existing time or timezone key is overwritten.
     */
    public static String getSign(HashMap<String, Object> map) {
        map.put("time", getTime());
        map.put("timezone", TimeZone.getDefault().getID());
        // The empty default stands for no saved token; the token key is then left out rather than
        // sent empty.
        String token = (String) SpUtils.getInstance().getData("key_user_token", "");
        if (!TextUtils.isEmpty(token)) {
            map.put("token", token);
        }
        return SignUtil.sign(map);
    }

    /**
     * Whole seconds since the epoch, truncated; getSign uses this as the time field.
     */
    public static long getTime() {
        return System.currentTimeMillis() / 1000;
    }


    /**
     * Language code only, without the country, e.g. "en" or "zh".
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }


    /**
     * True when the current configuration lays out right to left, as with Arabic or Hebrew
     * locales.
     */
    public static boolean isRtlLayout(Context context) {

        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

    }

    /**
     * 根据传的数字返回格式
     *
     * @param language 格式字符串
     * @param argument 需要格式化的数字
     */
    public static String formatTwoDigits(String language, int argument) {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale, e.g. "%02d" with 7
        // gives "07".
        return String.format(Locale.ENGLISH, language, argument);
    }


    //判断邮箱是否合法
    public static boolean isEmail(String email) {
        String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";//复杂
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        return m.matches();
    }


    /**
     * 判断设备上Google Play Services是否可用
     *
     * @param context
     * @return true：谷歌服务可用   false：谷歌服务不可用
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // Only ConnectionResult.SUCCESS counts; results such as an update being required or the
        // service being disabled give false.
        return resultCode == ConnectionResult.SUCCESS;
    }


    /**
     * 将分钟格式化为 xHyM
     */
    public static String formatHourMinute(int mins) {
        // Hours and minutes without padding and not wrapped at 24, e.g. 90 gives 1H30M and 1500
        // gives 25H0M. The default locale formats the digits.
        int hour = mins / 60;
        int minute = mins % 60;
        return String.format("%dH%dM", hour, minute);
    }

    /**
     * 格式化 将分钟转换为时分
     * 例如 90 返回：01:30
     *
     * @param mins 分钟
     */
    public static String formatHourMinute2(int mins) {
        int hour = mins / 60;
        int minute = mins % 60;
        // Both parts are zero-padded with ASCII digits. Hours are not wrapped, so 1500 gives
        // 25:00.
        return String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
    }

    /**
     * 日期，星期
     *
     * @param date
     */
    public static String getChooseDate(Context context, Date date) {
        //根据日期获取星期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 根据当前获取 星期
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives the
        // 0 to 6 index that getWeekStr expects. The date pattern comes from a string resource, and
        // the parts are joined with a full-width comma.
        return DateUtils.format(date, context.getString(R.string.yyyy_mm_dd)) + "，" + getWeekStr(dayOfWeek - 1);

    }


    /**
     * 根据小时获取对应的格式化时间
     *
     * @param hour 小时
     */
    public static String formatHour(int hour) {
        // Zero-pads the hour to two digits and appends :00, e.g. 9 gives "09:00"; the default
        // locale formats the number.
        return String.format("%02d", hour) + ":" + "00";
    }

    /**
     * 根据小时获取对应的格式化时间范围
     *
     * @param hour 小时
     */
    private static String getDayTimeRange(int hour) {

        // Hour 23 ends its range at 00:00 rather than the 24:00 that formatHour(24) would give. So
        // 23 gives "23:00-00:00", while 8 gives "08:00-09:00".
        if (hour == 23) {
            return formatHour(hour) + "-" + "00:00";
        }
        return formatHour(hour) + "-" + formatHour(hour + 1);
    }


    /**
     * 获取格式化时间范围
     *
     * @param date
     * @param hour   小时
     */
    public static String getChooseRimeRange(Context context, Date date, int hour) {
        //根据日期获取星期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 根据当前获取 星期
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Same date and weekday parts as getChooseDate, with the hour range placed between them
        // and all three joined by full-width commas.
        return DateUtils.format(date, context.getString(R.string.yyyy_mm_dd)) + "，" + getDayTimeRange(hour) + "，" + getWeekStr(dayOfWeek - 1);

    }



    /**
     * 四舍五入到最近的整数。
     *
     * @param value 要四舍五入的浮点数值
     * @return 四舍五入后的整数值
     */
    public static int roundToInt(float value) {
        // Math.round on a float rounds halves toward positive infinity, so 2.5 gives 3 and -2.5
        // gives -2.
        return Math.round(value);
    }


    /**
     * 将RGB565颜色值转换为RGB888格式的颜色值。
     *
     * @param rgb565 RGB565格式的颜色值
     * @return RGB888格式的颜色值
     */
    public static int convertRGB565ToRGB888(long rgb565) {
        //提取红色通道，右移11位并获取5位
        int r = (int) (rgb565 >> 11 & 0x1F);
        //提取绿色通道，右移5位并获取接下来的6位
        int g = (int) (rgb565 >> 5 & 0x3F);
        //提取蓝色通道，获取最后5位
        int b = (int) (rgb565 & 0x1F);
        // Shifting left fills the low bits with zeros, so full-scale input does not reach 255. For
        // example, 0xFFFF gives r 248, g 252 and b 248, which is 0xF8FCF8.
        r = r << 3;
        g = g << 2;
        b = b << 3;
        // Packs the channels as 0xRRGGBB with no alpha byte, so pure red 0xF800 gives 0xF80000.
        return  (r << 16) | (g << 8) | b;

    }

    //convert from 888 to 565


    /**
     * 将RGB格式的颜色值转换为RGB565格式的颜色值。
     *
     * @param RGB 32位RGB格式的颜色值
     * @return RGB565格式的颜色值
     */
        public static long convertRgb565(int RGB) {
            // 提取红色通道，右移19位保留高5位
            long r888 = (RGB & 0xFF0000) >> 19;
            // 提取绿色通道，右移10位保留高6位
            long g888 = (RGB & 0x00FF00) >> 10;
            // 提取蓝色通道，右移3位保留高5位
            long b888 = (RGB & 0x0000FF) >> 3;
            // The masks discard any alpha byte, and the shifts keep only the top 5, 6 and 5 bits
            // of the channels, so 0xFFFFFF gives 31, 63 and 31, packed as 0xFFFF. The + acts like
            // | because the fields do not overlap.
            return (r888 << 11) + (g888 << 5) + (b888);
        }

}
