/*
 * Drives the device management screen. It shows the bound band's name, MAC address, connection
 * state, battery, firmware version and product image, up to three recommended dial previews, a
 * grid of device functions, and buttons for power off, reboot, factory restore, firmware upgrade
 * and the dial store. Bind state is re-read from SpUtils under "key_device_bind_info" each time it
 * is needed, and connection state is asked of BleOperateUtils at each use. initView builds the
 * view models, adapter and listeners, initData registers for events and fills the screen, and
 * initDataObserver wires the LiveData results back into the views. String events on EventBus and
 * the network callback trigger refreshes, and device commands are built by CommandUtils and sent
 * through BleDataWriteUtils.
 */
package com.garvoro.matuofit.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.utils.ToastUtils;
import com.garvoro.base.BaseFragment;
import com.garvoro.ble.BleUtils;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.DeviceBindInfo;
import com.garvoro.kernel.ble.bean.DeviceDialBean;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.bean.DeviceSupportFunBean;
import com.garvoro.kernel.ble.bean.DialFuncBean;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.kernel.mutual.viewmodel.DeviceViewModel;
import com.garvoro.kernel.mutual.viewmodel.SharedViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.garvoro.kernel.mutual.viewmodelfactory.SharedViewModelByFactory;
import com.garvoro.kernel.net.bean.RecommendDialBean;
import com.garvoro.kernel.net.utils.KernelNetworkUtil;
import com.garvoro.matuofit.MyApplication;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.DeviceFunctionAdapter;
import com.garvoro.matuofit.databinding.FragmentDeviceBinding;
import com.garvoro.matuofit.ui.device.AlarmActivity;
import com.garvoro.matuofit.ui.device.ApplyBackgroundProtectionActivity;
import com.garvoro.matuofit.ui.device.DeviceFunSettingsActivity;
import com.garvoro.matuofit.ui.device.DrinkWaterReminderActivity;
import com.garvoro.matuofit.ui.device.FirmwareUpgradeActivity;
import com.garvoro.matuofit.ui.device.MenstrualSettingActivity;
import com.garvoro.matuofit.ui.device.NotificationSwitchActivity;
import com.garvoro.matuofit.ui.device.PermissionActivity;
import com.garvoro.matuofit.ui.device.ScanDeviceActivity;
import com.garvoro.matuofit.ui.device.SedentaryReminderActivity;
import com.garvoro.matuofit.ui.device.WalletCardActivity;
import com.garvoro.matuofit.ui.device.bean.DeviceFunBean;
import com.garvoro.matuofit.ui.device.contact.ContactActivity;
import com.garvoro.matuofit.ui.device.dial.DialActivity;
import com.garvoro.matuofit.ui.device.dial.DialDetailActivity;
import com.garvoro.matuofit.ui.device.enums.DeviceFunction;
import com.garvoro.matuofit.ui.main.beans.AppLocationBean;
import com.garvoro.matuofit.util.DialUtil;
import com.garvoro.matuofit.util.LoadingDialogUtil;
import com.garvoro.matuofit.util.glide.GlideUtils;
import com.garvoro.util.BtUtil;
import com.garvoro.kernel.ble.utils.DeviceUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.NotificationMsgUtil;
import com.garvoro.util.PermissionUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomDialog;
import com.garvoro.view.dialog.BottomMsgDialog;
import com.garvoro.view.looview.LoopView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * setDeviceFunction touches functionAdapter, which is created in initView, so initView must have
 * run before initData or any event reaches this fragment.
 */
public class DeviceFragment extends BaseFragment<FragmentDeviceBinding> {
    /**
     * Time-format picker. It is kept in a field so a second tap while it is showing returns early
     * instead of stacking dialogs.
     */
    private BottomDialog bottomDialog;
    /**
     * One field is shared by the unbind, power-off, reboot, restore and notification-permission
     * dialogs. Each checks isShowing first, so only one of them can be open at a time.
     */
    private BottomMsgDialog bottomMsgDialog;
    /**
     * 我的设备功能适配器
     */
    private DeviceFunctionAdapter functionAdapter;
    /**
     * This is the same list object handed to the adapter at construction. setDeviceFunction clears
     * and refills it in place, so assigning a new list here would leave the adapter showing the
     * old one.
     */
    private List<DeviceFunBean> funcList = new ArrayList<>();
    private SharedViewModel mSharedViewModel;
    private DeviceViewModel mDeviceViewModel;
    /**
     * Holds the last list of recommended dials received while the device was bonded.
     * showDeviceInfo sets it to null when unbound, and the preview click handlers index it at 0, 1
     * and 2 only after checking its size.
     */
    private List<RecommendDialBean> recommendDialBeanList;
    /**
     * Posts to the main thread; it runs the 2-second delayed work in receiveEvent, and onDestroy
     * clears its queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected FragmentDeviceBinding getViewBinding() {
        // Inflated with the fragment's own inflater and no parent; the base class receives the
        // binding as mBinding.
        return FragmentDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        //获取实例
        mDeviceViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        mSharedViewModel = new ViewModelProvider(this, new SharedViewModelByFactory()).get(SharedViewModel.class);

        // The adapter starts with an empty funcList; items appear only after setDeviceFunction
        // fills it.
        functionAdapter = new DeviceFunctionAdapter(R.layout.item_device_function, funcList);
        //我的设备-功能-点击
        functionAdapter.setOnItemClickListener((adapter, view, position) -> {
            //(是否连接蓝牙)
            if (BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                //防抖
                if (Utils.getClickShake(view)) {
                    return;
                }
                // The enum comes from the adapter's data, which is funcList, so position maps onto
                // the order that setDeviceFunction built.
                switch (functionAdapter.getData().get(position).getDeviceFunction()) {
                    case NOTIFICATION: //消息提醒
                        // With notification access on, the switch page opens; otherwise a dialog
                        // offers to jump to the system settings for notification access.
                        if (NotificationMsgUtil.isEnabled(requireContext())) {
                            showActivity(NotificationSwitchActivity.class);
                        } else {
                            //通知
                            showDialog(getString(R.string.prompt),
                                    getString(R.string.no_notification_permission),
                                    getString(R.string.go_set),
                                    getString(R.string.pickerview_cancel));
                        }
                        break;
                    case TIME_FORMAT://时间格式
                        setTimeFormat();
                        break;
                    case FIND_DEVICE: //查找手环
                        // The find-device command is written at once with argument 1; no
                        // confirmation dialog is shown.
                        BleDataWriteUtils.getInstance().write(CommandUtils.findDeviceCommand(1));
                        break;
                    case ALARM:// 闹钟
                        showActivity(AlarmActivity.class);
                        break;
                    case WALLET:// 卡包管理
                        showActivity(WalletCardActivity.class);
                        break;
                    case CONTACT://通讯录
                        showActivity(ContactActivity.class);
                        break;
                    case TAKE_PHOTO://拍照
                        // The camera command is sent only when the permission check returns true;
                        // otherwise nothing is written.
                        if (PermissionUtils.getInstance().cameraPermission(requireActivity())) {
                            //打开摄像头
                            BleDataWriteUtils.getInstance().write(CommandUtils.cameraStatesCommand(1));
                        }
                        break;
                    case HEART_RATE_MONITOR://实时心率
                        // Heart rate, do-not-disturb, raise-to-wake and sleep detection all open
                        // the same settings activity, told apart by the enum passed in the bundle.
                        toDeviceFunActivity(DeviceFunction.HEART_RATE_MONITOR);
                        break;
                    case DRINK_WATER_REMINDER://喝水提醒
                        showActivity(DrinkWaterReminderActivity.class);
                        break;
                    case SEDENTARY_REMINDER://久坐提醒
                        showActivity(SedentaryReminderActivity.class);
                        break;
                    case NO_DISTURB_MODE://勿扰
                        toDeviceFunActivity(DeviceFunction.NO_DISTURB_MODE);
                        break;
                    case ROTATE_WRIST_OPEN_SCREEN://主动抬腕亮屏
                        toDeviceFunActivity(DeviceFunction.ROTATE_WRIST_OPEN_SCREEN);
                        break;
                    case SLEEP_DETECTION://睡眠监测
                        toDeviceFunActivity(DeviceFunction.SLEEP_DETECTION);
                        break;
                    case MENSTRUAL_PERIOD_REMINDER://经期健康
                        showActivity(MenstrualSettingActivity.class);
                        break;
                    // Every function that setDeviceFunction adds has its own case, so default only
                    // catches enum values that never reach this list.
                    default:
                        break;
                }
            }
        });
        // Two-column grid of function tiles.
        mBinding.deviceFunRv.setLayoutManager(new GridLayoutManager(mBaseActivity, 2));
        mBinding.deviceFunRv.setAdapter(functionAdapter);
        // All buttons share onClick, which works out which one was tapped by comparing view
        // identity against the binding fields.
        mBinding.deviceAddTv.setOnClickListener(this::onClick);
        //设备功能
        mBinding.deviceShutdownTv.setOnClickListener(this::onClick);// 关机
        mBinding.deviceRebootTv.setOnClickListener(this::onClick);// 重启
        mBinding.deviceRestoreFactoryTv.setOnClickListener(this::onClick);// 恢复出厂设置
        mBinding.deviceUpdateFirmwareTv.setOnClickListener(this::onClick);// 固件更新
        mBinding.deviceMallAllTv.setOnClickListener(this::onClick);// 表盘商城
        //推荐的表盘
        mBinding.deviceDialPreviewImg1.setOnClickListener(this::onClick);// 表盘1
        mBinding.deviceDialPreviewImg2.setOnClickListener(this::onClick);// 表盘2
        mBinding.deviceDialPreviewImg3.setOnClickListener(this::onClick);// 表盘3

        mBinding.devicePermissionDetailCl.setOnClickListener(this::onClick);// 权限详情
        mBinding.deviceBgProtectionCl.setOnClickListener(this::onClick);// 申请后台保活

        // Weather is requested once at view setup; syncWeather returns early when there is no bind
        // info or no usable location.
        syncWeather();

    }

    @Override
    protected void initData() {
        // Registration here is paired with unregister in onDestroy; receiveEvent handles the
        // String events.
        EventBus.getDefault().register(this);
        // Registered with the fragment's context; onAvailable refreshes the device info whenever a
        // network becomes available.
        KernelNetworkUtil.getInstance().registerNetworkCallback(getContext(), networkCallback);
        // showDeviceInfo also rebuilds the function list at its end, so the list is filled twice
        // on first load; the second pass reflects the same stored state.
        setDeviceFunction();
        showDeviceInfo();
    }

    @Override
    protected void initDataObserver() {
        //设备具体信息
        mDeviceViewModel.deviceInfoLiveData.observe(this, response -> {// 产品图
            // ① 先判断：设备是否已绑定
            DeviceBindInfo bindInfo = SpUtils.getInstance().getShareData(
                    "key_device_bind_info", DeviceBindInfo.class);

            // ② 已绑定 且 服务端有数据，才传 url
            String deviceUrl = null;
            // Example: bound device with a server response whose data has an image URL gives that
            // URL; unbound but with a response gives null, so the default image shows.
            if (bindInfo != null && bindInfo.isBonded() && response.getData() != null) {
                deviceUrl = response.getData().getImageUrl();
            }

            // ③ 显示产品图，无 url 时使用默认图
            GlideUtils.getInstance().showPic(
                    requireActivity(),
                    deviceUrl,
                    mBinding.deviceProductDiagramIv,
                    DialUtil.getDeviceProductDefaultImg()
            );

        });
        //推荐表盘
        mDeviceViewModel.recommendDialMutableLiveData.observe(this, response -> {

            // ① 返回值为空，直接不处理
            if (response.getData() == null) return;

            // ② 读取绑定信息
            DeviceBindInfo bindInfo = SpUtils.getInstance().getShareData(
                    "key_device_bind_info", DeviceBindInfo.class);

            // ③ 【未绑定】→ 全部显示默认图
            if (bindInfo == null || !bindInfo.isBonded()) {
                // When not bonded, all three previews get the default dial image, and
                // recommendDialBeanList is left unchanged in this branch.
                GlideUtils.getInstance().showPic(requireActivity(), null,
                        mBinding.deviceDialPreviewImg1, DialUtil.getDialDefaultImg());
                GlideUtils.getInstance().showPic(requireActivity(), null,
                        mBinding.deviceDialPreviewImg2, DialUtil.getDialDefaultImg());
                GlideUtils.getInstance().showPic(requireActivity(), null,
                        mBinding.deviceDialPreviewImg3, DialUtil.getDialDefaultImg());
                return;
            }

            // ④ 【已绑定】正常加载数据
            recommendDialBeanList = response.getData();
            // An empty list returns without touching the images, so the previews keep whatever
            // they showed before.
            if (recommendDialBeanList == null || recommendDialBeanList.isEmpty()) return;

            // 逐个显示推荐表盘
            for (int i = 0; i < recommendDialBeanList.size(); i++) {
                if (i == 0) {
                    GlideUtils.getInstance().showPic(requireActivity(),
                            recommendDialBeanList.get(i).getImgUrl(),
                            mBinding.deviceDialPreviewImg1, DialUtil.getDialDefaultImg());
                } else if (i == 1) {
                    GlideUtils.getInstance().showPic(requireActivity(),
                            recommendDialBeanList.get(i).getImgUrl(),
                            mBinding.deviceDialPreviewImg2, DialUtil.getDialDefaultImg());
                } else if (i == 2) {
                    GlideUtils.getInstance().showPic(requireActivity(),
                            recommendDialBeanList.get(i).getImgUrl(),
                            mBinding.deviceDialPreviewImg3, DialUtil.getDialDefaultImg());
                }
            }
        });

        //天气
        mSharedViewModel.weatherNowLiveData.observe(this, weatherNowBean -> {
            if (weatherNowBean != null) {
                EventBus.getDefault().post(weatherNowBean);
                if (BleOperateUtils.getInstance().isConnect()) {
                    //同步天气
                    BleDataWriteUtils.getInstance().write(CommandUtils.syncWeatherNow(weatherNowBean));
                }
            }
        });
        // The forecast is not posted on EventBus; it is only written to the device, and only while
        // it is connected.
        mSharedViewModel.weatherForecastLiveData.observe(this, weatherNowBeans -> {
            if (weatherNowBeans != null) {
                if (BleOperateUtils.getInstance().isConnect()) {
                    //同步天气预报
                    BleDataWriteUtils.getInstance().write(CommandUtils.syncWeatherForecast(weatherNowBeans));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recommended dials are re-requested on each resume, but only while a device is connected.
        if (BleOperateUtils.getInstance().isConnect()) {
            refreshRecommendDials();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering EventBus and removing the handler's callbacks keep the delayed runnable
        // and event handlers from touching this fragment's views after it is destroyed.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        // Unregistered through the application context, while registration in initData used the
        // fragment's context.
        KernelNetworkUtil.getInstance().unregisterNetworkCallback(MyApplication.getContext(), networkCallback);
        super.onDestroy();
    }

    /**
     * ConnectivityManager delivers these callbacks off the main thread, so onAvailable posts the
     * view update onto the UI thread.
     */
    ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            requireActivity().runOnUiThread(() -> {
                showDeviceInfo();// 网络可用时刷新设备信息
            });

        }

        @Override
        public void onLost(Network network) {
            // Losing a network changes nothing on screen; the display refreshes only when a
            // network becomes available.
            super.onLost(network);
        }
    };

    /**
     * 去功能详情页
     *
     * @param deviceFunction {@link DeviceFunction}
     */
    private void toDeviceFunActivity(DeviceFunction deviceFunction) {
        // The enum travels as a Serializable extra under "funTypeName"; DeviceFunSettingsActivity
        // has to read the same key.
        Intent intent = new Intent(requireActivity(), DeviceFunSettingsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("funTypeName", deviceFunction);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Central handler for the add/unbind, power, firmware, dial store, preview, permission and
     * background-protection views.
     */
    private void onClick(View view) {
        //防抖处理
        if (Utils.getClickShake(view)) {
            // The same debounce as the function grid: a repeated tap is dropped.
            return;
        }

        // One button toggles behaviour on stored bind info: bonded opens the unbind confirmation,
        // otherwise the scan screen. showDeviceInfo sets its label to match.
        if (mBinding.deviceAddTv.equals(view)) {
            //已绑定则解绑设备，否则去添加设备
            DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
            if (deviceBindInfo != null && deviceBindInfo.isBonded()) {
                unbindDevice();
            } else {
                showActivity(ScanDeviceActivity.class);
            }
        } else if (mBinding.deviceShutdownTv.equals(view)) { //关机（有连接蓝牙设备）
            // Shutdown, reboot, restore, firmware upgrade, the dial store and the dial previews
            // all require a live connection before doing anything.
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }

            devicePowerOff();
        } else if (mBinding.deviceRebootTv.equals(view)) { //重启（有连接蓝牙设备）
            //连接蓝牙
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }

            deviceReboot();
        } else if (mBinding.deviceRestoreFactoryTv.equals(view)) {//恢复出厂设置（有连接蓝牙设备）
            //连接蓝牙
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }

            // 恢复出厂设置
            deviceRestoreFactory();
        } else if (mBinding.deviceUpdateFirmwareTv.equals(view)) {// 固件更新（有连接蓝牙设备）
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }
            showActivity(FirmwareUpgradeActivity.class);
        } else if (mBinding.deviceMallAllTv.equals(view)) {// 表盘商城（有连接蓝牙设备）
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }
            // Missing stored device info falls back to a default DeviceInfoBean, whose default
            // resolution goes through the same support check.
            DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
            if (deviceInfoBean == null) {
                deviceInfoBean = new DeviceInfoBean();
            }
            int resolution = deviceInfoBean.getResolution(); //设备分辨率
            // When DeviceUtils finds no screen resolution for this value, a dial-not-supported
            // toast is shown and the dial store does not open.
            if (DeviceUtils.getScreenResolution(resolution) == null) {
                ToastUtils.showToast(requireContext(), getString(R.string.dial_not_supported));
                return;
            }

            showActivity(DialActivity.class);
        } else if (mBinding.deviceDialPreviewImg1.equals(view)) {//推荐表盘1(有连接蓝牙设备)
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }
            // Each preview needs a list long enough for its index. Example: with two recommended
            // dials, tapping preview 3 fails the size < 3 test and does nothing.
            if (this.recommendDialBeanList == null || recommendDialBeanList.size() < 1) {
                return;
            }
            toDialDetailActivity(recommendDialBeanList.get(0));
        } else if (mBinding.deviceDialPreviewImg2.equals(view)) {//推荐表盘2(有连接蓝牙设备)
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }
            if (this.recommendDialBeanList == null || recommendDialBeanList.size() < 2) {
                return;
            }
            toDialDetailActivity(recommendDialBeanList.get(1));
        } else if (mBinding.deviceDialPreviewImg3.equals(view)) {//推荐表盘3(有连接蓝牙设备)
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }
            if (this.recommendDialBeanList == null || recommendDialBeanList.size() < 3) {
                return;
            }
            toDialDetailActivity(recommendDialBeanList.get(2));
        } else if (mBinding.devicePermissionDetailCl.equals(view)) {//权限详情
            showActivity(PermissionActivity.class);
        } else if (mBinding.deviceBgProtectionCl.equals(view)) {//设置后台保活
            showActivity(ApplyBackgroundProtectionActivity.class);
        }

    }

    private void toDialDetailActivity(RecommendDialBean recommendDialBean) {
        Intent intent = new Intent(requireActivity(), DialDetailActivity.class);
        // Only the dial code is passed, under "dial_code"; DialDetailActivity looks up the rest
        // from that.
        intent.putExtra("dial_code", recommendDialBean.getCode());
        startActivity(intent);
    }

    //解绑
    private void unbindDevice() {
        // Returns if any of the shared message dialogs is already open; confirming runs unbind.
        if (bottomMsgDialog != null && bottomMsgDialog.isShowing()) {
            return;
        }
        //解绑设备
        bottomMsgDialog = new BottomMsgDialog(requireActivity());
        bottomMsgDialog.setTitle(getString(R.string.unbind_device));
        bottomMsgDialog.setMsgText(getString(R.string.unbind_device_tips));
        bottomMsgDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
        bottomMsgDialog.setCancelBtnText(getString(R.string.pickerview_cancel));
        // 确认
        bottomMsgDialog.setConfirmClickListener(this::unbind);
        bottomMsgDialog.show();
    }

    /**
     * 解绑设备
     *
     * @param dialog 确认的弹窗
     */
    private void unbind(Dialog dialog) {
        //解绑设备
        BleOperateUtils.getInstance().disconnectCmd();
        // The disconnect command is sent first, then a loading dialog is shown with argument 2.
        // Its callback does the local disconnect(true) and posts "sync_ble_state", which
        // receiveEvent handles by dismissing the loading dialog and redrawing the device info.
        LoadingDialogUtil.getInstance().showLoading(requireActivity(), 2);
        LoadingDialogUtil.getInstance().setILoadingCallback(() -> {
            BleOperateUtils.getInstance().disconnect(true);
            EventBus.getDefault().post("sync_ble_state");// 蓝牙连接/断开连接 状态更新
        });
    }

    private void getDeviceInfo() {
        // The pid defaults to 0 and the name to an empty string when nothing is stored. The result
        // arrives asynchronously through deviceInfoLiveData.
        int devicePid = (int) SpUtils.getInstance().getData("key_device_pid", 0);
        String deviceName = (String) SpUtils.getInstance().getData("key_device_name", "");
        mDeviceViewModel.getDeviceInfo(devicePid, deviceName);
    }

    //设备信息
    private void showDeviceInfo() {
        // A bind record that exists but is not bonded is treated the same as no record: the screen
        // shows the unbound layout.
        DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
        if (deviceBindInfo != null && deviceBindInfo.isBonded()) {
            mBinding.deviceMallAllTv.setAlpha(1f);// 表盘商城可点
            // Starts the network request for the product details; the product image is updated
            // later in the deviceInfoLiveData observer.
            getDeviceInfo();// 获取设备具体的信息
            //显示当前连接的手环信息
            if (BleOperateUtils.getInstance().isConnect()) {//手环已经连接
                mBinding.deviceStatusTv.setText(getString(R.string.connected));
                // Example: with a stored battery value of 80 the text reads as the battery label,
                // a full-width colon, then "80%".
                String batteryStr = getString(R.string.device_battery) + "：" + KernelBleConfig.getInstance().getBattery() + "%";
                mBinding.deviceBatteryTv.setText(batteryStr);
            } else {//手环未连接
                mBinding.deviceStatusTv.setText(getString(R.string.not_connected));
                mBinding.deviceBatteryTv.setText(getString(R.string.device_battery) + "：--%");
            }

            // The name comes from SpUtils rather than the bind record; it is shown whether or not
            // the device is currently connected.
            String deviceName = (String) SpUtils.getInstance().getData("key_device_name", "");
            mBinding.deviceNameTv.setText(deviceName);//名称
            mBinding.deviceStatusTv.setVisibility(View.VISIBLE);//连接状态
            mBinding.deviceMacTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));//mac
            mBinding.deviceBatteryTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));//电量
            mBinding.deviceFirmwareVersionTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));//固件版本
            // The MAC address from the bind record is formatted into the mac_s string resource.
            mBinding.deviceMacTv.setText(String.format(getString(R.string.mac_s), deviceBindInfo.getAddress()));// Mac地址
            mBinding.deviceFirmwareVersionTv.setText(getString(R.string.app_about_version) + KernelBleConfig.getInstance().getDeviceVersion());//固件版本
            mBinding.deviceAddTv.setText(getString(R.string.device_unbind));// 解绑

        } else { //无设备绑定
            // The half alpha is visual only; the dial store tap is blocked by the connection check
            // in onClick, not by this value.
            mBinding.deviceMallAllTv.setAlpha(0.5f);// 表盘商城不可点
            // Clearing the list makes every preview tap return early until a new recommendation
            // arrives while bonded.
            recommendDialBeanList = null;
            mBinding.deviceNameTv.setText(getString(R.string.not_bind));//名称
            mBinding.deviceMacTv.setText(getString(R.string.mac_not));//mac
            mBinding.deviceStatusTv.setText("");//连接状态
            mBinding.deviceStatusTv.setVisibility(View.GONE);//连接状态
            mBinding.deviceBatteryTv.setText(getString(R.string.device_battery) + "：--%");//电量
            mBinding.deviceFirmwareVersionTv.setText(getString(R.string.app_about_version) + "--");//固件版本
            mBinding.deviceAddTv.setText(getString(R.string.add_device));//添加设备
            mBinding.deviceMacTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_888888));//mac
            mBinding.deviceBatteryTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_888888));//电量
            mBinding.deviceFirmwareVersionTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_888888));//固件版本
            resetDefaultImg();
        }
        // Both branches restyle the action buttons for the current connection and rebuild the
        // function list.
        setButtonBg();// 设置按钮的背景色
        setDeviceFunction();
    }

    /**
     * 设备关机
     */
    private void devicePowerOff() {
        // Confirming writes the power-off command; cancelling dismisses. The open-dialog guard is
        // the same as in the other confirmations.
        if (bottomMsgDialog != null && bottomMsgDialog.isShowing()) {
            return;
        }
        //设备关机
        bottomMsgDialog = new BottomMsgDialog(requireActivity());
        bottomMsgDialog.setTitle(getString(R.string.device_power_off));
        bottomMsgDialog.setMsgText(getString(R.string.device_power_off_tips));
        bottomMsgDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
        bottomMsgDialog.setCancelBtnText(getString(R.string.pickerview_cancel));
        // 确认
        bottomMsgDialog.setConfirmClickListener(v -> {
            //发送关机命令
            BleDataWriteUtils.getInstance().write(CommandUtils.devicePowerOffCommand());
        });
        // 取消
        bottomMsgDialog.setCancelClickListener(Dialog::dismiss);
        bottomMsgDialog.show();
    }

    /**
     * 设备重启
     */
    private void deviceReboot() {
        // Same dialog flow as power off, but the confirm listener sends the reboot command.
        if (bottomMsgDialog != null && bottomMsgDialog.isShowing()) {
            return;
        }
        //设备重启
        bottomMsgDialog = new BottomMsgDialog(requireActivity());
        bottomMsgDialog.setTitle(getString(R.string.device_reboot));
        bottomMsgDialog.setMsgText(getString(R.string.device_reboot_tips));
        bottomMsgDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
        bottomMsgDialog.setCancelBtnText(getString(R.string.pickerview_cancel));
        // 确认
        bottomMsgDialog.setConfirmClickListener(v -> {
            //发送重启命令
            BleDataWriteUtils.getInstance().write(CommandUtils.rebootCommand());
        });
        // 取消
        bottomMsgDialog.setCancelClickListener(Dialog::dismiss);
        bottomMsgDialog.show();
    }

    /**
     * 恢复出厂设置
     */
    private void deviceRestoreFactory() {
        // Same dialog flow again; confirming sends the factory-restore command.
        if (bottomMsgDialog != null && bottomMsgDialog.isShowing()) {
            return;
        }
        //恢复出厂设置
        bottomMsgDialog = new BottomMsgDialog(requireActivity());
        bottomMsgDialog.setTitle(getString(R.string.device_restore_factory));
        bottomMsgDialog.setMsgText(getString(R.string.device_restore_factory_tips));
        bottomMsgDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
        bottomMsgDialog.setCancelBtnText(getString(R.string.pickerview_cancel));
        // 确认
        bottomMsgDialog.setConfirmClickListener(v -> {
            //发送恢复出厂设置命令
            BleDataWriteUtils.getInstance().write(CommandUtils.deviceRestoreFactoryCommand());
        });
        // 取消
        bottomMsgDialog.setCancelClickListener(Dialog::dismiss);
        bottomMsgDialog.show();
    }

    private void setDeviceFunction() {
        // The adapter receives the connection flag from BleUtils before the list is rebuilt and
        // refreshed.
        functionAdapter.setConnected(BleUtils.getInstance().isConnect());
        DeviceInfoBean deviceInfoBean =
                SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        // Ten functions are always listed, and up to four more are appended by support flags.
        // Example: a device supporting only contacts and heart rate gives twelve items, in the
        // order written below.
        funcList.clear();
        funcList.add(new DeviceFunBean(DeviceFunction.NOTIFICATION, getString(R.string.notifications)));// 消息提醒
        funcList.add(new DeviceFunBean(DeviceFunction.TIME_FORMAT, getString(R.string.time_format)));// 时间格式
        funcList.add(new DeviceFunBean(DeviceFunction.FIND_DEVICE, getString(R.string.find_device)));// 查找设备
        funcList.add(new DeviceFunBean(DeviceFunction.TAKE_PHOTO, getString(R.string.shake_to_photo)));//抖动拍照
        funcList.add(new DeviceFunBean(DeviceFunction.ALARM, getString(R.string.alarm)));//闹钟
        funcList.add(new DeviceFunBean(DeviceFunction.ROTATE_WRIST_OPEN_SCREEN, getString(R.string.raise_to_wake)));// 主动抬腕亮屏
        funcList.add(new DeviceFunBean(DeviceFunction.SLEEP_DETECTION, getString(R.string.sleep_monitor)));// 睡眠监测
        funcList.add(new DeviceFunBean(DeviceFunction.NO_DISTURB_MODE, getString(R.string.no_disturb_mode)));// 勿扰模式
        funcList.add(new DeviceFunBean(DeviceFunction.SEDENTARY_REMINDER, getString(R.string.sedentary_remind)));//久坐提醒
        funcList.add(new DeviceFunBean(DeviceFunction.DRINK_WATER_REMINDER, getString(R.string.drink_water_reminder)));//喝水提醒
        // 支持的功能
        if (deviceInfoBean != null) {
            DeviceSupportFunBean deviceSupportFunBean = deviceInfoBean.getDeviceSupportFunBean();
            if (deviceSupportFunBean.isContact()) {// 通讯录
                funcList.add(new DeviceFunBean(DeviceFunction.CONTACT, getString(R.string.contact)));
            }
            if (deviceSupportFunBean.isHr()) {// 实时心率
                funcList.add(new DeviceFunBean(DeviceFunction.HEART_RATE_MONITOR, getString(R.string.heart_rate_monitor)));
            }
            if (deviceSupportFunBean.isWallet()) {// 卡包管理
                funcList.add(new DeviceFunBean(DeviceFunction.WALLET, getString(R.string.wallet)));
            }
            if (deviceSupportFunBean.isMenstrualPeriod()) {//女性经期健康
                funcList.add(new DeviceFunBean(DeviceFunction.MENSTRUAL_PERIOD_REMINDER, getString(R.string.menstrual_period_reminder)));
            }
            // 支持OTA
            if (deviceSupportFunBean.isOta()) {
                mBinding.slUpgrade.setVisibility(View.VISIBLE);
            } else {
                mBinding.slUpgrade.setVisibility(View.GONE);
            }
        } else {
            mBinding.slUpgrade.setVisibility(View.GONE);
        }
        //数据源发生变化,刷新界面
        mBinding.deviceFunRv.getAdapter().notifyDataSetChanged();
    }

    /**
     * 同步天气
     */
    private void syncWeather() {
        //是否绑定蓝牙设备
        DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
        // Only the presence of a bind record is checked here, not isBonded; its address is passed
        // along with the weather request.
        if (deviceBindInfo == null) {
            return;
        }
        //地址
        String deviceAddress = deviceBindInfo.getAddress();
        //定位信息
        AppLocationBean locationBean = SpUtils.getInstance().getShareData("key_app_location_info", AppLocationBean.class);
        if (locationBean == null) {
            return;
        }
        //经度
        double longitude = locationBean.getLongitude();
        // A coordinate of exactly 0.0 is treated as no location. Example: a stored latitude of 0
        // stops the request even if the longitude is valid.
        if (longitude == 0) {
            return;
        }
        //纬度
        double latitude = locationBean.getLatitude();
        if (latitude == 0) {
            return;
        }
        //获取实时天气
        String latitudeStr = String.valueOf(latitude);
        String longitudeStr = String.valueOf(longitude);
        // Current weather is requested whatever the connection state; the forecast only while
        // connected. Both results return through the LiveData observers, which check the
        // connection again before writing to the device.
        mSharedViewModel.getWeatherNow(true, latitudeStr, longitudeStr, deviceAddress);
        if (BleOperateUtils.getInstance().isConnect()) {
            //获取天气预报
            mSharedViewModel.getWeatherForecast(true, latitudeStr, longitudeStr);
        }
    }

    /**
     * 展示通知权限的弹窗
     *
     * @param title   标题
     * @param message 内容
     * @param confirm 确认按钮文字
     * @param cancel  取消按钮文字
     */
    private void showDialog(String title, String message, String confirm, String cancel) {
        // Only the notification-permission path uses this; it shares bottomMsgDialog and its
        // open-dialog guard.
        if (bottomMsgDialog != null && bottomMsgDialog.isShowing()) {
            return;
        }
        bottomMsgDialog = new BottomMsgDialog(requireActivity());
        bottomMsgDialog.setTitle(title);
        bottomMsgDialog.setMsgText(message);
        bottomMsgDialog.setConfirmBtnText(confirm);
        bottomMsgDialog.setCancelBtnText(cancel);
        // 确认
        bottomMsgDialog.setConfirmClickListener(v -> {
            // Dismisses before leaving for the notification-access settings screen.
            v.dismiss();
            NotificationMsgUtil.goToSettingNotificationAccess(requireContext());
        });
        // 取消
        bottomMsgDialog.setCancelClickListener(Dialog::dismiss);
        bottomMsgDialog.show();
    }

    /**
     * 设置时间格式
     */
    private void setTimeFormat() {
        // The stored format is used directly as the picker index and the chosen index is sent
        // directly as the command argument. So the list order, 24-hour at 0 and 12-hour at 1,
        // defines the mapping in both directions.
        int currentValue = KernelBleConfig.getInstance().getTimeFormat();
        List<String> data = new ArrayList<>();
        data.add(getString(R.string.time_show_24_hour));
        data.add(getString(R.string.time_show_12_hour));
        View view = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        LoopView loopView = (LoopView) view.findViewById(R.id.single_select_loop);
        loopView.setDividerColor(Color.TRANSPARENT);
        // 不循环
        loopView.setNotLoop();
        loopView.setItems(data);
        loopView.setInitPosition(0);
        loopView.setCurrentPosition(currentValue);
        // The open-dialog check comes after the view is inflated, so a repeated tap discards that
        // freshly built picker.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog.Builder(getActivity())
                .setView(view)
                .build();
        bottomDialog.setTitle(getString(R.string.time_format));
        bottomDialog.setConfirmClickListener(dialog -> {
            // Reads the wheel's selection at confirm time, so the value sent is whatever the user
            // scrolled to.
            int position = loopView.getSelectedItem();
            BleDataWriteUtils.getInstance().write(CommandUtils.timeFormatCommand(position));
        });

        bottomDialog.show();
    }

    /**
     * 获取最新的推荐表盘
     */
    public void refreshRecommendDials() {
        // Missing stored device info falls back to a default DeviceInfoBean, so the query is built
        // from its default field values.
        DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        if (deviceInfoBean == null) {
            deviceInfoBean = new DeviceInfoBean();
        }
        int dialType = deviceInfoBean.getDialType();
        int dialVersion = deviceInfoBean.getDialVersion();
        int screenShape = deviceInfoBean.getScreenShape();
        int resolution = deviceInfoBean.getResolution();
        boolean oldDialType = deviceInfoBean.isSupportOldDialVersion();
        DialFuncBean dialFuncBean = deviceInfoBean.getDialFuncBean();

        //设备已经存储的表盘信息
        DeviceDialBean deviceDialBean = KernelBleConfig.getInstance().getDeviceDialBean();
        if (deviceDialBean == null) {
            deviceDialBean = new DeviceDialBean();
        }

        // The value sent in totalDiaSize is the bean's remaining dial size. The recommendations
        // come back through recommendDialMutableLiveData.
        long totalDiaSize = deviceDialBean.getDialRemainingSize();
        mDeviceViewModel.getRecommendDials(dialType, dialVersion, oldDialType, screenShape, resolution, totalDiaSize, dialFuncBean);
    }

    /**
     * 接收信息:
     * 1.蓝牙连接/断开连接状态更新
     * 2.蓝牙连接后需要下发信息
     * 3.刷新推荐的表盘
     * 4.更新设备电量
     *
     * @param value 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String value) {
        // Covers both connect/disconnect changes and the end of unbind: the loading dialog is
        // dismissed and the screen redrawn.
        if (TextUtils.equals("sync_ble_state", value)) {// 蓝牙连接/断开连接 状态更新
            LoadingDialogUtil.getInstance().dismiss();
            showDeviceInfo();
        } else if (TextUtils.equals("sync_connect_ble_state", value)) {//蓝牙连接后需要下发信息
            // 延迟2s执行
            DeviceInfoBean deviceInfoBean =
                    SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
            // The 2000 ms delay runs on the main-thread handler; onDestroy removes it if the
            // fragment goes away first.
            handler.postDelayed(() -> {
                EventBus.getDefault().post("device_fun_need_permission");//需要一键申请权限的功能
                showDeviceInfo();
                setDeviceFunction();
                syncWeather();
                //自动配对蓝牙
                if (deviceInfoBean != null
                        && deviceInfoBean.getDevicePlatform()
                        == DeviceInfoBean.DevicePlatformType.AB8918_ZHONG_KE.getCode()
                        && deviceInfoBean.getDeviceSupportFunBean().isBluetoothOneClickConnect()) {

                    LogUtils.d("开始一键连接蓝牙...");
                    BtUtil.getInstance().pairSPP(
                            BleUtils.getInstance().getBleAddress(),
                            deviceInfoBean.getDevicePlatform());
                }
            }, 2000L);
        } else if (TextUtils.equals("event_update_recommend_watch", value)) {// 刷新推荐的表盘
            // Re-requests the recommended dials from the current stored device info.
            refreshRecommendDials();
        } else if (TextUtils.equals("event_update_device_battery", value)) {// 更新设备电量
            // A battery update redraws the whole device section, including the battery text.
            showDeviceInfo();
        }
    }

    /**
     * 重置默认的图片
     */
    private void resetDefaultImg() {
        // Local mipmap images, no network load; used when no device is bonded.
        mBinding.deviceProductDiagramIv.setImageResource(R.mipmap.ic_device_not_bind_bg);
        mBinding.deviceDialPreviewImg1.setImageResource(R.mipmap.ic_device_default_dial1);
        mBinding.deviceDialPreviewImg2.setImageResource(R.mipmap.ic_device_default_dial2);
        mBinding.deviceDialPreviewImg3.setImageResource(R.mipmap.ic_device_default_dial3);
    }

    /**
     * 设置按钮的背景色
     */
    private void setButtonBg() {
        // Each of the four action buttons asks for the connection state separately. Connected
        // gives the selector background, dark text and normal icon; disconnected gives the plain
        // background, grey text and the icon variant ending in 1.
        if (BleOperateUtils.getInstance().isConnect()) {
            mBinding.deviceShutdownTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_device_fun));
            mBinding.deviceShutdownTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            mBinding.deviceShutdownTv.setCompoundDrawablesWithIntrinsicBounds(null, changeBtnTop(R.mipmap.icon_device_shutdown), null, null);
        } else {
            mBinding.deviceShutdownTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_white_corner10));
            mBinding.deviceShutdownTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mBinding.deviceShutdownTv.setCompoundDrawablesWithIntrinsicBounds(null, changeBtnTop(R.mipmap.icon_device_shutdown1), null, null);
        }

        if (BleOperateUtils.getInstance().isConnect()) {
            mBinding.deviceRebootTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_device_fun));
            mBinding.deviceRebootTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            mBinding.deviceRebootTv.setCompoundDrawablesWithIntrinsicBounds(null, changeBtnTop(R.mipmap.icon_device_reboot), null, null);
        } else {
            mBinding.deviceRebootTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_white_corner10));
            mBinding.deviceRebootTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mBinding.deviceRebootTv.setCompoundDrawablesWithIntrinsicBounds(null, changeBtnTop(R.mipmap.icon_device_reboot1), null, null);
        }

        if (BleOperateUtils.getInstance().isConnect()) {
            mBinding.deviceRestoreFactoryTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_device_fun));
            mBinding.deviceRestoreFactoryTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            mBinding.deviceRestoreFactoryTv.setCompoundDrawablesWithIntrinsicBounds(null, changeBtnTop(R.mipmap.icon_device_restore_factory), null, null);
        } else {
            mBinding.deviceRestoreFactoryTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_white_corner10));
            mBinding.deviceRestoreFactoryTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mBinding.deviceRestoreFactoryTv.setCompoundDrawablesWithIntrinsicBounds(null, changeBtnTop(R.mipmap.icon_device_restore_factory1), null, null);
        }

        if (BleOperateUtils.getInstance().isConnect()) {
            mBinding.deviceUpdateFirmwareTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_device_fun));
            mBinding.deviceUpdateFirmwareTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            mBinding.deviceUpdateFirmwareTv.setCompoundDrawablesWithIntrinsicBounds(null, changeBtnTop(R.mipmap.icon_device_update_firmware), null, null);
        } else {
            mBinding.deviceUpdateFirmwareTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_white_corner10));
            mBinding.deviceUpdateFirmwareTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mBinding.deviceUpdateFirmwareTv.setCompoundDrawablesWithIntrinsicBounds(null, changeBtnTop(R.mipmap.icon_device_update_firmware1), null, null);
        }
    }

    private Drawable changeBtnTop(int id) {
        // The drawable's bounds are set from its minimum width and height before it is returned
        // for the top compound slot.
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }


}
