/*
 * Builds a single-column list of help entries for keeping the app running in the background. The
 * list has one header row of type 1 with no URL, then six entries of type 2, each tied to a help
 * page. Page language follows AppUtils.getLanguage(): Chinese pages for "zh" and English pages
 * otherwise. Tapping a type-2 entry opens WebViewActivity with that page, the screen title, and
 * JavaScript turned off.
 */
package com.garvoro.matuofit.ui.device;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.ApplyBackgroundProtectionAdapter;
import com.garvoro.matuofit.databinding.ActivityApplyBackgroundProtectionBinding;
import com.garvoro.matuofit.ui.device.bean.ApplyBackgroundProtectionBean;
import com.garvoro.matuofit.ui.user.WebViewActivity;
import com.garvoro.matuofit.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyBackgroundProtectionActivity extends BaseActivity<ActivityApplyBackgroundProtectionBinding> {
    @Override
    protected ActivityApplyBackgroundProtectionBinding getViewBinding() {
        return ActivityApplyBackgroundProtectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleTv.setTitle(getString(R.string.app_bg_protection));
    }

    @Override
    protected void initData() {
        List<ApplyBackgroundProtectionBean> mData = new ArrayList<>();
        // The header row has type 1 and an empty URL, so the click handler below ignores it.
        mData.add(new ApplyBackgroundProtectionBean(getString(R.string.please_select_your_phone),"",1));
        // Only the exact value "zh" selects the Chinese pages. TextUtils.equals returns false for
        // a null language, so null also falls to the English set.
        if (TextUtils.equals(AppUtils.getLanguage(),"zh")){
            mData.add(new ApplyBackgroundProtectionBean(getString(R.string.one_ui),"https://files.watchapp.example/open/Sumsung One UI_zh.html",2));
            mData.add(new ApplyBackgroundProtectionBean(getString(R.string.emui),"https://files.watchapp.example/open/Huawei EMUI_zh.html",2));
            mData.add(new ApplyBackgroundProtectionBean(getString(R.string.miui),"https://files.watchapp.example/open/Xiaomi MIUI_zh.html",2));
            mData.add(new ApplyBackgroundProtectionBean(getString(R.string.oppo_color_os),"https://files.watchapp.example/open/OPPO ColorOS_zh.html",2));
            mData.add(new ApplyBackgroundProtectionBean(getString(R.string.vivo_funtouch_os),"https://files.watchapp.example/open/Vivo Funtouch OS_zh.html",2));
            mData.add(new ApplyBackgroundProtectionBean(getString(R.string.other_mobile_phones),"https://files.watchapp.example/open/Other phones_zh.html",2));
        }else {
            mData.add(new ApplyBackgroundProtectionBean(getString(R.string.one_ui),"https://files.watchapp.example/open/Sumsung One UI_en.html",2));
            mData.add(new ApplyBackgroundProtectionBean(getString(R.string.emui),"https://files.watchapp.example/open/Huawei EMUI_en.html",2));
            mData.add(new ApplyBackgroundProtectionBean(getString(R.string.miui),"https://files.watchapp.example/open/Xiaomi MIUI_en.html",2));
            mData.add(new ApplyBackgroundProtectionBean(getString(R.string.oppo_color_os),"https://files.watchapp.example/open/OPPO ColorOS_en.html",2));
            mData.add(new ApplyBackgroundProtectionBean(getString(R.string.vivo_funtouch_os),"https://files.watchapp.example/open/Vivo Funtouch OS_en.html",2));
            mData.add(new ApplyBackgroundProtectionBean(getString(R.string.other_mobile_phones),"https://files.watchapp.example/open/Other phones_en.html",2));
        }
        ApplyBackgroundProtectionAdapter adapter = new ApplyBackgroundProtectionAdapter(mData);
        adapter.setOnClickListener((bean)->{
            // Only type-2 rows open a page; taps on the type-1 header do nothing.
            if (bean.getType() == 2){
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("titleName", getString(R.string.app_bg_protection));
                // Passes false under "javaScript", along with the title and the row's URL under
                // "URL_NAME".
                intent.putExtra("javaScript",false);
                intent.putExtra("URL_NAME", bean.getUrl());
                startActivity(intent);
            }
        });
        // A GridLayoutManager with a span count of 1 lays the rows out as one column.
        mBinding.brand.setLayoutManager(new GridLayoutManager(this,1));
        mBinding.brand.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        setContext(this);
    }
}
