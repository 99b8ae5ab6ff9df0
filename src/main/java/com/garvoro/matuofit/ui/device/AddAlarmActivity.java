/*
 * Creates a new alarm or edits a saved one, then sends the whole alarm list to the connected
 * device over BLE. initView takes an optional index from the intent, loads that alarm from the
 * KernelBleConfig list into alarmBean, and shows its repeat days, remind-later flag, reminder
 * mode, ringtone and time. Bottom dialogs write the reminder mode and ringtone straight into
 * alarmBean. Checked-change listeners keep the seven weekday boxes in step with the workday and
 * weekend boxes. On confirm, the time and repeat bits are read back from the views and the list is
 * appended to or updated at the index before the alarm command is written.
 */
package com.garvoro.matuofit.ui.device;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.AlarmBean;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.DeviceUtils;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityAddAlarmBinding;
import com.garvoro.util.BasicDateUtils;
import com.garvoro.util.ByteUtils;
import com.garvoro.util.DateUtils;
import com.garvoro.view.dialog.BottomDialog;
import com.garvoro.view.looview.LoopView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAlarmActivity extends BaseActivity<ActivityAddAlarmBinding> {

    private View singleSelectView;
    private LoopView singleSelectLoop;
    private List<String> reminderModeList;
    private List<String> ringtoneIndexList;
    private BottomDialog bottomDialog;
    /**
     * -1 means a new alarm is being added; any other value is the position in the KernelBleConfig
     * alarm list being edited.
     */
    private int selectIndex = -1;
    private OnCheckBoxClickListener onCheckBoxClickListener;
    /**
     * Set on the first accepted confirm tap so that a repeated tap cannot store or send the alarm
     * twice.
     */
    private boolean addAlarm = false;

    /**
     * Used as is when adding; replaced by the saved list entry when editing.
     */
    private AlarmBean alarmBean = new AlarmBean();

    @Override
    protected ActivityAddAlarmBinding getViewBinding() {
        return ActivityAddAlarmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        addAlarm = false;
        mBinding.titleTv.setTitle(getString(R.string.alarm_set));

        reminderModeList = Arrays.asList(getString(R.string.ring), getString(R.string.vibrate),
                getString(R.string.ring_vibrate));
        ringtoneIndexList = Arrays.asList(getString(R.string.ring1), getString(R.string.ring2),
                getString(R.string.ring3));

        mBinding.reminderModeRl.setOnClickListener(this::onClick);
        mBinding.ringtoneIndexRl.setOnClickListener(this::onClick);
        mBinding.btnConfirm.setOnClickListener(this::onClick);
        mBinding.workDayCb.setOnClickListener(this::onClick);
        mBinding.workDayOffCb.setOnClickListener(this::onClick);

        selectIndex = getIntent().getIntExtra("default_extra", -1);
        // Only an index within the current list size loads a saved alarm; otherwise the fresh
        // bean's values are shown.
        if (selectIndex != -1) {
            if (selectIndex < KernelBleConfig.getInstance().getAlarmList().size()) {
                alarmBean = KernelBleConfig.getInstance().getAlarmList().get(selectIndex);
            }
        }
        // Bit 0 is Monday through bit 6 Sunday; the byte cast keeps the low eight bits. Example:
        // repeat 31 (binary 0011111) checks Monday to Friday and leaves Saturday and Sunday clear.
        int repeat = alarmBean.getRepeat();
        mBinding.weekMonCb.setChecked(ByteUtils.isBitIsOne((byte) repeat, 0));
        mBinding.weekTuesCb.setChecked(ByteUtils.isBitIsOne((byte) repeat, 1));
        mBinding.weekWedCb.setChecked(ByteUtils.isBitIsOne((byte) repeat, 2));
        mBinding.weekThursCb.setChecked(ByteUtils.isBitIsOne((byte) repeat, 3));
        mBinding.weekFriCb.setChecked(ByteUtils.isBitIsOne((byte) repeat, 4));
        mBinding.weekSatCb.setChecked(ByteUtils.isBitIsOne((byte) repeat, 5));
        mBinding.weekSunCb.setChecked(ByteUtils.isBitIsOne((byte) repeat, 6));

        //稍后提醒闹钟
        if (DeviceUtils.getAgreementVersion() >= 1){
            // A stored 1 means remind later is on; any other value shows it as off.
            mBinding.remindLaterCb.setChecked(alarmBean.getRemindLater() == 1);
            mBinding.remindLaterRl.setVisibility(View.VISIBLE);
        }

        // remindType and ringType index the three-entry lists, so they must be 0, 1 or 2.
        mBinding.reminderModeTv.setText(reminderModeList.get(alarmBean.getRemindType()));
        mBinding.ringtoneIndexTv.setText(ringtoneIndexList.get(alarmBean.getRingType()));

        // The group boxes are derived here, before any checked-change listener is attached, so
        // setting them does not push changes back onto the weekday boxes.
        isWorkDay();
        isNoWorkDay();
        initTime();
        initOnCheckedChangeListener();

        // Only a change to checked is acted on. isWorkDay unchecks this box whenever one weekday
        // is cleared, and reacting to that would clear the other four days. User unchecking is
        // handled in onClick instead.
        mBinding.workDayCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b){
                    return;
                }
                setWorkDayChecked(true);
            }
        });

        // The weekend box follows the same rule: checking it sets Saturday and Sunday, and
        // programmatic unchecking is ignored.
        mBinding.workDayOffCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b){
                    return;
                }
                setNoWorkDayChecked(true);
            }
        });
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Click handler shared by the two option rows, the confirm button and the two group boxes,
     * told apart by view identity.
     */
    private void onClick(View v) {
        if (v.equals(mBinding.reminderModeRl)) {
            // The row stays unclickable until the dialog's confirm or cancel re-enables it, which
            // stops a second dialog from stacking.
            mBinding.reminderModeRl.setClickable(false);
            showReminderDialog();
            return;
        }

        if (v.equals(mBinding.ringtoneIndexRl)) {
            mBinding.ringtoneIndexRl.setClickable(false);
            showRingTypeDialog();
            return;
        }

        if (v.equals(mBinding.btnConfirm)) {
            // Nothing is stored or sent while isConnect reports no connection.
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }
            if (addAlarm) {
                return;
            }
            addAlarm = true;
            mBinding.btnConfirm.setEnabled(false);
            mBinding.btnConfirm.setClickable(false);
            // At most five alarms when adding; editing is still allowed at the limit. Reaching it
            // closes the screen without RESULT_OK.
            if (getAlarms().size() >= 5 && selectIndex == -1) {
                showToast(getString(R.string.alarm_num_upper_limit_msg));
                finish();
                return;
            }
            // The selected wheel position is stored as the hour or minute value, matching
            // initTime, which places the wheels by value.
            int hour = mBinding.selectLoop1.getSelectedItem();
            int minute = mBinding.selectLoop2.getSelectedItem();
            alarmBean.setHour(hour);
            alarmBean.setMin(minute);

            // Bits 0–6 are each set or cleared below and bit 7 is never touched, so the starting 1
            // does not affect the result. Example: Monday, Wednesday and Sunday checked give bits
            // 0, 2 and 6, which is 1 + 4 + 64 = 69.
            byte periods = (byte) 1;

            periods = mBinding.weekMonCb.isChecked() ? ByteUtils.setBit(periods, 0) : ByteUtils.unsetBit(periods, 0);

            periods = mBinding.weekTuesCb.isChecked() ? ByteUtils.setBit(periods, 1) : ByteUtils.unsetBit(periods, 1);

            periods = mBinding.weekWedCb.isChecked() ? ByteUtils.setBit(periods, 2) : ByteUtils.unsetBit(periods, 2);

            periods = mBinding.weekThursCb.isChecked() ? ByteUtils.setBit(periods, 3) : ByteUtils.unsetBit(periods, 3);

            periods = mBinding.weekFriCb.isChecked() ? ByteUtils.setBit(periods, 4) : ByteUtils.unsetBit(periods, 4);

            periods = mBinding.weekSatCb.isChecked() ? ByteUtils.setBit(periods, 5) : ByteUtils.unsetBit(periods, 5);

            periods = mBinding.weekSunCb.isChecked() ? ByteUtils.setBit(periods, 6) : ByteUtils.unsetBit(periods, 6);

            alarmBean.setHour(hour);
            alarmBean.setMin(minute);
            alarmBean.setRepeat(periods);
            //稍后提醒闹钟
            if (DeviceUtils.getAgreementVersion() >= 1){
                if (mBinding.remindLaterCb.isChecked()){
                    alarmBean.setRemindLater(1);
                }else {
                    alarmBean.setRemindLater(0);
                }
            }

            // A new alarm is appended. An edit replaces the entry at selectIndex and stores the
            // list back.
            if (selectIndex == -1) {
                KernelBleConfig.getInstance().addAlarmList(alarmBean);
            } else {
                List<AlarmBean> list = KernelBleConfig.getInstance().getAlarmList();
                list.set(selectIndex, alarmBean);
                KernelBleConfig.getInstance().setAlarmList(list);
            }
            // The command is built after the shared list is updated, so the device receives the
            // list including this change. RESULT_OK tells the caller the list changed.
            BleDataWriteUtils.getInstance().write(CommandUtils.alarmCommand());
            setResult(RESULT_OK);
            finish();
            return;
        }
        // The click listener sees the state after the toggle, so an unchecked group box here means
        // the user just cleared it, and its days are cleared too.
        if (v.equals(mBinding.workDayCb) && !mBinding.workDayCb.isChecked()) {
            setWorkDayChecked(false);
        }
        if (v.equals(mBinding.workDayOffCb) && !mBinding.workDayOffCb.isChecked()) {
            setNoWorkDayChecked(false);
        }
    }

    private List<AlarmBean> getAlarms() {
        return KernelBleConfig.getInstance().getAlarmList();
    }

    private void initOnCheckedChangeListener() {
        // One shared listener re-derives both group boxes whenever any weekday box changes.
        onCheckBoxClickListener = new OnCheckBoxClickListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AddAlarmActivity.this.isWorkDay();
                AddAlarmActivity.this.isNoWorkDay();
            }
        };

        // The listener field is assigned above before any weekday box is wired, so a checked
        // change never reaches a null listener.
        setOnCheckBoxClick(mBinding.weekMonCb);
        setOnCheckBoxClick(mBinding.weekTuesCb);
        setOnCheckBoxClick(mBinding.weekWedCb);
        setOnCheckBoxClick(mBinding.weekThursCb);
        setOnCheckBoxClick(mBinding.weekFriCb);
        setOnCheckBoxClick(mBinding.weekSatCb);
        setOnCheckBoxClick(mBinding.weekSunCb);
    }

    private void setOnCheckBoxClick(CheckBox checkBox) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AddAlarmActivity.this.onCheckBoxClickListener.onCheckedChanged(compoundButton, b);

            }
        });
    }

    public interface OnCheckBoxClickListener extends CompoundButton.OnCheckedChangeListener {
        @Override
        void onCheckedChanged(CompoundButton compoundButton, boolean b);
    }

    private void isWorkDay() {
        // Checked only when all five weekdays are checked. Setting it to false reaches the workday
        // listener, which ignores false.
        boolean isCheck = mBinding.weekMonCb.isChecked()
                && mBinding.weekTuesCb.isChecked()
                && mBinding.weekWedCb.isChecked()
                && mBinding.weekThursCb.isChecked()
                && mBinding.weekFriCb.isChecked();
        mBinding.workDayCb.setChecked(isCheck);
    }

    private void isNoWorkDay() {
        // Checked only when both Saturday and Sunday are checked.
        boolean isCheck = mBinding.weekSatCb.isChecked()
                && mBinding.weekSunCb.isChecked();
        mBinding.workDayOffCb.setChecked(isCheck);
    }

    private void setWorkDayChecked(boolean check) {
        // Each setChecked fires that weekday's listener, which re-derives the group boxes. Setting
        // all five to true leaves workDayCb checked, so there is no loop.
        mBinding.weekMonCb.setChecked(check);
        mBinding.weekTuesCb.setChecked(check);
        mBinding.weekWedCb.setChecked(check);
        mBinding.weekThursCb.setChecked(check);
        mBinding.weekFriCb.setChecked(check);
    }

    private void setNoWorkDayChecked(boolean check) {
        mBinding.weekSatCb.setChecked(check);
        mBinding.weekSunCb.setChecked(check);
    }

    private void initTime() {
        List<String> listHour = BasicDateUtils.getInstance().getHour();
        List<String> listMinute = BasicDateUtils.getInstance().getMinute();

        int hour = DateUtils.getHour();
        int minute = DateUtils.getMinute();

        // When editing, the wheels open at the saved hour and minute; for a new alarm they open at
        // the current time. A divider colour of 0 is a fully transparent ARGB value.
        mBinding.selectLoop1.setItems(listHour);
        mBinding.selectLoop1.setInitPosition(0);
        if (selectIndex != -1) {
            mBinding.selectLoop1.setCurrentPosition(alarmBean.getHour());
        } else {
            mBinding.selectLoop1.setCurrentPosition(hour);
        }
        mBinding.selectLoop1.setDividerColor(0);

        mBinding.selectLoop2.setItems(listMinute);
        mBinding.selectLoop2.setInitPosition(0);
        if (selectIndex != -1) {
            mBinding.selectLoop2.setCurrentPosition(alarmBean.getMin());
        } else {
            mBinding.selectLoop2.setCurrentPosition(minute);
        }
        mBinding.selectLoop2.setDividerColor(0);
    }

    private void showReminderDialog() {
        // A fresh view and wheel are inflated on each call. The confirm lambda reads
        // singleSelectLoop at click time, so it sees the wheel from the latest inflation.
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoop.setItems(reminderModeList);
        singleSelectLoop.setCurrentPosition(alarmBean.getRemindType());
        singleSelectLoop.setDividerColor(Color.TRANSPARENT);
        singleSelectLoop.setNotLoop();

        // A new dialog is only built when none is showing, which keeps one dialog on screen at a
        // time.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(singleSelectView)
                    .setOnConfirmClickListener(bottomDialog -> {
                        mBinding.reminderModeRl.setClickable(true);
                        // The chosen position is both the list index for the label and the
                        // remindType value stored in the bean.
                        int index = singleSelectLoop.getSelectedItem();
                        String remindMode = reminderModeList.get(index);
                        mBinding.reminderModeTv.setText(remindMode);
                        alarmBean.setRemindType(index);
                    })
                    .setOnCancelClickListener(bottomDialog -> mBinding.reminderModeRl.setClickable(true))
                    .build();
            bottomDialog.setTitle(getString(R.string.reminder_mode));
            bottomDialog.show();
        }
    }

    private void showRingTypeDialog() {
        // Works like showReminderDialog but edits ringType, and reuses the same view, wheel and
        // dialog fields.
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoop.setItems(ringtoneIndexList);
        singleSelectLoop.setCurrentPosition(alarmBean.getRingType());
        singleSelectLoop.setDividerColor(Color.TRANSPARENT);
        singleSelectLoop.setNotLoop();
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(singleSelectView)
                    .setOnConfirmClickListener(bottomDialog -> {
                        mBinding.ringtoneIndexRl.setClickable(true);
                        int index = singleSelectLoop.getSelectedItem();
                        String remindMode = ringtoneIndexList.get(index);
                        mBinding.ringtoneIndexTv.setText(remindMode);
                        // The selected position becomes the ring type sent with the alarm command.
                        alarmBean.setRingType(index);
                    })
                    .setOnCancelClickListener(bottomDialog -> mBinding.ringtoneIndexRl.setClickable(true))
                    .build();
            bottomDialog.setTitle(getString(R.string.ringtone_index));
            bottomDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy to balance the register in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(List<AlarmBean> list) {

    }
}
