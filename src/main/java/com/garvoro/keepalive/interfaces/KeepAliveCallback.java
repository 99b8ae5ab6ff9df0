package com.garvoro.keepalive.interfaces;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

/**
 * 保活回调
 */
public interface KeepAliveCallback {

    /**
     * 初始化保活工具类数据
     */
    void initKeepAlive(Context context);

    /**
     * 启动保活任务
     *
     * @param notification   true 开启通知服务
     * @param foregroundTask true 开启前台任务
     * @param monitor        true 开启监听服务
     * @param working        true 开启后台任务
     */
    void startKeepAlive(boolean notification, boolean foregroundTask, boolean monitor, boolean working);

    /**
     * 关闭保活任务
     *
     * @param notification   通知服务
     * @param foregroundTask 前台任务
     * @param monitor        监听服务
     * @param working        后台任务
     */
    void unKeepAlive(boolean notification, boolean foregroundTask, boolean monitor, boolean working);

    /**
     * 配置前台服务
     *
     * @param serviceClass 服务类对象
     */
    void protectedServices(Class<?> serviceClass);


    /**
     * 设置前台服务通知
     *
     * @param notificationId 通知ID
     * @param notification   通知对象
     */
    void setNotification(int notificationId, NotificationCompat.Builder notification);

    /**
     * 设置是否使用前台服务
     *
     * @param useForegroundService true 使用前台服务
     */
    void frontDeskService(boolean useForegroundService);

    /**
     * 配置通知服务
     */
    void notificationMsgService();

    /**
     * 接收广播信息
     *
     * @param intent 广播事件
     * @see com.garvoro.keepalive.receiver.KeepAliveReceiver#onReceive(Context, Intent)
     */
    void broadcast(Intent intent);

    /**
     * 周期性任务<br/>
     * 产生于 {@link androidx.work.Worker} 子线程，可做耗时操作
     *
     * @see com.garvoro.keepalive.worker.BackendWorker#doWork()
     */
    void work();


}
