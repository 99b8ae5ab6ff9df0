// Stand-in for MPAndroidChart 3.0.x, which can't be had here.
package com.github.mikephil.charting.utils;

/** Maps data values to pixels inside the view port's content rectangle. */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xMin, float deltaX, float deltaY, float yMin) {
        this.xMin = xMin;
        // A zero range becomes 1 here, while the library sets the scale to 0 instead.
        this.xRange = deltaX == 0 ? 1f : deltaX;
        this.yMin = yMin;
        this.yRange = deltaY == 0 ? 1f : deltaY;
    }

    /** Converts interleaved x,y value pairs to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        android.graphics.RectF c = viewPortHandler.content;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = c.left + (pts[i] - xMin) / xRange * c.width();
            pts[i + 1] = c.bottom - (pts[i + 1] - yMin) / yRange * c.height();
        }
    }
}
