/*
 * Shows one dial's details and installs that dial on the connected watch. The code from the intent
 * goes to DeviceViewModel.getDetail, and the LiveData response fills the preview, size, download
 * count and recommended dials and sets fileName. Pressing confirm checks the network and the
 * connection, sets isInstalling and asks BigFileUtils for the device state. An allowed state
 * queues a download, the download LiveData starts the transfer, and the transfer callbacks post
 * messages to a main-looper Handler that draws progress, resets the button or shows an error.
 * While isInstalling is true, back, title and recommended-dial clicks only show a wait dialog.
 */
package com.garvoro.matuofit.ui.device.dial;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.DeviceDialBean;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.filetransfers.FileTransferCallback;
import com.garvoro.kernel.ble.filetransfers.enums.DeviceState;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.kernel.mutual.viewmodel.DeviceViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.garvoro.kernel.net.bean.DialDetailsBean;
import com.garvoro.kernel.net.bean.RecommendDialBean;
import com.garvoro.kernel.net.utils.KernelNetworkUtil;
import com.garvoro.kernel.ota.BigFileUtils;
import com.garvoro.matuofit.MyApplication;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.ChooseListAdapter;
import com.garvoro.matuofit.databinding.ActivityDialDetailBinding;
import com.garvoro.matuofit.util.DialUtil;
import com.garvoro.matuofit.util.glide.GlideUtils;
import com.garvoro.util.FileUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomMsgDialog;
import com.garvoro.view.dialog.MsgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DialDetailActivity extends BaseActivity<ActivityDialDetailBinding> {
    /**
     * 表盘代码
     */
    public static final String DIAL_CODE = "dial_code";
    /**
     * Created in initData and passed to BigFileUtils.getDeviceStatus when confirm is pressed, so
     * initData must run before the button can start an install.
     */
    private FileTransferCallback fileTransferCallback;
    private DeviceViewModel mDeviceViewModel;
    private final List<RecommendDialBean> recommendDialBeanList = new ArrayList<>();
    private ChooseListAdapter recommendDialListAdapter;
    /**
     * Null until the first detail response arrives. The confirm click returns early while this
     * bean or its file URL is null.
     */
    private DialDetailsBean dialDetailsBean;
    /**
     * 表盘下载保存的文件名
     */
    private String fileName;
    /**
     * 是否在安装表盘（如果在安装表盘的话，连点击传输都需要控制）
     */
    private boolean isInstalling = false;
    /**
     * Set on confirm to the external cache dir plus fileName (for code A1, the cache path ending
     * in /A1.bin) and deleted after a successful install.
     */
    private String dialFileSavePath;
    private BottomMsgDialog bottomMsgDialog;
    private MsgDialog msgDialog;
    /**
     * 更新表盘安装进度
     */
    private final int UPDATE_DIAL_INSTALL_PROGRESS = 1;
    /**
     * 安装表盘完成
     */
    private final int DIAL_INSTALL_SUCCESS = 2;
    /**
     * 表盘安装失败
     */
    private final int INSTALL_DIAL_ERR_MSG = 4;
    /**
     * 延时隐藏弹窗
     */
    private final int DELAY_DISMISS_DIALOG = 5;
    /**
     * Posted by deviceCurrentState when the device may receive a file; the handler then starts the
     * download.
     */
    private final int DOWNLOAD_DIAL_FILE = 6;
    /**
     * 安装表盘进度
     */
    private int progress = 0;
    /**
     * Read from the DIAL_CODE extra in initView. A null or empty value makes getDialDetail return
     * without sending a request.
     */
    private String dialCode;

    /**
     * 应用安装表盘
     *
     * @param filePath 表盘文件路径
     */
    private void startInstallDial(String filePath) {
        // Swaps the confirm button for the progress bar and its text, which initUI or the error
        // message later reverses. Called only after the download LiveData reports a non-empty
        // path.
        mBinding.btnConfirm.setVisibility(View.GONE);
        mBinding.installProgressBar.setVisibility(View.VISIBLE);
        mBinding.tvProgressBar.setVisibility(View.VISIBLE);
        BigFileUtils.getInstance(this).startInstallDial(filePath);
    }

    /**
     * 正在安装表盘时 ，需托底弹窗提示用户不能返回
     */
    private void showInstallDialog() {
        // A new dialog is built only when none is showing, so repeated back presses do not stack
        // dialogs. Each one is dismissed 3 * 1000 ms = 3 s later by DELAY_DISMISS_DIALOG.
        if (msgDialog == null || !msgDialog.isShowing()) {
            msgDialog = new MsgDialog(this);
            msgDialog.setMsg(getString(R.string.installing_dial_please_wait));
            msgDialog.show();
            mHandler.sendEmptyMessageDelayed(DELAY_DISMISS_DIALOG, 3 * 1000L);
        }
    }

    /**
     * 获取表盘详情
     */

    private void getDialDetail(String code) {
        // Reads the saved device info and the current dial bean, falling back to
        // default-constructed beans when either is null, so a request is still sent with their
        // default values. Recommended-dial clicks also call this, which reloads this same screen
        // with another code.
        if(TextUtils.isEmpty(code)) return;
        DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        if (deviceInfoBean == null) deviceInfoBean = new DeviceInfoBean();
        int dialType = deviceInfoBean.getDialType();
        int dialVersion = deviceInfoBean.getDialVersion();
        int screenShape = deviceInfoBean.getScreenShape();
        int resolution = deviceInfoBean.getResolution();
        DeviceDialBean deviceDialBean = KernelBleConfig.getInstance().getDeviceDialBean();
        if (deviceDialBean == null) deviceDialBean = new DeviceDialBean();
        long dialRemainingSize = deviceDialBean.getDialRemainingSize();
        mDeviceViewModel.getDetail(code, dialType, dialVersion, deviceInfoBean.isSupportOldDialVersion(), screenShape, resolution, dialRemainingSize, deviceInfoBean.getDialFuncBean());
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DIAL_INSTALL_SUCCESS:
                    //删除表盘文件
                    FileUtils.deleteFile(dialFileSavePath);
                    LogUtils.d("安装表盘完成");
                    showToast(getString(R.string.install_dial_finish));
                    // initUI restores the idle button and clears isInstalling, which lifts the
                    // back and title block.
                    initUI();
                    break;
                case INSTALL_DIAL_ERR_MSG:
                    //下载或安装异常
                    progress = 0;
                    // Resets the same state as initUI, then shows msg.obj in the bottom dialog.
                    // Every sender in this class sets obj to a string, which is empty for an
                    // unexpected device state.
                    mBinding.btnConfirm.setText(getString(R.string.download_dial));
                    mBinding.btnConfirm.setEnabled(true);
                    mBinding.btnConfirm.setVisibility(View.VISIBLE);
                    mBinding.installProgressBar.setProgress(progress);
                    mBinding.installProgressBar.setVisibility(View.GONE);
                    mBinding.tvProgressBar.setVisibility(View.GONE);
                    mBinding.tvProgressBar.setText(String.format("%d%%", progress));
                    isInstalling = false;
                    showErrDialog(String.valueOf(msg.obj));
                    break;
                case UPDATE_DIAL_INSTALL_PROGRESS:
                    // Reads the field last written by setProgressBar, so a quick run of updates
                    // may only draw the newest value.
                    mBinding.tvProgressBar.setText(String.format("%d%%", progress));
                    mBinding.installProgressBar.setProgress(progress);
                    break;
                case DELAY_DISMISS_DIALOG:
                    // msgDialog is non-null here because this message is only sent right after
                    // showInstallDialog creates it.
                    if (msgDialog.isShowing()) msgDialog.dismiss();
                    break;

                case DOWNLOAD_DIAL_FILE:
                    // Makes the dial directory if it is not already a directory and passes it to
                    // FileUtils.delAll before downloading fileName into it. dialDetailsBean is
                    // non-null here because the confirm click checked it.
                    String dialFilePath = FileUtils.getDialPath(DialDetailActivity.this);
                    File newFile = new File(dialFilePath);
                    if (!newFile.isDirectory()) newFile.mkdir();
                    FileUtils.delAll(newFile);
                    mBinding.btnConfirm.setText(getString(R.string.downloading));
                    mBinding.installProgressBar.setProgress(0);
                    mDeviceViewModel.downloadFilePath(dialDetailsBean.getFileUrl(), dialFilePath,fileName);
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        isInstalling = false;
        mDeviceViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        dialCode = getIntent().getStringExtra(DIAL_CODE);
        mBinding.titleTv.setTitle(getString(R.string.dial_center));
        // Title clicks behave like back presses: a wait dialog while installing, otherwise the
        // screen closes.
        mBinding.titleTv.setOnClickListener(v -> {
            if (isInstalling) {
                showInstallDialog();
            }else {
                finish();
            }
        });
        //推荐表盘适配器
        recommendDialListAdapter = new ChooseListAdapter(this, recommendDialBeanList);
        //点击表盘列表监听
        recommendDialListAdapter.setOnClickListener((v, object) -> {
            if (isInstalling){
                showInstallDialog();
                return;
            }
            // Checked after the installing guard, so a blocked click still shows the wait dialog.
            if (Utils.getClickShake(v)) return;
            getDialDetail(object.getCode());
        });
        // Recommended dials are laid out three per row.
        mBinding.recommendDialRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recommendDialRv.setAdapter(recommendDialListAdapter);
        mBinding.btnConfirm.setOnClickListener(v -> {
            if (Utils.getClickShake(v)) return;
            //下载安装表盘
            if(dialDetailsBean == null || dialDetailsBean.getFileUrl() == null)return;
            //检查网络是否正常链接
            if (!KernelNetworkUtil.getInstance().isNetwork(MyApplication.getContext())) {
                showToast(getString(R.string.please_check_network));
                return;
            }

            // The network is checked with both the application and the activity context. Either
            // check reporting no network shows the toast and stops the install.
            if (!KernelNetworkUtil.getInstance().isNetwork(this)) {
                showToast(getString(R.string.please_check_network));
                return;
            }
            //设备未连接时
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) return;
            //安装表盘
            mBinding.btnConfirm.setEnabled(false);
            // The button is disabled and isInstalling is set before the asynchronous state query,
            // so a second press cannot start another install. Both are undone by initUI or by the
            // error message.
            isInstalling = true;
            // fileName comes from the latest detail response, so this path matches the dial
            // currently shown.
            dialFileSavePath = getExternalCacheDir().toString() + "/" + fileName;
            // The answer arrives in fileTransferCallback.deviceCurrentState, which decides between
            // downloading and showing an error.
            BigFileUtils.getInstance(this).getDeviceStatus(fileTransferCallback);
        });
    }
    @Override
    protected ActivityDialDetailBinding getViewBinding() {
        return ActivityDialDetailBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {

        /*
          固件方面的监听回调
         */
        fileTransferCallback = new FileTransferCallback() {
            @Override
            public void deviceCurrentState(int state) {
                // Only NONE, LOW_BATTERY and PLAY let the download start. Charging and calls get
                // their own message, and any other state sends an empty message.
                if (state == DeviceState.NONE.getCode() || state == DeviceState.LOW_BATTERY.getCode() || state == DeviceState.PLAY.getCode()) {
                    mHandler.sendEmptyMessage(DOWNLOAD_DIAL_FILE);
                } else {
                    String msg = "";
                    if (state == DeviceState.STATE_CHARGE.getCode()) {
                        msg = getString(R.string.device_charging_no_transmission);
                    } else if (state == DeviceState.CALL.getCode()) {
                        msg = getString(R.string.device_call_no_transmission);
                    }
                    Message message = new Message();
                    message.what = INSTALL_DIAL_ERR_MSG;
                    message.obj = msg;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void disconnect() {
                LogUtils.d("大文件传输中断，disconnec");
                Message message = new Message();
                message.what = INSTALL_DIAL_ERR_MSG;
                message.obj = getString(R.string.install_dial_fail_disconnect);
                mHandler.sendMessage(message);
            }

            @Override
            public void transferProgress(double percent) {
                // The percent is truncated, so 42.7 becomes 42 and is shown as "42%".
                setProgressBar((int) percent);
            }

            @Override
            public void onOtaRestartDevice(int i) {

            }

            @Override
            public void OTAUpgradeNegotiation(int i) {

            }

            @Override
            public void onFinish() {
                // Sent when BigFileUtils reports that the transfer has finished; the handler
                // deletes the file and resets the screen.
                mHandler.sendEmptyMessage(DIAL_INSTALL_SUCCESS);
            }

            @Override
            public void transferTimeOut() {
                Message message = new Message();
                message.what = INSTALL_DIAL_ERR_MSG;
                message.obj = getString(R.string.install_fail);
                mHandler.sendMessage(message);
            }

        };
        //网络回调
        mDeviceViewModel.dialDetailsLiveData.observe(this, response -> {
            // Null data hides the details and shows the network-disconnected text instead.
            if (response.getData() != null) {
                mBinding.clDialDetails.setVisibility(View.VISIBLE);
                mBinding.tvNetworkDisconnected.setVisibility(View.GONE);
                dialDetailsBean = response.getData();
                mBinding.sizeTv.setText(String.valueOf(dialDetailsBean.getFileSizeName()));
                mBinding.downloadNumberTv.setText(dialDetailsBean.getDownloadNumber() + getString(R.string.download_num));
                // The adapter was built on this same list, so the list is refilled in place rather
                // than replaced.
                recommendDialBeanList.clear();
                recommendDialBeanList.addAll(dialDetailsBean.getRecommend());
                recommendDialListAdapter.notifyDataSetChanged();
                GlideUtils.getInstance().showPic(this, dialDetailsBean.getImgUrl(), mBinding.dialIv,DialUtil.getDialDefaultImg());
                // The code plus ".bin" (A1 gives A1.bin) is used both as the download name and for
                // the cache path deleted after install.
                fileName = dialDetailsBean.getCode() + ".bin";
            } else {
                mBinding.clDialDetails.setVisibility(View.GONE);
                mBinding.tvNetworkDisconnected.setVisibility(View.VISIBLE);
            }
        });
        mDeviceViewModel.downloadFilePathLiveData.observe(this, response -> {
            // Null data is ignored. An empty path resets the screen and reports a failed download.
            if (response.getData() != null) {
                String filePath = response.getData();
                //如果下载表盘文件失败或则路径为空
                if (TextUtils.isEmpty(filePath)) {
                    initUI();
                    showToast(getString(R.string.download_fail));
                    return;
                }
                //准备开始传输表盘文件
                startInstallDial(filePath);
            }
        });
        // Runs after both observers are registered, using the code read in initView.
        getDialDetail(dialCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the BigFileUtils instance when this screen is destroyed.
        BigFileUtils.getInstance(this).release();
    }

    @SuppressLint("SetTextI18n")
    private void initUI() {
        // Returns the screen to idle: progress 0, the confirm button shown, enabled and labelled
        // for download, the progress views hidden, and isInstalling false.
        progress = 0;
        mBinding.btnConfirm.setText(getString(R.string.download_dial));
        mBinding.btnConfirm.setEnabled(true);
        mBinding.installProgressBar.setProgress(progress);
        mBinding.btnConfirm.setVisibility(View.VISIBLE);
        mBinding.installProgressBar.setVisibility(View.GONE);
        mBinding.tvProgressBar.setVisibility(View.GONE);
        mBinding.tvProgressBar.setText(String.format("%d%%", progress));
        isInstalling = false;
    }

    /**
     * 设置进度条数据
     *
     * @param progress 安装表盘进度
     */
    private void setProgressBar(int progress) {
        // Can be called from the transfer callback. It only stores the value and lets the handler
        // update the views.
        LogUtils.d("安装表盘进度：" + progress + "%");
        this.progress = progress;
        mHandler.sendEmptyMessage(UPDATE_DIAL_INSTALL_PROGRESS);
    }

    private void showErrDialog(String msgText) {
        // As with showInstallDialog, a new dialog is built only when none is showing. It has no
        // cancel button, and its confirm button just dismisses it.
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(this);
            bottomMsgDialog.setTitle(getString(R.string.download_dial));
            bottomMsgDialog.setMsgText(msgText);
            bottomMsgDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
            bottomMsgDialog.setCancelBtnText(null);
            bottomMsgDialog.setConfirmClickListener(Dialog::dismiss);
            bottomMsgDialog.show();
        }
    }
    @Override
    public void onBackPressed() {
        if (isInstalling) {
            showInstallDialog();
            return;
        }
        super.onBackPressed();
    }
}
