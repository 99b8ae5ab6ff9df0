/*
 * Runs tasks on one shared executor with six core threads, a ten-slot queue and at most max(6,
 * processors) threads. Extra threads start only once the queue is full, and when both are full the
 * oldest queued task is discarded.
 */
package com.garvoro.util;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolUtil {

    private static final ThreadPoolExecutor mExecutor;

    static {
        int cpuCore = Runtime.getRuntime().availableProcessors();
        cpuCore = cpuCore == 0 ? 2 : cpuCore;
        // 最大线程数不能小于核心线程数
        mExecutor = new ThreadPoolExecutor(6, Math.max(6, cpuCore),
                1, TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(10),
                new ThreadPoolExecutor.DiscardOldestPolicy());

    }

    /*
     * 在线程池中执行任务
     */
    public static void run(Runnable runnable) {
        mExecutor.execute(runnable);
    }

}
