/*
 * Shared date formatters with fixed patterns. Locale.ENGLISH keeps the output in ASCII digits
 * whatever the device locale.
 */
package com.zenbeno.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {
    /**
     * SimpleDateFormat keeps internal state while formatting and parsing, so these shared
     * instances must not be used by several threads at once.
     */
    public static final SimpleDateFormat YYYY_MM_DD_DATA = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat YYYY_MM_DD_HH_MM_SS_DATA = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public static final SimpleDateFormat YYYY_MM = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    public static final SimpleDateFormat YYYY = new SimpleDateFormat("yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat HHmm_SHOW = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
}
