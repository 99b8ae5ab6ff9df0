/*
 * Shows blood-oxygen readings as a day, week or month bar chart, with a seek bar that picks one
 * bar and fills the value and date labels above the chart. The day view draws through an observer
 * on the record LiveData, which initDay refreshes. The week and month views query each calendar
 * day one by one and draw straight away. chooseDate, tabIndex and the three selection indexes are
 * shared by the tab handlers, the history-picker result and EventBus events, so any of them can
 * redraw the current tab. A measure button sends a BLE measurement command and waits under a
 * loading dialog until an event or the dialog's timeout resets it.
 */
package com.garvoro.matuofit.ui.main.function;

import android.app.Activity;
import android.content.Intent;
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
import com.garvoro.db.bean.RecordBean;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityBloodOxygenBinding;
import com.garvoro.matuofit.listener.ILoadingCallback;
import com.garvoro.matuofit.ui.device.TargetHistoryActivity;
import com.garvoro.matuofit.ui.device.enums.TargetHistoryType;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.matuofit.util.LoadingDialogUtil;
import com.garvoro.util.DateUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.util.DimenUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 血氧
 **/
public class BloodOxygenActivity extends BaseActivity<ActivityBloodOxygenBinding> {
    /**
     * Created in initView and used by every query and by the day observer, so initView must run
     * before initData.
     */
    private SqDataViewModel mSqDataViewModel;
    /**
     * Date every tab is built around; it starts as now and is replaced by the date returned from
     * the history screen.
     */
    private Date chooseDate = new Date();
    /**
     * Index of the highlighted bar in each chart; -1 until that chart has been drawn and a default
     * bar chosen.
     */
    private int mDaySelect = -1;
    private int mWeekSelect = -1;
    private int mMonthSelect = -1;

    /**
     * Holds a TAB_PAGE ordinal, not the enum, so getData compares it against ordinal() values.
     */
    private int tabIndex = TAB_PAGE.DAY.ordinal();

    @Override
    protected ActivityBloodOxygenBinding getViewBinding() {
        return ActivityBloodOxygenBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The factory builds the ViewModel; scoping it to this activity keeps the same instance
        // for the observer and the direct queries.
        mSqDataViewModel = new ViewModelProvider(BloodOxygenActivity.this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        mBinding.bloodOxygenDayRl.setOnClickListener(this::onClick);
        mBinding.bloodOxygenWeekRl.setOnClickListener(this::onClick);
        mBinding.bloodOxygenMonthRl.setOnClickListener(this::onClick);
        mBinding.bloodOxygenTitleLeftIv.setOnClickListener(this::onClick);
        mBinding.btnMeasure.setOnClickListener(this::onClick);
        mBinding.bloodOxygenTitleRightIv.setOnClickListener(this::onClick);

        // Pairs with the unregister in onDestroy; receiveEvent only gets events while this
        // activity is registered.
        EventBus.getDefault().register(this);
    }

    /**
     * Reloads whichever tab is active, for example after chooseDate changes; DAY only triggers a
     * query, while WEEK and MONTH rebuild their charts at once.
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
        getData();

        // AndroidX needs registerForActivityResult to run before the activity is started, which is
        // why it sits in initData and not in the click handler that launches it.
        datePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                // The picker returns the date as a yyyy-MM-dd string under "date"; only RESULT_OK
                // results are read, so backing out leaves chooseDate unchanged.
                chooseDate = DateUtils.formatDate(intent.getStringExtra("date"), "yyyy-MM-dd");
                getData();
            }
        });


        // getData above already asked for the day's records; LiveData hands the latest value to an
        // observer once it becomes active, so registering afterwards still draws the day chart.
        mSqDataViewModel.getRecordViewModel().findBloodOxygenRecordBeanLiveData.observe(BloodOxygenActivity.this,
                bloodOxygenRecordBeans -> {
                    /*===================日血氧====================*/
                    String date1 = DateUtils.format(chooseDate, "yyyy-MM-dd");
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTime(DateUtils.getDateYyyyMmDd(date1));
                    // Start of the chosen day in seconds, used only as the timestamp of the
                    // placeholder records built below.
                    long startTimestamp1 = calendar1.getTimeInMillis() / 1000;
                    /*无实时数据，生成一些假数据*/
                    if (bloodOxygenRecordBeans.isEmpty()) {
                        for (int i = 0; i < 30; i++) {
                            RecordBean recordBean = new RecordBean(date1, startTimestamp1, "", 1, 0, "", 0, 0, 1);
                            bloodOxygenRecordBeans.add(recordBean);
                        }
                    }
                    // Chosen before any padding, so the default highlight lands on the last real
                    // record rather than on a filler; with 12 real records it is index 11.
                    int selectPosition = bloodOxygenRecordBeans.size() - 1;
                    //需填充小块
                    if (bloodOxygenRecordBeans.size() < 30) {
                        // Pads the list to 30 bars by copying the first record's date, day
                        // timestamp and device field; with 12 records, 18 fillers are added. Lists
                        // of 30 or more are left as they are.
                        int fillCount = 30 - bloodOxygenRecordBeans.size();
                        for (int i = 0; i < fillCount; i++) {
                            RecordBean recordBean = new RecordBean(bloodOxygenRecordBeans.get(0).getDate(), bloodOxygenRecordBeans.get(0).getDateTimestamp(),
                                    bloodOxygenRecordBeans.get(0).getDeviceMac(), 1, 0, "", 0, 0, 1);
                            bloodOxygenRecordBeans.add(recordBean);
                        }
                    }
                    // The bar count is shown here, and the seek bar gives each bar 1000 progress
                    // units, so 30 bars give a max of 30000.
                    mBinding.tvDayLast.setText(bloodOxygenRecordBeans.size() + "");
                    mBinding.skbDay.setMax(bloodOxygenRecordBeans.size() * 1000);

                    Comparator<RecordBean> xyComparator = new Comparator<RecordBean>() {
                        @Override
                        public int compare(RecordBean o1, RecordBean o2) {
                            return Integer.compare(o1.getValue(), o2.getValue());
                        }
                    };
                    // Largest value among all bars (fillers included), used as the 100dp reference
                    // height.
                    RecordBean maxXy = Collections.max(bloodOxygenRecordBeans, xyComparator);

                    mBinding.llDay.removeAllViews();
                    for (int i1 = 0; i1 < bloodOxygenRecordBeans.size(); i1++) {
                        RecordBean item = bloodOxygenRecordBeans.get(i1);

                        View itemView = LayoutInflater.from(BloodOxygenActivity.this).inflate(R.layout.item_heart_rate_chart_day_layout, null, false);

                        View view = itemView.findViewById(R.id.heart_rate_chart_day_view);
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        //血氧的数值按比例展示
                        if (item.getValue() == 0) {
                            // Bar height is value × 100 / max in dp, never below 8dp; with max 99
                            // and value 95 that is 95.95, cast to 95dp. If every value is 0,
                            // 100.0/0 is Infinity and Infinity × 0 is NaN, which casts to 0, so
                            // every bar gets the 8dp floor.
                            params.height = DimenUtil.dp2px(BloodOxygenActivity.this, Math.max((int) ((100.0 / maxXy.getValue()) * item.getValue()), 8));
                        } else {
                            params.height = DimenUtil.dp2px(BloodOxygenActivity.this, Math.max((int) ((100.0 / maxXy.getValue()) * item.getValue()), 8));
                        }
                        view.setLayoutParams(params);
                        // When every value is 0 the first bar is highlighted; otherwise the bar at
                        // selectPosition is. Non-selected bars are drawn at half alpha.
                        if (maxXy.getValue() == 0) {
                            if (i1 == 0) {
                                mDaySelect = 0;
                            }
                            view.setAlpha(i1 == 0 ? 1.0f : 0.5f);
                        } else {
                            if (selectPosition == i1) {
                                mDaySelect = i1;
                            }
                            view.setAlpha(selectPosition == i1 ? 1.0f : 0.5f);
                        }
                        // Zero width with weight 1 makes every bar share the row's width equally.
                        itemView.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                        mBinding.llDay.addView(itemView);
                    }
                    // Fills the value and date labels for the default bar before the seek bar is
                    // wired up.
                    setDayTimeData(bloodOxygenRecordBeans);

                    // The listener is set inside post because llDay only has a real width after
                    // layout; chartWidth is read once here and captured by the listener.
                    mBinding.llDay.post(new Runnable() {
                        @Override
                        public void run() {
                            int chartWidth = mBinding.llDay.getWidth();

                            mBinding.skbDay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                                    // Progress as a fraction of the seek bar's max, turned into
                                    // the indicator line's offset; with 30000 max, progress 15500
                                    // and a 600px chart, the line sits 310px in.
                                    float f1 = progress * 1.0f / seekBar.getMax();
                                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineDayChart.getLayoutParams();
                                    // In right-to-left layouts the offset goes into the end
                                    // margin, so the line moves from the right edge.
                                    int margin = (int) (f1 * chartWidth);
                                    //适配阿语
                                    if (AppUtils.isRtlLayout(BloodOxygenActivity.this)) {
                                        layoutParams.setMargins(0, 0, margin, 0);
                                    } else {
                                        layoutParams.setMargins(margin, 0, 0, 0);
                                    }

                                    mBinding.lineDayChart.setLayoutParams(layoutParams);

                                    // progress / 1000 is integer division, so Math.ceil gets an
                                    // already truncated value; progress 2500 gives index 2. Each
                                    // 1000-unit band maps to one bar.
                                    int afterProgressI = (int) Math.ceil(progress / 1000);
                                    // Only acts when the band points at a different, existing bar:
                                    // it dims the old one, brightens the new one, then refreshes
                                    // the labels from the list the observer captured.
                                    if (afterProgressI >= 0 && afterProgressI < mBinding.llDay.getChildCount() && mDaySelect != afterProgressI) {
                                        mBinding.llDay.getChildAt(mDaySelect).findViewById(R.id.heart_rate_chart_day_view).setAlpha(0.5f);
                                        mBinding.llDay.getChildAt(afterProgressI).findViewById(R.id.heart_rate_chart_day_view).setAlpha(1.0f);
                                        mDaySelect = afterProgressI;

                                        setDayTimeData(bloodOxygenRecordBeans);
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                    // When the thumb is released, the band index is capped at the
                                    // last bar, since progress equal to max would give an index
                                    // one past the end.
                                    int afterProgressI = (int) Math.ceil(seekBar.getProgress() / 1000);
                                    if (afterProgressI >= mBinding.llDay.getChildCount()) {
                                        afterProgressI = mBinding.llDay.getChildCount() - 1;
                                    }

                                    // Adding 500 snaps the thumb to the middle of the chosen bar's
                                    // band; index 3 becomes progress 3500. This calls
                                    // onProgressChanged again, which moves the line onto the bar's
                                    // centre.
                                    mBinding.skbDay.setProgress(afterProgressI * 1000 + 500);
                                }
                            });

                            // Puts the thumb on the default bar's centre, which also places the
                            // indicator line.
                            mBinding.skbDay.setProgress(mDaySelect * 1000 + 500);
                        }
                    });
                });
    }

    private void onClick(View view) {
        // Compares the clicked view with each bound view in turn; only the first match runs.
        if (mBinding.bloodOxygenTitleRightIv.equals(view)) {
            //历史数据
            mBinding.bloodOxygenTitleRightIv.setClickable(false);
            String date = DateUtils.format(chooseDate, "yyyy-MM-dd");

            Intent intent = new Intent(BloodOxygenActivity.this, TargetHistoryActivity.class);
            intent.putExtra(TargetHistoryActivity.dateFormat, date);
            intent.putExtra("type", TargetHistoryType.BloodOxygen.name());
            // The history button is made unclickable before launching, so a second tap can't open
            // a second picker; onResume makes it clickable again.
            datePickerLauncher.launch(intent);

        } else if (mBinding.bloodOxygenDayRl.equals(view)) {
            //日
            tabIndex = TAB_PAGE.DAY.ordinal();
            mBinding.bloodOxygenDateTv.setVisibility(View.VISIBLE);
            mBinding.bloodOxygenDayLineView.setVisibility(View.VISIBLE);
            mBinding.bloodOxygenWeekLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodOxygenMonthLineView.setVisibility(View.INVISIBLE);

            mBinding.ctlDayChart.setVisibility(View.VISIBLE);
            mBinding.ctlWeekChart.setVisibility(View.GONE);
            mBinding.ctlMonthChart.setVisibility(View.GONE);
            // Each tab handler sets tabIndex first so later redraws from getData or events target
            // the same tab, then shows that tab's chart and underline and hides the others.
            initDay();

        } else if (mBinding.bloodOxygenWeekRl.equals(view)) {
            //周
            tabIndex = TAB_PAGE.WEEK.ordinal();
            mBinding.bloodOxygenDayLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodOxygenWeekLineView.setVisibility(View.VISIBLE);
            mBinding.bloodOxygenMonthLineView.setVisibility(View.INVISIBLE);

            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.ctlWeekChart.setVisibility(View.VISIBLE);
            mBinding.ctlMonthChart.setVisibility(View.GONE);
            initWeek();

        } else if (mBinding.bloodOxygenMonthRl.equals(view)) {
            //月
            tabIndex = TAB_PAGE.MONTH.ordinal();
            mBinding.bloodOxygenDayLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodOxygenWeekLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodOxygenMonthLineView.setVisibility(View.VISIBLE);

            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.ctlWeekChart.setVisibility(View.GONE);
            mBinding.ctlMonthChart.setVisibility(View.VISIBLE);
            initMonth();

        } else if (mBinding.bloodOxygenTitleLeftIv.equals(view)) {
            //退出
            mBinding.bloodOxygenTitleLeftIv.setClickable(false);
            // The back button is also disabled before finish so repeated taps do nothing.
            finish();

        } else if (mBinding.btnMeasure.equals(view)) {
            //测量
            if (BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                // The measurement starts only when isConnect returns true and getClickShake
                // returns false for this view.
                if (!Utils.getClickShake(view)) {
                    // The loading dialog is given 30 and a timeout callback that puts the button
                    // text back; a successful or failed result instead comes through receiveEvent.
                    LoadingDialogUtil.getInstance().showLoading(BloodOxygenActivity.this, 30);
                    LoadingDialogUtil.getInstance().setILoadingCallback(new ILoadingCallback() {
                        @Override
                        public void onTmieoutCallback() {
                            mBinding.btnMeasure.setText(getString(R.string.measurement));
                        }
                    });
                    mBinding.btnMeasure.setText(getString(R.string.measuring));
                    // Sends the measurement command over BLE after the button shows its measuring
                    // state.
                    BleDataWriteUtils.getInstance().write(CommandUtils.measureBOCommand(1));
                }
            }

        }
    }

    /**
     * Set in initData and used by the history button, so initData must run before that button can
     * be tapped.
     */
    private ActivityResultLauncher<Intent> datePickerLauncher;

    /**
     * Tabs are tracked by ordinal in tabIndex; reordering the constants changes those stored
     * values.
     */
    private enum TAB_PAGE {
        DAY,
        WEEK,
        MONTH
    }


    /**
     * Only starts the day query; the observer in initData draws the chart when the records arrive.
     */
    private void initDay() {
        String date1 = DateUtils.format(chooseDate, "yyyy-MM-dd");
        mSqDataViewModel.getRecordViewModel().findByDateList(date1, 2);
    }

    /**
     * Reads mDaySelect, so it must only run after the chart has set that index to a valid position
     * in recordBeans.
     */
    private void setDayTimeData(List<RecordBean> recordBeans) {
        RecordBean recordBean = recordBeans.get(mDaySelect);
        mBinding.bloodOxygenNumberTv.setText(recordBean.getValue() + "%");
        // Both fields are taken as seconds and added before converting to milliseconds; a day
        // timestamp of 86400 plus 3600 gives 90000000 ms.
        long recordTimestamp = recordBean.getDateTimestamp() * 1000L + recordBean.getTimestamp() * 1000L;
        Date recordDate = new Date(recordTimestamp);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(recordDate);
        // Calendar.DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so subtracting 1 gives the 0–6
        // index that AppUtils.getWeekStr takes.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        mBinding.bloodOxygenDateTv.setText(getYyyyMmDdHhMmData().format(recordDate) + "," + AppUtils.getWeekStr(dayOfWeek - 1));
    }

    /**
     * Builds the week chart for the week that holds chooseDate, querying each of its seven days in
     * turn on the calling thread.
     */
    private void initWeek() {
        String date1 = DateUtils.format(chooseDate, "yyyy-MM-dd");
        // Seven bars at 1000 progress units each.
        mBinding.skbWeek.setMax(7000);

        Calendar calendarCurrent = Calendar.getInstance();
        calendarCurrent.setTime(DateUtils.getDateYyyyMmDd(date1));
        int dayOfWeek = calendarCurrent.get(Calendar.DAY_OF_WEEK);

        int firstDayOfWeek = calendarCurrent.get(Calendar.DAY_OF_WEEK);
        // Moves back (DAY_OF_WEEK − 1) days, which lands on Sunday; a Wednesday (4) moves back 3
        // days. The time fields are then cleared so each day starts at midnight.
        calendarCurrent.add(Calendar.DAY_OF_WEEK, -(firstDayOfWeek - 1));
        calendarCurrent.set(Calendar.HOUR_OF_DAY, 0);
        calendarCurrent.set(Calendar.MINUTE, 0);
        calendarCurrent.set(Calendar.SECOND, 0);
        calendarCurrent.set(Calendar.MILLISECOND, 0);

        // Orders by value from highest to lowest; compare(a, b) > 0 therefore means a is smaller
        // than b, which the loop uses to keep the week's highest record.
        Comparator<RecordBean> comparator = (o1, o2) -> {
            if (o1.getValue() < o2.getValue()) {
                return 1;
            } else if (o1.getValue() > o2.getValue()) {
                return -1;
            } else {
                return 0;
            }
        };
        List<List<RecordBean>> recordBeansList = new ArrayList<>();

        RecordBean totalMaxRecordBean = null;
        for (int i = 0; i < 7; i++) {
            long startTimestamp1 = calendarCurrent.getTimeInMillis() / 1000;
            String date2 = DateUtils.YYYY_MM_DD_DATA.format(calendarCurrent.getTimeInMillis());

            // Records for one day; an empty day gets a single placeholder so every day still has a
            // list and the bar code below can take max and min.
            List<RecordBean> recordBeans = mSqDataViewModel.getRecordViewModel().findByDateListReturnResults(date2, 2);
            if (recordBeans.size() > 0) {
                recordBeansList.add(recordBeans);
            } else {
                List<RecordBean> recordBeans1 = new ArrayList<>();
                // The placeholder carries the day's date, its start-of-day seconds and an HH:mm
                // label for midnight.
                RecordBean recordBean = new RecordBean(date2, startTimestamp1, "",
                        1, calendarCurrent.getTimeInMillis() / 1000,
                        DateUtils.HHmm_SHOW.format(calendarCurrent.getTime()), 0, 0, 1);
                recordBeans1.add(recordBean);
                recordBeansList.add(recordBeans1);
            }
            Comparator<RecordBean> xyComparator = new Comparator<RecordBean>() {
                @Override
                public int compare(RecordBean o1, RecordBean o2) {
                    return Integer.compare(o1.getValue(), o2.getValue());
                }
            };

            // Taken from the queried list, not the placeholder list, so days without records never
            // change totalMaxRecordBean; it stays null only if the whole week is empty.
            RecordBean maxRecordBean = !recordBeans.isEmpty() ? Collections.max(recordBeans, xyComparator) : null;
            if (totalMaxRecordBean == null) {
                totalMaxRecordBean = maxRecordBean;
            } else {
                // Replaces the running maximum when this day's top value is higher, e.g. 97 then
                // 99 leaves the 99 record.
                if (maxRecordBean != null && comparator.compare(totalMaxRecordBean, maxRecordBean) > 0) {
                    totalMaxRecordBean = maxRecordBean;
                }
            }

            //加一天
            calendarCurrent.add(Calendar.DAY_OF_MONTH, +1);
        }

        // The loop adds one list per day, so seven lists are read below by index.
        if (recordBeansList.size() > 0) {
            mBinding.llWeek.removeAllViews();
            for (int i1 = 0; i1 < 7; i1++) {
                List<RecordBean> recordBeans = recordBeansList.get(i1);
                View itemView = LayoutInflater.from(BloodOxygenActivity.this).inflate(R.layout.item_heart_rate_chart_week_layout, null, false);
                View view = itemView.findViewById(R.id.heart_rate_chart_week_view);
                ((TextView) itemView.findViewById(R.id.heart_rate_chart_week_desc_tv)).setText(AppUtils.getWeekStr(i1));
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                // The day's highest and lowest values; a placeholder day has one record, so both
                // are that record.
                RecordBean maxXy = Collections.max(recordBeans, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean o1, RecordBean o2) {
                        return Integer.compare(o1.getValue(), o2.getValue());
                    }
                });
                RecordBean minXy = Collections.min(recordBeans, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean o1, RecordBean o2) {
                        return Integer.compare(o1.getValue(), o2.getValue());
                    }
                });

                //bar图的高度
                int barHeight = 6;
                if (totalMaxRecordBean != null) {
                    // Bar spans from the day's min to its max on a 100dp scale set by the week's
                    // highest value, with a 6dp floor. With min 95, max 98 and week max 99, 3 ×
                    // 100 / 99 = 3 is raised to 6dp.
                    barHeight = Math.max((int) ((maxXy.getValue() - minXy.getValue()) * 100.00 / totalMaxRecordBean.getValue()), 6);
                }

                barHeight = DimenUtil.dp2px(BloodOxygenActivity.this, barHeight);
                layoutParams.height = barHeight;

                //底部间距
                int bottomMargin = 2;
                if (totalMaxRecordBean != null) {
                    // The bar is lifted by min × 100 / week max dp, at least 2dp; with min 95 and
                    // max 99 that is 95dp. Without any record in the week the defaults of 6dp and
                    // 2dp are used.
                    bottomMargin = Math.max((int) (minXy.getValue() * 100.00 / totalMaxRecordBean.getValue()), 2);
                }
                bottomMargin = DimenUtil.dp2px(BloodOxygenActivity.this, bottomMargin);
                layoutParams.bottomMargin = bottomMargin;

                view.setLayoutParams(layoutParams);
                //默认选择到今天
                if (dayOfWeek - 1 == i1) {
                    mWeekSelect = i1;
                }
                // The default highlight is the weekday of chooseDate, where index 0 is Sunday.
                view.setSelected(dayOfWeek - 1 == i1);
                itemView.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                mBinding.llWeek.addView(itemView);
            }

            // As with the day chart, the listener is set after layout so the row's width is known.
            mBinding.llWeek.post(new Runnable() {
                @Override
                public void run() {
                    final int tempWith = mBinding.llWeek.getWidth();

                    mBinding.skbWeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                            float f = progress * 1.0f / seekBar.getMax();
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineWeekChart.getLayoutParams();
                            int margin = (int) (f * tempWith);
                            if (AppUtils.isRtlLayout(BloodOxygenActivity.this)) {
                                layoutParams.setMargins(0, 0, margin, 0);
                            } else {
                                layoutParams.setMargins(margin, 0, 0, 0);
                            }

                            mBinding.lineWeekChart.setLayoutParams(layoutParams);

                            // Same banding as the day chart: each 1000 units selects one of the
                            // seven days, and the selected bar is shown through setSelected rather
                            // than alpha.
                            int afterProgressI = (int) Math.ceil(progress / 1000);
                            if (afterProgressI >= 0 && afterProgressI < mBinding.llWeek.getChildCount() && mWeekSelect != afterProgressI) {
                                mBinding.llWeek.getChildAt(mWeekSelect).findViewById(R.id.heart_rate_chart_week_view).setSelected(false);
                                mBinding.llWeek.getChildAt(afterProgressI).findViewById(R.id.heart_rate_chart_week_view).setSelected(true);
                                mWeekSelect = afterProgressI;

                                setWeekTimeData(recordBeansList);
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            int afterProgressI = (int) Math.ceil(seekBar.getProgress() / 1000);
                            if (afterProgressI >= mBinding.llWeek.getChildCount()) {
                                afterProgressI = mBinding.llWeek.getChildCount() - 1;
                            }

                            // Snaps the thumb to the middle of the chosen day's band.
                            mBinding.skbWeek.setProgress(afterProgressI * 1000 + 500);
                        }
                    });

                    // Puts the thumb on the default day, which also moves the indicator line.
                    mBinding.skbWeek.setProgress(mWeekSelect * 1000 + 500);
                }
            });

            // Fills the labels right away; the posted runnable may run later and fills them again
            // when the thumb is set.
            setWeekTimeData(recordBeansList);
        }
    }

    /**
     * Shows the selected day's lowest and highest values as a range and labels it with the first
     * record's date and the weekday from mWeekSelect.
     */
    private void setWeekTimeData(List<List<RecordBean>> recordBeansList) {
        // Skips everything when the list is empty; mWeekSelect must already be a valid index,
        // which initWeek sets while building the bars.
        if (!recordBeansList.isEmpty() && recordBeansList.get(mWeekSelect) != null) {
            List<RecordBean> recordBeans = recordBeansList.get(mWeekSelect);

            if (recordBeans.size() == 0) {
                mBinding.bloodOxygenNumberTv.setText("0%");
            } else {
                RecordBean minXy = Collections.min(recordBeans, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean o1, RecordBean o2) {
                        return Integer.compare(o1.getValue(), o2.getValue());
                    }
                });
                RecordBean maxXy = Collections.max(recordBeans, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean o1, RecordBean o2) {
                        return Integer.compare(o1.getValue(), o2.getValue());
                    }
                });

                mBinding.bloodOxygenNumberTv.setText(minXy.getValue() + "%~" + maxXy.getValue() + "%");
            }
            // The date comes from the first record's day timestamp in seconds, formatted with the
            // resource pattern.
            mBinding.bloodOxygenDateTv.setText(getYyyyMmDdData().format(recordBeans.get(0).getDateTimestamp() * 1000L) + "," + AppUtils.getWeekStr(mWeekSelect));
        }
    }

    /**
     * Builds the month chart for the month of chooseDate, one bar per calendar day, querying each
     * day on the calling thread.
     */
    private void initMonth() {
        String date = DateUtils.format(chooseDate, "yyyy-MM-dd");
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(DateUtils.getDateYyyyMmDd(date));

        int day = startCalendar.get(Calendar.DAY_OF_MONTH);
        // Day of month is kept in day before the calendar is moved to the 1st at midnight; it
        // picks the default bar later.
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        // Real length of this month (28 to 31), which sets the bar count and the seek bar max; 30
        // days give 30000.
        int monthDayCount = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        mBinding.skbMonth.setMax(monthDayCount * 1000);

        Comparator<RecordBean> comparator = (o1, o2) -> {
            if (o1.getValue() < o2.getValue()) {
                return 1;
            } else if (o1.getValue() > o2.getValue()) {
                return -1;
            } else {
                return 0;
            }
        };
        List<List<RecordBean>> recordBeansList = new ArrayList<>();

        RecordBean totalMaxRecordBean = null;
        for (int i = 0; i < monthDayCount; i++) {
            long startTimestamp1 = startCalendar.getTimeInMillis() / 1000;
            String date2 = DateUtils.YYYY_MM_DD_DATA.format(startCalendar.getTimeInMillis());

            // Same per-day query as the week view; empty days get one placeholder built from that
            // day's date and midnight.
            List<RecordBean> recordBeans = mSqDataViewModel.getRecordViewModel().findByDateListReturnResults(date2, 2);
            if (recordBeans.size() > 0) {
                recordBeansList.add(recordBeans);
            } else {
                List<RecordBean> recordBeans1 = new ArrayList<>();
                // Same as the week placeholder except for the final argument.
                RecordBean recordBean = new RecordBean(date2, startTimestamp1, "",
                        1, startCalendar.getTimeInMillis() / 1000,
                        DateUtils.HHmm_SHOW.format(startCalendar.getTime()), 0, 0, 2);
                recordBeans1.add(recordBean);
                recordBeansList.add(recordBeans1);
            }

            Comparator<RecordBean> xyComparator = new Comparator<RecordBean>() {
                @Override
                public int compare(RecordBean o1, RecordBean o2) {
                    return Integer.compare(o1.getValue(), o2.getValue());
                }
            };

            RecordBean maxRecordBean = !recordBeans.isEmpty() ? Collections.max(recordBeans, xyComparator) : null;
            if (totalMaxRecordBean == null) {
                totalMaxRecordBean = maxRecordBean;
            } else {
                // Keeps the highest value of the month, ignoring placeholder days.
                if (maxRecordBean != null && comparator.compare(totalMaxRecordBean, maxRecordBean) > 0) {
                    totalMaxRecordBean = maxRecordBean;
                }
            }

            //加一天
            startCalendar.add(Calendar.DAY_OF_MONTH, +1);
        }

        if (recordBeansList.size() > 0) {
            RecordBean finalTotalMaxRecordBean = totalMaxRecordBean;
            // Runs after layout so the row width can be split into equal bar widths.
            mBinding.llMonth.post(() -> {

                int chartWidth = mBinding.llMonth.getWidth();
                // Integer split of the row width: with 1000px and 31 days the remainder is 8 and
                // each bar is 992 / 31 = 32px wide.
                int widthD = chartWidth % recordBeansList.size();
                int w = (chartWidth - widthD) / recordBeansList.size();

                // Half the remainder pads each side so the bars are centred; 8 gives 4px each
                // side.
                mBinding.llMonth.setPadding(widthD / 2, 0, widthD / 2, 0);
                mBinding.llMonth.removeAllViews();
                for (int i1 = 0; i1 < recordBeansList.size(); i1++) {
                    List<RecordBean> recordBeans = recordBeansList.get(i1);
                    View itemView = LayoutInflater.from(BloodOxygenActivity.this).inflate(R.layout.item_heart_rate_chart_month_layout, null, false);
                    View view = itemView.findViewById(R.id.heart_rate_chart_month_view);
                    TextView textView = itemView.findViewById(R.id.heart_rate_chart_month_desc_tv);
                    // Only days 1, 10, 20 and the last day get a label; the last-day check comes
                    // after the others, so a month's final day never overrides the 20 label.
                    if (i1 == 0) {
                        textView.setText("01");
                    } else if (i1 == 9) {
                        textView.setText("10");
                    } else if (i1 == 19) {
                        textView.setText("20");
                    } else if (i1 == recordBeansList.size() - 1) {
                        textView.setText(recordBeansList.size() + "");
                    }
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    RecordBean maxXy = !recordBeans.isEmpty() ? Collections.max(recordBeans, new Comparator<RecordBean>() {
                        @Override
                        public int compare(RecordBean o1, RecordBean o2) {
                            return Integer.compare(o1.getValue(), o2.getValue());
                        }
                    }) : null;
                    RecordBean minXy = !recordBeans.isEmpty() ? Collections.min(recordBeans, new Comparator<RecordBean>() {
                        @Override
                        public int compare(RecordBean o1, RecordBean o2) {
                            return Integer.compare(o1.getValue(), o2.getValue());
                        }
                    }) : null;

                    //bar图的高度
                    int barHeight = 6;
                    if (finalTotalMaxRecordBean != null) {
                        // Same min-to-max bar as the week view, but a zero range counts as 1, so a
                        // flat day gets 1 × 100 / month max before the 6dp floor; with max 99 that
                        // is 1, raised to 6dp.
                        barHeight = Math.max((int) ((maxXy.getValue() - minXy.getValue() == 0 ? 1 : (maxXy.getValue() - minXy.getValue())) * 100.00 / finalTotalMaxRecordBean.getValue()), 6);
                    }

                    barHeight = DimenUtil.dp2px(BloodOxygenActivity.this, barHeight);
                    layoutParams.height = barHeight;

                    //底部间距
                    int bottomMargin = 2;
                    if (finalTotalMaxRecordBean != null) {
                        // Lift from the bottom is min × 100 / month max dp, at least 2dp; with no
                        // records in the month the defaults are used.
                        bottomMargin = Math.max((int) (minXy.getValue() * 100.00 / finalTotalMaxRecordBean.getValue()), 2);
                    }
                    bottomMargin = DimenUtil.dp2px(BloodOxygenActivity.this, bottomMargin);
                    layoutParams.bottomMargin = bottomMargin;

                    view.setLayoutParams(layoutParams);
                    //默认选择到今天
                    if (day - 1 == i1) {
                        // Highlights the bar for chooseDate's day of month, since bar i1 is day i1
                        // + 1.
                        mMonthSelect = i1;
                    }
                    view.setSelected(day - 1 == i1);
                    // Each bar gets the fixed width w rather than a weight, so it matches the
                    // widths used by the indicator-line maths.
                    itemView.setLayoutParams(new LinearLayoutCompat.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mBinding.llMonth.addView(itemView);
                }

                setMonthTimeData(recordBeansList);

                // Gives the seek bar the same side margins as the row padding so its range lines
                // up with the bars.
                ViewGroup.MarginLayoutParams layoutParamsMonth = (ViewGroup.MarginLayoutParams) mBinding.skbMonth.getLayoutParams();
                layoutParamsMonth.setMargins(widthD / 2, 0, widthD / 2, 0);

                mBinding.skbMonth.setLayoutParams(layoutParamsMonth);
                mBinding.skbMonth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineMonthChart.getLayoutParams();
                        // The line is centred on the bar rather than following the thumb smoothly:
                        // (index + 0.5) × w plus the side padding. Progress 4500 with w 32 and
                        // remainder 8 gives 4.5 × 32 + 4 = 148px.
                        int margin = (int) ((Math.ceil(progress / 1000) + 0.5) * w + widthD / 2);
                        if (AppUtils.isRtlLayout(BloodOxygenActivity.this)) {
                            layoutParams.setMargins(0, 0, margin, 0);
                        } else {
                            layoutParams.setMargins(margin, 0, 0, 0);
                        }

                        mBinding.lineMonthChart.setLayoutParams(layoutParams);

                        // Each 1000 units selects one day; only a change to another existing bar
                        // moves the highlight and refreshes the labels.
                        int afterProgressI = (int) Math.ceil(progress / 1000);
                        if (afterProgressI >= 0 && afterProgressI < mBinding.llMonth.getChildCount() && mMonthSelect != afterProgressI) {
                            mBinding.llMonth.getChildAt(mMonthSelect).findViewById(R.id.heart_rate_chart_month_view).setSelected(false);
                            mBinding.llMonth.getChildAt(afterProgressI).findViewById(R.id.heart_rate_chart_month_view).setSelected(true);
                            mMonthSelect = afterProgressI;

                            setMonthTimeData(recordBeansList);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        int afterProgressI = (int) Math.ceil(seekBar.getProgress() / 1000);
                        if (afterProgressI >= mBinding.llMonth.getChildCount()) {
                            afterProgressI = mBinding.llMonth.getChildCount() - 1;
                        }

                        // Snaps the released thumb to the middle of the chosen day's band, capped
                        // at the last day.
                        mBinding.skbMonth.setProgress(afterProgressI * 1000 + 500);
                    }
                });

                // Puts the thumb on the default day, which triggers onProgressChanged and places
                // the line.
                mBinding.skbMonth.setProgress(mMonthSelect * 1000 + 500);
            });
        }
    }

    /**
     * Shows the selected day's value range and labels it with the last record's date and weekday;
     * mMonthSelect must already be set, which the chart loop does.
     */
    private void setMonthTimeData(List<List<RecordBean>> recordBeansList) {
        if (recordBeansList.size() > 0) {
            List<RecordBean> recordBeans = recordBeansList.get(mMonthSelect);

            if (recordBeans.size() == 0) {
                mBinding.bloodOxygenNumberTv.setText("0%");
            } else {
                RecordBean minXy = Collections.min(recordBeans, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean o1, RecordBean o2) {
                        return Integer.compare(o1.getValue(), o2.getValue());
                    }
                });
                RecordBean maxXy = Collections.max(recordBeans, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean o1, RecordBean o2) {
                        return Integer.compare(o1.getValue(), o2.getValue());
                    }
                });

                mBinding.bloodOxygenNumberTv.setText(minXy.getValue() + "%~" + maxXy.getValue() + "%");
            }
            // The weekday comes from parsing the record's date string, while the printed date
            // comes from its day timestamp.
            String formattedDate = recordBeans.get(recordBeans.size() - 1).getDate();
            Calendar calendar1 = Calendar.getInstance();
            try {
                Date date1 = DateUtils.YYYY_MM_DD_DATA.parse(formattedDate);
                calendar1.setTime(date1);
            } catch (ParseException e) {
                // A date that can't be parsed stops the activity with an unchecked exception
                // rather than showing a wrong weekday.
                throw new RuntimeException(e);
            }
            // DAY_OF_WEEK minus 1 gives the 0-based weekday index, as in the other views.
            mBinding.bloodOxygenDateTv.setText(getYyyyMmDdData().format(recordBeans.get(recordBeans.size() - 1).getDateTimestamp() * 1000L) + "," + AppUtils.getWeekStr(calendar1.get(Calendar.DAY_OF_WEEK) - 1));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, such as coming back from the history picker.
        setContext(BloodOxygenActivity.this);
        // Restores the buttons disabled by onClick, so they only stay locked while another screen
        // is open or the activity is finishing.
        mBinding.bloodOxygenTitleLeftIv.setClickable(true);
        mBinding.bloodOxygenTitleRightIv.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still open for a measurement, so it doesn't outlive this
        // activity.
        LoadingDialogUtil.getInstance().dismiss();

        // Without this the EventBus would keep a reference to this activity and keep calling
        // receiveEvent.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        // Events are plain strings delivered on the main thread, so the handlers can touch views
        // directly.
        switch (event) {
            case "event_device_upload_blood_oxygen":
            case "event_bind_success":
                // Uploaded or newly bound data only refreshes the day view, and only when its tab
                // underline is showing.
                if (mBinding.bloodOxygenDayLineView.getVisibility() == View.VISIBLE) {
                    initDay();
                }
                break;

            case "sync_ble_state":
            case "event_blood_oxygen_test":
                // A finished measurement or a BLE state sync resets the button and closes the
                // dialog without a message.
                mBinding.btnMeasure.setText(getString(R.string.measurement));
                LoadingDialogUtil.getInstance().dismiss();
                break;
            case "event_off_measurement":
                mBinding.btnMeasure.setText(getString(R.string.measurement));
                LoadingDialogUtil.getInstance().dismiss();
                showToast(getString(R.string.device_busy));
                break;
            default:
                break;
        }
    }


    /**
     * Builds a new formatter on each call from the string-resource pattern, with English locale so
     * the output is the same on every device language.
     */
    public SimpleDateFormat getYyyyMmDdData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd), Locale.ENGLISH);
    }

    /**
     * Same as getYyyyMmDdData but with the resource pattern that includes the time, used for the
     * day view's label.
     */
    public SimpleDateFormat getYyyyMmDdHhMmData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd_hh_mm_ss), Locale.ENGLISH);
    }

}
