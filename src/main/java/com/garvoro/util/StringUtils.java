package com.garvoro.util;

import java.util.Locale;

public class StringUtils {

    /**
     * 使用英文Locale的String.format()
     *
     * @param format 格式
     * @param args   参数
     * @return 格式化后结果
     */
    public static String format(String format, Object... args) {
        // A fixed locale keeps '.' as the separator, e.g. "%.1f" gives "1.5".
        return String.format(Locale.ENGLISH, format, args);
    }

}
