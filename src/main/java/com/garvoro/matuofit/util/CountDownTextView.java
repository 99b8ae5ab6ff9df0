/*
 * A TextView that shows a countdown driven by an Android CountDownTimer ticking once a second.
 * Each tick rewrites the text with the whole seconds left, as "N s" or "mm:ss". On finish it shows
 * zero and notifies the listener. Both startCountDown overloads cancel any running timer first, so
 * only one timer writes the text, and setNewTime or closeCountDownTimer stop it. mStyle is shared:
 * the two-argument start sets it from an int, the one-argument start reuses whatever setStyle or
 * an earlier call left, and a null style is read as SIMPLE.
 */
package com.garvoro.matuofit.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenbeno.util.LogUtils;

/**
 * 倒计时控件
 */

public class CountDownTextView extends TextView {
    public enum STYLE {
        SIMPLE,//e.g. "100 s"
        STANDARD//e.g. "01:40"   : format mm:ss
    }

    private static final String TAG = "CountDownTextView";

    /**
     * Tick period handed to every timer here, so the text changes at most once per second.
     */
    public static final int COUNT_DOWN_INTERVAL = 1000;//Unit : ms

    public static final int COUNT_DOWN_WAITING_TIME = 60 * 1000;//Unit : ms
    public static final int COUNT_DOWN_TALKING_TIME = 120 * 1000;//Unit : ms
    private static final String SIMPLE_FORMAT = " s";

    /**
     * The running timer; null before the first start, after a finish and after setNewTime, but
     * closeCountDownTimer cancels it without clearing the field.
     */
    private CountDownTimer countDownTimer;

    public void setStyle(STYLE style) {
        mStyle = style;
    }

    /**
     * Null until setStyle or the two-argument start assigns it; every reader falls back to SIMPLE
     * on null.
     */
    private STYLE mStyle;

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called once per countdown that runs to its end; a cancelled countdown never reaches it.
     */
    private OnCountDownFinishedListener finishedListener;

    public void setOnCountDownFinishedListener(OnCountDownFinishedListener listener) {
        finishedListener = listener;
    }

    /**
     * 3、结束当前的倒计时（参数未使用）
     */
    public void setNewTime(long millisInFuture, int style) {
        // Cancelling stops any pending tick and the finish callback, so the listener is not called
        // for the dropped countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    /**
     * 1、开始倒计时
     *
     * @param millisInFuture 总倒计时时间：毫秒
     * @param style          格式：0，表示显示为：0 s；其他，则显示为01:20
     */
    public void startCountDown(long millisInFuture, int style) {
        // Any nonzero value, negative ones included, selects STANDARD; this choice persists for
        // later one-argument starts.
        if (style == 0) mStyle = STYLE.SIMPLE;
        else mStyle = STYLE.STANDARD;
        LogUtils.e(TAG, "startCountDown: ");
        // Cancel the previous timer so two timers never write the text in alternation.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisInFuture, COUNT_DOWN_INTERVAL) {

            @Override
            public void onTick(long millisUntilFinished) {

                // The long is cast to int before the division, which truncates: 90500 ms gives 90
                // s, shown as "90 s" or "01:30".
                CountDownTextView.this.setText(CountDownTextView.this.formatTime((int) millisUntilFinished / 1000, mStyle == null ? STYLE.SIMPLE : mStyle));

            }

            @Override
            public void onFinish() {
                // Zero is written explicitly because the last tick may still show 1 s or more;
                // STANDARD shows "00:00".
                CountDownTextView.this.setText(CountDownTextView.this.formatTime(0,  mStyle == null ? STYLE.SIMPLE : mStyle));
                if (finishedListener != null) {
                    finishedListener.onFinish();
                }
                // The timer has already run out; clearing the field marks the view as idle for the
                // next start.
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                }
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    /**
     * 关闭倒计时
     */
    public void closeCountDownTimer() {
        LogUtils.e(TAG, "closeCountDownTimer: 结束倒计时");
        // Unlike setNewTime, the field keeps the cancelled timer; a later start cancels it again
        // before replacing it.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    /**
     * 2、开始倒计时
     *
     * @param millisInFuture 总倒计时时间：毫秒
     */
    public void startCountDown(long millisInFuture) {
        // Does not touch mStyle, so the display follows setStyle or the style of the last
        // two-argument start.
        LogUtils.e(TAG, "startCountDown: ");
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisInFuture, COUNT_DOWN_INTERVAL) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Same truncating conversion as the two-argument start: 1999 ms left shows as 1 s.
                CountDownTextView.this.setText(CountDownTextView.this.formatTime((int) millisUntilFinished / 1000, mStyle == null ? STYLE.SIMPLE : mStyle));
            }

            @Override
            public void onFinish() {
                CountDownTextView.this.setText(CountDownTextView.this.formatTime(0,  mStyle == null ? STYLE.SIMPLE : mStyle));
                if (finishedListener != null) {
                    finishedListener.onFinish();
                }
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                }
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    /**
     * @return 返回两种格式：
     * 1、xxx s （xxx 表示时间）
     * 2、xx:xx
     */
    private String formatTime(int seconds, STYLE style) {
        if (style == STYLE.SIMPLE) {//0：显示为0 s
            return seconds + SIMPLE_FORMAT;
        } else//1，则显示为01:20
        {
            return changeToTime(seconds);
        }
    }

    /**
     * 将秒转换为 01:20
     */
    private String changeToTime(int second) {
        // Minutes are not capped: 3725 s gives 62 and 5, so "62:05", and 80 s gives "01:20"; 6000
        // s or more prints three minute digits.
        int num = second / 60;
        int yu = second % 60;
        if (num < 10) {
            if (yu < 10)
                return "0" + num + ":0" + yu;
            else
                return "0" + num + ":" + yu;
        } else {
            if (yu < 10)
                return num + ":0" + yu;
            else
                return num + ":" + yu;
        }
    }

    /**
     * Fired after the zero text has been set, so a listener that restarts the countdown overwrites
     * it.
     */
    public interface OnCountDownFinishedListener {
        public void onFinish();
    }

}
