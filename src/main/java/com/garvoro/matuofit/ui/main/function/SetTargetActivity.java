/*
 * Lets the user set four daily goals (consumption, exercise duration, stand and steps) with wheel
 * pickers in a bottom dialog, then stores them and sends them to a connected device. initData
 * loads the saved goals into the int fields and the on-screen texts. Each picker writes its choice
 * back into a text, and into its field for consumption, stand and steps. On confirm, saveTarget
 * reads stand, consumption and duration back from the texts and steps from its field. It then
 * persists all four, updates today's record through the view model, writes two BLE commands and
 * closes the screen.
 */
package com.garvoro.matuofit.ui.main.function;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.garvoro.base.CustomBaseActivity;
import com.garvoro.kernel.DefaultConstants;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.DeviceUtils;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivitySetTargetBinding;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.util.BasicDateUtils;
import com.garvoro.util.DateUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.StringUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomDialog;
import com.garvoro.view.looview.LoopView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Consumption is picked digit by digit on four wheels, duration as hour and minute, and stand and
 * steps from fixed lists, all sharing one bottomDialog slot.
 */
public class SetTargetActivity extends CustomBaseActivity<ActivitySetTargetBinding> {

    /**
     * Holds the goal shown in tvConsumptionTarget. The consumption picker only produces multiples
     * of ten, since its ones wheel holds just "0".
     */
    private int consumptionTarget = 0;
    /**
     * Loaded in initData as a minute count. The duration picker never updates it; the chosen value
     * lives only in the text as "HH:MM".
     */
    private int durationTarget = 0;
    private int standTarget = 0;
    private int stepTarget = 0;
    /**
     * Shared by all four pickers. A new dialog is built only when this one is null or no longer
     * showing.
     */
    private BottomDialog bottomDialog;
    /**
     * Replaced with a fresh inflated layout on every consumption, stand or step picker opening.
     */
    private View singleSelectView;
    private View doubleSelectView;
    private LoopView singleSelectLoop;
    private SqDataViewModel mSqDataViewModel;

    @Override
    protected ActivitySetTargetBinding getViewBinding() {
        return ActivitySetTargetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The factory-built view model is used only in saveTarget to update today's goal record.
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        mBinding.clConsumptionTarget.setOnClickListener(this::onClick);
        mBinding.tvSportDurationTarget.setOnClickListener(this::onClick);
        mBinding.clStandTarget.setOnClickListener(this::onClick);
        mBinding.clStepTarget.setOnClickListener(this::onClick);
        mBinding.btnConfirm.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        // The casts assume SpUtils returns the stored or default value as an Integer for these
        // keys.
        consumptionTarget = (int) SpUtils.getInstance().getData("key_user_consumption_target", DefaultConstants.defaultConsumption);
        durationTarget = (int) SpUtils.getInstance().getData("key_user_exercise_target", DefaultConstants.defaultExerciseDuration);
        standTarget = (int) SpUtils.getInstance().getData("key_user_standing_target", DefaultConstants.defaultStand);
        stepTarget = (int) SpUtils.getInstance().getData("key_user_step_target", DefaultConstants.defaultStepTarget);

        mBinding.tvConsumptionTarget.setText(String.valueOf(consumptionTarget));
        // The duration picker and saveTarget later split this text on ":" and parse both parts as
        // integers. The formatter's output must therefore stay in that two-number form.
        mBinding.tvSportDurationTarget.setText(AppUtils.formatHourMinute2(durationTarget));
        mBinding.tvStandTarget.setText(String.valueOf(standTarget));
        mBinding.tvStepTarget.setText(String.valueOf(stepTarget));
    }

    private void onClick(View v) {
        // Clicks for which Utils.getClickShake returns true are dropped before any picker opens.
        if (Utils.getClickShake(v)) {
            return;
        }
        // Views are matched by identity against the bound views. The duration picker is keyed on
        // the text view itself, not a container.
        if (mBinding.clConsumptionTarget.equals(v)) {
            showConsumptionPicker();
        } else if (mBinding.tvSportDurationTarget.equals(v)) {
            showDurationPicker();
        } else if (mBinding.clStandTarget.equals(v)) {
            showStandPicker();
        } else if (mBinding.clStepTarget.equals(v)) {
            showStepTargetPicker();
        } else if (mBinding.btnConfirm.equals(v)) {
            // When isConnect returns false, nothing is saved and the screen stays open. The goals
            // picked so far remain only in the fields and texts.
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }
            saveTarget();
        }
    }

    /**
     * Working digits of the consumption picker, shared between the wheel listeners and
     * setTenthsPosition. The confirm handler reads the wheels' selected indices instead of these
     * fields.
     */
    private int thousandths = 0;
    private int hundredths = 0;
    private int tenths = 0;

    // When thousands and hundreds are both zero, the tens wheel starts at 1 so the target can't be 0
    private void setTenthsPosition(LoopView tenth) {
        List<String> tenthsList;
        // Re-run whenever the thousands or hundreds wheel moves, so the tens list switches between
        // its two variants as the higher digits become zero or non-zero.
        if (thousandths == 0 && hundredths == 0) {
            if (tenths == 0) {
                tenths = 1;
            }
            tenthsList = BasicDateUtils.getInstance().getConsumption(1);
        } else {
            tenthsList = BasicDateUtils.getInstance().getConsumption(0);
        }
        tenth.setItems(tenthsList);
        // Keeps the previously chosen tens digit selected after the list is swapped, by looking up
        // its string rather than reusing the old index.
        tenth.setCurrentPosition(tenthsList.indexOf(String.valueOf(tenths)));
        // Stores the list's item value rather than the index, because in the offset list an index
        // and its digit differ by one.
        tenth.setListener(index -> tenths = Integer.parseInt(tenthsList.get(index)));
    }

    private void showConsumptionPicker() {
        // The row stays unclickable until the dialog's confirm or cancel handler re-enables it.
        mBinding.clConsumptionTarget.setClickable(false);
        List<String> numericalList = BasicDateUtils.getInstance().getConsumption(0);
        List<String> decadesList = BasicDateUtils.getInstance().getConsumption(0);
        // The ones wheel has a single "0" item, so the ones digit is fixed at zero.
        List<String> tenthsList = new ArrayList<>(Arrays.asList("0"));

        // Splits the goal into digits, for example 1350 gives 1, 3 and 5. The ones digit of a
        // value such as 1234 is discarded here.
        thousandths = consumptionTarget / 1000;
        hundredths = (consumptionTarget % 1000) / 100;
        tenths = (consumptionTarget % 100) / 10;
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop_consume, null);

        LoopView numerical = singleSelectView.findViewById(R.id.single_select_loop_thousand);
        LoopView decades = singleSelectView.findViewById(R.id.single_select_loop_hundred);
        LoopView tenth = singleSelectView.findViewById(R.id.single_select_loop_ten);
        LoopView individual = singleSelectView.findViewById(R.id.single_select_loop_individual);

        numerical.setDividerColor(Color.TRANSPARENT);
        numerical.setNotLoop();
        numerical.setItems(numericalList);
        numerical.setInitPosition(0);
        // The position is the digit itself, so the thousands list is expected to start at "0" with
        // one item per digit.
        numerical.setCurrentPosition(thousandths);
        numerical.setListener(index -> {
            thousandths = index;
            // Moving a higher digit can make both higher digits zero or non-zero, which changes
            // the allowed tens values.
            setTenthsPosition(tenth);
        });

        decades.setDividerColor(Color.TRANSPARENT);
        decades.setNotLoop();
        decades.setItems(decadesList);
        decades.setInitPosition(0);
        decades.setCurrentPosition(hundredths);
        decades.setListener(index -> {
            hundredths = index;
            setTenthsPosition(tenth);
        });

        tenth.setDividerColor(Color.TRANSPARENT);
        tenth.setNotLoop();
        tenth.setInitPosition(0);
        // Called instead of setItems so the tens wheel starts with the list variant matching the
        // loaded thousands and hundreds digits.
        setTenthsPosition(tenth);

        individual.setDividerColor(Color.TRANSPARENT);
        individual.setNotLoop();
        individual.setItems(tenthsList);
        individual.setInitPosition(0);
        individual.setCurrentPosition(0);

        // When a dialog is already showing, no new one is built and the row stays unclickable.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(singleSelectView)
                    .setOnConfirmClickListener(dialog -> {
                        // These locals shadow the fields of the same names. The value comes from
                        // each wheel's selected index, not from the listener-updated fields.
                        int thousandths = numerical.getSelectedItem();
                        int hundreds = decades.getSelectedItem();
                        int tenths = tenth.getSelectedItem();
                        int tenths_num;
                        // With both higher digits zero, the tens wheel holds the list that starts
                        // at 1. Index 0 therefore means digit 1, so 0, 0 and index 0 give 10
                        // rather than 0.
                        if (thousandths == 0 && hundreds == 0) {
                            tenths_num = tenths + 1;
                        } else {
                            tenths_num = tenth.getSelectedItem();
                        }
                        // For example, wheels at 2, 5 and index 4 with non-zero higher digits give
                        // 2000 + 500 + 40 = 2540.
                        consumptionTarget = thousandths * 1000 + hundreds * 100 + tenths_num * 10;
                        mBinding.tvConsumptionTarget.setText(String.valueOf(consumptionTarget));
                        mBinding.clConsumptionTarget.setClickable(true);
                    })
                    .setOnCancelClickListener(dialog -> {
                        mBinding.clConsumptionTarget.setClickable(true);
                    })
                    .build();
            bottomDialog.setTitle(getString(R.string.consumption));//设置标题
            bottomDialog.show();
        }
    }

    // Minutes in steps of 5: 05..55 for hour 0, otherwise 00..30
    private List<String> getItem(int hour) {
        // With the bounds below, hour 0 gives 05 to 55 and hour 1 gives 00 to 30. The longest
        // pickable duration is 01:30 and the shortest is 00:05.
        List<String> list = new ArrayList<>();
        int k;
        int k2;
        if (hour == 0) {
            k = 1;
            k2 = 11;
        } else {

            k = 0;
            k2 = 6;
        }
        for (int i = k; i <= k2; i++) {
            list.add(StringUtils.format("%02d", i * 5));
        }
        return list;
    }

    private void showDurationPicker() {
        mBinding.tvSportDurationTarget.setClickable(false);
        int minutes;
        // Reads the current goal back from the displayed "HH:MM" text rather than from
        // durationTarget. A confirmed choice is therefore reused the next time the picker opens.
        String[] hours = mBinding.tvSportDurationTarget.getText().toString().split(":");
        // A one-element array so the hour listener lambda can update the last hour it saw.
        int[] hour = new int[1];
        hour[0] = Integer.parseInt(hours[0]);
        minutes = Integer.parseInt(hours[1]);
        doubleSelectView = getLayoutInflater().inflate(R.layout.view_two_select_loop, null);
        List<String> hourList = new ArrayList<>();
        // Built for the starting hour, then changed in place by the hour listener. The confirm
        // handler, which holds this same list, therefore reads the current minute options.
        List<String> minuteList = getItem(hour[0]);
        // Only hours 00 and 01 are offered.
        for (int i = 0; i < 2; i++) {
            hourList.add(StringUtils.format("%02d", i));
        }
        LoopView loopView1 = doubleSelectView.findViewById(R.id.select_loop1);
        loopView1.setItems(hourList);
        loopView1.setDividerColor(Color.TRANSPARENT);
        loopView1.setInitPosition(0);
        loopView1.setNotLoop();
        LoopView loopView2 = doubleSelectView.findViewById(R.id.select_loop2);
        loopView2.setItems(minuteList);
        loopView2.setDividerColor(Color.TRANSPARENT);
        loopView2.setInitPosition(0);
        loopView2.setNotLoop();
        // Positions are found by formatted string, so a stored minute value that is not a multiple
        // of five has no matching entry.
        loopView1.setCurrentPosition(hourList.indexOf(StringUtils.format("%02d", hour[0])));
        loopView2.setCurrentPosition(minuteList.indexOf(StringUtils.format("%02d", minutes)));
        // Rebuilds and resets the minute wheel only when the hour actually changes, since the two
        // hours offer different minute ranges.
        loopView1.setListener(index -> {
            if (hour[0] != index) {
                minuteList.clear();
                minuteList.addAll(getItem(index));
                loopView2.setItems(minuteList);
                loopView2.setInitPosition(0);
                loopView2.setCurrentPosition(0);
                hour[0] = index;
            }
        });
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(doubleSelectView)
                    .setOnConfirmClickListener(dialog -> {
                        mBinding.tvSportDurationTarget.setClickable(true);
                        int currentPosition1 = loopView1.getSelectedItem();
                        int currentPosition2 = loopView2.getSelectedItem();
                        // Converts indices back through both lists. For example, hour index 1 and
                        // minute index 3 give "01" and "15", shown as 01:15.
                        int hour1 = Integer.valueOf(hourList.get(currentPosition1));
                        int minute = Integer.valueOf(minuteList.get(currentPosition2));
                        String text = StringUtils.format("%02d:%02d", hour1, minute);
                        // Only the text changes here. saveTarget converts it to minutes when the
                        // goal is stored.
                        mBinding.tvSportDurationTarget.setText(text);
                    })
                    .setOnCancelClickListener(dialog -> {
                        mBinding.tvSportDurationTarget.setClickable(true);
                    })
                    .build();
            bottomDialog.setTitle(getString(R.string.sport_duration));//设置标题
            bottomDialog.show();
        }
    }

    private void showStandPicker() {
        mBinding.clStandTarget.setClickable(false);
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        // A string list for display and a parallel Integer list. indexOf on the Integer list
        // matches the boxed standTarget by value, which the string list would not.
        List<String> itemList1 = new ArrayList<>();
        List<Integer> itemList2 = new ArrayList<>();
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        for (int stand = 6; stand <= 16; stand++) {
            itemList1.add(String.valueOf(stand));
        }
        for (int stand = 6; stand <= 16; stand++) {
            itemList2.add(stand);
        }
        singleSelectLoop.setDividerColor(Color.TRANSPARENT);
        singleSelectLoop.setNotLoop();
        singleSelectLoop.setItems(itemList1);
        singleSelectLoop.setInitPosition(0);
        // A saved stand value outside 6 to 16 has no match in the list.
        singleSelectLoop.setCurrentPosition(itemList2.indexOf(standTarget));
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(singleSelectView)
                    .setOnConfirmClickListener(dialog -> {
                        mBinding.clStandTarget.setClickable(true);
                        int currentPosition = singleSelectLoop.getSelectedItem();
                        // The selected index maps straight to the same position in the parallel
                        // Integer list.
                        standTarget = itemList2.get(currentPosition);
                        mBinding.tvStandTarget.setText(String.valueOf(standTarget));
                    })
                    .setOnCancelClickListener(dialog -> {
                        mBinding.clStandTarget.setClickable(true);
                    })
                    .setTitle(getString(R.string.stand))
                    .build();
            bottomDialog.show();
        }
    }

    private void showStepTargetPicker() {
        mBinding.clStepTarget.setClickable(false);
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        List<String> itemList1 = new ArrayList<>();
        List<Integer> itemList2 = new ArrayList<>();
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        // Offers 1000 to 30000 steps in steps of 1000.
        for (int stand = 1; stand <= 30; stand++) {
            itemList1.add(String.valueOf(stand * 1000));
        }
        for (int stand = 1; stand <= 30; stand++) {
            itemList2.add(stand * 1000);
        }
        singleSelectLoop.setDividerColor(Color.TRANSPARENT);
        singleSelectLoop.setNotLoop();
        singleSelectLoop.setItems(itemList1);
        singleSelectLoop.setInitPosition(0);
        // A saved step goal that is not one of these thousands has no match in the list.
        singleSelectLoop.setCurrentPosition(itemList2.indexOf(stepTarget));
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(singleSelectView)
                    .setOnConfirmClickListener(dialog -> {
                        mBinding.clStepTarget.setClickable(true);
                        int currentPosition = singleSelectLoop.getSelectedItem();
                        stepTarget = itemList2.get(currentPosition);
                        mBinding.tvStepTarget.setText(String.valueOf(stepTarget));
                    })
                    .setOnCancelClickListener(dialog -> {
                        mBinding.clStepTarget.setClickable(true);
                    })
                    .setTitle(getString(R.string.step_number))
                    .build();
            bottomDialog.show();
        }
    }

    private void saveTarget() {
        // Reads the saved user profile, whose fields are re-sent with the new step goal.
        UserInfoBean userInfo = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        int agreementVersion = DeviceUtils.getAgreementVersion();
        // The step goal reaches the device inside the user-info command along with the profile
        // fields and the protocol version from DeviceUtils.
        BleDataWriteUtils.getInstance().write(CommandUtils.userInfoCommand(agreementVersion, userInfo.getNickName(), userInfo.getGender(), userInfo.getAge(), (int) userInfo.getHeight(), userInfo.getWeight(), stepTarget, userInfo.getBirthdayYear(), userInfo.getBirthdayMonth(), userInfo.getBirthdayDay()));

        // The stand text is parsed after any hour-unit string is removed, so the displayed text
        // must otherwise be a plain integer.
        int standTarget = Integer.parseInt(mBinding.tvStandTarget.getText().toString().replace(getString(R.string.hour_unit), ""));
        SpUtils.getInstance().saveData("key_user_standing_target", standTarget);
        int consumptionTarget = Integer.parseInt(mBinding.tvConsumptionTarget.getText().toString());
        SpUtils.getInstance().saveData("key_user_consumption_target", consumptionTarget);

        // For example, "01:15" splits into 1 and 15 and is saved below as 1 * 60 + 15 = 75
        // minutes.
        String[] hours = mBinding.tvSportDurationTarget.getText().toString().split(":");
        int durationTarget = Integer.parseInt(hours[0]);
        int minutes = Integer.parseInt(hours[1]);
        SpUtils.getInstance().saveData("key_user_step_target", stepTarget);
        // Stored in minutes, the same unit initData passes to formatHourMinute2.
        SpUtils.getInstance().saveData("key_user_exercise_target", durationTarget * 60 + minutes);
        // The distance goal is not edited on this screen. It is read with a fallback of 15 and
        // passed along unchanged.
        int distanceTarget = (int) SpUtils.getInstance().getData("key_user_distance_target", 15);

        // All four goals are read back from storage after saving, so the record and the device
        // receive exactly what was persisted.
        int newC = (int) SpUtils.getInstance().getData("key_user_consumption_target", DefaultConstants.defaultConsumption);
        int newE = (int) SpUtils.getInstance().getData("key_user_exercise_target", DefaultConstants.defaultExerciseDuration);
        int newS = (int) SpUtils.getInstance().getData("key_user_standing_target", DefaultConstants.defaultStand);
        int newSt = (int) SpUtils.getInstance().getData("key_user_step_target", DefaultConstants.defaultStepTarget);
        String dateNow = DateUtils.YYYY_MM_DD_DATA.format(System.currentTimeMillis());
        // Updates the goals of today's record, identified by the date formatted with
        // YYYY_MM_DD_DATA, along with the unchanged distance goal.
        mSqDataViewModel.getDeviceInfoViewModel().updateByDateTarget(newSt, distanceTarget, newC, newE, newS, dateNow, 1);
        // The remaining goals go to the device in a separate sync command. Steps were already sent
        // in the user-info command above.
        BleDataWriteUtils.getInstance().write(CommandUtils.syncTarget(distanceTarget, newC, newE, newS));
        // The screen closes right after both writes are handed to BleDataWriteUtils.
        finish();
    }

}
