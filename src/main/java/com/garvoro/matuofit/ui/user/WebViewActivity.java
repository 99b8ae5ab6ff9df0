/*
 * Shows a web page whose URL and title text come from Intent extras. initView loads the URL and
 * enables JavaScript with file-URL access from file pages turned off. It keeps link clicks inside
 * the WebView, drives a progress bar from page load progress, and makes the title view step back
 * through page history before closing the screen.
 */
package com.garvoro.matuofit.ui.user;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {


    /**
     * Intent extra keys read in initView for the page URL and the title text.
     */
    public static final String URL_NAME = "URL_NAME";
    public static final String TITLE_NAME = "titleName";
    public static final String JAVA_SCRIPT = "javaScript";

    @Override
    protected void initView() {
        String name = getIntent().getStringExtra(TITLE_NAME);
        mBinding.titleTv.setTitle(name);
        String url = getIntent().getStringExtra(URL_NAME);
        // Clears the cache before loading, so the page is fetched again.
        mBinding.webView.clearCache(true);
        mBinding.webView.reload();
        mBinding.webView.loadUrl(url);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every clicked link itself instead of
                // handing it to another app.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }
        });
        mBinding.titleTv.setOnClickListener(v -> {
            // Title clicks go back one page while history exists, otherwise close the screen.
            if (mBinding.webView.canGoBack())
                mBinding.webView.goBack();
            else
                finish();
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.webViewProgressBar.setProgress(newProgress);
                // The bar hides once loading reaches 100.
                if (newProgress == 100) {
                    mBinding.webViewProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @Override
    protected ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }
}
