/*
 * Lists nearby Bluetooth LE devices whose advertisement carries a fixed two-byte marker, and hands
 * the one the user long-presses to DeviceConnectActivity. Startup runs toScanDevice, then
 * checkPermission, then the enable-Bluetooth launcher when needed, then goScanDevice; the prompt
 * dialog, onRequestPermissionsResult and the settings launcher each re-enter that chain when
 * something is missing. Scan callbacks append each new name-and-address pair to deviceList and ask
 * DeviceViewModel once per name-and-pid for an image path, which the LiveData observer stores in
 * deviceMap for the adapter. When the scanner reports a stop, a main-looper Handler clears the
 * scaning flag and shows either the list or the not-found view. Swipe-to-refresh restarts the
 * chain only while no scan is running.
 */
package com.garvoro.matuofit.ui.device;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvoro.base.BaseActivity;
import com.garvoro.ble.BleUtils;
import com.garvoro.ble.interfaces.ScanDeviceCallback;
import com.garvoro.kernel.broadcast.BroadcastEvent;
import com.garvoro.kernel.mutual.viewmodel.DeviceViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.garvoro.kernel.net.bean.ScanDeviceBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.ScanDeviceAdapter;
import com.garvoro.matuofit.databinding.ActivityScanDeviceBinding;
import com.garvoro.matuofit.listener.IPromptCallback;
import com.garvoro.matuofit.ui.device.manager.LinearLayoutManagerScrollTop;
import com.garvoro.matuofit.util.PromptUtil;
import com.garvoro.util.ByteUtils;
import com.garvoro.util.DeviceInfoUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.PermissionUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomMsgDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanDeviceActivity extends BaseActivity<ActivityScanDeviceBinding> {
    private static String TAG = ScanDeviceActivity.class.getName();
    /**
     * Intent extra key read in initView; the value falls back to 0 when absent.
     */
    public static final String DEVICE_PID = "device_pid";

    private ScanDeviceAdapter adapter;
    /**
     * Rows in discovery order; scan callbacks only append to it, and it is emptied only by a swipe
     * refresh.
     */
    private List<ScanDeviceBean> deviceList;
    private BottomMsgDialog bottomMsgDialog;
    private ActivityResultLauncher<Intent> openBluetoothLauncher;
    private ActivityResultLauncher<Intent> openAppDetailSettingLauncher;
    private int pid;
    private DeviceViewModel mDeviceViewModel;
    /**
     * Name-plus-address keys already listed in the current scan; goScanDevice clears it, so a
     * rescan can list the same devices again.
     */
    private Set<String> deviceSet = new HashSet<>();
    /**
     * Message code that onScanStop posts to mHandler so the end-of-scan UI switch runs on the main
     * thread.
     */
    private final int SCAN_STOP = 1001;
    // 设备名+pid 对应的设备图片路径
    private volatile HashMap<String, String> deviceMap = new HashMap<>();

    @Override
    protected ActivityScanDeviceBinding getViewBinding() {
        return ActivityScanDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        DeviceDialViewModelByFactory dialViewModelByFactory = new DeviceDialViewModelByFactory();
        mDeviceViewModel = new ViewModelProvider(this, dialViewModelByFactory).get(DeviceViewModel.class);
        mBinding.titleTv.setTitle(getString(R.string.add_device));

        // This launch pid, not a scanned device's pid, is what receiveEvent stores after a
        // successful bind.
        pid = getIntent().getIntExtra(DEVICE_PID, 0);
        deviceList = new ArrayList<>();
        adapter = new ScanDeviceAdapter(this, deviceList);
        mBinding.scanDeviceRecyclerView.setLayoutManager(new LinearLayoutManagerScrollTop(this, LinearLayoutManager.VERTICAL, false));
        mBinding.scanDeviceRecyclerView.setAdapter(adapter);
        // A press is dropped when Utils.getClickShake returns true; otherwise the scan is stopped
        // before this screen hands off and finishes.
        adapter.setItemLongClickListener((itemView, data) -> {
            if (Utils.getClickShake(itemView)) {
                return;
            }
            BleUtils.getInstance().stopScan();
            startIntent(data.getDeviceAddress(), data.getPid(), data.getDeviceName());
        });
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh during a scan is closed at once; otherwise the list is emptied and the
                // permission and Bluetooth chain runs again.
                if (!scaning) {
                    // A ten-second delayed close and no-more-data reset are also posted, in
                    // addition to the immediate finishRefresh below.
                    refreshLayout.getLayout().postDelayed(() -> {
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }, 10000);
                    deviceList.clear();
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                    toScanDevice();
                } else {
                    mBinding.refreshLayout.finishRefresh(0);
                }
            }
        });

        mBinding.tvWhyDeviceNotFound.setOnClickListener(v -> {
            // A new dialog is built only when none is showing, so repeated taps never stack
            // dialogs.
            if (null == bottomMsgDialog || !bottomMsgDialog.isShowing()) {
                bottomMsgDialog = new BottomMsgDialog(ScanDeviceActivity.this);
                bottomMsgDialog.setTitle(getString(R.string.why_device_not_found));
                bottomMsgDialog.setMsgText(getString(R.string.device_not_found_reason));
                bottomMsgDialog.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                bottomMsgDialog.setConfirmBtnText(getString(R.string.i_known));
                bottomMsgDialog.setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                });
                bottomMsgDialog.setCancelClickListener(dialog -> {
                    dialog.dismiss();
                });
                bottomMsgDialog.show();
            }
        });
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // 弹出开启蓝牙弹框
        openBluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Any result other than RESULT_OK, including the user declining to turn Bluetooth on,
            // closes the screen.
            int resultCode = result.getResultCode();
            if (resultCode == Activity.RESULT_OK) {
                goScanDevice();
            } else {
                finish();
            }
        });

        // 跳转应用详情后
        openAppDetailSettingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Back from app settings, the permissions are only checked again, not
                    // requested, so a denial still in place leaves this step silently.
                    checkPermission2();
                });

        // Runs only after both launchers are registered, because the permission chain may launch
        // either of them.
        toScanDevice();

        mDeviceViewModel.scanDeviceBeanLiveData.observe(this, responseInfo -> {
            if (null != responseInfo.getData()) {
                // Same name-plus-pid key that add uses, so the null placeholder put there is
                // replaced by the fetched path.
                String key = responseInfo.getData().getDeviceName() + responseInfo.getData().getPid();
                String imgPath = responseInfo.getData().getImagePath();
                deviceMap.put(key, imgPath);
                adapter.setMapList(deviceMap);
            }
        });
    }

    private void toScanDevice() {
        // Without the BLE permissions a prompt explains them first; confirming continues to
        // checkPermission and cancelling closes the screen.
        if (!PermissionUtils.getInstance().permissionGroupResults(this, PermissionUtils.getInstance().getBlePermissions())) {
            PromptUtil.getInstance().setPrompt(this,
                    getString(R.string.permission_statement),
                    String.format(getString(R.string.add_device_permission_description), getString(R.string.app_name)),
                    getString(R.string.allow),
                    getString(R.string.pickerview_cancel),
                    new IPromptCallback() {
                        @Override
                        public void confirm() {
                            checkPermission();
                        }

                        @Override
                        public void cancel() {
                            finish();
                        }
                    });
        } else {
            checkPermission();
        }
    }

    /**
     * true shows the result list and hides the not-found view; false does the reverse.
     */
    private void isNotDevice(boolean isDevice) {
        if (isDevice) {
            mBinding.deviceNotFound.setVisibility(View.GONE);
            mBinding.scanDeviceRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mBinding.scanDeviceRecyclerView.setVisibility(View.GONE);
            mBinding.deviceNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        // Only this exact string event counts; the launch pid is saved under "key_device_pid"
        // before the screen closes.
        if ("event_bind_success".equals(event)) {
            SpUtils.getInstance().saveData("key_device_pid", pid);
            showToast(getString(R.string.connect_success));
            finish();
        }
    }

    /**
     * Passes the MAC, pid and name under the connect_ble_* keys and finishes this screen, so back
     * does not return to the scan list.
     */
    private void startIntent(String mac, int pid, String deviceName) {
        Intent intent = new Intent(ScanDeviceActivity.this,
                DeviceConnectActivity.class);
        intent.putExtra("connect_ble_mac", mac);
        intent.putExtra("connect_ble_pid", pid);
        intent.putExtra("connect_ble_name", deviceName);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops any queued SCAN_STOP so the handler does not touch views of a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        BleUtils.getInstance().stopScan();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Used when permissions were refused: confirm opens this app's settings page through the
     * launcher, whose result re-checks permissions; cancel closes the screen.
     */
    private void showDialog(String title, String msg, String confirm, String cancel) {
        if (null == bottomMsgDialog || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(ScanDeviceActivity.this);
            bottomMsgDialog.setTitle(title);
            bottomMsgDialog.setMsgText(msg);
            bottomMsgDialog.setConfirmBtnText(confirm);
            bottomMsgDialog.setCancelBtnText(cancel);
            bottomMsgDialog.setConfirmClickListener(dialog -> {
                dialog.dismiss();
                openAppDetailSettingLauncher.launch(DeviceInfoUtils.openAppDetailSetting(this));
            });
            bottomMsgDialog.setCancelClickListener(dialog -> {
                dialog.dismiss();
                finish();
            });
            bottomMsgDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results carrying request code 1008 are handled; a grant re-enters checkPermission,
        // a refusal shows the go-to-settings dialog.
        if (requestCode == 1008) {
            if (PermissionUtils.getInstance().checkGrant(grantResults)) {
                // 查看蓝牙是否打开
                checkPermission();
            } else {
                showDialog(getString(R.string.prompt),
                        getString(R.string.find_connect_nearby_devices),
                        getString(R.string.go_set),
                        getString(R.string.pickerview_cancel));
            }
        }
    }

    /**
     * Returns early when permissionGroup reports false with getBlePermissions(false); after a
     * grant, onRequestPermissionsResult calls this method again. With permissions in place it asks
     * for Bluetooth to be enabled or scans directly.
     */
    private void checkPermission() {
        if (!PermissionUtils.getInstance().permissionGroup(this, PermissionUtils.getInstance().getBlePermissions(false))) {
            return;
        }
        // 查看蓝牙是否打开
        if (!BroadcastEvent.getInstance().getBluetoothStatus()) {
            openBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        } else {
            goScanDevice();
        }
    }

    private boolean scaning = false;


    /**
     * Checks permissions again because the enable-Bluetooth result can arrive here on its own. The
     * list view is shown even while empty; the not-found view is decided only when the scan stops.
     */
    private void goScanDevice() {
        if (PermissionUtils.getInstance().permissionGroupResults(this, PermissionUtils.getInstance().getBlePermissions())) {
            scaning = true;
            deviceSet.clear();
            mBinding.searchDeviceTv.setVisibility(View.VISIBLE);
            BleUtils.getInstance().startScan(true, scanListener);
            isNotDevice(true);
        }
    }

    /**
     * Same flow as checkPermission, but it uses the result-only check permissionGroupResults, so
     * it does not issue a new permission request.
     */
    private void checkPermission2() {
        if (!PermissionUtils.getInstance().permissionGroupResults(this, PermissionUtils.getInstance().getBlePermissions())) {
            return;
        }
        // 查看蓝牙是否打开
        if (!BroadcastEvent.getInstance().getBluetoothStatus()) {
            openBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        } else {
            goScanDevice();
        }
    }

    /**
     * The key is name plus pid, so devices with the same name and pid share one image lookup; the
     * null value marks a lookup already requested until the observer fills in the path.
     */
    private void add(String deviceName, int pid, ScanDeviceBean scanDeviceBean) {
        String s = deviceName + pid;
        if (!deviceMap.containsKey(s)) {
            deviceMap.put(s, null);
            mDeviceViewModel.getScanDeviceImagePath(pid, scanDeviceBean);
        }
    }

    /**
     * Bound to the main looper, so whatever thread the scan callback runs on, the view changes
     * below run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == SCAN_STOP) {
                scaning = false;
                mBinding.searchDeviceTv.setVisibility(View.GONE);
                // The not-found view appears only when the scan stopped with no rows at all.
                isNotDevice(deviceList.size() > 0);
            }
        }
    };

    ScanDeviceCallback scanListener = new ScanDeviceCallback() {
        @Override
        public void onScanStart() {
            LogUtils.d(TAG, "onScanStart: ");
        }

        @Override
        public void onScanFail(int i) {
            LogUtils.d(TAG, "onScanFail: error = " + i);
        }

        @Override
        public void onScanStop() {
            LogUtils.d(TAG, "onScanStop: ");
            // Stop handling is routed through mHandler rather than touching views here.
            mHandler.sendEmptyMessage(SCAN_STOP);
        }

        @Override
        public void onDiscoverDevice(BluetoothDevice device, ScanResult results) {
            // mapKey is built before the name check; unnamed devices are skipped, so the key is
            // never stored for them.
            String deviceName = device.getName();
            String mapKey = deviceName + device.getAddress();
            if (TextUtils.isEmpty(deviceName)) {
                return;
            }
            // Only the first manufacturer-specific entry is inspected.
            SparseArray<byte[]> scanRecord = results.getScanRecord().getManufacturerSpecificData();
            if (scanRecord == null || scanRecord.size() == 0) {
                return;
            }

            byte[] bytes = scanRecord.valueAt(0);
            // Entries shorter than 10 bytes are skipped, since the marker sits at index 6 and 7
            // and the pid at index 8 and 9.
            if (bytes.length < 10) {
                return;
            }
            int check1 = bytes[6] & 0xff;
            int check2 = bytes[6 + 1] & 0xff;
            // Both bytes must equal the fixed marker pair, for example 0xab then 0xac; any other
            // pair drops the advertisement.
            if (check1 != 0xab || check2 != 0xac) {
                return;
            }

            // The pid comes from bytes 8 and 9 through ByteUtils.bytesToInt.
            int pid = ByteUtils.bytesToInt(bytes[8], bytes[9]);
            String mac = device.getAddress();
            ScanDeviceBean info = new ScanDeviceBean();
            info.setDeviceName(deviceName);
            info.setDeviceAddress(mac);
            info.setPid(pid);

            if (!deviceSet.contains(mapKey)) {
                // The first newly found device also closes any pending pull-to-refresh indicator.
                mBinding.refreshLayout.finishRefresh();
                deviceSet.add(mapKey);
                deviceList.add(info);
                adapter.notifyItemInserted(deviceList.size() - 1);

                add(deviceName, pid, info);
            }
        }

        @Override
        public void onDiscoverDevice(String deviceName, String mac, byte[] scanBytes) {
            // This raw-bytes variant looks for the marker at the end: if the last two bytes are
            // the marker, pid stays 0.
            int boundType = 0;
            int pid;

            int check1 = scanBytes[scanBytes.length - 2] & 0xff;
            int check2 = scanBytes[scanBytes.length - 1] & 0xff;

            // Otherwise the marker must sit just before the last two bytes, which then form the
            // pid. For example, a record ending 0xab 0xac X Y gives pid bytesToInt(X, Y); if
            // neither position matches, the record is ignored.
            if (check1 != 0xab || check2 != 0xac) {
                check1 = scanBytes[scanBytes.length - 4] & 0xff;
                check2 = scanBytes[scanBytes.length - 3] & 0xff;
                if (check1 != 0xab || check2 != 0xac) {
                    return;
                }
                boundType = ByteUtils.bytesToInt((byte) (scanBytes[scanBytes.length - 2] & 0xff),
                        (byte) (scanBytes[scanBytes.length - 1] & 0xff));
            }
            pid = boundType;

            ScanDeviceBean info = new ScanDeviceBean();
            info.setDeviceName(deviceName);
            info.setDeviceAddress(mac);
            info.setPid(pid);
            // A row is added once per scan, keyed on name and address as in the other callback.
            if (!deviceSet.add(deviceName + mac)) {
                return;
            }
            deviceList.add(info);
            adapter.notifyItemInserted(deviceList.size() - 1);

            add(deviceName, pid, info);
        }
    };
}
