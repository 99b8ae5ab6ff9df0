/*
 * Shows stored heart-rate records for a chosen date as a day, week or month bar chart, with a seek
 * bar under each chart that picks one bar and writes its value and date into the header texts. A
 * tab click stores tabIndex and calls initDay, initWeek or initMonth. The day chart is drawn in
 * the observer on findHeartRateRecordBeanLiveData. The week and month charts query each date in
 * turn and build their bars in place. chooseDate, tabIndex and the three selection indices are
 * shared by the loaders, the seek bar listeners and the set*TimeData methods. EventBus events
 * refresh the day chart or reset the measure button after a Bluetooth measurement command.
 */
package com.garvoro.matuofit.ui.main.function;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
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
import com.garvoro.matuofit.databinding.ActivityHeartRateBinding;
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

public class HeartRateActivity extends BaseActivity<ActivityHeartRateBinding> {
    /**
     * Index of the highlighted bar in each chart, -1 until that chart is drawn; the seek bar
     * listeners dim the child at this index before highlighting the new one, and the set*TimeData
     * methods read the list entry at it.
     */
    private int mDaySelect = -1;
    private int mWeekSelect = -1;
    private int mMonthSelect = -1;

    private SqDataViewModel mSqDataViewModel;

    /**
     * Opens the date picker and delivers the picked date back to the result callback set up in
     * initData.
     */
    private ActivityResultLauncher<Intent> datePickerLauncher;
    /**
     * Date every tab builds from; the loaders format it as yyyy-MM-dd and parse it back, so only
     * the calendar day counts.
     */
    private Date chooseDate = new Date();
    /**
     * Holds a TAB_PAGE ordinal; getData dispatches on it to reload the visible tab.
     */
    private int tabIndex = TAB_PAGE.DAY.ordinal();

    /**
     * Ordinals serve as the values of tabIndex.
     */
    private enum TAB_PAGE {
        DAY, WEEK, MONTH
    }

    @Override
    protected ActivityHeartRateBinding getViewBinding() {
        return ActivityHeartRateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The factory supplies the view model whose record view model serves all three charts.
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        mBinding.heartRateDayRl.setOnClickListener(this::onClick);
        mBinding.heartRateWeekRl.setOnClickListener(this::onClick);
        mBinding.heartRateMonthRl.setOnClickListener(this::onClick);
        mBinding.heartRateTitleLeftIv.setOnClickListener(this::onClick);
        mBinding.heartRateTitleRightIv.setOnClickListener(this::onClick);
        mBinding.btnHeartRateMeasure.setOnClickListener(this::onClick);
        // Registers receiveEvent as a subscriber; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);

        // Both title buttons make themselves unclickable when tapped so a second tap cannot open
        // the picker twice or finish twice; they become clickable again here, e.g. on return from
        // the date picker.
        mBinding.heartRateTitleRightIv.setClickable(true);
        mBinding.heartRateTitleLeftIv.setClickable(true);
    }

    /**
     * Reloads only the current tab for chooseDate; called once at start and again after a date is
     * picked.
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
        // Activity result launchers must be registered before the activity reaches STARTED, so
        // this is done here rather than in the click handler; the picker returns the date as a
        // yyyy-MM-dd string in the "date" extra.
        datePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                String dateStr = result.getData().getStringExtra("date");
                chooseDate = (DateUtils.formatDate(dateStr, "yyyy-MM-dd"));
                getData();
            }
        });

        // Renders the day chart each time the record list for a date is emitted, so one call to
        // initDay can lead to a redraw here.
        mSqDataViewModel.getRecordViewModel().findHeartRateRecordBeanLiveData.observe(this, (heartRateRecordBeans) -> {
            //所选日期字符串
            String dateStr = DateUtils.format(chooseDate, "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.getDateYyyyMmDd(dateStr));
            // Start of the chosen day in seconds, used as the dateTimestamp of placeholder
            // records.
            long dateTimestamp = (calendar.getTimeInMillis() / 1000);

            // With no records, 30 placeholders of value 0 are added so the chart still shows 30
            // empty bars.
            if (heartRateRecordBeans.isEmpty()) {
                for (int i = 0; i < 30; i++) {
                    heartRateRecordBeans.add(new RecordBean(dateStr, dateTimestamp, "", 1, 0L, "", 0, 0, 1));
                }
            }
            // Taken before padding, so it points at the last record as delivered; in the all-empty
            // case it is 29, but the zero-max branch below selects index 0 instead.
            int currentIndex = heartRateRecordBeans.size() - 1;
            //如果当天的数据少于30个，需要补齐30个
            if (heartRateRecordBeans.size() < 30) {
                int diffCount = 30 - heartRateRecordBeans.size();
                for (int i = 0; i < diffCount; i++) {
                    heartRateRecordBeans.add(new RecordBean(heartRateRecordBeans.get(0).getDate(), heartRateRecordBeans.get(0).getDateTimestamp(), heartRateRecordBeans.get(0).getDeviceMac(), 1, 0L, "", 0, 0, 1));
                }
            }

            // Each bar owns 1000 progress units, so 30 bars give a range of 0 to 30000.
            mBinding.skbDay.setMax(heartRateRecordBeans.size() * 1000);
            //获取最大心率值
            RecordBean maxRecordBean = Collections.max(heartRateRecordBeans, (obj1, obj2) -> Integer.compare(obj1.getValue(), obj2.getValue()));
            // Shows the bar count, which includes placeholders and is never below 30.
            mBinding.tvDayLast.setText(heartRateRecordBeans.size() + "");
            // Cleared because the observer can fire again for a new date or after a device upload.
            mBinding.llDay.removeAllViews();
            for (int index = 0; index < heartRateRecordBeans.size(); index++) {
                RecordBean item = heartRateRecordBeans.get(index);
                View view = LayoutInflater.from(this).inflate(R.layout.item_heart_rate_chart_day_layout, null, false);
                View barView = view.findViewById(R.id.heart_rate_chart_day_view);
                LayoutParams layoutParams = barView.getLayoutParams();
                // Bars scale so the largest reaches 100 dp, e.g. max 120 and value 90 give 75 dp.
                // When every value is 0, 100.0/0 is infinity, times 0 is NaN, which casts to 0, so
                // the 8 dp minimum applies.
                int height = (int) (100.0 / maxRecordBean.getValue() * item.getValue());
                if (height < 8) {
                    height = 8;
                }
                layoutParams.height = DimenUtil.dp2px(this, height);
                barView.setLayoutParams(layoutParams);

                //设置默认心率选中
                if (maxRecordBean.getValue() == 0) {
                    if (index == 0) {
                        mDaySelect = 0;
                    }
                    barView.setAlpha(index == 0 ? 1.0f : 0.5f);
                } else {
                    if (currentIndex == index) {
                        mDaySelect = index;
                    }
                    barView.setAlpha(currentIndex == index ? 1.0f : 0.5f);
                }
                // Zero width with weight 1 gives every bar an equal share of the row.
                view.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                mBinding.llDay.addView(view);
            }
            // Needs mDaySelect, which the loop above has just set.
            setDayTimeData(heartRateRecordBeans);
            // Posted so the row has been laid out and getWidth returns its real width; the
            // listener captures that width and this list.
            mBinding.llDay.post(() -> {
                int width = mBinding.llDay.getWidth();
                mBinding.skbDay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Fraction of the track covered, e.g. 15500 of 30000 is about 0.52, so the
                        // marker line is pushed about half the row width in.
                        float con = (progress * 1.0f) / seekBar.getMax();
                        MarginLayoutParams layoutParams1 = (MarginLayoutParams) mBinding.lineDayChart.getLayoutParams();
                        int margin = (int) (width * con);
                        // In right-to-left layouts the offset is taken from the end edge so the
                        // marker follows the mirrored seek bar.
                        if (AppUtils.isRtlLayout(HeartRateActivity.this)) {
                            layoutParams1.setMargins(0, 0, margin, 0);
                        } else {
                            layoutParams1.setMargins(margin, 0, 0, 0);
                        }
                        mBinding.lineDayChart.setLayoutParams(layoutParams1);

                        //计算选中的下标
                        int select = (int) Math.ceil(progress / 1000);
                        // At full progress the index equals the bar count and is skipped; the
                        // header only updates when the selection really changes.
                        if (select >= 0 && select < mBinding.llDay.getChildCount() && mDaySelect != select) {
                            mBinding.llDay.getChildAt(mDaySelect).findViewById(R.id.heart_rate_chart_day_view).setAlpha(0.5f);
                            mBinding.llDay.getChildAt(select).findViewById(R.id.heart_rate_chart_day_view).setAlpha(1.0f);
                            mDaySelect = select;
                            setDayTimeData(heartRateRecordBeans);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // On release the thumb snaps to the centre of its slot; full progress
                        // would give the bar count, so it is clamped to the last bar.
                        int select = (int) Math.ceil(seekBar.getProgress() / 1000);
                        if (select >= mBinding.llDay.getChildCount()) {
                            select = mBinding.llDay.getChildCount() - 1;
                        }
                        seekBar.setProgress(select * 1000 + 500);
                    }
                });
                // Places the thumb at the centre of the preselected bar, e.g. index 3 gives 3500,
                // which also moves the marker line.
                mBinding.skbDay.setProgress(mDaySelect * 1000 + 500);
            });
        });
    }

    /**
     * One handler for all six clickable views, telling them apart by identity.
     */
    private void onClick(View view) {
        if (mBinding.heartRateTitleRightIv.equals(view)) {
            mBinding.heartRateTitleRightIv.setClickable(false);
            String dateStr = DateUtils.format(chooseDate, "yyyy-MM-dd");
            Intent intent = new Intent(HeartRateActivity.this, TargetHistoryActivity.class);
            // The picker gets the current date and the heart-rate history type; its result arrives
            // in the launcher callback.
            intent.putExtra(TargetHistoryActivity.dateFormat, dateStr);
            intent.putExtra("type", TargetHistoryType.HeartRate.name());
            datePickerLauncher.launch(intent);
        } else if (mBinding.heartRateDayRl.equals(view)) {
            // Shows the day chart and its scale, hides the others, then reloads.
            tabIndex = TAB_PAGE.DAY.ordinal();
            mBinding.heartRateDateTv.setVisibility(View.VISIBLE);
            mBinding.heartRateDayLineView.setVisibility(View.VISIBLE);
            mBinding.heartRateWeekLineView.setVisibility(View.INVISIBLE);
            mBinding.heartRateMonthLineView.setVisibility(View.INVISIBLE);
            mBinding.llDayScale.setVisibility(View.VISIBLE);
            mBinding.ctlDayChart.setVisibility(View.VISIBLE);
            mBinding.ctlWeekChart.setVisibility(View.GONE);
            mBinding.ctlMonthChart.setVisibility(View.GONE);
            initDay();
        } else if (mBinding.heartRateWeekRl.equals(view)) {
            tabIndex = TAB_PAGE.WEEK.ordinal();
            mBinding.heartRateDayLineView.setVisibility(View.INVISIBLE);
            mBinding.heartRateWeekLineView.setVisibility(View.VISIBLE);
            mBinding.heartRateMonthLineView.setVisibility(View.INVISIBLE);
            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.ctlWeekChart.setVisibility(View.VISIBLE);
            mBinding.ctlMonthChart.setVisibility(View.GONE);
            initWeek();
        } else if (mBinding.heartRateMonthRl.equals(view)) {
            tabIndex = TAB_PAGE.MONTH.ordinal();
            mBinding.heartRateDayLineView.setVisibility(View.INVISIBLE);
            mBinding.heartRateWeekLineView.setVisibility(View.INVISIBLE);
            mBinding.heartRateMonthLineView.setVisibility(View.VISIBLE);
            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.ctlWeekChart.setVisibility(View.GONE);
            mBinding.ctlMonthChart.setVisibility(View.VISIBLE);
            initMonth();
        } else if (mBinding.heartRateTitleLeftIv.equals(view)) {
            mBinding.heartRateTitleLeftIv.setClickable(false);
            finish();
        } else if (mBinding.btnHeartRateMeasure.equals(view)) {
            // isConnect is given the not-connected message text; measuring only proceeds when a
            // device is connected.
            if (BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                // getClickShake returning false lets the tap go ahead.
                if (!Utils.getClickShake(view)) {
                    // The loading callback puts the button label back to "measurement";
                    // receiveEvent also resets it and dismisses the dialog when the device reports
                    // back.
                    LoadingDialogUtil.getInstance().showLoading(this, 30);
                    LoadingDialogUtil.getInstance().setILoadingCallback(() -> mBinding.btnHeartRateMeasure.setText(getString(R.string.measurement)));
                    mBinding.btnHeartRateMeasure.setText(getString(R.string.measuring));
                    BleDataWriteUtils.getInstance().write(CommandUtils.measureHeartRateCommand(1));
                }
            }
        }
    }

    /**
     * Only starts the query for the chosen day; drawing happens in the observer registered in
     * initData.
     */
    private void initDay() {
        //所选日期字符串
        String dateStr = DateUtils.format(chooseDate, "yyyy-MM-dd");
        mSqDataViewModel.getRecordViewModel().findByDateList(dateStr, 1);
    }

    /**
     * Writes the selected bar's value and its date, time and weekday into the header; mDaySelect
     * must be a valid index into the list.
     */
    private void setDayTimeData(List<RecordBean> recordBeans) {
        RecordBean recordBean = recordBeans.get(mDaySelect);
        mBinding.heartRateNumberTv.setText(recordBean.getValue() + "");
        // Both stored times are in seconds and are added, e.g. a day start plus 30600 shows 08:30
        // that day; placeholders with timestamp 0 show midnight.
        Date date1 = new Date((recordBean.getDateTimestamp() * 1000 + recordBean.getTimestamp() * 1000));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives the 0-based index getWeekStr takes.
        int value = calendar.get(Calendar.DAY_OF_WEEK);
        mBinding.heartRateDateTv.setText(getYyyyMmDdHhMmData().format(date1) + "," + AppUtils.getWeekStr(value - 1));
    }

    /**
     * Builds the week chart for the Sunday-to-Saturday week holding chooseDate, one floating bar
     * per day spanning that day's lowest to highest value.
     */
    private void initWeek() {
        //所选日期字符串
        String dateStr = DateUtils.format(chooseDate, "yyyy-MM-dd");
        //当前滑杆的长度
        mBinding.skbWeek.setMax(7000);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.getDateYyyyMmDd(dateStr));
        //当前是星期几
        int value = calendar.get(Calendar.DAY_OF_WEEK);

        //这周周日的时间零点零分零秒时间戳
        calendar.add(Calendar.DAY_OF_WEEK, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        //当前周最大值
        Comparator<RecordBean> cp = (o1, o2) -> {
            if (o1.getValue() < o2.getValue()) {
                return 1;
            } else if (o1.getValue() > o2.getValue()) {
                return -1;
            } else {
                return 0;
            }
        };

        // Holds the highest record of the whole week; stays null only if no day in the week has
        // records.
        RecordBean cueMaxValue = null;
        List<List<RecordBean>> weekData = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            long dateTimestamp = (calendar.getTimeInMillis() / 1000);

            String realDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTimeInMillis());
            // Queries each day in turn and waits for the result, unlike the day tab which goes
            // through LiveData.
            List<RecordBean> recordBeans = mSqDataViewModel.getRecordViewModel().findByDateListReturnResults(realDate, 1);
            if (recordBeans.size() > 0) {
                weekData.add(recordBeans);
            } else {
                List<RecordBean> objects = new ArrayList<>();
                // A day without records gets one value-0 placeholder stamped with that day's
                // midnight, so every day has a non-empty list.
                objects.add(new RecordBean(realDate, dateTimestamp, "", 1, calendar.getTimeInMillis() / 1000, DateUtils.HHmm_SHOW.format(calendar.getTime()), 0, 0, 1));
                weekData.add(objects);
            }
            // Computed from the queried list, not from weekData, so placeholders never become the
            // week maximum.
            RecordBean maxValue = null;
            if (!recordBeans.isEmpty()) {
                maxValue = Collections.max(recordBeans, (obj1, obj2) -> Integer.compare(obj1.getValue(), obj2.getValue()));
            }
            // The first day is taken as is, even when null; later it is replaced by any larger day
            // maximum, and a null is replaced by the first non-null one.
            if (cueMaxValue == null || maxValue != null && cp.compare(cueMaxValue, maxValue) > 0) {
                cueMaxValue = maxValue;
            }
            calendar.add(Calendar.DATE, 1);
        }

        // Seven lists are always added, so this always holds.
        if (weekData.size() > 0) {
            mBinding.llWeek.removeAllViews();

            for (int i = 0; i < 7; i++) {
                List<RecordBean> recordBeans = weekData.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_heart_rate_chart_week_layout, null, false);
                View barView = view.findViewById(R.id.heart_rate_chart_week_view);
                TextView textView = view.findViewById(R.id.heart_rate_chart_week_desc_tv);
                textView.setText(AppUtils.getWeekStr(i));

                MarginLayoutParams layoutParams = (MarginLayoutParams) barView.getLayoutParams();
                // Each list has at least one entry, so min and max always return.
                RecordBean finalMaxBean = Collections.max(recordBeans, (obj1, obj2) -> Integer.compare(obj1.getValue(), obj2.getValue()));
                RecordBean finalMinBean = Collections.min(recordBeans, (obj1, obj2) -> Integer.compare(obj1.getValue(), obj2.getValue()));
                int height = 6;
                if (cueMaxValue != null) {
                    // Bar length is the day's range scaled to a 100 dp week maximum, e.g. week max
                    // 120 and a day from 60 to 90 give 25 dp.
                    height = (int) ((finalMaxBean.getValue() - finalMinBean.getValue()) * 100.0 / cueMaxValue.getValue());
                    if (height < 6) {
                        height = 6;
                    }
                }
                layoutParams.height = DimenUtil.dp2px(this, height);
                int margin = 2;
                if (cueMaxValue != null) {
                    // The bar is lifted by its minimum on the same scale, e.g. 60 of 120 gives 50
                    // dp, so it floats between its low and high values.
                    margin = (int) (finalMinBean.getValue() * 100.0 / cueMaxValue.getValue());
                    if (margin < 2) {
                        margin = 2;
                    }
                }
                layoutParams.bottomMargin = DimenUtil.dp2px(this, margin);
                barView.setLayoutParams(layoutParams);
                // Preselects the weekday of chosen date, matching the Sunday-based index used by
                // the loop and the labels.
                if ((value - 1) == i) {
                    mWeekSelect = i;
                }
                barView.setSelected((value - 1) == i);
                view.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                mBinding.llWeek.addView(view);
            }
            // Posted so the listener can read the laid-out width of the bar row.
            mBinding.llWeek.post(new Runnable() {
                @Override
                public void run() {
                    int width = mBinding.llWeek.getWidth();
                    mBinding.skbWeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            float con = (progress * 1.0f) / seekBar.getMax();
                            MarginLayoutParams layoutParams1 = (MarginLayoutParams) mBinding.lineWeekChart.getLayoutParams();
                            int margin = (int) (width * con);
                            if (AppUtils.isRtlLayout(HeartRateActivity.this)) {
                                layoutParams1.setMargins(0, 0, margin, 0);
                            } else {
                                layoutParams1.setMargins(margin, 0, 0, 0);
                            }
                            mBinding.lineWeekChart.setLayoutParams(layoutParams1);

                            // Same 1000-unit slot rule as the day chart.
                            int select = (int) Math.ceil(progress / 1000);
                            if (select >= 0 && select < mBinding.llWeek.getChildCount() && mWeekSelect != select) {
                                mBinding.llWeek.getChildAt(mWeekSelect).findViewById(R.id.heart_rate_chart_week_view).setSelected(false);
                                mBinding.llWeek.getChildAt(select).findViewById(R.id.heart_rate_chart_week_view).setSelected(true);
                                mWeekSelect = select;
                                setWeekTimeData(weekData);
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            int select = (int) Math.ceil(seekBar.getProgress() / 1000);
                            if (select >= mBinding.llWeek.getChildCount()) {
                                select = mBinding.llWeek.getChildCount() - 1;
                            }
                            seekBar.setProgress(select * 1000 + 500);
                        }
                    });
                    mBinding.skbWeek.setProgress(mWeekSelect * 1000 + 500);
                }
            });
            // Runs straight away, before the posted block, using the selection set in the loop
            // above.
            setWeekTimeData(weekData);
        }
    }

    /**
     * Writes the selected day's low-to-high range and its date and weekday into the header.
     */
    private void setWeekTimeData(List<List<RecordBean>> weekData) {
        if (!weekData.isEmpty()) {
            List<RecordBean> recordBeans = weekData.get(mWeekSelect);
            if (recordBeans != null) {
                if (recordBeans.size() == 0) {
                    mBinding.heartRateNumberTv.setText("0");
                } else {
                    RecordBean finalMinBean = Collections.min(recordBeans, (obj1, obj2) -> Integer.compare(obj1.getValue(), obj2.getValue()));
                    RecordBean finalMaxBean = Collections.max(recordBeans, (obj1, obj2) -> Integer.compare(obj1.getValue(), obj2.getValue()));
                    mBinding.heartRateNumberTv.setText(finalMinBean.getValue() + "~" + finalMaxBean.getValue());
                }
                // The date comes from the first record's day start in seconds; mWeekSelect doubles
                // as the weekday index because bar 0 is Sunday.
                mBinding.heartRateDateTv.setText(getYyyyMmDdData().format(recordBeans.get(0).getDateTimestamp() * 1000L) + "," + AppUtils.getWeekStr(mWeekSelect));
            }
        }
    }

    /**
     * Builds the month chart for the month holding chooseDate, one floating bar per day, laid out
     * by hand so bars and seek bar line up exactly.
     */
    private void initMonth() {
        //所选日期字符串
        String dateStr = DateUtils.format(chooseDate, "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.getDateYyyyMmDd(dateStr));
        //当前是多少号
        int day = calendar.get(Calendar.DATE);

        // Moves to the first of the month; the day of month was read just before so the chosen day
        // can be preselected later.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //这一个月的时间零点零分零秒时间戳
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        //当前月的天数
        int monthDayAll = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        //当前滑杆最大长度
        mBinding.skbMonth.setMax(monthDayAll * 1000);

        //当前月最大值
        Comparator<RecordBean> cp = (o1, o2) -> {
            if (o1.getValue() < o2.getValue()) {
                return 1;
            } else if (o1.getValue() > o2.getValue()) {
                return -1;
            } else {
                return 0;
            }
        };

        RecordBean cueMaxValue = null;
        List<List<RecordBean>> mMonthData = new ArrayList<>();
        // Same per-day query and placeholder rule as the week, one entry per day of the month.
        for (int i = 0; i < monthDayAll; i++) {
            long dateTimestamp = (calendar.getTimeInMillis() / 1000);

            //这一天的日期字符串
            String realDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTimeInMillis());
            List<RecordBean> recordBeans = mSqDataViewModel.getRecordViewModel().findByDateListReturnResults(realDate, 1);
            if (recordBeans.size() > 0) {
                mMonthData.add(recordBeans);
            } else {
                List<RecordBean> objects = new ArrayList<>();
                objects.add(new RecordBean(realDate, dateTimestamp, "", 1, calendar.getTimeInMillis() / 1000, DateUtils.HHmm_SHOW.format(calendar.getTime()), 0, 0, 1));
                mMonthData.add(objects);
            }
            RecordBean maxValue = null;
            if (!recordBeans.isEmpty()) {
                maxValue = Collections.max(recordBeans, (obj1, obj2) -> Integer.compare(obj1.getValue(), obj2.getValue()));
            }
            // Same maximum rule as the week: first day taken as is, then any larger day maximum
            // wins.
            if (cueMaxValue == null || maxValue != null && cp.compare(cueMaxValue, maxValue) > 0) {
                cueMaxValue = maxValue;
            }
            calendar.add(Calendar.DATE, 1);
        }

        // One list is added per day, so this always holds.
        if (mMonthData.size() > 0) {
            // Copied into a local so the posted Runnable can read it.
            RecordBean finalMaxValue = cueMaxValue;
            mBinding.llMonth.post(new Runnable() {
                @Override
                public void run() {
                    int width = mBinding.llMonth.getWidth();

                    //宽度按天数均分后的余数
                    int surplus = width % mMonthData.size();
                    int maxWidth = (width - surplus) / mMonthData.size();
                    mBinding.llMonth.setPadding(surplus / 2, 0, surplus / 2, 0);

                    mBinding.llMonth.removeAllViews();
                    for (int index = 0; index < mMonthData.size(); index++) {
                        List<RecordBean> recordBeans = mMonthData.get(index);
                        View view = LayoutInflater.from(HeartRateActivity.this).inflate(R.layout.item_heart_rate_chart_month_layout, null, false);
                        View barView = view.findViewById(R.id.heart_rate_chart_month_view);
                        TextView textView = view.findViewById(R.id.heart_rate_chart_month_desc_tv);

                        // Only the 1st, 10th, 20th and last day get labels.
                        if (index == 0) {
                            textView.setText("01");
                        } else if (index == 9) {
                            textView.setText("10");
                        } else if (index == 19) {
                            textView.setText("20");
                        } else if (index == mMonthData.size() - 1) {
                            textView.setText(mMonthData.size() + "");
                        }
                        MarginLayoutParams layoutParams = (MarginLayoutParams) barView.getLayoutParams();
                        RecordBean finalMaxBean = null;
                        if (!recordBeans.isEmpty()) {
                            finalMaxBean = Collections.max(recordBeans, (obj1, obj2) -> Integer.compare(obj1.getValue(), obj2.getValue()));
                        }
                        RecordBean finalMinBean = null;
                        if (!recordBeans.isEmpty()) {
                            finalMinBean = Collections.min(recordBeans, (obj1, obj2) -> Integer.compare(obj1.getValue(), obj2.getValue()));
                        }
                        int height = 6;
                        // A null month maximum means no day has records, so default sizes are
                        // kept; otherwise every list holds at least one entry and both beans are
                        // set.
                        if (finalMaxValue != null) {
                            int minMax = finalMaxBean.getValue() - finalMinBean.getValue();
                            // A day with one value or a flat range gets a range of 1, e.g. month
                            // max 120 gives 100/120, which casts to 0 and is raised to 6 dp.
                            if (minMax == 0) {
                                minMax = 1;
                            }
                            height = (int) (minMax * 100.0 / finalMaxValue.getValue());
                            if (height < 6) {
                                height = 6;
                            }
                        }
                        layoutParams.height = DimenUtil.dp2px(HeartRateActivity.this, height);
                        int margin = 2;
                        if (finalMaxValue != null) {
                            // The bar is lifted by its minimum, scaled so the month maximum equals
                            // 100 dp.
                            margin = (int) (finalMinBean.getValue() * 100.0 / finalMaxValue.getValue());
                            if (margin < 2) {
                                margin = 2;
                            }
                        }
                        layoutParams.bottomMargin = DimenUtil.dp2px(HeartRateActivity.this, margin);
                        barView.setLayoutParams(layoutParams);

                        // Preselects the chosen day of month, e.g. the 15th is index 14.
                        if (day - 1 == index) {
                            mMonthSelect = index;
                        }

                        barView.setSelected(day - 1 == index);
                        // Fixed slot width instead of weights, so each bar's position is known
                        // exactly for the marker line.
                        view.setLayoutParams(new LinearLayoutCompat.LayoutParams(maxWidth, LayoutParams.WRAP_CONTENT));
                        mBinding.llMonth.addView(view);
                    }
                    // Writes the preselected day into the header before the seek bar moves.
                    setMonthTimeData(mMonthData);

                    MarginLayoutParams layoutParams = (MarginLayoutParams) mBinding.skbMonth.getLayoutParams();
                    // The seek bar gets the same side margins as the row padding so its track
                    // spans exactly the bar slots.
                    layoutParams.setMargins(surplus / 2, 0, surplus / 2, 0);
                    mBinding.skbMonth.setLayoutParams(layoutParams);
                    mBinding.skbMonth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            MarginLayoutParams layoutParams1 = (MarginLayoutParams) mBinding.lineMonthChart.getLayoutParams();
                            int select = (int) Math.ceil(progress / 1000);
                            if (AppUtils.isRtlLayout(HeartRateActivity.this)) {
                                // The marker sits at the centre of the selected slot, e.g. select
                                // 3 with 32 px slots and 8 px surplus gives 3.5*32 + 4 = 116 px
                                // from the start edge.
                                layoutParams1.setMargins(0, 0, (int) ((select + 0.5) * maxWidth + surplus / 2), 0);
                            } else {
                                layoutParams1.setMargins((int) ((select + 0.5) * maxWidth + surplus / 2), 0, 0, 0);
                            }
                            mBinding.lineMonthChart.setLayoutParams(layoutParams1);

                            if (select >= 0 && select < mBinding.llMonth.getChildCount() && mMonthSelect != select) {
                                mBinding.llMonth.getChildAt(mMonthSelect).findViewById(R.id.heart_rate_chart_month_view).setSelected(false);
                                mBinding.llMonth.getChildAt(select).findViewById(R.id.heart_rate_chart_month_view).setSelected(true);
                                mMonthSelect = select;
                                setMonthTimeData(mMonthData);
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            int select = (int) Math.ceil(seekBar.getProgress() / 1000);
                            if (select >= mBinding.llMonth.getChildCount()) {
                                select = mBinding.llMonth.getChildCount() - 1;
                            }
                            // Snaps to the slot centre on release, clamping full progress to the
                            // last day.
                            seekBar.setProgress(select * 1000 + 500);
                        }
                    });
                    mBinding.skbMonth.setProgress(mMonthSelect * 1000 + 500);
                }
            });
        }
    }

    /**
     * Writes the selected day's range and its date and weekday into the header; mMonthSelect must
     * index a day of the month.
     */
    private void setMonthTimeData(List<List<RecordBean>> mMonthData) {
        if (mMonthData.size() > 0) {
            List<RecordBean> recordBeans = mMonthData.get(mMonthSelect);
            if (recordBeans.size() == 0) {
                mBinding.heartRateNumberTv.setText("0");
            } else {
                RecordBean finalMinBean = Collections.min(recordBeans, (obj1, obj2) -> Integer.compare(obj1.getValue(), obj2.getValue()));
                RecordBean finalMaxBean = Collections.max(recordBeans, (obj1, obj2) -> Integer.compare(obj1.getValue(), obj2.getValue()));
                mBinding.heartRateNumberTv.setText(finalMinBean.getValue() + "~" + finalMaxBean.getValue());
            }
            // The weekday is worked out by parsing the stored yyyy-MM-dd date of the day's last
            // record.
            String YyyyMmDdStr = recordBeans.get(recordBeans.size() - 1).getDate();
            Calendar calendar1 = Calendar.getInstance();
            try {

                calendar1.setTime(DateUtils.YYYY_MM_DD_DATA.parse(YyyyMmDdStr));
            } catch (ParseException e) {
                // A date that does not parse stops with an unchecked exception.
                throw new RuntimeException(e);
            }
            // DAY_OF_WEEK minus 1 gives the Sunday-based index getWeekStr expects.
            mBinding.heartRateDateTv.setText(getYyyyMmDdData().format(recordBeans.get(recordBeans.size() - 1).getDateTimestamp() * 1000L) + "," + AppUtils.getWeekStr(calendar1.get(Calendar.DAY_OF_WEEK) - 1));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog left open by a measurement and stops receiving events.
        LoadingDialogUtil.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String msg) {
        switch (msg) {
            // These events end a measurement: the button label is reset and the loading dialog
            // closed.
            case "event_heart_rate_test":
            case "sync_ble_state":
                mBinding.btnHeartRateMeasure.setText(getString(R.string.measurement));
                LoadingDialogUtil.getInstance().dismiss();
                break;
            case "event_bind_success":
            case "event_device_upload_heart_rate":
                // New data only redraws the day chart, and only while the day tab's underline is
                // showing.
                if (mBinding.heartRateDayLineView.getVisibility() == View.VISIBLE) {
                    initDay();
                }
                break;
            // Ends the measurement as above and also shows the device-busy message.
            case "event_off_measurement":
                mBinding.btnHeartRateMeasure.setText(getString(R.string.measurement));
                LoadingDialogUtil.getInstance().dismiss();
                showToast(getString(R.string.device_busy));
                break;
        }
    }

    /**
     * Builds a new formatter on each call from the pattern in the string resources, with an
     * English locale for digits and names.
     */
    public SimpleDateFormat getYyyyMmDdData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd), Locale.ENGLISH);
    }

    /**
     * Same as above but with the pattern that includes the time of day, used for the day chart
     * header.
     */
    public SimpleDateFormat getYyyyMmDdHhMmData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd_hh_mm_ss), Locale.ENGLISH);
    }
}
