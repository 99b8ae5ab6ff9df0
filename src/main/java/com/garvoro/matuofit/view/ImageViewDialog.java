/*
 * Shows a centred, full-width dialog with an image and a message. It closes when the image is
 * tapped, when back is pressed, or after a timeout. The image, message and listener are set
 * beforehand and read once in onCreate. show arms a delayed dismiss and dismiss cancels it.
 * Tapping the image or pressing back calls the confirm listener after dismissing, but the timeout
 * only dismisses.
 */
package com.garvoro.matuofit.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garvoro.matuofit.MyApplication;
import com.garvoro.matuofit.databinding.ImageViewPromptBinding;
import com.garvoro.view.R;

public class ImageViewDialog extends Dialog implements View.OnClickListener {
    private ImageViewPromptBinding binding;


    private int resId;
    private String meg;
    private String url = "";
    private OnButtonClickListener confirmClickListener;

    /**
     * In seconds; show multiplies it by 1000.
     */
    private int timeout = 30;//30s内没有点，关闭加载框

    public interface OnButtonClickListener {
        void onClick(Dialog dialog);
    }

    public ImageViewDialog(@NonNull Context context) {
        super(context, R.style.motionLloadingDialogTheme);
        meg = "";
    }

    public void setConfirmClickListener(OnButtonClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    /**
     * Setters are only read in onCreate, which runs on the first show, so they must be called
     * before then.
     */
    public void setImage(String url) {
        this.url = url;
    }

    public void setImage(int resId) {
        this.resId = resId;
    }

    public void setMsg(String meg) {
        this.meg = meg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除 dialog 的外边距 边框
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);//设置 dialog 的属性
        binding = ImageViewPromptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // url starts as "", so resId is used unless a non-empty url was set. If neither was set,
        // resId is 0.
        if (TextUtils.isEmpty(url)) {
            Glide.with(MyApplication.getContext()).load(resId).into(binding.image);
        } else {
            Glide.with(MyApplication.getContext()).load(url).into(binding.image);
        }
        binding.imagePrompt.setText(meg);
        binding.image.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Dismisses before calling the listener, so the listener sees a closed dialog. The
                // key still goes on to super afterwards.
                this.dismiss();
                if (confirmClickListener != null) {
                    confirmClickListener.onClick(this);
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (binding.image.equals(v)) {
            this.dismiss();
            if (confirmClickListener != null) {
                confirmClickListener.onClick(this);
            }
        }
    }

    /**
     * Bound to the looper of the thread that constructs the dialog; the timeout runnable runs
     * there.
     */
    Handler handler = new Handler(Looper.myLooper());
    Runnable runnable = () -> {
        dismiss();
    };

    @Override
    public void show() {
        super.show();
        // Removing first means repeated show calls restart a single 30-second countdown instead of
        // stacking several.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, timeout * 1000);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancels the pending timeout so it cannot fire later, and the next show gets the full
        // delay.
        handler.removeCallbacks(runnable);
    }
}
