/*
 * Shows exercise duration for a chosen date as hourly bars for that day, or as daily bars for its
 * week or its month, switched by tabs. getData asks the shared view model for all three ranges at
 * once. LiveData observers store each result in its own list and redraw only when that range's tab
 * is selected. Tab changes call switchTabPage, which swaps between the day chart and the range
 * chart and redraws from the stored lists. Tapping a bar changes the readout, and a date returned
 * from the history page reruns getData.
 */
package com.garvoro.matuofit.ui.main.function;

import android.app.Activity;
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
import com.garvoro.matuofit.databinding.ActivitySportDurationBinding;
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

/**
 * 运动时长
 * Time is distributed over 1 day, 1 week, 1 month data
 */
public class SportDurationActivity extends CustomBaseActivity<ActivitySportDurationBinding>{

    /**
     * Hourly records for chooseDate, replaced by the day observer; a bar index on the day chart is
     * a position in this list.
     */
    private List<StepRecordBean> dayRecordList = new ArrayList<>();
    /**
     * Daily records for the week of chooseDate; the first seven also feed the weekday progress
     * grid.
     */
    private List<DeviceInfo> weekRecordList = new ArrayList<>();
    private List<DeviceInfo> monthRecordList = new ArrayList<>();
    /**
     * Per-weekday target progress shown by the grid adapter.
     */
    private List<WeekTargetProgressBean> progressBeanList = new ArrayList<>();
    /**
     * Date that every query and default selection is based on; it changes only when the history
     * page returns RESULT_OK.
     */
    private Date chooseDate = new Date();
    /**
     * Holds the TabLayout position and is compared against DAY, WEEK and MONTH, so tab order must
     * match these values.
     */
    private int tabIndex = 0;
    private final int DAY = 0, WEEK = 1, MONTH = 2;
    private ActivityResultLauncher<Intent> datePickerLauncher;
    private WeekTargetAdapter adapter;
    private SqDataViewModel mSqDataViewModel;

    @Override
    protected ActivitySportDurationBinding getViewBinding() {
        return ActivitySportDurationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.include.tvTitle.setTitle(getString(R.string.sport_duration));
        mBinding.include.clBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF9A62));

        TabLayoutUtils.removeToolTipText(mBinding.include.tabs);
        // The adapter gets this list first, but each week emission builds a new list and hands it
        // over through setData.
        adapter = new WeekTargetAdapter(this, progressBeanList,
                ContextCompat.getColor(this, R.color.color_3CFF9A62), ContextCompat.getColor(this, R.color.color_FF9A62));
        mBinding.rvWeek.setAdapter(adapter);
        // Seven columns, one per weekday entry in progressBeanList.
        mBinding.rvWeek.setLayoutManager(new GridLayoutManager(this, 7));

        mBinding.include.tvTitle.setOnFunctionClickListener(v -> {
            if (Utils.getClickShake(v)) {
                return;
            }
            // Clicking stays disabled until the result callback turns it back on, so only one
            // history page is open at a time.
            mBinding.include.tvTitle.setClickable(false);

            String chooseDateTime = DateUtils.format(chooseDate, "yyyy-MM-dd");
            Intent intent = new Intent(SportDurationActivity.this, TargetHistoryActivity.class);
            intent.putExtra(TargetHistoryActivity.dateFormat, chooseDateTime);
            // The history type is passed as the enum constant's name.
            intent.putExtra("type", TargetHistoryType.SportDuration.name());
            datePickerLauncher.launch(intent);
        });
        mBinding.include.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabIndex = tab.getPosition();
                switchTabPage();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        //Today
        mBinding.todayBarchartView.setOnSelectedIndexChangeListener(index -> {
            showDayChooseData(index);
        });
        //Week, Month
        mBinding.rangeChartView.setOnSelectedIndexChangeListener(index -> {
            if (tabIndex == WEEK) {
                showWeekMonthChooseData(weekRecordList, index);
            } else if (tabIndex == MONTH) {
                showWeekMonthChooseData(monthRecordList, index);
            }
        });
    }

    @Override
    protected void initData() {
        SqDataViewModelByFactory factory = new SqDataViewModelByFactory();
        mSqDataViewModel = new ViewModelProvider(this,factory).get(SqDataViewModel.class);
        // Observers are registered before the first getData call below.
        initDataObserver();
        // Registered in initData, before any title click can call launch; AndroidX requires result
        // launchers to be registered before the activity is started.
        datePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Re-enabled for every result code, including a cancelled page.
                    mBinding.include.tvTitle.setClickable(true);
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        String date = result.getData().getStringExtra("date");
                        // The returned date comes back as a yyyy-MM-dd string and is parsed back
                        // into a Date before reloading.
                        chooseDate = DateUtils.formatDate(date,"yyyy-MM-dd");
                        getData();
                    }
                });

        getData();
    }

    private void initDataObserver() {
        // The observer swaps in the emitted list reference instead of copying into the existing
        // one.
        mSqDataViewModel.getStepRecordViewModel().findStepRecordLiveData.observe(this,list->{
            dayRecordList = list;
            if (tabIndex == DAY) {
                showDayData();
            }
        });
        mSqDataViewModel.getDeviceInfoViewModel().findByWeekDeviceInfoLiveData.observe(this,list->{
            weekRecordList = list;
            // A fresh list is built on each emission from the first seven entries, pairing each
            // day's exercise target with its total duration.
            progressBeanList = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                DeviceInfo deviceInfo = list.get(i);
                progressBeanList.add(new WeekTargetProgressBean(deviceInfo.getExerciseTarget(),
                        deviceInfo.getTotalExerciseDuration()));
            }

            adapter.setData(progressBeanList);
            if (tabIndex == WEEK) {
                showWeekMonthData(true);
            }
        });
        mSqDataViewModel.getDeviceInfoViewModel().findByMonthDeviceInfoLiveData.observe(this,list->{
            monthRecordList = list;
            if (tabIndex == MONTH) {
                showWeekMonthData(false);
            }
        });
    }

    /**
     * All three ranges are queried on every call, whatever tab is showing, so a tab switch only
     * redraws stored data.
     */
    private void getData() {
        String startDate = DateUtils.format(chooseDate, "yyyy-MM-dd");
        //day
        mSqDataViewModel.getStepRecordViewModel().findByDateList(startDate);
        //week
        String weekStartDate = DateUtils.getFirstDayOfWeek(startDate);
        String weekEndDate = DateUtils.getLastDayOfWeek(startDate);
        mSqDataViewModel.getDeviceInfoViewModel().findByWeek(1,weekStartDate, weekEndDate);
        //month
        String monthStartDate = DateUtils.getFirstDayOfMonth(startDate);
        String monthEndDate = DateUtils.getLastDayOfMonth(startDate);
        mSqDataViewModel.getDeviceInfoViewModel().findByMonth(1,monthStartDate,monthEndDate);
    }

    private void switchTabPage() {
        // Both charts are hidden first and then one is shown; INVISIBLE keeps their layout space.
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
     * Builds one bar per hourly record, scales the y axis, and picks the bar to highlight before
     * updating the readout.
     */
    private void showDayData() {
        List<ChartBarBean> valueList = new ArrayList<>();
        int maxValue = 0, selectIndex = 0;
        for (int i = 0; i < dayRecordList.size(); i++) {
            StepRecordBean stepRecordBean = dayRecordList.get(i);
            if (stepRecordBean.getExerciseDuration() > maxValue) {
                maxValue = stepRecordBean.getExerciseDuration();
            }
            // The default selection is the last record whose stand value is above zero, or index 0
            // if none is.
            if (stepRecordBean.getStand() > 0) {
                selectIndex = i;
            }
            valueList.add(new ChartBarBean(stepRecordBean.getExerciseDuration()));
        }

        String selectDate = DateUtils.format(chooseDate, "yyyy-MM-dd");
        String todayDate = DateUtils.format(new Date(), "yyyy-MM-dd");

        // When the chosen date is today, the value from DateUtils.getHour() overrides that
        // selection.
        if (DateUtils.sameDay(selectDate,todayDate)) {
            selectIndex = DateUtils.getHour();
        }

        // The y axis has four segments from 0 up to the largest duration, or up to 5000 when the
        // list is empty or every duration is zero.
        int segment = 4, minValue = 0;
        double maxVal = 5000;
        if (dayRecordList != null && dayRecordList.size() != 0 && maxValue != 0) {
            maxVal = maxValue;
        }
        List<Integer> valueYList = ChartViewUtils.getAxis(segment, minValue, maxVal, new ArrayList<>());

        mBinding.todayBarchartView.setDataList(valueYList, valueList);
        mBinding.todayBarchartView.updateSelectedLine(selectIndex);
        showDayChooseData(selectIndex);
    }

    /**
     * Fills the hour, minute and time-range labels for bar i; with no records only the date label
     * changes, to "--", and the hour and minute text keep their old values.
     */
    private void showDayChooseData(int i) {
        if (dayRecordList != null && dayRecordList.size() > 0 ) {
            Integer[] values = getHourMinute(dayRecordList.get(i).getExerciseDuration());
            mBinding.tvHour.setText(String.valueOf(values[0]));
            mBinding.tvMinute.setText(String.valueOf(values[1]));

            String selectDate = dayRecordList.get(i).getDate();
            // The time-range label is built from the record's own date plus the bar index i.
            String chooseTime = AppUtils.getChooseRimeRange(SportDurationActivity.this,
                    DateUtils.formatDate(selectDate, "yyyy-MM-dd"), i);
            mBinding.tvChooseDate.setText(chooseTime);
        } else {
            mBinding.tvChooseDate.setText("--");
        }
    }

    /**
     * Draws the week or month range chart from the matching stored list, highlights the bar for
     * chooseDate, and shows that day's readout.
     */
    private void showWeekMonthData(boolean isWeek) {
        List<DeviceInfo> deviceInfoList;
        if (isWeek) {
            deviceInfoList = weekRecordList;
        } else {
            deviceInfoList = monthRecordList;
        }

        List<ChartBarBean> valueList = new ArrayList<>();
        int maxValue = 0;
        for (int j = 0; j < deviceInfoList.size(); j++) {
            DeviceInfo deviceInfo = deviceInfoList.get(j);
            if (maxValue < deviceInfo.getTotalExerciseDuration()) {
                maxValue = deviceInfo.getTotalExerciseDuration();
            }
            valueList.add(new ChartBarBean(deviceInfo.getTotalExerciseDuration()));
        }

        int selectIndex = 0;
        int segment = 4, minValue = 0;
        double maxVal = 5000;
        // When the axis check fails, maxVal stays at the 5000 default.
        if (weekRecordList != null && weekRecordList.size() != 0 && maxValue != 0) {
            maxVal = maxValue;
        }
        List<Integer> valueYList = ChartViewUtils.getAxis(segment, minValue, maxVal, new ArrayList<>());

        if (isWeek) {
            List<String> xList = ChartViewUtils.getAxisXWeek(SportDurationActivity.this, new ArrayList<>());
            mBinding.rangeChartView.setDataList(true, xList.size(), xList, valueYList, valueList);
            // A weekday value of 3 from DateUtils.getDayOfWeek selects index 2 in the week list.
            selectIndex = DateUtils.getDayOfWeek(chooseDate) - 1;
        } else {
            int count = deviceInfoList.size();
            // Month x labels come from the list size, while the chart's slot count comes from the
            // number of days in chooseDate's month.
            List<String> xList = ChartViewUtils.getAxisXMont(count, new ArrayList<>());
            // The 15th of the month selects index 14.
            selectIndex = DateUtils.getDayOfMonth(chooseDate) - 1;
            int dayOfMonth = DateUtils.getMonthDays(chooseDate);
            mBinding.rangeChartView.setDataList(false, dayOfMonth, xList, valueYList, valueList);
            mBinding.rangeChartView.updateSelectedLine(selectIndex);
        }
        mBinding.rangeChartView.updateSelectedLine(selectIndex);
        showWeekMonthChooseData(deviceInfoList, selectIndex);
    }

    /**
     * Same readout as the day view, but bar i is labelled with a single date taken from the
     * record.
     */
    private void showWeekMonthChooseData(List<DeviceInfo> deviceInfoList, int i) {
        if (deviceInfoList != null && deviceInfoList.size() > 0 ) {
            Integer[] values = getHourMinute(deviceInfoList.get(i).getTotalExerciseDuration());
            mBinding.tvHour.setText(String.valueOf(values[0]));
            mBinding.tvMinute.setText(String.valueOf(values[1]));

            String chooseTime = AppUtils.getChooseDate(SportDurationActivity.this,
                    DateUtils.formatDate(deviceInfoList.get(i).getDate(), "yyyy-MM-dd"));
            mBinding.tvChooseDate.setText(chooseTime);
        } else {
            mBinding.tvChooseDate.setText("--");
        }
    }

    /**
     * Splits a duration into whole hours and the remaining minutes by integer division; 135 gives
     * {2, 15}, and 45 gives {0, 45}.
     */
    private Integer[] getHourMinute(int duration) {
        int hour = duration/60;
        int minute = duration%60;
        return new Integer[]{hour, minute};
    }
}
