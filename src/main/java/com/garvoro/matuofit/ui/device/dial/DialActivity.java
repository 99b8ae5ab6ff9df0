/*
 * Hosts the dial center screen, where a dial store page and one DIY page share one container and
 * two radio buttons switch between them by hiding both pages and showing the chosen one. Which DIY
 * fragment is used depends on DialUtil.isRoundDial(). initView, hideAllFragment and onClick each
 * call it again, so it must give the same answer every time for the added fragment to be the one
 * that is hidden and shown. Leaving by the title or by back does nothing while
 * DiyDialFragment.pushState is PushState.INSTALLING.
 */
package com.garvoro.matuofit.ui.device.dial;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityDialBinding;
import com.garvoro.matuofit.util.DialUtil;

/**
 * 文件描述：表盘设置界面
 */
public class DialActivity extends BaseActivity<ActivityDialBinding> {
    private DialStoreFragment dialStoreFragment;
    private DiyDialFragment diyDialFragment;
    private DiyDial2Fragment diyDialFragment2;
    /**
     * Reassigned by hideAllFragment, because a FragmentTransaction can be committed only once and
     * every change needs a new one.
     */
    private FragmentTransaction  transaction;

    @Override
    protected ActivityDialBinding getViewBinding() {
        return ActivityDialBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @Override
    protected void initView() {

        mBinding.titleTv.setTitle(getString(R.string.dial_center));
        mBinding.titleTv.setOnClickListener(v -> {
            // Same guard as onBackPressed, so the title cannot close the screen during an install
            // either.
            if (DiyDialFragment.pushState == DiyDialFragment.PushState.INSTALLING) return;
            finish();
        });
        dialStoreFragment = DialStoreFragment.getInstance();
        diyDialFragment = DiyDialFragment.getInstance();
        diyDialFragment2 = DiyDial2Fragment.getInstance();
        // Both pages are added before anything is hidden, and commits run in the order they are
        // queued, so the hide and show below act on fragments that are already added.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_container, dialStoreFragment);
        if(DialUtil.isRoundDial()){
            transaction.add(R.id.main_container, diyDialFragment2);
        }else {
            transaction.add(R.id.main_container, diyDialFragment);
        }
        transaction.commitAllowingStateLoss();
        hideAllFragment();
        // setChecked(true) below does not fire the click listener, so the store page has to be
        // shown explicitly here.
        getSupportFragmentManager().beginTransaction().show(dialStoreFragment).commitAllowingStateLoss();
        mBinding.dialMallRb.setOnClickListener(this::onClick);
        mBinding.diyRb.setOnClickListener(this::onClick);
        mBinding.dialMallRb.setChecked(true);
    }

    /**
     * Hides the store and whichever DIY variant was added, picking the variant with the same
     * isRoundDial() test as initView.
     */
    private void hideAllFragment() {
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(dialStoreFragment);
        if(DialUtil.isRoundDial()){
            transaction.hide(diyDialFragment2);
        }else {
            transaction.hide(diyDialFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initData() {}

    /**
     * Each click first hides both pages, so at most one page is visible. Clicks from any other
     * view are ignored.
     */
    private void onClick(View view) {
        if (mBinding.dialMallRb.equals(view)) {
            hideAllFragment();
            getSupportFragmentManager().beginTransaction().show(dialStoreFragment).commitAllowingStateLoss();
        } else if (mBinding.diyRb.equals(view)) {
            hideAllFragment();
            if(DialUtil.isRoundDial()){
                getSupportFragmentManager().beginTransaction().show(diyDialFragment2).commitAllowingStateLoss();
            }else {
                getSupportFragmentManager().beginTransaction().show(diyDialFragment).commitAllowingStateLoss();
            }
        }
    }
    @Override
    public void onBackPressed() {
        if (DiyDialFragment.pushState == DiyDialFragment.PushState.INSTALLING) return;
        super.onBackPressed();
    }
}
