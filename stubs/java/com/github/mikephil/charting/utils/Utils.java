// Stand-in for MPAndroidChart 3.0.x, which can't be had here.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;

public final class Utils {
    private Utils() {
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static float convertDpToPixel(float dp) {
        // The library uses metrics set by Utils.init instead.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
