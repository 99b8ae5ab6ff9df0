/*
 * A lazily created singleton that builds a fresh string list for each wheel picker call. Every
 * list comes from range, which formats each integer of a closed range.
 */
package com.garvoro.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Item lists for the picker wheels.
 */
public class BasicDateUtils {

    private static volatile BasicDateUtils mBasicDateUtils;

    public static BasicDateUtils getInstance() {
        if (mBasicDateUtils == null) {
            synchronized (BasicDateUtils.class) {
                if (mBasicDateUtils == null) {
                    mBasicDateUtils = new BasicDateUtils();
                }
            }
        }
        return mBasicDateUtils;
    }

    /**
     * "00" to "23".
     */
    public List<String> getHour() {
        return range(0, 23, "%02d");
    }

    /**
     * "00" to "59".
     */
    public List<String> getMinute() {
        return range(0, 59, "%02d");
    }

    /**
     * The digits from start to 9 ("1" .. "9" for 1), one wheel of the calorie target.
     */
    public List<String> getConsumption(int start) {
        return range(start, 9, "%d");
    }

    /**
     * Both ends are inclusive: range(0, 23, "%02d") gives 24 items, "00" to "23". When from is
     * greater than to, the list is empty, for example getConsumption(10). Locale.ENGLISH keeps
     * ASCII digits whatever the device language.
     */
    private List<String> range(int from, int to, String format) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.ENGLISH, format, i));
        }
        return list;
    }
}
