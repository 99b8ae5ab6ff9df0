/*
 * Draws an icon that shrinks while pressed and a ring that then fills clockwise, and calls a
 * listener once the ring is full. A touch down starts scaleRun, which raises the bitmap inset by
 * one pixel about every 2ms until it reaches bitmapScale. Then it turns on a faint background ring
 * and hands over to angleRun, which grows the arc by 5 degrees about every 1ms up to 360.
 * Releasing or cancelling calls reset, which stops the arc, clears the progress and runs scaleRun
 * backwards so the icon grows back.
 */
package com.garvoro.matuofit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garvoro.matuofit.R;
import com.garvoro.view.util.DimenUtil;

/**
 * 长按结束按钮
 */
public class LongPressedEndView extends View {
    private Paint mPaint;
    private RectF bitmapRectF;
    private RectF circleRectF;

    /**
     * Applied to the canvas before the bitmap is drawn, so that scaling it into the inset
     * rectangle is anti-aliased and filtered.
     */
    private PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private Paint bitmapPaint;
    private Bitmap endBitmap;
    /**
     * Progress in degrees, raised in steps of 5 from 0 by angleRun; completion is found by
     * equality with 360, so the value has to stay a multiple of 5.
     */
    private int sweepAngle = 0;

    /**
     * Current inset of the bitmap on each side, in pixels; scaleRun moves it between 0 and
     * bitmapScale.
     */
    private float padding = 00;

    private boolean isDrawBgCircle = false;
    /**
     * Direction for scaleRun: true grows the inset while pressed, false shrinks it back after
     * release.
     */
    private boolean isZoomOut = true;
    private int bitmapScale;
    private int color;
    private OnEndListener onEndListener;
    private boolean isEnd = false;

    public LongPressedEndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LongPressedEndView(Context context) {
        this(context, null);
    }

    public LongPressedEndView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void init(Context context, AttributeSet attrs) {
        color = ContextCompat.getColor(getContext(), R.color.color_eb595a);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pressView);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(DimenUtil.dp2px(getContext(), 2));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);

        bitmapScale = DimenUtil.dp2px(getContext(), 5);

        // Takes the first attribute of the pressView styleable as the icon, and falls back to the
        // default end icon when it is not set.
        int bmpResId = a.getResourceId(0, R.mipmap.icon_workout_end);
        endBitmap = BitmapFactory.decodeResource(getResources(), bmpResId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBitmap(canvas);
        drawCircle(canvas);
    }

    /**
     * 绘制Bitmap
     *
     * @param canvas
     */
    private void drawBitmap(Canvas canvas) {
        int Width = getWidth();
        int Height = getHeight();
        Bitmap bitmap = endBitmap;
        // With a null source rectangle below, the whole bitmap is scaled into this inset
        // rectangle, so a larger padding draws a smaller icon.
        bitmapRectF = new RectF(padding, padding, Width - padding, Height - padding);
        canvas.setDrawFilter(pfd);
        canvas.drawBitmap(bitmap, null, bitmapRectF, mPaint);
    }

    /**
     * 绘制圆环
     */
    private void drawCircle(Canvas canvas) {
        // The ring bounds are built once, from the size at the first draw, and inset by 2dp to
        // match the 2dp stroke.
        if (circleRectF == null) {
            int padding = DimenUtil.dp2px(getContext(), 2);
            circleRectF = new RectF(padding, padding, getWidth() - padding, getHeight() - padding);
        }

        if (isDrawBgCircle) {
            mPaint.setAlpha(160);
            canvas.drawArc(circleRectF, 0, 360, false, mPaint);
        }
        // Full alpha is restored here because the same paint also draws the bitmap on the next
        // frame.
        mPaint.setAlpha(255);
        // The arc starts at -90 degrees, which is the top, and sweeps clockwise.
        canvas.drawArc(circleRectF, -90, sweepAngle, false, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: //按下
                isZoomOut = true;
                // Removing before posting keeps a single chain of scaleRun steps when presses
                // repeat.
                removeCallbacks(scaleRun);
                post(scaleRun);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: //松手
                reset();
                break;
        }
        // Returning true keeps this view receiving the later up and cancel events of the same
        // gesture.
        return true;
    }

    public void reset() {
        removeCallbacks(angleRun);
        isZoomOut = false;
        isDrawBgCircle = false;
        isEnd = false;
        sweepAngle = 0;
        invalidate();
        // With isZoomOut now false, scaleRun counts the padding down to 0, which grows the icon
        // back.
        post(scaleRun);
    }

    //缩小动画
    private Runnable scaleRun = new Runnable() {
        @Override
        public void run() {
            if (isZoomOut) {
                padding++;
                // Example: if 5dp is 15px, the icon shrinks over 15 steps about 2ms apart, and
                // then the ring animation starts.
                if (padding < bitmapScale) {
                    postDelayed(this, 2);
                } else {
                    isDrawBgCircle = true;
                    post(angleRun);
                }
            } else {
                padding--;
                padding = Math.max(0, padding);
                if (padding > 0) {
                    postDelayed(this, 2);
                }
            }
            invalidate();
        }
    };

    //旋转动画
    private Runnable angleRun = new Runnable() {
        @Override
        public void run() {
            sweepAngle = sweepAngle + 5;
            invalidate();

            // Starting from 0 in steps of 5, this is reached after 72 steps; isEnd then stays true
            // until reset.
            if (sweepAngle == 360) {
                isEnd = true;
                if (onEndListener != null) {
                    onEndListener.onEnd();
                }
            } else {
                postDelayed(this, 1);
            }
        }
    };

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    public interface OnEndListener {
        void onEnd();

    }

}
