/*
 * Converts density-independent pixels to device pixels using the display density of the given
 * context's resources.
 */
package com.garvoro.view.util;

import android.content.Context;

public class DimenUtil {

    /**
     * dp转像素, rounded to the nearest pixel (10dp at density 2.75 gives 28)
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
