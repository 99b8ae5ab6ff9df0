// Stand-in for MPAndroidChart 3.0.x, which can't be had here.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size and the rectangle, inside its offsets, that the data is drawn in. */
public class ViewPortHandler {
    final RectF content = new RectF();
    private float chartWidth;
    private float chartHeight;

    /**
     * The library takes only width and height here and sets offsets through restrainViewPort.
     */
    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        chartWidth = width;
        chartHeight = height;
        content.set(left, top, width - right, height - bottom);
    }

    public RectF getContentRect() {
        return content;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float offsetRight() {
        return chartWidth - content.right;
    }

    public boolean isInBoundsX(float x) {
        // a pixel of slack, as rounding puts the last label just past the edge
        return x >= content.left - 1f && x <= content.right + 1f;
    }
}
