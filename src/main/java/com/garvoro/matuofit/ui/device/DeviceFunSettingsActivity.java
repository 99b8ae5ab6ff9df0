/*
 * Edits one of four device settings (heart-rate monitoring, do-not-disturb, raise-to-wake or sleep
 * detection) and sends it to the device over BLE. The setting comes from a DeviceFunction value
 * passed in the launching intent. initView sets the labels and visible rows for that function, and
 * initData loads the saved beans from KernelBleConfig into the switches and time labels. The
 * picker dialogs keep the chosen times in the startHour/startMinute/endHour/endMinute fields, and
 * the confirm button copies them into the active bean and writes a command. An EventBus string
 * event then dismisses the loading dialog and reloads everything, and funType decides which bean
 * every getter and setter touches.
 */
package com.garvoro.matuofit.ui.device;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.CommonSettingBean;
import com.garvoro.kernel.ble.bean.HrMonitoringBean;
import com.garvoro.kernel.ble.bean.NotDisturbCommonSettingBean;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityDeviceFunSettingsBinding;
import com.garvoro.matuofit.ui.device.enums.DeviceFunction;
import com.garvoro.matuofit.util.LoadingDialogUtil;
import com.garvoro.util.StringUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomDialog;
import com.garvoro.view.looview.LoopView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备功能设置
 *
 */
public class DeviceFunSettingsActivity extends BaseActivity<ActivityDeviceFunSettingsBinding> {

    /**
     * Read once in initView from the intent. If it matches none of the four branches, the setters
     * do nothing, the getters return false or 0, and setCommand writes a zero-length array.
     */
    private DeviceFunction funType;
    /**
     * Filled by getDataBean. The open and all-day switch listeners write into these beans as soon
     * as a switch changes, before confirm is pressed.
     */
    private CommonSettingBean raiseToWakeBean, sleepMonitorBean;
    private HrMonitoringBean hrMonitorBean;
    private NotDisturbCommonSettingBean noDisturbModeBean;
    /**
     * Intent extra key. Its value must be a Serializable DeviceFunction, because initView casts it
     * directly and calls getExtras() without a null check.
     */
    public static final String FUNC_TYPE_NAME = "funTypeName";

    /**
     * Shared by the time and interval pickers. A new dialog is built only when there is none or
     * the previous one is no longer showing.
     */
    private BottomDialog bottomDialog;
    //hour
    private LoopView selectHourLoopView;
    //minutes
    private LoopView selectMinLoopView;
    //single select view
    private LoopView singleSelectLoopView;
    //double select view
    private View doubleSelectView, singleSelectView;

    /**
     * Two-digit labels ("00".."23" and "00".."59") filled by initTimeSelectView. A picker's
     * selected position indexes these lists, and Integer.valueOf turns the label back into a
     * number, e.g. "08" gives 8.
     */
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();
    /**
     * Bound to the looper of the thread that builds the activity. Only onDestroy uses it, to drop
     * any pending callbacks.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Heart-rate interval choices in minutes. The single picker position maps straight into this
     * list, e.g. position 1 gives "90", which is parsed to 90.
     */
    private List<String> timeIntervalList = Arrays.asList("60", "90", "120");

    /**
     * -1 marks "not chosen", and setCommand then keeps the bean's own value. setViewStates
     * overwrites all four from the active bean, so after initData they hold the saved times.
     */
    private int startHour = -1, startMinute = -1, endHour = -1, endMinute = -1;

    @Override
    protected ActivityDeviceFunSettingsBinding getViewBinding() {
        // Inflates the layout binding that the rest of the class reaches as mBinding.
        return ActivityDeviceFunSettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        //注册eventBus
        EventBus.getDefault().register(this);
        // A missing extra leaves funType null, so no branch below matches and the title and labels
        // keep their layout defaults.
        funType = (DeviceFunction) getIntent().getExtras().getSerializable(FUNC_TYPE_NAME);
        // Interval and assist rows start hidden; only the heart-rate branch makes them visible
        // again.
        mBinding.timeIntervalRl.setVisibility(View.GONE);
        mBinding.heartRateAssistRl.setVisibility(View.GONE);
        if (funType == DeviceFunction.HEART_RATE_MONITOR) {
            mBinding.titleTv.setTitle(getString(R.string.heart_rate_monitor));
            mBinding.funModeNameTv.setText(R.string.heart_rate_monitor);
            mBinding.allDayFunNameTv.setText(R.string.all_day_monitor);
            mBinding.timeIntervalRl.setVisibility(View.VISIBLE);
            mBinding.heartRateAssistRl.setVisibility(View.VISIBLE);
        } else if (funType == DeviceFunction.NO_DISTURB_MODE) {
            mBinding.titleTv.setTitle(getString(R.string.no_disturb_mode));
            mBinding.funModeNameTv.setText(R.string.no_disturb_mode);
            mBinding.allDayFunNameTv.setText(R.string.no_disturb_all_day);
        } else if (funType == DeviceFunction.ROTATE_WRIST_OPEN_SCREEN) {
            mBinding.titleTv.setTitle(getString(R.string.raise_to_wake));
            mBinding.funModeNameTv.setText(R.string.raise_to_wake);
            mBinding.allDayFunNameTv.setText(R.string.all_day_open);
        }else if(funType == DeviceFunction.SLEEP_DETECTION){
            mBinding.titleTv.setTitle(getString(R.string.sleep_monitor));
            mBinding.funModeNameTv.setText(R.string.sleep_monitor);
            mBinding.allDayFunNameTv.setText(R.string.self_recognition);
            // Sleep detection hides the all-day row, but allDayCb is still set from the bean and
            // sent in setCommand.
            mBinding.rlAllDaySwitch.setVisibility(View.GONE);
        }
        //open check
        mBinding.openCb.setOnCheckedChangeListener((compoundButton, b) -> enableFun(b));

        // Routes the time labels, the interval label and the confirm button through the single
        // onClick handler.
        bindOnClick();
        //监听 全天 switch button
        mBinding.allDayCb.setOnCheckedChangeListener((buttonView, isChecked) -> setAllDayEnable(isChecked));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes this activity to the BaseActivity hook on each resume.
        setContext(this);
    }

    @Override
    protected void initData() {
        // Loads bean state into the views; also rerun by receiveEvent after the device confirms a
        // write.
        setViewStates();
    }

    /**
     * Refreshes the beans first, because every getter below reads them. enableFun is called
     * directly as well as through setChecked, since a checked-change listener fires only when the
     * state actually changes. Without the direct call, the panel dimming could be left stale when
     * the switch already matches.
     */
    private void setViewStates() {
        //get data bean
        getDataBean();

        enableFun(getOpenEnable());
        //open check
        mBinding.openCb.setChecked(getOpenEnable());
        //all day check
        mBinding.allDayCb.setChecked(getAllDayEnable());
        // Formats the saved times for display, e.g. start 7:05 gives "07:05".
        mBinding.startTimeTv.setText(StringUtils.format("%02d:%02d", getTimeHour(true), getTimeMinute(true)));
        mBinding.endTimeTv.setText(StringUtils.format("%02d:%02d", getTimeHour(false), getTimeMinute(false)));
        //time interval and heart rate assisted
        if (funType == DeviceFunction.HEART_RATE_MONITOR) {
            // Example: interval 90 gives "90" followed by the minute-unit string.
            String timeInterval = StringUtils.format("%02d", hrMonitorBean.getInterval()) + getString(R.string.unit_min2);
            mBinding.timeIntervalTv.setText(timeInterval);
            //heart rate assist check
            mBinding.heartRateAssistCb.setChecked(hrMonitorBean.getSecondaryEnable());
            // Seeds the picker fields from the bean so the pickers open at the saved time.
            // Confirming without picking resends the same values.
            startHour = hrMonitorBean.getStartHour();
            startMinute = hrMonitorBean.getStartMinute();
            endHour = hrMonitorBean.getEndHour();
            endMinute = hrMonitorBean.getEndMinute();
        } else if (funType == DeviceFunction.ROTATE_WRIST_OPEN_SCREEN) {
            startHour = raiseToWakeBean.getStartHour();
            startMinute = raiseToWakeBean.getStartMinute();
            endHour = raiseToWakeBean.getEndHour();
            endMinute = raiseToWakeBean.getEndMinute();
        } else if (funType == DeviceFunction.NO_DISTURB_MODE) {
            startHour = noDisturbModeBean.getStartHour();
            startMinute = noDisturbModeBean.getStartMinute();
            endHour = noDisturbModeBean.getEndHour();
            endMinute = noDisturbModeBean.getEndMinute();
        } else if(funType == DeviceFunction.SLEEP_DETECTION){
            startHour = sleepMonitorBean.getStartHour();
            startMinute = sleepMonitorBean.getStartMinute();
            endHour = sleepMonitorBean.getEndHour();
            endMinute = sleepMonitorBean.getEndMinute();
        }
    }

    //get data bean
    private void getDataBean() {
        // Each bean missing from KernelBleConfig is replaced with a freshly constructed default.
        // Because of this, the getters and setters in this class never see a null bean.
        raiseToWakeBean = KernelBleConfig.getInstance().getRaiseToWakeBean();
        if (raiseToWakeBean == null) {
            raiseToWakeBean = new CommonSettingBean();
        }
        hrMonitorBean = KernelBleConfig.getInstance().getHrMonitoringBean();
        if (hrMonitorBean == null) {
            hrMonitorBean = new HrMonitoringBean();
        }
        noDisturbModeBean = KernelBleConfig.getInstance().getDndBean();

        if (noDisturbModeBean == null) {
            noDisturbModeBean = new NotDisturbCommonSettingBean();
        }
        sleepMonitorBean = KernelBleConfig.getInstance().getSleepMonitorBean();
        if(sleepMonitorBean == null){
            sleepMonitorBean = new CommonSettingBean();
        }
    }

    private void bindOnClick() {
        mBinding.startTimeTv.setOnClickListener(this::onClick);
        mBinding.endTimeTv.setOnClickListener(this::onClick);
        mBinding.timeIntervalTv.setOnClickListener(this::onClick);
        mBinding.btnConfirm.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        // When Utils.getClickShake reports true for this view, the click is dropped.
        if (Utils.getClickShake(view)) {
            return;
        }
        if (view.equals(mBinding.startTimeTv)) {
            timeSelectDialog(true, startHour, startMinute);
        } else if (view.equals(mBinding.endTimeTv)) {
            timeSelectDialog(false, endHour, endMinute);
        } else if (view.equals(mBinding.timeIntervalTv)) {
            intervalSelectDialog();
        } else if (view.equals(mBinding.btnConfirm)) {
            // The write is skipped unless BleOperateUtils reports a connection; the message string
            // is passed into that check.
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }
            setCommand();
        }
    }

    /**
     * Sets clickability on the whole parameter panel tree and dims it to half opacity when off. It
     * also records the on/off flag in the active bean.
     */
    private void enableFun(boolean enable) {
        disableClickEvents(mBinding.parameterLl, enable);
        mBinding.parameterLl.setAlpha(enable ? 1.0f : 0.5f);
        if (funType == DeviceFunction.HEART_RATE_MONITOR) {
            hrMonitorBean.setEnable(enable);
        } else if (funType == DeviceFunction.ROTATE_WRIST_OPEN_SCREEN) {
            raiseToWakeBean.setEnable(enable);
        } else if (funType == DeviceFunction.NO_DISTURB_MODE) {
            noDisturbModeBean.setEnable(enable);
        } else if(funType == DeviceFunction.SLEEP_DETECTION){
            sleepMonitorBean.setEnable(enable);
        }
    }

    /**
     * Reads both switches only at confirm time, so their current checked state is what gets sent.
     * Picked times overwrite the bean's times, and any field still at -1 keeps the bean's value.
     * Example: startHour 22 with startMinute -1 sends hour 22 and the bean's old minute.
     */
    private void setCommand() {
        boolean open = mBinding.openCb.isChecked();
        boolean allDay = mBinding.allDayCb.isChecked();

        // Stays empty when funType matches none of the four branches.
        byte[] command = new byte[0];
        if (funType == DeviceFunction.HEART_RATE_MONITOR) {
            hrMonitorBean.setStartHour(startHour == -1 ? hrMonitorBean.getStartHour() : startHour);
            hrMonitorBean.setStartMinute(startMinute == -1 ? hrMonitorBean.getStartMinute() : startMinute);
            hrMonitorBean.setEndHour(endHour == -1 ? hrMonitorBean.getEndHour() : endHour);
            hrMonitorBean.setEndMinute(endMinute == -1 ? hrMonitorBean.getEndMinute() : endMinute);
            hrMonitorBean.setEnable(open);
            hrMonitorBean.setAllDayEnable(allDay);
            // Assist is taken from its checkbox here rather than from the bean's secondary flag
            // read in setViewStates.
            hrMonitorBean.setAssisted(mBinding.heartRateAssistCb.isChecked());
            command = CommandUtils.hrMonitoringCommand(hrMonitorBean);
        } else if (funType == DeviceFunction.ROTATE_WRIST_OPEN_SCREEN) {
            raiseToWakeBean.setStartHour(startHour == -1 ? raiseToWakeBean.getStartHour() : startHour);
            raiseToWakeBean.setStartMinute(startMinute == -1 ? raiseToWakeBean.getStartMinute() : startMinute);
            raiseToWakeBean.setEndHour(endHour == -1 ? raiseToWakeBean.getEndHour() : endHour);
            raiseToWakeBean.setEndMinute(endMinute == -1 ? raiseToWakeBean.getEndMinute() : endMinute);
            raiseToWakeBean.setEnable(open);
            raiseToWakeBean.setAllDayEnable(allDay);
            command = CommandUtils.raiseToWakeCommand(raiseToWakeBean);
        } else if (funType == DeviceFunction.NO_DISTURB_MODE) {
            noDisturbModeBean.setStartHour(startHour == -1 ? noDisturbModeBean.getStartHour() : startHour);
            noDisturbModeBean.setStartMinute(startMinute == -1 ? noDisturbModeBean.getStartMinute() : startMinute);
            noDisturbModeBean.setEndHour(endHour == -1 ? noDisturbModeBean.getEndHour() : endHour);
            noDisturbModeBean.setEndMinute(endMinute == -1 ? noDisturbModeBean.getEndMinute() : endMinute);
            noDisturbModeBean.setEnable(open);
            noDisturbModeBean.setAllDayEnable(allDay);
            command = CommandUtils.noDisturbModeCommand(noDisturbModeBean);
        } else if(funType == DeviceFunction.SLEEP_DETECTION){
            sleepMonitorBean.setStartHour(startHour == -1 ? sleepMonitorBean.getStartHour() : startHour);
            sleepMonitorBean.setStartMinute(startMinute == -1 ? sleepMonitorBean.getStartMinute() : startMinute);
            sleepMonitorBean.setEndHour(endHour == -1 ? sleepMonitorBean.getEndHour() : endHour);
            sleepMonitorBean.setEndMinute(endMinute == -1 ? sleepMonitorBean.getEndMinute() : endMinute);
            sleepMonitorBean.setEnable(open);
            sleepMonitorBean.setAllDayEnable(allDay);
            command = CommandUtils.sleepMonitorCommand(sleepMonitorBean);
        }
        // Shown before the write and dismissed by receiveEvent on a success event, or by
        // onDestroy.
        LoadingDialogUtil.getInstance().showLoading(this);
        BleDataWriteUtils.getInstance().write(command);
    }

    /**
     * disable click events
     *
     * @param parent  view group
     * @param enabled enable click events
     */
    private void disableClickEvents(ViewGroup parent, boolean enabled) {
        // Recurses through nested groups. Each group's own flag is set by the first line of the
        // recursive call, and leaf views are set in the else branch. Only the clickable flag
        // changes; visibility and enabled state are untouched.
        parent.setClickable(enabled);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            if (view instanceof ViewGroup) {
                disableClickEvents((ViewGroup) view, enabled);
            } else {
                view.setClickable(enabled);
            }
        }
    }

    //time select dialog
    private void timeSelectDialog(boolean isStartTime, int hour, int minute) {
        // Rebuilds the picker view on every call so it opens at the given hour and minute. The
        // dialog is only created and shown when no bottom dialog is currently visible. The confirm
        // lambda captures isStartTime, so one builder serves both start and end.
        initTimeSelectView(hour, minute);
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(doubleSelectView)
                    .setOnConfirmClickListener(dialog -> {
                        // Example: positions 8 and 15 give 8 and 15, the label "08:15", and, for a
                        // start-time picker, startHour 8 and startMinute 15.
                        int position1 = selectHourLoopView.getSelectedItem();
                        int position2 = selectMinLoopView.getSelectedItem();
                        int selectedHour = Integer.valueOf(hourList.get(position1));
                        int selectedMinute = Integer.valueOf(minuteList.get(position2));
                        String selectedTime = StringUtils.format("%02d:%02d", selectedHour, selectedMinute);
                        if (isStartTime) {
                            mBinding.startTimeTv.setText(selectedTime);
                            startHour = selectedHour;
                            startMinute = selectedMinute;
                        } else {
                            mBinding.endTimeTv.setText(selectedTime);
                            endHour = selectedHour;
                            endMinute = selectedMinute;
                        }
                    })
                    .setOnCancelClickListener(dialog -> {
                    }).build();
            // The title follows the same start/end flag that the confirm handler uses.
            if (isStartTime) {
                bottomDialog.setTitle(getString(R.string.start_time));
            } else {
                bottomDialog.setTitle(getString(R.string.end_time));
            }
            bottomDialog.show();
        }
    }

    //interval select dialog
    private void intervalSelectDialog() {
        // Inflates a fresh single picker. For heart-rate, its initial position is the index of the
        // saved interval's "%02d" label, e.g. 120 gives index 2. A value outside 60/90/120 gives
        // -1 from indexOf.
        setSingleSelectView();
        if (funType == DeviceFunction.HEART_RATE_MONITOR) {
            singleSelectLoopView.setInitPosition(timeIntervalList.indexOf(StringUtils.format("%02d", hrMonitorBean.getInterval())));
        }
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(singleSelectView)
                    .setOnConfirmClickListener(dialog -> {
                        int position = singleSelectLoopView.getSelectedItem();
                        // Updates the label with the unit suffix. For heart-rate it also stores
                        // the parsed minutes in the bean, which is not sent until confirm.
                        String interval = timeIntervalList.get(position) + getString(R.string.unit_min2);
                        mBinding.timeIntervalTv.setText(interval);
                        if (funType == DeviceFunction.HEART_RATE_MONITOR) {
                            hrMonitorBean.setInterval(Integer.parseInt(timeIntervalList.get(position)));
                        }
                    })
                    .setOnCancelClickListener(dialog -> {
                    }).build();
            bottomDialog.setTitle(getString(R.string.time_interval));
            bottomDialog.show();
        }
    }

    private void initTimeSelectView(int hour, int minute) {
        // Inflated without a parent; the BottomDialog builder receives this view.
        doubleSelectView = getLayoutInflater().inflate(R.layout.view_two_select_loop, null);
        for (int i = 0; i < 24; i++) {
            hourList.add(StringUtils.format("%02d", i));
        }
        for (int j = 0; j < 60; j++) {
            minuteList.add(StringUtils.format("%02d", j));
        }
        selectHourLoopView = doubleSelectView.findViewById(R.id.select_loop1);
        selectHourLoopView.setItems(hourList);
        selectHourLoopView.setDividerColor(Color.TRANSPARENT);
        // Both pickers start at position 0 and are then moved to the requested time.
        selectHourLoopView.setInitPosition(0);
        selectMinLoopView = doubleSelectView.findViewById(R.id.select_loop2);
        selectMinLoopView.setItems(minuteList);
        selectMinLoopView.setDividerColor(Color.TRANSPARENT);
        selectMinLoopView.setInitPosition(0);
        // indexOf returns the first match of the two-digit label, e.g. hour 7 becomes "07" and
        // selects index 7; an hour outside 0..23 gives -1.
        selectHourLoopView.setCurrentPosition(hourList.indexOf(StringUtils.format("%02d", hour)));
        selectMinLoopView.setCurrentPosition(minuteList.indexOf(StringUtils.format("%02d", minute)));
    }

    /**
     * Reads the on/off flag of the bean matching funType; false for any other value.
     */
    private boolean getOpenEnable() {
        if (funType == DeviceFunction.HEART_RATE_MONITOR) {
            return hrMonitorBean.isEnable();
        } else if (funType == DeviceFunction.ROTATE_WRIST_OPEN_SCREEN) {
            return raiseToWakeBean.isEnable();
        } else if (funType == DeviceFunction.NO_DISTURB_MODE) {
            return noDisturbModeBean.isEnable();
        } else if(funType == DeviceFunction.SLEEP_DETECTION){
            return sleepMonitorBean.isEnable();
        } else {
            return false;
        }
    }

    /**
     * Same dispatch for the all-day flag, with false as the default.
     */
    private boolean getAllDayEnable() {
        if (funType == DeviceFunction.HEART_RATE_MONITOR) {
            return hrMonitorBean.getAllDayEnable();
        } else if (funType == DeviceFunction.ROTATE_WRIST_OPEN_SCREEN) {
            return raiseToWakeBean.getAllDayEnable();
        } else if (funType == DeviceFunction.NO_DISTURB_MODE) {
            return noDisturbModeBean.getAllDayEnable();
        } else if(funType == DeviceFunction.SLEEP_DETECTION){
            return sleepMonitorBean.getAllDayEnable();
        } else {
            return false;
        }
    }

    /**
     * Stores the all-day switch in the active bean as soon as it changes. setCommand still reads
     * the checkbox itself when sending.
     */
    private void setAllDayEnable(boolean enable) {
        if (funType == DeviceFunction.HEART_RATE_MONITOR) {
            hrMonitorBean.setAllDayEnable(enable);
        } else if (funType == DeviceFunction.ROTATE_WRIST_OPEN_SCREEN) {
            raiseToWakeBean.setAllDayEnable(enable);
        } else if (funType == DeviceFunction.NO_DISTURB_MODE) {
            noDisturbModeBean.setAllDayEnable(enable);
        } else if(funType == DeviceFunction.SLEEP_DETECTION){
            sleepMonitorBean.setAllDayEnable(enable);
        }
    }

    /**
     * Start or end hour of the active bean, chosen by the flag; 0 when funType matches no branch.
     */
    private int getTimeHour(boolean isStartTime) {
        if (funType == DeviceFunction.HEART_RATE_MONITOR) {
            return isStartTime ? hrMonitorBean.getStartHour() : hrMonitorBean.getEndHour();
        } else if (funType == DeviceFunction.ROTATE_WRIST_OPEN_SCREEN) {
            return isStartTime ? raiseToWakeBean.getStartHour() : raiseToWakeBean.getEndHour();
        } else if (funType == DeviceFunction.NO_DISTURB_MODE) {
            return isStartTime ? noDisturbModeBean.getStartHour() : noDisturbModeBean.getEndHour();
        } else if(funType == DeviceFunction.SLEEP_DETECTION){
            return isStartTime ? sleepMonitorBean.getStartHour() : sleepMonitorBean.getEndHour();
        } else {
            return 0;
        }
    }

    /**
     * Minute counterpart of getTimeHour, with the same dispatch and the same 0 default.
     */
    private int getTimeMinute(boolean isStartTime) {
        if (funType == DeviceFunction.HEART_RATE_MONITOR) {
            return isStartTime ? hrMonitorBean.getStartMinute() : hrMonitorBean.getEndMinute();
        } else if (funType == DeviceFunction.ROTATE_WRIST_OPEN_SCREEN) {
            return isStartTime ? raiseToWakeBean.getStartMinute() : raiseToWakeBean.getEndMinute();
        } else if (funType == DeviceFunction.NO_DISTURB_MODE) {
            return isStartTime ? noDisturbModeBean.getStartMinute() : noDisturbModeBean.getEndMinute();
        } else if(funType == DeviceFunction.SLEEP_DETECTION){
            return isStartTime ? sleepMonitorBean.getStartMinute() : sleepMonitorBean.getEndMinute();
        } else {
            return 0;
        }
    }

    private void setSingleSelectView() {
        // A new view is inflated for each interval dialog. The interval list is attached, and the
        // divider is made transparent like the time pickers'.
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        singleSelectLoopView = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoopView.setItems(timeIntervalList);
        singleSelectLoopView.setDividerColor(Color.TRANSPARENT);
        singleSelectLoopView.setNotLoop();
    }

    /**
     * Delivered on the main thread. Either success string ends the loading state, shows a toast
     * and reloads from KernelBleConfig, whichever function this screen edits. That reload replaces
     * the picker fields and any unsent switch or interval changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if (TextUtils.equals("event_common_setting", event)
                || TextUtils.equals("event_heart_rate_monitoring", event)) {
            LoadingDialogUtil.getInstance().dismiss();
            showToast(getString(R.string.set_success));
            setViewStates();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses loading so it cannot outlive the screen. It unregisters the EventBus
        // subscription made in initView and clears the handler before the base teardown.
        LoadingDialogUtil.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
