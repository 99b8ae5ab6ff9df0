/*
 * Lets the user design a custom watch face: a background picture, one data element above and one
 * below the clock, an element colour, and the element block's position, which is dragged on a
 * scaled preview and converted into device pixels. initData reads the device's stored layout and
 * draws it through initElement, and the buttons, pickers and drag gesture then change both the
 * preview and diyDialPushBean. Pushing runs installDiyDial, then an optional image-to-bin
 * conversion in DiyDialBgViewModel, then startPushDiyDial, then a device-state query and the
 * BigFileUtils transfer. Every transfer callback reports back through mHandler on the main looper,
 * and pushState records how far that sequence has got.
 */
package com.garvoro.matuofit.ui.device.dial;

import android.annotation.SuppressLint;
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
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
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
import com.garvoro.matuofit.databinding.FragmentDiyDial2Binding;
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
 * @Description 自定义表盘2
 */
public class DiyDial2Fragment extends BaseFragment<FragmentDiyDial2Binding> implements View.OnTouchListener {

    /**
     * Device description read in initData; its resolution and screen shape drive the preview
     * scaling and the rounded image loads, and an empty bean stands in when none has been read
     * yet.
     */
    private DeviceInfoBean infoBean;
    /**
     * Device-pixel position that resetDiyElement restores the element block to.
     */
    private final int defaultX = 30, defaultY = 30;
    /**
     * Layout stored on the device: element position bytes, element indices, element colour and the
     * dial code used to fetch the preset background.
     */
    private DiyDialBean diyDialBean;
    private BottomDialog bottomDialog;
    /**
     * Display labels in index order 0 hidden, 1 date, 2 sleep, 3 heart rate, 4 steps; the element
     * indices and the position checks in showChooseElement rely on this order.
     */
    private List<String> elementContentList;//表盘元素数据
    private View singleSelectView;//dialog
    private LoopView singleSelectLoop;
    /**
     * Index into elementContentList for the slot above the time; it is overwritten from the device
     * in initElement and copied into diyDialPushBean only when a push starts.
     */
    private int timeTopElementIndex = 1;//时间上方元素
    private int timeBottomElementIndex = 4;//时间下方元素
    /**
     * mLastX/mLastY hold the previous raw touch point, so each MOVE applies only the delta since
     * the last event; left..bottom are the clamped bounds of the dragged view; diyElementRgbColor
     * is the current element colour as an ARGB int.
     */
    private int mLastX, mLastY, left, top, right, bottom, diyElementRgbColor;
    /**
     * Last transfer percentage, stored here so the UPDATE_PROGRESS handler message can read it on
     * the main thread.
     */
    private int progress;
    private FileTransferCallback fileTransferCallback;
    private ActivityResultLauncher<Intent> openPhotoLauncher;
    private DeviceViewModel mDeviceViewModel;
    private BottomMsgDialog bottomMsgDialog;
    private ProgressDialog dialog;
    private View progressView;
    private DiyDialBgViewModel mDiyDialBgViewModel;
    /**
     * what-codes for mHandler; every asynchronous result is routed through these so that views are
     * touched only on the main looper.
     */
    private final int UPDATE_PROGRESS = 0;//更新传输进度
    private final int DIY_DIAL_TRANSFER_TIMEOUT = 1;
    private final int DEVICE_STATE_ERROR = 2;//错误信息提示
    private final int UPDATE_DIALOG_PROGRESS = 3;//更新进度条
    private final int PUSH_DIY_DIAL = 4;//推送自定义表盘
    private final int PUSH_FINISH = 5;//推送完成
    /**
     * Payload sent to the watch; position, background status, element indices and colour
     * accumulate here from several methods before startPushDiyDial sends it.
     */
    private DiyDialPushBean diyDialPushBean = new DiyDialPushBean();
    /**
     * Device screen size in pixels; it stays 0 when the resolution is unsupported, and onTouch
     * then maps every position to 0 before clamping.
     */
    private int desiredWidth = 0, desiredHeight = 0;//转换成分辨率后的长和宽
    /**
     * Size of the corner zone the element keeps away from; initElement replaces the default with a
     * quarter of the width, e.g. 240 px gives 60.
     */
    private int screenShape = 5;//屏幕边角避让范围
    private int margins = 10;//距离边缘默认值
    /**
     * Device-pixel size of the element block, used to keep its far edges inside the screen.
     */
    private int elementWidth = 100;//元素的宽
    private int elementHeight = 80;//元素的高
    /**
     * Static, so it is shared by every instance and outlives the fragment; initView resets it to
     * NONE, and while it is INSTALLING onClick ignores all taps.
     */
    public static PushState pushState = PushState.NONE;//推送状态


    public static DiyDial2Fragment getInstance() {
        return new DiyDial2Fragment();
    }

    @Override
    protected FragmentDiyDial2Binding getViewBinding() {
        return FragmentDiyDial2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Clears a state left behind by an earlier instance, since the field is static.
        pushState = PushState.NONE;
        mDiyDialBgViewModel = new ViewModelProvider(this).get(DiyDialBgViewModel.class);
        // Scoped to the activity, so the background LiveData is shared with other fragments of the
        // same activity.
        mDeviceViewModel = new ViewModelProvider(requireActivity(), new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);

        // Registered in initView so that it exists before the fragment starts, as the result API
        // requires.
        openPhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // CroppingActivity is expected to have stored the cropped picture's path
                        // under this key before returning RESULT_OK.
                        String diyDialPresetsPhotoPath = (String) SpUtils.getInstance().getData("sp_diy_dial_presets_image", "");
                        //加载图片
                        GlideUtils.getInstance().showRoundedCorners(requireActivity(), diyDialPresetsPhotoPath, mBinding.dialPreviewImg1, DialUtil.getDialDefaultImg(),infoBean.getScreenShape());
                        //标记更换图片标识
                        diyDialPushBean.setBgImageUpdateStatus(1);
                    }
                });

        // Only the element block is draggable; onTouch moves it and records its device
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

        // Callbacks from BigFileUtils during a file push; each one either starts the install,
        // reports progress, or posts a message to mHandler rather than touching views directly.
        fileTransferCallback = new FileTransferCallback() {
            @Override
            public void transferProgress(double progress) {
                updateDialogProgress((int) progress);
            }

            @Override
            public void transferTimeOut() {
                // Removing before re-posting means repeated timeouts within one second produce
                // only one failure dialog.
                mHandler.removeMessages(DIY_DIAL_TRANSFER_TIMEOUT);
                mHandler.sendEmptyMessageDelayed(DIY_DIAL_TRANSFER_TIMEOUT, 1000);
            }

            @Override
            public void disconnect() {
                sendErrMsgHandler(getString(R.string.install_dial_fail_disconnect));
            }

            @Override
            public void deviceCurrentState(int type) {
                // Answers the getDeviceStatus query made in startPushDiyDial; only idle,
                // low-battery and playing states allow the transfer to begin.
                LogUtils.d("自定义DIY", "deviceStatus: type = " + type);
                if (type == DeviceState.NONE.getCode() || type == DeviceState.LOW_BATTERY.getCode() || type == DeviceState.PLAY.getCode()) {
                    LogUtils.d("自定义DIY", "deviceStatus: 开始发送数据");
                    //设备状态允许,推送自定义表盘
                    BigFileUtils.getInstance(getContext()).installDiyDial(diyDialPushBean);

                } else {
                    // Charging and calls get their own message; any other blocked state shows the
                    // dialog with an empty message.
                    String tips = "";
                    if (type == DeviceState.STATE_CHARGE.getCode()) {
                        tips = getString(R.string.device_charging_no_transmission);
                    } else if (type == DeviceState.CALL.getCode()) {
                        tips = getString(R.string.device_call_no_transmission);
                    }
                    sendErrMsgHandler(tips);
                }
            }

            @Override
            public void OTAUpgradeNegotiation(int command) {

            }

            @Override
            public void onOtaRestartDevice(int command) {

            }

            @Override
            public void onFinish() {
                // Completion is handled in the PUSH_FINISH branch of mHandler, which saves the
                // image and re-enables the buttons.
                mHandler.sendEmptyMessage(PUSH_FINISH);

            }
        };

        //表盘元素数据
        elementContentList = new ArrayList<>();
        // Insertion order defines the element indices: hidden 0, date 1, sleep 2, heart rate 3,
        // steps 4.
        elementContentList.add(getString(R.string.hidden));
        elementContentList.add(getString(R.string.date));
        elementContentList.add(getString(R.string.sleep));
        elementContentList.add(getString(R.string.title_heart_rate));
        elementContentList.add(getString(R.string.step2));

    }

    /**
     * Sends an error to the handler with the text in a bundle; it drops any error still waiting,
     * so several errors within one second show only the last.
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

    @Override
    protected void initData() {
        // A new empty bean keeps later calls such as getResolution and getScreenShape from hitting
        // a null reference before the device info has arrived.
        infoBean = KernelBleConfig.getInstance().getDeviceInfoBean();
        if (infoBean==null){
            infoBean = new DeviceInfoBean();
        }
        diyDialBean = KernelBleConfig.getInstance().getDeviceDiyDialBean();
        if (diyDialBean == null) {
            LogUtils.e("还未读取到Diy信息");
            diyDialBean = new DiyDialBean();
        }
        // The first four bytes hold the element position, x from bytes 0-1 and y from bytes 2-3,
        // in device pixels.
        byte[] diyElement = diyDialBean.getDiyElement();
        // initElement runs before the stored background is loaded, so the saved or fetched picture
        // replaces the built-in preview bitmap that initElement sets.
        initElement(HexUtil.byte2Int(diyElement[0], diyElement[1]),
                HexUtil.byte2Int(diyElement[2], diyElement[3]));
        // This path is written only after a successful push (PUSH_FINISH); when it is empty the
        // current background is requested from the device view model instead.
        String image = (String) SpUtils.getInstance().getData("sp_diy_dial_image", "");
        if (!TextUtils.isEmpty(image)) {
            //加载图片
            GlideUtils.getInstance().showRoundedCorners(requireActivity(), image, mBinding.dialPreviewImg1, DialUtil.getDialDefaultImg(),infoBean.getScreenShape());
        } else {
            getDiyDialBg();
        }
    }

    @Override
    protected void initDataObserver() {
        // Shows the background delivered by DeviceViewModel.getDiyDialBg, clipped to the device
        // screen shape.
        mDeviceViewModel.diyDialBgLiveData.observe(this, response ->
                GlideUtils.getInstance().showRoundedCorners(requireActivity(), response.getData(), mBinding.dialPreviewImg1, DialUtil.getDialDefaultImg(),infoBean.getScreenShape()));

        // Result of ImageConvertToBin: with image data the stale saved image path is cleared and
        // the push continues; without it the timeout branch reports failure and resets the layout.
        mDiyDialBgViewModel.bmpConvertLiveData.observe(this, configBean -> {
            if (configBean.getImgData() != null) {
                SpUtils.getInstance().clearShareData("sp_diy_dial_image");
                mHandler.sendEmptyMessage(PUSH_DIY_DIAL);
            } else {
                mHandler.removeMessages(DIY_DIAL_TRANSFER_TIMEOUT);
                mHandler.sendEmptyMessageDelayed(DIY_DIAL_TRANSFER_TIMEOUT, 1000);
            }
            // Released on both branches, so each conversion starts fresh.
            mDiyDialBgViewModel.release();

        });
    }

    public void getDiyDialBg() {
        // Turns the dial code bytes into a hex string with the spaces removed, which is the form
        // the background request uses.
        String diyDialCode = HexUtil.formatHexString(diyDialBean.getDiyDialCode()).replace(" ", "");
        mDeviceViewModel.getDiyDialBg(FileUtils.getImagePath(getActivity()), diyDialCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("DIY", "onDestroy: pushState = " + pushState);
        // Stops any transfer still in progress, and clearing the handler drops delayed error or
        // timeout messages that would otherwise touch views after the fragment is gone.
        BigFileUtils.getInstance(requireContext()).release();
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Applies a device-pixel position (x, y) and the bean's elements and colour to the preview;
     * the device size is set here, and onTouch needs it to convert positions.
     */
    private void initElement(int x, int y) {
        //设置现在元素
        timeTopElementIndex = diyDialBean.getNumTopElement();
        timeBottomElementIndex = diyDialBean.getNumBottomElement();
        mBinding.timeTopContentTv.setText(elementContentList.get(diyDialBean.getNumTopElement()));
        mBinding.timeBottomContentTv.setText(elementContentList.get(diyDialBean.getNumBottomElement()));

        int[] screenResolution = DeviceUtils.getScreenResolution(infoBean.getResolution());
        // An unsupported resolution stops here, leaving desiredWidth and desiredHeight at their
        // previous values (0 at first) and the colour and position unapplied.
        if (screenResolution == null) {
            ToastUtils.showToast(requireContext(),getString(R.string.dial_not_supported));
            return;
        }
        desiredWidth = screenResolution[0];//转换成分辨率后的长
        desiredHeight = screenResolution[1];//转换成分辨率后的宽

        // The corner zone is a quarter of the width, e.g. 240 px wide gives 60.
        screenShape = desiredWidth / 4;
        LogUtils.d("screenShape = " + screenShape);


        ViewGroup.LayoutParams layoutParams1 = mBinding.diyElementLl.getLayoutParams();
        int width = layoutParams1.width;
        int height = layoutParams1.height;

        // Scales device pixels to preview pixels, e.g. x 120 on a 240 px screen with a 300 px
        // preview gives 150.
        float v = (float) x / desiredWidth * width;
        float v1 = (float) y / desiredHeight * height;


        // Subtracting 60 turns the element anchor into the top-left margin of the block, and the
        // margin is dropped to 0 below 49; e.g. 150 gives a left margin of 90.
        float marginLeft = v - 60;
        float marginTop = v1 - 60;

        //表盘元素默认位置
        diyDialPushBean.setX(x);
        diyDialPushBean.setY(y);
        //表盘元素背景图
        Bitmap resource = BitmapFactory.decodeResource(getResources(), R.mipmap.img_dial_preview1);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(resource, desiredWidth, desiredHeight, true);
        mBinding.dialPreviewImg1.setImageBitmap(scaledBitmap);

        // The device stores the colour as RGB565; it is widened to RGB888 for the preview, while
        // the raw 565 value selects the matching radio button.
        int rgb565 = ByteUtils.bytesToInt(diyDialBean.getElementColors());
        int rgb888 = AppUtils.convertRGB565ToRGB888(rgb565);
        initElementColor(rgb888);
        defaultChooseColor(rgb565);
        LogUtils.d("读取颜色：" + rgb565);



        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.diyElementInclude.diyElementCl.getLayoutParams();

        // In right-to-left layouts the horizontal offset goes into the right margin, so the block
        // mirrors the left-to-right position.
        if (AppUtils.isRtlLayout(requireContext())){
            layoutParams.setMargins(0, marginTop < 49 ? 0 : (int) marginTop, marginLeft < 49 ? 0 : (int) marginLeft, 0);
        }else {
            layoutParams.setMargins(marginLeft < 49 ? 0 : (int) marginLeft, marginTop < 49 ? 0 : (int) marginTop, 0, 0);
        }
        mBinding.diyElementInclude.diyElementCl.setLayoutParams(layoutParams);
        mBinding.diyElementInclude.diyElementCl.requestLayout();
    }

    /**
     * Checks the radio button whose palette colour, reduced to RGB565, equals the low 16 bits of
     * the stored colour; if none matches, the colour came from the wheel, so the custom "more"
     * button is checked.
     */
    private void defaultChooseColor(int rgb565) {
        long rgb1 = AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_white));
        long rgb2 = AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_080808));
        long rgb3 = AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_red));
        long rgb4 = AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_FF0094));
        long rgb5 = AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_9706EC));
        long rgb6 = AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_0000FF));
        long rgb7 = AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_08EC5C));
        long rgb8 = AppUtils.convertRgb565(ContextCompat.getColor(requireContext(), R.color.color_F7E400));
        if (rgb1 == (rgb565 & 0xFFFF)) {
            mBinding.whiteRb.setChecked(true);
        } else if (rgb2 == (rgb565 & 0xFFFF)) {
            mBinding.blackRb.setChecked(true);
        } else if (rgb3 == (rgb565 & 0xFFFF)) {
            mBinding.redRb.setChecked(true);
        } else if (rgb4 == (rgb565 & 0xFFFF)) {
            mBinding.pickRb.setChecked(true);
        } else if (rgb5 == (rgb565 & 0xFFFF)) {
            mBinding.purpleRb.setChecked(true);
        } else if (rgb6 == (rgb565 & 0xFFFF)) {
            mBinding.blueRb.setChecked(true);
        } else if (rgb7 == (rgb565 & 0xFFFF)) {
            mBinding.greenRb.setChecked(true);
        } else if (rgb8 == (rgb565 & 0xFFFF)) {
            mBinding.yellowRb.setChecked(true);
        } else {
            mBinding.heptacolorRb.setChecked(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Moves the element block with the finger inside diyElementLl, then converts its new
        // top-left corner into device coordinates for the push.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下
                mLastX = (int) event.getRawX();
                mLastY = (int) event.getRawY();
                //不允许父布局拦截点击事件，防止拖动和上下滑动冲突
                mBinding.diySc.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE://移动
                // The delta is taken from raw screen coordinates, which do not change as the view
                // itself moves.
                int dx = (int) event.getRawX() - mLastX;
                int dy = (int) event.getRawY() - mLastY;
                //控件移动后的位置坐标
                left = v.getLeft() + dx;
                top = v.getTop() + dy;
                right = v.getRight() + dx;
                bottom = v.getBottom() + dy;
                //不允许出现负值
                if (left < 0) {
                    left = 0;
                    right = left + v.getWidth();
                }

                //不允许超出父布局范围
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

                //获取元素的原始分辨率坐标
                double i = (double) left / mBinding.diyElementLl.getWidth() * desiredWidth;
                double x1 = i + desiredWidth / 10;

                double j = (double) top / mBinding.diyElementLl.getHeight() * desiredHeight;
                double y1 = j + desiredHeight / 10;


                // Corner avoidance: with screenShape 60, x1 = y1 = 24 sums to 48 <= 60 and is
                // equal, so both become 60/2 + 10 = 40.
                if (x1 + y1 <= screenShape) {//左上角区域
                    if (x1 == y1) {
                        y1 = screenShape / 2 + margins;
                        x1 = screenShape / 2 + margins;
                    } else {
                        //都往右移动，都往下移动
                        y1 = y1 + margins;
                        x1 = x1 + margins;
                    }
                } else {
                    // The other three corners: a coordinate inside a corner square of half the
                    // zone size is pushed in by the margin, and the other coordinate is pulled
                    // back to leave room for the element's size.
                    if (x1 <= screenShape / 2 && y1 > desiredHeight - elementHeight - screenShape / 2) {//左下
                        x1 = x1 + margins;
                        y1 = desiredHeight - elementHeight - screenShape / 2 - margins;
                    } else if (y1 <= screenShape / 2 && x1 > desiredWidth - elementWidth - screenShape / 2) {//右上
                        y1 = y1 + margins;
                        x1 = desiredWidth - elementWidth - screenShape / 2 - margins;
                    } else if (y1 > desiredHeight - elementHeight - screenShape / 2 && x1 > desiredWidth - elementWidth - screenShape / 2) {//右下
                        x1 = desiredWidth - elementWidth - screenShape / 2 - margins;
                        y1 = desiredHeight - elementHeight - screenShape / 2 - margins;
                    }
                }

                //避免元素超出屏幕范围
                if (y1 > desiredHeight - elementHeight) {//底部
                    y1 = desiredHeight - elementHeight - margins;
                }
                if (x1 > desiredWidth - elementWidth) {//右边
                    x1 = desiredWidth - elementWidth - margins;
                }
                if (x1 <= screenShape / 2) {//左边
                    x1 = screenShape / 2 + margins;
                }
                if (y1 <= screenShape / 2) {//顶部
                    y1 = screenShape / 2 + margins;
                }

                // Only the device-pixel position is stored; it goes to the watch when the user
                // pushes.
                diyDialPushBean.setX((int) x1);
                diyDialPushBean.setY((int) y1);

                //表盘元素移动
                v.layout(left, top, right, bottom);
                // Resetting the reference point makes the next MOVE add only the newest movement.
                mLastX = (int) event.getRawX();
                mLastY = (int) event.getRawY();
                if (Math.abs(left) > Math.abs(right)) {
                    //设置父布局滑动
                    mBinding.diySc.requestDisallowInterceptTouchEvent(false);
                } else {
                    mBinding.diySc.requestDisallowInterceptTouchEvent(true);
                }


                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.diyElementInclude.diyElementCl.getLayoutParams();
                // v.getX/getY give the position just applied, so the margins follow the drag.
                layoutParams.setMargins((int) v.getX(), (int) v.getY(), 0, 0);
                mBinding.diyElementInclude.diyElementCl.setLayoutParams(layoutParams);
                mBinding.diyElementInclude.diyElementCl.requestLayout();
                break;
            case MotionEvent.ACTION_UP://放手后
                mBinding.diySc.requestDisallowInterceptTouchEvent(true);
                break;
        }
        return true;
    }

    /**
     * Rebuilds the colour from its red, green and blue parts; Color.rgb sets alpha to 255, so a
     * value without an alpha byte becomes opaque.
     */
    private void initElementColor(int rgb888) {
        //表盘颜色
        int red = (rgb888 >> 16) & 0xFF; // 提取红色分量
        int green = (rgb888 >> 8) & 0xFF; // 提取绿色分量
        int blue = rgb888 & 0xFF; // 提取蓝色分量
        int color = Color.rgb(red, green, blue);
        updateColor(color);
    }

    /**
     * Central click handler; clicks are ignored while a push is installing, and shake detection
     * drops rapid repeated taps.
     */
    private void onClick(View v) {
        if (pushState == PushState.INSTALLING){
            return;
        }
        if (Utils.getClickShake(v)) {
            return;
        }
        if (v.equals(mBinding.btnPresuppose)) {//预设壁纸
            // isConnect takes the message to show if the device is not connected, and returns
            // false in that case.
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }
            // The preset wallpaper both fetches the device background and resets the elements,
            // position and colour to the defaults.
            getDiyDialBg();
            resetDiyElement();
        } else if (v.equals(mBinding.btnPhotoAlbum)) {//相册
            Intent intent = new Intent(requireActivity(), CroppingActivity.class);
            // The extra tells CroppingActivity which flow it serves; on return the launcher in
            // initView loads the result.
            intent.putExtra("typeName", "diyChoosePresetsPhoto");
            openPhotoLauncher.launch(intent);
        } else if (v.equals(mBinding.timeTopContentCl)) {//时间上方元素
            showSelectDialog(elementContentList, timeTopElementIndex, true);
        } else if (v.equals(mBinding.timeBottomContentCl)) {//时间下方元素
            showSelectDialog(elementContentList, timeBottomElementIndex, false);
        } else if (v.equals(mBinding.btnDiyDialConfirm)) {//推送
            installDiyDial();
        } else if (v.equals(mBinding.whiteRb) ||
                v.equals(mBinding.blackRb) ||
                v.equals(mBinding.redRb) ||
                v.equals(mBinding.pickRb) ||
                v.equals(mBinding.purpleRb) ||
                v.equals(mBinding.blueRb) ||
                v.equals(mBinding.greenRb) ||
                v.equals(mBinding.yellowRb) ||
                v.equals(mBinding.heptacolorRb)) {
            radioOnClick(v);
        }

    }

    /**
     * Checks the selection, then either converts a new background first or pushes straight away
     * through the handler.
     */
    private void installDiyDial() {
        // The two slots may not show the same element, except when both are hidden (index 0); e.g.
        // 3 and 3 is rejected, 0 and 0 is allowed.
        if (timeTopElementIndex != 0 && timeTopElementIndex == timeBottomElementIndex) {
            showToast(getString(R.string.select_elements_same_tips));
            return;
        }
        if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
            return;
        }

        //默认壁纸不用转换bin
        if (diyDialPushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.DEFAULT_DIAL_BG.getCode()) {
            // With the default background the saved custom image path is dropped, so the next
            // visit fetches the background from the device.
            SpUtils.getInstance().clearShareData("sp_diy_dial_image");
        }
        //原图转换成bin
        if (diyDialPushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
            ImageConvertToBin();
        } else {
            //推送表盘
            mHandler.sendEmptyMessage(PUSH_DIY_DIAL);
        }
    }

    //原图转换成bin文件
    private void ImageConvertToBin() {
        // Converts the cropped picture at device size and shape; the result comes back on
        // bmpConvertLiveData, and that observer posts PUSH_DIY_DIAL.
        DeviceDialBean dialBean = KernelBleConfig.getInstance().getDeviceDialBean();
        //若表盘更换了背景图则转换bin文件
        String mPhotoPath = (String) SpUtils.getInstance().getData("sp_diy_dial_presets_image", "");
        mDiyDialBgViewModel.imageConvert(getContext(), infoBean.getDevicePlatform(), mPhotoPath, infoBean.getScreenShape(),
                desiredWidth, desiredHeight, dialBean, diyDialPushBean);
    }

    //重置，清空已设置参数
    private void resetDiyElement() {
        // initElement restores the device size, the preview bitmap and the bean's colour; the
        // lines after it then replace the position, elements and colour with the defaults.
        initElement(defaultX, defaultY);
        diyDialPushBean.setX(defaultX);
        diyDialPushBean.setY(defaultY);
        // Status code 2 is set here, so a later push does not convert an image.
        diyDialPushBean.setBgImageUpdateStatus(2);
        // The defaults are steps (4) above the time and date (1) below it.
        timeTopElementIndex = 4;
        timeBottomElementIndex = 1;
        diyDialPushBean.setTimeTopElement(timeTopElementIndex);
        diyDialPushBean.setTimeBottomElement(timeBottomElementIndex);
        mBinding.timeTopContentTv.setText(elementContentList.get(timeTopElementIndex));
        mBinding.timeBottomContentTv.setText(elementContentList.get(timeBottomElementIndex));
        mBinding.whiteRb.setChecked(true);
        int color = ContextCompat.getColor(requireContext(), R.color.color_white);
        // updateColor runs last, so the preview is redrawn with the new default element indices.
        updateColor(color);
    }

    //推送表盘事件
    private void startPushDiyDial() {
        // Copies the UI state into the payload just before sending; the colour is narrowed to the
        // device's RGB565 form.
        diyDialPushBean.setRgbColor((int) AppUtils.convertRgb565(diyElementRgbColor));//表盘元素颜色
        diyDialPushBean.setTimeTopElement(timeTopElementIndex);
        diyDialPushBean.setTimeBottomElement(timeBottomElementIndex);
        //判断是否需要传输bin文件
        if (diyDialPushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
            //启动监听手表当前状态
            mBinding.btnDiyDialConfirm.setEnabled(false);
            mBinding.btnPhotoAlbum.setEnabled(false);
            mBinding.btnPresuppose.setEnabled(false);
            pushState = PushState.INSTALLING;
            BigFileUtils.getInstance(getContext()).getDeviceStatus(fileTransferCallback);
            // Progress 0 opens the progress dialog straight away, since the handler shows it only
            // while INSTALLING.
            updateDialogProgress(0);
        } else {
            //发送表盘信息
            showToast(getString(R.string.set_success));
            // Without a new background only the layout settings are sent; success is announced
            // before this call and no progress dialog is shown.
            BigFileUtils.getInstance(getContext()).installDiyDial(diyDialPushBean);
        }

    }

    /**
     * Applies a palette colour to the preview; the last button opens the colour wheel instead, and
     * its colour is applied only on confirm.
     */
    private void radioOnClick(View view) {
        switch (view.getId()) {
            case R.id.white_rb:
                //白色
                updateColor(ContextCompat.getColor(requireContext(), R.color.color_white));
                break;
            case R.id.black_rb:
                //黑色
                updateColor(Color.parseColor("#080808"));
                break;
            case R.id.red_rb:
                //红色
                updateColor(ContextCompat.getColor(requireContext(), R.color.color_red));
                break;
            case R.id.pick_rb:
                //粉色
                updateColor(ContextCompat.getColor(requireContext(), R.color.color_FF0094));
                break;
            case R.id.purple_rb:
                //紫色
                updateColor(ContextCompat.getColor(requireContext(), R.color.color_9706EC));
                break;
            case R.id.blue_rb:
                //蓝色
                updateColor(ContextCompat.getColor(requireContext(), R.color.color_0000FF));
                break;
            case R.id.green_rb:
                //绿色
                updateColor(ContextCompat.getColor(requireContext(), R.color.color_08EC5C));
                break;
            case R.id.yellow_rb:
                //黄色
                updateColor(ContextCompat.getColor(requireContext(), R.color.color_F7E400));
                break;
            case R.id.heptacolor_rb:
                //更多...
                colorPickerDialog();
                break;
        }
    }


    /**
     * A new wheel view is inflated each time, so no scroll state carries over between dialogs; it
     * starts at the slot's current index and does not wrap.
     */
    private void setSingleSelectView(List<String> labels, int position) {
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoop.setItems(labels);
        singleSelectLoop.setInitPosition(0);
        singleSelectLoop.setCurrentPosition(position);
        singleSelectLoop.setDividerColor(Color.TRANSPARENT);//分割线
        singleSelectLoop.setNotLoop();
    }


    /**
     * Only one bottom dialog is built at a time; the confirm handler updates the label, the slot's
     * index and the preview for the top or bottom slot.
     */
    private void showSelectDialog(List<String> labels, int position, boolean isTop) {
        setSingleSelectView(labels, position);
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(requireActivity())
                    .setView(singleSelectView)
                    .setOnConfirmClickListener(dialog -> {
                        int selectedItem = singleSelectLoop.getSelectedItem();
                        String data = labels.get(selectedItem);
                        if (isTop) {
                            mBinding.timeTopContentTv.setText(data);
                            timeTopElementIndex = selectedItem;
                        } else {
                            mBinding.timeBottomContentTv.setText(data);
                            timeBottomElementIndex = selectedItem;
                        }
                        //表盘预览
                        showChooseElement(selectedItem, isTop);

                    }).setOnCancelClickListener(dialog -> {

                    }).build();
            if (isTop) {
                bottomDialog.setTitle(getString(R.string.time_top_content));
            } else {
                bottomDialog.setTitle(getString(R.string.time_bottom_content));
            }
            bottomDialog.show();
        }
    }

    /**
     * Updates one preview slot for an element index; hidden uses INVISIBLE so the layout keeps its
     * space, and the icon is re-shown first, then hidden for sleep and date.
     */
    private void showChooseElement(int position, boolean isTop) {
        //选择隐藏时不显示元素区域
        if (isTop) {
            mBinding.diyElementInclude.topElementCl.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            mBinding.diyElementInclude.bottomElementLl.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        }
        //右侧图标
        if (isTop) {
            mBinding.diyElementInclude.rightTopIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.diyElementInclude.rightBottomIv.setVisibility(View.VISIBLE);
        }
        //隐藏右侧图标
        if (position == 2) {
            if (isTop) {
                mBinding.diyElementInclude.rightTopIv.setVisibility(View.GONE);
            } else {
                mBinding.diyElementInclude.rightBottomIv.setVisibility(View.GONE);
            }
        }
        //日期元素
        if (position == 1) {
            if (isTop) {
                mBinding.diyElementInclude.rightTopIv.setVisibility(View.GONE);
                mBinding.diyElementInclude.topWeekTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.diyElementInclude.rightBottomIv.setVisibility(View.GONE);
                mBinding.diyElementInclude.bottomWeekTv.setVisibility(View.VISIBLE);
            }
        } else {
            if (isTop) {
                mBinding.diyElementInclude.topWeekTv.setVisibility(View.GONE);
            } else {
                mBinding.diyElementInclude.bottomWeekTv.setVisibility(View.GONE);
            }
        }
        if (position == 4) {//步数
            if (isTop) {
                mBinding.diyElementInclude.rightTopIv.setImageResource(R.mipmap.icon_diy_foot_element);
                mBinding.diyElementInclude.rightTopValueTv.setText("00");
            } else {
                mBinding.diyElementInclude.rightBottomIv.setImageResource(R.mipmap.icon_diy_foot_element);
                mBinding.diyElementInclude.rightBottomValueTv.setText("00");
            }

        } else if (position == 3) {//心率
            if (isTop) {
                mBinding.diyElementInclude.rightTopIv.setImageResource(R.mipmap.icon_diy_heart_rate_element);
                mBinding.diyElementInclude.rightTopValueTv.setText("BPM");
            } else {
                mBinding.diyElementInclude.rightBottomIv.setImageResource(R.mipmap.icon_diy_heart_rate_element);
                mBinding.diyElementInclude.rightBottomValueTv.setText("BPM");
            }
        } else if (position == 2) {//睡眠
            if (isTop) {
                mBinding.diyElementInclude.rightTopValueTv.setText("zzZ00H00M");
            } else {
                mBinding.diyElementInclude.rightBottomValueTv.setText("zzZ00H00M");
            }

        } else if (position == 1) {//日期
            // The date preview uses today's month and day, e.g. 7 March shows 0307.
            String allTime = DateUtils.formatTime(System.currentTimeMillis(), "MMdd");
            if (isTop) {
                mBinding.diyElementInclude.rightTopValueTv.setText(allTime);
                mBinding.diyElementInclude.topWeekTv.setText(AppUtils.getDayOfWeekAbbreviation(System.currentTimeMillis()));
            } else {
                mBinding.diyElementInclude.rightBottomValueTv.setText(allTime);
                mBinding.diyElementInclude.bottomWeekTv.setText(AppUtils.getDayOfWeekAbbreviation(System.currentTimeMillis()));
            }
        }
    }

    /**
     * Shows a failure message; confirming it marks the push as failed and unlocks the buttons that
     * startPushDiyDial disabled.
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
     * Stores the percentage and posts UPDATE_PROGRESS, so the dialog is touched only on the main
     * looper, whichever thread reports progress.
     */
    private void updateDialogProgress(int progress) {
        this.progress = progress;
        mHandler.sendEmptyMessage(UPDATE_PROGRESS);
    }

    /**
     * Stores the colour used for the next push and repaints every element view with it;
     * showChooseElement runs first to refresh which parts are visible.
     */
    private void updateColor(int color) {
        diyElementRgbColor = color;

        //表盘元素颜色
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
     * Opens a colour wheel; the one-element array lets the listener change the chosen colour,
     * which starts as color_67D493 when the user confirms without touching the wheel.
     */
    private void colorPickerDialog() {
        singleSelectView = getLayoutInflater().inflate(R.layout.color_picker_view, null);
        final int[] chooseColor = {ContextCompat.getColor(requireContext(), R.color.color_67D493)};
        final View colorView = singleSelectView.findViewById(R.id.color_view);
        ColorWheelPickerView colorPickerView = singleSelectView.findViewById(R.id.color_picker_view);
        colorPickerView.setHasScaleMirror(true);
        colorPickerView.setMirrorRadius(20);
        colorView.setBackgroundColor(chooseColor[0]);
        colorPickerView.setOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelecting(@ColorInt int selectColor) {
                // Only the live selecting callback updates the colour, and the swatch shows it as
                // the finger moves.
                chooseColor[0] = selectColor;
                colorView.setBackgroundColor(selectColor);
            }

            @Override
            public void onColorSelected(@ColorInt int selectColor) {

            }
        });

        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(requireActivity())
                    .setView(singleSelectView)
                    .setOnConfirmClickListener(dialog -> updateColor(chooseColor[0]))
                    .build();
            bottomDialog.show();
        }
    }


    /**
     * Creates the progress dialog on first use and refreshes its title, text and bar; if this
     * fails the transfer is released.
     */
    private void updateProgress() {
        try {
            if (dialog == null || !dialog.isShowing()) {
                progressView = getLayoutInflater().inflate(R.layout.dialog_file_transmit_progress, null);
                dialog = new ProgressDialog(requireActivity());
                dialog.setView(progressView);
                dialog.show();
            }
            //初始化进度条
            TextView titleTv = progressView.findViewById(R.id.title_tv);
            TextView contentTv = progressView.findViewById(R.id.content_tv);
            TextView tvProgressBar = progressView.findViewById(R.id.tv_progressBar);
            titleTv.setText(getString(R.string.push_diy_dial));
            contentTv.setText(getString(R.string.push_diy_dial_tips));
            ProgressBar progressBar = progressView.findViewById(R.id.install_progressBar);
            progressBar.setProgress(progress);
            tvProgressBar.setText(progress + "%");
        }catch (Exception e){
            BigFileUtils.getInstance(getContext()).release();
        }

    }

    /**
     * Main-looper handler that takes every asynchronous result (progress, timeouts, device errors,
     * push start, push finish) and turns it into UI changes and pushState changes.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String errMsg = "";
            switch (msg.what) {
                case UPDATE_PROGRESS:
                    // A progress message arriving after the state left INSTALLING closes the
                    // dialog instead of reopening it.
                    if (pushState == PushState.INSTALLING) {
                        updateProgress();
                    } else if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case DIY_DIAL_TRANSFER_TIMEOUT:
                    // A timeout marks failure, fetches the device background again and resets the
                    // layout before showing the error.
                    pushState = PushState.INSTALL_FIAL;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    getDiyDialBg();
                    resetDiyElement();
                    showErrDialog(getString(R.string.install_fail));
                    break;
                case DEVICE_STATE_ERROR:
                    pushState = PushState.INSTALL_FIAL;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    errMsg = msg.getData().getString("errMsg");
                    showErrDialog(errMsg);
                    break;
                case UPDATE_DIALOG_PROGRESS:
                    mHandler.sendEmptyMessage(PUSH_DIY_DIAL);
                    updateDialogProgress(0);
                    break;
                case PUSH_DIY_DIAL:
                    startPushDiyDial();
                    break;
                // Success: the status is set to no-update so a repeat push skips the file
                // transfer, and the cropped picture is saved as the fragment's own copy so that
                // initData shows it next time.
                case PUSH_FINISH:
                    pushState = PushState.INSTALL_COMPLETE;
                    // The dialog is assumed to exist here, because a file transfer always opens it
                    // through updateDialogProgress(0).
                    dialog.dismiss();
                    mBinding.btnDiyDialConfirm.setEnabled(true);
                    mBinding.btnPhotoAlbum.setEnabled(true);
                    mBinding.btnPresuppose.setEnabled(true);
                    diyDialPushBean.setBgImageUpdateStatus(DiyDialBgUpdateStatus.DIAL_BG_NO_UPDATE.getCode());
                    showToast(getString(R.string.diy_dial_install_finish));
                    String mPhotoPath = (String) SpUtils.getInstance().getData("sp_diy_dial_presets_image", "");

                    Bitmap bitmap = BitmapFactory.decodeFile(mPhotoPath);
                    File file = FileUtils.saveBitmaps(requireContext(), "diyChoosePhoto", bitmap);

                    SpUtils.getInstance().saveData("sp_diy_dial_image", file.getPath());
                    break;

            }
        }
    };

    /**
     * Push lifecycle: NONE before any push, INSTALLING during a file transfer, then INSTALL_FIAL
     * or INSTALL_COMPLETE.
     */
    public enum PushState {
        NONE, INSTALLING, INSTALL_FIAL, INSTALL_COMPLETE
    }
}
