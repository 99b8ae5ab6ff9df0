/*
 * Drives the watch firmware upgrade screen: it asks the server for a newer firmware, negotiates
 * with the watch over BLE which resource (main, internal or external) still needs flashing,
 * downloads and unzips the package, and streams one file at a time through BigFileUtils. BLE
 * callbacks in fileTransferCallback never touch views directly; they post a message code to
 * mHandler, which runs on the main looper and updates the UI. The same negotiation runs twice with
 * different meaning: first with onlyReadUpdateStatus true, only to decide which UI to show, then
 * after the user confirms, to query device state and start the transfer. isUpgrading,
 * isForceUpgrade and the updater's isOta flag together decide whether the user may leave the
 * screen.
 */
package com.garvoro.matuofit.ui.device;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.garvoro.base.CustomBaseActivity;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.filetransfers.FileTransferCallback;
import com.garvoro.kernel.ble.filetransfers.enums.DeviceState;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.kernel.mutual.viewmodel.DeviceViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.garvoro.kernel.net.bean.FirmwareVersionBean;
import com.garvoro.kernel.ota.BigFileUtils;
import com.garvoro.kernel.ota.OTAUpdater;
import com.garvoro.kernel.ota.OtaUtils;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityFirmwareUpgradeBinding;
import com.garvoro.util.ByteUtils;
import com.garvoro.util.FileUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomMsgDialog;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirmwareUpgradeActivity extends CustomBaseActivity<ActivityFirmwareUpgradeBinding> {

    /**
     * Intent extra key read in initData; when true the title bar and key presses cannot close the
     * screen until an upgrade completes.
     */
    public static String FORCE_UPGRADE = "force_upgrade"; //是否强制升级

    private DeviceViewModel mDeviceViewModel; //设备信息请求专业类

    private boolean isForceUpgrade = false; //是否强制升级
    private boolean isUpgrading = false; //是否正在升级
    /**
     * Read only in OTAUpgradeNegotiation and onOtaRestartDevice; while false, internal resources
     * are the last step, so finishing them reports completion.
     */
    private boolean needUpgradeExternalResources = false; //true,需要升级外部资源 false,不需要升级外部资源

    private BottomMsgDialog bottomDialog; //Button弹窗
    private String deviceVersion; //设备ota版本
    private FileTransferCallback fileTransferCallback; //文件传输回调

    private String otaFilePath; //OTA文件升级路径
    /**
     * Only cleared in RestoreUI and printed in the restart log; readyOta uses its own local of the
     * same name.
     */
    private String path;

    /**
     * Whole percent 0–100, written from transfer callbacks and shown by updateOtaProgress; it
     * matches the progress bar's max of 100.
     */
    private int progress = 0; //升级进度
    /**
     * Number of entries in the server's size list, used as the denominator of the "(n/m)" file
     * counter.
     */
    private int otaFileCount = 0; //本次ota共有几个文件进行ota
    /**
     * Set to 1, 2 or 3 by negotiation for main, internal or external resources, so the counter
     * reads e.g. "(2/3)" while internal resources transfer with three server sizes.
     */
    private int fileIndex = 0; //当前升级第N个文件
    /**
     * Taken from the server size list at the index matching the negotiated file type and handed to
     * startOta.
     */
    private int upgradeFileSize = 0; //当前升级文件大小

    private FirmwareVersionBean firmwareVersionBean; //OTA服务器回复的版本信息
    /**
     * Stays true until the user confirms; while true, negotiation results only change the UI and
     * no device status query or transfer starts.
     */
    private boolean onlyReadUpdateStatus = true; //本次手表升级指令协商，仅获取手表升级状态
    /**
     * Reset to MAIN_RESOURCES at every negotiation, then narrowed by the status bits; it also
     * picks which file inside the unzipped package is sent.
     */
    private OTAUpdater.OtaFileType otaFileType = OTAUpdater.OtaFileType.MAIN_RESOURCES; //OTA类型

    @Override
    protected ActivityFirmwareUpgradeBinding getViewBinding() {
        return ActivityFirmwareUpgradeBinding.inflate(getLayoutInflater());
    }

    /**
     * 创建FileTransfer回调Handler
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case FirmwareUpgradeHandler.DEVICE_RESTART://设备即将重启
                    mBinding.tvStatus.setText(getString(R.string.wait_restart));
                    break;
                case FirmwareUpgradeHandler.RECONNECTING: //重连中
                    mBinding.tvStatus.setText(getString(R.string.connecting));
                    break;
                case FirmwareUpgradeHandler.OTA_UPDATE_COMPLETE: //OTA升级成功
                    // Clearing the force flag after success lets the title bar and key handling
                    // close the screen again.
                    isForceUpgrade = false;
                    otaUpdateFinish();
                    break;
                case FirmwareUpgradeHandler.UPDATE_OTA_PROGRESS: //更新进度
                    updateOtaProgress();
                    break;
                case FirmwareUpgradeHandler.DOWNLOAD_FILE: //下载要升级的文件
                    mBinding.tvStatus.setText("");
                    LogUtils.d("OTA 下载文件");
                    downloadOtaFile();
                    break;
                case FirmwareUpgradeHandler.LOW_POWER: //低电量
                    mBinding.tvStatus.setText(getString(R.string.low_battery_value) + "（" + KernelBleConfig.getInstance().getBattery() + "%）");
                    break;
                case FirmwareUpgradeHandler.OTA_UPDATE_ERROR: //OTA升级失败
                    isUpgrading = false;
                    Bundle errBundle = message.getData();
                    String errMsg = errBundle.getString("errMsg");
                    LogUtils.d("OTA升级失败，原因：" + errMsg);
                    // Releasing before the failure dialog means a retry must register the callback
                    // again, which otaUpgradeNegotiation does.
                    BigFileUtils.getInstance(FirmwareUpgradeActivity.this).release();
                    otaUpdateFail(errMsg);
                    break;
                case FirmwareUpgradeHandler.DEVICE_IS_LATEST_VERSION: //设备当前已是最新版本
                    deviceIsLatestVersion(false);
                    break;
                case FirmwareUpgradeHandler.DEVICE_NEED_UPDATE: //设备需要升级
                    deviceIsLatestVersion(true);
                    break;
                case FirmwareUpgradeHandler.SHOW_CONTINUE_UPGRADE_UI: //UI更新为显示OTA信息
                    showUpdateUI();
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        //DEVICE EVENT
        mDeviceViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);

        mBinding.tvTitle.setTitle(getString(R.string.watch_updates));
        mBinding.tvTitle.setOnClickListener(v -> {
            // A forced upgrade that has not started yet swallows the title click entirely, without
            // a toast.
            if (isForceUpgrade && !isUpgrading) {
                return;
            }
            //升级状态屏蔽back键，并给出提示
            if (isUpgrading || BigFileUtils.getInstance(FirmwareUpgradeActivity.this).otaUpdater.isOta()) {
                showToast(getString(R.string.watch_being_updated_cannot_exited));
            } else {
                finish();
            }
        });

        mBinding.pbUpdate.setMax(100);

        // Keeps the screen on for the whole transfer.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        fileTransferCallback = new FileTransferCallback() {
            /**
             * 文件传输进度
             * @param progress 进度
             */
            @Override
            public void transferProgress(double progress) {
                // The double is truncated, so 57.9 shows as 57%.
                FirmwareUpgradeActivity.this.progress = (int) progress;
                mHandler.sendEmptyMessage(FirmwareUpgradeHandler.UPDATE_OTA_PROGRESS);
            }

            /**
             * 文件传输超时
             */
            @Override
            public void transferTimeOut() {
                showErrMsgDialog(getString(R.string.ota_update_timeout));
            }

            /**
             * 设备断开链接
             */
            @Override
            public void disconnect() {
                showErrMsgDialog(getString(R.string.ota_update_timeout));
            }

            /**
             * 手表状态推送
             */
            @Override
            public void deviceCurrentState(int code) {
                LogUtils.d( "OTA升级，设备状态：" + code);
                // Idle device: download starts at once, whatever the file type.
                if (code == DeviceState.NONE.getCode()) { //空闲待机状态进行升级
                    mHandler.sendEmptyMessage(FirmwareUpgradeHandler.DOWNLOAD_FILE);
                } else {
                    // Under a forced upgrade a busy device is ignored and the download still
                    // starts; low battery only adds a warning line.
                    if (isForceUpgrade) { //非空闲时,强制升级指令
                        mHandler.sendEmptyMessage(FirmwareUpgradeHandler.DOWNLOAD_FILE);
                        if (code == DeviceState.LOW_BATTERY.getCode()) { //手表端低电量告警
                            mHandler.sendEmptyMessage(FirmwareUpgradeHandler.LOW_POWER);
                        }
                    } else { //取消强制升级指令需要手表非空闲状态升级内部资源和外部资源才执行，
                        // Main resources are refused while charging, on low battery, in a call or
                        // playing audio; any other non-idle code falls through with no message, so
                        // nothing further happens.
                        if (otaFileType == OTAUpdater.OtaFileType.MAIN_RESOURCES) {
                            if (code == DeviceState.STATE_CHARGE.getCode()) {
                                showErrMsgDialog(getString(R.string.device_charging_no_transmission));
                            } else if (code == DeviceState.LOW_BATTERY.getCode()) {
                                showErrMsgDialog(getString(R.string.battery_low_no_transmission));
                            } else if (code == DeviceState.CALL.getCode()) {
                                showErrMsgDialog(getString(R.string.device_call_no_transmission));
                            } else if (code == DeviceState.PLAY.getCode()) {
                                showErrMsgDialog(getString(R.string.device_play_audio_no_transmission));
                            }
                        } else {
                            // Internal or external resources proceed even when the device is busy,
                            // with the same low battery warning as the forced path.
                            mHandler.sendEmptyMessage(FirmwareUpgradeHandler.DOWNLOAD_FILE);
                            if (code == DeviceState.LOW_BATTERY.getCode()) { //手表端低电量告警
                                mHandler.sendEmptyMessage(FirmwareUpgradeHandler.LOW_POWER);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }

            /**
             * 设备升级协商状态
             */
            @Override
            public void OTAUpgradeNegotiation(int otaStatus) {
                LogUtils.d( "设备升级类型：" + otaStatus);

                // The two-byte status is checked in its second byte: bit 1 flags main resources,
                // bit 2 internal resources; main wins when both are set.
                byte[] array = ByteUtils.intTo2ByteArray(otaStatus);

                boolean isMainResources = ByteUtils.isBitIsOne(array[1],1);  //主控资源需要升级
                boolean isInternalResources = ByteUtils.isBitIsOne(array[1],2);  //内部资源需要升级

                // Index into the server size list: 0 for main, 1 for internal, 2 for external,
                // matching fileIndex minus one.
                int upgradeIndex = 0;

                otaFileType = OTAUpdater.OtaFileType.MAIN_RESOURCES;

                if (isMainResources) {
                    otaFileType = OTAUpdater.OtaFileType.MAIN_RESOURCES;
                    fileIndex = 1;
                } else if (isInternalResources) {
                    otaFileType = OTAUpdater.OtaFileType.INTERNAL_RESOURCES;
                    fileIndex = 2;
                    upgradeIndex = 1;
                } else {
                    // With neither bit set and no external resources wanted, the type stays
                    // MAIN_RESOURCES and fileIndex keeps its previous value.
                    if (needUpgradeExternalResources) { //需要升级外部资源
                        otaFileType = OTAUpdater.OtaFileType.EXTERNAL_RESOURCES;
                        fileIndex = 3;
                        upgradeIndex = 2;
                    }
                }

                //最新版本
                if (otaStatus == 0x0000) {
                    mHandler.sendEmptyMessage(FirmwareUpgradeHandler.DEVICE_IS_LATEST_VERSION);
                    BigFileUtils.getInstance(FirmwareUpgradeActivity.this).release();
                } else { //有资源需要升级
                    // After reconnecting mid-upgrade, a non-main type means earlier files already
                    // went through, so only the progress UI is restored instead of the upgrade
                    // prompt.
                    if (otaFileType != OTAUpdater.OtaFileType.MAIN_RESOURCES && isUpgrading) {
                        //主控资源之后的升级文件断点续传，UI不需要修改
                        mHandler.sendEmptyMessage(FirmwareUpgradeHandler.SHOW_CONTINUE_UPGRADE_UI);
                    } else {
                        mHandler.sendEmptyMessage(FirmwareUpgradeHandler.DEVICE_NEED_UPDATE);
                    }
                    // Reached only after the user confirmed; the device status query triggers
                    // deviceCurrentState above, which decides whether the download starts.
                    if (!onlyReadUpdateStatus) {
                        upgradeFileSize = firmwareVersionBean.getSize().get(upgradeIndex);
                        //固件需要升级并准备升级进行启动前的操作
                        getDeviceCurrentStatus();
                    }
                }
            }

            @Override
            public void onOtaRestartDevice(int result) {
                LogUtils.d( path + "文件下载完成，正在等待设备重启");
                // Main resources always lead to a device restart; reconnection later fires
                // receiveEvent, which renegotiates for the next file.
                if (result == OTAUpdater.OtaFileType.MAIN_RESOURCES.getCode()) {
                    mHandler.sendEmptyMessage(FirmwareUpgradeHandler.DEVICE_RESTART);
                } else if (result == OTAUpdater.OtaFileType.INTERNAL_RESOURCES.getCode()) {
                    // Internal resources finish the upgrade unless external resources still have
                    // to follow after another restart.
                    if (needUpgradeExternalResources) { //需要升级外部资源
                        mHandler.sendEmptyMessage(FirmwareUpgradeHandler.DEVICE_RESTART);
                    } else {
                        LogUtils.e("OTA升级:当前为内部资源，则OTA已升级完成");
                        mHandler.sendEmptyMessage(FirmwareUpgradeHandler.OTA_UPDATE_COMPLETE);
                    }
                } else if (result == OTAUpdater.OtaFileType.EXTERNAL_RESOURCES.getCode()) {
                    LogUtils.e("OTA升级:当前为外部资源，则OTA已升级完成");
                    mHandler.sendEmptyMessage(FirmwareUpgradeHandler.OTA_UPDATE_COMPLETE);
                } else {
                    mHandler.sendEmptyMessage(FirmwareUpgradeHandler.DEVICE_RESTART);
                }
            }
        };

        mBinding.btnUpdate.setOnClickListener(view -> {
            //不允许双击
            if (Utils.getClickShake(view)) {
                return;
            }
            //判断手表是否连接
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }
            //服务器返回的数据异常
            if (firmwareVersionBean == null) {
                return;
            }
            //弹窗确认升级
            confirmUpdate();
        });
    }

    @Override
    protected void initData() {
        // Observers are attached before any request is sent so the reply to getFirmwareNewVersion
        // cannot be missed.
        initDataObserver();
        EventBus.getDefault().register(this);
        isForceUpgrade = this.getIntent().getBooleanExtra(FORCE_UPGRADE, false);
        DeviceInfoBean deviceInfo = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        // Without stored device info the platform needed for the version request is unknown, so
        // the screen closes.
        if (deviceInfo == null) {
            finish();
            return;
        }
        String deviceVersion = KernelBleConfig.getInstance().getDeviceVersion();
        mBinding.tvDeviceVersion.setText(getString(R.string.current_version) + deviceVersion);
        int devicePlatFrm = deviceInfo.getDevicePlatform();
        String mac = KernelBleConfig.getInstance().getDeviceUniqueCode();
        // An empty version or unique code leaves the screen showing only the current version, with
        // no server request.
        if (TextUtils.isEmpty(deviceVersion) || TextUtils.isEmpty(mac)) {
            return;
        }
        mDeviceViewModel.getFirmwareNewVersion(mac, devicePlatFrm, deviceVersion);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the transfer callback so BLE events no longer reach this destroyed activity.
        BigFileUtils.getInstance(this).release();
    }

    /**
     * 是否需要升级固件
     */
    private void confirmUpdate() {
        // Only builds a new dialog when none is showing, so repeated taps do not stack dialogs.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomMsgDialog(this);
            bottomDialog.setTitle(getString(R.string.watch_updates));
            bottomDialog.setMsgText(getString(R.string.device_update_confirm_tips));
            bottomDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
            bottomDialog.setCancelBtnText(getString(R.string.pickerview_cancel));
            bottomDialog.setConfirmClickListener(dialog -> {
                // Confirming flips the screen into upgrade mode: fileIndex restarts at 0 and
                // onlyReadUpdateStatus false makes the next negotiation continue into the
                // transfer.
                isUpgrading = true;
                mBinding.btnUpdate.setClickable(false);
                fileIndex = 0;
                onlyReadUpdateStatus = false;
                otaUpgradeNegotiation();
            });
            bottomDialog.setCancelClickListener(dialog -> dialog.dismiss());
            bottomDialog.show();
        }
    }

    /**
     * 手表更新升级之前OTA升级协商
     */
    private void otaUpgradeNegotiation() {
        // Registered on every negotiation because failure and completion release the callback.
        BigFileUtils.getInstance(FirmwareUpgradeActivity.this).registerCallBack(fileTransferCallback);
        // Strips any V or v and keeps the first three characters, so "V1.2.7" becomes "1.2"; a
        // version shorter than three characters after stripping throws here.
        String deviceTargetVersion = firmwareVersionBean.getVersion().replace("V", "").replace("v", "").substring(0, 3);

        int otaVersionType;
        // Two files from the server selects type 0x06, any other count 14; a device already on the
        // target version overrides both with 8.
        if (firmwareVersionBean.getNum() == 2) {
            otaVersionType = 0x06;
        } else {
            otaVersionType = 14;
        }

        deviceVersion = KernelBleConfig.getInstance().getDeviceVersion();

        mHandler.sendEmptyMessage(FirmwareUpgradeHandler.SHOW_UPDATE_INFO);

        if (deviceTargetVersion.equals(deviceVersion)) { //设备版本已是服务器上的版本
            otaVersionType = 8;
        }

        LogUtils.d("OTA升级，升级类型：" + otaVersionType);

        BigFileUtils.getInstance(FirmwareUpgradeActivity.this).otaUpgradeNegotiation(deviceTargetVersion, otaVersionType);
    }

    private void initDataObserver() {
        //手表新ota版本
        mDeviceViewModel.firmwareVersionBeanMutableLiveData.observe(this, response -> {
            // A reply with data immediately runs the read-only negotiation, whose result picks the
            // "need update" or "latest" layout.
            if (response.getData() != null) {
                firmwareVersionBean = response.getData();
                otaFileCount = firmwareVersionBean.getSize().size();
                otaUpgradeNegotiation();
            } else {
                mBinding.llNewVersion.setVisibility(View.GONE);
                mBinding.llLatestVersion.setVisibility(View.VISIBLE);
                mBinding.btnUpdate.setVisibility(View.GONE);
            }
        });

        //下载ota文件
        mDeviceViewModel.downloadFilePathLiveData.observe(this, stringBaseResponse -> {
            // An empty path means the download failed; isUpgrading is cleared before the error
            // message is posted.
            if (TextUtils.isEmpty(stringBaseResponse.getData())) {
                isUpgrading = false;
                showErrMsgDialog(getString(R.string.download_fail));
            } else {
                // A download that finishes after the upgrade was cancelled or failed is ignored.
                if (!isUpgrading) return;
                readyOta(stringBaseResponse.getData());
            }
        });
    }

    /**
     * 恢复页面到升级前状态
     */
    private void RestoreUI() {
        mBinding.btnUpdate.setClickable(true);
        mBinding.btnUpdate.setVisibility(View.VISIBLE);
        mBinding.clUpgradeProgressbar.setVisibility(View.GONE);
        mBinding.pbUpdate.setProgress(0);
        mBinding.tvProgressbar.setText("0%");
        mBinding.tvCurrentFileProgressbar.setText("");
        path = "";
    }

    /**
     * 弹窗提示，OTA升级出错
     */
    private void showErrMsgDialog(String errMsg) {
        // Routes every error through the handler so the failure dialog and state reset run on the
        // main thread even when called from BLE callbacks.
        Message message = new Message();
        message.what = FirmwareUpgradeHandler.OTA_UPDATE_ERROR;
        Bundle errBundle = new Bundle();
        errBundle.putString("errMsg", errMsg);
        message.setData(errBundle);
        mHandler.sendMessage(message);
    }

    /**
     * 获取设备当前状态
     */
    private void getDeviceCurrentStatus() {
        BigFileUtils.getInstance(this).getDeviceStatus();
    }

    /**
     * 下载需要OTA升级的文件
     */
    private void downloadOtaFile() {
        String otaPath = FileUtils.getOtaPath(this);
        File otaFile = new File(otaPath);
        //判断目录是否存在
        if (!otaFile.isDirectory()) {
            // Creates only the last directory level; parents are expected to exist.
            otaFile.mkdir();
        }
        //判断文件是否存在
        FileUtils.delAll(otaFile); //删除缓存文件防止断点续传使用的
        String otaFileNameZip = "upgrade.zip";
        otaFilePath = otaPath + otaFileNameZip;
        boolean exist = FileUtils.fileIsExists(otaFilePath);

        // When the zip is absent the download is asynchronous and continues in the
        // downloadFilePathLiveData observer, which calls readyOta; otherwise readyOta runs
        // directly.
        if (!exist) {
            mDeviceViewModel.downloadFilePath(firmwareVersionBean.getFilePath(), otaPath, otaFileNameZip);
        } else {
            readyOta(otaFilePath);
        }

        mBinding.clUpgradeProgressbar.setVisibility(View.VISIBLE);
        mBinding.btnUpdate.setVisibility(View.GONE);
    }

    /**
     * 准备OTA升级
     *
     * @param otaFilePath 文件路径
     */
    private void readyOta(String otaFilePath) {
        try {
            // ".../upgrade.zip" unpacks into the sibling folder ".../upgrade", which then becomes
            // otaFilePath for the file lookup below.
            String path = otaFilePath.replace(".zip", "");
            LogUtils.d("路径：" + path);
            try {
                FileUtils.unzipFile(otaFilePath, path);
                this.otaFilePath = path;
            } catch (IOException e) {
                // Wrapping lets the outer catch turn an unzip failure into the same download
                // failed dialog.
                throw new RuntimeException(e);
            }

            // The file to send inside the unpacked folder depends on the negotiated type, so each
            // negotiation round picks the next file of the same package.
            String upgradeFile = this.otaFilePath + OtaUtils.getUpgradeFile(otaFileType);
            startOta(otaFileType, upgradeFile, upgradeFileSize);
            // Resets the displayed progress to 0% for the new file.
            progress = 0;
            mHandler.sendEmptyMessage(FirmwareUpgradeHandler.UPDATE_OTA_PROGRESS);
        } catch (Exception e) {
            LogUtils.e("" + e.getMessage());
            showErrMsgDialog(getString(R.string.download_fail));
        }

    }

    /**
     * 开始升级OTA
     *
     * @param otaFileType 要升级文件类型
     * @param otaFile     要升级的文件路径
     */
    private void startOta(OTAUpdater.OtaFileType otaFileType, String otaFile, int upgradeFileSize) {
        LogUtils.e("升级文件path:" + otaFile + " 文件类型" + otaFileType.getCode());
       BigFileUtils.getInstance(this).startOta(otaFileType, otaFile, upgradeFileSize);
    }

    /**
     * 更新OTA进度信息
     */
    private void updateOtaProgress() {
        mBinding.tvProgressbar.setText(progress + "%");
        mBinding.pbUpdate.setProgress(progress);
        // Renders e.g. "(1/3)" from fileIndex and the server file count.
        mBinding.tvCurrentFileProgressbar.setText(String.format("(%d/%d)", fileIndex, otaFileCount));
    }

    /**
     * OTA升级完成
     */
    private void otaUpdateFinish() {
        isUpgrading = false;
        // Clearing the updater's ota flag before release lets the title bar and keys close the
        // screen again.
        BigFileUtils.getInstance(this).otaUpdater.setOta(false);
        BigFileUtils.getInstance(this).release();
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomMsgDialog(this);
            bottomDialog.setTitle(getString(R.string.watch_updates));
            bottomDialog.setMsgText(getString(R.string.ota_update_complete));
            bottomDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
            // Confirming the completion dialog closes the screen.
            bottomDialog.setConfirmClickListener(dialog -> finish());
            bottomDialog.setCancelClickListener(dialog -> dialog.dismiss());
            bottomDialog.show();
        }
    }

    /**
     * OTA升级失败
     *
     * @param msg 错误信息
     */
    private void otaUpdateFail(String msg) {
        // The layout is reset before the dialog so the upgrade button is usable once it is
        // dismissed.
        RestoreUI();
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomMsgDialog(this);
            bottomDialog.setTitle(getString(R.string.watch_updates));
            bottomDialog.setMsgText(msg);
            bottomDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
            // Confirm does nothing extra; the dialog only offers the message.
            bottomDialog.setConfirmClickListener(dialog -> {
            });
            bottomDialog.setCancelClickListener(dialog -> dialog.dismiss());
            bottomDialog.show();
        }
    }

    /**
     * 设备是否为最新版本
     */
    @SuppressLint("SetTextI18n")
    private void deviceIsLatestVersion(boolean isNeedUpdate) {
        // True shows the server version without its V prefix, the release notes and the upgrade
        // button; false shows the up-to-date layout and hides the button.
        if (isNeedUpdate) {
            mBinding.ivUpdateBg.setImageResource(R.mipmap.ic_ota_need_update);
            mBinding.tvNewVersion.setText(firmwareVersionBean.getVersion().replace("V", "").replace("v", ""));
            mBinding.tvUpdateContent.setText(firmwareVersionBean.getRemark());
            mBinding.llLatestVersion.setVisibility(View.GONE);
            mBinding.llNewVersion.setVisibility(View.VISIBLE);
            mBinding.btnUpdate.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivUpdateBg.setImageResource(R.mipmap.ic_ota_no_need_update);
            mBinding.llLatestVersion.setVisibility(View.VISIBLE);
            mBinding.llNewVersion.setVisibility(View.GONE);
            mBinding.btnUpdate.setVisibility(View.GONE);
        }
    }

    /**
     * 显示正在更新UI
     */
    @SuppressLint("SetTextI18n")
    private void showUpdateUI() {
        // Same content as the update layout but with the progress area visible and the button
        // hidden, used when a resumed transfer continues after reconnect.
        mBinding.ivUpdateBg.setImageResource(R.mipmap.ic_ota_need_update);
        mBinding.tvNewVersion.setText(firmwareVersionBean.getVersion().replace("V", "").replace("v", ""));
        mBinding.tvUpdateContent.setText(firmwareVersionBean.getRemark());
        mBinding.llLatestVersion.setVisibility(View.GONE);
        mBinding.llNewVersion.setVisibility(View.VISIBLE);
        mBinding.clUpgradeProgressbar.setVisibility(View.VISIBLE);
        mBinding.btnUpdate.setVisibility(View.GONE);
    }

    /**
     * Message codes for mHandler; values only need to be distinct, 0x10 and 0x11 being 16 and 17.
     */
    class FirmwareUpgradeHandler {
        public static final int DOWNLOAD_FILE = 1; //下载升级文件
        public static final int UPDATE_OTA_PROGRESS = 2; //更新进度
        public static final int OTA_UPDATE_COMPLETE = 3; //升级完成
        public static final int OTA_UPDATE_ERROR = 4; //升级异常
        public static final int SHOW_UPDATE_INFO = 5; //升级中信息展示
        public static final int DEVICE_IS_LATEST_VERSION = 6; //已经是最新版本
        public static final int DEVICE_NEED_UPDATE = 7; //需要升级
        public static final int DEVICE_RESTART = 8; //设备即将重启
        public static final int LOW_POWER = 9; //低电量
        public static final int RECONNECTING = 0x10; //重连中
        public static final int SHOW_CONTINUE_UPGRADE_UI = 0x11; //显示断点续传升级UI
    }

    /**
     * EventBus delivers string events on the main thread; only the BLE reconnect event is handled
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) throws InterruptedException {
        if ("sync_connect_ble_state".equals(event)) {
            //升级中断连重连后更改UI，进行断点续传
            if (BigFileUtils.getInstance(this).otaUpdater.isOta()) {
                LogUtils.d("重连，等待获取设备状态");
                mHandler.sendEmptyMessage(FirmwareUpgradeHandler.RECONNECTING);
                //等待30秒后重新进行升级协商
                new Thread(() -> {
                    try {
                        Thread.sleep(30000L);
                        LogUtils.d("开始获取设备状态");
                        otaUpgradeNegotiation();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
            }
        }
    }

    /**
     * 升级扭转返回和强制升级控制
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //升级状态屏蔽back键，并给出提示
        if (isUpgrading || BigFileUtils.getInstance(this).otaUpdater.isOta()) {
            //如果手表正在升级
           showToast(getString(R.string.watch_being_updated_cannot_exited));
            return false;
        } else {
            //收到强制升级指令时屏蔽back键
            if (isForceUpgrade) {
                // Before a forced upgrade completes keys are swallowed silently, with no toast.
                return false;
            } else {
                //正常操作下升级，可以点击返回键取消升级
                return super.onKeyDown(keyCode, event);
            }
        }
    }
}
