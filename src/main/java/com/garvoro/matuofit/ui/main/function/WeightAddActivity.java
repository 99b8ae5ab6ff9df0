/*
 * Records one weight reading at a date and time the user picks. initData sets up the view model,
 * the user info from shared preferences (or a default), the unit converter, and the ruler's range
 * and start value. The start value comes from the last stored reading or else the profile weight.
 * initView shows the current date and time and wires the two pickers, the ruler and the confirm
 * button. The tvDate, tvTime and tvWeight texts are the shared state: the pickers read and write
 * the first two, the ruler writes tvWeight, and confirm reads all three before storing a metric
 * weight with its BMI.
 */
package com.garvoro.matuofit.ui.main.function;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.enums.AppType;
import com.bigkoo.pickerview.view.WheelView;
import com.garvoro.base.CustomBaseActivity;
import com.garvoro.db.bean.WeightDetailEntity;
import com.garvoro.kernel.DefaultConstants;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityWeightAddBinding;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.util.LoadingDialogUtil;
import com.garvoro.util.DateUtils;
import com.garvoro.util.HealthUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.StringUtils;
import com.garvoro.util.Utils;
import com.garvoro.util.converter.KGUnitConverter;
import com.garvoro.util.converter.UnitType;
import com.garvoro.view.RulerView;
import com.garvoro.view.dialog.BottomDialog;
import com.garvoro.view.dialog.BottomMsgDialog;
import com.garvoro.view.looview.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeightAddActivity extends CustomBaseActivity<ActivityWeightAddBinding> {

    /**
     * Holds the moment the activity was created; only initView reads it, to fill the first date
     * and time texts.
     */
    private Date chooseDate = new Date();
    /**
     * Inflated afresh on every showTimePicker call, so each dialog gets new wheels.
     */
    private View doubleSelectView;
    /**
     * Kept so that showTimePicker opens no second dialog while one is still showing.
     */
    private BottomDialog bottomDialog;
    private SqDataViewModel mSqDataViewModel;
    private UserInfoBean userInfo;
    private KGUnitConverter.UnitConvert unitConvert;

    @Override
    protected ActivityWeightAddBinding getViewBinding() {
        return ActivityWeightAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The date text uses slashes; showDatePicker splits on them and the confirm handler turns
        // them into dashes.
        String date = DateUtils.format(chooseDate, "yyyy/MM/dd");
        String time = DateUtils.format(chooseDate, "HH:mm");
        mBinding.tvDate.setText(date);
        mBinding.tvTime.setText(time);

        mBinding.tvDate.setOnClickListener(v -> {
            // Clicks for which Utils.getClickShake returns true are dropped.
            if (Utils.getClickShake(v)) return;
            showDatePicker();
        });

        mBinding.tvTime.setOnClickListener(v -> {
            if (Utils.getClickShake(v)) return;
            showTimePicker();
        });

        mBinding.btnConfirm.setOnClickListener(v -> {
            if (Utils.getClickShake(v)) return;
            // A text in the form yyyy/MM/dd becomes yyyy-MM-dd; that same dash form goes to both
            // the existence check and the stored record.
            String submitDate = mBinding.tvDate.getText().toString().replaceAll("/", "-");
            String submitTime = mBinding.tvTime.getText().toString();
            // When a reading already exists for this date and time, the user must confirm in a
            // dialog before addWeight runs; otherwise it runs at once.
            boolean weightExist = mSqDataViewModel.getWeightViewModel().getWeightExist(submitDate, submitTime);
            if (weightExist) {
                BottomMsgDialog dialog = new BottomMsgDialog(this);
                dialog.setTitle(getString(R.string.prompt));
                dialog.setMsgText(getString(R.string.weight_exist_tip));
                dialog.setConfirmBtnText(getString(R.string.pickerview_submit));
                dialog.setCancelBtnText(getString(R.string.pickerview_cancel));
                dialog.setConfirmClickListener(view -> {
                    addWeight(submitDate, submitTime);
                });
                dialog.show();
            } else {
                addWeight(submitDate, submitTime);
            }
        });

        mBinding.rulerView.setOnChooseResultListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onScrollResult(String result) {
                // tvWeight holds the ruler value in the display unit, and addWeight reads the
                // weight only from this text.
                mBinding.tvWeight.setText(result);
            }

            @Override
            public void onEndResult(String result) {

            }
        });

    }


    @Override
    protected void initData() {
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        WeightDetailEntity weightDetail = mSqDataViewModel.getWeightViewModel().getLastWeightDetail();
        userInfo = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        unitConvert = KGUnitConverter.getInstance().getConvert(this, userInfo.getUnit());
        mBinding.tvUnit.setText(unitConvert.unit());

        // The kg limits are converted to the display unit and cut down to whole numbers for the
        // ruler scale.
        int min = (int) unitConvert.value(DefaultConstants.weightMin);
        int max = (int) unitConvert.value(DefaultConstants.weightMax);
        // keep the ruler span even
        int maxResult = (max - min) % 2 == 0 ? max : max + 1;
        mBinding.rulerView.setMinScale(min);
        mBinding.rulerView.setMaxScale(maxResult);

        // The ruler starts at the last stored reading, or at the profile weight if nothing is
        // stored. Both are converted from kg to the display unit.
        if (weightDetail != null) {
            mBinding.rulerView.setFirstScale((float) unitConvert.value(weightDetail.getWeight()));
        } else {
            mBinding.rulerView.setFirstScale((float) unitConvert.value(userInfo.getWeight()));
        }

    }

    private void addWeight(String submitDate, String submitTime) {
        // The text is in the display unit. It is parsed as a float and widened to double.
        double weight = Float.parseFloat(mBinding.tvWeight.getText().toString());
        // Imperial values are converted back so that the stored weight and the BMI input are
        // metric.
        if (userInfo.getUnit() == UnitType.TYPE_IMPERIAL.ordinal()) {
            weight = unitConvert.imperialToMetricTo(weight);
        }
        // BMI is computed from the metric weight and the height in the profile.
        double bmi = HealthUtils.getBMI(weight, userInfo.getHeight());
        mSqDataViewModel.getWeightViewModel().addWeight(submitDate, submitTime, weight, bmi);
        LoadingDialogUtil.getInstance().showLoading(this, 2);
        // The activity returns RESULT_OK and closes only when the loading dialog calls back, not
        // right after the save call.
        LoadingDialogUtil.getInstance().setILoadingCallback(() -> {
            setResult(RESULT_OK);
            finish();
        });
    }


    private void showDatePicker() {
        // The shown date is split into year, month and day so the picker opens on it.
        String[] split = mBinding.tvDate.getText().toString().split("/");
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        Calendar selectCalendar = Calendar.getInstance();
        int year = selectCalendar.get(Calendar.YEAR);
        int month = selectCalendar.get(Calendar.MONTH);
        int day = selectCalendar.get(Calendar.DAY_OF_MONTH);
        // The range runs from the fixed start set here up to today, so no future day can be
        // picked. Calendar months are 0-based, so 0 is January.
        startCalendar.set(2023, 0, 1);
        endCalendar.set(year, month, day);
        // One is subtracted from the shown month because Calendar months start at 0.
        selectCalendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));

        new TimePickerBuilder(this, AppType.GarvoRoFit, (date, v) -> {
                    // The picked day is combined with the shown time. If that moment lies in the
                    // future, for example picking today while 23:00 is shown from an earlier day,
                    // the time resets to now.
                    String[] time = mBinding.tvTime.getText().toString().split(":");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(time[0]));
                    calendar.set(Calendar.MINUTE, Integer.valueOf(time[1]));
                    mBinding.tvDate.setText(StringUtils.format("%04d/%02d/%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
                    if (calendar.getTime().getTime() > System.currentTimeMillis()) {
                        mBinding.tvTime.setText(DateUtils.format(new Date(), "HH:mm"));
                    }
                    mBinding.tvDate.setClickable(true);
                })
                .addOnCancelClickListener(v -> {
                    mBinding.tvDate.setClickable(true);
                })
                .setLineSpacingMultiplier(1.8f)
                .setTitleText(getString(R.string.date))
                .setTitleSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.pickerview_cancel))
                .setSubmitText(getString(R.string.pickerview_submit))
                .setContentTextSize(30)
                .setTitleBgColor(getColor(R.color.color_white))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDividerType(WheelView.DividerType.NULL)
                .setSubmitColor(getColor(R.color.color_white))
                .setCancelColor(getColor(R.color.color_white))
                .setDividerColor(ContextCompat.getColor(this, R.color.color_0D000000))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_333333))
                .setDate(selectCalendar)
                .setRangDate(startCalendar, endCalendar)
                .isCenterLabel(false)
                .setLabel("", "", "", "", "", "")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build().show();

    }

    private void showTimePicker() {
        // The time text stays unclickable until the dialog's confirm or cancel handler enables it
        // again.
        mBinding.tvTime.setClickable(false);
        String[] split = mBinding.tvTime.getText().toString().split(":");
        int hour = Integer.parseInt(split[0]);
        int minute = Integer.parseInt(split[1]);

        doubleSelectView = getLayoutInflater().inflate(R.layout.view_two_select_loop, null);
        // The hour and minute wheels are capped at the current time only when the shown date is
        // today.
        boolean isSelectToday = mBinding.tvDate.getText().toString().equals(DateUtils.format(new Date(), "yyyy/MM/dd"));
        int maxHour;
        int maxMinute;
        if (isSelectToday) {
            maxHour = DateUtils.getHour();
            // Example: at 14:30 with 11:05 shown, the wheels offer hours 00–14 and minutes 00–59.
            // With 14:10 shown, they offer minutes 00–30.
            maxMinute = hour < maxHour ? 59 : DateUtils.getMinute();
        } else {
            maxHour = 23;
            maxMinute = 59;
        }

        List<String> hourList = new ArrayList<>();
        List<String> minuteList = new ArrayList<>();
        for (int i = 0; i <= maxHour; i++) {
            hourList.add(StringUtils.format("%02d", i));
        }

        for (int i = 0; i <= maxMinute; i++) {
            minuteList.add(StringUtils.format("%02d", i));
        }

        LoopView hourLoop = doubleSelectView.findViewById(R.id.select_loop1);
        hourLoop.setItems(hourList);
        hourLoop.setDividerColor(0);
        hourLoop.setInitPosition(0);
        hourLoop.setNotLoop();
        LoopView minuteLoop = doubleSelectView.findViewById(R.id.select_loop2);
        minuteLoop.setItems(minuteList);
        minuteLoop.setDividerColor(0);
        minuteLoop.setInitPosition(0);
        minuteLoop.setNotLoop();
        // The wheels are positioned by finding the shown two-digit values in the lists.
        hourLoop.setCurrentPosition(hourList.indexOf(StringUtils.format("%02d", hour)));
        minuteLoop.setCurrentPosition(minuteList.indexOf(StringUtils.format("%02d", minute)));

        // On days other than today, changing the hour leaves the minutes alone. For today,
        // minuteList is refilled in place, so the confirm handler reads the same list the wheel
        // shows.
        hourLoop.setListener(index -> {
            if (!isSelectToday) return;
            minuteList.clear();
            minuteList.addAll(getItem(index));
            minuteLoop.setItems(minuteList);
        });

        // A new dialog is built only when none exists or the previous one has closed.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            (bottomDialog = new BottomDialog.Builder(this)
                    .setView(doubleSelectView)
                    .setOnConfirmClickListener(dialog -> {
                        mBinding.tvTime.setClickable(true);
                        // The selected positions are mapped back through the lists to get the hour
                        // and minute numbers.
                        int hourPosition = hourLoop.getSelectedItem();
                        int minutePosition = minuteLoop.getSelectedItem();
                        int value = Integer.valueOf(hourList.get(hourPosition));
                        int valueMinute = Integer.valueOf(minuteList.get(minutePosition));
                        String time = StringUtils.format("%02d:%02d", value, valueMinute);
                        mBinding.tvTime.setText(time);
                    })
                    .setOnCancelClickListener(dialog -> {
                        mBinding.tvTime.setClickable(true);
                    })
                    .build())
                    .setTitle(getString(R.string.time));
            bottomDialog.show();
        }

    }

    /**
     * Builds the minute labels for a given hour of today. The current hour stops at the current
     * minute; every other hour gets 00–59. Example: at 09:07, hour 9 gives 00–07, which is 8
     * items.
     */
    private List<String> getItem(int hour) {
        int maxHour = DateUtils.getHour();
        int maxMinute = DateUtils.getMinute();
        int max;
        List<String> minuteList = new ArrayList<>();
        if (hour == maxHour) {
            max = maxMinute;
        } else {
            max = 59;
        }
        for (int i = 0; i <= max; i++) {
            minuteList.add(StringUtils.format("%02d", i));
        }
        return minuteList;
    }

}
