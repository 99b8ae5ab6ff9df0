/*
 * Builds the login screen. It shows a fixed dialing prefix, sends the forgot-password and
 * send-code buttons through one click handler, and renders two styled text lines whose tappable
 * parts open other screens. initView wires everything once, and initData does nothing here. The
 * agreement line sends both of its links to WebViewActivity with a title, a JavaScript flag of
 * false and a page chosen by the app language, while the register line opens RegisterActivity.
 * Each tappable span first calls Utils.getClickShake and drops the tap when it returns true.
 */
package com.garvoro.matuofit.ui.user;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityLoginBinding;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.util.Utils;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {
    /**
     * Passed as the second argument to the send-code button's startCountDown on every tap.
     */
    private int SIMPLE = 0;
    /**
     * Passed as the first argument to startCountDown, so every countdown uses the same 60000.
     */
    private int DURATION = 60000;

    /**
     * Holds digits only; initView adds "+" in front before display, so the label reads "+86".
     */
    private String countryCode = "86";

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        String cCode = "+" + countryCode;
        mBinding.tvCountryCode.setText(cCode);
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The activity itself listens to both buttons, and onClick tells them apart by the clicked
        // view.
        mBinding.forgotPassword.setOnClickListener(this);
        mBinding.btnSendCode.setOnClickListener(this);
        // Both text lines are built after the listeners are set; each call replaces the whole text
        // of its TextView.
        agreement();
        register();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // View does not override equals, so this is an identity check: only the two bound buttons
        // are handled, and any other view falls through with no action.
        if (view.equals(mBinding.forgotPassword)) {
            showActivity(ForgotPasswordActivity.class);
        }else if(view.equals(mBinding.btnSendCode)){
            // Each tap starts a new countdown and sets the finish listener again, so the label
            // changes to the reacquire string only when the button reports the countdown finished.
            mBinding.btnSendCode.startCountDown(DURATION, SIMPLE);
            mBinding.btnSendCode.setOnCountDownFinishedListener(() -> {
                mBinding.btnSendCode.setText(getString(R.string.reacquire));
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the base class gets this activity again
        // whenever the screen comes back to the foreground.
        setContext(this);
    }

    /**
     * The offsets follow the sentence layout. The prefix literal is 7 chars, the agreement title 6
     * and the joining char 1, so with privacy text of length n the ranges are 0–7, 7–13, 13–14 and
     * 14–(14+n). indexOf returns the first match, so these ranges hold only while privacyPolicyTx
     * does not also occur earlier in the sentence.
     */
    private void agreement() {
        String privacyPolicyTx = getString(R.string.privacy_policy);
        String agreement = "我已阅读并同意" + "《用户协议》" + "和" + privacyPolicyTx;
        SpannableString spannableString = new SpannableString(agreement);
        // 设置字体颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_666666));
        ForegroundColorSpan colorSpanAgreement = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_67D493));
        // The hard-coded 7, 6 and 1 must equal the lengths of the literals they pair with; editing
        // a literal without its number shifts that span.
        spannableString.setSpan(colorSpan, agreement.indexOf("我已阅读并同意"), agreement.indexOf("我已阅读并同意") + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpanAgreement, agreement.indexOf("《用户协议》"), agreement.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_666666)), agreement.indexOf("和"), agreement.indexOf("和") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_67D493)), agreement.indexOf(privacyPolicyTx), agreement.indexOf(privacyPolicyTx) + privacyPolicyTx.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // With language "zh" the _zh page opens. Any other value, including null, which
        // TextUtils.equals accepts, opens the _en page.
        ClickableSpan clickSpanAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (Utils.getClickShake(view)) {
                    return;
                }
                //《用户协议》的点击事件
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                String titleName = getString(R.string.user_agreement);
                intent.putExtra("titleName", titleName);
                intent.putExtra("javaScript", false);
                if (TextUtils.equals(AppUtils.getLanguage(), "zh")) {
                    intent.putExtra("URL_NAME", "https://docs.example/open/UserAgreement_zh.html");
                } else {
                    intent.putExtra("URL_NAME", "https://docs.example/open/UserAgreement_en.html");
                }
                startActivity(intent);

            }

            // Not calling super skips ClickableSpan's default link color and underline, so the
            // ForegroundColorSpan set above supplies the color and no underline is drawn.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

        };

        // Follows the same flow as the agreement link, but uses the privacy title and the
        // PrivacyPolicy pages.
        ClickableSpan clickSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (Utils.getClickShake(view)) {
                    return;
                }
                //《隐私政策》的点击事件
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                String titleName = getString(R.string.privacy);
                intent.putExtra("titleName", titleName);
                intent.putExtra("javaScript", false);
                if (TextUtils.equals(AppUtils.getLanguage(), "zh")) {
                    intent.putExtra("URL_NAME", "https://docs.example/open/PrivacyPolicy_zh.html");
                } else {
                    intent.putExtra("URL_NAME", "https://docs.example/open/PrivacyPolicy_en.html");
                }
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

        };
        // The click ranges are the same as the color_67D493 ranges, so the colored text and the
        // tap area match.
        spannableString.setSpan(clickSpanAgreement, agreement.indexOf("《用户协议》"), agreement.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickSpanPrivacy, agreement.indexOf(privacyPolicyTx), agreement.indexOf(privacyPolicyTx) + privacyPolicyTx.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans. The
        // transparent highlight hides the tint a pressed link would otherwise show.
        mBinding.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.agreement.setHighlightColor(Color.TRANSPARENT);

        mBinding.agreement.setText(spannableString);
    }

    /**
     * The first literal is 5 chars and the second 3, so the ranges are 0–5 in color_666666 and 5–8
     * in color_67D493, and only 5–8 takes taps.
     */
    private void register() {
        String register = "还没账号？去注册";
        SpannableString spannableString = new SpannableString(register);
        // 设置字体颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_666666));
        ForegroundColorSpan colorSpanAgreement = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_67D493));
        spannableString.setSpan(colorSpan, register.indexOf("还没账号？"), register.indexOf("还没账号？") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpanAgreement, register.indexOf("去注册"), register.indexOf("去注册") + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // When the check returns true the tap is dropped, and RegisterActivity is not
                // started for it.
                if (Utils.getClickShake(view)) {
                    return;
                }
                showActivity(RegisterActivity.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickSpan, register.indexOf("去注册"), register.indexOf("去注册")+3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Uses the same setup as the agreement line; it is needed for taps to reach clickSpan.
        mBinding.register.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.register.setHighlightColor(Color.TRANSPARENT);
        mBinding.register.setText(spannableString);
    }
}
