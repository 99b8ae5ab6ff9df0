/*
 * Converts a density-independent value to pixels by multiplying by the system display density and
 * adding 0.5.
 */
package com.garvoro.matuofit.view.util;

import android.content.res.Resources;

public class DimenUtil {

    /**
     * dp转像素
     */
    public static float dp2px(float dp) {
        return (float) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
