/*
 * Shows a centered, wrap-height message dialog whose width is the smaller screen dimension, with
 * text supplied by setMsg before the dialog is first created; touches outside do not dismiss it.
 */
package com.garvoro.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.garvoro.view.R;
import com.garvoro.view.databinding.SportEndMsgDialogBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class MsgDialog extends Dialog {
    private final Activity activity;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Applied to the text view only in onCreate, so setMsg must run before the dialog is first
     * shown to take effect.
     */
    private String msg = "";

    public MsgDialog(@NonNull Activity activity) {
        super(activity, R.style.BottomDialogTheme);
        this.activity = activity;
    }

    private SportEndMsgDialogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        // The shorter side fits both orientations: a 1080x2340 screen gives a width of 1080 in
        // portrait and landscape alike.
        layoutParams.width = Math.min(QMUIDisplayHelper.getScreenWidth(activity), QMUIDisplayHelper.getScreenHeight(activity));
        getWindow().setAttributes(layoutParams);
        binding = SportEndMsgDialogBinding.inflate(getLayoutInflater());
        binding.msgTv.setText(msg);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }

    /**
     * Defers to Dialog, so the back key still cancels this dialog, unlike ProgressDialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
