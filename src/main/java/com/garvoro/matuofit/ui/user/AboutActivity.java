/*
 * Shows the installed app version and opens a web view for the filing-record link; the link turns
 * itself off when tapped and onResume turns it back on, so a second tap before the web page
 * appears does nothing.
 */
package com.garvoro.matuofit.ui.user;

import android.content.Intent;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.MyApplication;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityAboutBinding;
import com.garvoro.util.DeviceInfoUtils;

/**
 *软件版本信息界面
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected ActivityAboutBinding getViewBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The version comes from DeviceInfoUtils using the application context, not this activity.
        mBinding.titleTv.setTitle(getString(R.string.app_version));
        mBinding.appVersionTv.setText(DeviceInfoUtils.getAppVersionName(MyApplication.getContext()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
        mBinding.ipcFilings.setClickable(true);
    }

    @Override
    protected void initData() {
        //添加备案点击
        mBinding.ipcFilings.setOnClickListener(view->{
            // The link stays disabled until this screen resumes again, which blocks a second
            // launch from a fast double tap.
            mBinding.ipcFilings.setClickable(false);
            Intent webIntent =new Intent(this,WebViewActivity.class);
            // The web screen receives its title, a JavaScript flag and the address as extras under
            // these keys.
            webIntent.putExtra("titleName",getString(R.string.icp_filings));
            webIntent.putExtra("javaScript",true);
            webIntent.putExtra("URL_NAME","https://beian.miit.gov.cn/");
            startActivity(webIntent);
        });
    }
}
