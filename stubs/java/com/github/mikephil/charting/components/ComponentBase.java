// Stand-in for MPAndroidChart 3.0.x, which can't be had here.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /** In dp, as in the library. */
    public void setTextSize(float size) {
        // Unlike the library, no 6 to 24 clamp and no conversion to pixels.
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
