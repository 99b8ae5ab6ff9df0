/*
 * Draws the home chart's x-axis labels as clock times chosen by each label's position in the axis
 * entry list rather than by the entry's value. Entry positions are packed into an x/y array,
 * converted to pixels by the chart transformer, and each one inside the horizontal bounds gets a
 * label. The first and last labels can be nudged inward so they are not clipped.
 */
package com.garvoro.matuofit.ui.main.fragment.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HomeXAxisRenderer extends XAxisRenderer {
    public HomeXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xaxis, Transformer trans) {
        super(viewPortHandler, xaxis, trans);
    }

    /**
     * Replaces the library's label pass so that getAxisLabel here supplies the text.
     */
    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float labelRotationAngleDegrees = this.mXAxis.getLabelRotationAngle();
        int valueCount = this.mXAxis.mEntries.length;
        // Holds x/y pairs: even slots get the entry x value and odd slots stay 0, because only the
        // x pixel is used afterwards.
        float[] positions = new float[valueCount * 2];
        boolean centeringEnabled = this.mXAxis.isCenterAxisLabelsEnabled();

        int i;
        for (i = 0; i < positions.length; i += 2) {
            if (centeringEnabled) {
                positions[i] = this.mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = this.mXAxis.mEntries[i / 2];
            }
        }

        // Converts the values to pixels in place. The loop below reads screen x coordinates, not
        // axis values.
        this.mTrans.pointValuesToPixel(positions);

        for (i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (this.mViewPortHandler.isInBoundsX(x)) {
                // Stepping i by 2 makes i / 2 the entry index, so i = 4 gives index 2 and the
                // label "12:00".
                String label = this.getAxisLabel(i / 2);
                if (this.mXAxis.isAvoidFirstLastClippingEnabled()) {
                    // Last label: it moves left by half its width only when it is wider than twice
                    // the right offset and would extend past the chart width.
                    if (i / 2 == this.mXAxis.mEntryCount - 1 && this.mXAxis.mEntryCount > 1) {
                        float width = (float) Utils.calcTextWidth(this.mAxisLabelPaint, label);
                        if (width > this.mViewPortHandler.offsetRight() * 2.0F && x + width > this.mViewPortHandler.getChartWidth()) {
                            x -= width / 2.0F;
                        }
                    } else if (i == 0) {
                        x += (float) Utils.calcTextWidth(this.mAxisLabelPaint, label) / 2.0F;
                    }
                }
                this.drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }

    /**
     * Maps a label index to text. Indexes 0 to 4 give 0:00, 6:00, 12:00, 18:00 and 24:00 in
     * six-hour steps. Any other index falls through to "n:00", so index 5 yields "5:00".
     */
    private String getAxisLabel(float value) {
        if (value == 0) {
            return "0:00";
        } else if (value == 1) {
            return "6:00";
        } else if (value == 2) {
            return "12:00";
        } else if (value == 3) {
            return "18:00";
        } else if (value == 4) {
            return "24:00";
        }
        return (int) value + ":00";
    }
}
