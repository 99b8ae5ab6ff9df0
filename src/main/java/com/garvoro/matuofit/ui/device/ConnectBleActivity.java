/*
 * Drives the Bluetooth connection screen for one device. It reads the MAC, product id and name
 * from the intent, asks the view model for the device image, then starts connecting and arms a
 * 30-second failure timeout. String events from EventBus move the screen through the handler: bind
 * success saves the device and re-arms the timeout, device info schedules closing after 2 seconds,
 * and refusal fails at once. While connecting, the back key and title click are disabled. The
 * failure state re-enables them and shows cancel and retry.
 */
package com.garvoro.matuofit.ui.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.mutual.viewmodel.DeviceDialViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.garvoro.kernel.net.bean.ScanDeviceBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityConnectBleBinding;
import com.garvoro.matuofit.util.glide.GlideUtils;
import com.garvoro.util.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description : 蓝牙连接页面
 */
public class ConnectBleActivity extends BaseActivity<ActivityConnectBleBinding> {
    /**
     * Handler message codes. CONNECT closes the screen, CONNECT_FAIL shows the failure state, and
     * CONNECT_BLE and CONNECT_DATA turn progress lines green.
     */
    private final static int CONNECT = 100;
    private final static int CONNECT_FAIL = 101;
    private final static int CONNECT_BLE = 102;
    private final static int CONNECT_DATA = 103;
    /**
     * Intent extra keys that callers fill in before starting this activity.
     */
    public static final String CONNECT_BLE_MAC = "connect_ble_mac";
    public static final String CONNECT_BLE_PID = "connect_ble_pid";
    public static final String CONNECT_BLE_NAME = "connect_ble_name";
    private String address;
    private static String TAG = ConnectBleActivity.class.getName();
    private int pid;
    private String name;
    /**
     * Static, so one value is shared by all instances. connect sets it to true and connectFail
     * sets it to false.
     */
    private static boolean isKeycodeBack = false;
    private DeviceDialViewModel mDeviceDialViewModel;


    @Override
    protected ActivityConnectBleBinding getViewBinding() {
        return ActivityConnectBleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        address = getIntent().getStringExtra(CONNECT_BLE_MAC);
        // The pid is -1 when the extra is missing.
        pid = getIntent().getIntExtra(CONNECT_BLE_PID, -1);
        name = getIntent().getStringExtra(CONNECT_BLE_NAME);
        mDeviceDialViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceDialViewModel.class);
        mBinding.titleTv.setTitle(getString(R.string.add_device));
        mBinding.deviceName.setText(name);
        mBinding.cancel.setOnClickListener(this::onClick);
        mBinding.retry.setOnClickListener(this::onClick);
        mBinding.loadingDotView.setEnlargeColor(getColor(R.color.color_6DE3B1));
        mBinding.loadingDotView.setDotNum(3);
        mBinding.loadingDotView.setDotRadius(35);
    }

    @Override
    protected void initData() {
        // The observer is registered before the image request below so that the result is
        // delivered here. A null bean passes an empty path together with the default product image
        // resource.
        mDeviceDialViewModel.scanDeviceBeanLiveData.observe(this, scanDeviceBean -> {
            GlideUtils.getInstance().showPic(this, scanDeviceBean != null ? scanDeviceBean.getImagePath() : "", mBinding.deviceEffect, R.mipmap.img_default_device_product_diagram);
        });
        ScanDeviceBean scanDeviceBean = new ScanDeviceBean();
        scanDeviceBean.setPid(pid);
        scanDeviceBean.setDeviceName(name);
        scanDeviceBean.setDeviceAddress(address);
        // The bean is built from the intent values so the view model can look up the image for
        // this pid.
        mDeviceDialViewModel.getScanDeviceImagePath(pid, scanDeviceBean);
        connectBle();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While connecting, returning false leaves the key unhandled and skips super, so back does
        // not close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isKeycodeBack) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bound to the looper of the thread that builds the activity. All timed state changes run
     * through this handler.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONNECT:
                    finish();
                    break;
                case CONNECT_FAIL:
                    connectFail();
                    break;
                case CONNECT_BLE:
                    mBinding.bluetoothConnectivity.setText(getString(R.string.bluetooth_connection_successful));
                    mBinding.bluetoothConnectivity.setTextColor(getColor(R.color.color_67D493));
                    break;
                case CONNECT_DATA:
                    mBinding.watchParameters.setTextColor(getColor(R.color.color_67D493));
                    mBinding.watchConfiguration.setTextColor(getColor(R.color.color_67D493));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    /**
     * 连接状态
     */
    private void connect() {
        isKeycodeBack = true;
        // While connecting, the title's click action is replaced with a no-op.
        mBinding.titleTv.setOnClickListener(view -> {
        });
        mBinding.connectAnimation.setVisibility(View.GONE);
        mBinding.loadingDotView.setVisibility(View.VISIBLE);
        mBinding.bluetoothConnectivity.setText(getString(R.string.bluetooth_connectivity));
        mBinding.bluetoothConnectivity.setTextColor(getColor(R.color.color_333333));

        mBinding.watchParameters.setVisibility(View.VISIBLE);
        mBinding.watchParameters.setTextColor(getColor(R.color.color_333333));
        mBinding.watchConfiguration.setVisibility(View.VISIBLE);
        mBinding.watchConfiguration.setTextColor(getColor(R.color.color_333333));
        mBinding.synchronizeWatchData.setVisibility(View.VISIBLE);
        mBinding.synchronizeWatchData.setTextColor(getColor(R.color.color_333333));

        mBinding.reasonFailure.setVisibility(View.GONE);
        mBinding.but.setVisibility(View.GONE);
    }

    /**
     * 连接失败
     */
    private void connectFail() {
        // Drops the BLE link before showing the failure layout. The title click now disconnects
        // and closes the screen.
        BleOperateUtils.getInstance().disconnection();
        isKeycodeBack = false;
        mBinding.titleTv.setOnClickListener(view -> {
            BleOperateUtils.getInstance().disconnect(false);
            finish();
        });
        mBinding.connectAnimation.setVisibility(View.VISIBLE);
        mBinding.loadingDotView.setVisibility(View.GONE);
        mBinding.bluetoothConnectivity.setText(getString(R.string.why_connect_fail));
        mBinding.bluetoothConnectivity.setTextColor(getColor(R.color.color_black));
        mBinding.watchParameters.setVisibility(View.GONE);
        mBinding.watchConfiguration.setVisibility(View.GONE);
        mBinding.synchronizeWatchData.setVisibility(View.GONE);

        mBinding.reasonFailure.setVisibility(View.VISIBLE);
        mBinding.but.setVisibility(View.VISIBLE);
    }


    private void onClick(View view) {
        if (view.equals(mBinding.cancel)) {
            // Cancel disconnects before finishing. Retry restarts the whole sequence, including a
            // fresh 30-second timeout.
            BleOperateUtils.getInstance().disconnect(false);
            finish();
        } else if (view.equals(mBinding.retry)) {
            connectBle();
        }
    }

    private void connectBle() {
        // Clears stored BLE data and resets the layout to the connecting state before each
        // attempt.
        BleOperateUtils.getInstance().clearSpData();
        connect();
        // With no MAC, no connection is attempted, but the timeout below still fires and shows
        // failure after 30 seconds.
        if (!TextUtils.isEmpty(address)) {
            BleOperateUtils.getInstance().connect(address);
        }
        // Fails the attempt if no event cancels this message within 30000 ms.
        handler.sendEmptyMessageDelayed(CONNECT_FAIL, 30000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String type) {
        // On bind success, the pid and name are saved and the Bluetooth line is marked done. The
        // pending timeout is removed before a new one is armed, so only one 30-second wait covers
        // the device-info stage.
        if (TextUtils.equals("event_bind_success", type)) {
            SpUtils.getInstance().saveData("key_device_pid", pid);
            SpUtils.getInstance().saveData("key_device_name", name);
            handler.sendEmptyMessage(CONNECT_BLE);
            handler.removeMessages(CONNECT_FAIL);
            handler.sendEmptyMessageDelayed(CONNECT_FAIL, 30000);
        } else if (TextUtils.equals("event_set_get_device_info", type)) {
            handler.sendEmptyMessage(CONNECT_DATA);
            handler.removeMessages(CONNECT_FAIL);
            handler.removeMessages(CONNECT);
            handler.sendEmptyMessageDelayed(CONNECT, 2000);
        } else if (TextUtils.equals("event_bind_refuse", type)) {
            // On refusal, the pending timeout is removed so the failure runs once, immediately.
            handler.removeMessages(CONNECT_FAIL);
            handler.sendEmptyMessage(CONNECT_FAIL);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing every pending message stops finish or connectFail from touching views after
        // destroy. The activity unregisters before super runs.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
