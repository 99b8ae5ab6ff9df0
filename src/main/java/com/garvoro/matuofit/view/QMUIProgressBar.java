/*
 * Draws a circular progress ring centred in the smaller side of the view. The constructor reads
 * stroke width, cap, max, value and two colours from XML once. The setters change the three paints
 * or the two ints and call invalidate so that onDraw repaints. Each onDraw derives one square rect
 * from the current size, fills the centre circle, strokes the full background ring, then draws the
 * progress arc on top of it. Nothing animates, so every change shows on the next frame.
 */
package com.garvoro.matuofit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvoro.matuofit.R;

/**
 * A ring that fills clockwise from the top with value / maxValue, over a background ring, with an
 * optional filled centre circle (a selected day). setBackgroundColor sets the ring's background,
 * not the view's. Colour 0 draws nothing.
 */
public class QMUIProgressBar extends View {
    /**
     * The constructor, the setters and onDraw all share these paints. onDraw reads back only
     * progressPaint's stroke width, which works because the loop below gives both rings the same
     * width.
     */
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw so the draw pass allocates nothing.
     */
    private final RectF arcRect = new RectF();
    private int maxValue = 100;
    private int value;

    public QMUIProgressBar(Context context) {
        this(context, null);
    }

    public QMUIProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QMUIProgressBar);
        // The default stroke is 3 dp, for example 9 px at density 3.
        float strokeWidth = array.getDimension(R.styleable.QMUIProgressBar_qmui_stroke_width,
                3 * getResources().getDisplayMetrics().density);
        boolean roundCap = array.getBoolean(R.styleable.QMUIProgressBar_qmui_stroke_round_cap, true);
        maxValue = array.getInt(R.styleable.QMUIProgressBar_qmui_max_value, maxValue);
        // This value is not clamped the way setProgress clamps; onDraw skips the arc for 0 or
        // less.
        value = array.getInt(R.styleable.QMUIProgressBar_qmui_value, 0);
        backgroundPaint.setColor(array.getColor(R.styleable.QMUIProgressBar_qmui_background_color, Color.LTGRAY));
        progressPaint.setColor(array.getColor(R.styleable.QMUIProgressBar_qmui_progress_color, Color.BLUE));
        array.recycle();
        for (Paint paint : new Paint[]{backgroundPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        }
        centerPaint.setStyle(Paint.Style.FILL);
        // Transparent at first, so the centre circle draws nothing until setCenterCirclePaint is
        // called.
        centerPaint.setColor(Color.TRANSPARENT);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setProgress(int value) {
        setProgress(value, true);
    }

    /**
     * The ring is redrawn at once; animated is accepted for the callers' form.
     */
    public void setProgress(int value, boolean animated) {
        // Negative input becomes 0. Values above maxValue are kept and capped only when drawn.
        this.value = Math.max(0, value);
        invalidate();
    }

    public int getProgress() {
        return value;
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setCenterCirclePaint(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 30 dp. resolveSize takes the size of an exact spec, the smaller of
        // 30 dp and an at-most bound, or 30 dp when the spec is unspecified.
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke inside the view. For example, a 90x120
        // view with a 9 px stroke gives size 90 and rect (4.5, 19.5, 85.5, 100.5).
        float half = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        arcRect.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        // This radius reaches exactly the ring's inner edge: 40.5 - 4.5 = 36 px in that example.
        canvas.drawCircle(arcRect.centerX(), arcRect.centerY(), arcRect.width() / 2 - half, centerPaint);
        canvas.drawArc(arcRect, 0, 360, false, backgroundPaint);
        if (maxValue > 0 && value > 0) {
            // The arc starts at -90 degrees, which is 12 o'clock, and the min caps the sweep at a
            // full turn. For example, value 30 of max 120 sweeps 90 degrees.
            canvas.drawArc(arcRect, -90, 360f * Math.min(value, maxValue) / maxValue, false, progressPaint);
        }
    }
}
