// Stand-in for the com.ricky color picker library, which can't be had here.
package com.ricky.color_picker.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ricky.color_picker.api.OnColorSelectedListener;

/**
 * A hue/saturation wheel: the angle around the centre is the hue, the distance from it the
 * saturation (white in the middle, full colour at the rim). Touching or dragging reports the colour
 * under the finger; with the scale mirror on, a disc of that colour (mirror radius, dp) follows it.
 */
public class ColorWheelPickerView extends View {
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorSelectedListener listener;
    private boolean hasScaleMirror;
    private int mirrorRadius = 10;
    private float markX = -1, markY = -1;
    private int color = Color.WHITE;

    public ColorWheelPickerView(Context context) {
        this(context, null);
    }

    public ColorWheelPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasScaleMirror(boolean hasScaleMirror) {
        this.hasScaleMirror = hasScaleMirror;
        invalidate();
    }

    public void setMirrorRadius(int mirrorRadius) {
        this.mirrorRadius = mirrorRadius;
        invalidate();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float r = radius();
        if (r <= 0) return;
        int[] hues = new int[13];
        for (int i = 0; i < hues.length; i++) hues[i] = Color.HSVToColor(new float[]{(i * 30) % 360, 1f, 1f});
        Shader sweep = new SweepGradient(w / 2f, h / 2f, hues, null);
        Shader white = new RadialGradient(w / 2f, h / 2f, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(sweep, white, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius(), wheelPaint);
        if (markX < 0) return;
        float density = getResources().getDisplayMetrics().density;
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setColor(color);
        canvas.drawCircle(markX, markY, (hasScaleMirror ? mirrorRadius : 4) * density, markPaint);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(density);
        markPaint.setColor(Color.WHITE);
        canvas.drawCircle(markX, markY, (hasScaleMirror ? mirrorRadius : 4) * density, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float r = radius();
        if (r <= 0) return true;
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        double dist = Math.hypot(dx, dy);
        if (dist > r) {            // a finger off the wheel picks the colour on the rim in its direction
            dx = (float) (dx * r / dist);
            dy = (float) (dy * r / dist);
            dist = r;
        }
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        color = Color.HSVToColor(new float[]{hue, (float) (dist / r), 1f});
        markX = getWidth() / 2f + dx;
        markY = getHeight() / 2f + dy;
        invalidate();
        if (listener != null) {
            if (action == MotionEvent.ACTION_UP) listener.onColorSelected(color);
            else listener.onColorSelecting(color);
        }
        return true;
    }
}
