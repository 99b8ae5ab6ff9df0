/*
 * Builds the profile and settings screen, where the user sees their nickname, avatar, units, step
 * target and app version, and opens related screens. Units and the step target are changed through
 * a bottom dialog holding a single-choice wheel; confirming a choice saves it to shared
 * preferences, updates the row text and writes a matching command to the band over BLE. The step
 * target also updates today's targets in the database and posts an EventBus event. An app version
 * check runs when the data loads and again when the update row is tapped, with the waitReply flag
 * telling the two apart.
 */
package com.garvoro.matuofit.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.garvoro.base.BaseFragment;
import com.garvoro.kernel.DefaultConstants;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.DeviceUtils;
import com.garvoro.kernel.mutual.viewmodel.DeviceViewModel;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.BuildConfig;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.FragmentMineBinding;
import com.garvoro.matuofit.ui.device.CroppingActivity;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.ui.user.AboutActivity;
import com.garvoro.matuofit.ui.user.CommonProblemActivity;
import com.garvoro.matuofit.ui.user.ExportDataActivity;
import com.garvoro.matuofit.ui.user.FeedbackActivity;
import com.garvoro.matuofit.ui.user.UserInfoActivity;
import com.garvoro.matuofit.ui.user.WebViewActivity;
import com.garvoro.matuofit.util.AppStoreUtil;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.matuofit.util.glide.GlideUtils;
import com.garvoro.util.DateUtils;
import com.garvoro.util.DeviceInfoUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomDialog;
import com.garvoro.view.looview.LoopView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * One dialog at a time: each setter builds a new dialog only when this is null or no longer
     * showing.
     */
    private BottomDialog bottomDialog;
    /**
     * Reassigned by every dialog setter, so the confirm handlers read the selection from the wheel
     * built by the most recent call.
     */
    private View singleSelectView;
    private LoopView singleSelectLoop;
    /**
     * Display labels whose positions match the stored unit index: position 0 is metric, position 1
     * is imperial.
     */
    private List<String> unitList = new ArrayList<>();
    /**
     * Two temperature labels, indexed by the stored temperature unit in the same way.
     */
    private List<String> temperatureUnitList = new ArrayList<>();
    private DeviceViewModel mDeviceViewModel;
    private SqDataViewModel mSqDataViewModel;
    /**
     * True only while a version check started by a tap on the update row is waiting for its reply;
     * the observer clears it after any reply.
     */
    private boolean waitReply = false;

    /**
     * Inflates with the fragment's own layout inflater; BaseFragment exposes the result as
     * mBinding.
     */
    @Override
    protected FragmentMineBinding getViewBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    /**
     * Fills both label lists before any click can open a dialog that needs them, then connects the
     * rows to the shared click handler.
     */
    @Override
    protected void initView() {
        unitList.add(getString(R.string.metric));
        unitList.add(getString(R.string.imperial));
        temperatureUnitList.add("\u2103");
        temperatureUnitList.add("\u2109");

        mBinding.avatarIv.setOnClickListener(this::onClick);
        mBinding.minePersonalInfoRl.setOnClickListener(this::onClick);
        mBinding.mineUnitSettingRl.setOnClickListener(this::onClick);
        mBinding.mineTemperatureUnitRl.setOnClickListener(this::onClick);
        mBinding.mineStepTargetRl.setOnClickListener(this::onClick);
        mBinding.mineAppVersionRl.setOnClickListener(this::onClick);
        mBinding.mineUserAgreeCl.setOnClickListener(this::onClick);
        mBinding.privacyPolicy.setOnClickListener(this::onClick);
        mBinding.tvFeedback.setOnClickListener(this::onClick);
        mBinding.tvCommonProblem.setOnClickListener(this::onClick);
        mBinding.clCheckUpdates.setOnClickListener(this::onClick);
        // The export row has its own listener, with the same tap check as onClick.
        mBinding.llExportData.setOnClickListener(view -> {
            if (Utils.getClickShake(view)) {
                return;
            }
            showActivity(ExportDataActivity.class);
        });


    }

    /**
     * Both ViewModels are scoped to this fragment, so they live as long as the fragment does.
     */
    @Override
    protected void initData() {
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory())
                .get(SqDataViewModel.class);
        mDeviceViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory())
                .get(DeviceViewModel.class);
        // Resets the flag so the automatic check below only refreshes the label and red dot, with
        // no toast or store redirect.
        waitReply = false;
        mDeviceViewModel.getAppVersion(BuildConfig.VERSION_CODE);
    }

    /**
     * A non-null response with non-null data counts as a newer version; anything else, including a
     * null response, counts as up to date.
     */
    @Override
    protected void initDataObserver() {
        mDeviceViewModel.appVersionLiveData.observe(MineFragment.this, uriResponse -> {
            if (uriResponse != null && uriResponse.getData() != null) {
                mBinding.tvCheckUpdatesResult.setText(getString(R.string.new_version));
                mBinding.viewAppUpdateRedPoint.setVisibility(View.VISIBLE);
                // Only a check the user asked for leads on to the store page or a toast.
                if (waitReply) {
                    AppStoreUtil.toAppUpdate(requireContext());
                }
            } else {
                mBinding.tvCheckUpdatesResult.setText(getString(R.string.is_latest_version));
                mBinding.viewAppUpdateRedPoint.setVisibility(View.GONE);
                if (waitReply) {
                    showToast(getString(R.string.is_latest_version));
                }
            }
            waitReply = false;
        });

    }

    /**
     * Runs on every return to the screen, so edits made in the user info or avatar screens appear
     * without a manual refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        int stepTarget = (int) SpUtils.getInstance().getData("key_user_step_target", DefaultConstants.defaultStepTarget);
        mBinding.nicknameTv.setText(userInfoBean.getNickName());
        // The stored unit must be 0 or 1, because it indexes the two-entry unitList; the
        // temperature unit on the next line has the same range.
        mBinding.mineBaseUnitTv.setText(unitList.get(userInfoBean.getUnit()));
        mBinding.mineTemperatureUnitTv.setText(temperatureUnitList.get(userInfoBean.getTemperatureUnit()));
        mBinding.mineStepTargetTv.setText(String.valueOf(stepTarget));
        mBinding.mineAppVersionTv.setText("V" + DeviceInfoUtils.getAppVersionName(requireContext()));
        // An empty string is passed when no avatar path is stored, and the icon_default_avatar
        // resource serves as the placeholder image.
        String imageUlr = (String) SpUtils.getInstance().getData("sp_user_image", "");
        GlideUtils.getInstance().showCirclePic(requireActivity(), imageUlr, mBinding.avatarIv, R.mipmap.icon_default_avatar);
    }

    /**
     * Finds the row by comparing the view with each binding field in turn; a view that matches
     * none of them does nothing.
     */
    private void onClick(View v) {
        // Drops the tap whenever Utils.getClickShake returns true.
        if (Utils.getClickShake(v)) {
            return;
        }
        // The cropping screen is told by the typeName extra that the image is for the user's
        // avatar.
        if (mBinding.avatarIv.equals(v)) {
            Intent intent = new Intent(requireActivity(), CroppingActivity.class);
            intent.putExtra("typeName", "userAvatar");
            startActivity(intent);
        } else if (mBinding.minePersonalInfoRl.equals(v)) {
            showActivity(UserInfoActivity.class);
        } else if (mBinding.mineUnitSettingRl.equals(v)){
            setUnitDialog();
        } else if (mBinding.mineTemperatureUnitRl.equals(v)) {
            setTemperatureUnitDialog();
        } else if (mBinding.mineStepTargetRl.equals(v)) {
            setStepTargetDialog();
        } else if (mBinding.mineAppVersionRl.equals(v)) {
            showActivity(AboutActivity.class);
        } else if (mBinding.mineUserAgreeCl.equals(v)) {
            // JavaScript is turned off for the agreement page through an extra.
            Intent intent = new Intent(requireActivity(), WebViewActivity.class);
            intent.putExtra("titleName", getString(R.string.user_agreement));
            intent.putExtra("javaScript", false);
            // Language code "zh" picks the Chinese page; any other language gets the English one.
            // The privacy policy below follows the same rule.
            if (TextUtils.equals(AppUtils.getLanguage(), "zh")) {
                intent.putExtra("URL_NAME", "https://docs.example/open/UserAgreement_zh.html");
            } else {
                intent.putExtra("URL_NAME", "https://docs.example/open/UserAgreement_en.html");
            }
            startActivity(intent);
        } else if (mBinding.privacyPolicy.equals(v)) {
            Intent intent = new Intent(requireActivity(), WebViewActivity.class);
            intent.putExtra("titleName", getString(R.string.privacy));
            intent.putExtra("javaScript", false);
            if (TextUtils.equals(AppUtils.getLanguage(), "zh")) {
                intent.putExtra("URL_NAME", "https://docs.example/open/PrivacyPolicy_zh.html");
            } else {
                intent.putExtra("URL_NAME", "https://docs.example/open/PrivacyPolicy_en.html");
            }
            startActivity(intent);
        } else if (mBinding.tvFeedback.equals(v)) {
            showActivity(FeedbackActivity.class);
        } else if (mBinding.tvCommonProblem.equals(v)) {
            showActivity(CommonProblemActivity.class);
        } else if (mBinding.clCheckUpdates.equals(v)) {
            // Set before the request so the reply, when the observer sees it, is handled as
            // user-initiated.
            waitReply = true;
            mDeviceViewModel.getAppVersion(BuildConfig.VERSION_CODE);
        }
    }

    /**
     * The row stays non-clickable until the dialog is confirmed or cancelled.
     */
    private void setUnitDialog() {
        mBinding.mineUnitSettingRl.setClickable(false);
        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData
                ("key_app_user_info", UserInfoBean.class);
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoop.setDividerColor(Color.TRANSPARENT);
        singleSelectLoop.setNotLoop();
        singleSelectLoop.setItems(unitList);
        singleSelectLoop.setInitPosition(0);
        // The wheel opens on the stored unit, so with imperial saved it starts at position 1.
        singleSelectLoop.setCurrentPosition(userInfoBean.getUnit());
        // When a dialog is already showing, no new one is built and the wheel just set up is not
        // displayed.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(getActivity()).setView(singleSelectView).build();
            bottomDialog.setTitle(getString(R.string.unit_setting));
            // Confirm takes the selected position as the new unit index, saves the whole user info
            // JSON, then sends both units to the device in one command.
            bottomDialog.setConfirmClickListener(dialog -> {
                mBinding.mineBaseUnitTv.setText(unitList.get(singleSelectLoop.getSelectedItem()));
                userInfoBean.setUnit(singleSelectLoop.getSelectedItem());
                SpUtils.getInstance().saveJsonData("key_app_user_info", userInfoBean);
                mBinding.mineUnitSettingRl.setClickable(true);
                BleDataWriteUtils.getInstance().write(CommandUtils.unitSettingCommand(userInfoBean.getUnit(), userInfoBean.getTemperatureUnit()));
                // Other listeners learn of the unit change through this string event; the
                // temperature dialog posts none.
                EventBus.getDefault().post("event_unit_change");
            });
            bottomDialog.setCancelClickListener(dialog -> mBinding.mineUnitSettingRl.setClickable(true));
            bottomDialog.show();
        }
    }


    /**
     * Same flow as setUnitDialog, but it edits the temperature unit and leaves the distance unit
     * as it is.
     */
    private void setTemperatureUnitDialog() {
        mBinding.mineTemperatureUnitRl.setClickable(false);
        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData
                ("key_app_user_info", UserInfoBean.class);
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoop.setDividerColor(Color.TRANSPARENT);
        singleSelectLoop.setNotLoop();
        singleSelectLoop.setItems(temperatureUnitList);
        singleSelectLoop.setInitPosition(0);
        // Opens on the stored temperature unit, which must be 0 or 1.
        singleSelectLoop.setCurrentPosition(userInfoBean.getTemperatureUnit());
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(getActivity()).setView(singleSelectView).build();
            bottomDialog.setTitle(getString(R.string.temperature_setting));
            bottomDialog.setConfirmClickListener(dialog -> {
                mBinding.mineTemperatureUnitRl.setClickable(true);
                mBinding.mineTemperatureUnitTv.setText(temperatureUnitList.get(singleSelectLoop.getSelectedItem()));
                userInfoBean.setTemperatureUnit(singleSelectLoop.getSelectedItem());
                SpUtils.getInstance().saveJsonData("key_app_user_info", userInfoBean);
                // Uses the same command as the unit dialog, carrying the unchanged distance unit
                // with the new temperature unit.
                BleDataWriteUtils.getInstance().write(CommandUtils.unitSettingCommand(userInfoBean.getUnit(), userInfoBean.getTemperatureUnit()));
            });
            bottomDialog.setCancelClickListener(dialog -> mBinding.mineTemperatureUnitRl.setClickable(true));
            bottomDialog.show();
        }
    }


    /**
     * Offers step targets from 1000 to 30000 in steps of 1000. Confirming saves the target, syncs
     * it to the device and updates today's targets in the database.
     */
    private void setStepTargetDialog() {
        mBinding.mineStepTargetRl.setClickable(false);
        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData
                ("key_app_user_info", UserInfoBean.class);
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        int oldStepTarget = (int) SpUtils.getInstance().getData("key_user_step_target", DefaultConstants.defaultStepTarget);
        List<String> stepTargetList = new ArrayList<>();
        // Labels for the wheel, in the same order as targetValueList: 30 entries, "1000" at
        // position 0 up to "30000" at position 29.
        int i = 1;
        while (i <= 30) {
            stepTargetList.add(String.valueOf(i * 1000));
            i++;
        }

        // Numeric twins of the labels, used only to turn the saved target back into a wheel
        // position.
        List<Integer> targetValueList = new ArrayList<>();
        int j = 1;
        while (j <= 30) {
            targetValueList.add(j * 1000);
            j++;
        }

        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoop.setDividerColor(Color.TRANSPARENT);
        singleSelectLoop.setNotLoop();
        singleSelectLoop.setItems(stepTargetList);
        singleSelectLoop.setInitPosition(0);
        // A saved target of 8000 gives position 7. A saved target outside the 1000-step set gives
        // indexOf -1.
        singleSelectLoop.setCurrentPosition(targetValueList.indexOf(oldStepTarget));
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(getActivity()).setView(singleSelectView).build();
            bottomDialog.setTitle(getString(R.string.step_target));
            bottomDialog.setConfirmClickListener(dialog -> {
                mBinding.mineStepTargetRl.setClickable(true);
                // Turns the wheel position back into steps: position 9 gives (9 + 1) * 1000 =
                // 10000, the inverse of the list built above.
                int stepTarget = (singleSelectLoop.getSelectedItem() + 1) * 1000;
                SpUtils.getInstance().saveData("key_user_step_target", stepTarget);
                mBinding.mineStepTargetTv.setText(String.valueOf(stepTarget));
                // Saves the user info again without changes; the target itself is stored under its
                // own key.
                SpUtils.getInstance().saveJsonData("key_app_user_info", userInfoBean);
                // The agreement version is read from DeviceUtils and passed first into the user
                // info command, whose fields come from the stored profile plus the new step
                // target.
                int agreementVersion = DeviceUtils.getAgreementVersion();
                BleDataWriteUtils.getInstance().write(CommandUtils.userInfoCommand(agreementVersion, userInfoBean.getNickName(),
                        userInfoBean.getGender(), userInfoBean.getAge(), (int) userInfoBean.getHeight(),
                        userInfoBean.getWeight(), stepTarget, userInfoBean.getBirthdayYear(),
                        userInfoBean.getBirthdayMonth(), userInfoBean.getBirthdayDay()));
                // 更新数据库
                int distanceTarget = (int) SpUtils.getInstance().getData("key_user_distance_target", 15);
                // The other targets come from preferences, with defaults when unset, so the
                // database row gets the new step target and the current values of the rest.
                int consumptionTarget = (int) SpUtils.getInstance().getData("key_user_consumption_target", DefaultConstants.defaultConsumption);
                int exerciseTarget = (int) SpUtils.getInstance().getData("key_user_exercise_target", DefaultConstants.defaultExerciseDuration);
                int standingTarget = (int) SpUtils.getInstance().getData("key_user_standing_target", DefaultConstants.defaultStand);
                // Today's date, formatted by the shared DateUtils formatter, chooses the row that
                // updateByDateTarget changes.
                String currentDate = DateUtils.YYYY_MM_DD_DATA.format(System.currentTimeMillis());
                mSqDataViewModel.getDeviceInfoViewModel().updateByDateTarget(stepTarget, distanceTarget,
                        consumptionTarget, exerciseTarget, standingTarget, currentDate, 1);
                // Tells the home screen, through a string event, to refresh its step display.
                EventBus.getDefault().post("event_update_home_step");
            });
            // Cancel only makes the row clickable again and keeps the earlier target.
            bottomDialog.setCancelClickListener(dialog -> mBinding.mineStepTargetRl.setClickable(true));
            bottomDialog.show();
        }
    }

}
