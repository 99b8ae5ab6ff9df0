/*
 * Retries connecting to the bound device on a single-thread executor every 30 seconds until a
 * connection exists or there is nothing to reconnect to. start creates the executor only when bind
 * info is stored and no live executor exists. Each SendTaskRunnable run shuts it down through
 * stopTask once BleOperateUtils reports connected or the bind info is missing or not bonded.
 * Otherwise it calls BleOperateUtils.connect when the watch is FREE, Bluetooth is on, BLE
 * permission is granted and no attempt is under way.
 */
package com.garvoro.kernel.ble;

import android.text.TextUtils;

import com.garvoro.ble.BleManager;
import com.garvoro.ble.BleUtils;
import com.garvoro.kernel.DefaultConstants;
import com.garvoro.kernel.ble.bean.DeviceBindInfo;
import com.garvoro.kernel.broadcast.BroadcastEvent;
import com.garvoro.kernel.enums.WatchState;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 蓝牙重连任务管理
 */
public class BleReconnectTask {
    
    private ScheduledExecutorService executorService;
    private static volatile BleReconnectTask INSTANCE;
    
    public static BleReconnectTask getInstance() {
        if (INSTANCE == null) {
            synchronized (BleManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BleReconnectTask();
                }
            }
        }
        return INSTANCE;
    }
    
    /**
     * 开始重连
     */
    public void start() {
        printLog("执行start方法");
        DeviceBindInfo bindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
        if (bindInfo == null) {
            printLog("未绑定设备，ble 重连任务未启动");
            return;
        }
        // A shut-down executor counts as absent, so start after stopTask builds a new one, while
        // start during a live task does nothing.
        if (executorService != null && !executorService.isShutdown()) {
            printLog("重连任务已存在,不再重新启动");
            return;
        }
        printLog("启动重连任务");
        executorService = new ScheduledThreadPoolExecutor(1);
        // 每30秒尝试一次重连
        executorService.scheduleWithFixedDelay(task, 0, 30L, TimeUnit.SECONDS);
    }
    
    /**
     * 结束重连任务
     */
    public void stopTask() {
        if (executorService == null) {
            return;
        }
        // The field keeps the shut-down executor, which start treats as absent; calling this from
        // inside run lets that run finish while no further runs are scheduled.
        executorService.shutdown();
        printLog("重连任务关闭");
    }
    
    private void printLog(String log) {
        LogUtils.d(TAG + log);
    }
    
    private boolean bluetoothEnable = true;
    
    public void closeBluetooth() {
    
    }
    
    public void openBluetooth() {
    
    }
    
    private String TAG = "ReconnectTask ";
    
    private SendTaskRunnable task = new SendTaskRunnable();
    
    class SendTaskRunnable implements Runnable {
        
        @Override
        public void run() {
            if (BleOperateUtils.getInstance().isConnect()) {
                printLog("蓝牙已连接，取消");
                stopTask();
                return;
            }
            final DeviceBindInfo deviceBindInfo = SpUtils.getInstance()
                    .getShareData("key_device_bind_info", DeviceBindInfo.class);
            if (deviceBindInfo == null) {
                printLog("无设备信息，则不需要尝试连接");
                stopTask();
                return;
            }
            if (!deviceBindInfo.isBonded()) {
                printLog("设备未绑定过，不进行自动回连");
                stopTask();
                return;
            }
            // If any condition fails, the task stays scheduled and checks again next period; the
            // isConnecting test keeps a slow attempt from being restarted every 30 seconds.
            if (DefaultConstants.WATCH_STATE == WatchState.FREE && BroadcastEvent.getInstance().getBluetoothStatus()
                    && BleUtils.getInstance().isBlePermissionGranted()
                    && !BleOperateUtils.getInstance().isConnect()
                    && !BleUtils.getInstance().isConnecting()
            ) {
                printLog("设备没有绑定过，判断是否尝试连接");
                if (deviceBindInfo != null && deviceBindInfo.isBonded() && !TextUtils.isEmpty(deviceBindInfo.getAddress())) {
                    printLog(deviceBindInfo.getAddress() + "正在连接...");
                    BleOperateUtils.getInstance().connect(deviceBindInfo.getAddress());
                }
            } else {
                printLog("不尝试连接，WatchState=" + DefaultConstants.WATCH_STATE);
            }
        }
    }
}
