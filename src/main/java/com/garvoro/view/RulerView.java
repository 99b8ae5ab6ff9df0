/*
 * Keeps the ruler's position as currentX, a pixel offset from the minScale scale, and derives
 * everything from it. The scale index under the centre line is currentX / scaleGap rounded, and
 * its value is minScale plus index / scaleCount. Dragging moves currentX directly, while a fling
 * hands it to an OverScroller that flingRunnable steps once per animation frame. Both end in
 * settle, which snaps to the nearest scale. moveTo is the one path that changes the value during
 * motion, and it reports only index changes.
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
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * Horizontal ruler the user drags (or flings) under a fixed centre line to pick a value between
 * minScale and maxScale, e.g. a weight or a height.
 * <p>
 * scaleCount is the number of small scales per unit (10 gives steps of 0.1, 1 gives whole units),
 * scaleLimit the number of units between two numbered large scales; a mid scale sits halfway.
 * While the ruler moves, every new value under the line goes to
 * {@link OnChooseResulterListener#onScrollResult}; when it comes to rest on a scale,
 * {@link OnChooseResulterListener#onEndResult} gets the settled value.
 */
public class RulerView extends View {
    private int minScale = 0;
    private int maxScale = 100;
    private int scaleCount = 10;
    private int scaleLimit = 1;
    private float scaleGap;
    private float rulerHeight;
    private float rulerToResultgap;
    private boolean showScaleResult;
    private boolean isBgRoundRect;
    private String unit;

    private final Paint smallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint midPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint largePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scaleNumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint resultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bgRect = new RectF();

    /** Distance in px of the centre line from the minScale scale. */
    private float currentX;
    /** Scale index last reported through onScrollResult, -1 before the first report. */
    private int reportedIndex = -1;
    private float lastX;
    private VelocityTracker velocityTracker;
    private final OverScroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private OnChooseResulterListener onChooseResulterListener;

    /**
     * Steps the fling one frame at a time: each run moves to the scroller's position and reposts
     * itself until the scroller finishes, then settles. A scroller that has already finished
     * settles at once.
     */
    private final Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                moveTo(scroller.getCurrX());
                if (!scroller.isFinished()) {
                    postOnAnimation(this);
                    return;
                }
            }
            settle();
        }
    };

    public interface OnChooseResulterListener {
        void onEndResult(String result);

        void onScrollResult(String result);
    }

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        minScale = ta.getInt(R.styleable.RulerView_minScale, minScale);
        maxScale = ta.getInt(R.styleable.RulerView_maxScale, maxScale);
        // At least 1, since valueOf divides by scaleCount and onDraw takes scale positions modulo
        // scaleLimit * scaleCount.
        scaleCount = Math.max(1, ta.getInt(R.styleable.RulerView_scaleCount, scaleCount));
        scaleLimit = Math.max(1, ta.getInt(R.styleable.RulerView_scaleLimit, scaleLimit));
        scaleGap = ta.getDimension(R.styleable.RulerView_scaleGap, dp(10));
        rulerHeight = ta.getDimension(R.styleable.RulerView_rulerHeight, dp(50));
        rulerToResultgap = ta.getDimension(R.styleable.RulerView_rulerToResultgap, dp(8));
        showScaleResult = ta.getBoolean(R.styleable.RulerView_showScaleResult, false);
        isBgRoundRect = ta.getBoolean(R.styleable.RulerView_isBgRoundRect, false);
        bgPaint.setColor(ta.getColor(R.styleable.RulerView_backgroundColor, Color.TRANSPARENT));
        smallPaint.setColor(ta.getColor(R.styleable.RulerView_smallScaleColor, Color.parseColor("#DBDBDB")));
        midPaint.setColor(ta.getColor(R.styleable.RulerView_midScaleColor, Color.parseColor("#B1B1B1")));
        largePaint.setColor(ta.getColor(R.styleable.RulerView_largeScaleColor, Color.parseColor("#6DE3B1")));
        smallPaint.setStrokeWidth(ta.getDimension(R.styleable.RulerView_smallScaleStroke, dp(1)));
        midPaint.setStrokeWidth(ta.getDimension(R.styleable.RulerView_midScaleStroke, dp(1.5f)));
        largePaint.setStrokeWidth(ta.getDimension(R.styleable.RulerView_largeScaleStroke, dp(2)));
        scaleNumPaint.setColor(ta.getColor(R.styleable.RulerView_scaleNumColor, Color.parseColor("#666666")));
        scaleNumPaint.setTextSize(ta.getDimension(R.styleable.RulerView_scaleNumTextSize, sp(12)));
        resultPaint.setColor(ta.getColor(R.styleable.RulerView_resultNumColor, Color.parseColor("#333333")));
        resultPaint.setTextSize(ta.getDimension(R.styleable.RulerView_resultNumTextSize, sp(24)));
        unit = ta.getString(R.styleable.RulerView_unit);
        unitPaint.setColor(ta.getColor(R.styleable.RulerView_unitColor, Color.parseColor("#666666")));
        unitPaint.setTextSize(ta.getDimension(R.styleable.RulerView_unitTextSize, sp(14)));
        // Read before recycling but applied only after every other attribute, since placing it
        // needs scaleGap, minScale and scaleCount.
        float firstScale = ta.getFloat(R.styleable.RulerView_firstScale, minScale);
        ta.recycle();

        scaleNumPaint.setTextAlign(Paint.Align.CENTER);
        setFirstScale(firstScale);
    }

    public void setMinScale(int minScale) {
        this.minScale = minScale;
        // Only re-clamps, since the allowed range has changed. currentX stays in pixels, so the
        // value under the line shifts by as much as minScale did.
        setCurrentX(currentX);
    }

    public void setMaxScale(int maxScale) {
        this.maxScale = maxScale;
        setCurrentX(currentX);
    }

    public void setScaleCount(int scaleCount) {
        this.scaleCount = Math.max(1, scaleCount);
        setCurrentX(currentX);
    }

    public void setScaleLimit(int scaleLimit) {
        this.scaleLimit = Math.max(1, scaleLimit);
        // Only changes which scales are numbered, not their positions, so a redraw is enough.
        invalidate();
    }

    /**
     * Puts the scale nearest to the given value under the centre line, without notifying.
     */
    public void setFirstScale(float firstScale) {
        // Stops any running fling first, so it cannot move the ruler away from the new value.
        scroller.forceFinished(true);
        removeCallbacks(flingRunnable);
        // For example, with minScale 30 and scaleCount 10, 65.43 becomes round(354.3) = 354
        // scales, so currentX = 354 * scaleGap.
        setCurrentX(Math.round((firstScale - minScale) * scaleCount) * scaleGap);
        // Marking this index as reported keeps the next move from announcing the starting value.
        reportedIndex = currentIndex();
    }

    public void setOnChooseResultListener(OnChooseResulterListener listener) {
        this.onChooseResulterListener = listener;
    }

    private float maxX() {
        // Zero when maxScale is below minScale, which pins the ruler at the start.
        return Math.max(0, (maxScale - minScale) * scaleCount) * scaleGap;
    }

    private void setCurrentX(float x) {
        currentX = Math.max(0, Math.min(x, maxX()));
        invalidate();
    }

    private int currentIndex() {
        return Math.round(currentX / scaleGap);
    }

    private String valueOf(int index) {
        // Works in whole scales to avoid adding fractions. With minScale 30, scaleCount 10 and
        // index 354, scaled is 654 and the value is "65.4"; with scaleCount 1 it stays an integer
        // string such as "65".
        int scaled = minScale * scaleCount + index;
        return scaleCount == 1 ? String.valueOf(scaled) : String.valueOf(scaled / (float) scaleCount);
    }

    private void moveTo(float x) {
        setCurrentX(x);
        int index = currentIndex();
        // Reports only when the nearest scale changes, so a slow drag within half a gap stays
        // silent.
        if (index != reportedIndex) {
            reportedIndex = index;
            if (onChooseResulterListener != null) {
                onChooseResulterListener.onScrollResult(valueOf(index));
            }
        }
    }

    /** Comes to rest exactly on the nearest scale and reports it. */
    private void settle() {
        // Snapping to the current index keeps the same index, so usually only onEndResult fires.
        // It fires even when the value did not change during the gesture.
        moveTo(currentIndex() * scaleGap);
        if (onChooseResulterListener != null) {
            onChooseResulterListener.onEndResult(valueOf(reportedIndex));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Obtained lazily at the first event of a gesture and recycled at its end.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(flingRunnable);
                lastX = event.getX();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture once the ruler is
                    // touched.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // dragging the ruler to the left moves the centre line towards larger values
                moveTo(currentX + lastX - event.getX());
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second, the scale that OverScroller and the fling
                // thresholds use, capped at the maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityX = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocityX) > minFlingVelocity) {
                    // The velocity is negated because a finger moving left (negative velocity)
                    // must increase currentX; the fling range 0..maxX keeps the ruler within its
                    // ends.
                    scroller.fling((int) currentX, 0, (int) -velocityX, 0, 0, (int) maxX(), 0, 0);
                    postOnAnimation(flingRunnable);
                } else {
                    // Too slow for a fling, so the ruler snaps to the nearest scale now.
                    settle();
                }
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture from the DOWN event on, so MOVE and UP events
        // arrive here.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = getPaddingTop() + getPaddingBottom() + rulerHeight;
        if (showScaleResult) {
            // Room for the result line above the ruler: its text size plus the gap.
            height += resultPaint.getTextSize() + rulerToResultgap;
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float top = getPaddingTop();
        if (showScaleResult) {
            String result = valueOf(currentIndex());
            float resultWidth = resultPaint.measureText(result);
            float unitWidth = unit == null ? 0 : unitPaint.measureText(unit);
            // Centres the result and the unit together as one string.
            float x = (width - resultWidth - unitWidth) / 2;
            // The text size is used as the baseline offset, an approximation of the line's ascent.
            top += resultPaint.getTextSize();
            canvas.drawText(result, x, top, resultPaint);
            if (unit != null) {
                canvas.drawText(unit, x + resultWidth, top, unitPaint);
            }
            top += rulerToResultgap;
        }
        bgRect.set(0, top, width, top + rulerHeight);
        if (isBgRoundRect) {
            canvas.drawRoundRect(bgRect, rulerHeight / 5, rulerHeight / 5, bgPaint);
        } else {
            canvas.drawRect(bgRect, bgPaint);
        }
        // For example, with scaleCount 10 and scaleLimit 1, every 10th scale is large and numbered
        // and every 5th between them is mid. With an odd largeEvery such as 5 there is no mid
        // scale.
        int largeEvery = scaleLimit * scaleCount;
        // Only scales within half a view width of the line are drawn. For example, width 300, gap
        // 10 and currentX 1000 give scales 85 through 116; the cast truncates, and the extra +1
        // covers a partly visible last scale.
        int first = Math.max(0, (int) ((currentX - width / 2) / scaleGap));
        int last = Math.min((maxScale - minScale) * scaleCount, (int) ((currentX + width / 2) / scaleGap) + 1);
        for (int i = first; i <= last; i++) {
            // Scale i sits i * scaleGap from minScale, shifted so currentX lands on the centre
            // line.
            float x = width / 2 + i * scaleGap - currentX;
            if (i % largeEvery == 0) {
                canvas.drawLine(x, top, x, top + rulerHeight * 0.5f, largePaint);
                // Large scales fall on whole multiples of scaleCount, so integer division gives
                // the exact unit label.
                canvas.drawText(String.valueOf(minScale + i / scaleCount), x, top + rulerHeight * 0.5f + scaleNumPaint.getTextSize() * 1.2f, scaleNumPaint);
            } else if (largeEvery % 2 == 0 && i % largeEvery == largeEvery / 2) {
                canvas.drawLine(x, top, x, top + rulerHeight * 0.35f, midPaint);
            } else {
                canvas.drawLine(x, top, x, top + rulerHeight * 0.25f, smallPaint);
            }
        }
        // The centre line is drawn last so it stays on top of the scales.
        canvas.drawLine(width / 2, top, width / 2, top + rulerHeight * 0.6f, largePaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a pending fling frame from running after detach.
        removeCallbacks(flingRunnable);
        super.onDetachedFromWindow();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
