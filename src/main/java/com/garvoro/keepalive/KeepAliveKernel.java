/*
 * Keeps the app's background pieces running by feeding messages through one worker loop. Every
 * trigger (broadcast relay, periodic work, notification-service and front-service calls) becomes a
 * KeepAliveBean offered to a bounded queue that a single thread-pool task drains. A broadcast bean
 * is dispatched by its action to the broadcast callback held by KeepAliveUtil. A timed bean
 * rebinds the notification listener and starts the foreground service, each at most once per five
 * seconds and only while the persisted front-service flag is true. State lives in static fields,
 * and initKeepAlive must set the context before startKeepAlive or the first tick is handled.
 */
package com.garvoro.keepalive;

import android.Manifest;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.garvoro.keepalive.bean.KeepAliveBean;
import com.garvoro.keepalive.interfaces.KeepAliveCallback;
import com.garvoro.keepalive.receiver.KeepAliveReceiver;
import com.garvoro.keepalive.service.KeepAliveService;
import com.garvoro.keepalive.service.SystemNotificationListenerService;
import com.garvoro.keepalive.worker.BackendWorker;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.ThreadPoolUtil;

import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 保活实现内核
 */
public class KeepAliveKernel implements KeepAliveCallback {

    private final String TAG = KeepAliveKernel.class.getName();

    /**
     * Key of the persisted boolean, defaulting to false, that gates reBindService, startDaemon and
     * the daemon branch of unKeepAlive.
     */
    private   final String FRONT_SERVICE = "FrontService";
    /**
     * Kept static so that registerBroadcast and unRegisterBroadcast act on the same receiver
     * object across calls.
     */
    private static KeepAliveReceiver receiver;
    private static KeepAliveKernel mKeepAliveKernel;
    private static Context mContext;
    private static NotificationCompat.Builder mNotification;

    private static final int BROADCAST = 10001;

    private static boolean isDaemon; //本设备 是否为双守护设备
    private static boolean isSystemNotification; //本设备 是都为 双接收系统通知设备
    private static boolean isMyThread; //线程控制
    private static long lastTimeNotification; //通知监听 上次回调时间
    private static long lastTimeService; //上次服务启动时间

    private static int mNotificatonId;
    private static Class<?> mServices; //其他需要守护的服务

    /**
     * Capacity is 100, and sendMessage uses offer, so once 100 beans are waiting any further bean
     * is dropped rather than blocking the sender.
     */
    private BlockingQueue<KeepAliveBean> keepAlive;
    Runnable keepAliveRunnable;

    /**
     * The queue is built before the loop is started, and isMyThread is set just before submitting
     * it; if the flag were still false, the loop would exit on its first check.
     */
    private KeepAliveKernel() {
        keepAlive = new ArrayBlockingQueue<>(100);
        keepAliveRunnable = () -> {
            while (isMyThread) {
                try {
                    // Blocks the pool thread until a bean arrives, so an idle loop costs no
                    // polling.
                    KeepAliveBean bean = keepAlive.take();
                    if (bean.isBroadcast()) {
                        Intent intent = bean.getIntent();
                        // Each broadcast also queues a timed bean, so any relayed broadcast
                        // triggers the rebind and daemon checks. The loop offers into its own
                        // queue here, which works only because offer never waits.
                        getInstance().sendMessage(new KeepAliveBean(false, System.currentTimeMillis()));
                        String action = intent.getAction();
                        LogUtils.d(TAG, "broadcast: 广播启动 = " + action);
                        // Skipping here ends only this message; later messages are still
                        // taken from the queue.
                        if (KeepAliveUtil.getInstance().getBroadcastCallback() == null) {
                            continue;
                        }

                        // TextUtils.equals treats a null action as unequal to every constant, so
                        // an intent without an action falls through to otherBroadcasts.
                        if (TextUtils.equals(Intent.ACTION_SCREEN_ON, action)) {
                            KeepAliveUtil.getInstance().getBroadcastCallback().actionScreenOn(intent);
                        } else if (TextUtils.equals(Intent.ACTION_SCREEN_OFF, action)) {
                            KeepAliveUtil.getInstance().getBroadcastCallback().actionScreenOff(intent);
                        } else if (TextUtils.equals(ConnectivityManager.CONNECTIVITY_ACTION, action)) {
                            KeepAliveUtil.getInstance().getBroadcastCallback().connectivityAction(intent);
                        } else if (TextUtils.equals(Intent.ACTION_TIME_CHANGED, action) || TextUtils.equals(Intent.ACTION_TIMEZONE_CHANGED, action)) {
                            KeepAliveUtil.getInstance().getBroadcastCallback().actionTimeChanged(intent);
                        } else if (TextUtils.equals(Intent.ACTION_BOOT_COMPLETED, action)) {
                            KeepAliveUtil.getInstance().getBroadcastCallback().actionBootCompleted(intent);
                        } else if (TextUtils.equals(BluetoothAdapter.ACTION_STATE_CHANGED, action)) {
                            KeepAliveUtil.getInstance().getBroadcastCallback().actionStateChanged(intent);
                        } else if (TextUtils.equals(Intent.ACTION_LOCALE_CHANGED, action)) {
                            KeepAliveUtil.getInstance().getBroadcastCallback().actionLocaleChanged(intent);
                        } else {
                            KeepAliveUtil.getInstance().getBroadcastCallback().otherBroadcasts(intent);
                        }
                    } else {
                        // The time is the moment the bean was created, not when it is taken, so a
                        // backlog of old beans can fail the five-second checks.
                        long time = bean.getTime();
                        // Returns, ending the loop; initKeepAlive must have set the context before the
                        // first tick is taken.
                        if (mContext == null) {
                            return;
                        }
                        // The last-run time starts at 0, so the first tick always passes. For
                        // example, a tick stamped 12000 after a run at 6000 differs by 6000 and
                        // rebinds, while one stamped 14000 is then skipped. The stamp is updated
                        // before reBindService runs, so the throttle holds even when that method
                        // returns early.
                        if (time - lastTimeNotification > 5000) {
                            lastTimeNotification = System.currentTimeMillis();
                            reBindService(mContext);
                        }
                        // mServices only acts as a switch here; the service started is always
                        // KeepAliveService. The stamp is updated only when mServices is set.
                        if (time - lastTimeService > 5000) {
                            if (getInstance().getServices() != null) {
                                lastTimeService = System.currentTimeMillis();
                                startDaemon(mContext);
                            }
                        }
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        isMyThread = true;
        ThreadPoolUtil.run(keepAliveRunnable);

        KeepAliveUtil.getInstance().setKeepAliveCallback(this);
    }

    /**
     * Creating the instance also starts the worker loop and registers it as KeepAliveUtil's
     * callback, which is why KeepAliveUtil.init calls this first.
     */
    public static KeepAliveKernel getInstance() {
        if (mKeepAliveKernel == null) {
            synchronized (KeepAliveKernel.class) {
                mKeepAliveKernel = new KeepAliveKernel();
            }
        }
        return mKeepAliveKernel;
    }

    /**
     * Returns null until setNotification has been called.
     */
    public NotificationCompat.Builder getNotification() {
        return mNotification;
    }

    public int getNotificatonId() {
        return mNotificatonId;
    }

    public Class<?> getServices() {
        return mServices;
    }

    /**
     * Stores the context that every later step uses; it must run before startKeepAlive and before
     * the first tick is taken.
     */
    @Override
    public void initKeepAlive(Context context) {
        mContext = context;
    }

    /**
     * Only the daemon or notification-listener options send the first tick; broadcasts and
     * periodic work can produce ticks of their own later.
     */
    @Override
    public void startKeepAlive(boolean isBroadcast, boolean isNotificationMsg, boolean isWork, boolean isDaemon) {
        isSystemNotification = isNotificationMsg;
        KeepAliveKernel.isDaemon = isDaemon;
        if (isBroadcast)
            registerBroadcast(mContext);
        if (isWork)
            periodicWork(mContext);
        if (isDaemon || isNotificationMsg) {
            getInstance().sendMessage(new KeepAliveBean(false, System.currentTimeMillis()));
        }
    }

    @Override
    public void unKeepAlive(boolean isBroadcast, boolean isNotificationMsg, boolean isWork, boolean isDaemon) {
        if (isBroadcast)
            unRegisterBroadcast(mContext);
        if (isNotificationMsg)
            closeService(mContext);
        if (isWork)
            unWork(mContext);
        // Daemon teardown is attempted only while the persisted front-service flag is true.
        if (isDaemon && (boolean) SpUtils.getInstance().getData(FRONT_SERVICE, false))
            unDaemon(mContext);
    }

    @Override
    public void notificationMsgService() {
        getInstance().sendMessage(new KeepAliveBean(false, System.currentTimeMillis()));
    }

    /**
     * The flag is persisted on every call, but a tick is sent only when this device was started as
     * a daemon and the flag is being turned on.
     */
    @Override
    public void frontDeskService(boolean setEnabled) {
        SpUtils.getInstance().saveData(FRONT_SERVICE, setEnabled);
        if (isDaemon && setEnabled) {
            getInstance().sendMessage(new KeepAliveBean(false, System.currentTimeMillis()));
        }
    }

    @Override
    public void setNotification(int notificatonId, NotificationCompat.Builder notification) {
        mNotification = notification;
        mNotificatonId = notificatonId;
    }

    @Override
    public void protectedServices(Class<?> services) {
        mServices = services;
    }

    @Override
    public void broadcast(Intent intent) {
        // Wraps the intent as a broadcast bean, so the dispatch to the callback runs on the worker
        // thread, not on the caller's.
        getInstance().sendMessage(new KeepAliveBean(true, intent));
    }

    @Override
    public void work() {
        getInstance().sendMessage(new KeepAliveBean(false, System.currentTimeMillis()));
    }

    /**
     * 注册监听广播
     */
    private void registerBroadcast(Context context) {
        // Unregistering first keeps repeated calls from registering the same receiver twice; the
        // error Android raises for a receiver that is not registered is swallowed there.
        unRegisterBroadcast(context);
        if (receiver == null)
            receiver = new KeepAliveReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        intentFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(receiver, intentFilter);
    }

    /**
     * 取消监听广播
     */
    private void unRegisterBroadcast(Context context) {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    /**
     * 重新绑定通知监听服务
     */
    private void reBindService(Context context) {
        if (!(boolean) SpUtils.getInstance().getData(FRONT_SERVICE, false)) {
            LogUtils.d(TAG, "未绑定设备不启动通知监听服务");
            return;
        }
        // isEnabled checks whether the user has granted notification access to this package;
        // without it, toggling the component would have no listener to bind.
        if (isEnabled(context)) {
            LogUtils.d(TAG, "reBindService: 启动通知监听服务");
            ComponentName thisComponent = new ComponentName(context, SystemNotificationListenerService.class);
            PackageManager pm = context.getPackageManager();
            // Disabling and then re-enabling the listener component makes the system drop it and
            // bind it again.
            pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 1);
        } else {
            LogUtils.d(TAG, "reBindService: 未授权不启动通知监听服务");
        }
    }

    /**
     * 关闭通知监听服务
     */
    private void closeService(Context context) {
        ComponentName thisComponent = new ComponentName(context, SystemNotificationListenerService.class);
        PackageManager pm = context.getPackageManager();
        // Only disables the component; a later reBindService re-enables it when the flag and
        // access allow.
        pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
    }

    /**
     * 开启定时任务
     */
    private void periodicWork(Context context) {
        // Fifteen minutes is the shortest interval WorkManager allows for periodic work. The
        // request is unique by name, so repeated calls keep the existing one.
        PeriodicWorkRequest.Builder periodicBuilder =
                new PeriodicWorkRequest.Builder(BackendWorker.class, 15, TimeUnit.MINUTES);
        PeriodicWorkRequest backendWork = periodicBuilder.build();
        // The get call blocks the calling thread until the enqueue finishes, and any failure,
        // including a missing test driver setup, is swallowed so start-up continues.
        try {
            //获取WorkManager实例
            WorkManager workManager = WorkManager.getInstance(context);
            TestDriver testDriver = WorkManagerTestInitHelper.getTestDriver(context);
            //将workRequest对象传递进去
            Operation operation = workManager.enqueueUniquePeriodicWork(BackendWorker.class.getName(),
                    ExistingPeriodicWorkPolicy.KEEP, backendWork);
            //等待操作结果
            operation.getResult().get();
            // Only under a test driver is the period marked as elapsed, so the worker runs at once
            // in tests.
            if (testDriver != null) {
                testDriver.setPeriodDelayMet(backendWork.getId());
            }
        } catch (Exception e) {
        }
    }

    /**
     * 结束任务
     */
    private void unWork(Context context) {
        WorkManager workManager = WorkManager.getInstance(context);
        // Cancels every WorkManager request of the app, not just the BackendWorker request
        // enqueued above.
        workManager.cancelAllWork();
    }

    /**
     * 启动服务
     */
    private void startDaemon(Context context) {
        if (!(boolean) SpUtils.getInstance().getData(FRONT_SERVICE, false)) {
            LogUtils.d(TAG, "未绑定设备不启动守护进程");
            return;
        }
        // On API 31 and later this requires the Bluetooth scan permission; it reads mContext, so
        // initKeepAlive must have run.
        if (!isForegroundServicePermission()) {
            LogUtils.d(TAG, "未授权不启动守护进程");
            return;
        }
        LogUtils.d(TAG, "startDaemon: 启动守护进程");
        Intent intent = new Intent(context, KeepAliveService.class);
        // From Android O on, a service started in the background must be started as a foreground
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * 结束
     */
    private void unDaemon(Context context) {

    }

    /**
     * 发送消息
     */
    private void sendMessage(KeepAliveBean bean) {
        // The return value of offer is ignored, so a full queue loses the bean without notice;
        // because offer never waits, the worker itself can call this.
        keepAlive.offer(bean);
    }

    // 通知监听服务是否已启用
    public static boolean isEnabled(Context context) {
        // 获取通知使用权
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        // 此处使用的是apk的包名
        return packageNames.contains(context.getPackageName());
    }

    //android 31 之前直接返回true，之后检查蓝牙扫描权限
    public boolean isForegroundServicePermission() {
        if (Build.VERSION.SDK_INT < 31) {
            return true;
        } else {
            // Any state other than granted, including a permission missing from the manifest,
            // yields false.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            return true;
        }
    }


    /**
     * Matches on the fully qualified class name over every running service that the system
     * reports.
     */
    private boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
