/*
 * Shows quick-start help on one screen in two states: a list of four topics and a detail pane,
 * toggled by view visibility. initData builds the topics, each with a title, a list of
 * heading/description pairs and an optional image, and tapping one fills the detail pane with that
 * topic's content. The back key and a tap on the title bar share the same rule: from the detail
 * pane return to the list, and from the list finish the activity.
 */
package com.garvoro.matuofit.ui.user;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityGetStartedQuicklyBinding;
import com.garvoro.matuofit.ui.user.adapter.DescribeAdapter;
import com.garvoro.matuofit.ui.user.adapter.GetStartQuicklyAdapter;
import com.garvoro.matuofit.ui.user.bean.GetStartedQuicklyBean;
import com.garvoro.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class GetStartedQuicklyActivity extends BaseActivity<ActivityGetStartedQuicklyBinding> {

    private List<GetStartedQuicklyBean> getStartedQuicklys = new ArrayList<>();
    private GetStartQuicklyAdapter adapter;
    /**
     * Scratch list reassigned to a new ArrayList before each topic, so every topic keeps its own
     * list of entries.
     */
    private List<GetStartedQuicklyBean.DataBean> dataBeans;


    @Override
    protected ActivityGetStartedQuicklyBinding getViewBinding() {
        return ActivityGetStartedQuicklyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleTv.setTitle(getString(R.string.get_started_quickly));
        // Same rule as onKeyDown, so the title bar acts as a back button.
        mBinding.titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mBinding.getStartedQuicklyList.getVisibility()==View.VISIBLE){
                    finish();
                }else{
                    mBinding.getStartedQuicklyList.setVisibility(View.VISIBLE);
                    mBinding.detail.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the list visible the activity finishes; otherwise the detail pane is hidden and the
        // list shown again.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if(mBinding.getStartedQuicklyList.getVisibility()==View.VISIBLE){
                finish();
            }else{
                mBinding.getStartedQuicklyList.setVisibility(View.VISIBLE);
                mBinding.detail.setVisibility(View.GONE);
            }
        }
        // Returning true for back stops the default back handling; every other key returns false
        // without being handled here.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void initData() {
        dataBeans=new ArrayList<>();
        // Empty heading: this topic has only a description.
        dataBeans.add(new GetStartedQuicklyBean.DataBean("", getString(R.string.wear_your_watch_describr)));
        // Only this topic passes an image resource; the other three use the constructor without
        // one.
        getStartedQuicklys.add(new GetStartedQuicklyBean(getString(R.string.wear_your_watch), dataBeans, R.mipmap.wearing_standard));

        dataBeans=new ArrayList<>();
        dataBeans.add(new GetStartedQuicklyBean.DataBean(getString(R.string.watch_connection_ble), String.format(getString(R.string.watch_connection_ble_describe),getString(R.string.app_name))));
        dataBeans.add(new GetStartedQuicklyBean.DataBean(getString(R.string.watch_connection_classic_bluetooth), getString(R.string.watch_connection_classic_bluetooth_describe)));
        dataBeans.add(new GetStartedQuicklyBean.DataBean(getString(R.string.watch_connection_ble_and_classic_bluetooth), getString(R.string.watch_connection_ble_and_classic_bluetooth_describe)));
        getStartedQuicklys.add(new GetStartedQuicklyBean(getString(R.string.watch_connection), dataBeans));

        dataBeans=new ArrayList<>();
        dataBeans.add(new GetStartedQuicklyBean.DataBean(getString(R.string.how_charge), getString(R.string.how_charge_describe)));
        dataBeans.add(new GetStartedQuicklyBean.DataBean(getString(R.string.how_check_battery_level), String.format(getString(R.string.how_check_battery_level_describe),getString(R.string.app_name))));
        getStartedQuicklys.add(new GetStartedQuicklyBean(getString(R.string.charge), dataBeans));

        dataBeans=new ArrayList<>();
        dataBeans.add(new GetStartedQuicklyBean.DataBean(getString(R.string.urgent_help), getString(R.string.urgent_help_describe)));
        dataBeans.add(new GetStartedQuicklyBean.DataBean(getString(R.string.emergency_contact_settings), String.format(getString(R.string.emergency_contact_settings_describe),getString(R.string.app_name))));
        getStartedQuicklys.add(new GetStartedQuicklyBean(getString(R.string.sos), dataBeans));


        adapter = new GetStartQuicklyAdapter(this, getStartedQuicklys);
        mBinding.getStartedQuicklyList.setAdapter(adapter);
        // Tapping an item hides the list, shows the detail pane and fills it from the tapped bean.
        mBinding.getStartedQuicklyList.setOnItemClickListener((parent, view, position, id) -> {
            if(Utils.getClickShake(view)) return;
            GetStartedQuicklyBean getStartedQuicklyBean = (GetStartedQuicklyBean)parent.getItemAtPosition(position);
            mBinding.getStartedQuicklyList.setVisibility(View.GONE);
            mBinding.detail.setVisibility(View.VISIBLE);
            mBinding.title.setText(getStartedQuicklyBean.getTitle());
            // An image id of -1 hides the image view; any other value is used as its background
            // resource.
            if (getStartedQuicklyBean.getImageId() == -1) {
                mBinding.describeImage.setVisibility(View.GONE);
            } else {
                mBinding.describeImage.setVisibility(View.VISIBLE);
                mBinding.describeImage.setBackgroundResource(getStartedQuicklyBean.getImageId());

            }
            // A new adapter and a single-column grid are set on every tap, replacing the previous
            // topic's content.
            DescribeAdapter describeAdapter = new DescribeAdapter(getStartedQuicklyBean.getDataBean());
            mBinding.describeList.setLayoutManager(new GridLayoutManager(this,1));
            mBinding.describeList.setAdapter(describeAdapter);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Calls setContext again each time the screen returns to the foreground.
        setContext(this);
    }
}
