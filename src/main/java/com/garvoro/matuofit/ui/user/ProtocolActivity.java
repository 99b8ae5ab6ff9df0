/*
 * Acts as a consent gate before the user-info screen. Disagree closes the screen. Agree proceeds
 * only while the terms checkbox is checked: it then stores a flag, starts crash reporting, opens
 * UserInfoActivity with a flag extra and closes itself, and otherwise shows a toast. initData
 * builds two sentences from string resources, the explanation paragraph and the checkbox label.
 * Each has a privacy link and an agreement link that open WebViewActivity with a title, JavaScript
 * off and a page picked by the app language.
 */
package com.garvoro.matuofit.ui.user;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityProtocolBinding;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;

public class ProtocolActivity extends BaseActivity<ActivityProtocolBinding> {

    /**
     * Used by the color spans; the clickable spans pass the same value directly through
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private final int spanPointMark = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; //SPAN_EXCLUSIVE_EXCLUSIVE 在标签前后输入的文字都不加入标签

    @Override
    protected ActivityProtocolBinding getViewBinding() {
        return ActivityProtocolBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.disagree.setOnClickListener(v -> {
            // Declining closes the screen without writing the flag or starting crash reporting.
            finish();
        });
        mBinding.agree.setOnClickListener(v -> {
            // The checkbox is read at tap time, so the same button either proceeds or only shows a
            // toast.
            if (mBinding.termsConditionsExplanation.isChecked()) {
                // The flag is written first, so it is already stored before crash reporting starts
                // and the next screen opens.
                SpUtils.getInstance().saveData("key_user_info_init", true);
                // In this activity, crash reporting is started only after the checkbox has been
                // confirmed checked.
                CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true);
                Intent intent = new Intent(ProtocolActivity.this, UserInfoActivity.class);
                intent.putExtra("user_info_init_flag", true);
                startActivity(intent);
                // Finishing removes this screen, so Back from UserInfoActivity does not return to
                // the consent page.
                finish();
            } else {
                showToast(getString(R.string.please_read_agreement));
            }
        });
    }

    @Override
    protected void initData() {
        //使用说明
        explanation();
        //条款说明
        termsConditions();
    }

    //使用说明
    private void explanation() {
        // The app name fills the template's format specifier. The formatted result's length, not
        // the template's, sets where the first span ends.
        String agreementTipsStart = String.format(getString(R.string.user_use_agreement_tips_start), getString(R.string.app_name));
        String privacyPolicy = getString(R.string.privacy_policy); //隐私协议
        String privacyAnd = getString(R.string.and); //和
        String softwareServiceAgreement = getString(R.string.software_service_agreement); //用户协议
        String agreementTipsEnd = getString(R.string.user_use_agreement_tips_end);

        // The pieces are joined in order. With lengths 20, 6, 1, 6 and 10, the ranges come out as
        // 0–20, 20–26, 26–27, 27–33 and 33–43. Each range comes from indexOf, which returns the
        // first match, so it lands on its own piece only while that text does not occur earlier in
        // the sentence.
        String agreement = agreementTipsStart + privacyPolicy + privacyAnd + softwareServiceAgreement + agreementTipsEnd;
        SpannableString spannableString = new SpannableString(agreement);
        // 设置字体颜色
        ForegroundColorSpan colorSpanBlack = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_black));
        ForegroundColorSpan colorSpanGreen = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_67D493));

        //App介绍
        spannableString.setSpan(colorSpanBlack, agreement.indexOf(agreementTipsStart),
                agreement.indexOf(agreementTipsStart) + agreementTipsStart.length(), spanPointMark);
        //隐私协议
        spannableString.setSpan(colorSpanGreen, agreement.indexOf(privacyPolicy), agreement.indexOf(privacyPolicy) + privacyPolicy.length(), spanPointMark);
        //和
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_black)), agreement.indexOf(privacyAnd), agreement.indexOf(privacyAnd) + privacyAnd.length(), spanPointMark);
        //《用户协议》
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_67D493)), agreement.indexOf(softwareServiceAgreement), agreement.indexOf(softwareServiceAgreement) + softwareServiceAgreement.length(), spanPointMark);
        //使用说明结尾
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_black)), agreement.indexOf(agreementTipsEnd), agreement.indexOf(agreementTipsEnd) + agreementTipsEnd.length(), spanPointMark);

        // Opens WebViewActivity titled with R.string.privacy. Language "zh" selects the _zh page,
        // and any other value, including null, selects the _en page.
        ClickableSpan clickSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (Utils.getClickShake(view)) {
                    return;
                }
                //隐私协议的点击事件
                Intent intent = new Intent(ProtocolActivity.this, WebViewActivity.class);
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

            // Skipping super leaves out ClickableSpan's default link color and underline, so only
            // the color span above and no underline show.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

        };

        // Uses the user_agreement title and UserAgreement pages, but is attached to the
        // software_service_agreement text.
        ClickableSpan clickSpanAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (Utils.getClickShake(view)) {
                    return;
                }
                //用户协议的点击事件
                Intent intent = new Intent(ProtocolActivity.this, WebViewActivity.class);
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

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

        };

        // The click ranges match the color_67D493 ranges exactly, so the tap area equals the
        // colored link text.
        spannableString.setSpan(clickSpanPrivacy, agreement.indexOf(privacyPolicy), agreement.indexOf(privacyPolicy) + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickSpanAgreement, agreement.indexOf(softwareServiceAgreement), agreement.indexOf(softwareServiceAgreement) + softwareServiceAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpans. The transparent highlight
        // stops a pressed link from being tinted.
        mBinding.explanation.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.explanation.setHighlightColor(Color.TRANSPARENT);
        mBinding.explanation.setText(spannableString);
    }

    //条款说明
    private void termsConditions() {
        // Uses the same link pieces as the explanation, without its opening and closing sentences,
        // so the privacy range here starts at carefullyRead.length().
        String carefullyRead = getString(R.string.have_carefully_read_it); //我已认真阅读
        String privacyPolicy = getString(R.string.privacy_policy); //隐私协议
        String privacyAnd = getString(R.string.and); //和
        String softwareServiceAgreement = getString(R.string.software_service_agreement); //用户协议

        // With lengths 6, 6, 1 and 6, the ranges are 0–6, 6–12, 12–13 and 13–19. The first-match
        // rule of indexOf applies as in the explanation.
        String agreement = carefullyRead + privacyPolicy + privacyAnd + softwareServiceAgreement;
        SpannableString spannableString = new SpannableString(agreement);
        // 设置字体颜色
        ForegroundColorSpan colorSpanBlack = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_black));
        ForegroundColorSpan colorSpanGreen = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_67D493));

        //我已认真阅读
        spannableString.setSpan(colorSpanBlack, agreement.indexOf(carefullyRead),
                agreement.indexOf(carefullyRead) + carefullyRead.length(), spanPointMark);
        //隐私协议
        spannableString.setSpan(colorSpanGreen, agreement.indexOf(privacyPolicy), agreement.indexOf(privacyPolicy) + privacyPolicy.length(), spanPointMark);
        //和
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_black)), agreement.indexOf(privacyAnd), agreement.indexOf(privacyAnd) + privacyAnd.length(), spanPointMark);
        //《用户协议》
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_67D493)), agreement.indexOf(softwareServiceAgreement), agreement.indexOf(softwareServiceAgreement) + softwareServiceAgreement.length(), spanPointMark);

        // Repeats the explanation's privacy link with its own new span instances for this
        // sentence.
        ClickableSpan clickSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (Utils.getClickShake(view)) {
                    return;
                }
                //隐私协议的点击事件
                Intent intent = new Intent(ProtocolActivity.this, WebViewActivity.class);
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

        // Repeats the explanation's agreement link: same title, same JavaScript flag and same
        // language choice.
        ClickableSpan clickSpanAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (Utils.getClickShake(view)) {
                    return;
                }
                //用户协议的点击事件
                Intent intent = new Intent(ProtocolActivity.this, WebViewActivity.class);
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

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

        };

        // The click spans match this sentence's color_67D493 ranges.
        spannableString.setSpan(clickSpanPrivacy, agreement.indexOf(privacyPolicy), agreement.indexOf(privacyPolicy) + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickSpanAgreement, agreement.indexOf(softwareServiceAgreement), agreement.indexOf(softwareServiceAgreement) + softwareServiceAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Gives the label the same tap routing and transparent press highlight as the explanation
        // paragraph.
        mBinding.termsConditionsExplanationTx.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.termsConditionsExplanationTx.setHighlightColor(Color.TRANSPARENT);
        mBinding.termsConditionsExplanationTx.setText(spannableString);
    }
}
