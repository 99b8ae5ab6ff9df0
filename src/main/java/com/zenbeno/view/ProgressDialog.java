/*
 * Shows a centered dialog that cannot be cancelled and hosts a caller-supplied view inside its
 * frame layout; setView stores the view and onCreate attaches it, so the view should be set before
 * the first show. The width is the smaller screen dimension, and every key press is swallowed.
 */
package com.zenbeno.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zenbeno.view.databinding.DialogAddViewBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class ProgressDialog extends Dialog {
    private final Activity activity;
    private String msg = "";

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ProgressDialog(@NonNull Activity activity) {
        super(activity, R.style.BottomDialogTheme);
        this.activity = activity;
    }

    private DialogAddViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAddViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = Math.min(QMUIDisplayHelper.getScreenWidth(activity), QMUIDisplayHelper.getScreenHeight(activity));
        getWindow().setAttributes(layoutParams);
        binding = DialogAddViewBinding.inflate(getLayoutInflater());
        // A null view leaves the frame empty; this is the only place the view is added, during
        // creation.
        if (mView != null) {
            binding.frameLayout.addView(mView);
        }
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }

    private View mView;

    /**
     * Detaches the previous view from the frame once the layout exists; the new view is attached
     * only when onCreate runs.
     */
    public void setView(View view) {
        if (mView != null && binding != null) {
            binding.frameLayout.removeView(mView);
        }
        this.mView = view;
    }

    /**
     * Returning true without calling super consumes every key, including back, so keys cannot
     * cancel the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
