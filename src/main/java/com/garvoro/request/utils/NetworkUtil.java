/*
 * A lazily created singleton that reports whether an active network is connected, and registers or
 * removes a ConnectivityManager callback for network changes. To unregister, callers must pass the
 * same callback object they registered.
 */
package com.garvoro.request.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

/**
 * 网络状态
 */
public class NetworkUtil {

    private static volatile NetworkUtil mNetworkUtil;

    public static NetworkUtil getInstance() {
        if (mNetworkUtil == null) {
            synchronized (NetworkUtil.class) {
                if (mNetworkUtil == null) {
                    mNetworkUtil = new NetworkUtil();
                }
            }
        }
        return mNetworkUtil;
    }

    //网络是否可用
    public boolean isNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, so the result is false.
        return info != null && info.isConnected();
    }

    //监听网络变化
    public void registerNetworkCallback(Context context, ConnectivityManager.NetworkCallback networkCallback) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The request is built with no extra conditions, and the callback keeps firing for
        // matching networks until it is unregistered.
        manager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
    }

    //解除监听
    public void unregisterNetworkCallback(Context context, ConnectivityManager.NetworkCallback networkCallback) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Pass the same instance that was given to registerNetworkCallback.
        manager.unregisterNetworkCallback(networkCallback);
    }
}
