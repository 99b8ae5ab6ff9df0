// Stand-in for MPAndroidChart 3.0.x, which can't be had here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/** Draws its data sets as lines (optionally filled and with circles) over a y grid and x labels. */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    /**
     * Stored but never used for gestures here, while the library's chart drags, zooms and
     * highlights on touch when this is true.
     */
    private boolean touchEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /**
     * Never draws the legend, x grid lines or axis lines, all of which the library draws by
     * default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = Utils.convertDpToPixel(1f);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * dp);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        // Only one y axis is drawn here: the left one if enabled, else the right one if enabled,
        // else the left one again, whose labels are then skipped. The library draws each enabled
        // axis.
        YAxis yAxis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        xAxis.computeAxis(xMin, xMax);
        yAxis.computeAxis(yMin, yMax);

        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(yAxis.getTextSize() * dp);
        float labelWidth = 0;
        for (int i = 0; i < yAxis.mEntryCount; i++) {
            labelWidth = Math.max(labelWidth, paint.measureText(yAxis.getFormattedLabel(i)));
        }
        float side = yAxis.isEnabled() ? labelWidth + 6 * dp : 8 * dp;
        float textH = xAxis.getTextSize() * dp + 6 * dp;
        viewPortHandler.setChartDimens(getWidth(), getHeight(),
                yAxis == axisLeft ? side : 8 * dp, xAxis.getPosition() == XAxis.XAxisPosition.TOP ? textH : 8 * dp,
                yAxis == axisRight ? side : 8 * dp, xAxis.getPosition() == XAxis.XAxisPosition.TOP ? 8 * dp : textH);
        transformer.prepareMatrixValuePx(xAxis.mAxisMinimum, xAxis.mAxisMaximum - xAxis.mAxisMinimum,
                yAxis.mAxisMaximum - yAxis.mAxisMinimum, yAxis.mAxisMinimum);

        if (yAxis.isEnabled()) {
            drawYAxis(canvas, yAxis);
        }
        xAxisRenderer.renderAxisLabels(canvas);
        canvas.save();
        canvas.clipRect(viewPortHandler.getContentRect());
        for (int i = 0; i < data.getDataSets().size(); i++) {
            if (data.getDataSets().get(i) instanceof LineDataSet) {
                drawDataSet(canvas, (LineDataSet) data.getDataSets().get(i), i, dp);
            }
        }
        canvas.restore();
        if (description != null && description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize() * dp);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - 4 * dp, getHeight() - 4 * dp, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis yAxis) {
        float[] pts = new float[yAxis.mEntryCount * 2];
        for (int i = 0; i < yAxis.mEntryCount; i++) {
            pts[i * 2] = xAxis.mAxisMinimum;
            pts[i * 2 + 1] = yAxis.mEntries[i];
        }
        transformer.pointValuesToPixel(pts);
        android.graphics.RectF c = viewPortHandler.getContentRect();
        for (int i = 0; i < yAxis.mEntryCount; i++) {
            float y = pts[i * 2 + 1];
            if (yAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1f);
                paint.setColor(yAxis.getGridColor());
                paint.setPathEffect(yAxis.getGridDash() == null ? null : new DashPathEffect(yAxis.getGridDash(), 0));
                Path grid = new Path();
                grid.moveTo(c.left, y);
                grid.lineTo(c.right, y);
                canvas.drawPath(grid, paint);
                paint.setPathEffect(null);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(yAxis.getTextColor());
            paint.setTextAlign(yAxis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = yAxis == axisLeft ? c.left - 3 : c.right + 3;
            canvas.drawText(yAxis.getFormattedLabel(i), x, y + paint.getTextSize() / 3, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, int index, float dp) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) {
            return;
        }
        float[] pts = new float[values.size() * 2];
        for (int i = 0; i < values.size(); i++) {
            pts[i * 2] = values.get(i).getX();
            pts[i * 2 + 1] = values.get(i).getY();
        }
        transformer.pointValuesToPixel(pts);
        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            // CUBIC_BEZIER gets the same midpoint control points as HORIZONTAL_BEZIER here, while
            // the library's cubic mode curves toward the neighbouring points by the cubic
            // intensity.
            if (set.mode == LineDataSet.Mode.CUBIC_BEZIER || set.mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = (pts[i - 2] + pts[i]) / 2;
                line.cubicTo(mid, pts[i - 1], mid, pts[i + 1], pts[i], pts[i + 1]);
            } else if (set.mode == LineDataSet.Mode.STEPPED) {
                line.lineTo(pts[i], pts[i - 1]);
                line.lineTo(pts[i], pts[i + 1]);
            } else {
                line.lineTo(pts[i], pts[i + 1]);
            }
        }
        android.graphics.RectF c = viewPortHandler.getContentRect();
        if (set.drawFilled) {
            Path fill = new Path(line);
            fill.lineTo(pts[pts.length - 2], c.bottom);
            fill.lineTo(pts[0], c.bottom);
            fill.close();
            if (set.fillDrawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                set.fillDrawable.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
                set.fillDrawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                // The fill takes the line color here, while the library keeps a separate fill
                // color that setColor leaves unchanged.
                paint.setColor(set.color);
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.lineWidth * dp);
        paint.setColor(set.color);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(9 * dp);
        for (int i = 0; i < pts.length; i += 2) {
            paint.setColor(set.circleColor);
            canvas.drawCircle(pts[i], pts[i + 1], set.circleRadius * dp, paint);
            if (set.drawCircleHole) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(pts[i], pts[i + 1], set.circleRadius * dp / 2, paint);
            }
            if (set.drawValues) {
                Entry e = values.get(i / 2);
                String text = set.valueFormatter != null
                        ? set.valueFormatter.getFormattedValue(e.getY(), e, index, viewPortHandler) : String.valueOf(e.getY());
                paint.setColor(set.valueTextColor);
                canvas.drawText(text, pts[i], pts[i + 1] - set.circleRadius * dp - 2 * dp, paint);
            }
        }
    }
}
