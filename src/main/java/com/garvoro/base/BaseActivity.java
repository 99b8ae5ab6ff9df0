/*
 * Abstract activity base that gives each subclass one setup sequence in onCreate. It registers the
 * activity with ActivityCollectorUtils, locks portrait, makes the status bar transparent with dark
 * icons, and readies ToastTool. It then sets the subclass's binding as content and calls initView
 * followed by initData. The activity is unregistered in onDestroy, and a static activity reference
 * is shared through setContext and getContext.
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
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.garvoro.util.ActivityCollectorUtils;
import com.garvoro.util.ToastTool;

/**
 * <p>描述：基类Activity</p>
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    public final String DEFAULT_EXTRA_NAME = "default_extra";
    public final String DEFAULT_RESULT_NAME = "default_result";
    protected T mBinding;
    private static Activity context;

    static {
        // Runs once when the class loads, so vector drawables referenced from resources work
        // through AppCompat before any subclass inflates views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityCollectorUtils.addActivity(this.getClass(), this);
        //放在super.onCreate(savedInstanceState);之上 屏蔽系统切换横竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        getWindow().setStatusBarColor(Color.TRANSPARENT);//状态栏透明
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        // Clearing the translucent flag lets the transparent status bar color set above take
        // effect instead of the system's translucent overlay.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ToastTool.getInstance().init(getApplicationContext());
        // getViewBinding must return a non-null binding here, because its root is used at once as
        // the content view.
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract T getViewBinding();

    /**
     * The field is static, so the value is shared by all instances, and getContext returns null
     * until this has been called.
     */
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
        ActivityCollectorUtils.removeActivity(this);
    }
}
