/*
 * Converts between sp, dp and pixels using the display metrics of the given context.
 */
package com.garvoro.matuofit.util;

import android.content.Context;

/**
 * 类描述：屏幕尺寸单位转换工具类
 */
public class DimenUtils {


    /**
     * sp转成px
     */
    public static float sp2px(Context context, float spVal) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // The +0.5 rounds the value once the caller casts it to int, e.g. 3 at a factor of 1.5
        // gives 5.0, which casts to 5.
        return (spVal * fontScale + 0.5f);
    }

    /**
     * px转成sp
     */
    public static float px2sp(Context context, float pxVal) {

        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Dividing follows the same +0.5 rule, e.g. 30 px at 2.0 gives 15.5, which casts to 15.
        return (pxVal / fontScale + 0.5f);
    }


    /**
     * dp转成px
     */
    public static float dip2px(Context context, float dpVak) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (dpVak * scale + 0.5f);
    }

    /**
     * px转成dp
     */
    public static float px2dip(Context context, float pxVal) {

        float scale = context.getResources().getDisplayMetrics().density;
        return (pxVal / scale + 0.5f);
    }

}
