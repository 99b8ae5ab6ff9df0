/*
 * Shows a user's weight records for one chosen date in three tabs: hourly bars for that day, and
 * daily averages across its week or month. getData clears the cached results and asks the weight
 * view model for detail and summary data for the date. LiveData observers store each answer in a
 * field and redraw only when the matching tab is selected, so results can arrive in any order. The
 * tab index, chosen date and unit converter are shared state read by every drawing method. Results
 * from the date picker, add-record and target screens call getData again when they return
 * RESULT_OK.
 */
package com.garvoro.matuofit.ui.main.function;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.garvoro.base.CustomBaseActivity;
import com.garvoro.db.bean.WeightData;
import com.garvoro.db.bean.WeightDetailEntity;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.beans.ChartBarBean;
import com.garvoro.matuofit.databinding.ActivityWeightBinding;
import com.garvoro.matuofit.ui.device.TargetHistoryActivity;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.ui.device.enums.TargetHistoryType;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.matuofit.util.ChartViewUtils;
import com.garvoro.matuofit.util.TabLayoutUtils;
import com.garvoro.util.DateUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.garvoro.util.converter.KGUnitConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeightActivity extends CustomBaseActivity<ActivityWeightBinding> {

    /**
     * Date whose data is loaded; starts as now and is replaced only by the date picker result.
     */
    private Date chooseDate = new Date();
    private SqDataViewModel mSqDataViewModel;
    /**
     * Set in initData from the saved user's unit; every weight put on screen passes through it,
     * while zero checks, comparisons and BMI use the stored values unconverted.
     */
    private KGUnitConverter.UnitConvert unitConvert;
    /**
     * Latest value from weightDiffLiveData; it is read only on the day tab when chooseDate is
     * today.
     */
    private double weightDiff = 0;
    /**
     * Holds the selected tab position and is compared with DAY, WEEK and MONTH, so the tab order
     * in the layout must match these three constants.
     */
    private int tabIndex = 0;
    private final int DAY = 0;
    private final int WEEK = 1;
    private final int MONTH = 2;

    private ActivityResultLauncher<Intent> datePickerLauncher;
    private ActivityResultLauncher<Intent> addRecordLauncher;
    private ActivityResultLauncher<Intent> setTargetLauncher;
    /**
     * Hourly rows for the chosen day; a row's index doubles as its bar position. It is null
     * between getData and the first result, and showDayData returns early in that case.
     */
    private List<WeightDetailEntity> weightDayDetailEntityList = new ArrayList<>();
    /**
     * Day summary supplying the average, initial weight and target; null means no target section
     * is drawn.
     */
    private WeightData weightDayData;
    /**
     * Week and month daily summaries, indexed by day of week minus one and day of month minus one.
     */
    private List<WeightData> weightDaySummaryWeekList;
    private List<WeightData> weightDaySummaryMonthList;

    @Override
    protected ActivityWeightBinding getViewBinding() {
        return ActivityWeightBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.include.tvTitle.setTitle(getString(R.string.weight));
        mBinding.include.clBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_63D6AC));
        // setClickable(false) stops a second picker from opening; the datePickerLauncher callback
        // makes the title clickable again whatever the result.
        mBinding.include.tvTitle.setOnFunctionClickListener(v -> {
            if (Utils.getClickShake(mBinding.include.tvTitle)) return;
            mBinding.include.tvTitle.setClickable(false);
            // The picker receives the date as yyyy-MM-dd, and its returned "date" extra is parsed
            // with the same pattern.
            String yMd = DateUtils.format(chooseDate, "yyyy-MM-dd");
            Intent intent = new Intent(this, TargetHistoryActivity.class);
            intent.putExtra(TargetHistoryActivity.dateFormat, yMd);
            intent.putExtra("type", TargetHistoryType.Weight.name());
            datePickerLauncher.launch(intent);
        });
        mBinding.include.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabIndex = tab.getPosition();
                switchTabPage();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The bar index the user picks is used directly as an index into
        // weightDayDetailEntityList.
        mBinding.todayBarchartView.setOnSelectedIndexChangeListener(position -> {
            showDayChooseData(position);
        });
        // One range chart serves both week and month; tabIndex decides which cached list is read,
        // and on the day tab the selection is ignored.
        mBinding.rangeChartView.setOnSelectedIndexChangeListener(position -> {
            if (tabIndex == WEEK) {
                showWeekMonthChooseData(weightDaySummaryWeekList, position);
            } else if (tabIndex == MONTH) {
                showWeekMonthChooseData(weightDaySummaryMonthList, position);
            }
        });

        // Both target entry points open the same screen, and a RESULT_OK return reloads the data
        // so the new target appears.
        mBinding.btnSettingTarget.setOnClickListener(v -> {
            if (Utils.getClickShake(v)) return;
            setTargetLauncher.launch(new Intent(this, WeightTargetActivity.class));
        });
        mBinding.tvSetTarget.setOnClickListener(v -> {
            if (Utils.getClickShake(v)) return;
            setTargetLauncher.launch(new Intent(this, WeightTargetActivity.class));
        });
        mBinding.btnAdd.setOnClickListener(v -> {
            if (Utils.getClickShake(v)) return;
            Intent intent = new Intent(this, WeightAddActivity.class);
            addRecordLauncher.launch(intent);
        });
    }

    @Override
    protected void initData() {
        // Built with the factory and scoped to this activity, so the same view model instance
        // survives configuration changes.
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        // Observers are attached before the first getData so every requested result reaches the
        // cached fields.
        initDataObserver();
        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        // The unit labels below and every converted value depend on this converter, so it must be
        // set before any drawing method runs.
        unitConvert = KGUnitConverter.getInstance().getConvert(this, userInfoBean.getUnit());
        mBinding.tvWeightUnit.setText(unitConvert.unit());
        mBinding.tvDayWeightUnit.setText(unitConvert.unit());
        mBinding.tvUnit.setText(unitConvert.unit());
        mBinding.tvWeightRangeUnit.setText(unitConvert.unit());
        getData();
        // AndroidX requires result launchers to be registered before the activity is started, so
        // these registrations belong in this setup step.
        datePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    mBinding.include.tvTitle.setClickable(true);
                    if (result.getResultCode() == RESULT_OK) {
                        String dateStr = result.getData().getStringExtra("date");
                        // Only a RESULT_OK return changes the date; a cancelled picker keeps the
                        // current date and data.
                        chooseDate = DateUtils.formatDate(dateStr, "yyyy-MM-dd");
                        getData();
                    }
                });
        addRecordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                getData();
            }
        });
        setTargetLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                getData();
            }
        });
        // Drops the long-press tooltips from the tabs.
        TabLayoutUtils.removeToolTipText(mBinding.include.tabs);
    }

    /*切换tab页切换*/
    private void switchTabPage() {
        // Everything is hidden first and then only the chosen tab's set is shown; the charts use
        // INVISIBLE so they keep their layout space, and the sections use GONE. Drawing then runs
        // on cached data, and if that data has not arrived yet the draw method returns and the
        // observer draws later.
        mBinding.todayBarchartView.setVisibility(View.INVISIBLE);
        mBinding.rangeChartView.setVisibility(View.INVISIBLE);

        mBinding.clWeightAnalysis.setVisibility(View.GONE);
        mBinding.clBmiResult.setVisibility(View.GONE);
        mBinding.clTarget.setVisibility(View.GONE);
        mBinding.clWeightRange.setVisibility(View.GONE);
        mBinding.tvSetTarget.setVisibility(View.GONE);
        mBinding.tvDayAvg.setVisibility(View.GONE);

        if (tabIndex == DAY) {
            mBinding.clBmiResult.setVisibility(View.VISIBLE);
            mBinding.todayBarchartView.setVisibility(View.VISIBLE);
            mBinding.clTarget.setVisibility(View.VISIBLE);
            showDayData();
        } else if (tabIndex == WEEK) {
            mBinding.clWeightRange.setVisibility(View.VISIBLE);
            mBinding.rangeChartView.setVisibility(View.VISIBLE);
            mBinding.tvDayAvg.setVisibility(View.VISIBLE);
            showWeekMonthData(true);
        } else if (tabIndex == MONTH) {
            mBinding.clWeightRange.setVisibility(View.VISIBLE);
            mBinding.rangeChartView.setVisibility(View.VISIBLE);
            mBinding.tvDayAvg.setVisibility(View.VISIBLE);
            showWeekMonthData(false);
        }
    }

    private void getData() {
        String yMd = DateUtils.format(chooseDate, "yyyy-MM-dd");
        // The weight difference is requested only for today; on other dates weightDiff keeps an
        // older value, but showDayData reads it only when the date is today.
        if (DateUtils.sameDay(yMd, DateUtils.format(new Date(), "yyyy-MM-dd"))) {
            /*加载最新的体重*/
            mSqDataViewModel.getWeightViewModel().getLastWeightDiff();
        }
        // Clearing the caches makes the draw methods skip the previous date's data until each of
        // the four requests below answers and its observer refills one field.
        this.weightDayDetailEntityList = null;
        this.weightDayData = null;
        this.weightDaySummaryWeekList = null;
        this.weightDaySummaryMonthList = null;
        mSqDataViewModel.getWeightViewModel().getDetailByDateListToChartFlowable(yMd);
        mSqDataViewModel.getWeightViewModel().getDaySummaryByDateList(yMd);
        mSqDataViewModel.getWeightViewModel().getDaySummaryByWeekList(yMd);
        mSqDataViewModel.getWeightViewModel().getDaySummaryMonthList(yMd);
    }

    private void initDataObserver() {
        // The difference is stored without a redraw; it shows the next time showDayData runs.
        mSqDataViewModel.getWeightViewModel().weightDiffLiveData.observe(this, aDouble -> {
            weightDiff = aDouble;
        });
        mSqDataViewModel.getWeightViewModel().weightDetailLiveData.observe(this, weightDetailEntities -> {
            // A null detail list leaves the field as it is, so the day view stays blank until a
            // real list arrives.
            if (weightDetailEntities != null) {
                weightDayDetailEntityList = weightDetailEntities;
                if (tabIndex == DAY) {
                    showDayData();
                }
            }
        });
        // The day view is redrawn with this value when the day tab is showing.
        mSqDataViewModel.getWeightViewModel().weightSingleDaySummaryLiveData.observe(this, weightData -> {
            // A null summary is stored as it is; showDayData then hides the target progress.
            weightDayData = weightData;
            if (tabIndex == DAY) {
                showDayData();
            }
        });
        mSqDataViewModel.getWeightViewModel().weightDaySummaryWeekLiveData.observe(this, weightData -> {
            // The list is cached even when another tab is showing, so switching tabs later can
            // draw it without a new query.
            weightDaySummaryWeekList = weightData;
            if (tabIndex == WEEK) {
                showWeekMonthData(true);
            }
        });
        mSqDataViewModel.getWeightViewModel().weightDaySummaryMonthLiveData.observe(this, weightData -> {
            weightDaySummaryMonthList = weightData;
            if (tabIndex == MONTH) {
                showWeekMonthData(false);
            }
        });
    }

    /*展示某天数据*/
    private void showDayData() {
        // Drawing waits only for the detail list; the summary may still be null here.
        if (weightDayDetailEntityList == null) {
            return;
        }
        /*底部坐标数据*/
        List<ChartBarBean> dataList = new ArrayList<>();
        // Ends as the last index holding a positive weight; for readings at hours 7 and 20 it
        // becomes 20. If the only reading is at index 0, it stays 0 and the day is handled as if
        // it had no reading.
        int latestWeightIndex = 0;
        // The maximum is kept in stored units and converted once for the axis.
        double maxWeightValue = 0;
        for (int i = 0; i < weightDayDetailEntityList.size(); i++) {
            double weight = weightDayDetailEntityList.get(i).getWeight();
            if (weight > 0) {
                latestWeightIndex = i;
            }
            if (weight > maxWeightValue) {
                maxWeightValue = weight;
            }
            dataList.add(new ChartBarBean(unitConvert.value(weight)));
        }

        /*展示左侧坐标轴*/
        List<Integer> yAxesList = ChartViewUtils.getAxis(4, 0,
                weightDayDetailEntityList == null || weightDayDetailEntityList.size() == 0 || maxWeightValue == 0
                        ? 200 : unitConvert.value(maxWeightValue), new ArrayList<>());
        mBinding.todayBarchartView.setDataList(yAxesList, dataList);
        // For today the current hour is selected; for another day the latest reading is selected,
        // or hour 12 when none was found.
        boolean isSameDay = DateUtils.sameDay(DateUtils.format(chooseDate, "yyyy-MM-dd"), DateUtils.format(new Date(), "yyyy-MM-dd"));
        if (isSameDay) {
            int hour = DateUtils.getHour();
            mBinding.todayBarchartView.updateSelectedLine(hour);
            showDayChooseData(hour);
        } else {
            if (latestWeightIndex == 0) {
                mBinding.todayBarchartView.updateSelectedLine(12);
                showDayChooseData(12);
            } else {
                mBinding.todayBarchartView.updateSelectedLine(latestWeightIndex);
                showDayChooseData(latestWeightIndex);
            }
        }

        // The headline weight and BMI come from the latest reading; the weight is converted, and
        // BMI is shown as stored.
        if (latestWeightIndex > 0) {
            double weightValue = weightDayDetailEntityList.get(latestWeightIndex).getWeight();
            double weight = unitConvert.value(weightValue);
            double bmi = weightDayDetailEntityList.get(latestWeightIndex).getBmi();
            mBinding.tvDayWeight.setText(AppUtils.formatDoubleOne(weight));
            mBinding.tvDayBmi.setText(AppUtils.formatDoubleOne(bmi));

            /*BMI计算*/
            if (bmi < 18.5) {
                // Bands: below 18.5, then 18.5 up to 24, then 24 up to 27, then 27 and above; a
                // BMI of 25.3 falls in the third band and is shown in orange.
                mBinding.tvBmiResult.setText(getString(R.string.skinny));
                mBinding.tvBmiResult.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            } else if (bmi >= 18.5 && bmi < 24) {
                mBinding.tvBmiResult.setText(getString(R.string.normal));
                mBinding.tvBmiResult.setTextColor(ContextCompat.getColor(this, R.color.color_63D6AC));
            } else if (bmi >= 24 && bmi < 27) {
                mBinding.tvBmiResult.setText(getString(R.string.fatty));
                mBinding.tvBmiResult.setTextColor(ContextCompat.getColor(this, R.color.color_FF9432));
            } else {
                mBinding.tvBmiResult.setText(getString(R.string.overweight));
                mBinding.tvBmiResult.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
            }
        } else {
            mBinding.tvDayWeight.setText("0.0");
            mBinding.tvDayBmi.setText("0.0");
            mBinding.tvBmiResult.setText("--");
        }

        /*当天 展示不同样式*/
        if (isSameDay) {
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.clWeightDiff.setVisibility(View.VISIBLE);
            mBinding.tvSetTarget.setVisibility(View.VISIBLE);

            mBinding.clWeightAnalysis.setVisibility(View.VISIBLE);

            // The difference appears only when today's summary has a positive average; a negative
            // difference shows the loss icon, and zero or positive shows the gain icon.
            if (weightDayData != null && weightDayData.getAvgWeight() > 0) {
                /*展示体重差*/
                mBinding.tvWeightDiff.setText(AppUtils.formatDoubleOne(unitConvert.value(weightDiff)));
                if (weightDiff < 0) {
                    mBinding.ivWeightDiff.setImageResource(R.mipmap.ic_weight_loss);
                } else {
                    mBinding.ivWeightDiff.setImageResource(R.mipmap.ic_weight_gain);
                }
            } else {
                mBinding.tvWeightDiff.setText(AppUtils.formatDoubleOne(0));
            }
        } else {
            // On past days the analysis section appears only when a reading was found.
            if (latestWeightIndex == 0) {
                mBinding.clWeightAnalysis.setVisibility(View.GONE);
            } else {
                mBinding.clWeightAnalysis.setVisibility(View.VISIBLE);
            }
            mBinding.viewLine.setVisibility(View.INVISIBLE);
            mBinding.clWeightDiff.setVisibility(View.GONE);
            mBinding.tvSetTarget.setVisibility(View.INVISIBLE);
            mBinding.tvWeightDiff.setText("");
        }
        /*增重或减重*/
        if (weightDayData == null || weightDayData.getInitWeight() == 0 || weightDayData.getTarget() == 0) {
            // The target section is hidden when there is no summary or its initial weight or
            // target is zero; the set-target button is shown only for today.
            if (isSameDay) {
                mBinding.btnSettingTarget.setVisibility(View.VISIBLE);
            }
            mBinding.clTargetProgress.setVisibility(View.GONE);
        } else {
            // Worked example: initial 80 and target 70 give target -10, so the loss label; a
            // latest reading of 76 gives progress -4, so max 1000 and progress 400. A reading of
            // 82 would be clamped to 0. Scaling by 100 keeps one decimal place in the integer
            // progress bar.
            double target = weightDayData.getTarget() - weightDayData.getInitWeight();
            double targetProgress = weightDayDetailEntityList.get(latestWeightIndex).getWeight() - weightDayData.getInitWeight();
            if (target < 0) {
                mBinding.tvWeightStatus.setText(getString(R.string.weight_loss));
                if (targetProgress >= 0) {
                    targetProgress = 0;
                }
            } else {
                mBinding.tvWeightStatus.setText(getString(R.string.gaining_weight));
                if (targetProgress <= 0) {
                    targetProgress = 0;
                }
            }

            mBinding.pbWeightTarget.setMax(Math.abs((int) (target * 100)));
            // When no reading exists, latestWeightIndex is 0 and that row's weight is 0, so the
            // bar is set to empty.
            if (weightDayDetailEntityList.get(latestWeightIndex).getWeight() > 0) {
                mBinding.pbWeightTarget.setProgress(Math.abs((int) (targetProgress * 100)));
            } else {
                mBinding.pbWeightTarget.setProgress(0);
            }
            mBinding.btnSettingTarget.setVisibility(View.GONE);
            mBinding.clTargetProgress.setVisibility(View.VISIBLE);
            // Start and target weights are converted only for display; the progress math above
            // uses stored units.
            mBinding.tvStartWeight.setText(AppUtils.formatDoubleOne(unitConvert.value(weightDayData.getInitWeight())));
            mBinding.tvWeightTarget.setText(AppUtils.formatDoubleOne(unitConvert.value(weightDayData.getTarget())));
        }
    }

    private void showDayChooseData(int position) {
        if (weightDayDetailEntityList != null && weightDayDetailEntityList.size() >= 0) {
            // The position is a list index coming from the bar chart, the current hour or the
            // fallback of 12, so the list must be long enough to contain it.
            WeightDetailEntity weightItem = weightDayDetailEntityList.get(position);
            if (weightItem.getWeight() == 0) {
                mBinding.tvValue.setText("0.0");
            } else {
                mBinding.tvValue.setText(AppUtils.formatDoubleOne(unitConvert.value(weightItem.getWeight())));
            }
            String date = weightItem.getDate();
            // The label is built from the row's date together with the position.
            mBinding.tvChooseDate.setText(AppUtils.getChooseRimeRange(this, DateUtils.formatDate(date, "yyyy-MM-dd"), position));
        } else {
            mBinding.tvChooseDate.setText("--");
        }

    }

    // ===========================================================================================================

    /*展示某周某月数据*/
    private void showWeekMonthData(boolean isWeek) {
        // The tab flag picks which cached list to draw; a list that has not yet arrived ends the
        // call.
        List<WeightData> list = isWeek ? weightDaySummaryWeekList : weightDaySummaryMonthList;
        if (list == null) {
            return;
        }
        /*折线底部坐标数据*/
        List<ChartBarBean> dataList = new ArrayList<>();
        // Both the maximum and minimum for weight and BMI start at 0.
        double maxAhWeightValue = 0;
        double minAvgWeightValue = 0;
        double maxBmiValue = 0;
        double minBmiValue = 0;
        for (int index = 0; index < list.size(); index++) {
            WeightData weightData = list.get(index);

            double avgWeight = weightData.getAvgWeight();
            double avgBmi = weightData.getAvgBmi();

            if (maxAhWeightValue < avgWeight) {
                maxAhWeightValue = avgWeight;
            }

            // Only positive averages count for the minimum, so days without records (average 0) do
            // not pull it to zero; averages 0, 72.4 and 71.8 give a minimum of 71.8 and a maximum
            // of 72.4.
            if (0 < avgWeight && (minAvgWeightValue == 0 || minAvgWeightValue > avgWeight)) {
                minAvgWeightValue = avgWeight;
            }

            if (maxBmiValue < avgBmi) {
                maxBmiValue = avgBmi;
            }

            if (0 < avgBmi && (minBmiValue == 0 || minBmiValue > avgBmi)) {
                minBmiValue = avgBmi;
            }

            dataList.add(new ChartBarBean(unitConvert.value(avgWeight)));
        }

        // Same rule as the day chart: the converted maximum average, or 200 when no day has
        // weight.
        List<Integer> yAxesList = ChartViewUtils.getAxis(4, 0,
                (list.size() == 0 || maxAhWeightValue == 0) ? 200 : unitConvert.value(maxAhWeightValue), new ArrayList<>());

        int index;
        if (isWeek) {
            // Week labels decide the slot count; the selected slot is the chosen date's day of
            // week minus one.
            List<String> xAxesTimeWeekList = ChartViewUtils.getAxisXWeek(this, new ArrayList<>());
            mBinding.rangeChartView.setDataList(true, xAxesTimeWeekList.size(), xAxesTimeWeekList, yAxesList, dataList);
            /*选中周几*/
            index = DateUtils.getDayOfWeek(chooseDate) - 1;
        } else {
            // The month uses the chosen month's day count for the slots and the list length for
            // the labels; the selected slot is the day of the month minus one.
            List<String> xAxesTimeMonthList = ChartViewUtils.getAxisXMont(list.size(), new ArrayList<>());
            /*选中几号*/
            index = DateUtils.getDayOfMonth(chooseDate) - 1;
            int monthDays = DateUtils.getMonthDays(chooseDate);
            mBinding.rangeChartView.setDataList(false, monthDays, xAxesTimeMonthList, yAxesList, dataList);
            mBinding.rangeChartView.updateSelectedLine(index);
        }

        /*展示默认选中*/
        mBinding.rangeChartView.updateSelectedLine(index);
        // The chosen date's slot is selected by default, and its row is read from the list, so the
        // list must cover that index.
        showWeekMonthChooseData(list, index);
        /*体重范围*/
        if (maxAhWeightValue != 0 || minAvgWeightValue != 0) {
            // If only one bound is positive it is copied to the other so the range reads as a
            // single value; with no data both stay 0 and the text shows zero to zero.
            if (minAvgWeightValue == 0) {
                minAvgWeightValue = maxAhWeightValue;
            }
            if (maxAhWeightValue == 0) {
                maxAhWeightValue = minAvgWeightValue;
            }
        }
        // Weight bounds are converted to the user's unit before formatting.
        String weightRange = String.format("%s~%s", AppUtils.formatDoubleOne(unitConvert.value(minAvgWeightValue)), AppUtils.formatDoubleOne(unitConvert.value(maxAhWeightValue)));
        mBinding.tvWeightRange.setText(weightRange);
        if (minBmiValue != 0 || maxBmiValue != 0) {
            if (minBmiValue == 0) {
                minBmiValue = maxBmiValue;
            }
            if (maxBmiValue == 0) {
                maxBmiValue = minBmiValue;
            }
        }

        // BMI bounds are shown as stored, with no unit conversion.
        String bmiRange = String.format("%s~%s", AppUtils.formatDoubleOne(minBmiValue), AppUtils.formatDoubleOne(maxBmiValue));
        mBinding.tvBmiRange.setText(bmiRange);
    }

    /*数据展示*/
    private void showWeekMonthChooseData(List<WeightData> list, int position) {
        // A null or empty list shows "--" and hides the target sections.
        if (list != null && list.size() > 0) {
            double targetWeight = 0;
            double initWeight = 0;
            // Scans the days up to and including the selected one, and the last day with a
            // positive initial weight or target wins. If a goal first appears on day 3, selecting
            // day 5 uses day 3's goal, while selecting day 1 finds none and leaves the target at
            // 0.
            for (int i = 0; i <= position; i++) {
                WeightData data = list.get(i);
                if (data.getInitWeight() > 0 || data.getTarget() > 0) {
                    initWeight = data.getInitWeight();
                    targetWeight = data.getTarget();
                }
            }

            WeightData data = list.get(position);
            mBinding.tvValue.setText(AppUtils.formatDoubleOne(unitConvert.value(data.getAvgWeight())));

            mBinding.tvChooseDate.setText(AppUtils.getChooseDate(this, DateUtils.formatDate(data.getDate(), "yyyy-MM-dd")));
            // Same progress arithmetic as the day view, but measured with the selected day's
            // average instead of a single reading.
            double target = targetWeight - initWeight;
            double targetProgress = data.getAvgWeight() - initWeight;
            if (target < 0) {
                mBinding.tvWeightStatus.setText(getString(R.string.weight_loss));
                if (targetProgress >= 0) {
                    targetProgress = 0;
                }
            } else {
                mBinding.tvWeightStatus.setText(getString(R.string.gaining_weight));
                if (targetProgress <= 0) {
                    targetProgress = 0;
                }
            }

            // With no goal found, target is 0, so the bar max is 0 and the sections below are
            // hidden.
            mBinding.pbWeightTarget.setMax(Math.abs((int) (target * 100)));
            if (data.getAvgWeight() > 0) {
                mBinding.pbWeightTarget.setProgress(Math.abs((int) (targetProgress * 100)));
            } else {
                mBinding.pbWeightTarget.setProgress(0);
            }
            mBinding.tvStartWeight.setText(AppUtils.formatDoubleOne(unitConvert.value(initWeight)));
            mBinding.tvWeightTarget.setText(AppUtils.formatDoubleOne(unitConvert.value(targetWeight)));

            // Visibility depends only on a positive target weight, even if the initial weight is
            // 0.
            if (targetWeight > 0) {
                mBinding.clWeightAnalysis.setVisibility(View.VISIBLE);
                mBinding.clTarget.setVisibility(View.VISIBLE);
                mBinding.clTargetProgress.setVisibility(View.VISIBLE);
            } else {
                mBinding.clWeightAnalysis.setVisibility(View.GONE);
                mBinding.clTarget.setVisibility(View.GONE);
                mBinding.clTargetProgress.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvChooseDate.setText("--");
            mBinding.clWeightAnalysis.setVisibility(View.GONE);
            mBinding.clTarget.setVisibility(View.GONE);
        }
    }
}
