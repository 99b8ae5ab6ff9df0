/*
 * Edits the wearable's menstrual reminder settings and sends them over BLE. The screen loads a
 * MenstrualReminderBean from KernelBleConfig, or a fresh one, and shows its fields. Each field tap
 * opens a picker dialog whose confirm writes the chosen value into both the TextView and the
 * shared bean. The confirm button packs the three switches into a type byte, stores it in the bean
 * and writes the command built by CommandUtils.menstrualCommand. A loading dialog stays up until
 * the EventBus string "event_menstrual_reminder" arrives, which then reloads the screen from
 * KernelBleConfig.
 */
package com.garvoro.matuofit.ui.device;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.enums.AppType;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.view.WheelView;
import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.MenstrualReminderBean;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityMenstrualSettingBinding;
import com.garvoro.matuofit.util.LoadingDialogUtil;
import com.garvoro.util.ByteUtils;
import com.garvoro.util.StringUtils;
import com.garvoro.view.dialog.BottomDialog;
import com.garvoro.view.looview.LoopView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The master switch dims and disables every clickable view under parameterLl.
 * menstrualReminderBean is the single object that all pickers change before it is sent.
 */
public class MenstrualSettingActivity extends BaseActivity<ActivityMenstrualSettingBinding> {

    /**
     * Shared by the time and day pickers. A new dialog is built only when this is null or not
     * showing, so at most one picker from this field is open at a time.
     */
    private BottomDialog bottomDialog;
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Choices for period length, filled once by initDataSource with "2" through "15".
     */
    private List<String> periodDayMunList = new ArrayList<>();
    private List<String> hourList, minuteList;
    private List<String> periodCycleList = new ArrayList<>();
    /**
     * Advance-day choices "1" to "5", shared by the period and ovulation advance pickers.
     */
    private List<String> earlyDayNum = new ArrayList<>();
    private LoopView selectHourLoopView, selectMinLoopView;
    private LoopView singleSelectLoopView;
    private View doubleSelectView, singleSelectView;
    private TimePickerView pickerView;
    /**
     * Working copy of the settings. Picker confirms change it and the confirm button sends it, so
     * edits stay on the phone until sent.
     */
    private MenstrualReminderBean menstrualReminderBean;

    @Override
    protected ActivityMenstrualSettingBinding getViewBinding() {
        return ActivityMenstrualSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleTv.setTitle(getString(R.string.menstrual_period_reminder));

        // The master switch only enables or dims the parameter area. Its state reaches the device
        // through bit index 7 of the type byte when the confirm button is pressed.
        mBinding.menstrualReminderCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                enableFun(isChecked);
            }
        });
        mBinding.lastMenstrualStartDateTv.setOnClickListener(this::onClick);
        mBinding.menstrualCycleTv.setOnClickListener(this::onClick);
        mBinding.menstrualDayNumTv.setOnClickListener(this::onClick);
        mBinding.expectedMenstrualAdvanceDaysTv.setOnClickListener(this::onClick);
        mBinding.expectedMenstrualRemindersTimeTv.setOnClickListener(this::onClick);
        mBinding.reminderExpectedOvulationAdvanceDaysTv.setOnClickListener(this::onClick);
        mBinding.reminderExpectedOvulationTimeTv.setOnClickListener(this::onClick);
        mBinding.btnConfirm.setOnClickListener(this::onClick);

        // The lists are appended to and never cleared, so this must run only once per activity
        // instance or the pickers would show duplicate entries.
        initDataSource();

        // Starts the parameter section disabled. setViewStates then applies the stored
        // master-switch state.
        enableFun(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(MenstrualSettingActivity.this);
    }

    /**
     * Registers before loading the states so the success event posted after a write reaches
     * receiveEvent. onDestroy unregisters.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        setViewStates();
    }

    private void initDataSource() {

        // 14 entries, "2" to "15". Picker positions map to values by index, so index 0 means 2
        // days.
        for (int i = 2; i <= 15; i++) {
            periodDayMunList.add(String.valueOf(i));
        }

        // 75 entries, "16" to "90". A stored cycle of 28 sits at index 12.
        for (int i = 16; i <= 90; i++) {
            periodCycleList.add(String.valueOf(i));
        }

        for (int i = 1; i <= 5; i++) {
            earlyDayNum.add(String.valueOf(i));
        }
    }


    /**
     * Every picker field makes itself unclickable before opening its dialog, so a second tap
     * cannot open another one. The dialog's confirm or cancel makes it clickable again.
     */
    private void onClick(View v) {
        if (v.equals(mBinding.lastMenstrualStartDateTv)) {//上次经期
            mBinding.lastMenstrualStartDateTv.setClickable(false);
            chooseLastDate();
        } else if (v.equals(mBinding.expectedMenstrualRemindersTimeTv)) { //经期提醒时间
            mBinding.expectedMenstrualRemindersTimeTv.setClickable(false);
            setTime(mBinding.expectedMenstrualRemindersTimeTv);
        } else if (v.equals(mBinding.reminderExpectedOvulationTimeTv)) { //排卵日提醒时间
            mBinding.reminderExpectedOvulationTimeTv.setClickable(false);
            setTime(mBinding.reminderExpectedOvulationTimeTv);
        } else if (v.equals(mBinding.menstrualCycleTv)) {//月经周期
            mBinding.menstrualCycleTv.setClickable(false);
            setDay(mBinding.menstrualCycleTv);
        } else if (v.equals(mBinding.menstrualDayNumTv)) {//经期天数
            mBinding.menstrualDayNumTv.setClickable(false);
            setDay(mBinding.menstrualDayNumTv);
        } else if (v.equals(mBinding.expectedMenstrualAdvanceDaysTv)) {//经期提前天数
            mBinding.expectedMenstrualAdvanceDaysTv.setClickable(false);
            setDay(mBinding.expectedMenstrualAdvanceDaysTv);
        } else if (v.equals(mBinding.reminderExpectedOvulationAdvanceDaysTv)) {//排卵日提前天数
            mBinding.reminderExpectedOvulationAdvanceDaysTv.setClickable(false);
            setDay(mBinding.reminderExpectedOvulationAdvanceDaysTv);
        } else if (v.equals(mBinding.btnConfirm)) {
            // Nothing is built or sent when isConnect reports no device. The not-connected string
            // is passed along with the check.
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }
            // The switches are packed into one byte: index 7 for the master switch, 1 for the
            // period reminder and 0 for the ovulation reminder. setViewStates reads the same
            // indices, so both places must change together.
            byte type = 0b00000000;
            if (mBinding.menstrualReminderCb.isChecked()) {
                type = ByteUtils.setBit(type, 7);
            } else {
                type = ByteUtils.unsetBit(type, 7);
            }

            if (mBinding.expectedMenstrualRemindersCb.isChecked()) {
                type = ByteUtils.setBit(type, 1);
            } else {
                type = ByteUtils.unsetBit(type, 1);
            }

            if (mBinding.reminderExpectedOvulationCb.isChecked()) {
                type = ByteUtils.setBit(type, 0);
            } else {
                type = ByteUtils.unsetBit(type, 0);
            }

            // Only the type is set here. Every other bean field already holds whatever the pickers
            // confirmed.
            menstrualReminderBean.setType(type);

            // The loading dialog is dismissed by receiveEvent on the success event, or by
            // onDestroy.
            LoadingDialogUtil.getInstance().showLoading(this);
            BleDataWriteUtils.getInstance().write(CommandUtils.menstrualCommand(menstrualReminderBean));
        }
    }

    /**
     * Rebuilds every view from KernelBleConfig's bean. Because the field is replaced, unsent
     * picker edits are discarded.
     */
    private void setViewStates() {
        menstrualReminderBean = KernelBleConfig.getInstance().getMenstrualReminderBean();
        // With no stored settings a new bean is used, so the screen shows that bean's initial
        // field values.
        if (menstrualReminderBean == null) {
            menstrualReminderBean = new MenstrualReminderBean();
        }

        // Reads the type byte with the same bit indices that the confirm button writes.
        int type = menstrualReminderBean.getType();
        mBinding.menstrualReminderCb.setChecked(ByteUtils.isBitIsOne((byte) type, 7));
        mBinding.expectedMenstrualRemindersCb.setChecked(ByteUtils.isBitIsOne((byte) type, 1));
        mBinding.reminderExpectedOvulationCb.setChecked(ByteUtils.isBitIsOne((byte) type, 0));

        // The bean stores the year as an offset from 2000 and the month as 1-based. The display
        // adds 2000 to the year and pads each part, so month 3 prints as "03".
        String menTime = StringUtils.format("%04d-%02d-%02d", (menstrualReminderBean.getYear() + 2000), menstrualReminderBean.getMonth(), menstrualReminderBean.getDay());
        mBinding.lastMenstrualStartDateTv.setText(menTime.trim());
        mBinding.menstrualCycleTv.setText(menstrualReminderBean.getCycle() + getString(R.string.unit_day));
        mBinding.menstrualDayNumTv.setText(menstrualReminderBean.getDayNum() + getString(R.string.unit_day));
        mBinding.expectedMenstrualAdvanceDaysTv.setText(menstrualReminderBean.getPeriodReminderEarlyDayNum() + getString(R.string.unit_day));
        mBinding.expectedMenstrualRemindersTimeTv.setText(StringUtils.format("%02d:%02d", menstrualReminderBean.getPeriodReminderHour(), menstrualReminderBean.getPeriodReminderMinute()));
        mBinding.reminderExpectedOvulationAdvanceDaysTv.setText(menstrualReminderBean.getOvulationEarlyDayNum() + getString(R.string.unit_day));
        mBinding.reminderExpectedOvulationTimeTv.setText(StringUtils.format("%02d:%02d", menstrualReminderBean.getOvulationReminderHour(), menstrualReminderBean.getOvulationReminderMinute()));

        // Applied directly because setChecked fires the listener only when the checked state
        // actually changes. If the stored state matches the current one, the listener would not
        // run.
        enableFun(ByteUtils.isBitIsOne((byte) type, 7));
    }

    /**
     * Toggles clickability of the whole parameter subtree and dims it to half opacity when
     * disabled.
     */
    private void enableFun(boolean enable) {
        disableClickEvents(mBinding.parameterLl, enable);
        mBinding.parameterLl.setAlpha(enable ? 1f : 0.5f);
    }

    /**
     * Walks the tree depth-first. Containers get setClickable and are recursed into, and leaves
     * get setClickable directly, so views with click listeners deep in the layout are covered too.
     */
    private void disableClickEvents(ViewGroup viewGroup, boolean enable) {
        viewGroup.setClickable(enable);

        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = viewGroup.getChildAt(i);

            if (childView instanceof ViewGroup) {
                disableClickEvents((ViewGroup) childView, enable);
            } else {
                childView.setClickable(enable);
            }
        }
    }

    //设置时间
    private void setTime(TextView textView) {
        // The dialog layout and both lists are rebuilt on each call, so the wheels always start
        // from the bean's current values.
        doubleSelectView = getLayoutInflater().inflate(R.layout.view_two_select_loop, null);

        // Labels "00" to "23", so a list index equals the hour it shows.
        hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hourList.add(StringUtils.format("%02d", i));
        }

        minuteList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minuteList.add(StringUtils.format("%02d", i));
        }

        //选择小时
        selectHourLoopView = doubleSelectView.findViewById(R.id.select_loop1);
        selectHourLoopView.setItems(hourList);
        selectHourLoopView.setInitPosition(0);
        selectHourLoopView.setDividerColor(0);

        //选择分钟
        selectMinLoopView = doubleSelectView.findViewById(R.id.select_loop2);
        selectMinLoopView.setItems(minuteList);
        selectMinLoopView.setInitPosition(0);
        selectMinLoopView.setDividerColor(0);

        // Chooses which pair of bean fields seeds the wheels. The same TextView comparison later
        // decides where the confirmed value is written.
        int selhour = 0;
        int selminu = 0;
        if (textView.equals(mBinding.expectedMenstrualRemindersTimeTv)) {
            selhour = menstrualReminderBean.getPeriodReminderHour();
            selminu = menstrualReminderBean.getPeriodReminderMinute();
        } else if (textView.equals(mBinding.reminderExpectedOvulationTimeTv)) {
            selhour = menstrualReminderBean.getOvulationReminderHour();
            selminu = menstrualReminderBean.getOvulationReminderMinute();
        }

        // The stored hour is formatted like the labels to find its index: hour 8 becomes "08" at
        // index 8. A value outside 0–23 makes indexOf return -1, which is passed to the wheel
        // unchanged.
        selectHourLoopView.setCurrentPosition(hourList.indexOf(StringUtils.format("%02d", selhour)));
        selectMinLoopView.setCurrentPosition(minuteList.indexOf(StringUtils.format("%02d", selminu)));

        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(doubleSelectView)
                    .setOnConfirmClickListener((dialog) -> {
                        // Both time fields are re-enabled because the same dialog code serves
                        // either one.
                        mBinding.reminderExpectedOvulationTimeTv.setClickable(true);
                        mBinding.expectedMenstrualRemindersTimeTv.setClickable(true);
                        int hourIndex = selectHourLoopView.getSelectedItem();
                        int minIndex = selectMinLoopView.getSelectedItem();

                        // The selected label is parsed back to an int, so "07" yields 7.
                        int hour = Integer.valueOf(hourList.get(hourIndex));
                        int minute = Integer.valueOf(minuteList.get(minIndex));
                        textView.setText(StringUtils.format("%02d:%02d", hour, minute));

                        //Sync Data
                        if (textView.equals(mBinding.expectedMenstrualRemindersTimeTv)) {
                            // The bean is updated only here. The device receives the value on the
                            // next confirm-button send.
                            menstrualReminderBean.setPeriodReminderHour(hour);
                            menstrualReminderBean.setPeriodReminderMinute(minute);
                        } else if (textView.equals(mBinding.reminderExpectedOvulationTimeTv)) {
                            menstrualReminderBean.setOvulationReminderHour(hour);
                            menstrualReminderBean.setOvulationReminderMinute(minute);
                        }

                    })
                    .setOnCancelClickListener((dialog -> {
                        mBinding.expectedMenstrualRemindersTimeTv.setClickable(true);
                        mBinding.reminderExpectedOvulationTimeTv.setClickable(true);
                    }))
                    .build()
                    .setTitle(getString(R.string.reminder_time));
            bottomDialog.show();
        }
    }

    /**
     * Opens a single-wheel picker. Its list, starting position, target bean field and title all
     * depend on which day field was tapped.
     */
    private void setDay(TextView textView) {
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);

        singleSelectLoopView = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoopView.setInitPosition(0);
        singleSelectLoopView.setDividerColor(0);
        singleSelectLoopView.setNotLoop();
        // Positions are found by the value's text, so a cycle of 30 opens at index 14 of the 16–90
        // list.
        if (textView.equals(mBinding.menstrualCycleTv)) {
            singleSelectLoopView.setItems(periodCycleList);
            singleSelectLoopView.setCurrentPosition(periodCycleList.indexOf(String.valueOf(menstrualReminderBean.getCycle())));
        } else if (textView.equals(mBinding.menstrualDayNumTv)) {
            singleSelectLoopView.setItems(periodDayMunList);
            singleSelectLoopView.setCurrentPosition(periodDayMunList.indexOf(String.valueOf(menstrualReminderBean.getDayNum())));
        } else if (textView.equals(mBinding.expectedMenstrualAdvanceDaysTv)) {
            singleSelectLoopView.setItems(earlyDayNum);
            singleSelectLoopView.setCurrentPosition(earlyDayNum.indexOf(String.valueOf(menstrualReminderBean.getPeriodReminderEarlyDayNum())));
        } else if (textView.equals(mBinding.reminderExpectedOvulationAdvanceDaysTv)) {
            singleSelectLoopView.setItems(earlyDayNum);
            singleSelectLoopView.setCurrentPosition(earlyDayNum.indexOf(String.valueOf(menstrualReminderBean.getOvulationEarlyDayNum())));
        }

        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(singleSelectView)
                    .setOnConfirmClickListener((dialog) -> {
                        // The index refers to whichever list was set on the wheel above, so each
                        // branch reads it back from that same list.
                        int index = singleSelectLoopView.getSelectedItem();

                        String day = "";
                        if (textView.equals(mBinding.menstrualCycleTv)) {
                            day = periodCycleList.get(index) + getString(R.string.unit_day);
                            menstrualReminderBean.setCycle(Integer.valueOf(periodCycleList.get(index)));
                        } else if (textView.equals(mBinding.menstrualDayNumTv)) {
                            day = periodDayMunList.get(index) + getString(R.string.unit_day);
                            menstrualReminderBean.setDayNum(Integer.valueOf(periodDayMunList.get(index)));
                        } else if (textView.equals(mBinding.expectedMenstrualAdvanceDaysTv)) {
                            day = earlyDayNum.get(index) + getString(R.string.unit_day);
                            menstrualReminderBean.setPeriodReminderEarlyDayNum(Integer.valueOf(earlyDayNum.get(index)));
                        } else if (textView.equals(mBinding.reminderExpectedOvulationAdvanceDaysTv)) {
                            day = earlyDayNum.get(index) + getString(R.string.unit_day);
                            menstrualReminderBean.setOvulationEarlyDayNum(Integer.valueOf(earlyDayNum.get(index)));
                        }

                        textView.setText(day);

                        // All four day fields are re-enabled because only the tapped one was made
                        // unclickable and the code does not track which one it was.
                        mBinding.reminderExpectedOvulationAdvanceDaysTv.setClickable(true);
                        mBinding.expectedMenstrualAdvanceDaysTv.setClickable(true);
                        mBinding.menstrualDayNumTv.setClickable(true);
                        mBinding.menstrualCycleTv.setClickable(true);
                    })
                    .setOnCancelClickListener((dialog) -> {
                        mBinding.reminderExpectedOvulationAdvanceDaysTv.setClickable(true);
                        mBinding.expectedMenstrualAdvanceDaysTv.setClickable(true);
                        mBinding.menstrualDayNumTv.setClickable(true);
                        mBinding.menstrualCycleTv.setClickable(true);
                    })
                    .build();

            // Both advance-day pickers share one title string.
            if (textView.equals(mBinding.menstrualCycleTv)) {
                bottomDialog.setTitle(getString(R.string.menstrual_cycle));
            } else if (textView.equals(mBinding.menstrualDayNumTv)) {
                bottomDialog.setTitle(getString(R.string.menstrual_days));
            } else if (textView.equals(mBinding.expectedMenstrualAdvanceDaysTv)) {
                bottomDialog.setTitle(getString(R.string.advance_days));
            } else if (textView.equals(mBinding.reminderExpectedOvulationAdvanceDaysTv)) {
                bottomDialog.setTitle(getString(R.string.advance_days));
            }
            bottomDialog.show();
        }
    }

    /**
     * Shows a year-month-day wheel limited to the fixed start set below through today. It opens at
     * the bean's stored start date.
     */
    private void chooseLastDate() {

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        int endYear = selectedDate.get(Calendar.YEAR);
        int endMonth = selectedDate.get(Calendar.MONTH);
        int endDay = selectedDate.get(Calendar.DAY_OF_MONTH);
        // Calendar months are 0-based, so 0 here is January.
        startDate.set(2023, 0, 1);
        endDate.set(endYear, endMonth, endDay);
        // Converts to a Calendar date by adding 2000 to the bean's year offset and shifting its
        // 1-based month down by one.
        selectedDate.set((menstrualReminderBean.getYear() + 2000), menstrualReminderBean.getMonth() - 1, menstrualReminderBean.getDay());

        pickerView = new TimePickerBuilder(this, AppType.GarvoRoFit, (date, v) -> {
                    mBinding.lastMenstrualStartDateTv.setClickable(true);
                    // The chosen Date is formatted as yyyy-MM-dd and split on "-" into numeric
                    // year, month and day.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String time = format.format(date);
                    String[] times = time.split("-");
                    int year = Integer.valueOf(times[0]);
                    int month = Integer.valueOf(times[1]);
                    int day = Integer.valueOf(times[2]);
                    // Stored back in the bean's encoding, year minus 2000 and a 1-based month,
                    // matching what setViewStates and the picker setup read.
                    menstrualReminderBean.setYear(year - 2000);
                    menstrualReminderBean.setMonth(month);
                    menstrualReminderBean.setDay(day);
                    mBinding.lastMenstrualStartDateTv.setText(String.format("%d-%02d-%02d", year, month, day));
                }).addOnCancelClickListener(v -> mBinding.lastMenstrualStartDateTv.setClickable(true))
                .setTitleText(getString(R.string.date))
                .setTitleSize(20)
                .setLineSpacingMultiplier(1.8f) //设置间距倍数,调整行间距
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.pickerview_cancel))//取消按钮文字
                .setSubmitText(getString(R.string.pickerview_submit))//确认按钮文字
                .setContentTextSize(30)//滚轮文字大小
                .setTitleBgColor(getColor(R.color.color_white))//标题背景颜色
                .setOutSideCancelable(false)
                .isCyclic(false)//循环滚动
                .setDividerType(WheelView.DividerType.NULL)//分割线的显示形式
                .setSubmitColor(getColor(R.color.color_white))//确定按钮文字颜色
                .setCancelColor(getColor(R.color.color_white))//取消按钮文字颜色
                .setDividerColor(ContextCompat.getColor(this, R.color.color_0D000000))//分割线颜色
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_333333))//选中项文字颜色
                .setDate(selectedDate)//设置选中项的时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(false)
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
        // Shown inside the activity's content view rather than as a dialog, as set by
        // setDecorView.
        pickerView.show();
    }

    /**
     * Runs on the main thread because it touches views and the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        // Any other string event is ignored.
        if (TextUtils.equals("event_menstrual_reminder", event)) {
            showToast(getString(R.string.set_success));
            LoadingDialogUtil.getInstance().dismiss();
            // Re-reads the bean from KernelBleConfig, so the screen reflects the stored settings
            // after the write.
            setViewStates();
        }
    }

    /**
     * Dismisses a loading dialog that may still be waiting for the event, unregisters from
     * EventBus and drops pending handler messages before the base teardown.
     */
    @Override
    protected void onDestroy() {
        LoadingDialogUtil.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
