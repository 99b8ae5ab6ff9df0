/*
 * Shows sleep totals for a chosen date in a day, week or month tab. Clicking a tab selector sets
 * tabIndex and calls initDay, initWeek or initMonth. Each of these sets which views are visible
 * and issues a query on SqDataViewModel for the range around chooseDate. Three LiveData observers
 * registered in initData then build the charts and the detail text from the lists they receive.
 * The week and month charts are driven by seek bars whose progress runs 1000 units per day, and
 * weekSelect and monthSelect keep the highlighted bar index across redraws. Picking a date in
 * TargetHistoryActivity replaces chooseDate, clears both indices and reloads the current tab.
 */
package com.garvoro.matuofit.ui.main.function;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.garvoro.base.BaseActivity;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.SleepRecordBean;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivitySleepBinding;
import com.garvoro.matuofit.ui.device.TargetHistoryActivity;
import com.garvoro.matuofit.ui.device.enums.TargetHistoryType;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.request.utils.GsonUtils;
import com.garvoro.util.DateUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.view.util.DimenUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the click listener for the close button, the history button and the three tab selectors,
 * all wired in initView; the day tab is active until another selector is clicked.
 */
public class SleepActivity extends BaseActivity<ActivitySleepBinding> implements View.OnClickListener {
    /**
     * The date whose day, week or month is shown. It starts as the current moment and is replaced
     * only by a date returned from the history screen.
     */
    private Date chooseDate = new Date();
    /**
     * Ordinal of the active TAB_PAGE. getData compares against it, so a picker result reloads the
     * tab the user is on; a value matching no ordinal loads nothing.
     */
    private int tabIndex = TAB_PAGE.DAY.ordinal();
    private SqDataViewModel mSqDataViewModel;
    /**
     * Launcher for TargetHistoryActivity. It is assigned in initData, so the history branch of
     * onClick depends on initData having already run.
     */
    private ActivityResultLauncher<Intent> datePickerLauncher;

    @Override
    protected ActivitySleepBinding getViewBinding() {
        return ActivitySleepBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The factory builds the view model, and a provider scoped to this activity hands back the
        // same instance for later get calls on this owner.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, new SqDataViewModelByFactory());
        mSqDataViewModel = viewModelProvider.get(SqDataViewModel.class);
        mBinding.ivClose.setOnClickListener(this);
        mBinding.ivTargetList.setOnClickListener(this);
        mBinding.llDaySelctor.setOnClickListener(this);
        mBinding.llMonthSelctor.setOnClickListener(this);
        mBinding.llWeekSelctor.setOnClickListener(this);
    }

    /**
     * Dispatches to the loader of the tab named by tabIndex; it is called once at start and again
     * after each picked date.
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
        // The first load runs before the observers below are registered; LiveData still delivers
        // its latest value to an observer when it is added, so a value set by then is not lost.
        getData();
        datePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only RESULT_OK carries a date; a cancelled return leaves chooseDate and
                    // every chart unchanged.
                    if (result.getResultCode() == RESULT_OK) {
                        //查阅
                        chooseDate = DateUtils.formatDate(result.getData().getStringExtra("date"), "yyyy-MM-dd");
                        // Resetting both indices to -1 makes the next week or month redraw
                        // highlight the bar whose date equals the new chooseDate, not the index
                        // remembered from the old date.
                        weekSelect = -1;
                        monthSelect = -1;
                        getData();
                    }
                });


        //天
        mSqDataViewModel.getSleepRecordViewModel().findSleepRecordBeanLiveData.observe(this, list -> {
            // For a non-empty list, the three stage bars are shown and the bedtime and wake texts
            // are filled. An empty list falls to the else branch, which zeroes the numbers and
            // hides the bars.
            if (list.size() > 0) {


                LogUtils.d("睡眠记录：" + GsonUtils.bean2Json(list));

                // The day seek bar and its marker line are hidden on every result, so the listener
                // set up below moves a marker that stays hidden.
                mBinding.lineChartEyeMovement.setVisibility(View.VISIBLE);
                mBinding.lineChartDeepSleep.setVisibility(View.VISIBLE);
                mBinding.lineChartLightSleep.setVisibility(View.VISIBLE);
                //滑动条
                mBinding.skbDay.setVisibility(View.GONE);
                mBinding.lineDayChart.setVisibility(View.GONE);

                // minute and second hold the start and end times as minutes since midnight. The
                // loop keeps only the last record's start and end, while the deep, light and wake
                // durations are summed over all records.
                int minute = 0;
                int second = 0;
                int deepTime = 0;
                int lightTime = 0;
                int wakeTime = 0;

                for (SleepRecordBean bean : list) {
                    minute = bean.getStartTime();
                    second = bean.getEndTime();
                    deepTime += bean.getDeepTime();
                    lightTime += bean.getLightTime();
                    wakeTime += bean.getWakeTime();
                }
                Date date = null;
                // With start 1380 (23:00) and end 420 (07:00), minute is greater than second, so
                // the bedtime is dated the day before chooseDate. With start 60 and end 480, both
                // times stay on chooseDate.
                if (minute <= second) {  //开始时间小于结束时间  0点之后
                    date = chooseDate;
                } else {  //开始时间大于结束时间  0点之前
                    date = DateUtils.addDaysToDate(chooseDate, -1);
                }

                String toSleepString = DateUtils.format(date, "MM/dd");
                // The wake-up date is always chooseDate, whichever branch dated the bedtime.
                String wakeUpString = DateUtils.format(chooseDate, "MM/dd");

                // Each time is split into hours and minutes and padded to two digits: 1380 gives
                // 23 and 0, shown as "23" and "00"; end 420 gives "07" and "00".
                mBinding.tvToSleep.setText(toSleepString + " " + getString(R.string.to_sleep, formatTime(minute / 60), formatTime(minute % 60)));
                mBinding.tvWakeUp.setText(wakeUpString + " " + getString(R.string.wake_up, formatTime(second / 60), formatTime(second % 60)));

                //浅睡和深睡换算为分钟所占总时间的百分比
                //这里需要设置view的宽度  采用weigth属性
                ConstraintLayout.LayoutParams deepSleepParams = (ConstraintLayout.LayoutParams) mBinding.lineChartDeepSleep.getLayoutParams();
                // The weights are the raw minute totals, so only their ratio matters. If the bars
                // form a weighted chain, deep 120, light 240 and wake 30 give the deep bar 120/390
                // of the shared width.
                deepSleepParams.horizontalWeight = deepTime;
                mBinding.lineChartDeepSleep.setLayoutParams(deepSleepParams);

                ConstraintLayout.LayoutParams lightSleepParams = (ConstraintLayout.LayoutParams) mBinding.lineChartLightSleep.getLayoutParams();
                lightSleepParams.horizontalWeight = lightTime;
                mBinding.lineChartLightSleep.setLayoutParams(lightSleepParams);

                ConstraintLayout.LayoutParams eyeMovementParams = (ConstraintLayout.LayoutParams) mBinding.lineChartEyeMovement.getLayoutParams();
                eyeMovementParams.horizontalWeight = wakeTime;
                mBinding.lineChartEyeMovement.setLayoutParams(eyeMovementParams);

                // The combined record carries the last start and end and the summed durations into
                // setDayTime, which fills the totals and sets skbDay's maximum to their sum.
                SleepRecordBean sleepRecordBean = new SleepRecordBean(minute, second, deepTime, lightTime, wakeTime);
                setDayTime(sleepRecordBean);
                //手工设置滑动条
                mBinding.ctlDayChart.post(() -> {
                    //此处获取的才是真正的宽度
                    int chartWidth = mBinding.ctlDayChart.getWidth();
                    // This runs after a post to ctlDayChart, so the measured width is known;
                    // before layout the width would be 0 and every offset would be 0. Progress is
                    // mapped to a start-side margin: with width 900 px and progress 200 of max
                    // 600, the offset is 300 px.
                    mBinding.skbDay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            //设置偏移margin
                            float value = progress * 1.0f / seekBar.getMax();
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineDayChart.getLayoutParams();
                            int offsetX = (int) (chartWidth * value);
                            //设置偏移margin
                            if (AppUtils.isRtlLayout(SleepActivity.this)) {
                                // In right-to-left layouts the offset goes on the right margin, so
                                // the marker moves in from the right edge.
                                layoutParams.setMargins(0, 0, offsetX, 0);
                            } else {
                                layoutParams.setMargins(offsetX, 0, 0, 0);
                            }
                            mBinding.lineDayChart.setLayoutParams(layoutParams);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                });
            } else {
                // The no-arg record gives setDayTime zero totals. Both labels then show
                // chooseDate's date with 00:00.
                SleepRecordBean sleepRecordBean = new SleepRecordBean();
                setDayTime(sleepRecordBean);
                String wakeUpString = DateUtils.format(chooseDate, "MM/dd");
                mBinding.tvToSleep.setText(wakeUpString + " " + getString(R.string.to_sleep, "00", "00"));
                mBinding.tvWakeUp.setText(wakeUpString + " " + getString(R.string.wake_up, "00", "00"));
                mBinding.lineChartEyeMovement.setVisibility(View.GONE);
                mBinding.lineChartDeepSleep.setVisibility(View.GONE);
                mBinding.lineChartLightSleep.setVisibility(View.GONE);
                mBinding.skbDay.setVisibility(View.GONE);
                mBinding.lineDayChart.setVisibility(View.GONE);
            }
        });
        //7天
        mSqDataViewModel.getDeviceInfoViewModel().findByWeekDeviceInfoLiveData.observe(this, list -> {
            // Draws one stacked bar per DeviceInfo in list order, sizes each bar against the
            // largest total, and wires skbWeek to move the marker and the selection. An empty list
            // hides the whole week chart.
            if (!list.isEmpty()) {

                // The comparator sums the three totals. Collections.max returns a record with the
                // greatest sum, and its sum serves as the 100% height for every bar.
                DeviceInfo maxDeviceInfo = Collections.max(list, (o1, o2) -> {
                    int o1Time = o1.getTotalDeepTime() + o1.getTotalLightTime() + o1.getTotalWakeTime();
                    int o2Time = o2.getTotalDeepTime() + o2.getTotalLightTime() + o2.getTotalWakeTime();
                    return Integer.compare(o1Time, o2Time);
                });

                // Clearing first keeps repeated emissions from stacking a second set of bars
                // behind the first.
                mBinding.llWeek.removeAllViews();


                for (int i = 0; i < list.size(); i++) {
                    DeviceInfo deviceInfo = list.get(i);
                    int totalWakeTime = deviceInfo.getTotalWakeTime();//清醒
                    int totalLightTime = deviceInfo.getTotalLightTime();//浅睡
                    int totalDeepTime = deviceInfo.getTotalDeepTime();//深睡

                    // The item is inflated without a parent, so its layout params are set
                    // explicitly below before it is added to llWeek.
                    View itemView = LayoutInflater.from(this).inflate(R.layout.item_sleep_chart_week_layout, null, false);
                    //整体 view
                    View view_item_week_chart = itemView.findViewById(R.id.ll_item_week_chart);
                    //不同深度显示
                    View view_item_week_chart_eye_movement = itemView.findViewById(R.id.view_item_week_chart_eye_movement);
                    // The wake segment gets one of two drawables, depending on whether deep and
                    // light time are both empty.
                    if (totalDeepTime <= 0 && totalLightTime <= 0) {
                        view_item_week_chart_eye_movement.setBackground(getDrawable(R.drawable.shape_sleep_chart_eye_movement_top_radius));
                    } else {
                        view_item_week_chart_eye_movement.setBackground(getDrawable(R.drawable.shape_sleep_chart_eye_movement_top));
                    }
                    //深睡
                    View view_item_week_chart_deep_sleep = itemView.findViewById(R.id.view_item_week_chart_light_sleep);
                    // The view looked up with id view_item_week_chart_light_sleep gets one of four
                    // drawables, chosen by which of wake time and deep time are empty.
                    if (totalWakeTime <= 0 && totalDeepTime <= 0) {
                        view_item_week_chart_deep_sleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center_radius));
                    } else if (totalWakeTime <= 0) {
                        view_item_week_chart_deep_sleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center_upper));
                    } else if (totalDeepTime <= 0) {
                        view_item_week_chart_deep_sleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center_below));
                    } else {
                        view_item_week_chart_deep_sleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center));
                    }
                    //浅睡
                    View view_item_week_chart_light_sleep = itemView.findViewById(R.id.view_item_week_chart_deep_sleep);
                    // The case 0 label only breaks when wake and light are also 0, which gives the
                    // zero-corner drawable. Any other zero-deep day falls through into default and
                    // is handled like a non-zero one: the bottom-radius drawable if wake and light
                    // are both empty, otherwise the plain bottom drawable.
                    switch (totalDeepTime) {
                        case 0:
                            if (totalWakeTime == 0 && totalLightTime == 0) {
                                view_item_week_chart_light_sleep.setBackground(getDrawable(R.drawable.shape_chart_item_zero_corner7));
                                break;
                            }
                        default:
                            if (totalWakeTime <= 0 && totalLightTime <= 0) {
                                view_item_week_chart_light_sleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_light_sleep_bottom_radius));
                            } else {
                                view_item_week_chart_light_sleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_light_sleep_bottom));
                            }
                            break;
                    }
                    ((TextView) itemView.findViewById(R.id.tv_item_week_chart)).setText(AppUtils.getWeekStr(i));


                    String nowTime = DateUtils.format(chooseDate, "yyyy-MM-dd");
                    boolean selectState;

                    // On a fresh date (-1), the bar whose date equals chooseDate is highlighted.
                    // Otherwise the bar at the remembered index is highlighted, whatever date it
                    // holds.
                    if (weekSelect == -1) {
                        selectState = nowTime.equals(deviceInfo.getDate());
                    } else {
                        selectState = weekSelect == i;
                    }


                    // This runs after selectState is fixed. A date match stores i in weekSelect
                    // and fills the detail panel; if several records match, the last one wins.
                    if (nowTime.equals(deviceInfo.getDate())) {
                        weekSelect = i;
                        setWeekTimeData(deviceInfo);
                    }

                    // Height as a percentage of the largest total: 240 minutes against a maximum
                    // of 480 gives 50. When every total is 0, 100.0/0 is Infinity and 0 times it
                    // is NaN, which casts to 0, so the bar falls to the 6 dp floor below.
                    double index = (totalDeepTime + totalLightTime + totalWakeTime) * (100.0 / (maxDeviceInfo.getTotalDeepTime() + maxDeviceInfo.getTotalLightTime() + maxDeviceInfo.getTotalWakeTime()));

                    // Width 0 with weight 1 gives every item an equal share of llWeek's width.
                    itemView.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

                    ViewGroup.LayoutParams layoutParams = view_item_week_chart.getLayoutParams();
                    //最小的为6
                    layoutParams.height = DimenUtil.dp2px(this, Math.max((int) index, 6));
                    view_item_week_chart.setLayoutParams(layoutParams);

                    //设置选中显示
                    view_item_week_chart.setAlpha(selectState ? 1.0f : 0.5f);

                    ViewGroup.LayoutParams deepParams = view_item_week_chart_light_sleep.getLayoutParams();
                    // For an all-zero day, the view with id view_item_week_chart_deep_sleep gets
                    // weight 1 while the other two get 0, so that one segment fills the bar alone.
                    if (totalDeepTime == 0 && totalLightTime == 0 && totalWakeTime == 0) {
                        view_item_week_chart_light_sleep.setLayoutParams(new LinearLayoutCompat.LayoutParams(deepParams.width, deepParams.height, 1));
                    } else {
                        view_item_week_chart_light_sleep.setLayoutParams(new LinearLayoutCompat.LayoutParams(deepParams.width, deepParams.height, totalDeepTime));
                    }

                    ViewGroup.LayoutParams lightParams = view_item_week_chart_deep_sleep.getLayoutParams();
                    // The view with id view_item_week_chart_light_sleep takes totalLightTime as
                    // its weight and the wake view takes totalWakeTime, so segment heights follow
                    // the minute ratio inside the bar.
                    view_item_week_chart_deep_sleep.setLayoutParams(new LinearLayoutCompat.LayoutParams(lightParams.width, lightParams.height, totalLightTime));

                    ViewGroup.LayoutParams wakeParams = view_item_week_chart_eye_movement.getLayoutParams();
                    view_item_week_chart_eye_movement.setLayoutParams(new LinearLayoutCompat.LayoutParams(wakeParams.width, wakeParams.height, totalWakeTime));

                    mBinding.llWeek.addView(itemView);
                }

                // Posted so llWeek has its measured width. After the listener is set, the progress
                // is moved to weekSelect*1000+500, the centre of the selected slot; for -1 this is
                // -500, which the seek bar clamps to 0.
                mBinding.llWeek.post(() -> {
                    //此处获取的才是真正的宽度
                    int chartWidth = mBinding.llWeek.getWidth();
                    mBinding.skbWeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            //设置偏移margin
                            float value = progress * 1.0f / seekBar.getMax();
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineWeekChart.getLayoutParams();
                            int offsetX = (int) (chartWidth * value);
                            //设置偏移margin
                            if (AppUtils.isRtlLayout(SleepActivity.this)) {
                                layoutParams.setMargins(0, 0, offsetX, 0);
                            } else {
                                layoutParams.setMargins(offsetX, 0, 0, 0);
                            }
                            mBinding.lineWeekChart.setLayoutParams(layoutParams);

                            // Each day owns 1000 progress units, and progress / 1000 is integer
                            // division, so 0 to 999 map to 0 and 3500 maps to 3.
                            final int index = (int) Math.ceil(progress / 1000);
                            // Indexes at or beyond the child count are ignored; with 7 bars,
                            // progress at the maximum 7000 gives index 7.
                            if (index >= 0 && index < mBinding.llWeek.getChildCount()) {
                                if (weekSelect != index) {
                                    // getChildAt returns null for an out-of-range index such as
                                    // -1, so the check also covers the case where no bar was
                                    // highlighted yet.
                                    View previous = mBinding.llWeek.getChildAt(weekSelect);
                                    if (previous != null) {
                                        previous.findViewById(R.id.ll_item_week_chart).setAlpha(0.5f);
                                    }

                                    View view_item_week_chart = mBinding.llWeek.getChildAt(index).findViewById(R.id.ll_item_week_chart);
                                    view_item_week_chart.setAlpha(1.0f);

                                    weekSelect = index;
                                    // list is the list captured from this emission, in the same
                                    // order as llWeek's children.
                                    setWeekTimeData(list.get(index));
                                }
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // On release the thumb snaps to the centre of its slot: 3420 gives
                            // index 3 and progress 3500. The maximum 7000 gives 7, which is
                            // clamped to the last child, giving 6500 with seven bars.
                            final int index = (int) Math.ceil(seekBar.getProgress() / 1000);
                            final int setIndex = index >= mBinding.llWeek.getChildCount() ? mBinding.llWeek.getChildCount() - 1 : index;
                            mBinding.skbWeek.setProgress(setIndex * 1000 + 500);
                        }
                    });
                    //设置激活位置--选择的哪一个
                    mBinding.skbWeek.setProgress(weekSelect * 1000 + 500);
                });
            } else {

                //滑动条设置隐藏
                mBinding.llWeek.setVisibility(View.GONE);
                // With no records, the row, seek bar and marker are hidden; old bars stay in
                // llWeek but are not visible.
                mBinding.skbWeek.setVisibility(View.GONE);
                mBinding.lineWeekChart.setVisibility(View.GONE);
            }

        });

        //月
        mSqDataViewModel.getDeviceInfoViewModel().findByMonthDeviceInfoLiveData.observe(this, list -> {
            // Builds one fixed-width bar per DeviceInfo, in the same way as the week chart. The
            // layout work is posted so llMonth's width is known before item widths are computed.
            if (!list.isEmpty()) {

                DeviceInfo maxDeviceInfo = Collections.max(list, (o1, o2) -> {
                    int o1Time = o1.getTotalDeepTime() + o1.getTotalLightTime() + o1.getTotalWakeTime();
                    int o2Time = o2.getTotalDeepTime() + o2.getTotalLightTime() + o2.getTotalWakeTime();
                    return Integer.compare(o1Time, o2Time);
                });

                mBinding.llMonth.post(() -> {
                    int chartWidth = mBinding.llMonth.getWidth();

                    // Whole-pixel item widths: a 1000 px row with 30 records leaves mod 10 and an
                    // itemWidth of 33.
                    int mod = chartWidth % list.size();
                    final int itemWidth = (chartWidth - mod) / list.size();

                    // Half of the leftover goes on each side so the items are centred; with an odd
                    // leftover, one pixel stays unused.
                    mBinding.llMonth.setPadding(mod / 2, 0, mod / 2, 0);

                    // Clearing inside the posted block keeps repeated emissions from stacking
                    // bars.
                    mBinding.llMonth.removeAllViews();

                    for (int i = 0; i < list.size(); i++) {
                        DeviceInfo deviceInfo = list.get(i);
                        View itemView = LayoutInflater.from(this).inflate(R.layout.item_sleep_chart_month_layout, null, false);

                        //整体View
                        View view_item_month_chart = itemView.findViewById(R.id.ll_item_month_chart);

                        TextView textView = itemView.findViewById(R.id.tv_item_month_chart);


                        // Only positions 0, 9, 19 and the last are labelled, as "01", "10", "20"
                        // and the list size; for a list of 20, position 19 matches the earlier
                        // branch and shows "20".
                        if (i == 0) {
                            textView.setText("01");
                        } else if (i == 9) {
                            textView.setText("10");
                        } else if (i == 19) {
                            textView.setText("20");
                        } else if (i == list.size() - 1) {
                            textView.setText("" + list.size() + "");
                        }

                        String nowTime = DateUtils.format(chooseDate, "yyyy-MM-dd");
                        boolean selectState;
                        // Same rule as the week chart: -1 means highlight by the date match,
                        // otherwise by the remembered index.
                        if (monthSelect == -1) {
                            selectState = nowTime.equals(deviceInfo.getDate());
                        } else {
                            selectState = monthSelect == i;
                        }
                        if (nowTime.equals(deviceInfo.getDate())) {
                            monthSelect = i;
                            setMonthTimeData(list.get(i));
                        }


                        int totalWakeTime = deviceInfo.getTotalWakeTime();//清醒
                        int totalLightTime = deviceInfo.getTotalLightTime();//浅睡
                        int totalDeepTime = deviceInfo.getTotalDeepTime();//深睡

                        // This bar can sit in an item that was hidden before, so it is made
                        // visible each time it is built.
                        view_item_month_chart.setVisibility(View.VISIBLE);


                        //不同深度显示
                        View view_item_month_chart_eye_movement = itemView.findViewById(R.id.view_item_month_chart_eye_movement);
                        if (totalDeepTime <= 0 && totalLightTime <= 0) {
                            view_item_month_chart_eye_movement.setBackground(getDrawable(R.drawable.shape_sleep_chart_eye_movement_top_radius));
                        } else {
                            view_item_month_chart_eye_movement.setBackground(getDrawable(R.drawable.shape_sleep_chart_eye_movement_top));
                        }
                        //深睡
                        View view_item_month_chart_deep_sleep = itemView.findViewById(R.id.view_item_month_chart_light_sleep);
                        if (totalWakeTime <= 0 && totalDeepTime <= 0) {
                            view_item_month_chart_deep_sleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center_radius));
                        } else if (totalWakeTime <= 0) {
                            view_item_month_chart_deep_sleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center_upper));
                        } else if (totalDeepTime <= 0) {
                            view_item_month_chart_deep_sleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center_below));
                        } else {
                            view_item_month_chart_deep_sleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center));
                        }
                        //浅睡
                        View view_item_month_chart_light_sleep = itemView.findViewById(R.id.view_item_month_chart_deep_sleep);
                        switch (totalDeepTime) {
                            case 0:
                                if (totalWakeTime == 0 && totalLightTime == 0) {
                                    view_item_month_chart_light_sleep.setBackground(getDrawable(R.drawable.shape_chart_item_zero_corner7));
                                    break;
                                }
                            default:
                                if (totalWakeTime <= 0 && totalLightTime <= 0) {
                                    view_item_month_chart_light_sleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_light_sleep_bottom_radius));
                                } else {
                                    view_item_month_chart_light_sleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_light_sleep_bottom));
                                }
                                break;
                        }


                        // The height is the record's total as a percentage of the largest total,
                        // in dp and floored at 6, the same as in the week chart.
                        ViewGroup.LayoutParams layoutParams = view_item_month_chart.getLayoutParams();
                        //最小的为6
                        layoutParams.height = DimenUtil.dp2px(this, Math.max((int) ((totalWakeTime + totalLightTime + totalDeepTime) * (100.0 / (maxDeviceInfo.getTotalDeepTime() + maxDeviceInfo.getTotalLightTime() + maxDeviceInfo.getTotalWakeTime()))), 6));
                        view_item_month_chart.setLayoutParams(layoutParams);

                        ViewGroup.LayoutParams wakeParams = view_item_month_chart_eye_movement.getLayoutParams();
                        view_item_month_chart_eye_movement.setLayoutParams(new LinearLayoutCompat.LayoutParams(wakeParams.width, wakeParams.height, totalWakeTime));

                        ViewGroup.LayoutParams lightParams = view_item_month_chart_deep_sleep.getLayoutParams();
                        view_item_month_chart_deep_sleep.setLayoutParams(new LinearLayoutCompat.LayoutParams(lightParams.width, lightParams.height, totalLightTime));

                        ViewGroup.LayoutParams deepParams = view_item_month_chart_light_sleep.getLayoutParams();
                        if (totalDeepTime == 0 && totalLightTime == 0 && totalWakeTime == 0) {
                            // For an all-zero day, the view with id
                            // view_item_month_chart_deep_sleep gets weight 1 so it fills the bar
                            // while the other two get 0.
                            view_item_month_chart_light_sleep.setLayoutParams(new LinearLayoutCompat.LayoutParams(deepParams.width, deepParams.height, (float) 1));
                        } else {
                            view_item_month_chart_light_sleep.setLayoutParams(new LinearLayoutCompat.LayoutParams(deepParams.width, deepParams.height, totalDeepTime));
                        }

                        // A fixed itemWidth is used instead of weights, which matches the
                        // arithmetic the marker line uses in onProgressChanged.
                        itemView.setLayoutParams(new LinearLayoutCompat.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));


                        //设置选中显示
                        itemView.setAlpha(selectState ? 1.0f : 0.5f);

                        mBinding.llMonth.addView(itemView);
                    }

                    // The seek bar gets the same side margins as llMonth's padding so its track
                    // lines up with the items.
                    ViewGroup.MarginLayoutParams seekBarLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.skbMonth.getLayoutParams();
                    seekBarLayoutParams.setMargins(mod / 2, 0, mod / 2, 0);
                    mBinding.skbMonth.setLayoutParams(seekBarLayoutParams);

                    mBinding.skbMonth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // The marker is placed at the centre of the slot, not at a point
                            // proportional to progress: index 2 with itemWidth 33 and mod 10 gives
                            // 2.5*33 + 5 = 87 px, truncated to int.
                            final int index = (int) Math.ceil(progress / 1000);
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineMonthChart.getLayoutParams();
                            if (AppUtils.isRtlLayout(SleepActivity.this)) {
                                layoutParams.setMargins(0, 0, (int) (((index + 0.5) * itemWidth) + (mod / 2)), 0);
                            } else {
                                layoutParams.setMargins((int) (((index + 0.5) * itemWidth) + (mod / 2)), 0, 0, 0);
                            }
                            mBinding.lineMonthChart.setLayoutParams(layoutParams);


                            if (index >= 0 && index < mBinding.llMonth.getChildCount()) {
                                if (monthSelect != index) {
                                    // getChildAt yields null for -1, so the first move from a
                                    // fresh date dims nothing.
                                    View previous = mBinding.llMonth.getChildAt(monthSelect);
                                    if (previous != null) {
                                        previous.setAlpha(0.5f);
                                    }
                                    mBinding.llMonth.getChildAt(index).setAlpha(1.0f);
                                    monthSelect = index;
                                    setMonthTimeData(list.get(index));
                                }
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // Snaps to the centre of the slot, as in the week chart. Progress at
                            // the maximum (days × 1000) is clamped to the last child.
                            final int index = (int) Math.ceil(seekBar.getProgress() / 1000);
                            final int setIndex = index >= mBinding.llMonth.getChildCount() ? mBinding.llMonth.getChildCount() - 1 : index;
                            mBinding.skbMonth.setProgress(setIndex * 1000 + 500);
                        }
                    });
                    //设置激活位置--选择的哪一个
                    mBinding.skbMonth.setProgress(monthSelect * 1000 + 500);

                });
            } else {
                //滑动条设置隐藏
                mBinding.llMonth.setVisibility(View.GONE);
                // With no records, the month row, seek bar and marker are hidden.
                mBinding.skbMonth.setVisibility(View.GONE);
                mBinding.lineMonthChart.setVisibility(View.GONE);
            }

        });
    }

    @Override
    protected void onResume() {
        // The two buttons disabled in onClick are enabled again here, so after returning from
        // TargetHistoryActivity they accept a tap again.
        super.onResume();
        setContext(this);
        mBinding.ivClose.setClickable(true);
        mBinding.ivTargetList.setClickable(true);
    }

    private void initDay() {
        // The result of DateUtils.getDayTheWeek is reduced by 1 before it goes to getWeekStr, the
        // same shift setWeekTimeData applies to Calendar.DAY_OF_WEEK.
        String todayString = DateUtils.format(chooseDate, "yyyy-MM-dd");
        int dayTheWeek = DateUtils.getDayTheWeek(todayString);
        mBinding.tvDateTime.setText(todayString + "," + AppUtils.getWeekStr(dayTheWeek - 1));
        mSqDataViewModel.getSleepRecordViewModel().findByDateList(todayString);
    }


    /**
     * The stage durations are summed in minutes and split for the header: 455 gives "07" and "35".
     * skbDay's maximum is set to the same sum. The per-stage details are not padded, so deep 65
     * shows 1 and 5.
     */
    private void setDayTime(SleepRecordBean sleepRecordBean) {
        int deepTime = sleepRecordBean.getDeepTime();
        int lightTime = sleepRecordBean.getLightTime();
        int wakeTime = sleepRecordBean.getWakeTime();

        int totalTime = deepTime + lightTime + wakeTime;
        //小时
        int hour = totalTime / 60;
        //分钟
        int minute = totalTime % 60;

        mBinding.tvHourTime.setText((hour < 10 ? "0" : "") + hour);
        mBinding.tvMinsTime.setText((minute < 10 ? "0" : "") + minute);


        //设置滑块最大值
        mBinding.skbDay.setMax(totalTime);

        //深睡
        int deepSleepM = deepTime % 60;
        int deepSleepH = deepTime / 60;
        mBinding.tvDetailDeepSleepHourTime.setText("" + deepSleepH);
        mBinding.tvDetailDeepSleepMinsTime.setText(deepSleepM + "");

        //浅睡
        int lightSleepM = lightTime % 60;
        int lightSleepH = lightTime / 60;
        mBinding.tvDetailLightSleepHourTime.setText("" + lightSleepH);
        mBinding.tvDetailLightSleepMinsTime.setText(lightSleepM + "");

        //眼动
        int eyeMovementM = wakeTime % 60;
        int eyeMovementH = wakeTime / 60;
        mBinding.tvDetailEyeMovementHourTime.setText("" + eyeMovementH);
        mBinding.tvDetailEyeMovementMinsTime.setText(eyeMovementM + "");

    }


    /**
     * skbWeek's maximum of 7000 gives each of seven days a 1000-unit slot. The query range is the
     * week around chooseDate, as computed by DateUtils.
     */
    private void initWeek() {
        mBinding.ctlDayChart.setVisibility(View.GONE);
        mBinding.llWeek.setVisibility(View.VISIBLE);
        mBinding.skbWeek.setVisibility(View.VISIBLE);
        mBinding.lineWeekChart.setVisibility(View.VISIBLE);
        //设置滑块最大值
        mBinding.skbWeek.setMax(7000);
        //只有七天
        mBinding.llWeek.setVisibility(View.VISIBLE);
        String nowTime = DateUtils.format(chooseDate, "yyyy-MM-dd");
        String firstDayOfWeek = DateUtils.getFirstDayOfWeek(nowTime);
        String lastDayOfWeek = DateUtils.getLastDayOfWeek(nowTime);
        mSqDataViewModel.getDeviceInfoViewModel().findByWeek(2, firstDayOfWeek, lastDayOfWeek);

    }


    /**
     * The seek bar maximum is the number of days × 1000, for example 31000 for a 31-day month, so
     * each day has the same 1000-unit slot as in the week chart.
     */
    private void initMonth() {
        mBinding.ctlDayChart.setVisibility(View.GONE);
        mBinding.skbMonth.setVisibility(View.VISIBLE);
        mBinding.lineMonthChart.setVisibility(View.VISIBLE);
        mBinding.llMonth.setVisibility(View.VISIBLE);

        String nowTime = DateUtils.format(chooseDate, "yyyy-MM-dd");
        String firstDayOfMonth = DateUtils.getFirstDayOfMonth(nowTime);
        String lastDayOfMonth = DateUtils.getLastDayOfMonth(nowTime);
        int lastDayOfMonthInt = DateUtils.getLastDayOfMonthInt(nowTime);

        //设置滑块最大值
        mBinding.skbMonth.setMax(lastDayOfMonthInt * 1000);
        mSqDataViewModel.getDeviceInfoViewModel().findByMonth(2, firstDayOfMonth, lastDayOfMonth);

    }

    /**
     * Uses the same hour and minute split as setDayTime, and also sets the header date from the
     * record. DAY_OF_WEEK runs from 1 (Sunday) to 7, so minus 1 gives 0 to 6 for getWeekStr. A
     * date string that cannot be parsed ends in a RuntimeException wrapping the ParseException.
     */
    private void setWeekTimeData(DeviceInfo deviceInfo) {
        //深睡
        int deepTime = deviceInfo.getTotalDeepTime();
        //浅睡
        int lightTime = deviceInfo.getTotalLightTime();
        //眼动
        int wakeTime = deviceInfo.getTotalWakeTime();

        int totalTime = deepTime + lightTime + wakeTime;
        //小时
        int hour = totalTime / 60;
        //分钟
        int minute = totalTime % 60;

        mBinding.tvHourTime.setText((hour < 10 ? "0" : "") + hour);
        mBinding.tvMinsTime.setText((minute < 10 ? "0" : "") + minute);

        Calendar cal = Calendar.getInstance();

        try {
            cal.setTime(DateUtils.YYYY_MM_DD_DATA.parse(deviceInfo.getDate()));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        int dayTheWeek = cal.get(Calendar.DAY_OF_WEEK);

        mBinding.tvDateTime.setText(deviceInfo.getDate() + "," + AppUtils.getWeekStr(dayTheWeek - 1));
        //深睡
        int deepSleepM = deepTime % 60;
        int deepSleepH = deepTime / 60;
        mBinding.tvDetailDeepSleepHourTime.setText("" + deepSleepH);
        mBinding.tvDetailDeepSleepMinsTime.setText(deepSleepM + "");

        //浅睡
        int lightSleepM = lightTime % 60;
        int lightSleepH = lightTime / 60;
        mBinding.tvDetailLightSleepHourTime.setText("" + lightSleepH);
        mBinding.tvDetailLightSleepMinsTime.setText(lightSleepM + "");

        //眼动
        int eyeMovementM = wakeTime % 60;
        int eyeMovementH = wakeTime / 60;
        mBinding.tvDetailEyeMovementHourTime.setText("" + eyeMovementH);
        mBinding.tvDetailEyeMovementMinsTime.setText(eyeMovementM + "");
    }

    /**
     * Does the same work as setWeekTimeData for a month bar: it sets the totals, the header date
     * with its weekday, and the per-stage hours and minutes from one record.
     */
    private void setMonthTimeData(DeviceInfo deviceInfo) {
        //深睡
        int deepTime = deviceInfo.getTotalDeepTime();
        //浅睡
        int lightTime = deviceInfo.getTotalLightTime();
        //眼动
        int wakeTime = deviceInfo.getTotalWakeTime();

        int totalTime = deepTime + lightTime + wakeTime;
        //小时
        int hour = totalTime / 60;
        //分钟
        int minute = totalTime % 60;

        mBinding.tvHourTime.setText((hour < 10 ? "0" : "") + hour);
        mBinding.tvMinsTime.setText((minute < 10 ? "0" : "") + minute);

        Calendar cal = Calendar.getInstance();

        try {
            cal.setTime(DateUtils.YYYY_MM_DD_DATA.parse(deviceInfo.getDate()));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        int dayTheWeek = cal.get(Calendar.DAY_OF_WEEK);


        mBinding.tvDateTime.setText(deviceInfo.getDate() + "," + AppUtils.getWeekStr(dayTheWeek - 1));
        //深睡
        int deepSleepM = deepTime % 60;
        int deepSleepH = deepTime / 60;
        mBinding.tvDetailDeepSleepHourTime.setText("" + deepSleepH);
        mBinding.tvDetailDeepSleepMinsTime.setText(deepSleepM + "");

        //浅睡
        int lightSleepM = lightTime % 60;
        int lightSleepH = lightTime / 60;
        mBinding.tvDetailLightSleepHourTime.setText("" + lightSleepH);
        mBinding.tvDetailLightSleepMinsTime.setText(lightSleepM + "");

        //眼动
        int eyeMovementM = wakeTime % 60;
        int eyeMovementH = wakeTime / 60;
        mBinding.tvDetailEyeMovementHourTime.setText("" + eyeMovementH);
        mBinding.tvDetailEyeMovementMinsTime.setText(eyeMovementM + "");
    }

    /**
     * Both start at -1 and are set back to -1 when a new date is picked. Later loads for the
     * same date highlight by the remembered index.
     */
    private int weekSelect = -1;
    /**
     * The index is only meaningful for the list of the latest emission; the next date pick resets
     * it.
     */
    private int monthSelect = -1;

    // | o - 1000 - 2000 - 3000 - 4000 - 5000 -6000 |
    @Override
    public void onClick(View v) {
        // Close disables itself before finish, so further taps are ignored while the activity is
        // closing.
        if (mBinding.ivClose.equals(v)) {
            mBinding.ivClose.setClickable(false);
            finish();
        } else if (mBinding.ivTargetList.equals(v)) {
            // The button stays disabled until onResume. chooseDate is sent as yyyy-MM-dd text, and
            // the type extra is the enum name Sleep.
            mBinding.ivTargetList.setClickable(false);
            String date = DateUtils.format(chooseDate, "yyyy-MM-dd");
            //查阅
            Intent intent = new Intent(this, TargetHistoryActivity.class);
            intent.putExtra(TargetHistoryActivity.dateFormat, date);
            intent.putExtra("type", TargetHistoryType.Sleep.name());
            datePickerLauncher.launch(intent);
        } else if (mBinding.llDaySelctor.equals(v)) {
            // The day tab shows only the day chart and its indicator. Its seek bar and marker stay
            // hidden here and in the day observer.
            tabIndex = TAB_PAGE.DAY.ordinal();
            mBinding.indicatorDay.setVisibility(View.VISIBLE);
            mBinding.indicatorWeek.setVisibility(View.GONE);
            mBinding.indicatorMonth.setVisibility(View.GONE);
            mBinding.ctlDayChart.setVisibility(View.VISIBLE);
            mBinding.llWeek.setVisibility(View.GONE);
            mBinding.llMonth.setVisibility(View.GONE);
            mBinding.skbDay.setVisibility(View.GONE);
            mBinding.skbWeek.setVisibility(View.GONE);
            mBinding.skbMonth.setVisibility(View.GONE);

            mBinding.lineDayChart.setVisibility(View.GONE);
            mBinding.lineWeekChart.setVisibility(View.GONE);
            mBinding.lineMonthChart.setVisibility(View.GONE);
            initDay();
        } else if (mBinding.llWeekSelctor.equals(v)) {
            // The bedtime and wake texts are cleared because only the day view fills them; the
            // week views are then shown and reloaded.
            tabIndex = TAB_PAGE.WEEK.ordinal();
            mBinding.indicatorDay.setVisibility(View.GONE);
            mBinding.indicatorWeek.setVisibility(View.VISIBLE);
            mBinding.indicatorMonth.setVisibility(View.GONE);
            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.llWeek.setVisibility(View.VISIBLE);
            mBinding.llMonth.setVisibility(View.GONE);
            mBinding.skbDay.setVisibility(View.GONE);
            mBinding.skbWeek.setVisibility(View.VISIBLE);
            mBinding.skbMonth.setVisibility(View.GONE);

            mBinding.tvToSleep.setText("");
            mBinding.tvWakeUp.setText("");

            mBinding.lineDayChart.setVisibility(View.GONE);
            mBinding.lineWeekChart.setVisibility(View.VISIBLE);
            mBinding.lineMonthChart.setVisibility(View.GONE);
            initWeek();
        } else if (mBinding.llMonthSelctor.equals(v)) {
            // Same pattern as the week tab, switched to the month row, seek bar and marker.
            tabIndex = TAB_PAGE.MONTH.ordinal();
            mBinding.indicatorDay.setVisibility(View.GONE);
            mBinding.indicatorWeek.setVisibility(View.GONE);
            mBinding.indicatorMonth.setVisibility(View.VISIBLE);
            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.llWeek.setVisibility(View.GONE);
            mBinding.llMonth.setVisibility(View.VISIBLE);
            mBinding.skbDay.setVisibility(View.GONE);
            mBinding.skbWeek.setVisibility(View.GONE);
            mBinding.skbMonth.setVisibility(View.VISIBLE);

            mBinding.tvToSleep.setText("");
            mBinding.tvWakeUp.setText("");

            mBinding.lineDayChart.setVisibility(View.GONE);
            mBinding.lineWeekChart.setVisibility(View.GONE);
            mBinding.lineMonthChart.setVisibility(View.VISIBLE);
            initMonth();
        }
    }


    /**
     * Pads a single digit to two characters: 7 becomes "07" and 23 stays "23".
     */
    private String formatTime(int time) {
        if (time < 10) {
            return "0" + time;
        } else {
            return time + "";
        }
    }

    /**
     * Builds a new formatter on every call, so callers never share one. The pattern comes from the
     * string resource, and the English locale keeps the output independent of the device language.
     */
    public SimpleDateFormat getYyyyMmDdData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd), Locale.ENGLISH);
    }

    /**
     * Only the ordinals are used; tabIndex stores them and getData and onClick compare against
     * them.
     */
    private enum TAB_PAGE {
        DAY, WEEK, MONTH
    }

}
