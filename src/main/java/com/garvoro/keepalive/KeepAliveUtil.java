/*
 * Gives the app one entry point to the keep-alive machinery and holds the callbacks it shares.
 * KeepAliveKernel installs itself as the KeepAliveCallback when it is constructed, so init creates
 * the kernel before handing it the context. The broadcast callback stored here is read by the
 * kernel's worker for each relayed broadcast, and the system-notification callback is kept for
 * whoever fetches it.
 */
package com.garvoro.keepalive;

import android.content.Context;

import com.garvoro.keepalive.interfaces.BroadcastCallback;
import com.garvoro.keepalive.interfaces.KeepAliveCallback;
import com.garvoro.keepalive.interfaces.SystemNotificationCallback;

/**
 * 提供给应用调用的类
 */
public class KeepAliveUtil {
    private static KeepAliveUtil mKeepAliveUtil;

    /**
     * Set by the KeepAliveKernel constructor, so it is null until KeepAliveKernel.getInstance has
     * run once.
     */
    private KeepAliveCallback mKeepAliveCallback;
    private BroadcastCallback mBroadcastCallback;
    private SystemNotificationCallback mSystemNotificationCallback;

    private KeepAliveUtil() {
    }

    public static KeepAliveUtil getInstance() {
        if (mKeepAliveUtil == null) {
            synchronized (KeepAliveUtil.class) {
                mKeepAliveUtil = new KeepAliveUtil();
            }
        }
        return mKeepAliveUtil;
    }

    /**
     * The order matters: the getInstance call is what fills mKeepAliveCallback, and without it the
     * next line would dereference null.
     */
    public void init(Context context) {
        KeepAliveKernel.getInstance();
        mKeepAliveCallback.initKeepAlive(context);
    }

    public void setKeepAliveCallback(KeepAliveCallback keepAliveCallback) {
        mKeepAliveCallback = keepAliveCallback;
    }

    public KeepAliveCallback getKeepAliveCallback() {
        return mKeepAliveCallback;
    }

    /**
     * Set this before broadcasts arrive; while it is null the kernel's worker skips the broadcasts
     * it takes.
     */
    public void setBroadcastCallback(BroadcastCallback broadcastCallback) {
        mBroadcastCallback = broadcastCallback;
    }

    public BroadcastCallback getBroadcastCallback() {
        return mBroadcastCallback;
    }

    public void setSystemNotificationCallback(SystemNotificationCallback systemNotificationCallback) {
        mSystemNotificationCallback = systemNotificationCallback;
    }

    public SystemNotificationCallback getSystemNotificationCallback() {
        return mSystemNotificationCallback;
    }
}
