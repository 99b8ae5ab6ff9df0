/*
 * Hosts three tab fragments in one container and switches between them by hiding all three and
 * showing the chosen one, saving the chosen tab's tag so it can be restored after recreation. It
 * also drives a chain of permission steps: location first, whose map provider callback stores
 * coordinates in shared preferences, then notification, then incoming-call permission.
 * onRequestPermissionsResult routes each result back into that chain or into a dialog that leads
 * to the app's settings page. String events arriving through EventBus on the main thread open the
 * camera screen, ring for find-phone, push user settings to the watch over BLE and prompt for an
 * unfinished firmware upgrade. The handler, the showDialog overloads, unbindDevice and
 * otaUpgradeNotCompleteDialog all share the single bottomMsgDialog field, so a new dialog is built
 * only while none is showing.
 */
package com.garvoro.matuofit.ui.main;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garvoro.base.BaseActivity;
import com.garvoro.base.BaseFragment;
import com.garvoro.keepalive.KeepAliveUtil;
import com.garvoro.kernel.DefaultConstants;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.BleReconnectTask;
import com.garvoro.kernel.ble.bean.DeviceBindInfo;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.DeviceUtils;
import com.garvoro.kernel.broadcast.BroadcastEvent;
import com.garvoro.kernel.ota.BigFileUtils;
import com.garvoro.matuofit.MyApplication;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityMainBinding;
import com.garvoro.matuofit.listener.ILocationCallback;
import com.garvoro.matuofit.ui.device.FirmwareUpgradeActivity;
import com.garvoro.matuofit.ui.device.ScanDeviceActivity;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.ui.main.beans.AppLocationBean;
import com.garvoro.matuofit.ui.main.function.PhotographActivity;
import com.garvoro.matuofit.ui.main.function.QrActivity;
import com.garvoro.matuofit.util.AmapLocationUtil;
import com.garvoro.matuofit.util.GoogleMapLocationUtil;
import com.garvoro.matuofit.util.LoadingDialogUtil;
import com.garvoro.util.LogUtils;
import com.garvoro.util.NotificationMsgUtil;
import com.garvoro.util.PermissionUtils;
import com.garvoro.util.RingtonePlayer;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.PopupWindowView;
import com.garvoro.view.dialog.BottomMsgDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * The fragment currently shown. switchFragment compares against it to skip switching to the
     * same tab, and onSaveInstanceState maps its type back to a tag.
     */
    private Fragment currentFragment;
    /**
     * Shared by every dialog in this activity. Each builder checks isShowing first, so a dialog
     * already on screen is never replaced and a later request is dropped while it stays up.
     */
    private BottomMsgDialog bottomMsgDialog;
    private HealthFragment healthFragment;
    private DeviceFragment deviceFragment;
    private MineFragment mineFragment;
    /**
     * These tags are used when adding the fragments, when finding them again after recreation, and
     * as the value saved under "currentFragment", so the three must stay distinct and match in all
     * three places.
     */
    private String homeFragmentTag = "home_fragment_tag";
    private String deviceFragmentTag = "device_fragment_tag";
    private String mineFragmentTag = "mine_fragment_tag";

    /**
     * Launched from the 1008 permission branch to ask the user to switch Bluetooth on; its result
     * callback leads on to the QR scanner.
     */
    private ActivityResultLauncher<Intent> openBluetoothLauncher;
    private final int SHOW_WEATHER_LOCATION_PERMISSION_DIALOG = 1;
    private final int GET_LOCATION = 2;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No saved state means a first start, so the three fragments are created and added here.
        if (savedInstanceState == null) {
            healthFragment = new HealthFragment();
            deviceFragment = new DeviceFragment();
            mineFragment = new MineFragment();
            currentFragment = healthFragment;
            // All three are added at once and kept hidden, so a later switch is only hide/show and
            // each fragment keeps its state instead of being rebuilt. The health tab ends up
            // visible.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.main_container, healthFragment, homeFragmentTag)
                    .add(R.id.main_container, deviceFragment, deviceFragmentTag)
                    .add(R.id.main_container, mineFragment, mineFragmentTag)
                    .hide(healthFragment)
                    .hide(deviceFragment)
                    .hide(mineFragment)
                    .show(healthFragment)
                    .commitAllowingStateLoss();

            getSupportFragmentManager()
                    .beginTransaction()
                    .show(currentFragment)
                    .commitAllowingStateLoss();
        } else {
            // After recreation the FragmentManager has already restored the fragments, so they are
            // looked up by tag; creating new ones here would put duplicates in the container.
            healthFragment = (HealthFragment) getSupportFragmentManager().findFragmentByTag(homeFragmentTag);
            deviceFragment = (DeviceFragment) getSupportFragmentManager().findFragmentByTag(deviceFragmentTag);
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(mineFragmentTag);

            // currentFragment is still null at this point, so switchFragment never takes its early
            // return. Example: a saved "device_fragment_tag" selects mainDeviceRb, which shows
            // deviceFragment and records it as current.
            if (savedInstanceState.containsKey("currentFragment")) {
                String currentFragment = savedInstanceState.getString("currentFragment");
                if (currentFragment.equals(homeFragmentTag)) {
                    switchFragment(mBinding.mainHomeRb);
                } else if (currentFragment.equals(deviceFragmentTag)) {
                    switchFragment(mBinding.mainDeviceRb);
                } else if (currentFragment.equals(mineFragmentTag)) {
                    switchFragment(mBinding.mainMeRb);
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // instanceof maps the shown fragment back to its tag. When currentFragment is null nothing
        // is saved, and onCreate then leaves the restored visibility as the FragmentManager left
        // it.
        if (currentFragment instanceof HealthFragment) {
            outState.putString("currentFragment", homeFragmentTag);
        } else if (currentFragment instanceof DeviceFragment) {
            outState.putString("currentFragment", deviceFragmentTag);
        } else if (currentFragment instanceof MineFragment) {
            outState.putString("currentFragment", mineFragmentTag);
        }
    }

    @Override
    protected void initView() {
        //注册前后台状态监听器
        registerActivityLifecycleCallbacks();

        // All three tab buttons share onClick, which forwards them to switchFragment.
        mBinding.mainHomeRb.setOnClickListener(this::onClick);
        mBinding.mainDeviceRb.setOnClickListener(this::onClick);
        mBinding.mainMeRb.setOnClickListener(this::onClick);
        mBinding.homeMoreFunImg.setOnClickListener((view) -> {
            // When Utils.getClickShake reports true the click is ignored and no popup opens.
            if (Utils.getClickShake(view)) {
                return;
            }
            showPopupWindow(mBinding.homeMoreFunImg);
        });
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why the launcher is created in initView and not at the point of use.
        openBluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    //resultCode == Activity.RESULT_OK
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Only RESULT_OK continues; if the user declines turning Bluetooth on,
                        // nothing further happens.
                        if (PermissionUtils.getInstance().cameraPermission1(MainActivity.this)) {
                            startActivity(new Intent(MainActivity.this, QrActivity.class));
                        } else {
                            showToast(getString(R.string.scan_qr_code_need_open_camera_tips));
                        }
                    }

                });
    }

    @Override
    protected void initData() {
        // The ringtone player is prepared before EventBus registration, so a find-phone event can
        // play at once. The reconnect task is stopped before start so it begins afresh.
        RingtonePlayer.getInstance().init(MainActivity.this);
        EventBus.getDefault().register(this);
        BleReconnectTask.getInstance().stopTask();
        BleReconnectTask.getInstance().start();

        // A launching intent carrying open_camera=true opens the camera screen straight away.
        if (getIntent().getBooleanExtra("open_camera", false)) {
            openCamera();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With location already granted it goes straight to getLocation; otherwise message 1 makes the
     * handler show an explanation dialog before any system prompt.
     */
    private void authLocationPermission() {
        if (PermissionUtils.getInstance().isAuthLocationPermission(this)) {
            getLocation();
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Starts the notification and incoming-call chain before choosing a map provider. A mapType of
     * 0 selects Google location and any other value selects Amap; both report through
     * locationCallback.
     */
    private void getLocation() {
        notificationPermission();
        LogUtils.d("", "getLocation: 获取位置权限");

        UserInfoBean userInfo = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        // With no stored user info a fresh UserInfoBean is used, so its default mapType picks the
        // provider.
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }

        if (userInfo.getMapType() == 0) {
            GoogleMapLocationUtil.getInstance().initGoogleMap(this, locationCallback);
        } else {
            AmapLocationUtil.getInstance().initGaoDeMap(this, locationCallback);
        }
    }

    /**
     * From API 33 on, the incoming-call request follows only once notificationPermission returns
     * true. Below 33 it follows directly.
     */
    private void notificationPermission() {
        //检查是否申请了通知权限
        if (Build.VERSION.SDK_INT >= 33) {
            //如果打开了通知权限
            if (PermissionUtils.getInstance().notificationPermission(MainActivity.this)) {
                authAuthIncomingCall();
            }
        } else {
            authAuthIncomingCall();
        }
    }

    /**
     * Returns early when the permission is already granted. It asks only while isVisible holds,
     * which onStop clears and onResume sets, so no request is raised while the activity is
     * stopped.
     */
    private void authAuthIncomingCall() {
        if (PermissionUtils.getInstance().isAuthIncomingCallPermission(this)) {
            return;
        }
        if (isVisible) {
            PermissionUtils.getInstance().authAuthIncomingCallPermission(this);
        }
    }

    /**
     * Views other than the three tab buttons are ignored.
     */
    private void onClick(View view) {
        if (mBinding.mainHomeRb.equals(view) || mBinding.mainDeviceRb.equals(view)
                || mBinding.mainMeRb.equals(view)) {
            switchFragment(view);
        }
    }

    /**
     * Bound to the main looper, so the dialog is always built on the UI thread whichever thread
     * posts the message. Only what == 1 is handled.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // On confirm, a granted location permission goes to getLocation; otherwise the
                // notification and incoming-call chain still runs. Declining only closes the
                // dialog.
                if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
                    bottomMsgDialog = new BottomMsgDialog(getContext());
                    bottomMsgDialog.setTitle(getString(R.string.push_weather));
                    bottomMsgDialog.setMsgText(String.format(getString(R.string.weather_need_location_permission), getString(R.string.app_name)));
                    bottomMsgDialog.setConfirmBtnText(getString(R.string.agree));
                    bottomMsgDialog.setCancelBtnText(getString(R.string.disagree));
                    bottomMsgDialog.setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        //检测是否同意了位置权限
                        if (PermissionUtils.getInstance().locationPermission(MainActivity.this)) {
                            getLocation();
                        } else {
                            notificationPermission();
                        }
                    });
                    bottomMsgDialog.show();
                }
            }
        }
    };

    /**
     * The bind info is read once when the popup opens, so both entries act on the binding state at
     * that moment. While a device is bonded both entries lead to the unbind confirmation;
     * otherwise one opens the QR scanner and the other opens ScanDeviceActivity. Either click
     * dismisses the popup.
     */
    private void showPopupWindow(View mine_set_img) {
        View popupWindow_view = LayoutInflater.from(this).inflate(R
                        .layout.popup_window, null, false);

        PopupWindowView popupWindow = new PopupWindowView(this);
        popupWindow.setAnimationStyle(com.garvoro.view.R.style.PopupWindowAnimation);
        popupWindow.setContentView(popupWindow_view);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(mine_set_img);
        DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info",
                DeviceBindInfo.class);
        View notification_msg = popupWindow_view.findViewById(R.id.scan_add_device);
        notification_msg.setOnClickListener(view -> {
            if (deviceBindInfo != null && deviceBindInfo.isBonded()) {
                unbindDevice();
            } else {
                startActivity(new Intent(MainActivity.this, QrActivity.class));
            }
            popupWindow.dismiss();
        });

        View add_device = popupWindow_view.findViewById(R.id.add_device);
        add_device.setOnClickListener(view -> {
            if (deviceBindInfo != null && deviceBindInfo.isBonded()) {
                unbindDevice();
            } else {
                showActivity(ScanDeviceActivity.class);
            }
            popupWindow.dismiss();
        });


    }

    /**
     * The clicked button is mapped to its fragment; an unknown view or the tab already shown
     * returns without a transaction. Hiding all three before showing the target leaves exactly one
     * visible, whatever the previous state.
     */
    private void switchFragment(View view) {
        BaseFragment transaction = null;
        if (view.equals(mBinding.mainHomeRb)) {
            transaction = healthFragment;
        } else if (view.equals(mBinding.mainDeviceRb)) {
            transaction = deviceFragment;
        } else if (view.equals(mBinding.mainMeRb)) {
            transaction = mineFragment;
        }
        if (transaction == null || transaction == currentFragment) {
            return;
        }
        getSupportFragmentManager().beginTransaction().
                hide(healthFragment).
                hide(deviceFragment).
                hide(mineFragment).
                show(transaction).
                commitAllowingStateLoss();
        currentFragment = transaction;
    }

    /**
     * Request codes are matched by value: 1000 incoming call, 1002 location, 1008 nearby devices,
     * 10031 camera for the QR scanner, 1003 camera for the photo screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1000:
                // Runs whatever the grant result: authAuthIncomingCall returns if the permission
                // is now granted and otherwise asks again while visible.
                authAuthIncomingCall();
                break;
            case 1002:
                if (PermissionUtils.getInstance().checkGrant(grantResults)) {
                    getLocation();
                } else {
                    // On denial the dialog's confirm button, keyed by 1002, opens this app's
                    // details page in system settings.
                    showDialog(getString(R.string.prompt), getString(R.string.permission_no_location_msg), getString(R.string.go_set),
                            getString(R.string.pickerview_cancel), 1002);
                }
                break;
            case 1008:
                if (PermissionUtils.getInstance().checkGrant(grantResults)) {
                    // With nearby-device access granted, Bluetooth off goes through
                    // openBluetoothLauncher first; Bluetooth already on goes straight to the
                    // camera check before the QR scanner.
                    if (!BroadcastEvent.getInstance().getBluetoothStatus()) {
                        openBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                    } else {
                        if (PermissionUtils.getInstance().cameraPermission1(MainActivity.this)) {
                            startActivity(new Intent(MainActivity.this, QrActivity.class));
                        } else {
                            showToast(getString(R.string.scan_qr_code_need_open_camera_tips));
                        }
                    }
                } else {
                    showDialog(getString(R.string.prompt), getString(R.string.find_connect_nearby_devices), getString(R.string.go_set),
                            getString(R.string.pickerview_cancel), 1008);
                }
                break;
            case 10031:
                if (PermissionUtils.getInstance().checkGrant(grantResults)) {
                    startActivity(new Intent(MainActivity.this, QrActivity.class));
                } else {
                    // The denial dialog here is keyed with 1003, which takes the same path to the
                    // app settings page as the other codes.
                    showDialog(getString(R.string.prompt), getString(R.string.permission_no_camera_msg), getString(R.string.go_set),
                            getString(R.string.pickerview_cancel), 1003);
                }
                break;
            case 1003:
                if (PermissionUtils.getInstance().checkGrant(grantResults)) {
                    // The watch is sent camera state 1 over BLE before the camera screen opens.
                    BleDataWriteUtils.getInstance().write(CommandUtils.cameraStatesCommand(1));
                    openCamera();
                } else {
                    showDialog(getString(R.string.prompt), getString(R.string.permission_no_camera_msg), getString(R.string.go_set),
                            getString(R.string.pickerview_cancel), 1003);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isVisible stays false from onStop until onResume; it gates the incoming-call request and
        // the unfinished-upgrade dialog.
        isVisible = false;
    }

    private boolean isVisible = true;
    /**
     * Keeps PhotographActivity from being launched twice. It is set when the launch happens and
     * cleared by onResume or by event_close_camera.
     */
    private boolean openCamera = false;

    @Override
    protected void onResume() {
        super.onResume();
        setContext(MainActivity.this);
        isVisible = true;
        openCamera = false;
        // The static refresh header texts and default header and footer creators are set again on
        // each resume; as statics they apply to every SmartRefreshLayout created afterwards in the
        // process.
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.refreshing);
        ClassicsHeader.REFRESH_HEADER_LOADING = getString(R.string.loading);
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.release_refresh_immediately);
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.refresh_completed);
        ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.refresh_failed);
        ClassicsHeader.REFRESH_HEADER_SECONDARY = getString(R.string.release_enter_second_floor);
        // The single quotes mark the last-update label as literal text inside the date pattern
        // supplied by m_d_hh_mm.
        ClassicsHeader.REFRESH_HEADER_UPDATE = "'" + getString(R.string.last_update) + "'" + getString(R.string.m_d_hh_mm);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.color_FAFAFA, R.color.color_ADB3BC);
            return new ClassicsHeader(context);
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new ClassicsFooter(context).setDrawableSize(20));
        // The keep-alive callback's notification message service is invoked only while
        // NotificationMsgUtil.isEnabled reports true.
        if (NotificationMsgUtil.isEnabled(this)) {
            KeepAliveUtil.getInstance().getKeepAliveCallback().notificationMsgService();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves the whole task to the background instead of finishing, so this activity keeps
        // its fragments and its EventBus registration; returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        getOnBackPressedDispatcher();
        moveTaskToBack(true);
    }

    /**
     * A single-button dialog with no cancel text; confirming dismisses it and stops the ringtone,
     * which suits the find-phone event that started ringing.
     */
    private void showDialog(String title, String msg, String confirmText) {
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(getContext());
            bottomMsgDialog.setTitle(title);
            bottomMsgDialog.setMsgText(msg);
            bottomMsgDialog.setConfirmBtnText(confirmText);
            bottomMsgDialog.setCancelBtnText(null);
            bottomMsgDialog.setConfirmClickListener(dialog -> {
                dialog.dismiss();
                RingtonePlayer.getInstance().stopRingtone();
            });
            bottomMsgDialog.show();
        }
    }

    /**
     * On confirm, code 1000 opens notification settings through PermissionUtils; codes 1001, 1002,
     * 1003 and 1008 open this package's details page in system settings; any other code only
     * dismisses.
     */
    private void showDialog(String title, String msg, String confirmText, String cancelText, int requestCode) {
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(this);
            bottomMsgDialog.setTitle(title);
            bottomMsgDialog.setMsgText(msg);
            bottomMsgDialog.setConfirmBtnText(confirmText);
            bottomMsgDialog.setCancelBtnText(cancelText);
            bottomMsgDialog.setConfirmClickListener(dialog -> {
                dialog.dismiss();
                if (requestCode == 1000) {
                    PermissionUtils.getInstance().enableNotification(MainActivity.this);
                } else if (requestCode == 1002 ||
                        requestCode == 1001 ||
                        requestCode == 1003 ||
                        requestCode == 1008) {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            bottomMsgDialog.show();
        }
    }

    /**
     * Confirm sends the disconnect command and shows a loading dialog. When its callback fires,
     * the BLE link is closed with disconnect(true), the loading dialog is dismissed and
     * "sync_ble_state" is posted so subscribers refresh their connection state.
     */
    public void unbindDevice() {
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(this);
            bottomMsgDialog.setTitle(getString(R.string.unbind_device));
            bottomMsgDialog.setMsgText(getString(R.string.unbind_device_tips));
            bottomMsgDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
            bottomMsgDialog.setCancelBtnText(getString(R.string.pickerview_cancel));
            bottomMsgDialog.setConfirmClickListener(dialog -> {
                BleOperateUtils.getInstance().disconnectCmd();
                LoadingDialogUtil.getInstance().showLoading(MainActivity.this, 2);
                LoadingDialogUtil.getInstance().setILoadingCallback(() -> {
                    BleOperateUtils.getInstance().disconnect(true);
                    LoadingDialogUtil.getInstance().dismiss();
                    EventBus.getDefault().post("sync_ble_state");
                });
            });
            bottomMsgDialog.show();
        }
    }

    /**
     * Returns at once while a launch is already recorded. Without camera permission it only
     * requests it, and a granted result for request code 1003 calls this method again.
     */
    private void openCamera() {
        if (openCamera) {
            return;
        }
        if (PermissionUtils.getInstance().isCameraPermission(MainActivity.this)) {
            openCamera = true;
            Intent intent = new Intent(MainActivity.this, PhotographActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is set because the launch can also come from an EventBus
            // event as well as from a user action.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MainActivity.this.startActivity(intent);
        } else {
            PermissionUtils.getInstance().cameraPermission(MainActivity.this);
        }
    }

    private void registerActivityLifecycleCallbacks() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                }
            });
        }
    }

    /**
     * Delivered on the main thread. The open-camera check stands apart from the else-if chain
     * below and opens the camera only while PhotographActivity is not visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if ("event_open_camera".equals(event)) {
            if (!PhotographActivity.isVisible) {
                openCamera();
            }
        }

        if ("event_close_camera".equals(event)) {
            openCamera = false;
        } else if ("event_start_find_phone".equals(event)) {
            RingtonePlayer.getInstance().playDefaultRingtone(MyApplication.getContext());
            showDialog(getString(R.string.find_phone), getString(R.string.ringing), getString(R.string.close));
        } else if ("event_stop_find_phone".equals(event)) {
            RingtonePlayer.getInstance().stopRingtone();
            if (bottomMsgDialog != null) {
                bottomMsgDialog.dismiss();
            }
        } else if ("device_fun_need_permission".equals(event)) {
            authLocationPermission();
        } else if ("event_sync_user_info_to_device".equals(event)) {
            // Unit settings are written before the user info command. Missing stored info falls
            // back to a fresh UserInfoBean, and the step target falls back to
            // DefaultConstants.defaultStepTarget. Height is cast to int, so 175.6 becomes 175.
            UserInfoBean userInfo = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
            if (userInfo == null) {
                userInfo = new UserInfoBean();
            }
            Object data = SpUtils.getInstance().getData("key_user_step_target", DefaultConstants.defaultStepTarget);
            BleDataWriteUtils.getInstance().write(CommandUtils.unitSettingCommand(userInfo.getUnit(), userInfo.getTemperatureUnit()));
            // The agreement version from DeviceUtils is passed in so CommandUtils can build the
            // user info command for that protocol.
            int agreementVersion = DeviceUtils.getAgreementVersion();
            BleDataWriteUtils.getInstance().write(CommandUtils
                    .userInfoCommand(agreementVersion,
                            userInfo.getNickName(), userInfo.getGender(), userInfo.getAge(),
                            (int) userInfo.getHeight(), userInfo.getWeight(), (int) data,
                            userInfo.getBirthdayYear(), userInfo.getBirthdayMonth(), userInfo.getBirthdayDay()));
        } else if ("event_ota_upgrade_not_complete".equals(event)) {
            // The prompt appears only when no OTA transfer is running and the activity is visible.
            if (!BigFileUtils.getInstance(MainActivity.this).otaUpdater.isOta() && isVisible) {
                otaUpgradeNotCompleteDialog();
            }
        }
    }



    /**
     * The dialog has no cancel button and ignores back. Confirm returns while the device is not
     * connected, leaving the dialog up; otherwise it opens FirmwareUpgradeActivity with
     * FORCE_UPGRADE set to true.
     */
    private void otaUpgradeNotCompleteDialog() {
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(getContext());
            bottomMsgDialog.setTitle(getString(R.string.watch_updates));
            bottomMsgDialog.setMsgText(getString(R.string.upgrade_not_complete_tips));
            bottomMsgDialog.setConfirmBtnText(getString(R.string.update));
            bottomMsgDialog.setCancelBtnText(null);
            bottomMsgDialog.setAllowBack(false);
            bottomMsgDialog.setConfirmClickListener(dialog -> {
                if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                    return;
                }
                Intent intent = new Intent(this, FirmwareUpgradeActivity.class);
                intent.putExtra(FirmwareUpgradeActivity.FORCE_UPGRADE, true);
                startActivity(intent);
            });
            bottomMsgDialog.show();
        }
    }

    // 定义回调接口
    private ILocationCallback locationCallback = (latitude, longitude) -> {
        // Each location fix overwrites the value stored under key_app_location_info with the new
        // latitude and longitude.
        AppLocationBean appLocationBean = new AppLocationBean();
        appLocationBean.setLatitude(latitude);
        appLocationBean.setLongitude(longitude);
        SpUtils.getInstance().saveJsonData("key_app_location_info", appLocationBean);
    };
}
