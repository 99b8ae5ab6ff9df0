/*
 * Shows short toasts through a singleton that inflates one custom, top-aligned toast view on first
 * use and reuses it for each later message. init must supply the Context before the first tShow,
 * which turns null or empty text into an empty string before display.
 */
package com.garvoro.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ToastTool {

    private static volatile ToastTool mToastTool;
    private static Toast mToast;
    private TextView mTextView;
    private Context context;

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

    public void init(Context context) {
        this.context = context;
    }

    public void tShow(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "";
        }
        showNormalShort(msg);
    }

    private void showNormalShort(String text) {
        // The first call builds the toast and shows it without a repeat check. Later calls skip an
        // identical message when the time since the last display is below Toast.LENGTH_SHORT.
        if (mToast == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.custom_normal_toast, null);
            mTextView = view.findViewById(R.id.custom_normal_toast_content);
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            mToast.setView(view);
        } else {
            twoTime = System.currentTimeMillis();
            if (TextUtils.equals(text, oldMsg)) {
                if (twoTime - oneTime < Toast.LENGTH_SHORT) {
                    return;
                }
            } else {
                oldMsg = text;
            }
        }
        mToast.setGravity(Gravity.TOP, 0, 0);
        mTextView.setText(text);
        // Stores the current time as the last display time for the next repeat check.
        oneTime = twoTime;
        mToast.show();
    }

}
