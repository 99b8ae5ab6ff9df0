/*
 * Shows the sedentary reminder settings, lets the user edit them, and sends them to the connected
 * device over BLE. setViewStates reads a SedentaryBean from KernelBleConfig into the views, or a
 * new bean if that returns null. The time, interval and step-threshold pickers write their choice
 * straight into that shared sedentaryBean. The switch and weekday states are copied into the bean
 * only when Confirm is tapped, just before the command is written. A MAIN-thread EventBus string
 * event then dismisses the loading dialog and reloads the views from KernelBleConfig.
 */
package com.garvoro.matuofit.ui.device;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.SedentaryBean;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivitySedentaryReminderBinding;
import com.garvoro.matuofit.util.LoadingDialogUtil;
import com.garvoro.util.StringUtils;
import com.garvoro.view.dialog.BottomDialog;
import com.garvoro.view.looview.LoopView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sedentary Reminder Settings
 */
public class SedentaryReminderActivity extends BaseActivity<ActivitySedentaryReminderBinding> {

    /**
     * One dialog reference shared by every picker; a new dialog is built only when this is null or
     * not showing, so a second picker cannot open over a visible one.
     */
    private BottomDialog bottomDialog;
    /**
     * Hour/minute picker layout, inflated anew by setCurrentSelectTime each time a time picker
     * opens; selectHourView and selectMinView point into it.
     */
    private View doubleSelectView;

    private LoopView selectHourView;
    private LoopView selectMinView;
    /**
     * Zero-padded display strings that back the hour and minute wheels; confirm handlers turn the
     * selected position back into an int through these lists.
     */
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();

    /**
     * Single-column picker layout rebuilt by setSingleSelectView for both the interval and the
     * step-threshold dialogs.
     */
    private View singleSelectView;
    private LoopView singleSelectLoop;

    private Handler handler = new Handler(Looper.myLooper());
    private OnCheckBoxClickListener onCheckBoxClickListener;
    /**
     * Working copy of the settings: picker confirms change it at once, and the weekday and switch
     * states are added only at Confirm time.
     */
    private SedentaryBean sedentaryBean;

    @Override
    protected ActivitySedentaryReminderBinding getViewBinding() {
        return ActivitySedentaryReminderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Picker triggers and Confirm share onClick, which tells them apart by comparing the
        // clicked view.
        mBinding.sedentaryRemindTitle.setTitle(this.getString(R.string.sedentary_remind));
        mBinding.startTimeTv.setOnClickListener(this::onClick);
        mBinding.endTimeTv.setOnClickListener(this::onClick);
        mBinding.lunchBreakStartTimeTv.setOnClickListener(this::onClick);
        mBinding.lunchBreakEndTimeTv.setOnClickListener(this::onClick);
        mBinding.timeIntervalTv.setOnClickListener(this::onClick);
        mBinding.stepThresholdTv.setOnClickListener(this::onClick);
        mBinding.btnConfirm.setOnClickListener(this::onClick);
        initOnCheckedChangeListener();
        isConfirm();
        // Turning the switch on with no weekday checked pre-checks Monday to Friday, so enabling
        // never leaves an empty repeat period; isConfirm then refreshes the button look.
        mBinding.sedentaryRemindCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                enableFun(isChecked);
                if (isChecked && !mBinding.weekMonCb.isChecked() && !mBinding.weekTuesCb.isChecked() && !mBinding.weekWedCb.isChecked() &&
                        !mBinding.weekThursCb.isChecked() && !mBinding.weekFriCb.isChecked() &&
                        !mBinding.weekSatCb.isChecked() && !mBinding.weekSunCb.isChecked()) {
                    setWorkDayChecked(true);
                }
                isConfirm();
            }
        });
        // Acts only on becoming checked. Unchecking is handled in onClick, because isWorkDay also
        // unchecks this box when a single weekday is cleared, and clearing all five there would
        // wipe the user's other days.
        mBinding.workDayCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                setWorkDayChecked(true);
            }
        });

        // Same split as the workday box: checking selects Saturday and Sunday, while unchecking by
        // a tap goes through onClick so that isNoWorkDay's sync does not clear both days.
        mBinding.workDayOffCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                setNoWorkDayChecked(true);
            }
        });
        // CompoundButton toggles its state before the click listener runs, so onClick sees the new
        // checked state of these boxes.
        mBinding.workDayCb.setOnClickListener(this::onClick);
        mBinding.workDayOffCb.setOnClickListener(this::onClick);

        // Starts the parameter block disabled; the switch listener re-enables it when the switch
        // becomes checked.
        enableFun(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        setViewStates();
    }

    /**
     * Fills every view from the stored bean; times use "%02d:%02d", so hour 9 and minute 5 show as
     * "09:05".
     */
    private void setViewStates() {
        sedentaryBean = KernelBleConfig.getInstance().getSedentaryBean();
        if (sedentaryBean == null) {
            sedentaryBean = new SedentaryBean();
        }
        // setChecked fires the switch listener only when the state actually changes, which then
        // enables or disables the parameter block.
        mBinding.sedentaryRemindCb.setChecked(sedentaryBean.isEnable());
        mBinding.startTimeTv.setText(StringUtils.format("%02d:%02d", sedentaryBean.getStartHour(), sedentaryBean.getStartMinute()));
        mBinding.endTimeTv.setText(StringUtils.format("%02d:%02d", sedentaryBean.getEndHour(), sedentaryBean.getEndMinute()));
        // The interval is shown as its minute count followed by the unit string.
        String interval = sedentaryBean.getInterval() + getString(R.string.unit_min2);
        mBinding.timeIntervalTv.setText(interval);
        mBinding.stepThresholdTv.setText(String.valueOf(sedentaryBean.getStepThreshold()));
        // Each weekday setChecked that changes state runs the shared weekday listener, which keeps
        // the workday and rest-day boxes in step.
        mBinding.weekMonCb.setChecked(sedentaryBean.isMonChecked());
        mBinding.weekTuesCb.setChecked(sedentaryBean.isTuesChecked());
        mBinding.weekWedCb.setChecked(sedentaryBean.isWedChecked());
        mBinding.weekThursCb.setChecked(sedentaryBean.isThursChecked());
        mBinding.weekFriCb.setChecked(sedentaryBean.isFriChecked());
        mBinding.weekSatCb.setChecked(sedentaryBean.isSatChecked());
        mBinding.weekSunCb.setChecked(sedentaryBean.isSunChecked());
        mBinding.lunchBreakNotDisturb.setChecked(sedentaryBean.isRestEnable());
        mBinding.lunchBreakStartTimeTv.setText(StringUtils.format("%02d:%02d", sedentaryBean.getRestStartTime(), sedentaryBean.getRestStartTimeMinute()));
        mBinding.lunchBreakEndTimeTv.setText(StringUtils.format("%02d:%02d", sedentaryBean.getRestEndTime(), sedentaryBean.getRestEndTimeMinute()));
    }

    // Handling click events
    private void onClick(View v) {
        // Each picker trigger is made unclickable while its dialog is open; the dialog's confirm
        // or cancel handler makes it clickable again.
        if (v.equals(mBinding.startTimeTv)) { // Start time
            mBinding.startTimeTv.setClickable(false);
            setTime(true);
        } else if (v.equals(mBinding.endTimeTv)) { // End time
            mBinding.endTimeTv.setClickable(false);
            setTime(false);
        } else if (v.equals(mBinding.timeIntervalTv)) { // Interval
            mBinding.timeIntervalTv.setClickable(false);
            setInterval();
        } else if (v.equals(mBinding.stepThresholdTv)) { // Step count threshold
            mBinding.stepThresholdTv.setClickable(false);
            // Passes the current threshold so the picker opens on that value.
            setStepThreshold(sedentaryBean.getStepThreshold());
        } else if (v.equals(mBinding.lunchBreakStartTimeTv)) { // Start time of lunch break
            mBinding.lunchBreakStartTimeTv.setClickable(false);
            setLunchBreakTime(true);
        } else if (v.equals(mBinding.lunchBreakEndTimeTv)) { // End time of lunch break
            mBinding.lunchBreakEndTimeTv.setClickable(false);
            setLunchBreakTime(false);
        } else if (v.equals(mBinding.btnConfirm)) {
            // Nothing is saved or sent while the device is not connected.
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }
            // An enabled reminder needs at least one weekday; isConfirm greys the button in this
            // state, but the check is enforced here.
            if (mBinding.sedentaryRemindCb.isChecked() &&
                    !mBinding.weekMonCb.isChecked() && !mBinding.weekTuesCb.isChecked() && !mBinding.weekWedCb.isChecked() &&
                    !mBinding.weekThursCb.isChecked() && !mBinding.weekFriCb.isChecked() &&
                    !mBinding.weekSatCb.isChecked() && !mBinding.weekSunCb.isChecked()) {
                showToast(getString(R.string.repetition_period));
                return;
            }
            // The loading dialog stays up until receiveEvent gets the success event or the
            // activity is destroyed.
            LoadingDialogUtil.getInstance().showLoading(this);
            sedentaryBean.setEnable(mBinding.sedentaryRemindCb.isChecked());
            sedentaryBean.setRestEnable(mBinding.lunchBreakNotDisturb.isChecked());
            sedentaryBean.setMonChecked(mBinding.weekMonCb.isChecked());
            sedentaryBean.setTuesChecked(mBinding.weekTuesCb.isChecked());
            sedentaryBean.setWedChecked(mBinding.weekWedCb.isChecked());
            sedentaryBean.setThursChecked(mBinding.weekThursCb.isChecked());
            sedentaryBean.setFriChecked(mBinding.weekFriCb.isChecked());
            sedentaryBean.setSatChecked(mBinding.weekSatCb.isChecked());
            sedentaryBean.setSunChecked(mBinding.weekSunCb.isChecked());
            // Picker values were already written to the bean, so the command is built from the
            // bean as a whole.
            BleDataWriteUtils.getInstance().write(CommandUtils.sedentaryCommand(sedentaryBean));

        } else if (v.equals(mBinding.workDayCb)) { // Unchecking workdays clears Monday to Friday
            // Only a tap that leaves the box unchecked clears Monday to Friday.
            if (!mBinding.workDayCb.isChecked()) {
                setWorkDayChecked(false);
            }
        } else if (v.equals(mBinding.workDayOffCb)) { // Unchecking rest days clears Saturday and Sunday
            if (!mBinding.workDayOffCb.isChecked()) {
                setNoWorkDayChecked(false);
            }
        }
    }

    /**
     * All seven weekday boxes share one listener, which recomputes both group boxes and the
     * Confirm look after every change.
     */
    private void initOnCheckedChangeListener() {
        this.onCheckBoxClickListener = (compoundButton, checked) -> {
            isWorkDay();
            isNoWorkDay();
            isConfirm();
        };
        setOnCheckBoxClick(mBinding.weekMonCb);
        setOnCheckBoxClick(mBinding.weekTuesCb);
        setOnCheckBoxClick(mBinding.weekWedCb);
        setOnCheckBoxClick(mBinding.weekThursCb);
        setOnCheckBoxClick(mBinding.weekFriCb);
        setOnCheckBoxClick(mBinding.weekSatCb);
        setOnCheckBoxClick(mBinding.weekSunCb);
    }

    private void setOnCheckBoxClick(CheckBox checkBox) {
        // Looks up the listener field when each change happens, so initOnCheckedChangeListener
        // must assign it before any weekday change fires.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> this.onCheckBoxClickListener.onCheckedChanged(compoundButton, b));
    }

    /**
     * Changes only the look of the button: grey when the switch is on and no weekday is checked,
     * the main colour in every other case.
     */
    private void isConfirm() {
        boolean isRepeat = mBinding.weekMonCb.isChecked() || mBinding.weekTuesCb.isChecked() || mBinding.weekWedCb.isChecked()
                || mBinding.weekThursCb.isChecked() || mBinding.weekFriCb.isChecked()
                || mBinding.weekSatCb.isChecked() || mBinding.weekSunCb.isChecked();
        if (!isRepeat) {
            if (mBinding.sedentaryRemindCb.isChecked()) {
                mBinding.btnConfirm.setBackground(getDrawable(R.drawable.shape_f1f1f1_corner10));
            } else {
                mBinding.btnConfirm.setBackground(getDrawable(R.drawable.shape_btn_main_color));
            }
        } else {
            mBinding.btnConfirm.setBackground(getDrawable(R.drawable.shape_btn_main_color));
        }
    }

    /**
     * The workday box is checked only when all five of Monday to Friday are checked. Checking it
     * here runs its listener, which re-checks boxes that are already checked, so no further events
     * fire.
     */
    private void isWorkDay() {
        boolean isWorkDay = mBinding.weekMonCb.isChecked() && mBinding.weekTuesCb.isChecked() && mBinding.weekWedCb.isChecked()
                && mBinding.weekThursCb.isChecked() && mBinding.weekFriCb.isChecked();
        mBinding.workDayCb.setChecked(isWorkDay);
    }

    private void isNoWorkDay() {
        // Checked only when both Saturday and Sunday are checked.
        boolean isNoWorkDay = mBinding.weekSatCb.isChecked() && mBinding.weekSunCb.isChecked();
        mBinding.workDayOffCb.setChecked(isNoWorkDay);
    }


    /**
     * Each box that changes state fires the shared weekday listener, so the group boxes resync as
     * a side effect.
     */
    private void setWorkDayChecked(boolean isChecked) {
        mBinding.weekMonCb.setChecked(isChecked);
        mBinding.weekTuesCb.setChecked(isChecked);
        mBinding.weekWedCb.setChecked(isChecked);
        mBinding.weekThursCb.setChecked(isChecked);
        mBinding.weekFriCb.setChecked(isChecked);
    }

    private void setNoWorkDayChecked(boolean isChecked) {
        mBinding.weekSatCb.setChecked(isChecked);
        mBinding.weekSunCb.setChecked(isChecked);
    }

    /**
     * Besides turning off clicks, the block is shown at half opacity while disabled.
     */
    private void enableFun(boolean enable) {
        disableClickEvents(mBinding.parameterLl, enable);
        mBinding.parameterLl.setAlpha(enable ? 1 : 0.5f);
    }

    /**
     * Walks the whole view tree under the group and sets the clickable flag on every nested group
     * and leaf view.
     */
    private void disableClickEvents(ViewGroup viewGroup, boolean enable) {
        viewGroup.setClickable(enable);
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                disableClickEvents((ViewGroup) child, enable);
            } else {
                child.setClickable(enable);
            }
        }
    }

    /**
     * Time selection
     *
     */
    private void setTime(boolean isStartTime) {
        // The picker is built first and set to the stored start or end time, so it opens on the
        // value currently in the bean.
        if (isStartTime) {
            setCurrentSelectTime(this.sedentaryBean.getStartHour(), this.sedentaryBean.getStartMinute());
        } else {
            setCurrentSelectTime(this.sedentaryBean.getEndHour(), this.sedentaryBean.getEndMinute());
        }

        // When a dialog is already showing, no new one is built and the freshly built picker view
        // is not shown.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(doubleSelectView)
                    .setOnConfirmClickListener(dialog -> {
                        int itemHourPosition = selectHourView.getSelectedItem();
                        int itemMinutePosition = selectMinView.getSelectedItem();
                        // Maps the wheel positions back to numbers; for example, positions 8 and
                        // 30 give hour 8 and minute 30, shown as "08:30".
                        int hourItem = Integer.valueOf(hourList.get(itemHourPosition));
                        int minuteItem = Integer.valueOf(minuteList.get(itemMinutePosition));
                        String time = StringUtils.format("%02d:%02d", hourItem, minuteItem);
                        if (isStartTime) {
                            mBinding.startTimeTv.setClickable(true);
                            mBinding.startTimeTv.setText(time);
                            this.sedentaryBean.setStartHour(hourItem);
                            this.sedentaryBean.setStartMinute(minuteItem);
                        } else {
                            mBinding.endTimeTv.setClickable(true);
                            mBinding.endTimeTv.setText(time);
                            this.sedentaryBean.setEndHour(hourItem);
                            this.sedentaryBean.setEndMinute(minuteItem);
                        }
                    })
                    .setOnCancelClickListener(dialog -> {
                        if (isStartTime) {
                            mBinding.startTimeTv.setClickable(true);
                        } else {
                            mBinding.endTimeTv.setClickable(true);
                        }
                    }).build();
            if (isStartTime) {
                bottomDialog.setTitle(getString(R.string.start_time));
            } else {
                bottomDialog.setTitle(getString(R.string.end_time));
            }
            bottomDialog.show();
        }
    }

    /**
     * Lunch break time setting
     */
    private void setLunchBreakTime(boolean isStart) {
        // Same flow as setTime, but it reads and writes the lunch-break rest start or end fields.
        if (isStart) {
            setCurrentSelectTime(this.sedentaryBean.getRestStartTime(), this.sedentaryBean.getRestStartTimeMinute());
        } else {
            setCurrentSelectTime(this.sedentaryBean.getRestEndTime(), this.sedentaryBean.getRestEndTimeMinute());
        }

        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(doubleSelectView)
                    .setOnConfirmClickListener(baseBottomDialog -> {
                        int itemHourPosition = selectHourView.getSelectedItem();
                        int itemMinutePosition = selectMinView.getSelectedItem();
                        int hourItem = Integer.valueOf(hourList.get(itemHourPosition));
                        int minuteItem = Integer.valueOf(minuteList.get(itemMinutePosition));
                        String time = StringUtils.format("%02d:%02d", hourItem, minuteItem);
                        // The bean's rest fields are changed right away; the rest-enable switch is
                        // copied only at Confirm.
                        if (isStart) {
                            mBinding.lunchBreakStartTimeTv.setClickable(true);
                            mBinding.lunchBreakStartTimeTv.setText(time);
                            this.sedentaryBean.setRestStartTime(hourItem);
                            this.sedentaryBean.setRestStartTimeMinute(minuteItem);
                        } else {
                            mBinding.lunchBreakEndTimeTv.setClickable(true);
                            mBinding.lunchBreakEndTimeTv.setText(time);
                            this.sedentaryBean.setRestEndTime(hourItem);
                            this.sedentaryBean.setRestEndTimeMinute(minuteItem);
                        }
                    })
                    .setOnCancelClickListener(baseBottomDialog -> {
                        if (isStart) {
                            mBinding.lunchBreakStartTimeTv.setClickable(true);
                        } else {
                            mBinding.lunchBreakEndTimeTv.setClickable(true);
                        }
                    })
                    .build();
            if (isStart) {
                bottomDialog.setTitle(getString(R.string.start_time));
            } else {
                bottomDialog.setTitle(getString(R.string.end_time));
            }
            bottomDialog.show();
        }
    }

    /**
     * Time interval
     */
    private void setInterval() {
        // Offers 60, 75, 90, 105 and 120 minutes; a stored 90 puts the wheel at position 2.
        List<String> list = new ArrayList<>();
        for (int i = 60; i <= 120; i += 15) {
            list.add(String.valueOf(i));
        }
        // The stored value is found by indexOf on its "%02d" text; a value outside the list gives
        // -1, and that -1 is what the wheel is given as its position.
        setSingleSelectView(list, this.sedentaryBean.getInterval());

        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(singleSelectView)
                    .setOnConfirmClickListener(dialog -> {
                        mBinding.timeIntervalTv.setClickable(true);
                        int itemPosition = singleSelectLoop.getSelectedItem();
                        // The selected entry is parsed back to an int before it is stored and
                        // shown with the unit.
                        int interval = Integer.parseInt(list.get(itemPosition));
                        this.sedentaryBean.setInterval(interval);
                        String timeInterval = interval + getString(R.string.unit_min2);
                        mBinding.timeIntervalTv.setText(timeInterval);
                    })
                    .setOnCancelClickListener(new BottomDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            mBinding.timeIntervalTv.setClickable(true);
                        }
                    })
                    .build();
            bottomDialog.setTitle(getString(R.string.time_interval));
            bottomDialog.show();
        }
    }

    /**
     * Step count threshold
     */
    private void setStepThreshold(int stepThreshold) {
        // Offers eight values, 15 to 120 in steps of 15; "%02d" leaves these two- and three-digit
        // numbers unchanged.
        List<String> list = new ArrayList<>();
        for (int i = 15; i <= 120; i += 15) {
            list.add(StringUtils.format("%02d", i));
        }
        setSingleSelectView(list, stepThreshold);

        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(singleSelectView)
                    .setOnConfirmClickListener(baseBottomDialog -> {
                        mBinding.stepThresholdTv.setClickable(true);
                        int itemPosition = singleSelectLoop.getSelectedItem();
                        String stepThresholdStr = list.get(itemPosition);
                        // The bean gets the parsed number, while the text view shows the list
                        // string as it is.
                        this.sedentaryBean.setStepThreshold(Integer.valueOf(stepThresholdStr));
                        mBinding.stepThresholdTv.setText(stepThresholdStr);
                    })
                    .setOnCancelClickListener(baseBottomDialog -> {
                        mBinding.stepThresholdTv.setClickable(true);
                    })
                    .build();
            bottomDialog.setTitle(getString(R.string.step_threshold));
            bottomDialog.show();
        }
    }


    /**
     * Inflates a new two-wheel view each call, fills both wheels, and then moves them to the given
     * hour and minute.
     */
    private void setCurrentSelectTime(int hour, int minute) {
        // Hour and minute picker view
        doubleSelectView = getLayoutInflater().inflate(R.layout.view_two_select_loop, null);
        for (int i = 0; i < 24; i++) {
            // Hours are 00 to 23 and minutes 00 to 59, zero-padded so the current value can be
            // found by its formatted text.
            hourList.add(StringUtils.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            minuteList.add(StringUtils.format("%02d", i));
        }

        selectHourView = doubleSelectView.findViewById(R.id.select_loop1);
        selectHourView.setItems(hourList);
        selectHourView.setDividerColor(Color.TRANSPARENT);
        selectHourView.setInitPosition(0);
        selectMinView = doubleSelectView.findViewById(R.id.select_loop2);
        selectMinView.setItems(minuteList);
        selectMinView.setDividerColor(Color.TRANSPARENT);
        selectMinView.setInitPosition(0);

        // indexOf returns the first matching entry, so hour 7 is found as "07" at position 7.
        selectHourView.setCurrentPosition(hourList.indexOf(StringUtils.format("%02d", hour)));
        selectMinView.setCurrentPosition(minuteList.indexOf(StringUtils.format("%02d", minute)));
    }

    // Single value picker view
    private void setSingleSelectView(List<String> list, int selectValue) {
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoop.setItems(list);
        // The match uses "%02d" text, which must agree with how the caller formatted the list
        // entries.
        singleSelectLoop.setCurrentPosition(list.indexOf(StringUtils.format("%02d", selectValue)));
        singleSelectLoop.setDividerColor(Color.TRANSPARENT);
        // This wheel stops at its ends instead of wrapping around.
        singleSelectLoop.setNotLoop();
    }

    /**
     * Runs on the main thread, so the views can be updated directly; any other string event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if (TextUtils.equals("event_long_sitting_reminder", event)) {
            LoadingDialogUtil.getInstance().dismiss();
            showToast(getString(R.string.set_success));
            // Reloads the views and the bean field from KernelBleConfig after the device reports
            // success.
            setViewStates();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any pending loading dialog and unregisters from EventBus, which initData
        // registered, before the activity goes away.
        LoadingDialogUtil.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * A single instance is stored in onCheckBoxClickListener and used by all seven weekday boxes.
     */
    public interface OnCheckBoxClickListener extends CompoundButton.OnCheckedChangeListener {
        @Override
        void onCheckedChanged(CompoundButton compoundButton, boolean b);
    }
}
