/*
 * All motion runs through offsetY. Drags change it directly, while a release hands it to an
 * OverScroller whose frames a posted runnable applies through moveTo. When the motion ends, the
 * same runnable settles onto the nearest item and reports it. The public setters jump the wheel
 * without reporting, and an optional scroll listener hears every move and every state change.
 */
package com.garvoro.view.looview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.garvoro.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: the items turn under a centre band as the user drags or flings vertically, and the
 * wheel always comes to rest with one item in the band. That item is the selected one; the
 * listener set with {@link #setListener} gets its index each time the wheel comes to rest. By
 * default the wheel loops (the last item is followed by the first); {@link #setNotLoop()} makes it
 * stop at both ends.
 */
public class LoopView extends View {
    /**
     * These are the states passed to the scroll listener: idle at rest, dragging while a finger
     * moves the wheel, settling while a fling or snap runs.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /**
     * setItems stores the caller's list itself, so later changes to that list show on the next
     * draw. While the list is empty, touches are ignored and the selection setters do nothing.
     */
    private List<String> items = new ArrayList<>();
    private boolean loop;
    private boolean scrollEnabled = true;
    private int initPosition;
    private int itemsVisibleCount;
    private float lineSpace;
    private boolean isCurve;
    private int centerTextColor;
    private int outerTextColor;
    private float textSize;
    private float outerTextSize;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Scroll position in px: item i is centred at i * itemHeight. */
    private float offsetY;
    private float lastY;
    private int scrollState = SCROLL_STATE_IDLE;
    private VelocityTracker velocityTracker;
    private OverScroller scroller;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private OnItemSelectedListener listener;
    private OnItemScrollListener onItemScrollListener;

    /**
     * Runs once per animation frame while the scroller is active. When the scroller stops, either
     * the wheel ended more than half a pixel off an item (as after a fling) and one more snap
     * starts, or offsetY is set exactly onto the item, the state goes idle and the selected-item
     * listener is called. That listener is therefore called only after motion ends.
     */
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                moveTo(scroller.getCurrY());
            }
            if (!scroller.isFinished()) {
                postOnAnimation(this);
            } else if (Math.abs(offsetY - getSelectedItemRaw() * itemHeight()) > 0.5f) {
                snap();
            } else {
                offsetY = getSelectedItemRaw() * itemHeight();
                invalidate();
                setScrollState(SCROLL_STATE_IDLE);
                if (listener != null) {
                    listener.onItemSelected(getSelectedItem());
                }
            }
        }
    };

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLoopView(context, attrs);
    }

    /**
     * Reads the LoopView attributes (defaults where attrs is null) and turns the wheel back to the
     * initial position; the items stay.
     */
    public void initLoopView(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoopView);
        centerTextColor = ta.getColor(R.styleable.LoopView_awv_centerTextColor, Color.parseColor("#333333"));
        outerTextColor = ta.getColor(R.styleable.LoopView_awv_outerTextColor, Color.parseColor("#AAAAAA"));
        dividerPaint.setColor(ta.getColor(R.styleable.LoopView_awv_dividerTextColor, Color.parseColor("#DBDBDB")));
        initPosition = ta.getInt(R.styleable.LoopView_awv_initialPosition, 0);
        isCurve = ta.getBoolean(R.styleable.LoopView_awv_isCurve, true);
        loop = ta.getBoolean(R.styleable.LoopView_awv_isLoop, true);
        itemsVisibleCount = ta.getInt(R.styleable.LoopView_awv_itemsVisibleCount, 7);
        lineSpace = ta.getFloat(R.styleable.LoopView_awv_lineSpace, 2f);
        textSize = ta.getDimension(R.styleable.LoopView_awv_textsize, sp(18));
        outerTextSize = ta.getDimension(R.styleable.LoopView_awv_outerTextSize, sp(16));
        textPaint.setTextScaleX(ta.getFloat(R.styleable.LoopView_awv_scaleX, 1f));
        ta.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setStrokeWidth(Math.max(1f, sp(1)));
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
        // Drops a pending frame that would otherwise keep driving the previous scroller.
        removeCallbacks(scrollRunnable);
        scrollState = SCROLL_STATE_IDLE;
        // With no items yet, as during construction, this call is ignored and offsetY stays where
        // it was.
        setSelection(initPosition);
        requestLayout();
    }

    public void setItems(List<String> items) {
        this.items = items;
        // initPosition must lie inside the new list; otherwise the wheel keeps its previous
        // offset.
        setSelection(initPosition);
        requestLayout();
    }

    public void setInitPosition(int initPosition) {
        this.initPosition = initPosition;
        setSelection(initPosition);
    }

    /**
     * Turns the wheel to the item at position; a position outside the items is ignored.
     */
    public void setCurrentPosition(int position) {
        setSelection(position);
    }

    public int getSelectedItem() {
        // Wraps the raw index into the list. With 5 items, raw -1 (one row above item 0 on a
        // looping wheel) gives 4, and raw 7 gives 2; an empty list gives 0.
        return items.isEmpty() ? 0 : Math.floorMod(getSelectedItemRaw(), items.size());
    }

    public void setNotLoop() {
        loop = false;
        // Re-seating on the wrapped index brings offsetY back into the range of rows 0 to n-1,
        // which moveTo clamps to once looping is off. For example, raw -1 with 5 items jumps to
        // item 4.
        setSelection(getSelectedItem());
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count;
        requestLayout();
    }

    /**
     * false stops the wheel from following touches; setters still move it.
     */
    public void setScroll(boolean scroll) {
        scrollEnabled = scroll;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnItemScrollListener(OnItemScrollListener onItemScrollListener) {
        this.onItemScrollListener = onItemScrollListener;
    }

    private float itemHeight() {
        // Row height in px: a 36px text size with lineSpace 2 gives 72px rows.
        return textSize * lineSpace;
    }

    /** Index under the centre line, not wrapped into the items when the wheel loops. */
    private int getSelectedItemRaw() {
        // Rounds to the nearest row, so offsetY 100 with 72px rows gives 1 (from 1.39). On a
        // looping wheel the result may be negative or past the end of the list.
        return Math.round(offsetY / itemHeight());
    }

    private void setSelection(int position) {
        // This also rejects every position while the list is empty.
        if (position < 0 || position >= items.size()) {
            return;
        }
        // A fling or snap in progress is dropped so it cannot carry the wheel off the new
        // position.
        scroller.forceFinished(true);
        removeCallbacks(scrollRunnable);
        setScrollState(SCROLL_STATE_IDLE);
        offsetY = position * itemHeight();
        invalidate();
    }

    private void moveTo(float y) {
        if (!loop) {
            // Without looping, offsets are clamped between the centres of the first and last
            // items, so dragging past an end just holds there.
            y = Math.max(0, Math.min(y, (items.size() - 1) * itemHeight()));
        }
        offsetY = y;
        invalidate();
        if (onItemScrollListener != null) {
            // Called on every move, from drags as well as scroller frames.
            onItemScrollListener.onItemScrolling(this, getSelectedItem(), distanceToEnd(), offsetFromItem());
        }
    }

    private int distanceToEnd() {
        // Pixels remaining to the scroller's final position; 0 while no scroll runs, such as
        // during a drag.
        return scroller.isFinished() ? 0 : scroller.getFinalY() - (int) offsetY;
    }

    private int offsetFromItem() {
        // Signed pixels from the centre of the selected row, within about half a row either way;
        // offsetY 100 with 72px rows gives 28.
        return (int) (offsetY - getSelectedItemRaw() * itemHeight());
    }

    private void setScrollState(int state) {
        // Repeated calls with the same state, such as one per ACTION_MOVE, report only the first.
        if (scrollState != state) {
            scrollState = state;
            if (onItemScrollListener != null) {
                onItemScrollListener.onItemScrollStateChanged(this, state, getSelectedItem(), distanceToEnd(), offsetFromItem());
            }
        }
    }

    /** Turns the wheel onto the nearest item; the scroll runnable reports it when it gets there. */
    private void snap() {
        // The target is rounded to whole pixels for the int-based scroller. The runnable accepts
        // up to 0.5px of difference and then sets the exact float offset.
        int target = Math.round(getSelectedItemRaw() * itemHeight());
        scroller.startScroll(0, (int) offsetY, 0, target - (int) offsetY, 200);
        setScrollState(SCROLL_STATE_SETTLING);
        postOnAnimation(scrollRunnable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false passes touches on when scrolling is off or there is nothing to pick.
        if (!scrollEnabled || items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any running fling or snap where it is; if the finger then lifts
                // without moving, ACTION_UP snaps onto the nearest item.
                scroller.forceFinished(true);
                removeCallbacks(scrollRunnable);
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps an enclosing scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                // moving the finger up brings the following items into the band
                moveTo(offsetY + lastY - event.getY());
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            // Cancel is handled like a release, so an interrupted gesture still ends on an item.
            case MotionEvent.ACTION_CANCEL:
                // Velocity in px per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocityY) > minFlingVelocity) {
                    // A looping wheel has no real ends, so the fling is bounded only by half the
                    // int range on each side.
                    int min = loop ? Integer.MIN_VALUE / 2 : 0;
                    int max = loop ? Integer.MAX_VALUE / 2 : (int) ((items.size() - 1) * itemHeight());
                    // The velocity is negated because a downward finger motion (positive) must
                    // lower offsetY, matching the drag direction in ACTION_MOVE.
                    scroller.fling(0, (int) offsetY, 0, (int) -velocityY, 0, 0, min, max);
                    setScrollState(SCROLL_STATE_SETTLING);
                    postOnAnimation(scrollRunnable);
                } else {
                    // A slow release still settles on the nearest item.
                    snap();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(textSize);
        float maxText = 0;
        for (String item : items) {
            maxText = Math.max(maxText, textPaint.measureText(item));
        }
        // The width fits the widest item plus one text size of margin on each side; a 100px item
        // at 36px text gives 172px plus padding.
        int width = (int) Math.ceil(maxText + textSize * 2) + getPaddingLeft() + getPaddingRight();
        // For example, 7 visible rows of 72px give 504px plus padding; resolveSize then applies
        // the parent's constraint.
        int height = (int) Math.ceil(itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float itemHeight = itemHeight();
        // The dividers bracket a one-row band around the vertical centre and are drawn even when
        // there are no items.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        int current = getSelectedItemRaw();
        // One extra row on each side lets rows sliding in at the edges be drawn: 7 visible rows
        // draws 9, from current-4 to current+4.
        int half = itemsVisibleCount / 2 + 1;
        for (int i = current - half; i <= current + half; i++) {
            if (!loop && (i < 0 || i >= items.size())) {
                continue;
            }
            // Row i sits exactly on the centre when offsetY equals i rows.
            float y = centerY + i * itemHeight - offsetY;
            // 0 at the centre and 1 at the top or bottom edge; with isCurve the text shrinks to
            // 60% there.
            float distance = Math.min(1f, Math.abs(y - centerY) / centerY);
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            float scale = isCurve ? 1f - 0.4f * distance : 1f;
            textPaint.setTextSize((center ? textSize : outerTextSize) * scale);
            textPaint.setColor(center ? centerTextColor : outerTextColor);
            // Moves the baseline so the text's vertical middle lands on y; ascent -28 and descent
            // 8 put the baseline 10px below y.
            float baseline = y - (textPaint.descent() + textPaint.ascent()) / 2;
            // floorMod maps looped indexes onto the list; without looping, out-of-range rows were
            // already skipped.
            canvas.drawText(items.get(Math.floorMod(i, items.size())), centerX, baseline, textPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes a pending frame so the runnable stops once the view is detached.
        removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }

    private float sp(float value) {
        // Converts sp to px with the display's metrics, so default sizes follow the user's font
        // scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
