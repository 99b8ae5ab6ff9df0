/*
 * Draws a circular progress indicator in onDraw, from fields set by XML attributes in the
 * constructor and by the setters afterwards. The ring is fitted as the largest circle inside the
 * padding, inset by half the thicker stroke. The progress arc's sweep is the progress share of 360
 * degrees. It only draws; no touch handling is defined here.
 */
package com.garvoro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Ring that shows progress out of maxProgress (100 by default): a full track in sProgressColor and,
 * from startAngle clockwise, an arc in progressColor covering progress / maxProgress of the circle.
 * With showText the percentage is written in the middle.
 */
public class CircleSeekBar extends View {
    private float maxProgress;
    private float progress;
    private float startAngle;
    private boolean showText;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleSeekBar(Context context) {
        this(context, null);
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixels per dp, used for the dimension defaults below.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleSeekBar);
        maxProgress = ta.getFloat(R.styleable.CircleSeekBar_maxProgress, 100);
        progress = ta.getFloat(R.styleable.CircleSeekBar_progress, 0);
        // Angles run clockwise from 3 o'clock, so the default of -90 starts the arc at 12 o'clock.
        startAngle = ta.getFloat(R.styleable.CircleSeekBar_startAngle, -90);
        showText = ta.getBoolean(R.styleable.CircleSeekBar_showText, false);
        boolean capRound = ta.getBoolean(R.styleable.CircleSeekBar_capRound, true);
        progressPaint.setColor(ta.getColor(R.styleable.CircleSeekBar_progressColor, Color.parseColor("#6DE3B1")));
        progressPaint.setStrokeWidth(ta.getDimension(R.styleable.CircleSeekBar_progressWidth, 4 * dp));
        trackPaint.setColor(ta.getColor(R.styleable.CircleSeekBar_sProgressColor, Color.parseColor("#F1F1F1")));
        trackPaint.setStrokeWidth(ta.getDimension(R.styleable.CircleSeekBar_sProgressWidth, 4 * dp));
        textPaint.setColor(ta.getColor(R.styleable.CircleSeekBar_textColor, Color.parseColor("#333333")));
        textPaint.setTextSize(ta.getDimension(R.styleable.CircleSeekBar_textSize, 12 * dp));
        // mode indexes Paint.Style's order (FILL, STROKE, FILL_AND_STROKE); the default of 1 draws
        // a stroked arc.
        Paint.Style style = Paint.Style.values()[ta.getInt(R.styleable.CircleSeekBar_mode, 1)];
        // Recycled once every attribute has been read; the TypedArray must not be used after this.
        ta.recycle();
        trackPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(style);
        progressPaint.setStrokeCap(capRound ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        // Clamped to 0..maxProgress; for example, 120 with the default max shows a full ring.
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setSProgressColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        // Asks for 40 dp each way; resolveSize keeps an exact size from the parent and caps the
        // request at an at-most limit.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(trackPaint.getStrokeWidth(), progressPaint.getStrokeWidth());
        // Half the thicker stroke is inset so the whole stroke stays inside the padding.
        float left = getPaddingLeft() + stroke / 2;
        float top = getPaddingTop() + stroke / 2;
        float right = getWidth() - getPaddingRight() - stroke / 2;
        float bottom = getHeight() - getPaddingBottom() - stroke / 2;
        float diameter = Math.min(right - left, bottom - top);
        oval.set(left, top, left + diameter, top + diameter);
        // Centres the square along the longer side. For example, a 100 by 60 px view with no
        // padding and 4 px strokes gives a 56 px circle shifted 20 px right, spanning 22..78 by
        // 2..58.
        oval.offset((right - left - diameter) / 2, (bottom - top - diameter) / 2);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // A maxProgress of 0 or below draws no arc instead of dividing by it.
        float sweep = maxProgress > 0 ? 360 * progress / maxProgress : 0;
        // With a filled style the arc joins the centre and shows as a pie slice; a stroke stays a
        // plain arc.
        canvas.drawArc(oval, startAngle, sweep, progressPaint.getStyle() != Paint.Style.STROKE, progressPaint);
        if (showText) {
            String text = Math.round(maxProgress > 0 ? 100 * progress / maxProgress : 0) + "%";
            // Subtracting the average of ascent and descent puts the text's vertical middle, not
            // its baseline, on the centre.
            canvas.drawText(text, oval.centerX(), oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
