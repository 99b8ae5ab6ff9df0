/*
 * Provides a send-code button that, on tap, starts a 60-second countdown and relabels itself with
 * the reacquire text when the countdown ends.
 */
package com.garvoro.matuofit.ui.user;

import android.view.View;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityForgotPasswordBinding;

public class ForgotPasswordActivity extends BaseActivity<ActivityForgotPasswordBinding> implements View.OnClickListener {

    private int SIMPLE = 0;
    /**
     * Countdown length in milliseconds (60000 = 60 s), passed with SIMPLE to startCountDown.
     */
    private int DURATION = 60000;

    @Override
    protected ActivityForgotPasswordBinding getViewBinding() {
        return ActivityForgotPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.btnSendCode.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.equals(mBinding.btnSendCode)) {
            mBinding.btnSendCode.startCountDown(DURATION, SIMPLE);
            // The finish listener is set again on every tap, after the countdown has started.
            mBinding.btnSendCode.setOnCountDownFinishedListener(() -> mBinding.btnSendCode.setText(getString(R.string.reacquire)));
        }

    }
}
