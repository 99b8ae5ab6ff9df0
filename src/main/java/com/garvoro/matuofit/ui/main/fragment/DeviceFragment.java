/*
 * Shows the bound watch's name, address, battery, firmware and connection state, offers a grid of
 * function tiles, and sends device commands (find, time format, power off, reboot, factory reset)
 * over BLE. initView creates the view models, the two-column function grid and the click
 * listeners, then asks for weather; initData registers with EventBus, the BLE connection listener,
 * MainActivity and a Bluetooth broadcast receiver, then builds the tile list from stored device
 * info and fills the header. Observers set in initDataObserver load the product picture and three
 * recommended dials, and forward weather results to the device when it is connected. A
 * DeviceInfoBean event from the bus triggers a delayed refresh of header, tiles and weather, and
 * onDestroy undoes the registrations and clears pending callbacks. One bottomMsgDialog field is
 * shared by every confirm dialog, and the dial list stored by the observer is read later by the
 * preview click handlers.
 */
package com.garvoro.matuofit.ui.main.fragment;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenbeno.base.BaseFragment;
import com.zenbeno.util.LogUtils;
import com.zenbeno.util.SpUtils;
import com.zenbeno.view.BottomDialog;
import com.zenbeno.view.BottomMsgDialog;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.beans.UserInfoBean;
import com.garvoro.matuofit.ble.BleConfig;
import com.garvoro.matuofit.ble.MBleManager;
import com.garvoro.matuofit.ble.beans.DeviceBindInfo;
import com.garvoro.matuofit.ble.beans.DeviceDialBean;
import com.garvoro.matuofit.ble.beans.DeviceInfoBean;
import com.garvoro.matuofit.ble.beans.DeviceSupportFunBean;
import com.garvoro.matuofit.ble.listener.BleStateListener;
import com.garvoro.matuofit.ble.utils.CommandUtils;
import com.garvoro.matuofit.ble.utils.NotifyWriteUtils;
import com.garvoro.matuofit.databinding.FragmentDeviceBinding;
import com.garvoro.matuofit.net.bean.RecommendDialBean;
import com.garvoro.matuofit.notification.NotificationMsgUtil;
import com.garvoro.matuofit.ui.device.AlarmActivity;
import com.garvoro.matuofit.ui.device.ApplyBackgroundProtectionActivity;
import com.garvoro.matuofit.ui.device.DeviceFunSettingsActivity;
import com.garvoro.matuofit.ui.device.DrinkWaterReminderActivity;
import com.garvoro.matuofit.ui.device.MenstrualSettingActivity;
import com.garvoro.matuofit.ui.device.NotificationSwitchActivity;
import com.garvoro.matuofit.ui.device.PermissionActivity;
import com.garvoro.matuofit.ui.device.ScanDeviceActivity;
import com.garvoro.matuofit.ui.device.SedentaryReminderActivity;
import com.garvoro.matuofit.ui.device.WalletCardActivity;
import com.garvoro.matuofit.ui.device.contact.ContactActivity;
import com.garvoro.matuofit.ui.device.dial.DialActivity;
import com.garvoro.matuofit.ui.device.dial.DialDetailActivity;
import com.garvoro.matuofit.ui.listener.BleListener;
import com.garvoro.matuofit.ui.main.MainActivity;
import com.garvoro.matuofit.ui.main.fragment.adapter.DeviceFunctionAdapter;
import com.garvoro.matuofit.ui.main.fragment.beans.AppLocationBean;
import com.garvoro.matuofit.ui.main.fragment.beans.DeviceFunBean;
import com.garvoro.matuofit.ui.main.fragment.enums.DeviceFunction;
import com.garvoro.matuofit.ui.viewmodel.DeviceDialViewModel;
import com.garvoro.matuofit.ui.viewmodel.SharedViewModel;
import com.garvoro.matuofit.ui.viewmodelfactory.DeviceDialViewModelByFactory;
import com.garvoro.matuofit.ui.viewmodelfactory.SharedViewModelByFactory;
import com.garvoro.matuofit.util.BtUtils;
import com.garvoro.matuofit.util.GlideUtils;
import com.garvoro.matuofit.util.Utils;
import com.garvoro.matuofit.view.looview.LoopView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceFragment extends BaseFragment<FragmentDeviceBinding> implements BleStateListener, BleListener {
    /**
     * Built around funcList itself, so setDeviceFunction must refill that same list instance for
     * the grid to show changes.
     */
    private DeviceFunctionAdapter functionAdapter;
    private DeviceDialViewModel mDeviceDialViewModel;
    private SharedViewModel sharedViewModel;
    /**
     * Refilled in place by setDeviceFunction; the adapter keeps this reference, so replacing the
     * field with a new list would leave the grid showing stale tiles.
     */
    private List<DeviceFunBean> funcList = new ArrayList<>();

    /**
     * Shared by the unbind, power-off, reboot, factory-reset and notification-permission dialogs;
     * each builder only creates a new one when this is null or not showing, so at most one of them
     * is visible at a time.
     */
    private BottomMsgDialog bottomMsgDialog; // 设备关机、重启、恢复出厂提示
    private BottomDialog bottomDialog;//时间格式
    /**
     * Main-looper handler used for the 2-second delayed refresh in receiveEvent; onDestroy removes
     * all its callbacks so a pending refresh never touches the binding after the fragment is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the recommended-dial observer and read by the three preview click branches; it may be
     * null or shorter than three, which is why each click checks the size first.
     */
    private List<RecommendDialBean> recommendDialBeanList;

    @Override
    protected FragmentDeviceBinding getViewBinding() {
        return FragmentDeviceBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        // Both providers use this fragment as owner, so the view models live and die with this
        // fragment rather than with the hosting activity.
        mDeviceDialViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceDialViewModel.class);
        sharedViewModel = new ViewModelProvider(this, new SharedViewModelByFactory()).get(SharedViewModel.class);

        functionAdapter = new DeviceFunctionAdapter(R.layout.item_device_function, funcList);
        // Every tile click is ignored unless the BLE manager reports the device idle, and is also
        // dropped when Utils.getNotContactClick() returns true.
        functionAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (MBleManager.getInstance().isDeviceIdle()) {
                if (Utils.getNotContactClick()){
                    return;
                }
                // The tile's DeviceFunction decides the action: some open an activity, FIND_DEVICE
                // writes a command straight to the device, TAKE_PHOTO sends a broadcast, and four
                // toggle-style functions share DeviceFunSettingsActivity through
                // toDeviceFunActivity.
                switch (((DeviceFunBean) adapter.getData().get(position)).getDeviceFunction()) {
                    case NOTIFICATION: // 通知
                        // Notification settings only open when notification access is granted;
                        // otherwise the shared dialog offers to open the system setting instead.
                        if (NotificationMsgUtil.isEnabled(requireContext())){
                            showActivity(NotificationSwitchActivity.class);
                        }else {
                            showDialog(getString(R.string.prompt), getString(R.string.no_notification_permission), getString(R.string.go_set), getString(R.string.pickerview_cancel));
                        }
                        break;
                    case TIME_FORMAT:
                        setTimeFormat();
                        break;
                    case FIND_DEVICE: // 查找设备
                        // Written immediately with no confirmation dialog; the argument 1 is
                        // passed through to CommandUtils unchanged.
                        NotifyWriteUtils.getInstance().write(CommandUtils.findDeviceCommand(1));
                        break;
                    case ALARM:
                        showActivity(AlarmActivity.class);
                        break;
                    case WALLET: // 钱包
                        showActivity(WalletCardActivity.class);
                        break;
                    case CONTACT: // 联系人
                        showActivity(ContactActivity.class);
                        break;
                    case TAKE_PHOTO: // 拍照
                        // A plain broadcast with this action and no extras; whatever listens for
                        // it handles the camera step.
                        requireContext().sendBroadcast(new Intent("GarvoroFit.com.simpleCamera.enterCamera_for_dev"));
                        break;
                    case HEART_RATE_MONITOR: // 心率监测
                        toDeviceFunActivity(DeviceFunction.HEART_RATE_MONITOR);
                        break;
                    case DRINK_WATER_REMINDER:
                        showActivity(DrinkWaterReminderActivity.class);
                        break;
                    case SEDENTARY_REMINDER:
                        showActivity(SedentaryReminderActivity.class);
                        break;
                    case NO_DISTURB_MODE:
                        toDeviceFunActivity(DeviceFunction.NO_DISTURB_MODE);
                        break;
                    case ROTATE_WRIST_OPEN_SCREEN:
                        toDeviceFunActivity(DeviceFunction.ROTATE_WRIST_OPEN_SCREEN);
                        break;
                    case SLEEP_DETECTION:
                        toDeviceFunActivity(DeviceFunction.SLEEP_DETECTION);
                        break;
                    case MENSTRUAL_PERIOD_REMINDER:
                        showActivity(MenstrualSettingActivity.class);
                        break;
                }
            }
        });

        // Two columns, so ten base tiles fill five rows and all fourteen possible tiles fill
        // seven.
        mBinding.deviceFunRv.setLayoutManager(new GridLayoutManager(mBaseActivity, 2));
        mBinding.deviceFunRv.setAdapter(functionAdapter);

        mBinding.deviceAddTv.setOnClickListener(this::onClick);
        mBinding.deviceShutdownTv.setOnClickListener(this::onClick);
        mBinding.deviceRebootTv.setOnClickListener(this::onClick);
        mBinding.deviceRestoreFactoryTv.setOnClickListener(this::onClick);
        mBinding.deviceUpdateFirmwareTv.setOnClickListener(this::onClick);
        mBinding.deviceMallAllTv.setOnClickListener(this::onClick);
        mBinding.deviceDialPreviewImg1.setOnClickListener(this::onClick);
        mBinding.deviceDialPreviewImg2.setOnClickListener(this::onClick);
        mBinding.deviceDialPreviewImg3.setOnClickListener(this::onClick);
        mBinding.devicePermissionDetailCl.setOnClickListener(this::onClick);
        mBinding.deviceBgProtectionCl.setOnClickListener(this::onClick);

        // Runs before initDataObserver attaches the weather observers; the results are delivered
        // through LiveData, and the device write happens in those observers.
        syncWeather();
    }


    @Override
    protected void initData() {
        // Registration here is paired with the unregister in onDestroy; the two receiveEvent
        // methods below are the subscribers.
        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);
        MainActivity.setDeviceBleListener(this);
        // Uses whatever device info was last stored; when none is stored only the ten base tiles
        // are shown.
        setDeviceFunction(SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class));
        showDeviceInfo();

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST);
        // Registered on the hosting activity, so onDestroy must unregister it from the same
        // activity or the receiver leaks.
        requireActivity().registerReceiver(mFindBlueToothReceiver, filter);
    }

    private void toDeviceFunActivity(DeviceFunction funtype) {
        Intent intent = new Intent(requireActivity(), DeviceFunSettingsActivity.class);
        Bundle bundle = new Bundle();
        // The enum goes in as a Serializable under "funTypeName"; whatever reads this extra must
        // use the same key.
        bundle.putSerializable("funTypeName", funtype);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void initDataObserver() {
        // A null product bean gives an empty URL, and the default product diagram resource is
        // passed as the fallback image.
        mDeviceDialViewModel.deviceInfoLiveData.observe(this, deviceProductBean -> {
            String imgUrl = "";
            if(deviceProductBean != null){
                imgUrl = deviceProductBean.getImageUrl();
            }
            GlideUtils.getInstance().showPic(requireActivity(), imgUrl, mBinding.deviceProductDiagramIv, R.mipmap.img_default_device_product_diagram);
        });

        mDeviceDialViewModel.recommendDialMutableLiveData.observe(this,recommendDialBeans -> {
            this.recommendDialBeanList = recommendDialBeans;
            // Images are only refreshed when exactly three dials arrive, but the list is stored
            // whatever its size; for example, with two dials the previews keep their old images,
            // yet tapping the first or second preview still opens a dial.
            if(recommendDialBeans != null && recommendDialBeans.size() ==  3){
                GlideUtils.getInstance().showPic(requireActivity(), recommendDialBeanList.get(0).getImgUrl(), mBinding.deviceDialPreviewImg1, R.mipmap.icon_device_recommend_dial_loading1);
                GlideUtils.getInstance().showPic(requireActivity(), recommendDialBeanList.get(1).getImgUrl(), mBinding.deviceDialPreviewImg2, R.mipmap.icon_device_recommend_dial_loading2);
                GlideUtils.getInstance().showPic(requireActivity(), recommendDialBeanList.get(2).getImgUrl(), mBinding.deviceDialPreviewImg3, R.mipmap.icon_device_recommend_dial_loading3);
            }
        });

        // The current weather is always reposted on EventBus for other subscribers, but only
        // written to the device while BLE is connected.
        sharedViewModel.weatherNowLiveData.observe(this, weatherNowBean -> {
            LogUtils.d("天气");
            EventBus.getDefault().post(weatherNowBean);
            if (MBleManager.getInstance().isConnect()){
                NotifyWriteUtils.getInstance().write(CommandUtils.syncWeatherNow(weatherNowBean));
            }
        });
        // Unlike current weather, the forecast is not reposted and is only sent to a connected
        // device.
        sharedViewModel.weatherForecastLiveData.observe(this, weatherOtherBeans -> {
            LogUtils.d("天气预报");
            if (MBleManager.getInstance().isConnect()) {
                NotifyWriteUtils.getInstance().write(CommandUtils.syncWeatherForecast(weatherOtherBeans));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Undoes each registration made in initData and drops the delayed refresh; MainActivity's
        // listener reference is not cleared here.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        MBleManager.getInstance().removeConnectStateListener(this);
        requireActivity().unregisterReceiver(mFindBlueToothReceiver);
        super.onDestroy();
    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail(String errorMsg) {

    }

    @Override
    public void onConnectSuccess() {

    }

    /**
     * A disconnect repaints the tiles and the header, whose status text, battery text and button
     * styles depend on the connection state.
     */
    @Override
    public void onDisConnected(String mac) {
        functionAdapter.notifyDataSetChanged();
        showDeviceInfo();
    }

    @Override
    public void onNotifySuccess(String mac) {

    }

    @Override
    public void onNotifyFail(String errorMsg) {

    }

    /**
     * Callback from BleListener; it only repaints the header and button styles, without touching
     * the tile list.
     */
    @Override
    public void onBleDisconnect() {
        showDeviceInfo();
    }

    private void onClick(View v) {
        // The add button has two roles: with a bonded device stored it asks to unbind, otherwise
        // it opens the scan screen; showDeviceInfo sets its label to match.
        if (mBinding.deviceAddTv.equals(v)) {
            DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
            if (deviceBindInfo != null && deviceBindInfo.isBonded()) {
                unbindDevice();
            }else {
                showActivity(ScanDeviceActivity.class);
            }
        } else if (mBinding.deviceShutdownTv.equals(v)) {
            // The three device-control buttons act only while the device is idle; a busy device
            // makes the tap do nothing, whatever the button styling shows.
            if (!MBleManager.getInstance().isDeviceIdle()) {
                return;
            }
            devicePowerOff();
        } else if (mBinding.deviceRebootTv.equals(v)) {
            if (!MBleManager.getInstance().isDeviceIdle()) {
                return;
            }
            deviceReboot();
        } else if (mBinding.deviceRestoreFactoryTv.equals(v)) {
            if (!MBleManager.getInstance().isDeviceIdle()) {
                return;
            }
            deviceRestoreFactory();
        } else if (mBinding.deviceUpdateFirmwareTv.equals(v)) {
            // 固件升级
        } else if (mBinding.deviceMallAllTv.equals(v)) {
            // The dial store opens only while the device is idle, like the preview shortcuts
            // below.
            if (MBleManager.getInstance().isDeviceIdle()) {
                showActivity(DialActivity.class);
            }
        }else if (mBinding.deviceDialPreviewImg1.equals(v)) {
            if (MBleManager.getInstance().isDeviceIdle()) {
                // The size check guards against a missing or short recommendation list, since the
                // observer stores lists of any size.
                if(recommendDialBeanList != null && recommendDialBeanList.size() >= 1){
                    toDialDetailActivity(recommendDialBeanList.get(0));
                }
            }
        }else if (mBinding.deviceDialPreviewImg2.equals(v)) {
            if (MBleManager.getInstance().isDeviceIdle()) {
                if(recommendDialBeanList != null && recommendDialBeanList.size() >= 2){
                    toDialDetailActivity(recommendDialBeanList.get(1));
                }
            }
        }else if (mBinding.deviceDialPreviewImg3.equals(v)) {
            if (MBleManager.getInstance().isDeviceIdle()) {
                if(recommendDialBeanList != null && recommendDialBeanList.size() >= 3){
                    toDialDetailActivity(recommendDialBeanList.get(2));
                }
            }
        }else if (mBinding.devicePermissionDetailCl.equals(v)) {
            showActivity(PermissionActivity.class);
        }else if (mBinding.deviceBgProtectionCl.equals(v)) {
            showActivity(ApplyBackgroundProtectionActivity.class);
        }
    }


    /**
     * 跳转到表盘详情
     */
    private void toDialDetailActivity(RecommendDialBean recommendDialBean) {
        // Only the dial code is passed; the detail screen works from that code alone.
        Intent intent = new Intent(requireActivity(), DialDetailActivity.class);
        intent.putExtra("dial_code", recommendDialBean.getCode());
        startActivity(intent);
    }

    /**
     * 解绑设备
     */
    private void unbindDevice() {
        // A tap while the dialog is already showing does nothing, because a new dialog is only
        // built when none is visible.
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(requireActivity());
            bottomMsgDialog.setTitle(getString(R.string.unbind_device));
            bottomMsgDialog.setMsgText(getString(R.string.unbind_device_tips));
            bottomMsgDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
            bottomMsgDialog.setCancelBtnText(getString(R.string.pickerview_cancel));
            bottomMsgDialog.setConfirmClickListener(v -> {
                // Disconnects BLE first, then the classic Bluetooth link for the address the BLE
                // manager reports, and finally repaints the header from stored bind info.
                MBleManager.getInstance().disconnect();
                BtUtils.disconnectBtDevice(requireContext(), MBleManager.getInstance().getDeviceAddress());
                showDeviceInfo();
            });
            bottomMsgDialog.show();
        }
    }

    private void showDeviceInfo() {
        // The header has two states keyed on the stored bind info: bonded shows live device
        // details and starts the network lookups, anything else (missing or not bonded) shows
        // dashes and placeholders.
        DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
        if (deviceBindInfo != null && deviceBindInfo.isBonded()) {
            // 显示设备
            int pid = (int) SpUtils.getInstance().getData("key_device_pid", 0);
            mDeviceDialViewModel.getDeviceInfo(pid,deviceBindInfo.getName());
            DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
            // A fresh DeviceInfoBean supplies default dial parameters when no device info is
            // stored yet, so the recommendation request still goes out.
            if (deviceInfoBean == null) {
                deviceInfoBean = new DeviceInfoBean();
            }
            int dialType = deviceInfoBean.getDialType();
            int dialVersion = deviceInfoBean.getDialVersion();
            int screenShape = deviceInfoBean.getScreenShape();
            int resolution = deviceInfoBean.getResolution();
            //1-创建一个DeviceDialBean实例
            DeviceDialBean deviceDialBean = BleConfig.getInstance().getDeviceDialBean();
            // Remaining dial space comes from BleConfig's dial bean, and a new bean's default size
            // is used when the device has not reported one.
            if (deviceDialBean == null) {
                deviceDialBean = new DeviceDialBean();
            }
            long dlialRemainingSize = deviceDialBean.getDialRemainingSize();
            mDeviceDialViewModel.getRecommendDials(dialType,dialVersion,deviceInfoBean.isSupportOldDialVersion(),screenShape,resolution,dlialRemainingSize,deviceInfoBean.getDialFuncBean());

            // Status text follows the live connection; a disconnected device shows a dashed
            // battery value.
            if(MBleManager.getInstance().isConnect()){
                mBinding.deviceStatusTv.setText(R.string.connected);
                mBinding.deviceBatteryTv.setText(getString(R.string.device_battery) + ":" + BleConfig.getInstance().getBattery() + "%");
            }else {
                mBinding.deviceStatusTv.setText(R.string.not_connected);
                mBinding.deviceBatteryTv.setText(getString(R.string.device_battery) + ":--%");
            }

            mBinding.deviceBatteryTv.setText(getString(R.string.device_battery)+":"+BleConfig.getInstance().getBattery()+"%");

            mBinding.deviceStatusTv.setVisibility(View.VISIBLE);
            // White text marks the bound state; the unbound branch switches the same three fields
            // to gray.
            mBinding.deviceMacTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_white));
            mBinding.deviceBatteryTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_white));
            mBinding.deviceFirmwareVersionTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_white));
            mBinding.deviceNameTv.setText(deviceBindInfo.getName());
            mBinding.deviceMacTv.setText("MAC:" + deviceBindInfo.getAddress());
            mBinding.deviceFirmwareVersionTv.setText(getString(R.string.firmware_version) + ":" + BleConfig.getInstance().getDeviceVersion());
            mBinding.deviceAddTv.setText(R.string.device_unbind);
        } else {
            // Unbound state: placeholder name, dashed MAC, battery and firmware, a hidden status
            // line and the add-device label.
            mBinding.deviceNameTv.setText(getString(R.string.not_bind));
            mBinding.deviceMacTv.setText("MAC:--:--:--:--:--:--");
            mBinding.deviceStatusTv.setText("");
            mBinding.deviceStatusTv.setVisibility(View.GONE);
            mBinding.deviceBatteryTv.setText(getString(R.string.device_battery) + ":--%");
            mBinding.deviceFirmwareVersionTv.setText(getString(R.string.firmware_version) + ":--");
            mBinding.deviceAddTv.setText(R.string.add_device);

            mBinding.deviceMacTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_888888));
            mBinding.deviceBatteryTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_888888));
            mBinding.deviceFirmwareVersionTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_888888));
            // Puts the placeholders back so images from a previously bound device do not stay on
            // screen.
            resetDefaultImg();
        }
        // Runs in both branches so the control buttons always match the current connection state.
        setButtonBg();
    }

    /**
     * 关机
     */
    private void devicePowerOff() {
        // Same single-dialog rule as unbind; only the confirm button sends the power-off command,
        // and cancel just dismisses.
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(requireActivity());
            bottomMsgDialog.setTitle(getString(R.string.device_power_off));
            bottomMsgDialog.setMsgText(getString(R.string.device_power_off_tips));
            bottomMsgDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
            bottomMsgDialog.setCancelBtnText(getString(R.string.pickerview_cancel));
            bottomMsgDialog.setConfirmClickListener(v -> NotifyWriteUtils.getInstance().write(CommandUtils.devicePowerOffCommand()));
            bottomMsgDialog.setCancelClickListener(v -> v.dismiss());
            bottomMsgDialog.show();
        }
    }

    /*
    配对广播
     */
    private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reading bond state needs BLUETOOTH_CONNECT on newer Android versions, so without
            // that permission the broadcast is ignored.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // Only ACTION_BOND_STATE_CHANGED is handled, and it only logs the new bond state; any
            // other action falls through without effect.
            switch (action) {
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED://配对开关状态切换广播
                    switch (device.getBondState()) {
                        case BluetoothDevice.BOND_BONDING:
                            LogUtils.w("正在配对......");
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            LogUtils.w("配对完成");
                            break;
                        // BOND_NONE logs and then falls into default, which just breaks.
                        case BluetoothDevice.BOND_NONE:
                            LogUtils.w("取消配对");
                        default:
                            break;
                    }
                    break;
            }
        }

    };

    /**
     * 重启设备
     */
    private void deviceReboot() {
        // Same single-dialog rule as power off; confirm writes the reboot command and cancel
        // dismisses.
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(requireActivity());
            bottomMsgDialog.setTitle(getString(R.string.device_reboot));
            bottomMsgDialog.setMsgText(getString(R.string.device_reboot_tips));
            bottomMsgDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
            bottomMsgDialog.setCancelBtnText(getString(R.string.pickerview_cancel));
            bottomMsgDialog.setConfirmClickListener(v -> NotifyWriteUtils.getInstance().write(CommandUtils.rebootCommand()));
            bottomMsgDialog.setCancelClickListener(v -> v.dismiss());
            bottomMsgDialog.show();
        }
    }

    /**
     * 恢复出厂
     */
    private void deviceRestoreFactory() {
        // Same single-dialog rule as the other device commands; confirm writes the factory-reset
        // command.
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(requireActivity());
            bottomMsgDialog.setTitle(getString(R.string.device_restore_factory));
            bottomMsgDialog.setMsgText(getString(R.string.device_restore_factory_tips));
            bottomMsgDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
            bottomMsgDialog.setCancelBtnText(getString(R.string.pickerview_cancel));
            bottomMsgDialog.setConfirmClickListener(v -> NotifyWriteUtils.getInstance().write(CommandUtils.deviceRestoreFactoryCommand()));
            bottomMsgDialog.setCancelClickListener(v -> v.dismiss());
            bottomMsgDialog.show();
        }
    }

    private void setDeviceFunction(DeviceInfoBean deviceInfo) {
        // Clearing first keeps repeated calls from stacking duplicate tiles, since this runs at
        // start-up and again on every DeviceInfoBean event.
        funcList.clear();
        // The ten tiles below are always present, in this order, whether or not device info
        // exists.
        funcList.add(new DeviceFunBean(DeviceFunction.NOTIFICATION, getString(R.string.notifications)));
        funcList.add(new DeviceFunBean(DeviceFunction.TIME_FORMAT, getString(R.string.time_format)));
        funcList.add(new DeviceFunBean(DeviceFunction.FIND_DEVICE, getString(R.string.find_device)));
        funcList.add(new DeviceFunBean(DeviceFunction.TAKE_PHOTO, getString(R.string.shake_to_photo)));
        funcList.add(new DeviceFunBean(DeviceFunction.ALARM, getString(R.string.alarm)));
        funcList.add(new DeviceFunBean(DeviceFunction.ROTATE_WRIST_OPEN_SCREEN, getString(R.string.raise_to_wake)));
        funcList.add(new DeviceFunBean(DeviceFunction.SLEEP_DETECTION, getString(R.string.sleep_monitor)));
        funcList.add(new DeviceFunBean(DeviceFunction.NO_DISTURB_MODE, getString(R.string.no_disturb_mode)));
        funcList.add(new DeviceFunBean(DeviceFunction.SEDENTARY_REMINDER, getString(R.string.sedentary_remind)));
        funcList.add(new DeviceFunBean(DeviceFunction.DRINK_WATER_REMINDER, getString(R.string.drink_water_reminder)));

        if (deviceInfo != null) {
            // Assumes non-null device info carries a non-null support bean; each flag then appends
            // one optional tile. For example, a device that supports contacts and wallet ends with
            // twelve tiles: the ten base ones, then CONTACT and WALLET.
            DeviceSupportFunBean deviceSupportFunBean = deviceInfo.getDeviceSupportFunBean();
            // 联系人
            if (deviceSupportFunBean.isContact()) {
                funcList.add(new DeviceFunBean(DeviceFunction.CONTACT, getString(R.string.contact)));
            }
            if (deviceSupportFunBean.isHr()) {// 心率监测
                funcList.add(new DeviceFunBean(DeviceFunction.HEART_RATE_MONITOR, getString(R.string.heart_rate_monitor)));
            }
            // 钱包
            if (deviceSupportFunBean.isWallet()) {
                funcList.add(new DeviceFunBean(DeviceFunction.WALLET, getString(R.string.wallet)));
            }
            // 月经周期提醒
            if (deviceSupportFunBean.isMenstrualPeriod()) {
                funcList.add(new DeviceFunBean(DeviceFunction.MENSTRUAL_PERIOD_REMINDER, getString(R.string.menstrual_period_reminder)));
            }
        }
        // This is the same adapter as functionAdapter, and it must be notified because the list
        // was changed in place.
        mBinding.deviceFunRv.getAdapter().notifyDataSetChanged();
    }


    /**
     * 天气同步
     */
    private void syncWeather() {
        // Weather is only requested when bind info exists; unlike showDeviceInfo, this check does
        // not look at isBonded.
        DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
        if (deviceBindInfo == null) {
            return;
        }
        AppLocationBean appLocationBean = SpUtils.getInstance().getShareData("key_app_location_info", AppLocationBean.class);
        if (appLocationBean == null) {
            return;
        }
        double longitude = appLocationBean.getLongitude();
        double latitude = appLocationBean.getLatitude();

        // A coordinate of exactly 0.0 on either axis is treated as no stored location, and the
        // request is skipped.
        if (longitude == 0.0 || latitude == 0.0) {
            return;
        }
        String latitudeStr = String.valueOf(latitude);
        String longitudeStr = String.valueOf(longitude);

        //根据本地存储判断温度单位
        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
        }
        int temperatureUnit = userInfoBean.getTemperatureUnit();
        // Temperature unit 0 means Celsius and any other value means Fahrenheit; with no stored
        // user info, a new UserInfoBean's default unit is used.
        boolean isCelsius = temperatureUnit == 0 ? true : false;
        // Current weather is always requested here and also carries the device address; the
        // forecast is only requested while BLE is connected.
        sharedViewModel.getWeatherNow(isCelsius, latitudeStr, longitudeStr, deviceBindInfo.getAddress());
        if (MBleManager.getInstance().isConnect()) {
            sharedViewModel.getWeatherForecast(isCelsius, latitudeStr, longitudeStr);
        }
    }

    /**
     * 提示框
     *
     * @param title       标题
     * @param msg         提示信息
     * @param confirmText 确定文本
     * @param cancelText  取消文本
     */
    private void showDialog(String title, String msg, String confirmText, String cancelText) {
        // Only used for the missing notification-access prompt; confirm dismisses the dialog and
        // opens the notification access setting, and cancel only dismisses.
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(requireActivity());
            bottomMsgDialog.setTitle(title);
            bottomMsgDialog.setMsgText(msg);
            bottomMsgDialog.setConfirmBtnText(confirmText);
            bottomMsgDialog.setCancelBtnText(cancelText);
            bottomMsgDialog.setConfirmClickListener(dialog -> {
                dialog.dismiss();

                NotificationMsgUtil.goToSettingNotificationAccess(requireContext());
            });
            bottomMsgDialog.setCancelClickListener(Dialog::dismiss);
            bottomMsgDialog.show();
        }
    }

    /**
     * 设置时间格式
     */
    private void setTimeFormat() {
        // The stored format is used directly as the wheel index, so it must match the list order
        // below: 0 for 24-hour, 1 for 12-hour.
        int timeFormat = BleConfig.getInstance().getTimeFormat();
        List<String> selectStringList = new ArrayList<>();
        selectStringList.add(getString(R.string.time_show_24_hour));
        selectStringList.add(getString(R.string.time_show_12_hour));
        // The wheel view is inflated on every call, even when a dialog is already showing and no
        // new one will be built.
        View view = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        LoopView loopView = view.findViewById(R.id.single_select_loop);
        loopView.setDividerColor(0);
        loopView.setNotLoop();
        loopView.setItems(selectStringList);
        loopView.setInitPosition(0);

        // Overrides the 0 start position set just above; for example, a stored format of 1
        // preselects the 12-hour entry, and confirming without scrolling sends 1 back to the
        // device.
        loopView.setCurrentPosition(timeFormat);

        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(getActivity())
                    .setView(view)
                    .build();
            bottomDialog.setTitle(getString(R.string.time_format));
            bottomDialog.setConfirmClickListener(v -> {
                // The selected wheel index is sent unchanged, so the command's value is the
                // position in the two-item list.
                int position = loopView.getSelectedItem();
                NotifyWriteUtils.getInstance().write(CommandUtils.timeFormatCommand(position));
            });
            bottomDialog.show();
        }
    }

    /**
     * 收到设备信息后延时2秒刷新设备信息、功能列表并同步天气
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(DeviceInfoBean deviceInfoBean) {
        // Delivered on the main thread; the work waits 2000 ms on the main-looper handler, and
        // onDestroy cancels it if the fragment goes away first.
        handler.postDelayed(() -> {
            showDeviceInfo();
            // The tile list is built from the event's bean, not from storage, so tiles follow the
            // device that just reported.
            setDeviceFunction(deviceInfoBean);
            LogUtils.d("支持一键连接蓝牙：" +deviceInfoBean.getDeviceSupportFunBean().isBluetoothOneClickConnect());
            syncWeather();
            //支持一键连接蓝牙
            if (deviceInfoBean.getDeviceSupportFunBean().isBluetoothOneClickConnect()) {
                LogUtils.d("开始一键连接蓝牙...");
                // The platform comes from stored device info, not from the event bean, and falls
                // back to a new bean's default when nothing is stored.
                DeviceInfoBean deviceInfo = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
                if (deviceInfo == null) {
                    deviceInfo = new DeviceInfoBean();
                }
                BtUtils.pairSPP(MBleManager.getInstance().getDeviceAddress(), deviceInfo.getDevicePlatform());
            }
        }, 2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String value) {
        // Only the exact string "sync_weather" acts; any other string event, including null, is
        // ignored.
        if (TextUtils.equals("sync_weather", value)) {
            syncWeather();
        }
    }

    private void resetDefaultImg() {
        // Restores all four images to their bundled placeholders; showDeviceInfo calls this for
        // the unbound state.
        mBinding.deviceProductDiagramIv.setImageResource(R.mipmap.img_default_device_product_diagram);
        mBinding.deviceDialPreviewImg1.setImageResource(R.mipmap.icon_device_recommend_dial_loading1);
        mBinding.deviceDialPreviewImg2.setImageResource(R.mipmap.icon_device_recommend_dial_loading2);
        mBinding.deviceDialPreviewImg3.setImageResource(R.mipmap.icon_device_recommend_dial_loading3);
    }

    private void setButtonBg() {
        // Each of the four control buttons gets the same treatment: connected means the selector
        // background, black text and the normal icon; disconnected means a plain rounded white
        // background, gray text and the icon variant ending in 1. Only the look changes, and the
        // click handlers still gate on isDeviceIdle.
        if (MBleManager.getInstance().isConnect()) {
            mBinding.deviceShutdownTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_device_fun));
            mBinding.deviceShutdownTv.setTextColor(ContextCompat.getColor(getContext(), com.zenbeno.view.R.color.black1));
            mBinding.deviceShutdownTv.setCompoundDrawablesWithIntrinsicBounds(null,changeBtnTop(R.mipmap.icon_device_shutdown),null,null);
        }else {
            mBinding.deviceShutdownTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_white_corner10));
            mBinding.deviceShutdownTv.setTextColor(ContextCompat.getColor(getContext(), com.zenbeno.view.R.color.gray4));
            mBinding.deviceShutdownTv.setCompoundDrawablesWithIntrinsicBounds(null,changeBtnTop(R.mipmap.icon_device_shutdown1),null,null);
        }
        if (MBleManager.getInstance().isConnect()) {
            mBinding.deviceRebootTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_device_fun));
            mBinding.deviceRebootTv.setTextColor(ContextCompat.getColor(getContext(), com.zenbeno.view.R.color.black1));
            mBinding.deviceRebootTv.setCompoundDrawablesWithIntrinsicBounds(null,changeBtnTop(R.mipmap.icon_device_reboot),null,null);
        }else {
            mBinding.deviceRebootTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_white_corner10));
            mBinding.deviceRebootTv.setTextColor(ContextCompat.getColor(getContext(), com.zenbeno.view.R.color.gray4));
            mBinding.deviceRebootTv.setCompoundDrawablesWithIntrinsicBounds(null,changeBtnTop(R.mipmap.icon_device_reboot1),null,null);
        }
        if(MBleManager.getInstance().isConnect()){
            mBinding.deviceRestoreFactoryTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_device_fun));
            mBinding.deviceRestoreFactoryTv.setTextColor(ContextCompat.getColor(getContext(), com.zenbeno.view.R.color.black1));
            mBinding.deviceRestoreFactoryTv.setCompoundDrawablesWithIntrinsicBounds(null,changeBtnTop(R.mipmap.icon_device_restore_factory),null,null);
        }else {
            mBinding.deviceRestoreFactoryTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_white_corner10));
            mBinding.deviceRestoreFactoryTv.setTextColor(ContextCompat.getColor(getContext(), com.zenbeno.view.R.color.gray4));
            mBinding.deviceRestoreFactoryTv.setCompoundDrawablesWithIntrinsicBounds(null,changeBtnTop(R.mipmap.icon_device_restore_factory1),null,null);
        }
        if(MBleManager.getInstance().isConnect()){
            mBinding.deviceUpdateFirmwareTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_device_fun));
            mBinding.deviceUpdateFirmwareTv.setTextColor(ContextCompat.getColor(getContext(), com.zenbeno.view.R.color.black1));
            mBinding.deviceUpdateFirmwareTv.setCompoundDrawablesWithIntrinsicBounds(null,changeBtnTop(R.mipmap.icon_device_update_firmware),null,null);
        }else {
            mBinding.deviceUpdateFirmwareTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_white_corner10));
            mBinding.deviceUpdateFirmwareTv.setTextColor(ContextCompat.getColor(getContext(), com.zenbeno.view.R.color.gray4));
            mBinding.deviceUpdateFirmwareTv.setCompoundDrawablesWithIntrinsicBounds(null,changeBtnTop(R.mipmap.icon_device_update_firmware1),null,null);
        }
    }

    private Drawable changeBtnTop(int drawableId){
        // Bounds are set to the drawable's minimum width and height so it can be placed as the top
        // compound drawable.
        Drawable icon = getResources().getDrawable(drawableId);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        return icon;
    }

}
