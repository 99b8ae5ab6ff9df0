/*
 * Builds a fixed list of question and answer pairs from string resources and shows it in a
 * ListView through CommonProblemAdapter. Tapping a row passes that pair to
 * ProblemDescriptionActivity. Two further rows open the quick-start and feature-description
 * screens. Each tap handler first asks Utils.getClickShake about the view and does nothing when it
 * returns true.
 */
package com.garvoro.matuofit.ui.user;

import android.content.Intent;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityCommonProblemBinding;
import com.garvoro.matuofit.ui.user.adapter.CommonProblemAdapter;
import com.garvoro.matuofit.ui.user.bean.CommonProblemBean;
import com.garvoro.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemActivity extends BaseActivity<ActivityCommonProblemBinding> {

    /**
     * Backing list for the adapter, filled in initData in display order.
     */
    List<CommonProblemBean> commonProblems =new ArrayList<>();
    private CommonProblemAdapter mCommonProblemAdapter;
    @Override
    protected ActivityCommonProblemBinding getViewBinding() {
        return ActivityCommonProblemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleTv.setTitle(getString(R.string.common_problem));
    }

    @Override
    protected void initData() {
        // The value must be a compile-time constant so it can serve as a case label below. Every
        // entry added here uses it, so the switch in the click handler only ever takes that one
        // branch.
        final int TYPE_3 = 3;
        commonProblems.add(new CommonProblemBean(getString(R.string.watch_time_inaccurate),getString(R.string.watch_time_inaccurate_description),TYPE_3));
        commonProblems.add(new CommonProblemBean(getString(R.string.bluetooth_often_disconnected),getString(R.string.bluetooth_often_disconnected_description),TYPE_3));
        commonProblems.add(new CommonProblemBean(getString(R.string.device_won_charge),getString(R.string.device_won_charge_description),TYPE_3));
        commonProblems.add(new CommonProblemBean(getString(R.string.data_synchronization_between_watch_phone_failed),getString(R.string.data_synchronization_between_watch_phone_failed_description),TYPE_3));
        commonProblems.add(new CommonProblemBean(getString(R.string.does_phone_bluetooth_need_turned_time),getString(R.string.does_phone_bluetooth_need_turned_time_description),TYPE_3));
        commonProblems.add(new CommonProblemBean(getString(R.string.how_find_qr_code_on_watch),getString(R.string.how_find_qr_code_on_watch_describe),TYPE_3));
        commonProblems.add(new CommonProblemBean(getString(R.string.why_raise_your_hand_measure_your_heart_rate),getString(R.string.why_raise_your_hand_measure_your_heart_rate_describe),TYPE_3));
        commonProblems.add(new CommonProblemBean(getString(R.string.use_heart_rate_measurement_function),getString(R.string.use_heart_rate_measurement_function_describe),TYPE_3));
        // The answer text has a placeholder that String.format fills with the app name.
        commonProblems.add(new CommonProblemBean(getString(R.string.how_unbind),String.format(getString(R.string.how_unbind_describe),getString(R.string.app_name)),TYPE_3));
        commonProblems.add(new CommonProblemBean(getString(R.string.why_watch_doesn_show_weather), String.format(getString(R.string.why_watch_doesn_show_weather_describe),getString(R.string.app_name)),TYPE_3));
        commonProblems.add(new CommonProblemBean(getString(R.string.watch_could_found_time_pairing),getString(R.string.watch_could_found_time_pairing_describe),TYPE_3));
        commonProblems.add(new CommonProblemBean(getString(R.string.watch_does_not_connect),getString(R.string.watch_does_not_connect_describe),TYPE_3));
        // This answer takes the app name twice, so the app name is passed as two format arguments
        // in the order the placeholders appear.
        commonProblems.add(new CommonProblemBean(getString(R.string.why_can_receive_incoming_calls_on_my_watch),String.format(getString(R.string.why_can_receive_incoming_calls_on_my_watch_describe),getString(R.string.app_name),getString(R.string.app_name)),TYPE_3));
        commonProblems.add(new CommonProblemBean(getString(R.string.iphone_users_solve_problem_that_message_prompt_normal),getString(R.string.iphone_users_solve_problem_that_message_prompt_normal_describe), TYPE_3));
        commonProblems.add(new CommonProblemBean(getString(R.string.how_set_the_app_language), getString(R.string.how_set_the_app_language_describe),TYPE_3));
        commonProblems.add(new CommonProblemBean(getString(R.string.app_the_synchronization_data_has_been_timed_out),getString(R.string.app_the_synchronization_data_has_been_timed_out_describe),TYPE_3));
        // As with the incoming-calls entry, the app name fills both placeholders.
        commonProblems.add(new CommonProblemBean(getString(R.string.app_how_to_update_version),String.format(getString(R.string.app_how_to_update_version_describe),getString(R.string.app_name),getString(R.string.app_name)),TYPE_3));
        commonProblems.add(new CommonProblemBean(getString(R.string.why_you_need_call_these_permissions),getString(R.string.why_you_need_call_these_permissions_describe),TYPE_3));

        // The adapter receives the list filled above, so rows appear in the order they were added.
        mCommonProblemAdapter=new CommonProblemAdapter(CommonProblemActivity.this,commonProblems);
        mBinding.commonProblemListView.setAdapter(mCommonProblemAdapter);
        mBinding.commonProblemListView.setOnItemClickListener((parent, view, position, id) -> {
            // When Utils.getClickShake returns true for the view, the tap is dropped before any
            // screen is started.
            if (Utils.getClickShake(view))
                return;
            // The cast holds because the adapter was built only from CommonProblemBean items.
            CommonProblemBean commonProblemBean= (CommonProblemBean) parent.getItemAtPosition(position);
            String problemTitle= commonProblemBean.getName();
            String problemDescribe= commonProblemBean.getDescribe();
            // A type other than TYPE_3 matches no case, so that row's tap would do nothing.
            switch (commonProblemBean.getType()){
                case TYPE_3://跳转到问题描述界面
                    Intent intent =new Intent(CommonProblemActivity.this, ProblemDescriptionActivity.class);
                    // The title and answer travel as extras under "problemTitle" and
                    // "problemDescription"; the receiving screen has to read these same keys.
                    intent.putExtra("problemTitle",problemTitle);
                    intent.putExtra("problemDescription",problemDescribe);
                    startActivity(intent);
                    break;
            }
        });
    //快速上手点击事件
    mBinding.getStartedQuicklyCl.setOnClickListener(view->{
        if(Utils.getClickShake(view))
            return;
        Intent intent =new Intent(this, GetStartedQuicklyActivity.class);
        startActivity(intent);
    });
    //功能说明
        mBinding.featureDescriptionCl.setOnClickListener(view->{
            if(Utils.getClickShake(view))
                return;
            Intent intent =new Intent(this, FeatureDescriptionActivity.class);
            startActivity(intent);
        });
    }
    @Override
    protected  void onResume() {
        super.onResume();
        // Passes this activity to the base class again each time it returns to the foreground.
        setContext(this);
    }
}
