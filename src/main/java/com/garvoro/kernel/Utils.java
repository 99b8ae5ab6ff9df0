/*
 * Static helpers: hour labels in HH:00 form, a debug flag read reflectively from BuildConfig, and
 * rounding to two decimal places.
 */
package com.garvoro.kernel;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {

    /**
     * 格式化小时为 HH:00
     */
    public static String formatHour(int hour) {
        // %02d zero-pads to two digits: 7 gives 07:00 and 13 gives 13:00. With no range check, 100
        // gives 100:00.
        return String.format("%02d", hour) + ":00";
    }

    public static boolean isDebug() {
        // Falls back to true whenever the BuildConfig class or its DEBUG field cannot be loaded or
        // read.
        boolean result = true;
        try {
            Class<?> clazz = Class.forName("com.garvoro.kernel.BuildConfig");
            Field field1 = clazz.getField("DEBUG");
            result = (boolean) field1.get(null);
        } catch (Exception e) {
            result = true;
        }
        return result;
    }

    /**
     * double 类型数据保留两位小数
     */
    public static double formatDouble(double value)
    {
        BigDecimal bigDecimal = new BigDecimal(value);
        // Rounds half up to two places: 3.14159 becomes 3.14, and 7.008 becomes 7.01.
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.doubleValue();
    }

}
