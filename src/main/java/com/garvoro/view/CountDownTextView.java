/*
 * Shows a countdown on a TextView using an Android CountDownTimer that ticks every second and
 * displays the remaining whole seconds, either as "N s" or as mm:ss. Only one timer is held at a
 * time, because each start call cancels the previous one before creating its replacement. On
 * finish the view shows zero, notifies the listener, then drops the timer reference. The style
 * field picks the format: the two-argument start sets it from the type, while the one-argument
 * start uses whatever style was last set, falling back to SIMPLE when none was.
 */
package com.garvoro.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvoro.util.LogUtils;

public class CountDownTextView extends TextView {

    private CountDownTimer countDownTimer;
    private static final String TAG = "CountDownTextView";

    /**
     * Tick period in milliseconds, so the text refreshes once per second.
     */
    public static final int COUNT_DOWN_INTERVAL = 1000;
    /**
     * 60000 ms (one minute) and, on the next line, 120000 ms (two minutes).
     */
    public static final int COUNT_DOWN_WAITING_TIME = 1000 * 60;
    public static final int COUNT_DOWN_TALKING_TIME = 1000 * 120;
    /**
     * Appended after the bare seconds count, e.g. 45 becomes "45 s".
     */
    private static final String SIMPLE_FORMAT = " s";

    public void setStyle(STYLE style) {
        this.mStyle = style;
    }

    /**
     * Stays null until a style is set, so every formatting call falls back to SIMPLE when it is
     * null.
     */
    private STYLE mStyle;

    /**
     * 默认是简单格式(SIMPLE)
     */
    public enum STYLE {
        SIMPLE, STANDARD;
    }

    private OnCountDownFinishedListener finishedListener;

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCountDownFinishedListener(OnCountDownFinishedListener listener) {
        this.finishedListener = listener;
    }

    /**
     * 取消当前倒计时
     */
    public void setNewTime(long millisUntilFinished, int type) {
        // Cancels and forgets the current timer; the arguments are not read here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    public void startCountDown(long millisUntilFinished, int type) {
        // A type of 0 selects SIMPLE; any other value selects STANDARD.
        if(type==0) {
            mStyle = STYLE.SIMPLE;
        } else {
            mStyle = STYLE.STANDARD;
        }
        LogUtils.e(TAG, "startCountDown: ");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisUntilFinished, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, and integer division truncates, so 59800
                // ms shows as 59.
                setText(formatTime((int) millisUntilFinished / 1000, mStyle == null ? STYLE.SIMPLE : mStyle));
            }

            @Override
            public void onFinish() {
                setText(formatTime(0, mStyle == null ? STYLE.SIMPLE : mStyle));
                if (null != finishedListener) {
                    finishedListener.onFinish();
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Clearing the reference lets later cancel calls skip the finished timer.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }
    /**
     * Cancels the timer but keeps the reference, unlike setNewTime.
     */
    public void closeCountDownTimer(){
        LogUtils.e(TAG, "closeCountDownTimer: 结束倒计时");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void startCountDown(long millisUntilFinished) {
        LogUtils.e(TAG, "startCountDown: ");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisUntilFinished, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(formatTime((int) millisUntilFinished / 1000, mStyle == null ? STYLE.SIMPLE : mStyle));
            }

            @Override
            public void onFinish() {
                setText(formatTime(0, mStyle == null ? STYLE.SIMPLE : mStyle));
                if (null != finishedListener) {
                    finishedListener.onFinish();
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    private String formatTime(int second, STYLE style) {

        if (style == STYLE.SIMPLE) {
            return second + SIMPLE_FORMAT;
        } else {
            return changeToTime(second);
        }
    }

    /**
     * 1200->20:00
     */
    private String changeToTime(int second){
        // For 125 seconds, minu is 2 and se is 5, giving "02:05". Minutes are only zero-padded
        // below 10, so 6000 seconds gives "100:00".
        int minu = second / 60;
        int se = (second % 60);
        if (minu < 10) {
            if (se < 10) {
                return "0" + minu + ":0" + se;
            } else {
                return "0" + minu + ":" + se;
            }
        } else {
            if (se < 10) {
                return minu + ":0" + se;
            } else {
                return minu + ":" + se;
            }
        }

    }

    public interface OnCountDownFinishedListener {
        void onFinish();
    }
}
