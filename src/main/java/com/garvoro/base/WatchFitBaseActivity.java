/*
 * Abstract activity base whose onCreate makes the status bar transparent with dark icons drawn
 * over a full-screen layout and locks portrait after super.onCreate. It initialises ToastTool with
 * the application context, sets the subclass's binding root as content, and then calls initView
 * and initData. Unlike BaseActivity, it does not register with ActivityCollectorUtils.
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

/**
 * <p>描述：基类Activity</p>
 */
public abstract class WatchFitBaseActivity<T extends ViewBinding> extends AppCompatActivity {
    protected T mBinding;
    /**
     * Static and private to this class, so every instance shares one value, and getContext returns
     * null until setContext has been called.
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
        // Done before initView so that subclasses can call showToast during setup.
        ToastTool.getInstance().init(getApplicationContext());
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract T getViewBinding();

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
        super.onDestroy();
    }
}
