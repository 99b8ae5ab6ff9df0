/*
 * Gives the kernel layer one entry point for network work. Connectivity checks and callback
 * registration pass straight to NetworkUtil, while the base URL and request headers are pushed
 * into ApiConvention. Base URLs come from ApiUtils using the kernel debug flag. Headers combine
 * the language, the device id and the caller's access token.
 */
package com.garvoro.kernel.net.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import com.garvoro.kernel.KernelApplication;
import com.garvoro.kernel.Utils;
import com.garvoro.request.ApiConvention;
import com.garvoro.request.utils.NetworkUtil;
import com.garvoro.util.DeviceInfoUtils;
import com.garvoro.util.LogUtils;

public class KernelNetworkUtil {

    /**
     * This is volatile so that the double-checked creation in getInstance publishes a fully built
     * instance to other threads.
     */
    private volatile static KernelNetworkUtil mKernelNetworkUtil;

    public static KernelNetworkUtil getInstance() {
        if (mKernelNetworkUtil == null) {
            synchronized (KernelNetworkUtil.class) {
                if (mKernelNetworkUtil == null) {
                    mKernelNetworkUtil = new KernelNetworkUtil();
                }
            }
        }
        return mKernelNetworkUtil;
    }

    private KernelNetworkUtil() {

    }


    /**
     * 判断网络是否可用
     *
     * @param context context
     * @return true：代表可用
     */
    public boolean isNetwork(Context context) {
        return NetworkUtil.getInstance().isNetwork(context);
    }

    /**
     * 监听网络变化
     *
     * @param networkCallback
     */
    public void registerNetworkCallback(Context context, ConnectivityManager.NetworkCallback networkCallback) {
        NetworkUtil.getInstance().registerNetworkCallback(context, networkCallback);
    }


    /**
     * 解除监听网络变化
     *
     * @param networkCallback
     */
    public void unregisterNetworkCallback(Context context, ConnectivityManager.NetworkCallback networkCallback) {
        NetworkUtil.getInstance().unregisterNetworkCallback(context, networkCallback);
    }

    /**
     * 此处设置基本网络路径
     */
    public void setBaseUrl() {
        LogUtils.d("编译环境Debug：" + Utils.isDebug());
        // Uses the one-argument ApiUtils lookup, so the garvoro.api.baseUrl property has no effect
        // here. Slot 0 is the one both setBaseUrl overloads write.
        ApiConvention.getInstance().setBaseUrl(0, ApiUtils.getBaseUrl(Utils.isDebug()), KernelApplication.getContext());
    }

    public void setBaseUrl(String packageName) {
        // Honours the system-property override first. An unknown package stores an empty base URL
        // in slot 0.
        ApiConvention.getInstance().setBaseUrl(0, ApiUtils.getBaseUrl(Utils.isDebug(), packageName), KernelApplication.getContext());
    }

    /**
     * 请求头
     */
    public void setHeader(String accessToken) {
        // The device id is read again on every call. The language comes from com.garvoro.util.Utils,
        // not the kernel Utils imported above.
        String deviceId = DeviceInfoUtils.getDeviceId(KernelApplication.getContext());
        // Arguments go in the order language, device id, token. accessToken is handed over without
        // any check here.
        ApiConvention.getInstance().setHeaderParameter(
                com.garvoro.util.Utils.getLang(),
                deviceId,
                accessToken);
    }
}
