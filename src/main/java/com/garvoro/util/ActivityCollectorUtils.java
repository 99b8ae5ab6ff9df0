/*
 * A static registry of activities keyed by class, in insertion order, that callers fill from their
 * lifecycle with addActivity and removeActivity. getActivityNum counts the entries and resetApp
 * recreates them all. Adding a second instance of a class replaces the first in the map.
 */
package com.garvoro.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the open activities, one per class, so they can be counted or rebuilt together.
 */
public class ActivityCollectorUtils {

    /**
     * Holds strong references to activities until removeActivity drops them.
     */
    private static final Map<Class<?>, Activity> ACTIVITIES = new LinkedHashMap<>();

    public static void addActivity(Class<?> clazz, Activity activity) {
        ACTIVITIES.put(clazz, activity);
    }

    public static void removeActivity(Activity activity) {
        // Only if this instance is the one kept, so a newer one of the same class stays.
        if (ACTIVITIES.get(activity.getClass()) == activity) {
            ACTIVITIES.remove(activity.getClass());
        }
    }

    public static int getActivityNum() {
        return ACTIVITIES.size();
    }

    /**
     * Recreates every open activity, e.g. after the system language changed.
     */
    public static void resetApp() {
        // Iterates over a copy, so changes to the map while activities recreate can't break the
        // loop. Activities that are already finishing are skipped.
        List<Activity> list = new ArrayList<>(ACTIVITIES.values());
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.recreate();
            }
        }
    }
}
