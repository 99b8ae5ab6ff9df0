package com.zenbeno.util;

import java.util.Locale;

public class StringUtils {
    public static String format(String format, Object... args) {
        // A fixed locale keeps output stable, e.g. "%.1f" of 1.5 gives "1.5", never "1,5".
        return String.format(Locale.ENGLISH, format, args);
    }
}
