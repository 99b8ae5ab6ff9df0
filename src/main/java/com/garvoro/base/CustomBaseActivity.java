/*
 * Abstract activity base with the same onCreate setup as BaseActivity, except that it does not
 * register with ActivityCollectorUtils and locks portrait only after super.onCreate has run. It
 * makes the status bar transparent with dark icons and initialises ToastTool. It then installs the
 * subclass's binding as content and calls initView and initData.
 */
package com.garvoro.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.garvoro.util.ToastTool;

public abstract class CustomBaseActivity<T extends ViewBinding> extends AppCompatActivity {
    protected T mBinding;
    /**
     * Private static, so it is separate from the other base classes' fields and shared by every
     * instance of this class; getContext returns null until setContext is called.
     */
    private static Activity context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        getWindow().setStatusBarColor(Color.TRANSPARENT); //状态栏透明
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //屏蔽系统切换横竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ToastTool.getInstance().init(getApplicationContext());
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
        initView();
        initData();
    }

    protected abstract T getViewBinding();

    protected abstract void initView();

    protected abstract void initData();

    public void setContext(Activity activity) {
        context = activity;
    }

    public Activity getContext() {
        return context;
    }

    public void showActivity(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    public void showToast(String msg) {
        ToastTool.getInstance().tShow(msg);
    }

    @Override
    protected void onDestroy() {
        // Only defers to the superclass, so nothing is unregistered here.
        super.onDestroy();
    }
}
