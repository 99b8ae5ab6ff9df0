/*
 * Shows a centered confirmation dialog with a title, up to two message texts, and a cancel and a
 * confirm button. Each setter only stores a value in a field. onCreate reads those fields once to
 * size the window and fill the views, so setters called after the first show have no effect on
 * what is displayed. The window is as wide as the shorter screen side and as tall as its content.
 * Tapping outside does not close it. Either button, or the back key when allowed, dismisses the
 * dialog and then calls the matching listener with this dialog.
 */
package com.garvoro.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.garvoro.view.R;
import com.garvoro.view.databinding.DialogBottomMsgBinding;

public class BottomMsgDialog extends Dialog implements View.OnClickListener {
    private final Activity activity;
    private OnButtonClickListener cancelClickListener;
    private OnButtonClickListener confirmClickListener;
    private String title = "";
    private String cancelBtnText = "";
    private String confirmBtnText = "";
    private String msgText = "";
    private String msgText1 = "";
    /**
     * Zero or less keeps the layout's own size; a positive value is applied to both message views
     * in onCreate.
     */
    private float msgTextSize = 0;
    /**
     * When false, onKeyDown returns before any handling, so the back key neither dismisses the
     * dialog nor reaches the cancel listener.
     */
    private boolean allowBack = true;

    /**
     * Callers receive the dialog itself, which has already been dismissed by the time this runs.
     */
    public interface OnButtonClickListener {
        void onClick(Dialog dialog);
    }

    public BottomMsgDialog(Activity activity) {
        super(activity, R.style.BottomDialogTheme);
        this.activity=activity;
    }

    public void setCancelClickListener(OnButtonClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setConfirmClickListener(OnButtonClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }
    public void setTitle(String title){
        this.title=title;
    }
    public void setCancelBtnText(String cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }

    public void setConfirmBtnText(String confirmBtnText) {
        this.confirmBtnText = confirmBtnText;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }
    /**
     * Applies only to the main message view. The default is centered, set by the field declared
     * further down.
     */
    public void setTextAlignment(int textAlignment){
        this.textAlignment=textAlignment;
    }
    /**
     * Fills the second message view, which stays hidden while this text is empty or null.
     */
    public void setMsgTextLeft(String msgText1) {
        this.msgText1 = msgText1;
    }

    public void setMsgTextSize(float msgTextSize) {
        this.msgTextSize = msgTextSize;
    }
    public void setAllowBack(boolean allowBack){
        this.allowBack=allowBack;
    }

    /**
     * Assigned in onCreate, so onClick and the views it compares are usable only after the dialog
     * has been created.
     */
    private DialogBottomMsgBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // For a 1080x2340 portrait screen, the minimum is 1080. It stays 1080 when rotated, so the
        // dialog width does not change with orientation.
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        int min = Math.min(width, height);
        lp.width = min;
        this.getWindow().setAttributes(lp);
        binding = DialogBottomMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.bottomMsgTitleTv.setText(title);
        // TextUtils.isEmpty treats null and "" the same, so passing null to setMsgText also hides
        // this view.
        if (TextUtils.isEmpty(msgText)) {
            binding.bottomMsgMsgTv.setVisibility(View.GONE);
        } else {
            binding.bottomMsgMsgTv.setVisibility(View.VISIBLE);
            binding.bottomMsgMsgTv.setText(msgText);
        }
        binding.bottomMsgMsgTv.setTextAlignment(textAlignment);

        if (TextUtils.isEmpty(msgText1)) {
            binding.bottomMsgTv.setVisibility(View.GONE);
        } else {
            binding.bottomMsgTv.setVisibility(View.VISIBLE);
            binding.bottomMsgTv.setText(msgText1);
        }

        if (msgTextSize > 0) {
            binding.bottomMsgMsgTv.setTextSize(msgTextSize);
            binding.bottomMsgTv.setTextSize(msgTextSize);
        }

        // The cancel button is removed from the layout when it has no text. The confirm button is
        // always shown and keeps the layout's default label unless text was set.
        if (!TextUtils.isEmpty(cancelBtnText)) {
            binding.bottomDialogCancelBtn.setVisibility(View.VISIBLE);
            binding.bottomDialogCancelBtn.setText(cancelBtnText);
        }else {
            binding.bottomDialogCancelBtn.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(confirmBtnText)) {
            binding.bottomDialogConfirmBtn.setText(confirmBtnText);
        }
        binding.bottomDialogCancelBtn.setOnClickListener(this);
        binding.bottomDialogConfirmBtn.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Super is skipped here, so the dialog does no default key handling while back is
        // disallowed.
        if (!allowBack){
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key follows the same order as the cancel button: dismiss first, then notify
            // the listener. After that, the key still goes to the default handling.
            this.dismiss();
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private int textAlignment= View.TEXT_ALIGNMENT_CENTER;
    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the clicked view is matched against each button to
        // pick the callback.
        if (binding.bottomDialogCancelBtn.equals(v)) {
            this.dismiss();
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this);
            }
        } else if (binding.bottomDialogConfirmBtn.equals(v)) {
            this.dismiss();
            if (confirmClickListener != null) {
                confirmClickListener.onClick(this);
            }
        }
    }
}
