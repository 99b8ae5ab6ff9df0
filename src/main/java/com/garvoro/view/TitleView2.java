/*
 * Same title bar as TitleView, but it inflates layout_title2 and binds it with LayoutTitle2Binding
 * while reading the same TitleView attribute set. Attributes are applied and the three click
 * handlers installed once in init. Later setters either change the bound views or replace the
 * listeners those handlers look up at click time.
 */
package com.garvoro.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvoro.view.databinding.LayoutTitle2Binding;

public class TitleView2 extends ConstraintLayout {
    private LayoutTitle2Binding binding;
    private Activity activity;
    private OnFunctionClickListener onFunctionClickListener;
    private OnClickListener onClickListener;

    public TitleView2(Context context) {
        this(context, null);
    }

    public TitleView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Requires an Activity context: otherwise the cast throws ClassCastException. The stored
        // activity is what a back click finishes by default.
        activity = (Activity) context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // Reuses the TitleView styleable, so both bars accept identical XML attributes;
        // drawableRight defaults to 0, meaning no function image.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleView);
        int backImg = typedArray.getResourceId(R.styleable.TitleView_drawableLeft, R.mipmap.icon_black_left_arrow);
        String title = typedArray.getString(R.styleable.TitleView_title);
        int titleTextColor = typedArray.getColor(R.styleable.TitleView_titleTextColor, Color.BLACK);
        int functionImg = typedArray.getResourceId(R.styleable.TitleView_drawableRight, 0);
        View view = View.inflate(activity, R.layout.layout_title2, this);
        binding = LayoutTitle2Binding.bind(view);
        binding.titleNameTv.setText(title);
        binding.titleNameTv.setTextColor(titleTextColor);
        binding.titleBackImg.setImageResource(backImg);
        // A drawableRight resource shows the image button; without one it is GONE, and the text
        // button keeps whatever visibility the layout gives it.
        if (functionImg != 0){
            binding.titleAddImg.setVisibility(VISIBLE);
            binding.titleAddImg.setImageResource(functionImg);
        } else{
            binding.titleAddImg.setVisibility(GONE);
        }
        // Without a custom listener the back button closes the hosting activity
        binding.titleBackImg.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            } else {
                activity.finish();
            }
        });
        // Both function controls forward to the same listener with the clicked view; with no
        // listener set, the click is ignored.
        binding.titleFunctionTv.setOnClickListener(v -> {
            if (onFunctionClickListener != null) {
                onFunctionClickListener.onFunctionClick(v);
            }
        });
        binding.titleAddImg.setOnClickListener(v -> {
            if (onFunctionClickListener != null) {
                onFunctionClickListener.onFunctionClick(v);
            }
        });
    }

    public void setTitle(String title) {
        binding.titleNameTv.setText(title);
    }

    public void setTitle(String title, @ColorInt int textColor) {
        binding.titleNameTv.setText(title);
        binding.titleNameTv.setTextColor(textColor);
    }

    public void setTextColor(@ColorInt int textColor) {
        binding.titleNameTv.setTextColor(textColor);
    }

    public void setBackGone() {
        binding.titleBackImg.setVisibility(INVISIBLE);
    }

    /**
     * Takes a boxed Integer so that null can be passed to clear the back drawable instead of
     * setting a resource.
     */
    public void setBackImg(@DrawableRes Integer imgResId) {
        if (imgResId != null) {
            binding.titleBackImg.setImageResource(imgResId);
        } else {
            binding.titleBackImg.setImageDrawable(null);
        }
    }

    /**
     * Shows the text button and hides the image button; setFunctionImage does the reverse, so the
     * two calls switch the slot between modes.
     */
    public void setFunctionText(String functionText) {
        binding.titleFunctionTv.setText(functionText);
        binding.titleFunctionTv.setVisibility(VISIBLE);
        binding.titleAddImg.setVisibility(GONE);
    }

    public void setFunctionImage(int imgResId) {
        binding.titleFunctionTv.setVisibility(GONE);
        binding.titleAddImg.setVisibility(VISIBLE);
        binding.titleAddImg.setImageResource(imgResId);
    }

    public void setOnFunctionClickListener(OnFunctionClickListener onFunctionClickListener) {
        this.onFunctionClickListener = onFunctionClickListener;
    }

    /**
     * Overrides the View method without calling super, so the listener never receives clicks on
     * the bar itself and only takes over the back image's click.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnFunctionClickListener {

        void onFunctionClick(View btn);
    }
}
