/*
 * Keeps one shared Toast and reuses it, replacing its text on each call so repeated messages
 * update in place instead of stacking. init must run before the first message, because the Toast
 * is created from the stored activity.
 */
package com.zenbeno.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast统一管理类
 */
public class ToastTool {
    private static volatile ToastTool mToastTool;
    /**
     * 上下文
     */
    private Activity activity;
    /**
     * Toast对象
     */
    private static Toast mToast;
    private long oneTime = 0;
    private long twoTime = 0;
    private String oldMsg;

    public static ToastTool getInstance() {
        if (mToastTool == null) {
            synchronized (ToastTool.class) {
                mToastTool = new ToastTool();
            }
        }
        return mToastTool;
    }

    public void init(Activity act) {
        this.activity = act;
    }

    /**
     * 吐司弹出
     *
     * @param msg 消息内容
     */
    public void tShow(String msg) {
        if (TextUtils.isEmpty(msg)) {
            // Null or empty input is shown as an empty toast rather than skipped.
            msg = "";
        }
        showNormalShort(msg);
    }

    /**
     * 弹出Toast
     *
     * @param msg 消息内容
     */
    private void showNormalShort(String msg) {
        if (mToast == null) {
            // The first call creates the toast but leaves oldMsg null, so the next message takes
            // the differing-text branch.
            mToast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER | Gravity.CENTER, 0, 0);
            mToast.setText(msg);
            oneTime = twoTime;
        } else {
            twoTime = System.currentTimeMillis();
            // A repeat of the last text is refreshed whenever time has moved on since the last
            // update, while new text is recorded in oldMsg. Either way, show runs below.
            if (TextUtils.equals(msg, oldMsg)) {
                if (twoTime - oneTime > 0) {
                    mToast.setGravity(Gravity.CENTER | Gravity.CENTER, 0, 0);
                    mToast.setText(msg);
                    oneTime = twoTime;
                }
            } else {
                oldMsg = msg;
                mToast.setGravity(Gravity.CENTER | Gravity.CENTER, 0, 0);
                mToast.setText(msg);
                oneTime = twoTime;
            }
        }
        mToast.show();
    }
}
