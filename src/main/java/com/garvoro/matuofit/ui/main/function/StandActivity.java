/*
 * Shows standing data for the chosen date on three tabs: day (one yes/no bar per record), week and
 * month (the stand total per day). getData starts three queries at once through the shared view
 * model. The three LiveData observers store each result in a cache field and redraw only when
 * their tab is showing, while a tab switch redraws from those caches. The title's function button
 * opens the history screen, and a date returned from it replaces chooseDate and queries again.
 * Picking a bar in either chart rewrites the value and date text below the chart.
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
import com.garvoro.matuofit.databinding.ActivityStandBinding;
import com.garvoro.matuofit.ui.device.TargetHistoryActivity;
import com.garvoro.matuofit.ui.device.enums.TargetHistoryType;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.matuofit.util.ChartViewUtils;
import com.garvoro.matuofit.util.TabLayoutUtils;
import com.garvoro.util.DateUtils;
import com.garvoro.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class StandActivity extends CustomBaseActivity<ActivityStandBinding> {
    /**
     * The date every query is built around. It starts as now and is replaced only by a date
     * returned from the history screen.
     */
    private Date chooseDate = new Date();
    /**
     * Results of the three queries. Only the observers replace them; tab switches and chart
     * selection read them.
     */
    private List<StepRecordBean> dayStepRecordList = new ArrayList<>();
    private List<DeviceInfo> weekRecordList = new ArrayList<>();
    private List<DeviceInfo> monthRecordList = new ArrayList<>();
    /**
     * The week observer replaces this with a new list and passes it to the adapter through
     * setData, so the field and the adapter's data stay the same.
     */
    private List<WeekTargetProgressBean> progressBeanList = new ArrayList<>();
    private WeekTargetAdapter adapter;
    private SqDataViewModel mSqDataViewModel;
    private ActivityResultLauncher<Intent> datePickerLauncher;
    /**
     * Holds the position of the selected tab. DAY, WEEK and MONTH match tab positions 0, 1 and 2,
     * so the tab order in the layout must keep that order.
     */
    private int tabIndex = 0;
    private final int DAY = 0, WEEK = 1, MONTH = 2;

    @Override
    protected ActivityStandBinding getViewBinding() {
        return ActivityStandBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.include.tvTitle.setTitle(getString(R.string.stand));
        mBinding.include.clBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_stand));
        TabLayoutUtils.removeToolTipText(mBinding.include.tabs);

        // The adapter takes the list plus the sub and main stand colours for drawing each day's
        // progress.
        adapter = new WeekTargetAdapter(this, progressBeanList, ContextCompat.getColor(this,R.color.color_stand_sub), ContextCompat.getColor(this,R.color.color_stand));
        mBinding.rvWeek.setAdapter(adapter);
        // Seven columns give one cell per day of the week.
        mBinding.rvWeek.setLayoutManager(new GridLayoutManager(this, 7));

        mBinding.include.tvTitle.setOnFunctionClickListener(v -> {
            // When getClickShake returns true, the tap is ignored.
            if (Utils.getClickShake(v)) return;
            // The title stays disabled until the result callback turns it back on, so repeated
            // taps cannot open several history screens.
            mBinding.include.tvTitle.setClickable(false);
            // The date is sent as a yyyy-MM-dd string, and the callback parses the returned "date"
            // extra with the same pattern.
            String dateFormat = DateUtils.format(chooseDate, "yyyy-MM-dd");
            Intent intent = new Intent(this, TargetHistoryActivity.class);
            intent.putExtra(TargetHistoryActivity.dateFormat, dateFormat);
            intent.putExtra("type", TargetHistoryType.Stand.name());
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

        // An index chosen on the day chart is used directly as an index into dayStepRecordList.
        mBinding.todayBarchartView.setOnSelectedIndexChangeListener(this::showDayChooseData);
        // Week and month share one chart, so tabIndex decides which cached list the selected index
        // refers to.
        mBinding.rangeChartView.setOnSelectedIndexChangeListener(position -> {
            if (tabIndex == WEEK) {
                showWeekMonthChooseData(weekRecordList, position);
            } else if (tabIndex == MONTH) {
                showWeekMonthChooseData(monthRecordList, position);
            }
        });
    }

    @Override
    protected void initData() {
        // The factory builds the view model that holds the step-record and device-info sub-models
        // used below.
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        // The observers route every query result into the cache fields. getData further down
        // relies on them being in place.
        initDataObserver();
        //跳转日期选择回调
        datePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Clickability comes back for any result, including a cancelled one. Only
                    // RESULT_OK changes the date.
                    mBinding.include.tvTitle.setClickable(true);
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                        String lastData = intent.getStringExtra("date");
                        chooseDate = DateUtils.formatDate(lastData, "yyyy-MM-dd");
                        getData();
                    }
                });
        // The first load uses today's date.
        getData();
    }

    private void initDataObserver() {
        mSqDataViewModel.getStepRecordViewModel().findStepRecordLiveData.observe(this, stepRecordList -> {
            this.dayStepRecordList = stepRecordList;
            if (tabIndex == DAY) showDayData();
        });
        mSqDataViewModel.getDeviceInfoViewModel().findByWeekDeviceInfoLiveData.observe(this, deviceInfoList -> {
            this.weekRecordList = deviceInfoList;
            progressBeanList = new ArrayList<>();
            // Reads exactly the first seven entries, one per weekday cell, so the week query must
            // return at least seven records.
            for (int i = 0; i < 7; i++) {
                DeviceInfo deviceInfo = deviceInfoList.get(i);
                WeekTargetProgressBean weekTargetProgressBean = new WeekTargetProgressBean(deviceInfo.getStandTarget() ,deviceInfo.getTotalStand());
                progressBeanList.add(weekTargetProgressBean);
            }
            adapter.setData(progressBeanList);
            if (tabIndex == WEEK) showWeekMonthData(true);
        });
        mSqDataViewModel.getDeviceInfoViewModel().findByMonthDeviceInfoLiveData.observe(this, deviceInfoMonthList -> {
            this.monthRecordList = deviceInfoMonthList;
            if (tabIndex == MONTH) showWeekMonthData(false);
        });
    }

    /**
     * All three ranges are queried together whatever tab is showing, so switching tabs needs no
     * new query. Results arrive through the observers, not as return values.
     */
    private void getData() {
        String dateStr = DateUtils.format(chooseDate, "yyyy-MM-dd");
        mSqDataViewModel.getStepRecordViewModel().findByDateList(dateStr);

        // The week and month bounds come from the same yyyy-MM-dd string, so all three queries
        // cover the same chosen date.
        String firstDayOfWeek = DateUtils.getFirstDayOfWeek(dateStr);
        String lastDayOfWeek = DateUtils.getLastDayOfWeek(dateStr);
        mSqDataViewModel.getDeviceInfoViewModel().findByWeek(1, firstDayOfWeek, lastDayOfWeek);

        String firstDayOfMonth = DateUtils.getFirstDayOfMonth(dateStr);
        String lastDayOfMonth = DateUtils.getLastDayOfMonth(dateStr);
        mSqDataViewModel.getDeviceInfoViewModel().findByMonth(1, firstDayOfMonth, lastDayOfMonth);
    }


    private void switchTabPage() {
        // Both charts are hidden first. The day tab uses todayBarchartView, and the week and month
        // tabs share rangeChartView.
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
     * 日数据
     */
    private void showDayData() {
        // Each record becomes a bar of height 1 if it has any stand value above 0, else 0.
        // Position ends at the last index with a stand. For example, stands in records 3 and 9
        // leave position 9, or 0 if there are none.
        List<ChartBarBean> dayBarBeanList = new ArrayList<>();
        int position = 0;
        for (int i = 0, len = dayStepRecordList.size(); i < len; i++) {
            StepRecordBean stepRecordBean = dayStepRecordList.get(i);
            int stand;
            if (stepRecordBean.getStand() > 0) {
                stand = 1;
                position = i;
            } else {
                stand = 0;
            }
            ChartBarBean barBean = new ChartBarBean(stand);
            dayBarBeanList.add(barBean);
        }
        String selectDateStr = DateUtils.format(chooseDate, "yyyy-MM-dd");
        String currentDate = DateUtils.format(new Date(), "yyyy-MM-dd");
        // When the chosen date is today, the selection moves to the current hour from
        // DateUtils.getHour instead.
        if (DateUtils.sameDay(selectDateStr, currentDate)) {
            position = DateUtils.getHour();
        }
        // The y axis holds only 0 and 1 because the day bars are binary.
        List<Integer> yValueAxis = Arrays.asList(0, 1);     // 工具类中是 y 轴数据
        mBinding.todayBarchartView.setDataList(yValueAxis, dayBarBeanList);
        mBinding.todayBarchartView.updateSelectedLine(position);
        showDayChooseData(position);
    }

    /**
     * 显示日选择数据
     */
    private void showDayChooseData(int position) {
        // The unit is hidden on the day tab because the value shown is a status text, not a
        // number.
        mBinding.tvUnit.setVisibility(View.GONE);
        // When the list is empty, only the date reads "--" and tvValue keeps its previous text.
        if (dayStepRecordList != null && dayStepRecordList.size() > 0) {
            if (dayStepRecordList.get(position).getStand() > 0) {
                mBinding.tvValue.setText(getString(R.string.standing));
            } else {
                mBinding.tvValue.setText(getString(R.string.no_complete));
            }
            String date = dayStepRecordList.get(position).getDate();
            // This local shadows the field, so the selection does not change chooseDate.
            Date chooseDate = DateUtils.formatDate(date, "yyyy-MM-dd");
            mBinding.tvChooseDate.setText(AppUtils.getChooseRimeRange(this, chooseDate, position));
        } else {
            mBinding.tvChooseDate.setText("--");
        }
    }

    /**
     * 周月数据
     * isWeek true 周  false非周
     */
    private void showWeekMonthData(boolean isWeek) {
        List<DeviceInfo> deviceInfoList;
        if (isWeek) {
            deviceInfoList = weekRecordList;
        } else {
            deviceInfoList = monthRecordList;
        }
        // The highest daily total sets the top of the y axis. An empty list or all-zero totals
        // fall back to 5000, so the axis still has a non-zero range.
        int max = 0;
        List<ChartBarBean> barBeanList = new ArrayList<>();
        for (int i = 0; i < deviceInfoList.size(); i++) {
            DeviceInfo deviceInfo = deviceInfoList.get(i);
            if (max < deviceInfo.getTotalStand()) {
                max = deviceInfo.getTotalStand();
            }
            ChartBarBean barBean = new ChartBarBean(deviceInfo.getTotalStand());
            barBeanList.add(barBean);
        }
        if (barBeanList.size() == 0 || max == 0) {
            max = 5000;
        }
        // Builds the y-axis values from 0 up to max.
        List<Integer> yValueAxis = ChartViewUtils
                .getAxis(4, 0, max, new ArrayList<>());
        int position;
        if (isWeek) {
            List<String> xValueAxis = ChartViewUtils.getAxisXWeek(this, new ArrayList<>());
            mBinding.rangeChartView.setDataList(true, xValueAxis.size(), xValueAxis, yValueAxis, barBeanList);
            // getDayOfWeek is shifted to a zero-based bar index, so a result of 3 selects index 2.
            position = DateUtils.getDayOfWeek(chooseDate) - 1;
        } else {
            // There is one x label for each returned record. The bar slot count comes from
            // getMonthDays, for example 30 slots in a 30-day month.
            List<String> xValueAxis = ChartViewUtils.getAxisXMont(deviceInfoList.size(), new ArrayList<>());
            // The day of the month becomes a zero-based index, so the 15th selects bar 14.
            position = DateUtils.getDayOfMonth(chooseDate) - 1;
            int dayCount = DateUtils.getMonthDays(chooseDate);
            mBinding.rangeChartView.setDataList(false, dayCount, xValueAxis, yValueAxis, barBeanList);
            mBinding.rangeChartView.updateSelectedLine(position);
        }
        mBinding.rangeChartView.updateSelectedLine(position);
        // The detail text follows the bar selected by default.
        showWeekMonthChooseData(deviceInfoList, position);
    }

    /**
     * 显示周月选择数据
     */
    private void showWeekMonthChooseData(List<DeviceInfo> deviceInfoList, int position) {
        // The unit is shown because the week and month value is a numeric total.
        mBinding.tvUnit.setVisibility(View.VISIBLE);
        if (deviceInfoList != null && deviceInfoList.size() > 0) {
            // The chart position is used directly as an index into the record list.
            mBinding.tvValue.setText(String.valueOf(deviceInfoList.get(position).getTotalStand()));
            String date = deviceInfoList.get(position).getDate();
            Date chooseDate = DateUtils.formatDate(date, "yyyy-MM-dd");
            mBinding.tvChooseDate.setText(AppUtils.getChooseDate(this, chooseDate));
        } else {
            mBinding.tvChooseDate.setText("--");
        }
    }

}
