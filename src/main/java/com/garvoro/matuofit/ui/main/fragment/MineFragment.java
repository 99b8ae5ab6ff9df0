/*
 * Shows the user's settings page, where each row opens another screen, a web page or a bottom
 * wheel dialog. onResume refreshes the displayed values from the user-info bean stored under
 * "key_user_info". The four wheel dialogs share one pattern and one set of fields. Each one
 * disables its row, loads the bean, inflates a fresh LoopView preset to the stored value and
 * opens. On confirm it writes the chosen index back into the bean, saves it and re-enables the
 * row. Except for the map choice, it also sends a command through NotifyWriteUtils. The stored
 * unit, temperature and map values are indices into the label lists built in initView.
 */
package com.garvoro.matuofit.ui.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenbeno.base.BaseFragment;
import com.zenbeno.util.SpUtils;
import com.zenbeno.view.BottomDialog;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.beans.UserInfoBean;
import com.garvoro.matuofit.ble.utils.CommandUtils;
import com.garvoro.matuofit.ble.utils.NotifyWriteUtils;
import com.garvoro.matuofit.databinding.FragmentMineBinding;
import com.garvoro.matuofit.ui.device.CroppingActivity;
import com.garvoro.matuofit.ui.user.AboutActivity;
import com.garvoro.matuofit.ui.user.CommonProblemActivity;
import com.garvoro.matuofit.ui.user.FeedbackActivity;
import com.garvoro.matuofit.ui.user.UserInfoActivity;
import com.garvoro.matuofit.ui.user.WebViewActivity;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.matuofit.util.GlideUtils;
import com.garvoro.matuofit.util.Utils;
import com.garvoro.matuofit.view.looview.LoopView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment<FragmentMineBinding> {
    /**
     * Display labels for the stored unit, with index 0 metric and 1 imperial. getUnit() is used
     * directly as an index into this list.
     */
    private List<String> unitList = new ArrayList<>();
    /**
     * Temperature labels, with index 0 Celsius and 1 Fahrenheit, looked up by
     * getTemperatureUnit().
     */
    private List<String> temperatureUnitList = new ArrayList<>();
    /**
     * Map labels looked up by getMapType(). The order added in initView decides which stored
     * number means which map.
     */
    private List<String> mapList = new ArrayList<>();
    /**
     * Shared by all four wheel dialogs and replaced each time one opens. The confirm handlers read
     * singleSelectLoop when they are pressed, not when they are built, so it must still be the
     * loop inside the dialog that is showing.
     */
    private View singleSelectView;
    private LoopView singleSelectLoop;
    /**
     * One dialog field reused across the settings. A new dialog is built and shown only when none
     * is showing, so a tap while one is open shows nothing new.
     */
    private BottomDialog bottomDialog;
    private QMUITipDialog mTipDialog;

    @Override
    protected FragmentMineBinding getViewBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        unitList.add(getString(R.string.metric));
        unitList.add(getString(R.string.imperial));
        temperatureUnitList.add("℃");
        temperatureUnitList.add("℉");
        mapList.add(getString(R.string.google_map));
        mapList.add(getString(R.string.gaode_maps));

        // Loading-style tip dialog made non-cancelable, so back presses and outside taps do not
        // dismiss it.
        mTipDialog = new QMUITipDialog.Builder(mBaseActivity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);

        // Every row routes to the single onClick below, which tells the views apart with equals.
        mBinding.avatarIv.setOnClickListener(this::onClick);
        mBinding.minePersonalInfoRl.setOnClickListener(this::onClick);
        mBinding.mineUnitSettingRl.setOnClickListener(this::onClick);
        mBinding.mineTemperatureUnitRl.setOnClickListener(this::onClick);
        mBinding.mineStepTargetRl.setOnClickListener(this::onClick);
        mBinding.mineAppVersionRl.setOnClickListener(this::onClick);
        mBinding.mineUserAgreeCl.setOnClickListener(this::onClick);
        mBinding.privacyPolicy.setOnClickListener(this::onClick);
        mBinding.mineMapRl.setOnClickListener(this::onClick);
        mBinding.tvFeedback.setOnClickListener(this::onClick);
        mBinding.tvCommonProblem.setOnClickListener(this::onClick);
    }

    @Override
    protected void initDataObserver() {

    }

    @Override
    protected void initData() {

    }

    private void onClick(View v){
        // When Utils.getNotContactClick() returns true, the tap is dropped before any branch runs.
        if (Utils.getNotContactClick()) {
            return;
        }

        if (mBinding.avatarIv.equals(v)){
            // Passes typeName "userAvatar" as the only extra to the cropping screen.
            Intent intent = new Intent(requireActivity(), CroppingActivity.class);
            intent.putExtra("typeName","userAvatar");
            startActivity(intent);
        }else if (mBinding.minePersonalInfoRl.equals(v)){
            //用户
            showActivity(UserInfoActivity.class);
        }else if (mBinding.mineUnitSettingRl.equals(v)){
            //单位
            setUnitDialog();
        }else if (mBinding.mineTemperatureUnitRl.equals(v)){
            //温度单位
            setTemperatureUnitDialog();
        }else if (mBinding.mineStepTargetRl.equals(v)){
            //步数目标
            setStepTargetDialog();
        }else if (mBinding.mineAppVersionRl.equals(v)){
            //关于应用
            showActivity(AboutActivity.class);
        }else if (mBinding.mineUserAgreeCl.equals(v)){
            //用户协议
            Intent intent = new Intent(requireActivity(), WebViewActivity.class);
            // Opens the agreement page with the javaScript extra false. The address is the Chinese
            // page only when Utils.getLanguage() equals "zh", and the English page otherwise.
            intent.putExtra("titleName",getString(R.string.user_agreement));
            intent.putExtra("javaScript",false);
            if (TextUtils.equals(Utils.getLanguage(),"zh")) {
                intent.putExtra("URL_NAME","https://docs.vendor.example/open/UserAgreement_zh.html");
            }else {
                intent.putExtra("URL_NAME","https://docs.vendor.example/open/UserAgreement_en.html");
            }
            startActivity(intent);
        }else if (mBinding.privacyPolicy.equals(v)){
            //隐私协议
            Intent intent = new Intent(requireActivity(), WebViewActivity.class);
            // Follows the same pattern as the agreement branch: title, javaScript false, and a
            // Chinese or English address chosen by language.
            intent.putExtra("titleName",getString(R.string.privacy));
            intent.putExtra("javaScript",false);
            if (TextUtils.equals(Utils.getLanguage(),"zh")) {
                intent.putExtra("URL_NAME","https://docs.vendor.example/open/PrivacyPolicy_zh.html");
            }else {
                intent.putExtra("URL_NAME","https://docs.vendor.example/open/PrivacyPolicy_en.html");
            }
            startActivity(intent);
        }else if(mBinding.mineMapRl.equals(v)){
            //地图
            chooseMapDialog();
        }else if (mBinding.tvFeedback.equals(v)){
            //反馈
            showActivity(FeedbackActivity.class);
        }else if (mBinding.tvCommonProblem.equals(v)){
            //常见问题
            showActivity(CommonProblemActivity.class);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored bean on every resume so that edits made on other screens appear.
        // This assumes a bean is stored, and that its unit, temperature and map values are 0 or 1,
        // since they index the two-entry label lists.
        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class);
        mBinding.nicknameTv.setText(userInfoBean.getNickName());
        mBinding.mineBaseUnitTv.setText(unitList.get(userInfoBean.getUnit()));
        mBinding.mineTemperatureUnitTv.setText(temperatureUnitList.get(userInfoBean.getTemperatureUnit()));
        mBinding.mineStepTargetTv.setText(String.valueOf(userInfoBean.getStepTarget()));
        mBinding.mineAppVersionTv.setText(AppUtils.getAppVersionName());
        mBinding.mineMapTypeTv.setText(mapList.get(userInfoBean.getMapType()));
        String pictureUrl = (String) SpUtils.getInstance().getData("sp_user_image","");
        GlideUtils.getInstance().showCirclePic(requireActivity(),pictureUrl,mBinding.avatarIv,R.mipmap.icon_default_avatar);
    }

    private void setUnitDialog(){
        // Disabling the row blocks repeat taps while the dialog is up. Only the confirm and cancel
        // handlers turn it back on.
        mBinding.mineUnitSettingRl.setClickable(false);
        // Loaded fresh for each dialog and captured by the confirm handler, which saves the whole
        // bean back under the same key.
        final UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class);
        //单位设置
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop,null,false);
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        // Wheel setup shared by all four dialogs: divider colour 0, no wrap-around, labels from
        // the list, and the stored value preselected.
        singleSelectLoop.setDividerColor(0);
        singleSelectLoop.setNotLoop();
        singleSelectLoop.setItems(unitList);//初始化数据
        singleSelectLoop.setInitPosition(0);//第一个显示的位置
        singleSelectLoop.setCurrentPosition(userInfoBean.getUnit());
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(getActivity())
                    .setView(singleSelectView)
                    .build();
            bottomDialog.setTitle(getString(R.string.unit_setting));
            bottomDialog.setConfirmClickListener(dialog -> {
                mBinding.mineBaseUnitTv.setText(unitList.get(singleSelectLoop.getSelectedItem()));
                userInfoBean.setUnit(singleSelectLoop.getSelectedItem());
                SpUtils.getInstance().saveJsonData("key_user_info", userInfoBean);
                mBinding.mineUnitSettingRl.setClickable(true);
                // The device command carries both the unit and the temperature unit, so it is
                // built from the bean after the change.
                NotifyWriteUtils.getInstance().write(CommandUtils.unitSettingCommand(userInfoBean.getUnit(),userInfoBean.getTemperatureUnit()));
            });
            // Cancel only re-enables the row, leaving the stored bean unchanged.
            bottomDialog.setCancelClickListener((dialog) -> mBinding.mineUnitSettingRl.setClickable(true));
            bottomDialog.show();
        }
    }

    private void setTemperatureUnitDialog(){
        mBinding.mineTemperatureUnitRl.setClickable(false);
        final UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class);
        //温度单位设置
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop,null,false);
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoop.setDividerColor(0);
        singleSelectLoop.setNotLoop();
        singleSelectLoop.setItems(temperatureUnitList);//初始化数据
        singleSelectLoop.setInitPosition(0);//第一个显示的位置
        singleSelectLoop.setCurrentPosition(userInfoBean.getTemperatureUnit());
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(getActivity())
                    .setView(singleSelectView)
                    .build();
            bottomDialog.setTitle(getString(R.string.temperature_unit));
            bottomDialog.setConfirmClickListener(dialog -> {
                mBinding.mineTemperatureUnitRl.setClickable(true);
                mBinding.mineTemperatureUnitTv.setText(temperatureUnitList.get(singleSelectLoop.getSelectedItem()));
                userInfoBean.setTemperatureUnit(singleSelectLoop.getSelectedItem());
                SpUtils.getInstance().saveJsonData("key_user_info", userInfoBean);
                // Sends the same combined unit command as setUnitDialog. It then posts the string
                // "sync_weather" on the default EventBus so that its subscribers learn the
                // temperature unit changed.
                NotifyWriteUtils.getInstance().write(CommandUtils.unitSettingCommand(userInfoBean.getUnit(),userInfoBean.getTemperatureUnit()));
                EventBus.getDefault().post("sync_weather");
            });
            bottomDialog.setCancelClickListener((dialog) -> mBinding.mineTemperatureUnitRl.setClickable(true));
            bottomDialog.show();
        }
    }

    private void setStepTargetDialog(){
        mBinding.mineStepTargetRl.setClickable(false);
        final UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class);
        //步数目标
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop,null,false);
        List<String> list = new ArrayList<>();
        List<Integer> valueList = new ArrayList<>();
        // Builds 50 options, 1000 to 50000 in steps of 1000, both as labels and as numbers at
        // matching indices.
        for (int i = 1; i <= 50 ; i++) {
            list.add(String.valueOf(i*1000));
        }
        for (int i = 1; i <= 50 ; i++) {
            valueList.add(i*1000);
        }
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoop.setDividerColor(0);
        singleSelectLoop.setNotLoop();
        singleSelectLoop.setItems(list);//初始化数据
        singleSelectLoop.setInitPosition(0);//第一个显示的位置
        // Preselects by value, so a target of 8000 is found at index 7. A target missing from the
        // list makes indexOf return -1.
        singleSelectLoop.setCurrentPosition(valueList.indexOf(userInfoBean.getStepTarget()));
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(getActivity())
                    .setView(singleSelectView)
                    .build();
            bottomDialog.setTitle(getString(R.string.step_target));
            bottomDialog.setConfirmClickListener(dialog -> {
                mBinding.mineStepTargetRl.setClickable(true);
                // Turns the index back into steps, the inverse of the list built above: index 7
                // gives (7 + 1) * 1000 = 8000.
                userInfoBean.setStepTarget((singleSelectLoop.getSelectedItem()+1)*1000);
                mBinding.mineStepTargetTv.setText(String.valueOf(userInfoBean.getStepTarget()));
                SpUtils.getInstance().saveJsonData("key_user_info",userInfoBean);
                // The step target is sent in the full user-info command rather than the unit
                // command.
                NotifyWriteUtils.getInstance().write(CommandUtils.userInfoCommand(userInfoBean));
            });
            bottomDialog.setCancelClickListener((dialog) -> mBinding.mineStepTargetRl.setClickable(true));
            bottomDialog.show();
        }
    }
    private void chooseMapDialog(){
        mBinding.mineMapRl.setClickable(false);
        final UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class);
        //地图
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop,null,false);
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoop.setDividerColor(0);
        singleSelectLoop.setNotLoop();
        singleSelectLoop.setItems(mapList);//初始化数据
        singleSelectLoop.setInitPosition(0);//第一个显示的位置
        singleSelectLoop.setCurrentPosition(userInfoBean.getMapType());
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(getActivity())
                    .setView(singleSelectView)
                    .build();
            bottomDialog.setTitle(getString(R.string.map));
            bottomDialog.setConfirmClickListener(dialog -> {
                mBinding.mineMapTypeTv.setText(mapList.get(singleSelectLoop.getSelectedItem()));
                userInfoBean.setMapType(singleSelectLoop.getSelectedItem());
                // The map choice is only saved in the local bean; no device command is sent.
                SpUtils.getInstance().saveJsonData("key_user_info", userInfoBean);
                mBinding.mineMapRl.setClickable(true);
            });
            bottomDialog.setCancelClickListener((dialog) -> mBinding.mineMapRl.setClickable(true));
            bottomDialog.show();
        }
    }
}
