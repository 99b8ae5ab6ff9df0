/*
 * Draws a rounded card behind a FrameLayout's children, optionally with a blurred shadow. The
 * constructor reads all styling once into the shared paint and fields, then widens the padding by
 * the blur so children stay clear of the shadow margin. onDraw later paints the card inset by that
 * same margin, before anything else is drawn.
 */
package com.garvoro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout drawn as a card: a rounded rectangle in bgColor (corner shadowRadius) that casts a
 * shadow of shadowColor, blurred by blurRadius and moved by xOffset/yOffset. The children are
 * placed inside the blur margin. hasEffect false draws the card without the shadow.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Serves both as the extra padding and as the card's inset, so the blur has room inside the
     * view's own bounds.
     */
    private final float blurRadius;
    private final float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        blurRadius = ta.getDimension(R.styleable.ShadowLayout_blurRadius, 0);
        cornerRadius = ta.getDimension(R.styleable.ShadowLayout_shadowRadius, 0);
        float xOffset = ta.getDimension(R.styleable.ShadowLayout_xOffset, 0);
        float yOffset = ta.getDimension(R.styleable.ShadowLayout_yOffset, 0);
        int shadowColor = ta.getColor(R.styleable.ShadowLayout_shadowColor, Color.parseColor("#33000000"));
        boolean hasEffect = ta.getBoolean(R.styleable.ShadowLayout_hasEffect, true);
        paint.setColor(ta.getColor(R.styleable.ShadowLayout_bgColor, Color.WHITE));
        ta.recycle();
        // With no blur, or with the effect off, the paint gets no shadow layer and the view keeps
        // its default layer type.
        if (hasEffect && blurRadius > 0) {
            paint.setShadowLayer(blurRadius, xOffset, yOffset, shadowColor);
            // shadow layers on shapes are drawn in software only
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // Rounded up so that a blur of 4.5px still gets 5px of padding; it is added on top of any
        // padding the layout already set.
        int pad = (int) Math.ceil(blurRadius);
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
        // FrameLayout skips onDraw by default, so without this line the card would never be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 200x100 view with blurRadius 8 gets a card from (8,8) to (192,92).
        rect.set(blurRadius, blurRadius, getWidth() - blurRadius, getHeight() - blurRadius);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
