/*
 * On each start command, launches the service class configured on the KeepAliveKernel singleton
 * and asks the system to recreate this service if it is killed. Foreground promotion happens once,
 * in onCreate, and only when the kernel's permission flag is true. In that case the kernel must
 * already hold a notification builder and ID before the service is first created.
 */
package com.garvoro.keepalive.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.garvoro.keepalive.KeepAliveKernel;
import com.garvoro.util.LogUtils;

/**
 * 重新拉活保护服务
 */
public class KeepAliveService extends Service {

    private static String TAG = KeepAliveService.class.getName();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 检查权限
        if (KeepAliveKernel.getInstance().isForegroundServicePermission()) {
            // 启动前台服务
            this.startForeground(KeepAliveKernel.getInstance().getNotificatonId(), KeepAliveKernel.getInstance().getNotification().build());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (KeepAliveKernel.getInstance().getServices() != null) {
            LogUtils.d(TAG, "onStartCommand: 启动前台服务");
            // Starting the configured service again on each command re-launches it if it was
            // stopped; a service that is already running just receives another onStartCommand.
            startService(new Intent(this, KeepAliveKernel.getInstance().getServices()));
        } else {
            LogUtils.d(TAG, "onStartCommand: 没有获取到服务对象");
        }
        // START_STICKY makes the system restart this service after killing it and call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
