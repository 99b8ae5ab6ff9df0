/*
 * Shows a single image in a dialog whose layout extends under a transparent status bar. Glide
 * loads the image from a URL or from a resource id, both stored by setImage before the dialog is
 * created. Tapping the background or pressing back dismisses the dialog and then calls the
 * optional listener with it.
 */
package com.garvoro.matuofit.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.garvoro.matuofit.databinding.PreviewPhotoBinding;
import com.garvoro.view.R;

/**
 * 图片预览
 */
public class PreViewDialog extends Dialog implements View.OnClickListener {

    /**
     * When this is non-empty it takes precedence over resId in onCreate.
     */
    private String url = "";
    private int resId;

    public void setConfirmClickListener(OnButtonClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    private OnButtonClickListener confirmClickListener;

    public PreViewDialog(Activity activity) {
        super(activity, R.style.preview_photo_style);
        this.activity = activity;
    }

    /**
     * Both setImage variants only store the value, so they take effect only when called before
     * onCreate builds the content.
     */
    public void setImage(String url) {
        this.url = url;
    }

    public void setImage(int resId) {
        this.resId = resId;
    }

    private Activity activity;

    private PreviewPhotoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // 取消全屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 布局延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        binding = PreviewPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A null or empty URL falls back to the resource id.
        if (TextUtils.isEmpty(url))
            Glide.with(this.activity).load(resId).into(binding.image);
        else
            Glide.with(this.activity).load(url).into(binding.image);
        binding.clBg.setOnClickListener(this);

        // Touches outside are ignored, so only the background tap or the back key closes the
        // dialog.
        setCanceledOnTouchOutside(false);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//设置点击返回键时，关闭dialog

        // The dialog is dismissed before the listener runs, and the key event still goes on to the
        // default handling afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
            if (confirmClickListener != null)
                confirmClickListener.onClick(this);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        this.dismiss();
        if (confirmClickListener != null)
            confirmClickListener.onClick(this);
    }

    public interface OnButtonClickListener {
        void onClick(Dialog dialog);
    }
}
