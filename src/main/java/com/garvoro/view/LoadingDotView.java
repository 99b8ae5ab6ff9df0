/*
 * Animates a row of dots by driving phase from 0 to dotNum with an endlessly repeating
 * ValueAnimator and redrawing on each frame. onDraw enlarges and recolours the dot whose index is
 * phase's integer part. The animator is started and cancelled from the attach, detach and
 * visibility callbacks through updateAnimation, so it only spends frames while the view can be
 * seen.
 */
package com.garvoro.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * "Busy" indicator: a row of dots in which one dot after the other grows to dot_scaled_radius
 * and takes the enlarge colour. It runs while the view is attached and visible.
 */
public class LoadingDotView extends View {
    private final int dotNum;
    private final float dotRadius;
    private final float dotScaledRadius;
    private final float dotSpace;
    private final int dotColor;
    private int enlargeColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator;
    /** Runs from 0 to dotNum; the dot at floor(phase) is the enlarged one. */
    private float phase;

    public LoadingDotView(Context context) {
        this(context, null);
    }

    public LoadingDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadingDotView);
        // At least one dot, which keeps the animator's range and duration positive.
        dotNum = Math.max(1, ta.getInt(R.styleable.LoadingDotView_dot_num, 3));
        dotRadius = ta.getDimension(R.styleable.LoadingDotView_dot_radius, 4 * dp);
        dotScaledRadius = ta.getDimension(R.styleable.LoadingDotView_dot_scaled_radius, 6 * dp);
        dotSpace = ta.getDimension(R.styleable.LoadingDotView_dot_space, 8 * dp);
        dotColor = ta.getColor(R.styleable.LoadingDotView_dot_color, Color.parseColor("#DBDBDB"));
        int speed = ta.getInt(R.styleable.LoadingDotView_anim_speed, 400);
        int interpolatorRes = ta.getResourceId(R.styleable.LoadingDotView_scale_interpolator, 0);
        ta.recycle();
        // Until setEnlargeColor is called, the enlarged dot only grows, without changing colour.
        enlargeColor = dotColor;
        Interpolator interpolator = interpolatorRes != 0
                ? AnimationUtils.loadInterpolator(context, interpolatorRes) : new LinearInterpolator();
        animator = ValueAnimator.ofFloat(0, dotNum);
        // Each dot gets speed ms. For example, 3 dots at the default 400 give a 1200 ms cycle,
        // with each dot enlarged for a third of it under the linear interpolator.
        animator.setDuration((long) speed * dotNum);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void setEnlargeColor(int color) {
        enlargeColor = color;
        invalidate();
    }

    private void updateAnimation() {
        // isShown also checks the ancestors' visibility, so hiding a parent stops the animation
        // too.
        boolean run = isAttachedToWindow() && isShown();
        if (run && !animator.isStarted()) {
            animator.start();
        } else if (!run && animator.isStarted()) {
            animator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops updates once detached; a later attach starts them again through updateAnimation.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reserves the scaled radius for every dot. For example, 3 dots with a 6 dp scaled radius
        // and 8 dp spacing need 36 + 16 = 52 dp of width and 12 dp of height, plus padding.
        int width = (int) Math.ceil(dotNum * 2 * dotScaledRadius + (dotNum - 1) * dotSpace) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * dotScaledRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowWidth = dotNum * 2 * dotScaledRadius + (dotNum - 1) * dotSpace;
        float x = (getWidth() - rowWidth) / 2 + dotScaledRadius;
        float y = getHeight() / 2f;
        // phase reaches dotNum on the last frame, so the index is capped at the last dot.
        int enlarged = Math.min(dotNum - 1, (int) phase);
        for (int i = 0; i < dotNum; i++) {
            paint.setColor(i == enlarged ? enlargeColor : dotColor);
            canvas.drawCircle(x, y, i == enlarged ? dotScaledRadius : dotRadius, paint);
            // Steps by the full slot width, so enlarging a dot never moves its neighbours.
            x += 2 * dotScaledRadius + dotSpace;
        }
    }
}
