package com.garvoro.matuofit;

import android.content.Context;

import com.garvoro.kernel.KernelApplication;
import com.garvoro.kernel.net.utils.KernelNetworkUtil;

public class MyApplication extends KernelApplication {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // 服务器地址：按包名与编译类型选取
        KernelNetworkUtil.getInstance().setBaseUrl(getPackageName());
    }
}
