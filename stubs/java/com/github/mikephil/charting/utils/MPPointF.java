// Stand-in for MPAndroidChart 3.0.x, which can't be had here.
package com.github.mikephil.charting.utils;

/** A point; as a label anchor, x and y are fractions of the text's width and height (0.5 = centred). */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
