/*
 * Shows a screen titled with the presuppose_background string and otherwise only its inflated
 * layout. No data is loaded, and each resume calls setContext with this activity.
 */
package com.garvoro.matuofit.ui.device;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.ChooseListAdapter;
import com.garvoro.matuofit.databinding.ActivityRecommendDialBgBinding;

public class RecommendDialBgActivity extends BaseActivity<ActivityRecommendDialBgBinding> {

    private ChooseListAdapter chooseListAdapter;

    @Override
    protected void initView() {
        mBinding.titleTv.setTitle(getString(R.string.presuppose_background));
    }

    @Override
    protected ActivityRecommendDialBgBinding getViewBinding() {
        return ActivityRecommendDialBgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    /**
     * Nothing to load; the screen consists only of its layout.
     */
    @Override
    protected void initData() {

    }
}
