/*
 * Shows a centered dialog with no padding and content-wrapped height, sized to the shorter screen
 * side, that hosts a view supplied by the caller inside a frame. onCreate adds the view stored by
 * setView to the frame. Every key press is consumed and outside touches are ignored, so only code
 * can close the dialog.
 */
package com.garvoro.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.garvoro.view.R;
import com.garvoro.view.databinding.DialogAddViewBinding;

public class ProgressDialog extends Dialog  {
    private final Activity activity;
    /**
     * Caller-supplied content. It is attached to the frame only during onCreate.
     */
    private View mView;
    private DialogAddViewBinding binding;
    public ProgressDialog(Activity activity) {
        super(activity, R.style.BottomDialogTheme);
        this.activity=activity;
    }


    private String msg="";
    public void setMsg(String msg) {
        this.msg=msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAddViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity= Gravity.CENTER;
        int width=activity.getWindowManager().getDefaultDisplay().getWidth();
        int height=activity.getWindowManager().getDefaultDisplay().getHeight();
        int min=Math.min(width,height);
        lp.width = min;
        this.getWindow().setAttributes(lp);

        binding = DialogAddViewBinding.inflate(getLayoutInflater());

        // Only a view stored before onCreate runs is added to the frame here.
        if (mView!=null){
            binding.frameLayout.addView(mView);
        }

        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }
    /**
     * After creation, this removes the previous view from the frame and stores the new one, but
     * does not add the new one.
     */
    public void setView(final View v){
        // Before onCreate there is no binding yet, so nothing to remove
        if (mView!=null && binding!=null){
            binding.frameLayout.removeView(mView);
        }
        mView=v;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for every key marks it handled, so the back key never dismisses this
        // dialog.
        return true;
    }
}
