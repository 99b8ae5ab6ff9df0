/*
 * Builds a DIY watch-face editor. The user picks a background (the stock one from the device view
 * model, or a cropped album photo), drags an element block over a scaled preview, chooses what the
 * upper and lower element slots show and picks a colour, then pushes the result to the watch.
 * initView wires the clicks, the drag listener and a FileTransferCallback, and initData reads the
 * device info and the saved DIY layout to place the block and load the preview. Confirming either
 * converts a new background through DiyDialBgViewModel or posts PUSH_DIY_DIAL at once;
 * startPushDiyDial then sends diyDialPushBean through BigFileUtils, first asking for the device
 * state when an image must be transferred. Transfer callbacks, progress and failures go into
 * mHandler on the main looper, which moves the static pushState between INSTALLING, INSTALL_FIAL
 * and INSTALL_COMPLETE and re-enables the buttons.
 */
package com.garvoro.matuofit.ui.device.dial;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.utils.ToastUtils;
import com.garvoro.base.BaseFragment;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.DeviceDialBean;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.bean.DiyDialBean;
import com.garvoro.kernel.ble.bean.DiyDialPushBean;
import com.garvoro.kernel.ble.filetransfers.FileTransferCallback;
import com.garvoro.kernel.ble.filetransfers.enums.DeviceState;
import com.garvoro.kernel.ble.filetransfers.enums.DiyDialBgUpdateStatus;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.kernel.mutual.viewmodel.DeviceViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.garvoro.kernel.ota.BigFileUtils;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.FragmentDiyDialBinding;
import com.garvoro.matuofit.ui.device.CroppingActivity;
import com.garvoro.matuofit.ui.device.dial.viewmodel.DiyDialBgViewModel;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.matuofit.util.DialUtil;
import com.garvoro.matuofit.util.glide.GlideUtils;
import com.garvoro.util.ByteUtils;
import com.garvoro.util.DateUtils;
import com.garvoro.kernel.ble.utils.DeviceUtils;
import com.garvoro.util.FileUtils;
import com.garvoro.util.HexUtil;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomDialog;
import com.garvoro.view.dialog.BottomMsgDialog;
import com.garvoro.view.dialog.ProgressDialog;
import com.garvoro.view.looview.LoopView;
import com.ricky.color_picker.api.OnColorSelectedListener;
import com.ricky.color_picker.ui.ColorWheelPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * diy表盘
 */
public class DiyDialFragment extends BaseFragment<FragmentDiyDialBinding> implements View.OnTouchListener {

    /**
     * Static, so every instance and any outside reader share one value. initView resets it to
     * NONE, and onClick ignores every click while it is INSTALLING.
     */
    public static PushState pushState = PushState.NONE;
    /**
     * Progress dialog created lazily by updateProgress. The handler dismisses it on finish,
     * timeout or device error, and when progress arrives outside INSTALLING. progressView is its
     * content view.
     */
    private ProgressDialog dialog;
    private View progressView;

    public static DiyDialFragment getInstance() {
        return new DiyDialFragment();
    }

    /**
     * Device description from KernelBleConfig, replaced by a new DeviceInfoBean in initData when
     * none has been read yet. It supplies the resolution, screen shape and platform used for
     * scaling and image conversion.
     */
    private DeviceInfoBean infoBean;
    /**
     * DIY layout last read from the watch (element position bytes, slot indexes, colour and dial
     * code), also replaced by a new bean when missing.
     */
    private DiyDialBean diyDialBean;
    /**
     * Labels for the slot choices, in a fixed order built in initView. The slot indexes below and
     * the branches of showChooseElement refer to positions in this list.
     */
    private List<String> elementContentList;
    /**
     * List index chosen for the upper and lower slot. initElement overwrites these defaults with
     * the values in diyDialBean, resetDiyElement sets 4 and 1, and startPushDiyDial copies them
     * into the push bean.
     */
    private int timeTopElementIndex = 1;
    private int timeBottomElementIndex = 4;

    /**
     * Launches CroppingActivity for an album photo; its result handler reacts only to RESULT_OK.
     */
    private ActivityResultLauncher<Intent> openPhotoLauncher;
    /**
     * Scoped to the host activity, so this instance is shared with the activity's other fragments;
     * it fetches the stock DIY background.
     */
    private DeviceViewModel mDeviceViewModel;
    /**
     * Fragment-scoped; converts the chosen background image and reports the result through
     * bmpConvertLiveData.
     */
    private DiyDialBgViewModel mDiyDialBgViewModel;

    /**
     * Current element colour as an ARGB int. Only updateColor writes it, and startPushDiyDial
     * converts it to RGB565.
     */
    private int diyElementRgbColor;

    /**
     * Message codes for mHandler; each case in handleMessage matches one of them.
     */
    private final int UPDATE_PROGRESS = 0;
    private final int DIY_DIAL_TRANSFER_TIMEOUT = 1;
    private final int DEVICE_STATE_ERROR = 2;
    private final int UPDATE_DIALOG_PROGRESS = 3;
    private final int PUSH_DIY_DIAL = 4;
    private final int PUSH_FINISH = 5;
    /**
     * Last transfer percentage, stored by updateDialogProgress and read when updateProgress
     * rewrites the bar and the percent text.
     */
    private int progress;

    /**
     * One bottom sheet shared by the slot picker and the colour picker; a new one is built only
     * when none is showing.
     */
    private BottomDialog bottomDialog;
    private LoopView singleSelectLoop;
    private View singleSelectView;

    /**
     * Error sheet, rebuilt only when no earlier one is still showing.
     */
    private BottomMsgDialog bottomMsgDialog;

    /**
     * Collects everything sent to the watch: element position in device pixels, slot indexes,
     * RGB565 colour and the background update status.
     */
    private DiyDialPushBean diyDialPushBean = new DiyDialPushBean();
    /**
     * Device screen size in pixels, filled by initElement from the resolution; both stay 0 until
     * then.
     */
    private int desiredWidth = 0;
    private int desiredHeight = 0;
    /**
     * Corner allowance in device pixels: half of the reported screen shape, or margins when that
     * value is not positive. The 5 applies only until initElement runs.
     */
    private int screenShape = 5;
    /**
     * Inset in device pixels that onTouch adds when it pushes the element away from an edge or
     * corner.
     */
    private int margins = 10;
    /**
     * Element size in device pixels, used by onTouch to keep the block's far edges inside the
     * screen.
     */
    private int elementWidth = 100;
    private int elementHeight = 80;

    @Override
    protected FragmentDiyDialBinding getViewBinding() {
        return FragmentDiyDialBinding.inflate(getLayoutInflater());
    }

    /**
     * One-time setup: resets pushState, gets both view models, registers the photo launcher, hooks
     * the buttons to onClick and the element block to onTouch, builds the transfer callback and
     * fills elementContentList.
     */
    @Override
    protected void initView() {
        // Reset because the static field may still hold the state left by an earlier instance.
        pushState = PushState.NONE;

        mDiyDialBgViewModel = new ViewModelProvider(this).get(DiyDialBgViewModel.class);
        mDeviceViewModel = new ViewModelProvider(requireActivity(), new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);

        openPhotoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    int code = result.getResultCode();
                    if (code == Activity.RESULT_OK) {
                        // Reads the path kept under the presets-image preference key and shows it
                        // with corners that match the screen shape. It then sets raw status 1,
                        // which installDiyDial and startPushDiyDial compare against
                        // DiyDialBgUpdateStatus codes.
                        String bgImagePath = (String) SpUtils.getInstance().getData("sp_diy_dial_presets_image", "");
                        GlideUtils.getInstance().showRoundedCorners(
                                requireActivity(),
                                bgImagePath,
                                mBinding.dialPreviewImg1,
                                DialUtil.getDialDefaultImg(),
                                infoBean.getScreenShape()
                        );
                        diyDialPushBean.setBgImageUpdateStatus(1);
                    }
                });
        // The whole element block is the drag handle; onTouch moves it and records the device
        // coordinates.
        mBinding.diyElementInclude.diyElementCl.setOnTouchListener(this);

        mBinding.btnPresuppose.setOnClickListener(this::onClick);
        mBinding.btnPhotoAlbum.setOnClickListener(this::onClick);

        mBinding.timeTopContentCl.setOnClickListener(this::onClick);
        mBinding.timeBottomContentCl.setOnClickListener(this::onClick);

        mBinding.whiteRb.setOnClickListener(this::onClick);
        mBinding.blackRb.setOnClickListener(this::onClick);
        mBinding.redRb.setOnClickListener(this::onClick);
        mBinding.pickRb.setOnClickListener(this::onClick);
        mBinding.purpleRb.setOnClickListener(this::onClick);
        mBinding.blueRb.setOnClickListener(this::onClick);
        mBinding.greenRb.setOnClickListener(this::onClick);
        mBinding.yellowRb.setOnClickListener(this::onClick);
        mBinding.heptacolorRb.setOnClickListener(this::onClick);
        mBinding.btnDiyDialConfirm.setOnClickListener(this::onClick);

        // Events from BigFileUtils during a transfer. Those that affect the UI are turned into
        // mHandler messages, so the views are updated on the main looper.
        fileTransferCallback = new FileTransferCallback() {
            @Override
            public void OTAUpgradeNegotiation(int type) {

            }

            @Override
            public void transferProgress(double percentage) {
                // The percentage is truncated to an int, so 42.7 becomes 42.
                updateDialogProgress((int) percentage);
            }

            @Override
            public void onOtaRestartDevice(int type) {

            }

            @Override
            public void transferTimeOut() {
                // The pending timeout is removed first, so a burst of timeouts within one second
                // leads to a single failure handling.
                mHandler.removeMessages(DIY_DIAL_TRANSFER_TIMEOUT);
                mHandler.sendEmptyMessageDelayed(DIY_DIAL_TRANSFER_TIMEOUT, 1000);
            }

            @Override
            public void disconnect() {
                // A disconnect is reported like a device-state error, with the same one-second
                // delay.
                sendErrMsgHandler(getString(R.string.install_dial_fail_disconnect));
            }

            @Override
            public void deviceCurrentState(int deviceStatus) {
                LogUtils.d("自定义DIY", "deviceStatus: type = " + deviceStatus);
                String errMsg = "";
                // Second step of a background push: startPushDiyDial asked for the device state,
                // and data is sent only for the NONE, LOW_BATTERY or PLAY states. Charging and
                // calls each get their own message.
                if (deviceStatus == DeviceState.NONE.getCode() ||
                        deviceStatus == DeviceState.LOW_BATTERY.getCode() ||
                        deviceStatus == DeviceState.PLAY.getCode()) {
                    LogUtils.d("自定义DIY", "deviceStatus: 开始发送数据");
                    BigFileUtils.getInstance(getContext()).installDiyDial(diyDialPushBean);
                } else if (deviceStatus == DeviceState.STATE_CHARGE.getCode()) {
                    errMsg = getString(R.string.device_charging_no_transmission);
                    sendErrMsgHandler(errMsg);
                } else if (deviceStatus == DeviceState.CALL.getCode()) {
                    errMsg = getString(R.string.device_call_no_transmission);
                    sendErrMsgHandler(errMsg);
                } else {
                    // Any other state reports an error with an empty message, because errMsg keeps
                    // its initial value.
                    sendErrMsgHandler(errMsg);
                }
            }

            @Override
            public void onFinish() {
                // Completion is handled on the main looper in the PUSH_FINISH case.
                mHandler.sendEmptyMessage(PUSH_FINISH);
            }
        };

        // Order matters: index 0 is the hidden entry, then 1 date, 2 sleep, 3 heart rate and 4
        // step, matching the checks in installDiyDial, showChooseElement and resetDiyElement. A
        // stored slot index outside 0 to 4 makes initElement throw IndexOutOfBoundsException.
        elementContentList = new ArrayList<>();
        elementContentList.add(getString(R.string.hidden));
        elementContentList.add(getString(R.string.date));
        elementContentList.add(getString(R.string.sleep));
        elementContentList.add(getString(R.string.title_heart_rate));
        elementContentList.add(getString(R.string.step2));
    }

    /**
     * Push lifecycle, shared through the static pushState; INSTALLING blocks clicks and keeps the
     * progress dialog updating.
     */
    public enum PushState {
        NONE,
        INSTALLING,
        INSTALL_FIAL,
        INSTALL_COMPLETE,
    }

    /**
     * Posts a DEVICE_STATE_ERROR message one second later, with the text under the errMsg key. Any
     * error already pending is removed first, so only the latest of several quick errors is shown.
     */
    private void sendErrMsgHandler(String errMsg) {
        Message message = new Message();
        message.what = DEVICE_STATE_ERROR;
        Bundle bundle = new Bundle();
        bundle.putString("errMsg", errMsg);
        message.setData(bundle);
        mHandler.removeMessages(DEVICE_STATE_ERROR);
        mHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Assigned in initView and handed to BigFileUtils.getDeviceStatus when a background push
     * starts.
     */
    private FileTransferCallback fileTransferCallback;

    /**
     * Loads the device info and DIY layout, places the element block at the stored position and
     * picks the preview source. It relies on initView having filled elementContentList first.
     */
    @Override
    protected void initData() {
        // Falls back to a new bean when nothing has been read yet, so infoBean is not null for the
        // rest of the fragment.
        infoBean = KernelBleConfig.getInstance().getDeviceInfoBean();
        if (infoBean == null) {
            infoBean = new DeviceInfoBean();
        }

        diyDialBean = KernelBleConfig.getInstance().getDeviceDiyDialBean();
        if (diyDialBean == null) {
            LogUtils.e("还未读取到Diy信息");
            diyDialBean = new DiyDialBean();
        }

        // The first four bytes hold the element position as two 16-bit values: x from bytes 0-1
        // and y from bytes 2-3, each joined by HexUtil.byte2Int. The array must have at least four
        // bytes.
        byte[] diyElement = diyDialBean.getDiyElement();
        int x = HexUtil.byte2Int(diyElement[0], diyElement[1]);
        int y = HexUtil.byte2Int(diyElement[2], diyElement[3]);
        initElement(x, y);

        // A path saved after the last finished push is preferred. Without one, the stock
        // background is requested and arrives through diyDialBgLiveData.
        String imgUrl = (String) SpUtils.getInstance().getData("sp_diy_dial_image", "");
        if (!TextUtils.isEmpty(imgUrl)) {
            GlideUtils.getInstance().showRoundedCorners(
                    requireActivity(),
                    imgUrl,
                    mBinding.dialPreviewImg1,
                    DialUtil.getDialDefaultImg(),
                    infoBean.getScreenShape()
            );
        } else {
            getDiyDialBg();
        }
    }

    /**
     * Connects the two asynchronous results: the stock background fetch updates the preview, and
     * the image conversion either continues the push or fails it.
     */
    @Override
    protected void initDataObserver() {
        mDeviceViewModel.diyDialBgLiveData.observe(this, responseBean -> GlideUtils.getInstance().showRoundedCorners(
                requireActivity(),
                responseBean.getData(),
                mBinding.dialPreviewImg1,
                DialUtil.getDialDefaultImg(),
                infoBean.getScreenShape()
        ));
        mDiyDialBgViewModel.bmpConvertLiveData.observe(this, imageConverterBean -> {
            if (imageConverterBean.getImgData() != null) {
                // A successful conversion clears the saved preview path, so initData fetches from
                // the device next time unless PUSH_FINISH saves a new path; the push then
                // continues with PUSH_DIY_DIAL.
                SpUtils.getInstance().clearShareData("sp_diy_dial_image");
                mHandler.sendEmptyMessage(PUSH_DIY_DIAL);
            } else {
                // A null conversion result takes the timeout path, which marks the push failed,
                // restores the defaults and shows the install-fail sheet.
                mHandler.removeMessages(DIY_DIAL_TRANSFER_TIMEOUT);
                mHandler.sendEmptyMessageDelayed(DIY_DIAL_TRANSFER_TIMEOUT, 1000);
            }
            // The view model is released after either outcome.
            mDiyDialBgViewModel.release();
        });
    }

    /**
     * Requests the stock background for the watch's DIY dial code, given as a hex string with its
     * spaces removed, to be stored under the app's image path.
     */
    public void getDiyDialBg() {
        String codeStr = HexUtil.formatHexString(diyDialBean.getDiyDialCode())
                .replace(" ", "");
        mDeviceViewModel.getDiyDialBg(FileUtils.getImagePath(getActivity()), codeStr);
    }

    /**
     * Releases BigFileUtils and drops every pending handler message, so no queued message touches
     * the views after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("DIY", "onDestroy: pushState = " + pushState);
        BigFileUtils.getInstance(requireContext()).release();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Applies a device-space position (x, y) to the preview. It restores the slot labels, reads
     * the screen resolution, scales the position into the preview container, sets the block's
     * margins, then shows the scaled preview bitmap and the stored colour. If the resolution is
     * unknown it shows a toast and returns before any of that, leaving desiredWidth and
     * desiredHeight unchanged.
     */
    private void initElement(int x, int y) {
        timeTopElementIndex = diyDialBean.getNumTopElement();
        timeBottomElementIndex = diyDialBean.getNumBottomElement();
        mBinding.timeTopContentTv.setText(elementContentList.get(diyDialBean.getNumTopElement()));
        mBinding.timeBottomContentTv.setText(elementContentList.get(diyDialBean.getNumBottomElement()));

        int[] resolution = DeviceUtils.getScreenResolution(infoBean.getResolution());
        if (resolution == null) {
            ToastUtils.showToast(requireContext(), getString(R.string.dial_not_supported));
            return;
        }

        desiredWidth = resolution[0];
        desiredHeight = resolution[1];
        // A reported screen shape of 40 gives 20, while 0 falls back to margins, which is 10.
        screenShape = infoBean.getScreenShape() > 0 ? infoBean.getScreenShape() / 2 : margins;

        // The declared layout-param sizes are used, so the conversion assumes diyElementLl has
        // fixed pixel dimensions rather than match_parent or wrap_content.
        int rlWidth1 = mBinding.diyElementLl.getLayoutParams().width;
        int rlHeight1 = mBinding.diyElementLl.getLayoutParams().height;

        // 1. 换算基于显示图片的X、Y坐标
        float curX1 = x / (float) desiredWidth * rlWidth1;
        // Scales device pixels to preview pixels: x = 100 on a 240-wide screen in a 600-wide
        // container gives 250.
        float curY1 = y / (float) desiredHeight * rlHeight1;

        // The push bean starts with the unscaled device position, so a block that is never dragged
        // is sent back as it was read.
        diyDialPushBean.setX(x);
        diyDialPushBean.setY(y);

        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) mBinding.diyElementInclude.diyElementCl.getLayoutParams();

        if (AppUtils.isRtlLayout(requireContext())) {
            // Offsets under 49 preview pixels snap to 0. In right-to-left layouts the horizontal
            // offset goes into the end margin instead of the start margin.
            layoutParams1.setMargins(0, (int) (curY1 < 49 ? 0 : curY1), (int) (curX1 < 49 ? 0 : curX1), 0);
        } else {
            layoutParams1.setMargins((int) (curX1 < 49 ? 0 : curX1), (int) (curY1 < 49 ? 0 : curY1), 0, 0);
        }

        mBinding.diyElementInclude.diyElementCl.setLayoutParams(layoutParams1);
        mBinding.diyElementInclude.diyElementCl.requestLayout();

        //2.根据预览图显示图片
        Bitmap bitmapPreview1 = BitmapFactory.decodeResource(getResources(), R.mipmap.img_dial_preview1);
        // The stock preview bitmap is scaled to the device resolution before it is shown.
        Bitmap scaledBitmap1 = Bitmap.createScaledBitmap(bitmapPreview1, desiredWidth, desiredHeight, true);
        mBinding.dialPreviewImg1.setImageBitmap(scaledBitmap1);

        /*
            这个表盘的Element颜色  RGB565 --》  RGB888
         */
        int elementRgb565Color = ByteUtils.bytesToInt(diyDialBean.getElementColors()); // 给的Element 颜色表示是RGB565
        // The stored colour is RGB565. The converted RGB888 value drives the preview, while the
        // raw value is matched against the colour buttons.
        int elementRgb888Color = AppUtils.convertRGB565ToRGB888(elementRgb565Color);

        /* initElementColor 需要给Color通道是RGB888*/
        initElementColor(elementRgb888Color);
        /* defaultChooseColor 需要给予RGB565 */
        defaultChooseColor(elementRgb565Color);

        LogUtils.d("读取颜色：" + elementRgb565Color);
    }

    /**
     * Checks the button whose colour, converted to RGB565, equals the low 16 bits of the stored
     * colour. A colour that matches none of the eight checks the custom-colour button.
     */
    private void defaultChooseColor(int elementColorForDiy) {
        if (AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_white)) == (elementColorForDiy & 0xffff)) {
            mBinding.whiteRb.setChecked(true);
        } else if (AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_080808)) == (elementColorForDiy & 0xffff)) {
            mBinding.blackRb.setChecked(true);
        } else if (AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_red)) == (elementColorForDiy & 0xffff)) {
            mBinding.redRb.setChecked(true);
        } else if (AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_FF0094)) == (elementColorForDiy & 0xffff)) {
            mBinding.pickRb.setChecked(true);
        } else if (AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_9706EC)) == (elementColorForDiy & 0xffff)) {
            mBinding.purpleRb.setChecked(true);
        } else if (AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_0000FF)) == (elementColorForDiy & 0xffff)) {
            mBinding.blueRb.setChecked(true);
        } else if (AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_08EC5C)) == (elementColorForDiy & 0xffff)) {
            mBinding.greenRb.setChecked(true);
        } else if (AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_F7E400)) == (elementColorForDiy & 0xffff)) {
            mBinding.yellowRb.setChecked(true);
        } else {
            mBinding.heptacolorRb.setChecked(true);
        }
    }

    /**
     * Raw screen coordinates of the previous touch event, used to compute each move delta.
     */
    private int mLastX, mLastY;  // 记录上一次ACTION_MOVE事件获取的坐标
    /**
     * New edges of the dragged block inside diyElementLl, recomputed on each ACTION_MOVE.
     */
    private int left, top, right, bottom;  // 组件原始位置与母布局边缘的距离（父-组件）

    // 组件拖动功能实现：获取屏幕当前ACTION_MOVE事件所对应的坐标，来定义组件新位置的上下左右边缘距离母布局边缘的距离
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Drags the element block. Each move shifts it by the finger delta, clamps it inside
        // diyElementLl and converts its top-left corner to device pixels. That point is then
        // pushed clear of the corners and edges before it is stored in diyDialPushBean, while the
        // view itself is laid out at the clamped, unadjusted position.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = (int) event.getRawX();
                mLastY = (int) event.getRawY();
                // Stops the scroll container diySc from treating the drag as a scroll.
                mBinding.diySc.requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                int eventX = (int) event.getRawX(); // 当前手指的X轴相对于屏幕左上角原点的坐标
                int eventY = (int) event.getRawY(); // 当前手指的Y轴相对于屏幕左上角原点的坐标

                // Delta since the previous event. The last coordinates are updated after every
                // move, so deltas do not add up twice.
                int dx = eventX - mLastX;
                int dy = eventY - mLastY;

                left = v.getLeft() + dx;
                top = v.getTop() + dy;
                right = v.getRight() + dx;
                bottom = v.getBottom() + dy;

                // Clamping keeps the block's size by recomputing the opposite edge: left -15 with
                // width 100 becomes left 0, right 100.
                if (left < 0) {
                    left = 0;
                    right = left + v.getWidth();
                }

                if (right > mBinding.diyElementLl.getWidth()) {
                    right = mBinding.diyElementLl.getWidth();
                    left = right - v.getWidth();
                }

                if (top < 0) {
                    top = 0;
                    bottom = top + v.getHeight();
                }

                if (bottom > mBinding.diyElementLl.getHeight()) {
                    bottom = mBinding.diyElementLl.getHeight();
                    top = bottom - v.getHeight();
                }

                // Maps the preview position to device pixels: left 300 in a 600-wide container on
                // a 240-wide screen gives 120.
                double temX = (double) left / mBinding.diyElementLl.getWidth() * desiredWidth;
                double temY = (double) top / mBinding.diyElementLl.getHeight() * desiredHeight;

                // Near the top-left corner, where x plus y is within screenShape, the point moves
                // inward. Equal coordinates both become screenShape/2 + margins; otherwise each
                // gains 2 × margins. With screenShape 20, (5, 5) becomes (20, 20) and (3, 8)
                // becomes (23, 28).
                if (temX + temY <= screenShape) {
                    if (temX == temY) {
                        temX = screenShape / 2 + margins;
                        temY = screenShape / 2 + margins;
                    } else {
                        temX += margins * 2;
                        temY += margins * 2;
                    }
                } else if (temX <= screenShape / 2 && temY > desiredHeight - elementHeight - screenShape / 2) {
                    // 竖直方向向下溢出
                    temX += margins;
                    // Near the left edge and too low: y is pulled up to desiredHeight -
                    // elementHeight - screenShape/2 - margins, for example 240 - 80 - 10 - 10 =
                    // 140, and x moves in by margins.
                    temY = desiredHeight - elementHeight - screenShape / 2 - margins;
                } else if (temY <= screenShape / 2 && temX > desiredWidth - elementWidth - screenShape / 2) {
                    // 水平方向向右溢出
                    temX = desiredWidth - elementWidth - screenShape / 2 - margins;
                    // Near the top edge and too far right, the mirror case: x is pulled back to
                    // desiredWidth - elementWidth - screenShape/2 - margins and y moves down by
                    // margins.
                    temY += margins;
                } else if (temY > desiredHeight - elementHeight - screenShape / 2 && temX > desiredWidth - elementWidth - screenShape / 2) {
                    // 向右下溢出
                    temX = desiredWidth - elementWidth - screenShape / 2 - margins;
                    // Past the bottom-right corner, both coordinates take their pulled-back
                    // limits.
                    temY = desiredHeight - elementHeight - screenShape / 2 - margins;
                }

                // These checks run after the corner cases, so a point can be adjusted twice. Here
                // a y past desiredHeight - elementHeight - screenShape/2 is set to desiredHeight -
                // elementHeight - margins, for example 240 - 80 - 10 = 150.
                if (temY > desiredHeight - elementHeight - screenShape / 2) {
                    // 竖直方向向下溢出
                    temY = desiredHeight - elementHeight - margins;
                }

                // Same for x: a value past desiredWidth - elementWidth - screenShape/2 becomes
                // desiredWidth - elementWidth - margins.
                if (temX > desiredWidth - elementWidth - screenShape / 2) {
                    // 水平方向向右溢出
                    temX = desiredWidth - elementWidth - margins;
                }

                // The lower bounds come last, so they override everything above: an x or y at or
                // below screenShape/2 becomes screenShape/2 + margins, which is 20 for screenShape
                // 20. screenShape/2 is integer division.
                if (temX <= screenShape / 2) {
                    // x最小点
                    temX = screenShape / 2 + margins;
                }
                if (temY <= screenShape / 2) {
                    // y最小点
                    temY = screenShape / 2 + margins;
                }

                // Device coordinates are truncated to ints. Only the pushed position carries the
                // corner and edge adjustments.
                diyDialPushBean.setX((int) temX);
                diyDialPushBean.setY((int) temY);

                // Moves the view to the clamped rectangle and keeps this event's coordinates for
                // the next delta.
                v.layout(left, top, right, bottom);
                mLastX = (int) event.getRawX();
                mLastY = (int) event.getRawY();

                // Checked on every move: the scroll container may intercept again only when |left|
                // exceeds |right|.
                if (Math.abs(left) > Math.abs(right)) {
                    mBinding.diySc.requestDisallowInterceptTouchEvent(false);
                } else {
                    mBinding.diySc.requestDisallowInterceptTouchEvent(true);
                }

                // The margins mirror the new position, so the next layout pass keeps the block
                // where v.layout put it. They are plain left and top margins, without the
                // right-to-left branch used in initElement.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.diyElementInclude.diyElementCl.getLayoutParams();
                layoutParams.setMargins((int) v.getX(), (int) v.getY(), 0, 0);
                mBinding.diyElementInclude.diyElementCl.setLayoutParams(layoutParams);
                mBinding.diyElementInclude.diyElementCl.requestLayout();
                break;

            case MotionEvent.ACTION_UP:
                mBinding.diySc.requestDisallowInterceptTouchEvent(true);
                break;
        }
        // Returning true consumes every event, so the block keeps receiving the ACTION_MOVE
        // stream.
        return true;
    }


    /**
     * Splits an RGB888 value into its channels and rebuilds an opaque colour with Color.rgb, so
     * 0xFF0094 gives 0xFFFF0094, then applies it to the preview.
     */
    private void initElementColor(int defaultColor) {
        int red1 = (defaultColor >> 16) & 0xFF;
        int green1 = (defaultColor >> 8) & 0xFF;
        int blue1 = defaultColor & 0xFF;
        int colorARGB = Color.rgb(red1, green1, blue1);

        updateColor(colorARGB);
    }

    /**
     * Central click handler for the buttons wired in initView. Nothing reacts while a push is
     * INSTALLING, and repeated taps are filtered by Utils.getClickShake.
     */
    private void onClick(View v) {
        if (pushState == PushState.INSTALLING) {
            return;
        }

        if (Utils.getClickShake(v)) {
            return;
        }

        // Restoring the preset needs a connection; it re-fetches the stock background and resets
        // the element block, slots and colour.
        if (v.equals(mBinding.btnPresuppose)) {
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }
            getDiyDialBg();
            resetDiyElement();

        } else if (v.equals(mBinding.btnPhotoAlbum)) {
            // Opens the cropping screen with the typeName extra diyChoosePresetsPhoto; the result
            // is handled by openPhotoLauncher.
            Intent intent = new Intent(requireActivity(), CroppingActivity.class);
            intent.putExtra("typeName", "diyChoosePresetsPhoto");
            openPhotoLauncher.launch(intent);

        } else if (v.equals(mBinding.timeTopContentCl)) {
            showSelectDialog(elementContentList, timeTopElementIndex, true);

        } else if (v.equals(mBinding.timeBottomContentCl)) {
            showSelectDialog(elementContentList, timeBottomElementIndex, false);

        } else if (v.equals(mBinding.btnDiyDialConfirm)) {
            installDiyDial();

        } else if (v.equals(mBinding.whiteRb) || v.equals(mBinding.blackRb)
                || v.equals(mBinding.redRb) || v.equals(mBinding.pickRb)
                || v.equals(mBinding.purpleRb) || v.equals(mBinding.blueRb)
                || v.equals(mBinding.greenRb) || v.equals(mBinding.yellowRb)
                || v.equals(mBinding.heptacolorRb)) {
            radioOnClick(v);
        }
    }

    /**
     * Checks the settings and starts a push. The same visible element in both slots is refused,
     * while two hidden slots (index 0) are allowed, and a connection is required.
     */
    private void installDiyDial() {
        if (timeTopElementIndex != 0 && timeTopElementIndex == timeBottomElementIndex) {
            String toast = getString(R.string.select_elements_same_tips);
            showToast(toast);
            return;
        }

        if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
            return;
        }

        // 判断是有需要需要更新表盘
        if (diyDialPushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.DEFAULT_DIAL_BG.getCode()) {
            // Returning to the default background drops the saved preview path, so the next
            // initData asks the device for the stock image.
            SpUtils.getInstance().clearShareData("sp_diy_dial_image");
        }
        // 推送表盘
        if (diyDialPushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
            // A new background must be converted first; the push resumes from the
            // bmpConvertLiveData observer.
            ImageConvertToBin();
        } else {
            // Without a new image the push goes ahead at once through the handler.
            mHandler.sendEmptyMessage(PUSH_DIY_DIAL);
        }
    }

    /**
     * Passes the cropped image path, device platform, screen shape, target size, current dial info
     * and the push bean to the view model for conversion.
     */
    private void ImageConvertToBin() {
        DeviceDialBean deviceDialBean = KernelBleConfig.getInstance().getDeviceDialBean();
        String bgImagePath = (String) SpUtils.getInstance().getData("sp_diy_dial_presets_image", "");
        mDiyDialBgViewModel.imageConvert(getContext(), infoBean.getDevicePlatform(), bgImagePath, infoBean.getScreenShape(), desiredWidth, desiredHeight, deviceDialBean, diyDialPushBean);
    }

    /*
     *     恢复默认：各个Element恢复默认位置、内容与颜色
     */
    private void resetDiyElement() {

        // Restores the defaults. initElement places the block at (screenShape/2, screenShape/2),
        // for example (10, 10) for screenShape 20, but it also reloads the slot indexes and colour
        // from diyDialBean, so the slot choices 4 and 1 and white are applied afterwards to
        // override them.
        int modelDx = screenShape / 2;
        int modelDy = screenShape / 2;
        int left = modelDx;
        int top = modelDy;
        initElement(left, top);

        diyDialPushBean.setX(screenShape / 2);
        diyDialPushBean.setY(screenShape / 2);

        // Raw status 2 is compared against DiyDialBgUpdateStatus codes in installDiyDial and
        // startPushDiyDial.
        diyDialPushBean.setBgImageUpdateStatus(2);
        timeTopElementIndex = 4;
        timeBottomElementIndex = 1;
        diyDialPushBean.setTimeTopElement(timeTopElementIndex);
        diyDialPushBean.setTimeBottomElement(timeBottomElementIndex);

        mBinding.timeTopContentTv.setText(elementContentList.get(timeTopElementIndex));
        mBinding.timeBottomContentTv.setText(elementContentList.get(timeBottomElementIndex));

        mBinding.whiteRb.setChecked(true);
        updateColor(ContextCompat.getColor(requireContext(), R.color.color_white));
    }

    /**
     * Fills the push bean with the current colour (ARGB converted to RGB565) and the slot indexes,
     * then sends it. With a new background it locks three buttons, enters INSTALLING and only asks
     * for the device state; the data is sent from deviceCurrentState.
     */
    private void startPushDiyDial() {
        diyDialPushBean.setRgbColor((int) AppUtils.convertRgb565(diyElementRgbColor));
        diyDialPushBean.setTimeTopElement(timeTopElementIndex);
        diyDialPushBean.setTimeBottomElement(timeBottomElementIndex);
        if (diyDialPushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
            mBinding.btnDiyDialConfirm.setEnabled(false);
            mBinding.btnPhotoAlbum.setEnabled(false);
            mBinding.btnPresuppose.setEnabled(false);
            pushState = PushState.INSTALLING;
            BigFileUtils.getInstance(getContext()).getDeviceStatus(fileTransferCallback);
            updateDialogProgress(0);
        } else {
            // The success toast appears before installDiyDial is called, so it does not reflect
            // the transfer's outcome.
            showToast(getString(R.string.set_success));
            BigFileUtils.getInstance(getContext()).installDiyDial(diyDialPushBean);
        }
    }

    /**
     * Maps each colour button to its colour and applies it; the custom-colour button opens the
     * colour wheel instead.
     */
    private void radioOnClick(View v) {
        switch (v.getId()) {
            case R.id.white_rb:
                updateColor(ContextCompat.getColor(requireContext(), R.color.color_white));
                break;
            case R.id.black_rb:
                updateColor(Color.parseColor("#080808"));
                break;
            case R.id.red_rb:
                updateColor(ContextCompat.getColor(requireContext(), R.color.color_red));
                break;
            case R.id.pick_rb:
                updateColor(ContextCompat.getColor(requireContext(), R.color.color_FF0094));
                break;
            case R.id.purple_rb:
                updateColor(ContextCompat.getColor(requireContext(), R.color.color_9706EC));
                break;
            case R.id.blue_rb:
                updateColor(ContextCompat.getColor(requireContext(), R.color.color_0000FF));
                break;
            case R.id.green_rb:
                updateColor(ContextCompat.getColor(requireContext(), R.color.color_08EC5C));
                break;
            case R.id.yellow_rb:
                updateColor(ContextCompat.getColor(requireContext(), R.color.color_F7E400));
                break;
            case R.id.heptacolor_rb:
                colorPickerDialog();
                break;
        }
    }

    /**
     * Builds a fresh non-looping wheel of the given labels, positioned at selectVal;
     * showSelectDialog reads the chosen index back from singleSelectLoop.
     */
    private void setSingleSelectView(List<String> dataList, int selectVal) {
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoop.setItems(dataList);
        singleSelectLoop.setInitPosition(0);
        singleSelectLoop.setCurrentPosition(selectVal);
        singleSelectLoop.setDividerColor(0);
        singleSelectLoop.setNotLoop();
    }

    /**
     * Shows the slot picker. The wheel view is rebuilt on every call, but a new sheet is created
     * only when none is showing. Confirming stores the index for that slot, shows its label and
     * refreshes the slot's preview; cancelling changes nothing.
     */
    private void showSelectDialog(List<String> dataLists, int selectIndex, boolean isTopElement) {
        setSingleSelectView(dataLists, selectIndex);

        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(requireActivity())
                    .setView(singleSelectView)
                    .setOnConfirmClickListener((dialog) -> {
                        int selectedItemIndex = singleSelectLoop.getSelectedItem();
                        String data = dataLists.get(selectedItemIndex);
                        if (isTopElement) {
                            mBinding.timeTopContentTv.setText(data);
                            timeTopElementIndex = selectedItemIndex;
                        } else {
                            mBinding.timeBottomContentTv.setText(data);
                            timeBottomElementIndex = selectedItemIndex;
                        }
                        showChooseElement(selectedItemIndex, isTopElement);
                    })
                    .setOnCancelClickListener((dialog) -> {
                    })
                    .build();
            if (isTopElement) {
                bottomDialog.setTitle(getString(R.string.time_top_content));
            } else {
                bottomDialog.setTitle(getString(R.string.time_bottom_content));
            }
            bottomDialog.show();
        }
    }

    // 根据选择的Element选择显示
    private void showChooseElement(int elementIndex, boolean isTopElement) {
        // Refreshes one slot's preview for a list index. 0 hides the slot but keeps its space, 1
        // shows the date and weekday with no icon, 2 shows the sleep text with no icon, 3 the
        // heart-rate icon with BPM and 4 the step icon with 00.
        if (isTopElement) {
            mBinding.diyElementInclude.topElementCl.setVisibility(elementIndex == 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            mBinding.diyElementInclude.bottomElementLl.setVisibility(elementIndex == 0 ? View.INVISIBLE : View.VISIBLE);
        }

        // 先显示出来，后续再选择隐藏
        if (isTopElement) {
            // The icon is shown first, so the branches below only need to hide it.
            mBinding.diyElementInclude.rightTopIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.diyElementInclude.rightBottomIv.setVisibility(View.VISIBLE);
        }

        // 选择睡眠时隐藏图标
        if (elementIndex == 2) {
            if (isTopElement) {
                mBinding.diyElementInclude.rightTopIv.setVisibility(View.GONE);
            } else {
                mBinding.diyElementInclude.rightBottomIv.setVisibility(View.GONE);
            }
        }

        if (elementIndex == 1) {
            if (isTopElement) {
                mBinding.diyElementInclude.rightTopIv.setVisibility(View.GONE);
                mBinding.diyElementInclude.topWeekTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.diyElementInclude.rightBottomIv.setVisibility(View.GONE);
                mBinding.diyElementInclude.bottomWeekTv.setVisibility(View.VISIBLE);
            }
        } else {
            if (isTopElement) {
                mBinding.diyElementInclude.topWeekTv.setVisibility(View.GONE);
            } else {
                mBinding.diyElementInclude.bottomWeekTv.setVisibility(View.GONE);
            }

        }

        if (elementIndex == 4) {
            if (isTopElement) {
                mBinding.diyElementInclude.rightTopIv.setImageResource(R.mipmap.icon_diy_foot_element);
                mBinding.diyElementInclude.rightTopValueTv.setText("00");
            } else {
                mBinding.diyElementInclude.rightBottomIv.setImageResource(R.mipmap.icon_diy_foot_element);
                mBinding.diyElementInclude.rightBottomValueTv.setText("00");
            }
        } else if (elementIndex == 3) {
            if (isTopElement) {
                mBinding.diyElementInclude.rightTopIv.setImageResource(R.mipmap.icon_diy_heart_rate_element);
                mBinding.diyElementInclude.rightTopValueTv.setText("BPM");
            } else {
                mBinding.diyElementInclude.rightBottomIv.setImageResource(R.mipmap.icon_diy_heart_rate_element);
                mBinding.diyElementInclude.rightBottomValueTv.setText("BPM");
            }
        } else if (elementIndex == 2) {
            if (isTopElement) {
                mBinding.diyElementInclude.rightTopValueTv.setText("zzZ00H00M");
            } else {
                mBinding.diyElementInclude.rightBottomValueTv.setText("zzZ00H00M");
            }
        } else if (elementIndex == 1) {
            // The date is drawn as month and day, two digits each.
            String date = DateUtils.formatTime(System.currentTimeMillis(), "MMdd");
            if (isTopElement) {
                mBinding.diyElementInclude.rightTopValueTv.setText(date);
                mBinding.diyElementInclude.topWeekTv.setText(AppUtils.getDayOfWeekAbbreviation(System.currentTimeMillis()));
            } else {
                mBinding.diyElementInclude.rightBottomValueTv.setText(date);
                mBinding.diyElementInclude.bottomWeekTv.setText(AppUtils.getDayOfWeekAbbreviation(System.currentTimeMillis()));
            }
        }
    }

    /**
     * Shows one failure sheet at a time. Confirming it marks the push failed and unlocks the
     * buttons that startPushDiyDial disabled.
     */
    private void showErrDialog(String errMsg) {
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(requireActivity());
            bottomMsgDialog.setTitle(getString(R.string.push_diy_dial));
            bottomMsgDialog.setMsgText(errMsg);
            bottomMsgDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
            bottomMsgDialog.setCancelBtnText(null);
            bottomMsgDialog.setConfirmClickListener(dialog -> {
                dialog.dismiss();
                pushState = PushState.INSTALL_FIAL;
                mBinding.btnDiyDialConfirm.setEnabled(true);
                mBinding.btnPhotoAlbum.setEnabled(true);
                mBinding.btnPresuppose.setEnabled(true);
            });
            bottomMsgDialog.show();
        }
    }

    /**
     * Stores the percentage and lets the handler decide: while INSTALLING it updates the progress
     * dialog, otherwise it dismisses it.
     */
    private void updateDialogProgress(int progress) {
        this.progress = progress;
        mHandler.sendEmptyMessage(UPDATE_PROGRESS);
    }

    /**
     * Applies a colour to the whole element preview. It stores the colour for the push, redraws
     * both slots and tints the icons with SRC_IN, so only their opaque pixels take the colour. It
     * then recolours the texts and refreshes the time and weekday.
     */
    private void updateColor(int color) {
        diyElementRgbColor = color;
        showChooseElement(timeTopElementIndex, true);
        showChooseElement(timeBottomElementIndex, false);

        mBinding.diyElementInclude.rightTopIv.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mBinding.diyElementInclude.rightBottomIv.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        mBinding.diyElementInclude.timeTv.setTextColor(color);
        mBinding.diyElementInclude.topWeekTv.setTextColor(color);
        mBinding.diyElementInclude.bottomWeekTv.setTextColor(color);
        mBinding.diyElementInclude.rightTopValueTv.setTextColor(color);
        mBinding.diyElementInclude.rightBottomValueTv.setTextColor(color);

        mBinding.diyElementInclude.timeTv.setText(DateUtils.formatTime(System.currentTimeMillis(), "HH:mm"));

        mBinding.diyElementInclude.topWeekTv.setText(AppUtils.getDayOfWeekAbbreviation(System.currentTimeMillis()));
        mBinding.diyElementInclude.bottomWeekTv.setText(AppUtils.getDayOfWeekAbbreviation(System.currentTimeMillis()));
    }

    /**
     * Shows the colour wheel in the shared bottom sheet, starting from color_67D493. The
     * one-element array lets the anonymous listener update the chosen colour; only confirming
     * applies it through updateColor.
     */
    private void colorPickerDialog() {
        singleSelectView = getLayoutInflater().inflate(R.layout.color_picker_view, null);
        final int[] chooseColor = {ContextCompat.getColor(requireContext(), R.color.color_67D493)};

        View colorView = singleSelectView.findViewById(R.id.color_view);
        ColorWheelPickerView colorPickerView = singleSelectView.findViewById(R.id.color_picker_view);
        colorPickerView.setHasScaleMirror(true);
        colorPickerView.setMirrorRadius(20);

        colorView.setBackgroundColor(chooseColor[0]);

        colorPickerView.setOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelecting(int color) {
                // Each move of the wheel updates the swatch and the candidate colour.
                chooseColor[0] = color;
                colorView.setBackgroundColor(color);
            }

            @Override
            public void onColorSelected(int color) {
            }
        });

        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(requireActivity())
                    .setView(singleSelectView)
                    .setOnConfirmClickListener((dialog) -> updateColor(chooseColor[0])).build();
            bottomDialog.show();
        }
    }

    /**
     * Creates the progress dialog on first use, or again after it was dismissed, then writes the
     * title, tip, bar and percent text from progress. Any exception on the way releases
     * BigFileUtils.
     */
    private void updateProgress() {
        try {
            if (dialog == null || !dialog.isShowing()) {
                progressView = getLayoutInflater().inflate(R.layout.dialog_file_transmit_progress, null);
                dialog = new ProgressDialog(requireActivity());
                dialog.setView(progressView);
                dialog.show();
            }

            TextView title = (TextView) progressView.findViewById(R.id.title_tv);
            TextView content = (TextView) progressView.findViewById(R.id.content_tv);
            TextView progressTv = (TextView) progressView.findViewById(R.id.tv_progressBar);

            title.setText(getString(R.string.push_diy_dial));
            content.setText(getString(R.string.push_diy_dial_tips));
            ProgressBar progressBar = (ProgressBar) progressView.findViewById(R.id.install_progressBar);
            progressBar.setProgress(progress);
            progressTv.setText(progress + "%");
        } catch (Exception e) {
            BigFileUtils.getInstance(getContext()).release();
        }
    }


    /**
     * Main-looper handler for the push flow. Messages posted from the transfer callback, observers
     * and clicks are handled here one at a time.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_PROGRESS:
                    // Progress is drawn only while INSTALLING; a late update after failure or
                    // completion closes the dialog instead.
                    if (pushState == PushState.INSTALLING) {
                        // 更新传输进度
                        updateProgress();
                    } else {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    break;
                // Timeout or failed conversion: marks the push failed, closes the progress dialog,
                // restores the stock background and default element settings, then shows the
                // install-fail sheet.
                case DIY_DIAL_TRANSFER_TIMEOUT:
                    // 设备无响应
                    pushState = PushState.INSTALL_FIAL;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    getDiyDialBg();
                    resetDiyElement();
                    showErrDialog(getString(R.string.install_fail));
                    break;
                // Device-state error or disconnect: fails the push and shows the message carried
                // in the bundle.
                case DEVICE_STATE_ERROR:
                    // 设备状态错误
                    pushState = PushState.INSTALL_FIAL;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    String errMsg = msg.getData().getString("errMsg");
                    showErrDialog(errMsg);
                    break;
                // Starts the push and resets the progress to 0.
                case UPDATE_DIALOG_PROGRESS:
                    // 开始传输表盘数据
                    mHandler.sendEmptyMessage(PUSH_DIY_DIAL);
                    updateDialogProgress(0);
                    break;
                case PUSH_DIY_DIAL:
                    startPushDiyDial();
                    break;
                // Transfer finished: unlocks the buttons and marks the background as needing no
                // update. It then saves the cropped image as a bitmap file and stores that path
                // under sp_diy_dial_image, so the next initData shows it.
                case PUSH_FINISH:
                    // 表盘传输完成
                    pushState = PushState.INSTALL_COMPLETE;
                    dialog.dismiss();
                    mBinding.btnDiyDialConfirm.setEnabled(true);
                    mBinding.btnPhotoAlbum.setEnabled(true);
                    mBinding.btnPresuppose.setEnabled(true);
                    diyDialPushBean.setBgImageUpdateStatus(DiyDialBgUpdateStatus.DIAL_BG_NO_UPDATE.getCode());
                    showToast(getString(R.string.diy_dial_install_finish));
                    Bitmap dialDefaultBmp = BitmapFactory.decodeFile((String) SpUtils.getInstance().getData("sp_diy_dial_presets_image", ""));
                    File file = FileUtils.saveBitmaps(requireContext(), "diyChoosePhoto", dialDefaultBmp);
                    SpUtils.getInstance().saveData("sp_diy_dial_image", file.getPath());
                    break;
            }
        }
    };
}
