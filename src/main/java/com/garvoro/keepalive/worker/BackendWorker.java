/*
 * WorkManager worker whose doWork runs on a background thread. It calls the keep-alive callback's
 * work method when one is registered on KeepAliveUtil.
 */
package com.garvoro.keepalive.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.garvoro.keepalive.KeepAliveUtil;

/**
 * {@link BackendWorker} 用于执行后台周期性任务
 * <p>
 * 运行在子线程中，可以做耗时操作
 * </p>
 */
public class BackendWorker extends Worker {

    private static final String TAG = BackendWorker.class.getName();

    public BackendWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        if (KeepAliveUtil.getInstance().getKeepAliveCallback() != null) {
            KeepAliveUtil.getInstance().getKeepAliveCallback().work();
        }
        // Success is reported even when no callback is set, so no retry is requested from
        // WorkManager.
        return Result.success();
    }
}
