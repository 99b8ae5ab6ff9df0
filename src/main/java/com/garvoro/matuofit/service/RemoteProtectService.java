/*
 * Keeps a binding to ProtectService alive and rebinds whenever that binding drops. isConnect is
 * set by the ServiceConnection callbacks and guards two binds: the one in onCreate and a retry
 * posted 3 s after each start command. onServiceDisconnected rebinds at once. The service hands
 * out a stub binder and returns START_STICKY, so the system may recreate it after the process is
 * killed.
 */
package com.garvoro.matuofit.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.garvoro.matuofit.IMyAidlInterface;
import com.garvoro.matuofit.util.AppUtils;

/**
 * 双进程守护证进程的服务
 */

public class RemoteProtectService extends Service {

    private MyBinder mBinder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True between onServiceConnected and onServiceDisconnected. The bind guards read it so they
     * skip binding while a connection is live.
     */
    private boolean isConnect = false;
    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.save("启动运行RemoteProtectService服务");
        if (!isConnect) {
            bindService(new Intent(this, ProtectService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command posts one more delayed check. Any checks still pending are removed in
        // onDestroy.
        handler.postDelayed(()->{
            if (!isConnect) {
                bindService(new Intent(this, ProtectService.class), connection, Context.BIND_AUTO_CREATE);
            }
        }, 3000);

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        AppUtils.save("RemoteProtectService服务停止");
        unbindService(connection);
        // Null clears every pending retry, so no bind runs after the service is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new MyBinder is created on each onBind call. It adds nothing to the generated stub and
        // is returned only so clients can hold a connection.
        mBinder = new MyBinder();
        return mBinder;
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isConnect = true;
        }

        //断开连接后，重新打开服务
        @Override
        public void onServiceDisconnected(ComponentName name) {
            isConnect = false;
            bindService(new Intent(RemoteProtectService.this, ProtectService.class), connection, Context.BIND_AUTO_CREATE);
        }
    };

    private static class MyBinder extends IMyAidlInterface.Stub {
    }
}
