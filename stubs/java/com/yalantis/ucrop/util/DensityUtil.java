// Stand-in for the uCrop fork's DensityUtil (PictureSelector's ucrop module), which can't be had here.
package com.yalantis.ucrop.util;

import android.content.Context;

public class DensityUtil {

    /** dp to whole pixels at the context's screen density, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
