/*
 * Provides a title bar with a back image, a title text and an optional function text, inflated
 * from its layout when constructed. Clicking back runs the listener passed to setOnClickListener
 * or, if there is none, finishes the hosting activity; clicks on the function text go to an
 * OnFunctionClickListener. The context must be an Activity.
 */
package com.zenbeno.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbeno.view.databinding.LayoutTitleBinding;

public class TitleView extends ConstraintLayout {
    private final Activity activity;
    private View.OnClickListener onClickListener;
    private OnFunctionClickListener onFunctionClickListener;
    private LayoutTitleBinding binding;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Throws ClassCastException if the context is not an Activity, such as an application
        // context or a wrapper around an activity.
        activity = (Activity) context;
        init();
    }

    private void init() {
        // Inflation attaches the layout to this view, and binding it here lets every setter use
        // binding right after construction.
        binding = LayoutTitleBinding.bind(inflate(getContext(), R.layout.layout_title, this));
        binding.titleBackImg.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            } else {
                activity.finish();
            }
        });
        binding.titleFunctionTv.setOnClickListener(v -> {
            if (onFunctionClickListener != null) {
                onFunctionClickListener.onFunctionClick();
            }
        });
    }

    public void setTitle(String title) {
        binding.titleNameTv.setText(title);
    }

    public void setTitle(String title, int color) {
        binding.titleNameTv.setText(title);
        binding.titleNameTv.setTextColor(color);
    }

    public void setTextColor(int color) {
        binding.titleNameTv.setTextColor(color);
    }

    public void setBackGone() {
        binding.titleBackImg.setVisibility(GONE);
    }

    public void setBackImg(int resId) {
        binding.titleBackImg.setImageResource(resId);
    }

    public void setFunctionText(String name) {
        // Setting the text also makes the function text visible, so callers need no separate
        // visibility call.
        binding.titleFunctionTv.setText(name);
        binding.titleFunctionTv.setVisibility(VISIBLE);
    }

    public void setOnFunctionClickListener(OnFunctionClickListener onFunctionClickListener) {
        this.onFunctionClickListener = onFunctionClickListener;
    }

    /**
     * Overridden to store the listener for the back image only; the title bar itself gets no click
     * listener, and passing null restores finishing the activity.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnFunctionClickListener {
        void onFunctionClick();
    }
}
