/*
 * Shows step statistics for a chosen date as a bar chart with a day tab of hourly bars, a week tab
 * of seven daily bars and a month tab with one bar per day. Loading goes through getData or the
 * tab clicks to initDay, initWeek or initMonth, which switch the visible chart and ask
 * SqDataViewModel for records. The LiveData observers registered in initData then rebuild the
 * bars, but only while their own tab underline is visible. Each chart has a seek bar with 1000
 * progress units per bar that moves a marker and changes the selected bar. mDaySelect, mWeekSelect
 * and mMonthSelect hold the selected bar index, which setDayTimeData, setWeekTimeData and
 * setMonthTimeData read to fill the summary texts. A date returned from the history screen, or an
 * upload event arriving on EventBus, reloads the active tab.
 */
package com.garvoro.matuofit.ui.main.function;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import com.garvoro.base.BaseActivity;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityStepBinding;
import com.garvoro.matuofit.ui.device.TargetHistoryActivity;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.ui.device.enums.TargetHistoryType;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.util.DateUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.garvoro.util.converter.KMUnitConverter;
import com.garvoro.view.util.DimenUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mBinding, used everywhere below, is not declared here and comes from BaseActivity, which is
 * given the binding by getViewBinding.
 */
public class StepActivity extends BaseActivity<ActivityStepBinding> {
    /**
     * Created in initView and read by every query and observer below, so initData and getData need
     * initView to have run first.
     */
    private SqDataViewModel mSqDataViewModel;
    /**
     * The date that all three tabs query around. It starts as the current moment and is replaced
     * by the date returned from the history screen.
     */
    private Date chooseDate = new Date();
    /**
     * Index of the highlighted bar in each chart, starting at -1. An observer sets it when a bar
     * matches the default selection, and the summary methods use it as a list index, so it must be
     * set before they run.
     */
    private int mDaySelect = -1;
    private int mWeekSelect = -1;
    private int mMonthSelect = -1;
    /**
     * Set in initData from the stored user unit. It supplies the distance unit label and converts
     * each summed distance before it is shown.
     */
    private KMUnitConverter.UnitConvert unitConvert;
    /**
     * The TAB_PAGE ordinal that getData reloads. onClick updates it, but receiveEvent chooses its
     * tab by visibility and does not read it.
     */
    private int tabIndex = TAB_PAGE.DAY.ordinal();
    /**
     * Registered in initData and launched by the right title icon. Its callback takes the returned
     * date and reloads the data.
     */
    private ActivityResultLauncher<Intent> datePickerLauncher;

    @Override
    protected ActivityStepBinding getViewBinding() {
        return ActivityStepBinding.inflate(getLayoutInflater());
    }

    /**
     * Registers this activity with EventBus, which onDestroy undoes. All five click listeners go
     * to onClick, which tells the views apart by equality.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        mBinding.rememberStepDayRl.setOnClickListener(this::onClick);
        mBinding.rememberStepWeekRl.setOnClickListener(this::onClick);
        mBinding.rememberStepMonthRl.setOnClickListener(this::onClick);
        mBinding.rememberStepTitleLeftIv.setOnClickListener(this::onClick);
        mBinding.rememberStepTitleRightIv.setOnClickListener(this::onClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    /**
     * Reloads whichever tab tabIndex names. Each init method only switches views and starts a
     * query, and the matching observer draws the chart when results arrive.
     */
    private void getData() {
        if (tabIndex == TAB_PAGE.DAY.ordinal()) {
            initDay();
        } else if (tabIndex == TAB_PAGE.WEEK.ordinal()) {
            initWeek();
        } else if (tabIndex == TAB_PAGE.MONTH.ordinal()) {
            initMonth();
        }
    }

    @Override
    protected void initData() {
        // The stored user info may be absent. A default UserInfoBean then stands in, so the unit
        // lookup always has an object to read.
        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
        }
        unitConvert = KMUnitConverter.getInstance().getConvert(this, userInfoBean.getUnit());
        mBinding.tvDistanceUnit.setText(unitConvert.unit());
        // This first load runs before the observers below are registered. LiveData still hands the
        // latest value to an observer when it becomes active, so the result is not lost.
        getData();
        datePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Cancelled or failed returns leave chooseDate and the charts unchanged. The extra is
            // parsed with the same "yyyy-MM-dd" pattern that onClick uses to send it.
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                String returnedData = data.getStringExtra("date");
                chooseDate = DateUtils.formatDate(returnedData, "yyyy-MM-dd");
                getData();
            }
        });
        // Draws the 24 hourly bars whenever the hourly step query started by initDay delivers
        // records.
        mSqDataViewModel.getStepRecordViewModel().findStepRecordLiveData.observe(this, records -> {
            // Only initDay starts this query, but a late delivery after switching tabs must not
            // redraw the hidden day chart.
            if (mBinding.rememberStepDayLineView.getVisibility() != View.VISIBLE) {
                return;
            }
            Date today = new Date();
            // Both dates go through the same formatter, so the comparison below matches by
            // calendar day and ignores the time.
            String data = DateUtils.YYYY_MM_DD_DATA.format(today);
            String chooseData = DateUtils.YYYY_MM_DD_DATA.format(chooseDate);
            // Highlight the current hour for today, otherwise the last hour of the day
            int defaultSelect;
            if (TextUtils.equals(chooseData, data)) {
                defaultSelect = today.getHours();
            } else {
                defaultSelect = 23;
            }
            // With no records, 24 zero-step hours are created for the chosen day so the chart and
            // the 24-hour summary loop still have entries to read.
            List<StepRecordBean> stepRecordBeans = records == null || records.isEmpty() ? new ArrayList<>() : records;
            if (stepRecordBeans.isEmpty()) {
                for (int i = 0; i < 24; i++) {
                    stepRecordBeans.add(new StepRecordBean(0, 0, 0, chooseData, System.currentTimeMillis() / 1000));
                }
            }
            // The hour with the most steps scales all the other bars to a percentage of it.
            StepRecordBean max = Collections.max(stepRecordBeans, (o1, o2) -> Integer.compare(o1.getStep(), (o2.getStep())));
            // Clears bars from an earlier delivery so repeated results replace the chart instead
            // of adding to it.
            mBinding.llDay.removeAllViews();
            for (int i = 0; i < stepRecordBeans.size(); i++) {
                StepRecordBean stepRecordBean = stepRecordBeans.get(i);
                View childView = LayoutInflater.from(this).inflate(R.layout.item_remember_step_chart_day_layout, null, false);
                View bar = childView.findViewById(R.id.remember_step_chart_day_view);
                ViewGroup.LayoutParams barLayoutParams = bar.getLayoutParams();
                // Bar height in dp is the percentage of the busiest hour. With a busiest hour of
                // 2000 and this hour at 150, barHeight is 7.5, doubled to 15 so small non-zero hours
                // stay visible. Hours at zero keep the 8 dp floor.
                double barHeight = 100d / max.getStep() * stepRecordBean.getStep();
                if (stepRecordBean.getStep() > 0 && barHeight < 10) {
                    barHeight *= 2;
                }
                barLayoutParams.height = DimenUtil.dp2px(this, Math.max((int) barHeight, 8));
                bar.setLayoutParams(barLayoutParams);
                // mDaySelect only changes when the list reaches index defaultSelect. With a
                // shorter list it keeps its previous value.
                if (defaultSelect == i) {
                    mDaySelect = i;
                }
                bar.setAlpha(defaultSelect == i ? 1f : 0.5f);
                // A zero width with weight 1 gives every hour an equal share of the row.
                childView.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                mBinding.llDay.addView(childView);
            }
            // Posted so the code runs after layout, when llDay.getWidth() returns the measured
            // width used for the marker offsets.
            mBinding.llDay.post(() -> {
                setDayTimeData(stepRecordBeans);
                int width = mBinding.llDay.getWidth();
                mBinding.skbDay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The marker offset is the share of the bar's range times the row width.
                        // For example, width 720 and max 24000 with progress 12500 give a margin
                        // of 375 px.
                        float stepProgress = progress * 1.0f;
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineDayChart.getLayoutParams();
                        int margin = (int) (width * (stepProgress / seekBar.getMax()));
                        // In right-to-left layouts the offset is applied as a right margin, so the
                        // marker moves in from the right edge as the bars do.
                        if (AppUtils.isRtlLayout(StepActivity.this)) {
                            layoutParams.setMargins(0, 0, margin, 0);
                        } else {
                            layoutParams.setMargins(margin, 0, 0, 0);
                        }
                        mBinding.lineDayChart.setLayoutParams(layoutParams);
                        // Each bar covers 1000 progress units
                        int index = (int) Math.ceil(progress / 1000);
                        // Runs only when the index moves to another bar. It dims the old bar,
                        // highlights the new one and refreshes the summary for that hour.
                        if (index >= 0 && index < mBinding.llDay.getChildCount() && mDaySelect != index) {
                            mBinding.llDay.getChildAt(mDaySelect).findViewById(R.id.remember_step_chart_day_view).setAlpha(0.5f);
                            mBinding.llDay.getChildAt(index).findViewById(R.id.remember_step_chart_day_view).setAlpha(1f);
                            mDaySelect = index;
                            setDayTimeData(stepRecordBeans);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Snap to the middle of the selected bar
                        int index = (int) Math.ceil(seekBar.getProgress() / 1000);
                        // Progress equal to the maximum gives an index one past the last bar. For
                        // example, 24000 would give 24, which is clamped to 23 and snapped to
                        // 23500.
                        if (index >= mBinding.llDay.getChildCount()) {
                            index = mBinding.llDay.getChildCount() - 1;
                        }
                        mBinding.skbDay.setProgress(index * 1000 + 500);
                    }
                });
                // Centres the marker on the default bar. For example, mDaySelect 14 sets progress
                // 14500, and onProgressChanged then places the marker.
                mBinding.skbDay.setProgress(mDaySelect * 1000 + 500);
            });
        });
        // Handles weekly daily totals, requested by both initDay and initWeek. The seven target
        // rings are updated on either tab, before the week-tab check.
        mSqDataViewModel.getDeviceInfoViewModel().findByWeekDeviceInfoLiveData.observe(this, mWeekData -> {
            int mTodayWeek = DateUtils.getDayTheWeek(DateUtils.YYYY_MM_DD_DATA.format(chooseDate));
            if (mWeekData.size() >= 7) {
                // Entry 0 feeds the ring named Seven and entries 1 to 6 feed One to Six. Each ring
                // shows the percentage of the day's target, capped by getTargetProgress, and a day
                // with no steps shows 0.
                mBinding.rememberStepTargetSevenCsb.setProgress(mWeekData.get(0).getTotalStep() > 0 ? getTargetProgress(mWeekData.get(0).getTotalStep(), mWeekData.get(0).getTarget()) : 0f);
                mBinding.rememberStepTargetOneCsb.setProgress(mWeekData.get(1).getTotalStep() > 0 ? getTargetProgress(mWeekData.get(1).getTotalStep(), mWeekData.get(1).getTarget()) : 0f);
                mBinding.rememberStepTargetTwoCsb.setProgress(mWeekData.get(2).getTotalStep() > 0 ? getTargetProgress(mWeekData.get(2).getTotalStep(), mWeekData.get(2).getTarget()) : 0f);
                mBinding.rememberStepTargetThreeCsb.setProgress(mWeekData.get(3).getTotalStep() > 0 ? getTargetProgress(mWeekData.get(3).getTotalStep(), mWeekData.get(3).getTarget()) : 0f);
                mBinding.rememberStepTargetFourCsb.setProgress(mWeekData.get(4).getTotalStep() > 0 ? getTargetProgress(mWeekData.get(4).getTotalStep(), mWeekData.get(4).getTarget()) : 0f);
                mBinding.rememberStepTargetFiveCsb.setProgress(mWeekData.get(5).getTotalStep() > 0 ? getTargetProgress(mWeekData.get(5).getTotalStep(), mWeekData.get(5).getTarget()) : 0f);
                mBinding.rememberStepTargetSixCsb.setProgress(mWeekData.get(6).getTotalStep() > 0 ? getTargetProgress(mWeekData.get(6).getTotalStep(), mWeekData.get(6).getTarget()) : 0f);
            }
            // The rings above are always refreshed, but the bar chart is only rebuilt while the
            // week tab is active.
            if (mBinding.rememberStepWeekLineView.getVisibility() != View.VISIBLE) {
                return;
            }
            if (mWeekData == null || mWeekData.isEmpty()) {
                return;
            }
            // The day with the highest total step count is the 100 percent reference for the bar
            // heights.
            DeviceInfo max = Collections.max(mWeekData, new Comparator<DeviceInfo>() {
                @Override
                public int compare(DeviceInfo o1, DeviceInfo o2) {
                    return Integer.compare(o1.getTotalStep(), o2.getTotalStep());
                }
            });
            mBinding.llWeek.removeAllViews();
            // Builds exactly seven bars, one for each of the first seven entries. Each is labelled
            // with AppUtils.getWeekStr for its position.
            for (int i = 0; i < 7; i++) {
                DeviceInfo deviceInfo = mWeekData.get(i);
                View childView = LayoutInflater.from(this).inflate(R.layout.item_remember_step_chart_week_layout, null, false);
                View bar = childView.findViewById(R.id.remember_step_chart_week_view);
                TextView textView = childView.findViewById(R.id.remember_step_chart_week_desc_tv);
                textView.setText(AppUtils.getWeekStr(i));
                ViewGroup.LayoutParams barLayoutParams = bar.getLayoutParams();
                // Weekly bars use a 7 dp floor and, unlike the day and month charts, are not
                // doubled when short.
                double barHeight = 100d / max.getTotalStep() * deviceInfo.getTotalStep();
                barLayoutParams.height = DimenUtil.dp2px(this, Math.max((int) barHeight, 7));
                bar.setLayoutParams(barLayoutParams);
                // mTodayWeek is the weekday number that DateUtils gives for chooseDate. The bar at
                // that number minus one becomes the selection.
                if (mTodayWeek - 1 == i) {
                    mWeekSelect = i;
                }
                bar.setAlpha((mTodayWeek - 1) == i ? 1f : 0.5f);
                childView.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                mBinding.llWeek.addView(childView);
            }
            // Posted so the row width used for the marker offsets has been measured.
            mBinding.llWeek.post(() -> {
                int width = mBinding.llWeek.getWidth();
                mBinding.skbWeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        float stepProgress = progress * 1.0f;
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineWeekChart.getLayoutParams();
                        int margin = (int) (width * (stepProgress / seekBar.getMax()));
                        LogUtils.i(stepProgress / seekBar.getMax() + " " + margin + " " + width);
                        if (AppUtils.isRtlLayout(StepActivity.this)) {
                            layoutParams.setMargins(0, 0, margin, 0);
                        } else {
                            layoutParams.setMargins(margin, 0, 0, 0);
                        }
                        mBinding.lineWeekChart.setLayoutParams(layoutParams);
                        // Each weekday bar covers 1000 of the 7000 progress units.
                        int index = (int) Math.ceil(progress / 1000);
                        if (index >= 0 && index < mBinding.llWeek.getChildCount() && mWeekSelect != index) {
                            mBinding.llWeek.getChildAt(mWeekSelect).findViewById(R.id.remember_step_chart_week_view).setAlpha(0.5f);
                            mBinding.llWeek.getChildAt(index).findViewById(R.id.remember_step_chart_week_view).setAlpha(1f);
                            mWeekSelect = index;
                            setWeekTimeData(mWeekData);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // The end of the range gives index 7, which is clamped to the last bar
                        // before snapping to its middle.
                        int index = (int) Math.ceil(seekBar.getProgress() / 1000);
                        if (index >= mBinding.llWeek.getChildCount()) {
                            index = mBinding.llWeek.getChildCount() - 1;
                        }
                        mBinding.skbWeek.setProgress(index * 1000 + 500);
                    }
                });
                // Centres the marker on the selected weekday, for example 3 gives 3500.
                mBinding.skbWeek.setProgress(mWeekSelect * 1000 + 500);
            });
            // Fills the summary at once, while the day chart fills its summary only inside its
            // posted block.
            setWeekTimeData(mWeekData);
        });
        // Draws one bar per day of the month from the query started by initMonth.
        mSqDataViewModel.getDeviceInfoViewModel().findByMonthDeviceInfoLiveData.observe(this, mMonthData -> {
            if (mBinding.rememberStepMonthLineView.getVisibility() != View.VISIBLE) {
                return;
            }
            if (mMonthData.isEmpty()) {
                return;
            }
            // The day of the month of chooseDate, used below to choose which bar starts
            // highlighted.
            int mToDay = DateUtils.getDay(DateUtils.YYYY_MM_DD_DATA.format(chooseDate));
            DeviceInfo max = Collections.max(mMonthData, new Comparator<DeviceInfo>() {
                @Override
                public int compare(DeviceInfo o1, DeviceInfo o2) {
                    return Integer.compare(o1.getTotalStep(), o2.getTotalStep());
                }
            });
            // The whole month build runs after layout, because each bar width is derived from the
            // row's measured width.
            mBinding.llMonth.post(() -> {
                int width = mBinding.llMonth.getWidth();
                // Leftover width is split as padding on both sides so bars have equal width
                int surplus = width % mMonthData.size();
                // For example, a 1000 px row with 31 days leaves a surplus of 8, so each bar is 32
                // px wide with 4 px of padding on each side.
                int itemWidth = (width - surplus) / mMonthData.size();
                mBinding.llMonth.setPadding(surplus / 2, 0, surplus / 2, 0);
                mBinding.llMonth.removeAllViews();
                for (int i = 0; i < mMonthData.size(); i++) {
                    DeviceInfo deviceInfo = mMonthData.get(i);
                    View childView = LayoutInflater.from(this).inflate(R.layout.item_remember_step_chart_month_layout, null, false);
                    View bar = childView.findViewById(R.id.remember_step_chart_month_view);
                    TextView textView = childView.findViewById(R.id.remember_step_chart_month_desc_tv);
                    // Only the first day, day 10, day 20 and the last day get labels, and the last
                    // day is labelled with the list size.
                    if (i == 0) {
                        textView.setText("01");
                    } else if (i == 9) {
                        textView.setText("10");
                    } else if (i == 19) {
                        textView.setText("20");
                    } else if (i == mMonthData.size() - 1) {
                        textView.setText(mMonthData.size() + "");
                    }
                    ViewGroup.LayoutParams barLayoutParams = bar.getLayoutParams();
                    double barHeight = 100d / max.getTotalStep() * deviceInfo.getTotalStep();
                    // Short non-zero days are doubled, as in the day chart, but zero days keep the
                    // 7 dp floor.
                    if (deviceInfo.getTotalStep() > 0 && barHeight < 10) {
                        barHeight *= 2;
                    }
                    barLayoutParams.height = DimenUtil.dp2px(this, Math.max((int) barHeight, 7));
                    bar.setLayoutParams(barLayoutParams);
                    if (mToDay - 1 == i) {
                        mMonthSelect = i;
                    }
                    bar.setAlpha((mToDay - 1) == i ? 1f : 0.5f);
                    // A fixed pixel width is used here instead of weights, so the marker
                    // arithmetic can use itemWidth directly.
                    childView.setLayoutParams(new LinearLayoutCompat.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mBinding.llMonth.addView(childView);
                }
                setMonthTimeData(mMonthData);
                // The seek bar gets the same side margins as the row padding, so its track lines
                // up with the bars.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.skbMonth.getLayoutParams();
                layoutParams.setMargins(surplus / 2, 0, surplus / 2, 0);
                mBinding.skbMonth.setLayoutParams(layoutParams);
                mBinding.skbMonth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineMonthChart.getLayoutParams();
                        // Unlike the day and week markers, this index is computed first because
                        // the month marker position depends on it.
                        int index = (int) Math.ceil(progress / 1000);
                        if (AppUtils.isRtlLayout(StepActivity.this)) {
                            // The month marker is placed at the centre of the bar for the index,
                            // not at the raw progress, so it jumps bar to bar. With index 4,
                            // itemWidth 33 and surplus 10, the margin is 153 px.
                            layoutParams.setMargins(0, 0, (int) ((index + 0.5) * itemWidth + surplus / 2), 0);
                        } else {
                            layoutParams.setMargins((int) ((index + 0.5) * itemWidth + surplus / 2), 0, 0, 0);
                        }
                        mBinding.lineMonthChart.setLayoutParams(layoutParams);
                        if (index >= 0 && index < mBinding.llMonth.getChildCount() && mMonthSelect != index) {
                            mBinding.llMonth.getChildAt(mMonthSelect).findViewById(R.id.remember_step_chart_month_view).setAlpha(0.5f);
                            mBinding.llMonth.getChildAt(index).findViewById(R.id.remember_step_chart_month_view).setAlpha(1f);
                            mMonthSelect = index;
                            setMonthTimeData(mMonthData);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // A progress of days times 1000 gives an index one past the last day, so
                        // it is clamped before snapping to that bar's middle.
                        int index = (int) Math.ceil(seekBar.getProgress() / 1000);
                        if (index >= mBinding.llMonth.getChildCount()) {
                            index = mBinding.llMonth.getChildCount() - 1;
                        }
                        mBinding.skbMonth.setProgress(index * 1000 + 500);
                    }
                });
                // Centres the marker on the selected day. For example, the 15th has index 14,
                // which sets progress 14500.
                mBinding.skbMonth.setProgress(mMonthSelect * 1000 + 500);
            });
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Dispatches the clicks from initView. The right icon opens the history screen, the three tab
     * rows switch tabs and the left icon closes the activity.
     */
    private void onClick(View v) {
        if (mBinding.rememberStepTitleRightIv.equals(v)) {
            // Ignores the click when Utils.getClickShake returns true for this view.
            if (Utils.getClickShake(v)) {
                return;
            }
            // Sends the chosen date in the "yyyy-MM-dd" pattern that the launcher callback parses
            // back, together with the Step history type.
            String date = DateUtils.format(chooseDate, "yyyy-MM-dd");
            Intent mIntent = new Intent(this, TargetHistoryActivity.class);
            mIntent.putExtra(TargetHistoryActivity.dateFormat, date);
            mIntent.putExtra("type", TargetHistoryType.Step.name());
            datePickerLauncher.launch(mIntent);
        } else if (mBinding.rememberStepDayRl.equals(v)) {
            tabIndex = TAB_PAGE.DAY.ordinal();
            initDay();
        } else if (mBinding.rememberStepWeekRl.equals(v)) {
            tabIndex = TAB_PAGE.WEEK.ordinal();
            initWeek();
        } else if (mBinding.rememberStepMonthRl.equals(v)) {
            tabIndex = TAB_PAGE.MONTH.ordinal();
            initMonth();
        } else if (mBinding.rememberStepTitleLeftIv.equals(v)) {
            finish();
        }
    }

    /**
     * Shows the day underline and chart and gives the seek bar 24 bars of 1000 units. It then
     * queries the hourly records and also the week totals, which feed the target rings.
     */
    private void initDay() {
        mBinding.rememberStepDayLineView.setVisibility(View.VISIBLE);
        mBinding.rememberStepWeekLineView.setVisibility(View.INVISIBLE);
        mBinding.rememberStepMonthLineView.setVisibility(View.INVISIBLE);
        mBinding.ctlDayChart.setVisibility(View.VISIBLE);
        mBinding.ctlWeekChart.setVisibility(View.GONE);
        mBinding.ctlMonthChart.setVisibility(View.GONE);
        mBinding.skbDay.setMax(24 * 1000);
        String current = DateUtils.format(chooseDate, "yyyy-MM-dd");
        mSqDataViewModel.getStepRecordViewModel().findByDateList(current);
        String weekStart = DateUtils.getFirstDayOfWeek(current);
        String weekEnd = DateUtils.getLastDayOfWeek(current);
        mSqDataViewModel.getDeviceInfoViewModel().findByWeek(1, weekStart, weekEnd);
    }

    /**
     * Needs at least 24 records and a valid mDaySelect. It shows the selected hour's steps and
     * range, then the day's summed steps, distance and calories.
     */
    private void setDayTimeData(List<StepRecordBean> stepRecordBeans) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(chooseDate);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        mBinding.rememberStepNumberTv.setText(stepRecordBeans.get(mDaySelect).getStep() + "");
        // The hour range is zero-padded, so mDaySelect 9 gives "09:00~10:00". The weekday comes
        // from chooseDate, with DAY_OF_WEEK reduced by one for getWeekStr.
        mBinding.rememberStepDateTv.setText(stepRecordBeans.get(mDaySelect).getDate() + "," + (mDaySelect >= 10 ? mDaySelect : ("0" + mDaySelect)) + ":00~" + (mDaySelect + 1 >= 10 ? (mDaySelect + 1) : "0" + (mDaySelect + 1)) + ":00," + AppUtils.getWeekStr(dayOfWeek - 1));
        int mDaySteps = 0;
        int mDayDistance = 0;
        int mDayCalorie = 0;
        for (int i = 0; i < 24; i++) {
            mDayDistance += stepRecordBeans.get(i).getDistance();
            mDayCalorie += stepRecordBeans.get(i).getCalorie();
            mDaySteps += stepRecordBeans.get(i).getStep();
        }
        mBinding.rememberStepTv.setText(mDaySteps + "");
        // The summed distance is divided by 1000 before unit conversion, and calories are divided
        // by 1000 as well. Calories of 1 or less are shown as the raw float, for example 0.5,
        // instead of through formatInt.
        double distance = mDayDistance / 1000.0f;
        mBinding.rememberStepDistanceTv.setText(AppUtils.formatDouble(unitConvert.value(distance)));
        float calorie = mDayCalorie / 1000f;
        mBinding.rememberStepCalorieTv.setText(calorie > 1 ? AppUtils.formatInt(calorie) : calorie + "");
        setTvSize(mDaySteps, distance, calorie);
    }

    // Shrinks the summary text as the values get longer
    private void setTvSize(int mDaySteps, double distance, double calorie) {
        // The largest threshold is checked first. For example, 12,000,000 steps set size 18, and
        // values of 999999 or less leave the current sizes unchanged.
        if (mDaySteps > 99999999 || distance > 99999999 || calorie > 99999999) {
            mBinding.rememberStepTv.setTextSize(15);
            mBinding.rememberStepDistanceTv.setTextSize(15);
            mBinding.rememberStepCalorieTv.setTextSize(15);
        } else if (mDaySteps > 9999999 || distance > 9999999 || calorie > 9999999) {
            mBinding.rememberStepTv.setTextSize(18);
            mBinding.rememberStepDistanceTv.setTextSize(18);
            mBinding.rememberStepCalorieTv.setTextSize(18);
        } else if (mDaySteps > 999999 || distance > 999999 || calorie > 999999) {
            mBinding.rememberStepTv.setTextSize(20);
            mBinding.rememberStepDistanceTv.setTextSize(20);
            mBinding.rememberStepCalorieTv.setTextSize(20);
        }
    }

    /**
     * Shows the selected weekday's date and steps, with the weekday label taken from the bar
     * index, then sums steps, distance and calories over every entry in the week list.
     */
    private void setWeekTimeData(List<DeviceInfo> weekData) {
        mBinding.rememberStepDateTv.setText(weekData.get(mWeekSelect).getDate() + "," + AppUtils.getWeekStr(mWeekSelect));
        mBinding.rememberStepNumberTv.setText(weekData.get(mWeekSelect).getTotalStep() + "");
        int mDaySteps = 0;
        int mDayDistance = 0;
        int mDayCalorie = 0;
        for (int i = 0; i < weekData.size(); i++) {
            mDayDistance += weekData.get(i).getTotalDistance();
            mDayCalorie += weekData.get(i).getTotalCalorie();
            mDaySteps += weekData.get(i).getTotalStep();
        }
        mBinding.rememberStepTv.setText(mDaySteps + "");
        double distance = mDayDistance / 1000.0f;
        mBinding.rememberStepDistanceTv.setText(AppUtils.formatDouble(unitConvert.value(distance)));
        float calorie = mDayCalorie / 1000f;
        mBinding.rememberStepCalorieTv.setText(calorie > 1 ? AppUtils.formatInt(calorie) : calorie + "");
        setTvSize(mDaySteps, distance, calorie);
    }

    /**
     * Shows the selected day's date, weekday and steps, then totals over the whole month list. It
     * uses the same divide-by-1000 scaling as the day and week summaries.
     */
    private void setMonthTimeData(List<DeviceInfo> monthData) {
        DeviceInfo deviceInfo = monthData.get(mMonthSelect);
        Calendar cal = Calendar.getInstance();
        try {
            // The weekday is taken from the record's own date string. A string that cannot be
            // parsed is rethrown as an unchecked exception.
            cal.setTime(DateUtils.YYYY_MM_DD_DATA.parse(deviceInfo.getDate()));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // Calendar numbers Sunday as 1, so index minus one is passed to getWeekStr, as the day
        // summary does.
        int index = cal.get(Calendar.DAY_OF_WEEK);
        mBinding.rememberStepDateTv.setText(monthData.get(mMonthSelect).getDate() + "," + AppUtils.getWeekStr(index - 1));
        mBinding.rememberStepNumberTv.setText(deviceInfo.getTotalStep() + "");
        int mDaySteps = 0;
        int mDayDistance = 0;
        int mDayCalorie = 0;
        for (int i = 0; i < monthData.size(); i++) {
            mDayDistance += monthData.get(i).getTotalDistance();
            mDayCalorie += monthData.get(i).getTotalCalorie();
            mDaySteps += monthData.get(i).getTotalStep();
        }
        mBinding.rememberStepTv.setText(mDaySteps + "");
        double distance = mDayDistance / 1000.0f;
        mBinding.rememberStepDistanceTv.setText(AppUtils.formatDouble(unitConvert.value(distance)));
        float calorie = mDayCalorie / 1000f;
        mBinding.rememberStepCalorieTv.setText(calorie > 1 ? AppUtils.formatInt(calorie) : calorie + "");
        setTvSize(mDaySteps, distance, calorie);
    }

    /**
     * Shows the week underline and chart, sets seven bars of 1000 units each and queries the
     * totals from the first to the last day of chooseDate's week.
     */
    private void initWeek() {
        mBinding.rememberStepDayLineView.setVisibility(View.INVISIBLE);
        mBinding.rememberStepWeekLineView.setVisibility(View.VISIBLE);
        mBinding.rememberStepMonthLineView.setVisibility(View.INVISIBLE);
        mBinding.ctlDayChart.setVisibility(View.GONE);
        mBinding.ctlWeekChart.setVisibility(View.VISIBLE);
        mBinding.ctlMonthChart.setVisibility(View.GONE);
        mBinding.skbWeek.setMax(7 * 1000);
        String current = DateUtils.format(chooseDate, "yyyy-MM-dd");
        String weekStart = DateUtils.getFirstDayOfWeek(current);
        String weekEnd = DateUtils.getLastDayOfWeek(current);
        mSqDataViewModel.getDeviceInfoViewModel().findByWeek(1, weekStart, weekEnd);
    }

    /**
     * Shows the month underline and chart and sizes the seek bar at 1000 units per day of
     * chooseDate's month before querying that month's daily totals.
     */
    private void initMonth() {
        mBinding.rememberStepDayLineView.setVisibility(View.INVISIBLE);
        mBinding.rememberStepWeekLineView.setVisibility(View.INVISIBLE);
        mBinding.rememberStepMonthLineView.setVisibility(View.VISIBLE);
        mBinding.ctlDayChart.setVisibility(View.GONE);
        mBinding.ctlWeekChart.setVisibility(View.GONE);
        mBinding.ctlMonthChart.setVisibility(View.VISIBLE);
        String current = DateUtils.format(chooseDate, "yyyy-MM-dd");
        String first = DateUtils.getFirstDayOfMonth(current);
        String last = DateUtils.getLastDayOfMonth(current);
        int monthOfDay = DateUtils.getLastDayOfMonthInt(current);
        mBinding.skbMonth.setMax(monthOfDay * 1000);
        mSqDataViewModel.getDeviceInfoViewModel().findByMonth(1, first, last);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        switch (event) {
            case "event_device_upload_step_record":
                if (mBinding.rememberStepDayLineView.getVisibility() == View.VISIBLE) {
                    initDay();
                } else if (mBinding.rememberStepWeekLineView.getVisibility() == View.VISIBLE) {
                    initWeek();
                } else if (mBinding.rememberStepMonthLineView.getVisibility() == View.VISIBLE) {
                    initMonth();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns progress as a percentage of target, capped at 100. For example, 6000 of 8000 gives
     * 75, and 12000 of 8000 gives 150, which is capped to 100.
     */
    private float getTargetProgress(float progress, float target) {
        float result = progress * 100 / target;
        return result > 100 ? 100 : result;
    }

    /**
     * The ordinals 0, 1 and 2 are the values stored in tabIndex and compared in getData.
     */
    private enum TAB_PAGE {
        DAY, WEEK, MONTH
    }
}
