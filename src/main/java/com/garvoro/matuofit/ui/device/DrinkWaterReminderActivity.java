/*
 * Lets the user view and edit a drink-water reminder (on/off switch, start and end time, interval
 * and weekdays) and send it to a connected BLE device. setViewStates loads a
 * DrinkWaterReminderBean from KernelBleConfig into the views. The time and interval pickers write
 * the chosen values straight into that bean, while the weekday boxes are copied into it only when
 * confirm is pressed. Confirm checks the connection and the weekday choice, shows a loading dialog
 * and writes the command built from the bean. A matching EventBus string later dismisses the
 * loading dialog, shows a toast and reloads the views from KernelBleConfig.
 */
package com.garvoro.matuofit.ui.device;

import android.app.Dialog;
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
import com.garvoro.kernel.ble.bean.DrinkWaterReminderBean;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityDrinkWaterReminderBinding;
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
 * 喝水提醒
 */
public class DrinkWaterReminderActivity extends BaseActivity<ActivityDrinkWaterReminderBinding> {

    /**
     * Filled by initStepThresholdList with "15", "30" … "120", which is eight entries in 15-minute
     * steps.
     */
    private List<String> stepThresholdList = new ArrayList<>();
    /**
     * Rebuilt with "00"–"23" each time setCurrentSelectTime runs; the time picker maps its
     * selected index back through this list.
     */
    private List<String> hourList = new ArrayList<>();
    /**
     * Rebuilt with "00"–"59" alongside hourList and read the same way when a time is confirmed.
     */
    private List<String> minuteList = new ArrayList<>();
    /**
     * Working copy of the settings; the pickers and the confirm handler edit it, and setViewStates
     * replaces it.
     */
    private DrinkWaterReminderBean drinkWaterReminderBean;
    /**
     * Holds the last built picker dialog so that a new one is not opened while it is still
     * showing.
     */
    private BottomDialog bottomDialog;
    private LoopView singleSelectLoop, selectMinView, selectHourView;
    private View singleSelectView, doubleSelectView;
    /**
     * One shared callback for all seven weekday boxes; it keeps the work-day and weekend shortcuts
     * and the confirm button's look in step with the days.
     */
    private SedentaryReminderActivity.OnCheckBoxClickListener onCheckBoxClickListener;
    private Handler handler = new Handler(Looper.myLooper());


    @Override
    protected ActivityDrinkWaterReminderBinding getViewBinding() {
        return ActivityDrinkWaterReminderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.drinkWaterReminderTitle.setTitle(getString(R.string.drink_water_reminder));
        mBinding.startTimeTv.setOnClickListener(this::onClick);
        mBinding.endTimeTv.setOnClickListener(this::onClick);
        mBinding.timeIntervalTv.setOnClickListener(this::onClick);
        mBinding.btnConfirm.setOnClickListener(this::onClick);
        // Sets the confirm button's background from the current checkbox state before any listener
        // is attached.
        isConfirm();
        initOnCheckedChangeListener();
        mBinding.drinkWaterReminderCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Dims the parameter panel and makes it unclickable while the switch is off.
                enableFun(isChecked);
                if (isChecked) {
                    // Turning the switch on with no weekday picked defaults the choice to
                    // Monday–Friday, so the confirm check does not block at once.
                    if (!mBinding.weekMonCb.isChecked() && !mBinding.weekTuesCb.isChecked() && !mBinding.weekWedCb.isChecked() && !mBinding.weekThursCb.isChecked() && !mBinding.weekFriCb.isChecked()
                            && !mBinding.weekSatCb.isChecked() && !mBinding.weekSunCb.isChecked()) {
                        setWorkDayChecked(true);
                    }
                }
                isConfirm();
            }
        });

        mBinding.workDayCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reacts only to becoming checked. isWorkDay unchecks this box in code whenever
                // any weekday is cleared, so acting on false here would wipe the user's other
                // days; clearing all five is handled in onClick instead.
                if (!isChecked) return;
                setWorkDayChecked(true);
            }
        });
        mBinding.workDayOffCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) return;
                setNoWorkDayChecked(true);
            }
        });
        mBinding.workDayCb.setOnClickListener(this::onClick);
        mBinding.workDayOffCb.setOnClickListener(this::onClick);
        // Starts with the panel disabled; it is enabled again only when the master switch changes
        // to checked.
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
        initStepThresholdList();
    }

    private void setViewStates() {
        drinkWaterReminderBean = KernelBleConfig.getInstance().getDrinkWaterReminderBean();
        if (drinkWaterReminderBean == null) {
            drinkWaterReminderBean = new DrinkWaterReminderBean();
        }
        // This runs before the weekday boxes are set. If it turns the switch on while every day is
        // still unchecked, the listener checks Monday–Friday, and the following setChecked calls
        // then overwrite that with the stored days.
        mBinding.drinkWaterReminderCb.setChecked(drinkWaterReminderBean.isEnable());
        mBinding.startTimeTv.setText(StringUtils.format("%02d:%02d", drinkWaterReminderBean.getStartHour(), drinkWaterReminderBean.getStartMinute()));
        mBinding.endTimeTv.setText(StringUtils.format("%02d:%02d", drinkWaterReminderBean.getEndHour(), drinkWaterReminderBean.getEndMinute()));
        // The interval is shown as the bare number followed by the minute unit text, for example
        // 30 plus the unit.
        String stepThreshold = drinkWaterReminderBean.getInterval() + getString(R.string.unit_min2);
        mBinding.timeIntervalTv.setText(stepThreshold);
        mBinding.weekMonCb.setChecked(drinkWaterReminderBean.isMonChecked());
        mBinding.weekTuesCb.setChecked(drinkWaterReminderBean.isTuesChecked());
        mBinding.weekWedCb.setChecked(drinkWaterReminderBean.isWedChecked());
        mBinding.weekThursCb.setChecked(drinkWaterReminderBean.isThursChecked());
        mBinding.weekFriCb.setChecked(drinkWaterReminderBean.isFriChecked());
        mBinding.weekSatCb.setChecked(drinkWaterReminderBean.isSatChecked());
        mBinding.weekSunCb.setChecked(drinkWaterReminderBean.isSunChecked());
    }

    private void onClick(View view) {
        if (view.equals(mBinding.startTimeTv)) {
            // Each field is made unclickable while its picker is open; the dialog's confirm or
            // cancel handler makes it clickable again, so repeated taps cannot stack dialogs.
            mBinding.startTimeTv.setClickable(false);
            setTime(true);
        } else if (view.equals(mBinding.endTimeTv)) {
            mBinding.endTimeTv.setClickable(false);
            setTime(false);
        } else if (view.equals(mBinding.timeIntervalTv)) {
            mBinding.timeIntervalTv.setClickable(false);
            setInterval();
        } else if (view.equals(mBinding.btnConfirm)) {
            // Stops when the connection check fails; the not-connected text is handed to that
            // check.
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) return;
            // With the reminder on, at least one weekday is required; with it off, an empty week
            // is accepted and sent.
            if ((mBinding.drinkWaterReminderCb.isChecked() && !mBinding.weekMonCb.isChecked() && !mBinding.weekTuesCb.isChecked() && !mBinding.weekWedCb.isChecked()
                    && !mBinding.weekThursCb.isChecked() && !mBinding.weekFriCb.isChecked() && !mBinding.weekSatCb.isChecked() && !mBinding.weekSunCb.isChecked())) {
                showToast(getString(R.string.repetition_period));
                return;
            }
            // The loading dialog stays up until receiveEvent gets the matching event or the
            // activity is destroyed.
            LoadingDialogUtil.getInstance().showLoading(this);
            // Times and interval are already in the bean from the pickers, so only the switch and
            // the weekday flags are copied here before the bean is encoded and written.
            drinkWaterReminderBean.setEnable(mBinding.drinkWaterReminderCb.isChecked());
            drinkWaterReminderBean.setMonChecked(mBinding.weekMonCb.isChecked());
            drinkWaterReminderBean.setTuesChecked(mBinding.weekTuesCb.isChecked());
            drinkWaterReminderBean.setWedChecked(mBinding.weekWedCb.isChecked());
            drinkWaterReminderBean.setThursChecked(mBinding.weekThursCb.isChecked());
            drinkWaterReminderBean.setFriChecked(mBinding.weekFriCb.isChecked());
            drinkWaterReminderBean.setSatChecked(mBinding.weekSatCb.isChecked());
            drinkWaterReminderBean.setSunChecked(mBinding.weekSunCb.isChecked());
            BleDataWriteUtils.getInstance().write(CommandUtils.drinkWaterCommand(drinkWaterReminderBean));
        } else if (view.equals(mBinding.workDayCb)) {
            // The click listener runs after the box has toggled, so an unchecked state here means
            // the user cleared the shortcut, and all five weekdays are cleared with it.
            if (!mBinding.workDayCb.isChecked()) setWorkDayChecked(false);
        } else if (view.equals(mBinding.workDayOffCb)) {
            if (!mBinding.workDayOffCb.isChecked()) setNoWorkDayChecked(false);
        }
    }

    private void initOnCheckedChangeListener() {
        // Every weekday change recomputes both shortcut boxes and the confirm button's background.
        onCheckBoxClickListener = (buttonView, isChecked) -> {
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

    private void setOnCheckBoxClick(CheckBox cb) {
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onCheckBoxClickListener.onCheckedChanged(buttonView, isChecked);
            }
        });
    }


    /**
     * Only changes the background, greying the button when the switch is on and no day is chosen;
     * the button stays clickable, and onClick repeats the same check.
     */
    private void isConfirm() {
        boolean beUseFun = mBinding.weekMonCb.isChecked() || mBinding.weekTuesCb.isChecked() || mBinding.weekWedCb.isChecked()
                || mBinding.weekThursCb.isChecked() || mBinding.weekFriCb.isChecked() || mBinding.weekSatCb.isChecked() || mBinding.weekSunCb.isChecked();
        if (mBinding.drinkWaterReminderCb.isChecked() && !beUseFun) {
            mBinding.btnConfirm.setBackground(getDrawable(R.drawable.shape_f1f1f1_corner10));
        } else {
            mBinding.btnConfirm.setBackground(getDrawable(R.drawable.shape_btn_main_color));
        }
    }

    private void isWorkDay() {
        // Work day counts as checked only when all five of Monday–Friday are checked; a single gap
        // unchecks it.
        boolean beWorkDay = mBinding.weekMonCb.isChecked() && mBinding.weekTuesCb.isChecked() && mBinding.weekWedCb.isChecked()
                && mBinding.weekThursCb.isChecked() && mBinding.weekFriCb.isChecked();
        mBinding.workDayCb.setChecked(beWorkDay);
    }

    private void isNoWorkDay() {
        boolean beNoWorkDay = mBinding.weekSatCb.isChecked() && mBinding.weekSunCb.isChecked();
        mBinding.workDayOffCb.setChecked(beNoWorkDay);
    }

    private void setWorkDayChecked(boolean isChecked) {
        // Each setChecked that changes a box fires the shared weekday listener, so the shortcut
        // boxes are recomputed after every day. For example, while checking Monday, isWorkDay
        // briefly unchecks workDayCb, and once Friday is checked it checks it again.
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

    private void enableFun(boolean enable) {
        disableClickEvents(mBinding.parameterLl, enable);
        mBinding.parameterLl.setAlpha(enable ? 1f : 0.5f);
    }

    /**
     * 设置view及其子view点击事件是否可用
     *
     * @param rootView 根布局view
     */
    private void disableClickEvents(ViewGroup rootView, boolean enable) {
        rootView.setClickable(enable);
        int count = rootView.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = rootView.getChildAt(i);
            if (v instanceof ViewGroup) {
                disableClickEvents((ViewGroup) v, enable);
            } else {
                v.setClickable(enable);
            }
        }
    }

    private void setTime(boolean isStart) {
        if (isStart) {
            // Rebuilds the two-wheel picker with the wheels placed at the stored start or end time
            // before the dialog is created.
            setCurrentSelectTime(drinkWaterReminderBean.getStartHour(), drinkWaterReminderBean.getStartMinute());
        } else {
            setCurrentSelectTime(drinkWaterReminderBean.getEndHour(), drinkWaterReminderBean.getEndMinute());
        }
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(doubleSelectView)
                    .setOnConfirmClickListener(dialog -> {
                        // The wheels return indexes; these go through hourList and minuteList to
                        // get the values. For example, index 9 gives "09", which gives 9.
                        int hour = selectHourView.getSelectedItem();
                        int min = selectMinView.getSelectedItem();
                        int hourInt = Integer.valueOf(hourList.get(hour));
                        int minInt = Integer.valueOf(minuteList.get(min));
                        String timeStr = StringUtils.format("%02d:%02d", hourInt, minInt);
                        if (isStart) {
                            mBinding.startTimeTv.setClickable(true);
                            mBinding.startTimeTv.setText(timeStr);
                            drinkWaterReminderBean.setStartHour(hourInt);
                            drinkWaterReminderBean.setStartMinute(minInt);
                        } else {
                            mBinding.endTimeTv.setClickable(true);
                            mBinding.endTimeTv.setText(timeStr);
                            drinkWaterReminderBean.setEndHour(hourInt);
                            drinkWaterReminderBean.setEndMinute(minInt);
                        }
                    })
                    .setOnCancelClickListener(new BottomDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            if (isStart) {
                                mBinding.startTimeTv.setClickable(true);
                            } else {
                                mBinding.endTimeTv.setClickable(true);
                            }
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


    private void setInterval() {
        List<String> intervalList = new ArrayList<>();
        // Builds "5", "10" … "120" in steps of 5, which is 24 choices, without zero padding.
        for (int i = 5; i <= 120; ) {
            intervalList.add(String.valueOf(i));
            i += 5;
        }
        setSingleSelectView(intervalList, drinkWaterReminderBean.getInterval());
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(singleSelectView)
                    .setOnConfirmClickListener(dialog -> {
                        int position = singleSelectLoop.getSelectedItem();
                        // The selected index maps back to minutes. For example, index 2 is "15",
                        // which is stored as 15 and shown as 15 plus the unit.
                        int value = Integer.parseInt(intervalList.get(position));
                        drinkWaterReminderBean.setInterval(value);
                        String stepThreshold = value + getString(R.string.unit_min2);
                        mBinding.timeIntervalTv.setText(stepThreshold);
                        mBinding.timeIntervalTv.setClickable(true);
                    })
                    .setOnCancelClickListener(dialog -> {
                        mBinding.timeIntervalTv.setClickable(true);
                    })
                    .build();
            bottomDialog.setTitle(getString(R.string.time_interval));
            bottomDialog.show();
        }
    }

    private void setCurrentSelectTime(int hour, int min) {
        // Inflates a fresh view on every call, so each dialog gets new wheels, and selectHourView
        // and selectMinView point to the latest ones.
        doubleSelectView = getLayoutInflater().inflate(R.layout.view_two_select_loop, null);
        hourList.clear();
        minuteList.clear();
        for (int i = 0; i < 24; i++) {
            hourList.add(StringUtils.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            minuteList.add(StringUtils.format("%02d", i));
        }
        selectHourView = doubleSelectView.findViewById(R.id.select_loop1);
        selectHourView.setItems(hourList);
        selectHourView.setDividerColor(0);
        selectHourView.setInitPosition(0);
        selectMinView = doubleSelectView.findViewById(R.id.select_loop2);
        selectMinView.setItems(minuteList);
        selectMinView.setDividerColor(0);
        selectMinView.setInitPosition(0);
        // Finds the start position by formatting the stored value the same way as the list. For
        // example, hour 8 becomes "08", which is index 8.
        selectHourView.setCurrentPosition(hourList.indexOf(StringUtils.format("%02d", hour)));
        selectMinView.setCurrentPosition(minuteList.indexOf(StringUtils.format("%02d", min)));
    }

    private void initStepThresholdList() {
        for (int i = 15; i <= 120; ) {
            stepThresholdList.add(StringUtils.format("%02d", i));
            i += 15;
        }
    }

    private void setSingleSelectView(List<String> list, int time) {
        // Like setCurrentSelectTime, this inflates a new view each time and updates
        // singleSelectLoop to point to it.
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoop.setItems(list);
        // Looks up the current value in the list using a two-digit format. For example, 30 becomes
        // "30", which is index 5 in the interval list.
        singleSelectLoop.setCurrentPosition(list.indexOf(StringUtils.format("%02d", time)));
        singleSelectLoop.setDividerColor(0);
        singleSelectLoop.setNotLoop();
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if (TextUtils.equals("event_drink_water_reminder", event)) {
            LoadingDialogUtil.getInstance().dismiss();
            showToast(getString(R.string.set_success));
            // Reloads from KernelBleConfig, replacing the local bean and redrawing every field.
            setViewStates();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog and unregisters from EventBus, so no dialog is left behind
        // and no event reaches this activity after it is destroyed.
        LoadingDialogUtil.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
