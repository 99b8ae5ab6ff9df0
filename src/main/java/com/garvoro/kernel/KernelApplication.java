/*
 * onCreate stores the application Context in a static field, so getContext returns null if it is
 * called before the Application is created.
 */
package com.garvoro.kernel;

import android.app.Application;
import android.content.Context;

/**
 * kernel 模块的 Application，app 的 Application 继承它，kernel 代码由此取得全局 Context
 */
public class KernelApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
