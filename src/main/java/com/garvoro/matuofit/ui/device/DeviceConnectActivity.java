/*
 * Runs one pairing attempt with a scanned Bluetooth watch, chosen by the address, product id and
 * name passed in the starting Intent. initData fills a ScanDeviceBean for the device image lookup
 * and starts the link, and connectBle arms a 30-second failure timeout on the handler. EventBus
 * string events drive progress: bind success restarts that timeout, device info cancels it and
 * schedules closing, and a refusal fails at once. onResume and the agreement-version event both
 * run the protocol check, which can abort the link and offer an app update.
 */
package com.garvoro.matuofit.ui.device;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.utils.DeviceUtils;
import com.garvoro.kernel.mutual.viewmodel.DeviceViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.garvoro.kernel.net.bean.ScanDeviceBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityDeviceConnectBinding;
import com.garvoro.matuofit.util.glide.GlideUtils;
import com.garvoro.util.AppStore;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.view.dialog.BottomMsgDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen has two visual states: connect shows the progress checklist and hides the retry
 * buttons, and connectFail does the reverse.
 */
public class DeviceConnectActivity extends BaseActivity<ActivityDeviceConnectBinding> {
    // 点击扫描界面，设备入口
    public static final String CONNECT_BLE_MAC = "connect_ble_mac";
    /**
     * Intent extra keys; the product id is read with a default of -1 when absent.
     */
    public static final String CONNECT_BLE_PID = "connect_ble_pid";
    public static final String CONNECT_BLE_NAME = "connect_ble_name";
    /**
     * what codes for handler; CONNECT closes the screen, CONNECT_FAIL switches to the failure
     * state, and the other two only recolour checklist rows.
     */
    private static final int CONNECT = 100;
    private static final int CONNECT_FAIL = 101;
    private static final int CONNECT_BLE = 102;
    private static final int CONNECT_DATA = 103;
    private static String TAG = DeviceConnectActivity.class.getCanonicalName();
    private String address;
    private int pid;
    private String name;
    /**
     * Static, so its last value outlives this instance; true while pairing is in progress and back
     * must be blocked.
     */
    private static boolean isKeycodeBack;
    private DeviceViewModel mDeviceViewModel;
    /**
     * Carries pid, name and address to the view model for the image lookup.
     */
    private ScanDeviceBean scanDeviceBean = new ScanDeviceBean();

    @Override
    protected ActivityDeviceConnectBinding getViewBinding() {
        return ActivityDeviceConnectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so receiveEvent only fires while this
        // screen exists.
        EventBus.getDefault().register(this);
        address = getIntent().getStringExtra(CONNECT_BLE_MAC);
        pid = getIntent().getIntExtra(CONNECT_BLE_PID, -1);
        name = getIntent().getStringExtra(CONNECT_BLE_NAME);
        mDeviceViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        mBinding.titleTv.setTitle(getString(R.string.add_device));
        mBinding.deviceName.setText(name);
        mBinding.cancel.setOnClickListener(this::onClick);
        mBinding.retry.setOnClickListener(this::onClick);
        mBinding.loadingDotView.setEnlargeColor(getColor(R.color.color_6DE3B1));
    }

    @Override
    protected void initData() {
        // Stores 0 under the agreement version key before a new connection starts.
        SpUtils.getInstance().saveData("agreement_version", 0);
        mDeviceViewModel.scanDeviceBeanLiveData.observe(this, response -> {
            // A null data payload gives an empty path, so the fallback scan-device icon is shown.
            GlideUtils.getInstance().showPic(this, response.getData() != null ? response.getData().getImagePath() : "", mBinding.deviceEffect, R.mipmap.ic_scan_device);
        });
        scanDeviceBean.setPid(pid);
        scanDeviceBean.setDeviceName(name);
        scanDeviceBean.setDeviceAddress(address);
        mDeviceViewModel.getScanDeviceImagePath(pid, scanDeviceBean);
        connectBle();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super means back neither finishes nor otherwise handles
        // the key during pairing.
        if (keyCode == KeyEvent.KEYCODE_BACK && isKeycodeBack) {
            // 配对连接中，点击返回按钮，不能关闭当前界面
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the protocol check each time the screen comes to the front, not only on the event.
        setContext(this);
        updateCheck();
    }

    private void connect() {
        isKeycodeBack = true;
        // Replaces the close listener set by connectFail with one that does nothing, so tapping
        // the title cannot leave mid-pairing.
        mBinding.titleTv.setOnClickListener(view -> {});
        mBinding.connectAnimation.setVisibility(View.GONE);
        //  圆点加载View
        mBinding.loadingDotView.setVisibility(View.VISIBLE);
        mBinding.bluetoothConnectivity.setText(getString(R.string.bluetooth_connectivity));
        mBinding.bluetoothConnectivity.setTextColor(getColor(R.color.color_333333));
        mBinding.bluetoothConnectivity.setVisibility(View.VISIBLE);
        mBinding.watchParameters.setVisibility(View.VISIBLE);
        mBinding.watchParameters.setTextColor(getColor(R.color.color_333333));
        mBinding.watchConfiguration.setVisibility(View.VISIBLE);
        mBinding.watchConfiguration.setTextColor(getColor(R.color.color_333333));
        mBinding.synchronizeWatchData.setVisibility(View.VISIBLE);
        mBinding.synchronizeWatchData.setTextColor(getColor(R.color.color_333333));
        mBinding.scrollConnectFailDesc.setVisibility(View.GONE);
        mBinding.but.setVisibility(View.GONE);
    }

    private void connectFail() {
        // Drops the current link before showing the failure state, so a retry starts from a fresh
        // connection.
        BleOperateUtils.getInstance().disconnection();

        isKeycodeBack = false;
        // Only in the failure state does tapping the title disconnect and close.
        mBinding.titleTv.setOnClickListener(view -> {
            BleOperateUtils.getInstance().disconnect(false);
            finish();
        });
        mBinding.connectAnimation.setVisibility(View.VISIBLE);
        //  圆点加载View
        mBinding.loadingDotView.setVisibility(View.GONE);
        mBinding.bluetoothConnectivity.setVisibility(View.GONE);
        mBinding.watchParameters.setVisibility(View.GONE);
        mBinding.watchConfiguration.setVisibility(View.GONE);
        mBinding.synchronizeWatchData.setVisibility(View.GONE);
        mBinding.scrollConnectFailDesc.setVisibility(View.VISIBLE);
        mBinding.but.setVisibility(View.VISIBLE);
    }


    private void onClick(View view) {
        // Cancel and retry are only visible in the failure state.
        if (view.equals(mBinding.cancel)) {
            BleOperateUtils.getInstance().disconnect(false);
            finish();
        } else if (view.equals(mBinding.retry)) {
            connectBle();
        }
    }

    private void connectBle() {
        // Clears the stored data, then writes this pid, before the connect call.
        BleOperateUtils.getInstance().clearSpData();
        SpUtils.getInstance().saveData("key_device_pid", pid);
        connect();
        // With an empty address no connect is issued, but the timeout below still fires and shows
        // the failure state after 30 s.
        if (!TextUtils.isEmpty(address)) {
            BleOperateUtils.getInstance().connect(address);
        }
        // Overall deadline: if neither bind success nor device info arrives within 30000 ms,
        // CONNECT_FAIL shows the failure screen.
        handler.sendEmptyMessageDelayed(CONNECT_FAIL, 30000L);
    }


    private void updateCheck() {
        int protocolVersion = DeviceUtils.getAgreementVersion();
        LogUtils.d("protocolVersion = " + protocolVersion + "BuildConfig.AGREEMENT_VERSION = 1");
        // A reported version above 1 is newer than this app handles, so the link is dropped and
        // the failure state is shown immediately instead of waiting for the timeout.
        if (protocolVersion > 1) {
            BleOperateUtils.getInstance().disconnect(false);
            handler.removeMessages(CONNECT_FAIL);
            handler.sendEmptyMessage(CONNECT_FAIL);
            String tips = String.format(getString(R.string.update_tips), getString(R.string.app_name));
            BottomMsgDialog bottomMsgDialog = new BottomMsgDialog(this);
            bottomMsgDialog.setTitle(getString(R.string.prompt));
            bottomMsgDialog.setMsgText(tips);
            bottomMsgDialog.setConfirmBtnText(getString(R.string.update));
            bottomMsgDialog.setCancelBtnText(getString(R.string.pickerview_cancel));
            bottomMsgDialog.setConfirmClickListener(dialog -> {
                // If no app store can be opened, a browser is opened at the download page instead.
                if (!AppStore.getInstance().toMarket(this)) {
                    Intent in = new Intent(Intent.ACTION_VIEW);
                    in.setData(Uri.parse("https://app.example/download"));
                    startActivity(in);
                }
            });
            // Declining the update closes the screen, since pairing cannot proceed.
            bottomMsgDialog.setCancelClickListener(dialog -> {
                finish();
            });
            bottomMsgDialog.show();
        }

    }

    // ================================== H A N D L E R =========================================
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the looper of the thread that built the activity, so view updates here need
            // no extra thread switch.
            switch (msg.what) {
                case CONNECT:
                    finish();
                    break;
                case CONNECT_FAIL:
                    connectFail();
                    break;
                case CONNECT_BLE:
                    // 绑定
                    mBinding.bluetoothConnectivity.setText(getString(R.string.bluetooth_connection_successful));
                    mBinding.bluetoothConnectivity.setTextColor(getColor(R.color.color_67D493));
                    break;
                case CONNECT_DATA:
                    // 获取数据完成
                    mBinding.watchParameters.setTextColor(getColor(R.color.color_67D493));
                    mBinding.watchConfiguration.setTextColor(getColor(R.color.color_67D493));
                    mBinding.synchronizeWatchData.setTextColor(getColor(R.color.color_67D493));
                    break;
                default:
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String mEvent) {
        // 绑定成功
        if (TextUtils.equals("event_bind_success", mEvent)) {
            // The name is saved only once binding succeeds, so a failed attempt does not store it.
            SpUtils.getInstance().saveData("key_device_name", name);
            // Binding restarts the deadline: the device info must now arrive within a fresh 30 s,
            // e.g. bound at 20 s means info is awaited until 50 s.
            handler.sendEmptyMessage(CONNECT_BLE);
            handler.removeMessages(CONNECT_FAIL);
            handler.sendEmptyMessageDelayed(CONNECT_FAIL, 30000L);
        } else if (TextUtils.equals("event_set_get_device_info", mEvent)) {
            // 获取数据完成
            handler.sendEmptyMessage(CONNECT_DATA);
            // Cancels the failure timeout and any earlier close, then closes 2000 ms later so the
            // green checklist stays visible briefly.
            handler.removeMessages(CONNECT_FAIL);
            handler.removeMessages(CONNECT);
            handler.sendEmptyMessageDelayed(CONNECT, 2000);
        } else if (TextUtils.equals("event_bind_refuse", mEvent)) {
            // 绑定失败
            handler.removeMessages(CONNECT_FAIL);
            // Removing the pending timeout first avoids a second connectFail once this immediate
            // one has run.
            handler.sendEmptyMessage(CONNECT_FAIL);
        } else if (TextUtils.equals("event_agreement_version", mEvent)) {
            // 协议版本监测
            updateCheck();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing all pending messages stops a delayed CONNECT_FAIL or CONNECT from touching
        // views after destruction.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
