/*
 * Builds the registration screen: initView wires the send-code button and fills two text views
 * with partly coloured, clickable text. Tapping the send-code button starts its countdown and,
 * when it ends, relabels it with the reacquire string. Tapping the agreement or privacy link opens
 * WebViewActivity with a Chinese or English page picked by AppUtils.getLanguage(). Tapping the
 * login link opens LoginActivity. Each tap first passes through Utils.getClickShake.
 */
package com.garvoro.matuofit.ui.user;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityRegisterBinding;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.util.Utils;

/**
 * @name RegisterActivity
 * describe 注册
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener {
    /**
     * Passed as the second argument of startCountDown on every send-code click; DURATION is passed
     * as the first.
     */
    private int SIMPLE = 0;
    private int DURATION = 60000;

    @Override
    protected ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.btnSendCode.setOnClickListener(this);
        //隐私政策
        agreement();

        //登录
        login();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // The same listener could serve other views, so this compares against the send-code button
        // before starting anything.
        if (view.equals(mBinding.btnSendCode)) {
            mBinding.btnSendCode.startCountDown(DURATION, SIMPLE);
            // Set again on every click, replacing the previous listener; it only changes the label
            // and does not stop a countdown still running.
            mBinding.btnSendCode.setOnCountDownFinishedListener(() -> mBinding.btnSendCode.setText(getString(R.string.reacquire)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so the call repeats whenever the
        // screen returns to the front.
        setContext(this);
    }

    /**
     * 隐私政策
     */
    private void agreement() {
        //隐私政策
        String privacyPolicy = getString(R.string.privacy_policy);
        // The offsets below depend on this layout. "我已阅读并同意" covers 0–7, "《用户协议》" covers 7–13 and
        // "和" covers 13–14, so privacyPolicy starts at 14. indexOf("和") finds the first match,
        // which is 13, because no earlier text contains that character.
        String data = "我已阅读并同意《用户协议》和" + privacyPolicy;
        SpannableString spannableString = new SpannableString(data);

        //我已阅读并同意
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_666666)), data.indexOf("我已阅读并同意"), data.indexOf("我已阅读并同意") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //用户协议
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_67D493)), data.indexOf("《用户协议》"), data.indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //和
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_666666)), data.indexOf("和"), data.indexOf("和") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //隐私政策Privacy Policy
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_67D493)), data.indexOf(privacyPolicy), data.indexOf(privacyPolicy) + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置点击事件
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // When getClickShake returns true the tap is dropped before any intent is built.
                if (Utils.getClickShake(widget)) {
                    return;
                }
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("titleName", getString(R.string.user_agreement));
                intent.putExtra("javaScript", false);
                // Only an exact "zh" gets the Chinese page; every other language value falls
                // through to the English one.
                if (TextUtils.equals(AppUtils.getLanguage(), "zh")) {
                    intent.putExtra("URL_NAME", "https://files.example/open/UserAgreement_zh.html");
                } else {
                    intent.putExtra("URL_NAME", "https://files.example/open/UserAgreement_en.html");
                }
                startActivity(intent);
            }

            // super is not called, so ClickableSpan's default link colour is not applied either.
            // The colour from the ForegroundColorSpan on the same range stays visible.
            @Override
            public void updateDrawState(TextPaint ds) {
                //这句代码是是否显示字体下划线
                ds.setUnderlineText(false);
            }
        };

        // Mirrors userAgreement. It differs only in the title string and the pair of pages, and it
        // is attached to the privacyPolicy range starting at 14.
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (Utils.getClickShake(widget)) {
                    return;
                }
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("titleName", getString(R.string.privacy));
                intent.putExtra("javaScript", false);
                if (TextUtils.equals(AppUtils.getLanguage(), "zh")) {
                    intent.putExtra("URL_NAME", "https://files.example/open/PrivacyPolicy_zh.html");
                } else {
                    intent.putExtra("URL_NAME", "https://files.example/open/PrivacyPolicy_en.html");
                }
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //这句代码是是否显示字体下划线
                ds.setUnderlineText(false);
            }
        };

        //用户协议
        spannableString.setSpan(userAgreement, data.indexOf("《用户协议》"), data.indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //隐私政策Privacy Policy
        spannableString.setSpan(privacy, data.indexOf(privacyPolicy), data.indexOf(privacyPolicy) + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans. A
        // highlight colour of 0 is fully transparent, so a pressed link shows no background.
        mBinding.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.agreement.setHighlightColor(0);
        mBinding.agreement.setText(spannableString);
    }

    /**
     * 去登录
     */
    private void login() {
        String data = "已有账号？去登录";
        SpannableString spannableString = new SpannableString(data);

        // In "已有账号？去登录" the grey part covers 0–5 and the green part 5–8.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_666666)), data.indexOf("已有账号？"), data.indexOf("已有账号？") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_67D493)), data.indexOf("去登录"), data.indexOf("去登录") + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置点击事件
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (Utils.getClickShake(widget)) {
                    return;
                }
                // Uses BaseActivity's showActivity rather than building an intent here, unlike the
                // agreement links.
                showActivity(LoginActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //这句代码是是否显示字体下划线
                ds.setUnderlineText(false);
            }
        };
        // Covers exactly the same 5–8 range as the green colour span, so only the coloured words
        // respond to taps.
        spannableString.setSpan(userAgreement, data.indexOf("去登录"), data.indexOf("去登录") + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.login.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.login.setHighlightColor(0);
        mBinding.login.setText(spannableString);
    }
}
