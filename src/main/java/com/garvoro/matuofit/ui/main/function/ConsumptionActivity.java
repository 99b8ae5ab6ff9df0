/*
 * Shows the user's calorie consumption for a chosen date as an hourly bar chart (day tab) or a
 * per-day range chart (week and month tabs), plus a seven-column weekly goal grid. getData issues
 * three view-model queries, one for each range, derived from chooseDate. The LiveData observers
 * cache the results in the list fields and redraw only when their range is the current tab. Tab
 * switches and chart taps redraw from those cached lists without querying again. A date picked on
 * TargetHistoryActivity replaces chooseDate and reloads all three ranges.
 */
package com.garvoro.matuofit.ui.main.function;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.garvoro.base.CustomBaseActivity;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.WeekTargetAdapter;
import com.garvoro.matuofit.beans.ChartBarBean;
import com.garvoro.matuofit.beans.WeekTargetProgressBean;
import com.garvoro.matuofit.databinding.ActivityConsumptionBinding;
import com.garvoro.matuofit.ui.device.TargetHistoryActivity;
import com.garvoro.matuofit.ui.device.enums.TargetHistoryType;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.matuofit.util.ChartViewUtils;
import com.garvoro.matuofit.util.TabLayoutUtils;
import com.garvoro.util.DateUtils;
import com.garvoro.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//消耗
public class ConsumptionActivity extends CustomBaseActivity<ActivityConsumptionBinding> {
    /**
     * Draws one WeekTargetProgressBean per weekday; its list is replaced wholesale by the week
     * observer through setData.
     */
    private WeekTargetAdapter adapter;
    /**
     * Registered in initData and only launched from the title click, so it exists before any tap
     * can reach it.
     */
    private ActivityResultLauncher<Intent> datePickerLauncher; //日期选择页面回调

    private SqDataViewModel mSqDataViewModel;

    /**
     * Single source for every query range and for the default selected bar; changed only by a
     * successful picker result.
     */
    private Date chooseDate = new Date();
    /**
     * The three caches are overwritten by the LiveData observers and read by the draw methods and
     * the chart selection listeners.
     */
    private List<StepRecordBean> dayStepRecordList = new ArrayList<>();

    private List<DeviceInfo> weekRecordList = new ArrayList<>();
    private List<DeviceInfo> monthRecordList = new ArrayList<>();

    /**
     * Rebuilt as a new list on each week result rather than cleared in place.
     */
    private List<WeekTargetProgressBean> progressBeanList = new ArrayList<>();

    //Data by default, 0: today; 1: weekly data; 2: monthly data
    private int tabIndex = 0;
    /**
     * These values match the tab positions that onTabSelected copies into tabIndex.
     */
    private final int DAY = 0;
    private final int WEEK = 1;
    private final int MONTH = 2;

    @Override
    protected ActivityConsumptionBinding getViewBinding() {
        return ActivityConsumptionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.include.tvTitle.setTitle(getString(R.string.consumption));
        mBinding.include.clBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_consumption));
        //Cancel long press tips
        TabLayoutUtils.removeToolTipText(mBinding.include.tabs);
        // The sub colour and the main colour are passed for the adapter to use in its progress
        // drawing.
        adapter = new WeekTargetAdapter(this, progressBeanList, ContextCompat.getColor(this, R.color.color_consumption_sub),
                ContextCompat.getColor(this, R.color.color_consumption));
        mBinding.rvWeek.setAdapter(adapter);
        // Seven columns so the week's seven progress beans fill one row.
        mBinding.rvWeek.setLayoutManager(new GridLayoutManager(this, 7));
        mBinding.include.tvTitle.setOnFunctionClickListener(clickView -> {
            // Ignores the tap when Utils.getClickShake reports true for this view.
            if (Utils.getClickShake(clickView)) return;
            // Stays unclickable until the launcher callback re-enables it, so a second tap cannot
            // start a second picker while one is open.
            mBinding.include.tvTitle.setClickable(false);
            String DATE = DateUtils.format(chooseDate, "yyyy-MM-dd");
            Intent intent = new Intent(ConsumptionActivity.this,
                    TargetHistoryActivity.class);
            intent.putExtra(TargetHistoryActivity.dateFormat, DATE);
            intent.putExtra("type", TargetHistoryType.Consumption.name());
            datePickerLauncher.launch(intent);
        });

        mBinding.include.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position becomes the mode that every observer and the range chart
                // listener check.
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

        // Hour bars map one-to-one to dayStepRecordList indexes, so the tapped index is used
        // directly.
        mBinding.todayBarchartView.setOnSelectedIndexChangeListener(index -> showDayChooseData(index));

        // Week and month share one chart, so tabIndex decides which cached list the tapped index
        // refers to; on the day tab a tap here does nothing.
        mBinding.rangeChartView.setOnSelectedIndexChangeListener(index -> {
            if (tabIndex == WEEK)
                showWeekMonthChooseData(weekRecordList, index);
            else if (tabIndex == MONTH)
                showWeekMonthChooseData(monthRecordList, index);
        });
    }

    @Override
    protected void initData() {
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory())
                .get(SqDataViewModel.class);
        // Observers are attached before the first getData so its results reach the caches.
        initDataObserver();

        datePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Re-enabled for any result code, including cancel.
                    mBinding.include.tvTitle.setClickable(true);
                    // Only an OK result carries the picked date; on cancel chooseDate and the
                    // shown data stay unchanged.
                    if (result.getResultCode() == RESULT_OK) {
                        Date date = DateUtils.formatDate(result.getData().getStringExtra("date"),
                                "yyyy-MM-dd");
                        chooseDate = date;
                        // Reloads all three ranges for the new date, since each range is derived
                        // from chooseDate.
                        getData();
                    }
                });
        getData();
    }

    private void initDataObserver() {
        mSqDataViewModel.getStepRecordViewModel().findStepRecordLiveData.observe(this, dayStepRecordList -> {
            this.dayStepRecordList = dayStepRecordList;
            if (tabIndex == DAY)
                showDayData();
        });

        mSqDataViewModel.getDeviceInfoViewModel().findByWeekDeviceInfoLiveData.observe(this,
                weekRecordList -> {
                    this.weekRecordList = weekRecordList;
                    //Weekly goal details
                    progressBeanList = new ArrayList<>();
                    // Takes the first seven week entries, one per weekday, in list order.
                    for (int j = 0; j < 7; j++) {
                        DeviceInfo deviceInfo = weekRecordList.get(j);
                        // Pairs the day's consumption target with its total calorie in thousandths
                        // dropped, e.g. 2500 becomes 2.
                        progressBeanList.add(new WeekTargetProgressBean(deviceInfo.getConsumptionTarget(),
                                deviceInfo.getTotalCalorie() / 1000));
                    }
                    // The goal grid updates on every week result, even when another tab is
                    // showing.
                    adapter.setData(progressBeanList);
                    if (tabIndex == WEEK)
                        showWeekMonthData(true);
                });

        mSqDataViewModel.getDeviceInfoViewModel().findByMonthDeviceInfoLiveData.observe(this,
                monthRecordList -> {
                    this.monthRecordList = monthRecordList;
                    if (tabIndex == MONTH)
                        showWeekMonthData(false);
                });
    }

    /**
     * Fires three independent queries whose results come back through the observers in
     * initDataObserver, in any order.
     */
    private void getData() {
        //Data for the day
        String DATE = DateUtils.format(chooseDate, "yyyy-MM-dd");
        mSqDataViewModel.getStepRecordViewModel().findByDateList(DATE);
        // The week and month bounds are derived from the same formatted date, so all three ranges
        // always contain chooseDate.
        String dayWeekStart = DateUtils.getFirstDayOfWeek(DATE);
        String dayWekeEnd = DateUtils.getLastDayOfWeek(DATE);
        //Data for one week
        mSqDataViewModel.getDeviceInfoViewModel().findByWeek(1, dayWeekStart, dayWekeEnd);
        String dayMonthStart = DateUtils.getFirstDayOfMonth(DATE);
        String dayMonthEnd = DateUtils.getLastDayOfMonth(DATE);
        //Monthly data
        mSqDataViewModel.getDeviceInfoViewModel().findByMonth(1, dayMonthStart, dayMonthEnd);
    }

    private void switchTabPage() {
        // Both charts are hidden first so only the one for the new tab ends up visible.
        mBinding.todayBarchartView.setVisibility(View.INVISIBLE);
        mBinding.rangeChartView.setVisibility(View.INVISIBLE);
        if (tabIndex == DAY) {
            mBinding.todayBarchartView.setVisibility(View.VISIBLE);
            showDayData();
        } else if (tabIndex == WEEK) {
            mBinding.rangeChartView.setVisibility(View.VISIBLE);
            showWeekMonthData(true);
        } else if (tabIndex == MONTH) {
            mBinding.rangeChartView.setVisibility(View.VISIBLE);
            showWeekMonthData(false);
        }
    }

    /**
     * Show by the day
     */
    private void showDayData() {
        List<ChartBarBean> result = new ArrayList<>();
        List<Integer> yAxis = new ArrayList<>();
        // Tracks the largest hourly kcal value to size the y-axis.
        double maxValue = 0;
        int index = 0;
        for (int i = 0; i < dayStepRecordList.size(); i++) {
            //Conversion to kcal
            int calorie = dayStepRecordList.get(i).getCalorie() / 1000;
            if (calorie > maxValue) {
                maxValue = calorie;
            }
            // Ends as the last index with a non-zero value, e.g. non-zero hours at 7 and 9 leave
            // index 9, so a past date opens on its last active hour.
            if (calorie > 0) {
                index = i;
            }
            ChartBarBean chartBarBean = new ChartBarBean(calorie);
            result.add(chartBarBean);
        }

        //Default axis maximum when there is no data
        if (dayStepRecordList == null || dayStepRecordList.size() == 0 || maxValue == 0) {
            maxValue = 5000;
        }

        // The returned list replaces yAxis; the range handed over is 0 to maxValue.
        yAxis = ChartViewUtils.getAxis(4, 0, maxValue, yAxis);

        //获取日期
        String chooseDay = DateUtils.format(chooseDate, "yyyy-MM-dd");
        String nowDay = DateUtils.format(new Date(), "yyyy-MM-dd");
        // For the current date the selection moves to the current hour instead of the last active
        // one.
        if (DateUtils.sameDay(chooseDay, nowDay)) {
            index = DateUtils.getHour();
        }
        mBinding.todayBarchartView.setDataList(yAxis, result);
        // The line and the value text are set from the same index so they agree.
        mBinding.todayBarchartView.updateSelectedLine(index);
        showDayChooseData(index);
    }

    /**
     * Display the selected day
     */
    private void showDayChooseData(int index) {
        // With no records only the date label is set to "--"; tvValue keeps its previous text.
        if (dayStepRecordList == null || dayStepRecordList.size() <= 0) {
            mBinding.tvChooseDate.setText("--");
            return;
        }
        mBinding.tvValue.setText(String.valueOf(dayStepRecordList.get(index).getCalorie() / 1000));

        String date = dayStepRecordList.get(index).getDate();
        // The label is built from the record's date plus the hour index.
        mBinding.tvChooseDate.setText(AppUtils.getChooseRimeRange(this,
                DateUtils.formatDate(date, "yyyy-MM-dd"), index));
    }

    /**
     * Display by week or month
     */
    private void showWeekMonthData(boolean isWeek) {
        // The week or month cache is picked once, so the bars and the selected value come from the
        // same list.
        List<DeviceInfo> data = isWeek ? weekRecordList : monthRecordList;
        List<ChartBarBean> result = new ArrayList<>();
        List<Integer> yAxis = new ArrayList<>();
        int maxValue = 0;
        for (int i = 0; i < data.size(); i++) {
            //Conversion to kcal
            int calorie = data.get(i).getTotalCalorie() / 1000;
            if (maxValue < calorie) {
                maxValue = calorie;
            }
            ChartBarBean chartBarBean = new ChartBarBean(calorie);
            result.add(chartBarBean);
        }

        //Default axis maximum when there is no data
        if (result.size() == 0 || maxValue == 0) {
            maxValue = 5000;
        }

        yAxis = ChartViewUtils.getAxis(4, 0, (double) maxValue, yAxis);
        if (isWeek) {
            List<String> xAxis = new ArrayList<>();
            // Week labels come from ChartViewUtils alone, and their count sets the number of
            // slots.
            xAxis = ChartViewUtils.getAxisXWeek(this, xAxis);
            mBinding.rangeChartView.setDataList(true, xAxis.size(), xAxis, yAxis, result);
        } else {
            List<String> xAxis = new ArrayList<>();
            // Month labels are sized by the rows returned, while the slot count comes from the
            // days in chooseDate's month.
            xAxis = ChartViewUtils.getAxisXMont(data.size(), xAxis);
            mBinding.rangeChartView.setDataList(false, DateUtils.getMonthDays(chooseDate), xAxis, yAxis, result);
            mBinding.rangeChartView.updateSelectedLine(DateUtils.getDayOfMonth(chooseDate) - 1);
        }

        // Zero-based slot of chooseDate, e.g. the 15th of the month selects index 14 on the month
        // tab.
        int index = isWeek ? DateUtils.getDayOfWeek(chooseDate) - 1 : DateUtils.getDayOfMonth(chooseDate) - 1;
        mBinding.rangeChartView.updateSelectedLine(index);
        // Shows the value and date of the selected slot.
        showWeekMonthChooseData(data, index);
    }

    /**
     * Select display content by week/month
     */
    private void showWeekMonthChooseData(List<DeviceInfo> data, int index) {
        // Empty or null data sets the date label to "--"; tvValue keeps its previous text.
        if (data == null || data.size() <= 0) {
            mBinding.tvChooseDate.setText("--");
            return;
        }
        // The range's total calorie with thousandths dropped by integer division.
        mBinding.tvValue.setText(String.valueOf(data.get(index).getTotalCalorie() / 1000));

        mBinding.tvChooseDate.setText(AppUtils.getChooseDate(this,
                DateUtils.formatDate(data.get(index).getDate(), "yyyy-MM-dd")));
    }
}
