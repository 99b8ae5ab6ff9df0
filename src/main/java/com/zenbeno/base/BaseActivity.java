/*
 * Base activity that wraps each subclass's view-binding layout inside a shared frame holding a
 * status-bar spacer. onCreate locks portrait, points the toast helper at this activity, nests the
 * subclass root into the base container and registers the activity with the collector. It then
 * sizes the spacer and only after that calls initView and initData, so subclasses can rely on
 * their views being attached. onDestroy unregisters the activity.
 */
package com.zenbeno.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.zenbeno.base.databinding.ActivityBaseBinding;
import com.zenbeno.util.ActivityCollectorUtils;
import com.zenbeno.util.ToastTool;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.lang.reflect.Field;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    static {
        // Turns on compat loading of vector drawables from resources once, when the class is first
        // loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    protected T mBinding;
    protected View statusView;
    private ActivityBaseBinding baseBinding;
    public final String DEFAULT_EXTRA_NAME = "default_extra";
    public final String DEFAULT_RESULT_NAME = "default_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // ToastTool is a singleton, so the most recently created activity becomes the toast
        // context.
        ToastTool.getInstance().init(this);
        mBinding = getViewBinding();
        View root = mBinding.getRoot();
        // Forces the subclass root to fill the container whatever layout parameters it had.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());

        baseBinding.baseContainerLl.addView(root);
        setContentView(baseBinding.getRoot());
        ActivityCollectorUtils.addActivity(this.getClass(), this);

        //设置状态栏
        statusView = baseBinding.baseStatusView;
        statusView.setBackgroundColor(Color.WHITE);
        // The light-status-bar flag gives dark icons on the white spacer. Layout-fullscreen lets
        // content run under the status bar, and the spacer sized below fills that gap.
        statusView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // When a subclass returns false, the spacer keeps the height given by the base layout.
        if (isShowStatusBar()) {
            setStatusView();
        }

        initView();
        initData();
    }

    /**
     * 子类复写去掉状态栏
     */
    protected boolean isShowStatusBar() {
        return true;
    }

    private void setStatusView() {
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = getStatusBarHeight(this);
        statusView.setLayoutParams(layoutParams);
    }

    /**
     * Called once in onCreate before any view exists; the subclass must inflate and return its
     * binding here.
     */
    protected abstract T getViewBinding();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Stores into a static field shared by every instance, so getContext returns whichever
     * activity was set last, not necessarily this one.
     */
    public void setContext(Activity activity) {
        context = activity;
    }

    /**
     * 共用的context
     */
    private static Activity context;

    public Activity getContext() {
        return context;
    }

    public void showActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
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

    /**
     * Tries the platform status_bar_height dimension first, then reads the same id reflectively
     * from the internal resource class. If both fail it falls back to 25dp converted to pixels.
     */
    public static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }

        // 通过反射获得状态栏高度
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            if (x > 0) {
                return context.getResources().getDimensionPixelSize(x);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 默认值25dp
        return QMUIDisplayHelper.dp2px(context, 25);

    }
}
