/*
 * Drives the home health dashboard. It reads today's steps, sleep, heart rate, blood oxygen, blood
 * pressure and weight through the shared data view model, and each result list is drawn by a
 * LiveData observer into cards and line charts. refreshUI stamps nowDate and fires every query.
 * Several observers then query device info, whose observer sets the matching update-time label.
 * String events on EventBus re-run single queries after the watch uploads data, and
 * pull-to-refresh writes BLE sync commands chosen from the cached capabilities in infoBean.
 */
package com.garvoro.matuofit.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.garvoro.base.BaseFragment;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.RecordBean;
import com.garvoro.db.bean.SleepRecordBean;
import com.garvoro.db.bean.TodayStepsBean;
import com.garvoro.db.bean.WeightData;
import com.garvoro.kernel.DefaultConstants;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.DeviceBindInfo;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.bean.DeviceSupportFunBean;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.mutual.viewmodel.DeviceViewModel;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.kernel.net.bean.WeatherNowBean;
import com.garvoro.kernel.net.weather.WeatherState;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.FragmentHealthBinding;
import com.garvoro.matuofit.ui.device.PermissionActivity;
import com.garvoro.matuofit.ui.device.ScanDeviceActivity;
import com.garvoro.matuofit.ui.device.TargetHistoryActivity;
import com.garvoro.matuofit.ui.device.bean.PermissionBean;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.ui.main.exercise.ExerciseListActivity;
import com.garvoro.matuofit.ui.main.function.BloodOxygenActivity;
import com.garvoro.matuofit.ui.main.function.BloodPressureActivity;
import com.garvoro.matuofit.ui.main.function.ExerciseRecordActivity;
import com.garvoro.matuofit.ui.main.function.HeartRateActivity;
import com.garvoro.matuofit.ui.main.function.SleepActivity;
import com.garvoro.matuofit.ui.main.function.StepActivity;
import com.garvoro.matuofit.ui.main.function.SummaryActivity;
import com.garvoro.matuofit.ui.main.function.WeightActivity;
import com.garvoro.matuofit.ui.main.function.WeightTargetActivity;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.matuofit.util.ChartInitDataUtlis;
import com.garvoro.matuofit.util.PermissionListUtil;
import com.garvoro.matuofit.util.bean.ChartInitDataBean;
import com.garvoro.util.DateUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.garvoro.util.converter.KGUnitConverter;
import com.garvoro.util.converter.KMUnitConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener itself, so the refresh layout calls onRefresh on this fragment once
 * initView registers it.
 */
public class HealthFragment extends BaseFragment<FragmentHealthBinding> implements OnRefreshListener {
    /**
     * Cached device description read from SharedPreferences by initDeviceUI; stays null until a
     * bonded device with stored info is seen, and onClick and initDeviceRecord both check it for
     * null before reading capabilities.
     */
    private DeviceInfoBean infoBean;
    /**
     * Source of every health query; its sub-view-models own the LiveData fields observed in
     * initDataObserver, so it must be created before that method runs.
     */
    private SqDataViewModel mSqDataViewModel;
    /**
     * Used only to send the device activation request after a bind succeeds; its response LiveData
     * is observed but ignored.
     */
    private DeviceViewModel mDeviceViewModel;

    /**
     * Key for every date query and the extra passed to detail screens; it is recomputed only in
     * refreshUI, so after midnight it keeps the old day until a refresh or a matching event runs.
     */
    private String nowDate; /* 当前日期 */

    @Override
    protected FragmentHealthBinding getViewBinding() {
        return FragmentHealthBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        // Each view model comes from its own factory and is scoped to this fragment, so it lives
        // as long as the fragment and not the activity.
        mDeviceViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        // getData returns Object, so the stored step target is cast to int; the default constant
        // applies when nothing has been saved.
        int StepTarget = (int) SpUtils.getInstance().getData("key_user_step_target", DefaultConstants.defaultStepTarget);
        // The layout is used for pull-to-refresh only, so load-more is switched off.
        mBinding.refreshHomeLayout.setEnableLoadMore(false);
        // Every card shares one private onClick, which picks its action by comparing the clicked
        // view with each binding field.
        mBinding.homeAddDeviceTv.setOnClickListener(this::onClick);
        mBinding.clHomeStep.setOnClickListener(this::onClick);
        mBinding.rlActivity.setOnClickListener(this::onClick);
        mBinding.homeSleepRl.setOnClickListener(this::onClick);
        mBinding.homeHeartRateRl.setOnClickListener(this::onClick);
        mBinding.homeBloodOxygenRl.setOnClickListener(this::onClick);
        mBinding.homeBloodPressureRl.setOnClickListener(this::onClick);
        mBinding.homeExerciseRecordBtn.setOnClickListener(this::onClick);
        mBinding.homeSportsCl.setOnClickListener(this::onClick);
        mBinding.homeWeightRl.setOnClickListener(this::onClick);
        mBinding.clSetWeightTarget.setOnClickListener(this::onClick);
        // Shows the stored target at once; updateStepData rewrites it from the same preference
        // each time step data arrives.
        mBinding.tvHomeStepTarget.setText(String.valueOf(StepTarget));
        mBinding.refreshHomeLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Registers for the String and WeatherNowBean events handled at the bottom; EventBus
        // rejects a second registration of the same object, so this must run once per instance,
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Loads everything once on startup; later loads come from onResume, pull-to-refresh and
        // events.
        refreshUI();
    }

    @Override
    protected void initDataObserver() {
        // The activation request is sent from receiveEvent on event_bind_success, and its result
        // is not acted on here.
        mDeviceViewModel.activateDeviceLiveData.observe(this, (response) -> {
        });
        // Fed by the findByDateList(type, date) calls made inside the sleep and record observers,
        // so update-time labels arrive after the data they describe.
        mSqDataViewModel.getDeviceInfoViewModel().findDeviceInfoLiveData.observe(this, this::updateDeviceInfo);

        mSqDataViewModel.getTodayStepsViewModel().findTodayStepsBeanLiveData.observe(this, this::updateStepData);
        mSqDataViewModel.getSleepRecordViewModel().findSleepRecordBeanLiveData.observe(this, this::updateSleepData);

        // The three record queries share one sub-view-model but publish to separate LiveData
        // fields, so each chart updates on its own.
        mSqDataViewModel.getRecordViewModel().findHeartRateRecordBeanLiveData.observe(this, this::updateHeartRateData);
        mSqDataViewModel.getRecordViewModel().findBloodOxygenRecordBeanLiveData.observe(this, this::updateBloodOxygenData);
        mSqDataViewModel.getRecordViewModel().findBloodPressRecordBeanLiveData.observe(this, this::updateBloodPressData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads steps, weight and permissions on each return to the screen, so changes made in
        // detail or settings screens show up; the queries reuse the nowDate set by the last
        // refreshUI.
        getCurrentStepData();
        refreshWeightRecord();
        permissionList();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so no event handler can touch the binding once the fragment is
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Gate for device sync: true while a sync may start, cleared when one starts, and set back
     * only by the 10-second timer in onRefresh.
     */
    private boolean isRefresh = true;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The timer is posted on every pull, even when no sync starts; after 10 seconds it stops
        // the spinner and re-arms isRefresh, so at most one sync runs per 10-second window.
        refreshLayout.getLayout().postDelayed(() -> {
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
            isRefresh = true;
        }, 10 * 1000);
        // A sync only starts when the device is connected and no earlier sync is still inside its
        // window; refreshUI also re-reads the local data at once.
        if (BleOperateUtils.getInstance().isConnect() && isRefresh) {
            isRefresh = false;
            initDeviceRecord();
            refreshUI();
        } else {
            // finishRefresh(0) stops the spinner with no delay when there is nothing to sync.
            mBinding.refreshHomeLayout.finishRefresh(0);
        }
    }

    private void onClick(View view) {
        // Returns at once when getClickShake reports true for this view, so the matching branch
        // below does not run.
        if (Utils.getClickShake(view)) return;
        // Add-device branch with three outcomes: connected and bonded shows a toast, not bonded
        // opens the scan screen, and bonded but not connected does nothing.
        if (mBinding.homeAddDeviceTv.equals(view)) {/*添加腕带*/
            DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
            if (BleOperateUtils.getInstance().isConnect() && deviceBindInfo != null && deviceBindInfo.isBonded()) {
                showToast(getString(R.string.device_connected));
                return;
            } else if (deviceBindInfo == null || !deviceBindInfo.isBonded()) {
                startActivity(new Intent(mBaseActivity, ScanDeviceActivity.class));
            }
        } else if (mBinding.clHomeStep.equals(view)) {/*步数*/
            // The sync command is sent only when the device reports step support, but the screen
            // opens either way.
            if (infoBean != null && infoBean.getDeviceSupportFunBean().isStep()) {
                BleDataWriteUtils.getInstance().write(CommandUtils.syncStepDataCommand(1));/*启动同步*/
            }
            // showIntent passes nowDate as an extra, so the detail screen opens on the same day as
            // the dashboard.
            showIntent(StepActivity.class);
        } else if (mBinding.rlActivity.equals(view)) {/*活动总结*/
            if (infoBean != null && infoBean.getDeviceSupportFunBean().isStep()) {
                BleDataWriteUtils.getInstance().write(CommandUtils.syncStepDataCommand(1));/*启动同步*/
            }
            showIntent(SummaryActivity.class);
        } else if (mBinding.homeSleepRl.equals(view)) {/*睡眠*/
            showIntent(SleepActivity.class);
        } else if (mBinding.homeHeartRateRl.equals(view)) {/*心率*/
            showIntent(HeartRateActivity.class);
        } else if (mBinding.homeBloodOxygenRl.equals(view)) {/*血氧*/
            showIntent(BloodOxygenActivity.class);
        } else if (mBinding.homeBloodPressureRl.equals(view)) { /*血压*/
            showIntent(BloodPressureActivity.class);
        } else if (mBinding.homeExerciseRecordBtn.equals(view)) {/*运动记录*/
            // Same pattern for exercise records, gated on motion support instead of step support.
            if (infoBean != null && infoBean.getDeviceSupportFunBean().isMotion()) {
                BleDataWriteUtils.getInstance().write(CommandUtils.syncSportsDataCommand(1));/*启动同步*/
            }
            // Started with a plain intent, so unlike showIntent no date extra is put in.
            startActivity(new Intent(mBaseActivity, ExerciseRecordActivity.class));
        } else if (mBinding.homeSportsCl.equals(view)) {  /*运动*/
            // These last three screens are opened through showActivity instead of showIntent, so
            // nowDate is not added to an intent here.
            showActivity(ExerciseListActivity.class);
        } else if (mBinding.homeWeightRl.equals(view)) {/*体重*/
            showActivity(WeightActivity.class);
        } else if (mBinding.clSetWeightTarget.equals(view)) {/*体重目标*/
            showActivity(WeightTargetActivity.class);
        }
    }


    /**
     * Order matters: nowDate must be set first, because initDeviceUI shows it and every query
     * below takes it as its date key.
     */
    private void refreshUI() {
        nowDate = DateUtils.YYYY_MM_DD_DATA.format(new Date());

        // Runs before the queries so infoBean is fresh when the cards are hidden or shown for the
        // device's capabilities.
        initDeviceUI();
        getSleepData();/*获取睡眠*/
        getHeartRate();/*心率数据*/
        getBloodOxygen();/*血氧*/
        getBloodPress();/*血压*/
        getCurrentStepData();/*步数*/
        refreshWeightRecord();/*体重*/
    }


    /**
     * Builds a new formatter on each call, with the pattern taken from a string resource; the
     * English locale keeps locale-sensitive fields from following the device language.
     */
    public SimpleDateFormat getMMddhhmmData() {
        return new SimpleDateFormat(getString(R.string.mm_dd_hh_mm), Locale.ENGLISH);
    }

    private void getCurrentStepData() {
        // Asynchronous; the result lands in updateStepData through findTodayStepsBeanLiveData.
        mSqDataViewModel.getTodayStepsViewModel().findByDataList(nowDate);
    }

    private void getSleepData() {
        mSqDataViewModel.getSleepRecordViewModel().findByDateList(nowDate);
    }

    /**
     * The heart-rate, blood-oxygen and blood-pressure queries differ only in the integer type
     * argument; each result is delivered on its own observer.
     */
    private void getHeartRate() {
        mSqDataViewModel.getRecordViewModel().findByDateList(nowDate, 1);
    }

    private void getBloodOxygen() {
        mSqDataViewModel.getRecordViewModel().findByDateList(nowDate, 2);
    }

    private void getBloodPress() {
        mSqDataViewModel.getRecordViewModel().findByDateList(nowDate, 3);
    }

    /**
     * 刷新体重数据
     */
    private void refreshWeightRecord() {
        // Falls back to a default UserInfoBean when none is stored, so the converter always
        // receives a unit value.
        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        if (userInfoBean == null) userInfoBean = new UserInfoBean();
        KGUnitConverter.UnitConvert convert = KGUnitConverter.getInstance().getConvert(requireContext(), userInfoBean.getUnit());

        // Read synchronously, unlike the other metrics; the code below expects a non-null
        // WeightData.
        WeightData weightData = mSqDataViewModel.getWeightViewModel().getWeightDetailDataByDateList(nowDate);
        // A weight of zero or less shows 0 and clears the time; otherwise the stored weight is
        // converted to the user's unit and stamped with its update time.
        if (weightData.getWeight() <= 0) {
            mBinding.tvWeight.setText(AppUtils.formatDoubleOne(0.00));
            mBinding.tvWeightTime.setText("");
        } else {
            mBinding.tvWeight.setText(AppUtils.formatDoubleOne(convert.value(weightData.getWeight())));
            mBinding.tvWeightTime.setText(getMMddhhmmData().format(weightData.getUpdateTime()));
        }
        mBinding.tvWeightUnit.setText(convert.unit());
        // All three weight sub-panels are hidden first, then exactly one is revealed below.
        mBinding.clSetWeightTarget.setVisibility(View.INVISIBLE);
        mBinding.clWeightTargetStatus.setVisibility(View.INVISIBLE);
        mBinding.tvWeightNoData.setVisibility(View.INVISIBLE);
        // Chooses the panel: no weight shows the no-data text, a weight with a zero target shows
        // the set-target button, and otherwise target progress is shown.
        if (weightData.getWeight() == 0f) {
            mBinding.tvWeightNoData.setVisibility(View.VISIBLE);
        } else if (weightData.getTarget() == 0f) {
            mBinding.clSetWeightTarget.setVisibility(View.VISIBLE);
        } else {
            //已设置目标
            mBinding.clWeightTargetStatus.setVisibility(View.VISIBLE);
            // Both values are signed distances from the start weight; for example, start 80,
            // target 70 and current 75 give eventual -10 and progress -5.
            double eventual = weightData.getTarget() - weightData.getInitWeight();
            double progress = weightData.getWeight() - weightData.getInitWeight();
            // A negative eventual means a loss goal, so only downward progress counts; with the
            // same start and target, a current weight of 82 gives progress +2, which is clamped to
            // 0.
            if (eventual < 0) {
                mBinding.tvWeightStatus.setText(getString(R.string.weight_loss));
                progress = progress < 0 ? progress : 0;
            } else {
                mBinding.tvWeightStatus.setText(getString(R.string.gaining_weight));
                progress = progress > 0 ? progress : 0;
            }
            // Values are multiplied by 100 so the integer progress bar keeps two decimals; in the
            // example, max is 1000 and progress 500, a half-full bar; truncation drops any finer
            // part.
            int max = Math.abs((int) (eventual * 100));
            int pro = Math.abs((int) (progress * 100));
            mBinding.pbWeightTarget.setMax(max);
            mBinding.pbWeightTarget.setProgress(pro);

            mBinding.clWeightTargetStatus.setVisibility(View.VISIBLE);
            // Start and target weights go through the same converter as the current weight, so all
            // three figures share the unit shown in tvWeightUnit.
            mBinding.tvStartWeight.setText(AppUtils.formatDoubleOne(convert.value(weightData.getInitWeight())));
            mBinding.tvWeightTarget.setText(AppUtils.formatDoubleOne(convert.value(weightData.getTarget())));
        }
    }


    /**
     * The raw Class lets any activity class be opened; the date is stored under
     * TargetHistoryActivity.dateFormat, the key detail screens read it from.
     */
    private void showIntent(Class activity) {
        Intent intent = new Intent(requireActivity(), activity);
        intent.putExtra(TargetHistoryActivity.dateFormat, nowDate);
        startActivity(intent);
    }


    /**
     * 同步设备数据
     */
    private void initDeviceRecord() {
        // With no cached device info the capabilities are unknown, so no command is sent.
        if (infoBean == null) {
            return;
        }
        // One write goes out per supported capability, and sleep sends two commands, current and
        // history; the order of writes is the order the calls appear here.
        DeviceSupportFunBean fun = infoBean.getDeviceSupportFunBean();
        if (fun.isStep()) {
            BleDataWriteUtils.getInstance().write(CommandUtils.syncCurrentStepDataCommand());/*启动同步*/
        }
        if (fun.isSleep()) {
            BleDataWriteUtils.getInstance().write(CommandUtils.syncCurrentSleepDataCommand());/*启动同步*/
            BleDataWriteUtils.getInstance().write(CommandUtils.syncSleepDataCommand(1));/*启动同步*/
        }
        if (fun.isHr()) {
            BleDataWriteUtils.getInstance().write(CommandUtils.syncHeartRateDataCommand(1));/*启动同步*/
        }
        if (fun.isBloodPressure()) {
            BleDataWriteUtils.getInstance().write(CommandUtils.syncBloodPressureDataCommand(1));/*启动同步*/
        }
        if (fun.isBloodOxygen()) {
            BleDataWriteUtils.getInstance().write(CommandUtils.syncBloodOxygenDataCommand(1));/*启动同步*/
        }
        // The battery request is sent for every device with cached info, whatever its
        // capabilities.
        BleDataWriteUtils.getInstance().battery();
    }


    /**
     * Sets the header and card visibility for three states: bonded with cached info, bonded
     * without info, and not bonded.
     */
    private void initDeviceUI() {
        DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
        if (deviceBindInfo != null && deviceBindInfo.isBonded()) {
            mBinding.homeAddDeviceLl.setVisibility(View.GONE);
            mBinding.homeWeatherDateRl.setVisibility(View.VISIBLE);
            mBinding.homeDateTv.setText(nowDate);
            if (BleOperateUtils.getInstance().isConnect()) {
                mBinding.homeAddDeviceTv.setText(R.string.device_connected);
                mBinding.deviceTypeTv.setText(R.string.connected);
            } else {
                //蓝牙没有连接
                mBinding.homeAddDeviceTv.setText(R.string.device_not_connect);
                mBinding.deviceTypeTv.setText(R.string.not_connected);
            }
            // infoBean is reloaded from preferences on every call, so later clicks and syncs use
            // the latest stored capabilities.
            infoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
            if (infoBean != null) {
                DeviceSupportFunBean fun = infoBean.getDeviceSupportFunBean();
                mBinding.homeSleepRl.setVisibility(fun.isSleep() ? View.VISIBLE : View.GONE);
                mBinding.homeHeartRateRl.setVisibility(fun.isHr() ? View.VISIBLE : View.GONE);
                mBinding.homeBloodOxygenRl.setVisibility(fun.isBloodOxygen() ? View.VISIBLE : View.GONE);
                mBinding.homeBloodPressureRl.setVisibility(fun.isBloodPressure() ? View.VISIBLE : View.GONE);
                // Devices on the AB8918_ZHONG_KE platform always show the plain step card; other
                // devices show the activity-summary card, and only when they support steps.
                if (infoBean.getDevicePlatform() == DeviceInfoBean.DevicePlatformType.AB8918_ZHONG_KE.getCode()) {
                    mBinding.rlActivity.setVisibility(View.GONE);
                    mBinding.clHomeStep.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlActivity.setVisibility(fun.isStep() ? View.VISIBLE : View.GONE);
                    mBinding.clHomeStep.setVisibility(View.GONE);
                }
                // The return skips the fallback below, which is only for a bonded device with no
                // stored info.
                return;
            }
            // Bonded but no cached info: the step card is shown and the activity card hidden; the
            // metric cards keep whatever visibility they had before.
            mBinding.rlActivity.setVisibility(View.GONE);
            mBinding.clHomeStep.setVisibility(View.VISIBLE);
        } else {
            // Not bonded: the heart-rate, oxygen and pressure cards are hidden, and the sleep
            // card's visibility is left unchanged.
            mBinding.homeHeartRateRl.setVisibility(View.GONE);
            mBinding.homeBloodOxygenRl.setVisibility(View.GONE);
            mBinding.homeBloodPressureRl.setVisibility(View.GONE);

            mBinding.homeAddDeviceLl.setVisibility(View.VISIBLE);
            mBinding.homeWeatherDateRl.setVisibility(View.GONE);
            mBinding.homeAddDeviceTv.setText(R.string.add_wristband);
            mBinding.deviceTypeTv.setText(R.string.add_wristband);
            mBinding.rlActivity.setVisibility(View.GONE);
            mBinding.clHomeStep.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the first entry is used, chosen by storage type; the type codes match the first
     * argument of findByDateList in the observers: 2 from sleep, 3 from heart rate, 4 from blood
     * oxygen, 5 from blood pressure.
     */
    private void updateDeviceInfo(List<DeviceInfo> deviceInfoBeans) {
        if (!deviceInfoBeans.isEmpty()) {
            switch (deviceInfoBeans.get(0).getStorageType()) {
                case 2:/*睡眠*/
                    // getGetDataTime is read as epoch milliseconds for the Date constructor; the
                    // fixed range text applies only when the formatted string is empty.
                    String sleep = getMMddhhmmData().format(new Date(deviceInfoBeans.get(0).getGetDataTime()));
                    mBinding.tvSleepUpdateTime.setText(!TextUtils.isEmpty(sleep) ? sleep : "21:00-08:00");
                    break;
                case 3:/*心率*/
                    String heartRate = getMMddhhmmData().format(new Date(deviceInfoBeans.get(0).getGetDataTime()));
                    mBinding.tvHomeHrUpdateTime.setText(TextUtils.isEmpty(heartRate) ?
                            getMMddhhmmData().format(new Date()) :
                            getMMddhhmmData().format(new Date(deviceInfoBeans.get(0).getGetDataTime())));
                    break;
                case 4:/*血氧*/
                    String bloodOxygen = getMMddhhmmData().format(new Date(deviceInfoBeans.get(0).getGetDataTime()));
                    mBinding.tvBoUpdateTime.setText(TextUtils.isEmpty(bloodOxygen) ?
                            getMMddhhmmData().format(new Date()) :
                            getMMddhhmmData().format(new Date(deviceInfoBeans.get(0).getGetDataTime())));
                    break;
                case 5:/*血压*/
                    String bloodPressure = getMMddhhmmData().format(new Date(deviceInfoBeans.get(0).getGetDataTime()));
                    mBinding.tvHomeBpUpdateTime.setText(TextUtils.isEmpty(bloodPressure) ?
                            getMMddhhmmData().format(new Date()) :
                            getMMddhhmmData().format(new Date(deviceInfoBeans.get(0).getGetDataTime())));
                    break;
                default:
                    break;
            }
        } else {
            // An empty result gives the sleep label a fixed range text and the three record labels
            // the current time.
            mBinding.tvSleepUpdateTime.setText("21:00-08:00");
            mBinding.tvHomeHrUpdateTime.setText(getMMddhhmmData().format(new Date()));
            mBinding.tvBoUpdateTime.setText(getMMddhhmmData().format(new Date()));
            mBinding.tvHomeBpUpdateTime.setText(getMMddhhmmData().format(new Date()));
        }
    }


    /**
     * 首页数据
     */
    private void updateStepData(List<TodayStepsBean> data) {
        // Same unit fallback as refreshWeightRecord, but with the distance converter.
        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        if (userInfoBean == null) userInfoBean = new UserInfoBean();
        KMUnitConverter.UnitConvert convert = KMUnitConverter.getInstance().getConvert(requireContext(), userInfoBean.getUnit());

        // The target is re-read on each result, so a target changed in another screen shows up
        // with the next step update.
        int target = (int) SpUtils.getInstance().getData("key_user_step_target", DefaultConstants.defaultStepTarget);
        mBinding.tvHomeStepTarget.setText(String.valueOf(target));
        // Only a null list shows dashes everywhere; an empty list goes through the loop and shows
        // zero steps, with dashes where the checks below see zero.
        if (data == null) {
            mBinding.tvHomeStep.setText("--");
            mBinding.tvHomeStepSyncTime.setText("--");
            mBinding.tvHomeStepDistance.setText("--");
            mBinding.tvHomeStepCalorie.setText("--");
            mBinding.tvActivityStep.setText("--");
            mBinding.tvActivitySportDuration.setText("--");
            mBinding.tvActivityStand.setText("--");
            mBinding.tvActivityConsumption.setText("--");
            return;
        }
        // All rows for the day are summed; the int accumulators assume the daily totals fit in an
        // int.
        int step = 0;
        int distance = 0;
        int calorie = 0;
        int duration = 0;
        int stand = 0;
        for (TodayStepsBean bean : data) {
            distance += bean.getDistance();
            step += bean.getStep();
            duration += bean.getExerciseDuration();
            calorie += bean.getCalorie();
            stand += bean.getStand();
        }
        // Both sync-time labels show the moment the result arrived, not a time taken from the
        // data.
        mBinding.tvHomeActivitySyncTime.setText(getMMddhhmmData().format(System.currentTimeMillis()));
        mBinding.tvHomeStep.setText(String.valueOf(step));
        mBinding.tvActivityStep.setText(String.valueOf(step));
        // A zero duration or zero stand count shows dashes; stand is shown as a plain count
        // followed by H.
        mBinding.tvActivitySportDuration.setText(duration > 0 ? AppUtils.formatHourMinute2(duration) : "--");
        mBinding.tvActivityStand.setText(stand > 0 ? stand + "H" : "--");
        mBinding.tvHomeStepSyncTime.setText(getMMddhhmmData().format(System.currentTimeMillis()));
        // The distance sum is divided by 1000 before unit conversion; for example, 5234 becomes
        // 5.234, is passed through the converter, then formatted and given the converter's unit
        // suffix.
        mBinding.tvHomeStepDistance.setText(distance == 0 ? "--" : AppUtils.formatDouble(convert.value((float) distance / 1000)) + convert.unit());
        // In right-to-left layouts the calorie label goes before the number, so it reads in the
        // right order; the sum is divided by 1000 the same way as distance.
        if (AppUtils.isRtlLayout(requireContext())) {
            mBinding.tvHomeStepCalorie.setText(calorie == 0 ? "--" : getString(R.string.calorie) + AppUtils.formatInt((float) calorie / 1000));
            mBinding.tvActivityConsumption.setText(calorie == 0 ? "--" : getString(R.string.calorie) + AppUtils.formatInt((float) calorie / 1000));
        } else {
            mBinding.tvHomeStepCalorie.setText(calorie == 0 ? "--" : (AppUtils.formatInt((float) calorie / 1000) + getString(R.string.calorie)));
            mBinding.tvActivityConsumption.setText(calorie == 0 ? "--" : (AppUtils.formatInt((float) calorie / 1000) + getString(R.string.calorie)));
        }
    }

    /**
     * Sums deep, light and wake minutes over all records for the day; the date of the last record
     * is kept to query the sleep update time.
     */
    private void updateSleepData(List<SleepRecordBean> list) {
        if (!list.isEmpty()) {
            String dateFormat = null;
            int deep = 0, light = 0, awake = 0;
            for (SleepRecordBean item : list) {
                dateFormat = item.getDate();
                item.getStartTime();
                item.getEndTime();
                deep += item.getDeepTime();
                light += item.getLightTime();
                awake += item.getWakeTime();
            }
            // Type 2 reaches the sleep branch of updateDeviceInfo, which sets tvSleepUpdateTime.
            mSqDataViewModel.getDeviceInfoViewModel().findByDateList(2, dateFormat);
            // The total is split into hours and minutes by integer division and remainder; for
            // example, deep 95, light 200 and awake 10 make 305 minutes, shown as 5 and 5.
            mBinding.homeSleepHourTv.setText("" + ((deep + light + awake) / 60));
            mBinding.homeSleepMinutesTv.setText("" + ((deep + light + awake) % 60));
            mBinding.flexSlep.setVisibility(View.VISIBLE);
            mBinding.tvEmptySleep.setVisibility(View.GONE);

            // Totals over 60 minutes are shown as hours plus minutes, so deep 95 shows 1 hour 35;
            // 60 or less is shown in minutes only.
            if (deep > 60) {
                mBinding.tvDeepSleepTime.setText(getString(R.string.value_hour_value_mins, "" + (deep / 60), "" + (deep % 60)));
            } else {
                mBinding.tvDeepSleepTime.setText(getString(R.string.unit_min, deep + ""));
            }

            if (light > 60) {
                mBinding.tvLightSleepTime.setText(getString(R.string.value_hour_value_mins, "" + (light / 60), "" + (light % 60)));
            } else {
                mBinding.tvLightSleepTime.setText(getString(R.string.unit_min, light + ""));
            }

            if (awake > 60) {
                mBinding.tvEyeMovementTime.setText(getString(R.string.value_hour_value_mins, "" + (awake / 60), "" + (awake % 60)));
            } else {
                mBinding.tvEyeMovementTime.setText(getString(R.string.unit_min, awake + ""));
            }
            // Records whose three stages add up to zero still count as empty, so the empty view is
            // shown even though the list has entries.
            if (deep + light + awake > 0) {
                mBinding.flexSlep.setVisibility(View.VISIBLE);
                mBinding.tvEmptySleep.setVisibility(View.GONE);
            } else {
                mBinding.flexSlep.setVisibility(View.GONE);
                mBinding.tvEmptySleep.setVisibility(View.VISIBLE);
            }
        } else {
            // With no records the target and update-time labels are cleared, so no stale values
            // stay from an earlier day.
            mBinding.homeSleepHourTv.setText("" + 0);
            mBinding.homeSleepMinutesTv.setText("" + 0);

            mBinding.tvSleepTarget.setText("");
            mBinding.tvSleepUpdateTime.setText("");
            mBinding.flexSlep.setVisibility(View.GONE);
            mBinding.tvEmptySleep.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the latest heart-rate value and a smoothed line of the day's values; blood oxygen and
     * blood pressure follow the same pattern below with their own axis ranges.
     */
    private void updateHeartRateData(List<RecordBean> listData) {
        if (!listData.isEmpty()) {

            mBinding.chartLineHeartRate.setVisibility(View.VISIBLE);
            mBinding.llEmptyHeartRate.setVisibility(View.GONE);

            // The last list element is taken as the latest reading, so this depends on the query
            // returning records in time order.
            RecordBean record = listData.get(listData.size() - 1);
            mBinding.homeHeartRateDataTv.setText("" + record.getValue());
            // Type 3 reaches the heart-rate branch of updateDeviceInfo, which sets the update-time
            // label.
            mSqDataViewModel.getDeviceInfoViewModel().findByDateList(3, record.getDate());
            List<String> listDataX = ChartInitDataUtlis.getInstance().getDataX();

            // getChartData turns the records into one value per chart slot, and each slot's index
            // becomes its x position.
            List<ChartInitDataBean> chartInitDataBeanList = ChartInitDataUtlis.getInstance().getChartData(listData, false);
            ArrayList<Entry> listY = new ArrayList<>();
            for (int i = 0; i < chartInitDataBeanList.size(); i++) {
                listY.add(new Entry(i, chartInitDataBeanList.get(i).getValue()));

            }
            //获取x轴线
            XAxis xAxis = mBinding.chartLineHeartRate.getXAxis();
            // 设置轴线的位置
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // 设置是否开启轴线绘制
            xAxis.setEnabled(true);
            //设置网格线
            xAxis.setDrawGridLines(false);
            //设置轴文本的颜色
            xAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
            xAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
            xAxis.setLabelCount(5, true);
            //最小间隔
            xAxis.setGranularity(1);
            // x values are wrapped into the label list with a modulo; for example, with 24 labels,
            // x = 25 reads label 1.
            xAxis.setValueFormatter((value, axis) -> listDataX.get((int) (value % listDataX.size())));

            //获取Y轴线
            YAxis yAxis = mBinding.chartLineHeartRate.getAxisLeft();

            //设置Y轴中最小值
            yAxis.setAxisMinimum(0.5f);

            //设置Y轴中最大值
            yAxis.setAxisMaximum(200f);

            yAxis.setLabelCount(4);
            //设置字体大小
            yAxis.setTextSize(10);
            //设置网格虚线
            yAxis.enableGridDashedLine(20f, 10f, 0f);

            yAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
            yAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
            yAxis.setGridColor(getContext().getColor(R.color.color_A6A6A6));
            // Axis labels are cut to whole numbers, so a value of 72.8 is labelled 72.
            yAxis.setValueFormatter((value, axis) -> "" + (int) value);

            //不显示右侧Y轴
            mBinding.chartLineHeartRate.getAxisRight().setEnabled(false);

            //设置描述信息为空字符串
            Description des = new Description();
            des.setText("");
            mBinding.chartLineHeartRate.setDescription(des);

            //设置折线LineDataSet ，这里使用了ArrayList
            LineDataSet set = new LineDataSet(listY, "");

            //设置曲线颜色
            set.setColor(getContext().getColor(R.color.color_80FD455D));
            set.setLineWidth(2);

            //设置曲线上点的颜色
            set.setCircleColor(getContext().getColor(R.color.color_FD455D));
            set.setCircleRadius(2);

            set.setDrawCircleHole(false);//点不显示成空心的
            // 设置渐变填充
            set.setDrawFilled(true);
            set.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_home_heart_rate_chart));

            // 不显示折线上的数值
            set.setDrawValues(false);

            // 设置折线的样式为曲线
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // Values are not drawn, but integer formatting is set for them.
            set.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> "" + (int) value);

            //保存曲线数据到集合
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            //通过折线数据集集合创建出LineData，最终给到图表中显示。
            LineData data = new LineData(dataSets);
            mBinding.chartLineHeartRate.setData(data);
            mBinding.chartLineHeartRate.getLegend().setEnabled(false);
            // Touch is disabled so the preview chart cannot be panned or zoomed.
            mBinding.chartLineHeartRate.setTouchEnabled(false);

            //最后通知图表刷新
            mBinding.chartLineHeartRate.invalidate();
        } else {
            // No readings: shows 0, clears the time and swaps the chart for the empty view.
            mBinding.homeHeartRateDataTv.setText("0");
            mBinding.tvHomeHrUpdateTime.setText("");

            mBinding.chartLineHeartRate.setVisibility(View.GONE);
            mBinding.llEmptyHeartRate.setVisibility(View.VISIBLE);
        }
    }

    private void updateBloodOxygenData(List<RecordBean> listData) {
        if (!listData.isEmpty()) {
            mBinding.chartLineBo.setVisibility(View.VISIBLE);
            mBinding.llEmptyBo.setVisibility(View.GONE);

            // As with heart rate, the last record is the latest; type 4 goes to the blood-oxygen
            // branch of updateDeviceInfo.
            RecordBean record = listData.get(listData.size() - 1);
            mBinding.homeBloodOxygenDataTv.setText("" + record.getValue());
            mSqDataViewModel.getDeviceInfoViewModel().findByDateList(4, record.getDate());
            List<String> listDataX = ChartInitDataUtlis.getInstance().getDataX();

            List<ChartInitDataBean> chartInitDataBeanList = ChartInitDataUtlis.getInstance().getChartData(listData, false);
            ArrayList<Entry> listY = new ArrayList<>();
            for (int i = 0; i < chartInitDataBeanList.size(); i++) {
                listY.add(new Entry(i, chartInitDataBeanList.get(i).getValue()));
            }
            //获取x轴线
            XAxis xAxis = mBinding.chartLineBo.getXAxis();
            // 设置轴线的位置
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // 设置是否开启轴线绘制
            xAxis.setEnabled(true);
            //设置网格线
            xAxis.setDrawGridLines(false);
            //设置轴文本的颜色
            xAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
            xAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
            xAxis.setLabelCount(5, true);
            //最小间隔
            xAxis.setGranularity(1);
            xAxis.setValueFormatter((value, axis) -> listDataX.get((int) (value % listDataX.size())));
            //获取Y轴线
            YAxis yAxis = mBinding.chartLineBo.getAxisLeft();

            //设置Y轴中最小值
            yAxis.setAxisMinimum(80f);

            //设置Y轴中最大值
            yAxis.setAxisMaximum(100f);

            yAxis.setLabelCount(4);
            yAxis.setTextSize(10);
            yAxis.enableGridDashedLine(20f, 10f, 0f);

            yAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
            yAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
            yAxis.setGridColor(getContext().getColor(R.color.color_A6A6A6));
            yAxis.setValueFormatter((value, axis) -> "" + (int) value);

            //不显示右侧Y轴
            mBinding.chartLineBo.getAxisRight().setEnabled(false);

            //设置描述信息为空字符串
            Description des = new Description();
            des.setText("");
            mBinding.chartLineBo.setDescription(des);

            //设置折线LineDataSet ，这里使用了ArrayList
            LineDataSet set = new LineDataSet(listY, "");

            //设置曲线颜色
            set.setColor(getContext().getColor(R.color.color_806DE3B1));
            set.setLineWidth(2);

            //设置曲线上点的颜色
            set.setCircleColor(getContext().getColor(R.color.color_6DE3B1));
            set.setCircleRadius(2);

            set.setDrawCircleHole(false);//点不显示成空心的
            //设置渐变颜色
            set.setDrawFilled(true);
            set.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_home_bo_chart));

            // 设置折线上的文本颜色
            set.setValueTextColor(getContext().getColor(R.color.color_6DE3B1));
            set.setDrawValues(false);

            // 设置折线的样式为曲线
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            set.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> "" + (int) value);

            //保存曲线数据到集合
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            //通过折线数据集集合创建出LineData，最终给到图表中显示。
            LineData data = new LineData(dataSets);
            mBinding.chartLineBo.setData(data);
            mBinding.chartLineBo.getLegend().setEnabled(false);
            mBinding.chartLineBo.setTouchEnabled(false);
            //最后通知图表刷新
            mBinding.chartLineBo.invalidate();
        } else {
            mBinding.homeBloodOxygenDataTv.setText("0");
            mBinding.tvBoUpdateTime.setText("");
            mBinding.chartLineBo.setVisibility(View.GONE);
            mBinding.llEmptyBo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws two series from one data list: getValue for the high line and getLowValues for the low
     * line, both plotted against the same slot index.
     */
    private void updateBloodPressData(List<RecordBean> listData) {
        if (!listData.isEmpty()) {
            mBinding.chartLineBp.setVisibility(View.VISIBLE);
            mBinding.llEmptyBp.setVisibility(View.GONE);

            RecordBean record = listData.get(listData.size() - 1);
            // The latest record is shown as high/low text, for example 120/80.
            mBinding.homeBloodPressureDataTv.setText(record.getHighPressure() + "/" + record.getLowPressure());
            // Type 5 reaches the blood-pressure branch of updateDeviceInfo.
            mSqDataViewModel.getDeviceInfoViewModel().findByDateList(5, record.getDate());
            List<String> listDataX = ChartInitDataUtlis.getInstance().getDataX();

            // The true flag is passed only here, where the low values are read from the same
            // beans.
            List<ChartInitDataBean> chartInitDataBeanList = ChartInitDataUtlis.getInstance().getChartData(listData, true);
            ArrayList<Entry> listY = new ArrayList<>();
            ArrayList<Entry> listY2 = new ArrayList<>();
            for (int i = 0; i < chartInitDataBeanList.size(); i++) {
                listY.add(new Entry(i, chartInitDataBeanList.get(i).getValue()));
                listY2.add(new Entry(i, chartInitDataBeanList.get(i).getLowValues()));
            }
            //获取x轴线
            XAxis xAxis = mBinding.chartLineBp.getXAxis();
            // 设置轴线的位置
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // 设置是否开启轴线绘制
            xAxis.setEnabled(true);
            //设置网格线
            xAxis.setDrawGridLines(false);
            //设置轴文本的颜色
            xAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
            xAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
            xAxis.setLabelCount(5, true);
            //最小间隔
            xAxis.setGranularity(1);
            xAxis.setValueFormatter((value, axis) -> listDataX.get((int) (value % listDataX.size())));

            //获取Y轴线
            YAxis yAxis = mBinding.chartLineBp.getAxisLeft();

            //设置Y轴中最小值
            yAxis.setAxisMinimum(50f);

            //设置Y轴中最大值
            yAxis.setAxisMaximum(250f);

            yAxis.setLabelCount(4);
            yAxis.setTextSize(10);
            yAxis.enableGridDashedLine(20f, 10f, 0f);

            yAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
            yAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
            yAxis.setGridColor(getContext().getColor(R.color.color_A6A6A6));
            yAxis.setValueFormatter((value, axis) -> "" + (int) value);

            //不显示右侧Y轴
            mBinding.chartLineBp.getAxisRight().setEnabled(false);

            //设置描述信息为空字符串
            Description des = new Description();
            des.setText("");
            mBinding.chartLineBp.setDescription(des);

            //设置折线LineDataSet ，这里使用了ArrayList
            LineDataSet set = new LineDataSet(listY, "");

            //设置曲线颜色
            set.setColor(getContext().getColor(R.color.color_8012E30E));
            set.setLineWidth(2);

            //设置曲线上点的颜色
            set.setCircleColor(getContext().getColor(R.color.color_12E30E));
            set.setCircleRadius(2);

            set.setDrawCircleHole(false);//点不显示成空心的
            //设置渐变颜色

            set.setDrawFilled(true);
            set.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_home_bp_high_chart));
            // 设置折线上的文本颜色
            set.setValueTextColor(getContext().getColor(R.color.color_12E30E));
            set.setDrawValues(false);

            // 设置折线的样式为曲线
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            set.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> "" + (int) value);

            //第二条线


            LineDataSet set1 = new LineDataSet(listY2, "");

            //设置曲线颜色
            set1.setColor(getContext().getColor(R.color.color_8000E0FF));
            set1.setLineWidth(2);

            //设置曲线上面的小点的颜色
            set1.setCircleColor(getContext().getColor(R.color.color_00E0FF));
            set1.setCircleRadius(2);

            set1.setDrawCircleHole(false);
            set1.setDrawFilled(true);
            set1.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_home_bp_low_chart));
            // 设置折线上的文本颜色
            set.setValueTextColor(getContext().getColor(R.color.color_00E0FF));
            // 不显示折线上的数值
            set1.setDrawValues(false);

            // 设置折线的样式为曲线
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> "" + (int) value);

            //保存曲线数据到集合
            List<ILineDataSet> dataSets = new ArrayList<>();
            // Both series go into one LineData, so they share the x labels and the left axis.
            dataSets.add(set);
            dataSets.add(set1);

            //通过折线数据集集合创建出LineData，最终给到图表中显示。
            LineData data = new LineData(dataSets);
            mBinding.chartLineBp.setData(data);
            mBinding.chartLineBp.getLegend().setEnabled(false);

            mBinding.chartLineBp.setTouchEnabled(false);

            //最后通知图表刷新
            mBinding.chartLineBp.invalidate();
        } else {
            // No readings: shows 0/0, clears the time and swaps the chart for the empty view.
            mBinding.homeBloodPressureDataTv.setText("0/0");
            mBinding.tvHomeBpUpdateTime.setText("");

            mBinding.chartLineBp.setVisibility(View.GONE);
            mBinding.llEmptyBp.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 权限列表显示
     */
    public void permissionList() {
        // Once ignore has been tapped the stored flag stays true, so the prompt stays hidden on
        // every later onResume.
        boolean permissionIngore = (boolean) SpUtils.getInstance().getData("permission_ingore", false);
        List<PermissionBean> rejectionPermission = PermissionListUtil.getInstance().unauthorizedPermissionList(requireContext());

        if (!permissionIngore && !rejectionPermission.isEmpty()) {
            mBinding.permissionPrompt.setVisibility(View.VISIBLE);
            // Only the first unauthorized permission in the list is named in the prompt.
            PermissionBean permission = rejectionPermission.get(0);
            mBinding.permissionName.setText(permission.getName());
            mBinding.permissionContent.setText(permission.getPurpose());
            // Listeners are set again on each call; setOnClickListener replaces the earlier one,
            // so they do not pile up.
            mBinding.ignore.setOnClickListener(view -> {
                SpUtils.getInstance().saveData("permission_ingore", true);
                mBinding.permissionPrompt.setVisibility(View.GONE);
            });
            // Opens the permission screen; onResume runs permissionList again on return, so the
            // prompt reflects any new grants.
            mBinding.goSet.setOnClickListener(view -> startActivity(new Intent(requireActivity(), PermissionActivity.class)));
        } else {
            mBinding.permissionPrompt.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread because every branch touches views or view-model LiveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        switch (event) {
            // The upload events re-query only the metric that changed, using the current nowDate.
            case "event_device_upload_heart_rate":
                getHeartRate();/*心率数据*/
                break;
            case "event_device_upload_blood_oxygen":
                getBloodOxygen();/*血氧*/
                break;
            case "event_device_upload_blood_pressure":
                getBloodPress();/*血压*/
                break;
            case "event_device_upload_sleep_record":
                getSleepData();/*获取睡眠*/
                break;
            // A BLE state change only redraws the header and card visibility; the refresh-time and
            // connect events run the full refreshUI, which also recomputes nowDate.
            case "sync_ble_state":
                initDeviceUI();
                break;
            case "event_device_refresh_time":
            case "sync_connect_ble_state":
                refreshUI();
                break;
            case "event_device_upload_step_record":
                getCurrentStepData();/*步数*/
                // A step upload stops the pull-to-refresh spinner at once, without waiting for the
                // 10-second timer; isRefresh stays false until that timer runs.
                mBinding.refreshHomeLayout.finishRefresh(0);
                break;
            case "event_unit_change": /* 单位切换 */
                getCurrentStepData();/*步数*/
                refreshWeightRecord();/*体重*/
                break;
            // Activation is sent only when bind info exists and the stored product id is positive,
            // using the bound address.
            case "event_bind_success":
                DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
                int devicePid = (int) SpUtils.getInstance().getData("key_device_pid", 0);
                if (deviceBindInfo != null && devicePid > 0) {
                    mDeviceViewModel.activateDevice(deviceBindInfo.getAddress(), devicePid);
                }
                break;
            case "event_update_home_step":
                getCurrentStepData();/*步数*/
                break;
            default:
                break;
        }
    }

    /**
     * Maps the weather type code to an icon, and any code not listed gets the unknown-weather
     * icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(WeatherNowBean bean) {
        if (bean.getType() == WeatherState.SUNNY.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_sunny);
        } else if (bean.getType() == WeatherState.CLOUDY.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_cloudy);
        } else if (bean.getType() == WeatherState.RAINY.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_rainy);
        } else if (bean.getType() == WeatherState.THUNDERSTORM.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_thunderstorm);
        } else if (bean.getType() == WeatherState.SNOWY.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_snowy);
        } else {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_weather_unknown);
        }
    }
}
