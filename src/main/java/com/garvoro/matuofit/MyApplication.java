/*
 * Sets up the process once when it starts: stores the application Context in a static field, then
 * initialises the server base address, shared preferences, the database, toasts, Bluetooth data
 * reading, the status notification and keep-alive, in that order. Later code reaches the Context
 * through getContext.
 */
package com.garvoro.matuofit;

import android.content.Context;

import com.garvoro.db.AppDataBase;
import com.garvoro.keepalive.KeepAliveUtil;
import com.garvoro.keepalive.interfaces.KeepAliveCallback;
import com.garvoro.kernel.KernelApplication;
import com.garvoro.kernel.ble.BleDataReadUtils;
import com.garvoro.kernel.broadcast.BroadcastEvent;
import com.garvoro.kernel.notififation.SystemNotification;
import com.garvoro.kernel.net.utils.KernelNetworkUtil;
import com.garvoro.matuofit.service.ProtectService;
import com.garvoro.matuofit.util.NotificationUtil;
import com.garvoro.util.SpUtils;
import com.garvoro.util.ToastTool;

public class MyApplication extends KernelApplication {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line has run.
        context = getApplicationContext();
        // 服务器地址：按包名与编译类型选取
        KernelNetworkUtil.getInstance().setBaseUrl(getPackageName());
        SpUtils.getInstance().init(this);
        // 数据库：GarvoRo.db 在首次 getInstance 时用此 Context 打开
        AppDataBase.setContext(this);
        ToastTool.getInstance().init(this);
        // 蓝牙：扫描、连接与手表数据的接收解析
        BleDataReadUtils.getInstance().init(this, 1);
        // 保活：广播、通知监听、周期任务与守护进程；守护 ProtectService，前台通知即其状态通知；系统通知转发到手表
        NotificationUtil.getInstance().init(this);
        // The notification is prepared and keep-alive initialised before the callback is read,
        // because setNotification is handed the notification id and object at this point.
        NotificationUtil.getInstance().updateNotification(1);
        KeepAliveUtil.getInstance().init(this);
        KeepAliveCallback keepAlive = KeepAliveUtil.getInstance().getKeepAliveCallback();
        keepAlive.setNotification(NotificationUtil.getInstance().getNotificationId(), NotificationUtil.getInstance().getNotification());
        keepAlive.protectedServices(ProtectService.class);
        // Called only to create these singletons before keep-alive starts.
        BroadcastEvent.getInstance();
        SystemNotification.getInstance();
        keepAlive.startKeepAlive(true, true, true, true);
    }
}
