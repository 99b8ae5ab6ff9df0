/*
 * Helpers that hold a context's font scale at a given factor regardless of the system font
 * setting, plus activity recreation.
 */
package com.garvoro.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * 显示大小适配工具类
 */
public class DisplayUtil {

    public static Context attachBaseContext(Context context, float fontScale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = fontScale;//保证字体不受影响
        return context.createConfigurationContext(configuration);
    }

    public static Resources getResources(Context context, Resources resources, float fontScale) {
        //保证字体不受影响
        Configuration configuration = resources.getConfiguration();
        // Builds new Resources only when the scale differs. For example, a system scale of 1.3
        // against a requested 1.0 yields fresh Resources, while 1.0 against 1.0 returns the given
        // ones.
        if (configuration.fontScale!=fontScale){
            configuration.fontScale = fontScale;
            Context newContext = context.createConfigurationContext(configuration);
            return newContext.getResources();
        }
        return resources;
    }

    public static void recreate(Activity activity) {
        // activity重建
        activity.recreate();
    }
}
