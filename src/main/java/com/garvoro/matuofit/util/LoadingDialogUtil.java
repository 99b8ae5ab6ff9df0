package com.garvoro.matuofit.util;

import android.app.Activity;

import com.garvoro.matuofit.listener.ILoadingCallback;
import com.garvoro.matuofit.view.LoadingDialog;

/**
 * loading加载框工具类
 */
public class LoadingDialogUtil {

    /**
     * Only one dialog is referenced at a time. Showing again dismisses the earlier dialog
     * before the new one is shown.
     */
    private static volatile LoadingDialogUtil mLoadingDialogUtil;
    private LoadingDialog loadingDialog;

    public static LoadingDialogUtil getInstance() {
        if (mLoadingDialogUtil == null) {
            synchronized (LoadingDialogUtil.class) {
                if (mLoadingDialogUtil == null) {
                    mLoadingDialogUtil = new LoadingDialogUtil();
                }
            }
        }
        return mLoadingDialogUtil;
    }

    /**
     * 显示 loading dialog
     *
     * @param activity 显示dialog的 页面
     */
    public void showLoading(Activity activity) {
        // Any exception while creating or showing is swallowed. loadingDialog may then hold a
        // dialog that never appeared.
        try {
            // 15 is passed as the loadingTimer value that the other overload takes from its
            // caller.
            dismiss();
            loadingDialog = new LoadingDialog(activity, 15);
            loadingDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * 显示 loading dialog
     *
     * @param activity 显示dialog的 页面
     */
    public void showLoading(Activity activity, int loadingTimer) {
        try {
            dismiss();
            loadingDialog = new LoadingDialog(activity, loadingTimer);
            loadingDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * 设置接口监听
     *
     * @param iLoadingCallback 接口监听
     */
    public void setILoadingCallback(ILoadingCallback iLoadingCallback) {
        // This must follow showLoading. Before it, or after dismiss, the listener is dropped
        // without notice.
        if (loadingDialog != null) {
            loadingDialog.setILoadingCallback(iLoadingCallback);
        }
    }

    /**
     * 取消 Dialog
     */
    public void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // The reference is cleared so that a repeated dismiss does nothing.
            loadingDialog = null;
        }
    }
}
