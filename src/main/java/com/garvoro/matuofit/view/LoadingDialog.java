/*
 * Shows the loading layout and starts a main-thread timer each time show is called. dismiss always
 * cancels that timer. If the timer runs first, it dismisses the dialog and calls the callback, so
 * the callback fires only on a real timeout.
 */
package com.garvoro.matuofit.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.listener.ILoadingCallback;

/**
 * A centred loading spinner that the back key and outside taps can't close. If it is still showing
 * after loadingTimer seconds it closes itself and tells the callback.
 */
public class LoadingDialog extends Dialog {
    private final int loadingTimer;
    private ILoadingCallback iLoadingCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The dialog is dismissed before the callback runs, so the callback sees it already closed.
     */
    private final Runnable timeout = () -> {
        dismiss();
        if (iLoadingCallback != null) {
            iLoadingCallback.onTmieoutCallback();
        }
    };

    public LoadingDialog(Activity activity, int loadingTimer) {
        // The style comes from the com.garvoro.view module's resources, not this app's R.
        super(activity, com.garvoro.view.R.style.loadingDialogTheme);
        this.loadingTimer = loadingTimer;
    }

    public void setILoadingCallback(ILoadingCallback iLoadingCallback) {
        this.iLoadingCallback = iLoadingCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        // The pending timer is removed first, so showing the dialog again restarts the countdown
        // instead of queueing a second timeout.
        handler.removeCallbacks(timeout);
        // Seconds are converted to milliseconds: 15 gives 15000 ms. A value of 0 makes the timeout
        // run on the next pass of the main loop.
        handler.postDelayed(timeout, loadingTimer * 1000L);
    }

    @Override
    public void dismiss() {
        // The pending timeout is cancelled before closing, so a dialog dismissed in time never
        // reports a timeout later.
        handler.removeCallbacks(timeout);
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key consumes it, so back never cancels the dialog; other
        // keys get the normal handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
