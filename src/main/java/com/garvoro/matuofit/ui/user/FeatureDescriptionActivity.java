/*
 * Shows a list of watch features built from string resources, where each GetStartedQuicklyBean
 * holds a title and one or more DataBean paragraphs. Tapping an entry hides the list and fills a
 * detail pane in the same activity with the title, an optional image and the paragraphs in a
 * RecyclerView. The title bar and the back key share one rule: if the detail pane is open, they
 * return to the list; otherwise they finish the activity. Visibility of the list is the only state
 * that tells the two modes apart.
 */
package com.garvoro.matuofit.ui.user;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityFeatureDescriptionBinding;
import com.garvoro.matuofit.ui.user.adapter.DescribeAdapter;
import com.garvoro.matuofit.ui.user.adapter.GetStartQuicklyAdapter;
import com.garvoro.matuofit.ui.user.bean.GetStartedQuicklyBean;
import com.garvoro.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 *功能说明
 */
public class FeatureDescriptionActivity extends BaseActivity<ActivityFeatureDescriptionBinding> {

    /**
     * Entries in display order, handed to GetStartQuicklyAdapter once all are added.
     */
    private List<GetStartedQuicklyBean> getStartedQuicklys =new ArrayList<>();
    private GetStartQuicklyAdapter adapter;
    /**
     * Reused as a scratch variable. It is given a new list before each entry so that no two beans
     * share the same paragraph list.
     */
    private List<GetStartedQuicklyBean.DataBean> dataBeans;
    @Override
    protected ActivityFeatureDescriptionBinding getViewBinding() {
        return ActivityFeatureDescriptionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleTv.setTitle(getString(R.string.feature_description));
        // Tapping the title acts as a back button: it leaves from the list view and returns to the
        // list from the detail view.
        mBinding.titleTv.setOnClickListener(view -> {
            if (mBinding.featureDescriptionList.getVisibility()==View.VISIBLE){
                finish();
            }else {
                mBinding.featureDescriptionList.setVisibility(View.VISIBLE);
                mBinding.detail.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Back is handled here rather than by the default, so that from the detail view it returns to
     * the list instead of closing the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            if (mBinding.featureDescriptionList.getVisibility()==View.VISIBLE){
                finish();
            }else {
                mBinding.featureDescriptionList.setVisibility(View.VISIBLE);
                mBinding.detail.setVisibility(View.GONE);
            }
        }
        // Returns true only for the back key, which marks it as consumed; every other key returns
        // false without calling super.
        return keyCode==KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void initData() {
        // Each block below builds one feature: a new paragraph list, its DataBean items, then the
        // bean that wraps them.
        dataBeans=new ArrayList<>();
        dataBeans.add(new GetStartedQuicklyBean.DataBean("",getString(R.string.find_your_phone_describe)));
        getStartedQuicklys.add(new GetStartedQuicklyBean(getString(R.string.find_phone),dataBeans));

        dataBeans=new ArrayList<>();
        dataBeans.add(new GetStartedQuicklyBean.DataBean("",getString(R.string.device_msg_notification_describe)));
        // The second paragraph's text has a placeholder that String.format fills with the app
        // name.
        dataBeans.add(new GetStartedQuicklyBean.DataBean(getString(R.string.how_enable_message_notifications),String.format(getString(R.string.how_enable_message_notifications_describe),getString(R.string.app_name))));
        getStartedQuicklys.add(new GetStartedQuicklyBean(getString(R.string.notifications),dataBeans));

        dataBeans=new ArrayList<>();
        dataBeans.add(new GetStartedQuicklyBean.DataBean(getString(R.string.music_control_name),getString(R.string.music_control_describe)));
        getStartedQuicklys.add(new GetStartedQuicklyBean(getString(R.string.music_control),dataBeans));

        dataBeans=new ArrayList<>();
        dataBeans.add(new GetStartedQuicklyBean.DataBean("",getString(R.string.shake_to_photo_describe)));
        dataBeans.add(new GetStartedQuicklyBean.DataBean(getString(R.string.shake_to_photo_name),getString(R.string.shake_to_photo_name_describe)));
        getStartedQuicklys.add(new GetStartedQuicklyBean(getString(R.string.shake_to_photo),dataBeans));

        dataBeans=new ArrayList<>();
        dataBeans.add(new GetStartedQuicklyBean.DataBean("",getString(R.string.brightness_adjustment_describe)));
        getStartedQuicklys.add(new GetStartedQuicklyBean(getString(R.string.brightness_adjustment),dataBeans));

        dataBeans=new ArrayList<>();
        dataBeans.add(new GetStartedQuicklyBean.DataBean(getString(R.string.heart_rate_monitor_principle),getString(R.string.sleep_monitor_principle_describe)));
        dataBeans.add(new GetStartedQuicklyBean.DataBean(getString(R.string.sleep_monitor_why_there_sleep_data),getString(R.string.sleep_monitor_why_there_sleep_data_describe)));
        getStartedQuicklys.add(new GetStartedQuicklyBean(getString(R.string.sleep_monitor),dataBeans));


        dataBeans=new ArrayList<>();
        dataBeans.add(new GetStartedQuicklyBean.DataBean(getString(R.string.heart_rate_monitor_principle),getString(R.string.heart_rate_monitor_principle_describe)));
        dataBeans.add(new GetStartedQuicklyBean.DataBean(getString(R.string.heart_rate_monitor_why_does_watch),getString(R.string.heart_rate_monitor_why_does_watch_describe)));
        getStartedQuicklys.add(new GetStartedQuicklyBean(getString(R.string.heart_rate_monitor),dataBeans));

        dataBeans=new ArrayList<>();
        dataBeans.add(new GetStartedQuicklyBean.DataBean("",getString(R.string.set_language_time_describe)));
        getStartedQuicklys.add(new GetStartedQuicklyBean(getString(R.string.set_language_time),dataBeans));

        // The list adapter is built once, after all entries have been added.
        adapter = new GetStartQuicklyAdapter(this,getStartedQuicklys);
        mBinding.featureDescriptionList.setAdapter(adapter);
        mBinding.featureDescriptionList.setOnItemClickListener((adapterView, view, i, l) -> {
            // When Utils.getClickShake returns true for the view, the tap is ignored and the list
            // stays visible.
            if (Utils.getClickShake(view))
                return;
            GetStartedQuicklyBean  bean = (GetStartedQuicklyBean) adapterView.getItemAtPosition(i);
            // Switching visibility here is what makes the title-bar and back-key handlers go back
            // to the list instead of finishing.
            mBinding.featureDescriptionList.setVisibility(View.GONE);
            mBinding.detail.setVisibility(View.VISIBLE);
            mBinding.title.setText(bean.getTitle());
            // An image id of -1 hides the image; any other value is applied as the image view's
            // background resource.
            if (bean.getImageId()==-1){
                mBinding.describeImage.setVisibility(View.GONE);
            }else {
                mBinding.describeImage.setVisibility(View.VISIBLE);
                mBinding.describeImage.setBackgroundResource(bean.getImageId());
            }
            // A new adapter and a new single-column GridLayoutManager are set on each tap,
            // replacing the previous entry's paragraphs.
            DescribeAdapter adapter = new DescribeAdapter(bean.getDataBean());
            mBinding.describeList.setLayoutManager(new GridLayoutManager(this,1));
            mBinding.describeList.setAdapter(adapter);
        });
    }

    @Override
    protected  void onResume() {
        super.onResume();
        // Passes this activity to the base class again on every resume, as the other screens do.
        setContext(this);
    }

}
