/*
 * Shows stored blood-pressure readings as bar charts over a day, a week or a month, with a seek
 * bar that picks one bar and fills the number and date labels from it. The day view works
 * asynchronously: initDay asks the record view model for the chosen date, and the LiveData
 * observer set up in initData builds the bars when the list arrives. The week and month views
 * query each calendar day synchronously and draw them at once. The three views share chooseDate,
 * tabIndex and one selected-bar index per view. Every seek bar gives 1000 progress units to each
 * bar and snaps to the bar's centre (index * 1000 + 500). Measurement requests go out over BLE,
 * and the outcome comes back through string events on EventBus, which is registered in initView
 * and unregistered in onDestroy.
 */
package com.garvoro.matuofit.ui.main.function;

import android.annotation.SuppressLint;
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
import com.garvoro.matuofit.databinding.ActivityBloodPressureBinding;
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
 * Screen built on the shared base activity; the layout binding from getViewBinding gives access to
 * all the chart rows, seek bars and labels used below.
 */
public class BloodPressureActivity extends BaseActivity<ActivityBloodPressureBinding> {

    /**
     * Tabs of the chart; only the ordinal is stored, in tabIndex, and getData compares against it
     * to decide which chart to rebuild.
     */
    private enum TAB_PAGE {
        DAY,
        WEEK,
        MONTH,
    }

    private SqDataViewModel mSqDataViewModel;
    /**
     * Index of the highlighted bar in the day chart; it is -1 until the first list arrives and is
     * then set by the observer and by the seek-bar listener, and setDayTimeData reads it.
     */
    private int mDaySelect = -1;
    /**
     * Index of the highlighted week column, where 0 is Sunday; initWeek sets it to the chosen
     * date's weekday and the week seek bar moves it.
     */
    private int mWeekSelect = -1;
    /**
     * Index of the highlighted day in the month chart; initMonth sets it to the chosen day of the
     * month minus one.
     */
    private int mMonthSelect = -1;
    /**
     * Opens the history screen and receives the date picked there as a yyyy-MM-dd "date" extra.
     */
    private ActivityResultLauncher<Intent> datePickerLauncher;
    /**
     * Date whose day, week or month is charted; every init method formats it to yyyy-MM-dd before
     * it queries, so any time of day it carries is dropped.
     */
    private Date chooseDate = new Date();
    /**
     * Tab currently shown; getData rebuilds this tab after a new date comes back from the history
     * screen.
     */
    private int tabIndex = TAB_PAGE.DAY.ordinal();

    @Override
    protected ActivityBloodPressureBinding getViewBinding() {
        return ActivityBloodPressureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The view model comes from a custom factory and is tied to this activity, so its LiveData
        // survives configuration changes while the activity lives.
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        mBinding.bloodPressureDayRl.setOnClickListener(this::onClick);
        mBinding.bloodPressureWeekRl.setOnClickListener(this::onClick);
        mBinding.bloodPressureMonthRl.setOnClickListener(this::onClick);
        mBinding.bloodPressureTitleLeftIv.setOnClickListener(this::onClick);
        mBinding.btnMeasure.setOnClickListener(this::onClick);
        mBinding.bloodPressureTitleRightIv.setOnClickListener(this::onClick);
        // Registration is paired with the unregister in onDestroy; receiveEvent relies on it for
        // measurement and sync events.
        EventBus.getDefault().register(this);
    }

    /**
     * initialization data
     */
    @Override
    protected void initData() {
        // Starts the query for the current tab before the launcher and observer are set up; the
        // day result still gets drawn, because observing the LiveData later delivers the value it
        // already holds.
        getData();
        datePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // The picked date replaces chooseDate, and getData then redraws whichever tab is
                // selected, not just the day view.
                chooseDate = DateUtils.formatDate(result.getData().getStringExtra("date"), "yyyy-MM-dd");
                getData();
            }
        });
        // Runs on every day query result; the callback changes the delivered list in place by
        // padding it, then rebuilds all the day bars and re-wires the day seek bar.
        mSqDataViewModel.getRecordViewModel().findBloodPressRecordBeanLiveData.observe(this, bloodPressRecordBeans -> {
            // Formats and re-parses chooseDate so that dateTimestamp is local midnight of that day
            // in seconds, which the placeholder records carry.
            String date = DateUtils.format(chooseDate, "yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            cal.setTime(DateUtils.getDateYyyyMmDd(date));
            long dateTimestamp = cal.getTimeInMillis() / 1000;
            // With no readings the chart still shows 30 placeholder bars for the chosen date.
            if (bloodPressRecordBeans.size() == 0) {
                for (int i = 0; i < 30; i++) {
                    bloodPressRecordBeans.add(new RecordBean(date, dateTimestamp, "", 1, 0L, "", 0, 0, 1));
                }
            }
            // Index of the last delivered record, taken before padding, and selected when real
            // data exists; for example, 12 readings give minIndex 11. An empty list has already
            // become 30 placeholders, so minIndex is 29 there.
            int minIndex = bloodPressRecordBeans.size() - 1;
            // Fills the chart up to 30 bars by copying the date, day timestamp and device address
            // of the first entry; 12 readings get 18 placeholders appended after them. Lists that
            // already hold 30 or more entries are left as they are.
            if (bloodPressRecordBeans.size() < 30) {
                int num = 30 - bloodPressRecordBeans.size();
                for (int i = 0; i < num; i++) {
                    bloodPressRecordBeans.add(new RecordBean(bloodPressRecordBeans.get(0).getDate(), bloodPressRecordBeans.get(0).getDateTimestamp(), bloodPressRecordBeans.get(0).getDeviceMac(), 1, 0L, "", 0, 0, 1));
                }
            }
            // Each bar gets 1000 seek units, so 30 bars give a range of 0 to 30000, and progress /
            // 1000 gives the bar index.
            mBinding.skbDay.setMax(bloodPressRecordBeans.size() * 1000);
            mBinding.tvDayLast.setText("" + bloodPressRecordBeans.size());
            // Record with the highest systolic value, which scales every bar in the chart.
            var maxBp = Collections.max(bloodPressRecordBeans, (result1, result2) -> {
                return Integer.compare(result1.getHighPressure(), result2.getHighPressure());
            });
            mBinding.llDay.removeAllViews();
            for (int i = 0; i < bloodPressRecordBeans.size(); i++) {
                RecordBean recordBean = bloodPressRecordBeans.get(i);
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_blood_pressure_chart_day_layout, null, false);
                View rightView = itemView.findViewById(R.id.blood_pressure_chart_day_right_view);
                View leftView = itemView.findViewById(R.id.blood_pressure_chart_day_view);
                ViewGroup.LayoutParams rightViewLLP = rightView.getLayoutParams();
                // Scale factor that makes the highest systolic bar 100dp tall. For a maximum of
                // 140, a 120/80 record gets 100/140*120 = 85dp on the right bar and 57dp on the
                // left bar. The 8dp floor keeps small or zero values visible.
                var d = 100.0 / maxBp.getHighPressure();
                rightViewLLP.height = DimenUtil.dp2px(this, Math.max((int) (d * recordBean.getHighPressure()), 8));
                rightView.setLayoutParams(rightViewLLP);
                ViewGroup.LayoutParams leftViewLLP = leftView.getLayoutParams();
                leftViewLLP.height = DimenUtil.dp2px(this, Math.max((int) (d * recordBean.getLowPressure()), 8));
                leftView.setLayoutParams(leftViewLLP);
                // A systolic maximum of 0 means there are only placeholders, so the first bar is
                // selected; otherwise the last delivered record at minIndex is highlighted and
                // every other bar is drawn at half alpha.
                if (maxBp.getHighPressure() == 0) {
                    if (i == 0) {
                        mDaySelect = 0;
                    }
                    leftView.setAlpha(i == 0 ? 1 : 0.5f);
                    rightView.setAlpha(i == 0 ? 1 : 0.5f);
                } else {
                    if (minIndex == i) {
                        mDaySelect = i;
                    }
                    rightView.setAlpha(minIndex == i ? 1 : 0.5f);
                    leftView.setAlpha(minIndex == i ? 1 : 0.5f);
                }
                // Zero width with weight 1 splits the row evenly among all bars, so the seek bar's
                // equal 1000-unit segments line up with them.
                LinearLayoutCompat.LayoutParams ctlLayoutParams = new LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1);
                itemView.setLayoutParams(ctlLayoutParams);
                mBinding.llDay.addView(itemView);
            }
            // Runs after the loop because it reads the mDaySelect that the loop has just set.
            setDayTimeData(bloodPressRecordBeans);
            // Posted so that llDay has a measured width. With a width of 1000px and 30 bars, the
            // surplus is 10 and itemWidth is 33; 5px of padding goes on each side, so the weighted
            // children get exactly 33px each.
            mBinding.llDay.post(() -> {
                int width = mBinding.llDay.getWidth();
                int surplus = width % bloodPressRecordBeans.size();
                int itemWidth = (width - surplus) / bloodPressRecordBeans.size();
                mBinding.llDay.setPadding(surplus / 2, 0, surplus / 2, 0);
                // Each new result installs a new listener, which captures this list, itemWidth and
                // surplus, so the line and labels always follow the latest chart.
                mBinding.skbDay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineDayChart.getLayoutParams();
                        // Integer division already floors, so lineLeft is the bar index under the
                        // thumb; for example, progress 11500 gives 11.
                        int lineLeft = (int) Math.ceil(progress / 1000);
                        if (AppUtils.isRtlLayout(BloodPressureActivity.this)) {
                            // Puts the indicator line on the centre of bar lineLeft. For index 11,
                            // itemWidth 33 and surplus 10, the margin is (11.5 * 33) + 5 = 384.5,
                            // which truncates to 384px. In right-to-left layouts the same distance
                            // is set as the end margin.
                            marginLayoutParams.setMargins(0, 0, (int) ((lineLeft + 0.5) * itemWidth + surplus / 2), 0);
                        } else {
                            marginLayoutParams.setMargins((int) ((lineLeft + 0.5) * itemWidth + surplus / 2), 0, 0, 0);
                        }
                        mBinding.lineDayChart.setLayoutParams(marginLayoutParams);
                        // Progress equal to the maximum gives an index one past the last bar, so
                        // the bounds check skips it. When the index really changes, the old bar is
                        // dimmed, the new one is highlighted and the labels are refreshed.
                        if (lineLeft >=0  && lineLeft < mBinding.llDay.getChildCount() && mDaySelect != lineLeft) {
                            var rightV = mBinding.llDay.getChildAt(mDaySelect).findViewById(R.id.blood_pressure_chart_day_right_view);
                            var leftV = mBinding.llDay.getChildAt(mDaySelect).findViewById(R.id.blood_pressure_chart_day_view);
                            rightV.setAlpha(0.5f);
                            leftV.setAlpha(0.5f);
                            var neW_rightV = mBinding.llDay.getChildAt(lineLeft).findViewById(R.id.blood_pressure_chart_day_right_view);
                            var neW_leftV = mBinding.llDay.getChildAt(lineLeft).findViewById(R.id.blood_pressure_chart_day_view);
                            neW_rightV.setAlpha(1.0f);
                            neW_leftV.setAlpha(1.0f);
                            mDaySelect = lineLeft;
                            setDayTimeData(bloodPressRecordBeans);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // On release the thumb snaps to the centre of the bar it stopped on. A
                        // thumb at the very end, for example 30000 of 30000, is clamped to the
                        // last bar and set to 29500.
                        int lineLeft = (int) Math.ceil(seekBar.getProgress() / 1000);
                        if (lineLeft >= mBinding.llDay.getChildCount()) {
                            lineLeft = mBinding.llDay.getChildCount() - 1;
                        }
                        mBinding.skbDay.setProgress(lineLeft * 1000 + 500);
                    }
                });
                // Moves the thumb to the centre of the selected bar, which also places the
                // indicator line for the initial selection.
                mBinding.skbDay.setProgress(mDaySelect * 1000 + 500);
            });
        });
    }


    private void onClick(View v) {
        // Sends the current date to the history screen; the date chosen there comes back through
        // datePickerLauncher and reloads the chart.
        if (mBinding.bloodPressureTitleRightIv.equals(v)) {
            String date = DateUtils.format(chooseDate, "yyyy-MM-dd");
            Intent intent = new Intent(this, TargetHistoryActivity.class);
            intent.putExtra(TargetHistoryActivity.dateFormat, date);
            intent.putExtra("type", TargetHistoryType.BloodPressure.name());
            datePickerLauncher.launch(intent);
        } else if (mBinding.btnMeasure.equals(v)) {
            // No measurement is started unless the device is reported connected; the string is
            // passed to the connection check.
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                return;
            }
            if (Utils.getClickShake(v)) {
                return;
            }
            // Shows the loading dialog, and its callback puts the button text back if the dialog
            // ends without a result; the matching events in receiveEvent also reset the text and
            // close the dialog.
            LoadingDialogUtil.getInstance().showLoading(this, 30);
            LoadingDialogUtil.getInstance().setILoadingCallback(() -> mBinding.btnMeasure.setText(getString(R.string.measurement)));
            mBinding.btnMeasure.setText(getString(R.string.measuring));
            // Sends the blood-pressure measure command; the result arrives later as an EventBus
            // string, not as a return value.
            BleDataWriteUtils.getInstance().write(CommandUtils.measureBPCommand(1));
        }
        //↓Day Week Month tab switch↓
        else if (mBinding.bloodPressureDayRl.equals(v)) {
            // Storing the tab lets getData rebuild the same tab after a date is picked. Only the
            // day tab makes bloodPressureDateTv visible here; the week and month branches leave it
            // as it is.
            tabIndex = TAB_PAGE.DAY.ordinal();
            mBinding.bloodPressureDateTv.setVisibility(View.VISIBLE);
            mBinding.bloodPressureDayLineView.setVisibility(View.VISIBLE);
            mBinding.bloodPressureWeekLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodPressureMonthLineView.setVisibility(View.INVISIBLE);
            mBinding.ctlDayChart.setVisibility(View.VISIBLE);
            mBinding.ctlWeekChart.setVisibility(View.GONE);
            mBinding.ctlMonthChart.setVisibility(View.GONE);
            initDay();
        } else if (mBinding.bloodPressureWeekRl.equals(v)) {
            tabIndex = TAB_PAGE.WEEK.ordinal();
            mBinding.bloodPressureDayLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodPressureWeekLineView.setVisibility(View.VISIBLE);
            mBinding.bloodPressureMonthLineView.setVisibility(View.INVISIBLE);
            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.ctlWeekChart.setVisibility(View.VISIBLE);
            mBinding.ctlMonthChart.setVisibility(View.GONE);
            initWeek();
        } else if (mBinding.bloodPressureMonthRl.equals(v)) {
            tabIndex = TAB_PAGE.MONTH.ordinal();
            mBinding.bloodPressureDayLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodPressureWeekLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodPressureMonthLineView.setVisibility(View.VISIBLE);
            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.ctlWeekChart.setVisibility(View.GONE);
            mBinding.ctlMonthChart.setVisibility(View.VISIBLE);
            initMonth();
        } else if (mBinding.bloodPressureTitleLeftIv.equals(v)) {
            // Disabled so that repeated taps cannot call finish twice; onResume enables it again.
            mBinding.bloodPressureTitleLeftIv.setClickable(false);
            this.finish();
        }
    }

    /**
     * Rebuilds the chart of the tab in tabIndex for the current chooseDate.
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

    private void initDay() {
        String date = DateUtils.format(chooseDate, "yyyy-MM-dd");
        // Asynchronous: the list arrives in the observer registered in initData, not here. The 3
        // matches the value passed to the synchronous queries in initWeek and initMonth.
        mSqDataViewModel.getRecordViewModel().findByDateList(date, 3);
    }

    /**
     * Needs mDaySelect to be a valid index into the list, so it is called only after a bar has
     * been selected.
     */
    private void setDayTimeData(List<RecordBean> bloodPressRecordBeans) {
        RecordBean da = bloodPressRecordBeans.get(mDaySelect);
        mBinding.bloodPressureNumberTv.setText(da.getHighPressure() + "/" + da.getLowPressure());
        // The record's day start plus its time offset, both in seconds, converted to milliseconds
        // to give the shown date and time.
        Date date = new Date(da.getDateTimestamp() * 1000L + da.getTimestamp() * 1000L);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK counts Sunday as 1, so subtracting 1 gives the same 0-based Sunday-first
        // index that the week chart uses for its labels.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        mBinding.bloodPressureDateTv.setText(getYyyyMmDdHhMmData().format(date) + "," + AppUtils.getWeekStr(weekday - 1));
    }


    private void initWeek() {
        String date = DateUtils.format(chooseDate, "yyyy-MM-dd");
        // Seven columns at 1000 units each.
        int skbW = 7000;
        mBinding.skbWeek.setMax(skbW);
        Calendar cal = Calendar.getInstance();
        cal.setTime(DateUtils.getDateYyyyMmDd(date));
        // Weekday of the chosen date, Sunday = 1; later it marks which column starts out selected.
        int week = cal.get(Calendar.DAY_OF_WEEK);
        // Moves back to the Sunday of that week; a Wednesday (4) goes back 3 days. The time is
        // then cleared to midnight so each loop step lands on a day boundary.
        cal.add(Calendar.DATE, -(cal.get(Calendar.DAY_OF_WEEK) - 1));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Orders records by descending systolic value, so compare(maxBp, maxResult) > 0 exactly
        // when maxResult has the higher reading.
        Comparator<RecordBean> comparator = (b1, b2) -> {
            if (b1.getHighPressure() < b2.getHighPressure()) {
                return 1;
            } else if (b1.getHighPressure() > b2.getHighPressure()) {
                return -1;
            }
            return 0;
        };
        List<List<RecordBean>> mWeekData = new ArrayList<>();
        RecordBean maxBp = null;
        // One synchronous query per day from Sunday to Saturday; a day without readings gets a
        // list holding one placeholder record, so all seven lists are non-empty.
        for (int i = 0; i < 7; i++) {
            long dateTimestamp = cal.getTimeInMillis() / 1000;
            String date1 = DateUtils.YYYY_MM_DD_DATA.format(cal.getTimeInMillis());
            // Runs on the calling thread and returns the list directly, unlike findByDateList in
            // initDay.
            List<RecordBean> results = mSqDataViewModel.getRecordViewModel().findByDateListReturnResults(date1, 3);
            if (results.size() > 0) {
                mWeekData.add(results);
            } else {
                mWeekData.add(new ArrayList<RecordBean>() {
                    {
                        add(new RecordBean(date1, dateTimestamp, "", 1, cal.getTimeInMillis() / 1000, DateUtils.HHmm_SHOW.format(cal.getTime()), 0, 0, 0, 1));
                    }
                });
            }
            // Only real readings take part in the maximum, because maxResult comes from results
            // and not from the placeholder list.
            RecordBean maxResult = null;
            if (!results.isEmpty()) {
                maxResult = Collections.max(results, (result1, result2) -> Integer.compare(result1.getHighPressure(), result2.getHighPressure()));
            }
            // maxBp stays null until the first day with readings and ends as the week's highest
            // systolic record. If the whole week is empty it stays null, and the bars fall back to
            // fixed sizes.
            if (maxBp == null || maxResult != null && comparator.compare(maxBp, maxResult) > 0) {
                maxBp = maxResult;
            }
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (mWeekData.size() > 0) {
            mBinding.llWeek.removeAllViews();
            for (int i = 0; i < 7; i++) {
                List<RecordBean> data = mWeekData.get(i);
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_blood_pressure_chart_week_layout, null, false);
                View chartLeftViwe = itemView.findViewById(R.id.blood_pressure_chart_week_view);
                View chartRightView = itemView.findViewById(R.id.blood_pressure_chart_week_right_view);
                TextView descTv = itemView.findViewById(R.id.blood_pressure_chart_week_desc_tv);
                // Label index 0 is Sunday, matching the Sunday-first order of mWeekData.
                descTv.setText(AppUtils.getWeekStr(i));
                RecordBean maxHr = null;
                if (!data.isEmpty()) {
                    maxHr = Collections.max(data, (result1, result2) -> {
                        return Integer.compare(result1.getHighPressure(), result2.getHighPressure());
                    });
                }
                RecordBean minHr = null;
                if (!data.isEmpty()) {
                    minHr = Collections.min(data, (result1, result2) -> {
                        return Integer.compare(result1.getHighPressure(), result2.getHighPressure());
                    });
                }
                RecordBean maxLp = null;
                if (!data.isEmpty()) {
                    maxLp = Collections.max(data, (result1, result2) -> {
                        return Integer.compare(result1.getLowPressure(), result2.getLowPressure());
                    });
                }
                RecordBean minLp = null;
                if (!data.isEmpty()) {
                    minLp = Collections.min(data, (result1, result2) -> {
                        return Integer.compare(result1.getLowPressure(), result2.getLowPressure());
                    });
                }
                // Each column is a floating range bar: its height is the day's spread and its
                // bottom margin the day's minimum, both scaled so the week's highest systolic
                // value maps to 120dp.
                ViewGroup.MarginLayoutParams leftLayoutParams = (ViewGroup.MarginLayoutParams) chartLeftViwe.getLayoutParams();
                int lWeight = 6;
                int lBottomMargin = 2;
                if (maxBp != null) {
                    // With a week maximum of 150 and a day's diastolic range of 70 to 90, the
                    // height is 20*120/150 = 16dp and the bottom margin is 70*120/150 = 56dp. The
                    // floors are 6dp and 2dp.
                    lWeight = Math.max((int) ((maxLp.getLowPressure() - minLp.getLowPressure()) * 120.0 / maxBp.getHighPressure()), 6);
                    lBottomMargin = Math.max((int) (minLp.getLowPressure() * 120.0 / maxBp.getHighPressure()), 2);
                }
                leftLayoutParams.height = DimenUtil.dp2px(this, lWeight);
                leftLayoutParams.bottomMargin = DimenUtil.dp2px(this, lBottomMargin);
                chartLeftViwe.setLayoutParams(leftLayoutParams);
                ViewGroup.MarginLayoutParams rightLayoutParams = (ViewGroup.MarginLayoutParams) chartRightView.getLayoutParams();
                int rWeight = 6;
                int rBottomMargin = 2;
                if (maxBp != null) {
                    // The systolic bar uses the same 120dp scale; a 110 to 140 day under a maximum
                    // of 150 gives a 24dp bar starting 88dp up.
                    rWeight = Math.max((int) ((maxHr.getHighPressure() - minHr.getHighPressure()) * 120.0 / maxBp.getHighPressure()), 6);
                    rBottomMargin = Math.max((int) (minHr.getHighPressure() * 120.0 / maxBp.getHighPressure()), 2);
                }
                rightLayoutParams.height = DimenUtil.dp2px(this, rWeight);
                rightLayoutParams.bottomMargin = DimenUtil.dp2px(this, rBottomMargin);
                // The column of the chosen date starts out selected; selection here is shown
                // through the selected state rather than alpha.
                if (week - 1 == i) {
                    mWeekSelect = i;
                }
                chartLeftViwe.setSelected(week - 1 == i);
                chartRightView.setSelected(week - 1 == i);
                LinearLayoutCompat.LayoutParams ctlLayoutParams = new LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1);
                itemView.setLayoutParams(ctlLayoutParams);
                mBinding.llWeek.addView(itemView);
            }
            // Posted so the row has its measured width before the indicator line is placed.
            mBinding.llWeek.post(new Runnable() {
                @Override
                public void run() {
                    int width = mBinding.llWeek.getWidth();
                    mBinding.skbWeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Unlike the day and month charts, the week line moves in proportion
                            // to the progress rather than snapping to a column centre; at width
                            // 700 and progress 3500 of 7000, the margin is 350px.
                            float p = progress * 1f / seekBar.getMax();
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineWeekChart.getLayoutParams();
                            int leftMargin = (int) (width * p);
                            if (AppUtils.isRtlLayout(BloodPressureActivity.this)) {
                                marginLayoutParams.setMargins(0, 0, leftMargin, 0);
                            } else {
                                marginLayoutParams.setMargins(leftMargin, 0, 0, 0);
                            }
                            mBinding.lineWeekChart.setLayoutParams(marginLayoutParams);
                            // Same 1000-units-per-column mapping as the day chart; progress 7000
                            // gives index 7, and the child-count check skips it.
                            int lineLeft = (int) Math.ceil(progress / 1000);
                            if (lineLeft >= 0 && lineLeft < mBinding.llWeek.getChildCount() && mWeekSelect != lineLeft) {
                                var rightV = mBinding.llWeek.getChildAt(mWeekSelect).findViewById(R.id.blood_pressure_chart_week_view);
                                var leftV = mBinding.llWeek.getChildAt(mWeekSelect).findViewById(R.id.blood_pressure_chart_week_right_view);
                                rightV.setSelected(false);
                                leftV.setSelected(false);
                                var neW_rightV = mBinding.llWeek.getChildAt(lineLeft).findViewById(R.id.blood_pressure_chart_week_view);
                                var neW_leftV = mBinding.llWeek.getChildAt(lineLeft).findViewById(R.id.blood_pressure_chart_week_right_view);
                                neW_rightV.setSelected(true);
                                neW_leftV.setSelected(true);
                                mWeekSelect = lineLeft;
                                setWeekTimeData(mWeekData);
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // Snaps to the centre of the released column, and clamps a thumb at
                            // the far end to the last column.
                            int lineLeft = (int) Math.ceil(seekBar.getProgress() / 1000);
                            if (lineLeft >= mBinding.llWeek.getChildCount()) {
                                lineLeft = mBinding.llWeek.getChildCount() - 1;
                            }
                            mBinding.skbWeek.setProgress(lineLeft * 1000 + 500);
                        }
                    });
                    mBinding.skbWeek.setProgress(mWeekSelect * 1000 + 500);
                }
            });
            // Fills the labels straight away for the column selected in the loop, without waiting
            // for the posted seek-bar setup.
            setWeekTimeData(mWeekData);
        }

    }


    private void initMonth() {
        String date = DateUtils.format(chooseDate, "yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(DateUtils.getDateYyyyMmDd(date));
        // Day of the month of the chosen date, 1-based; it later marks the day column that starts
        // out selected.
        int day = cal.get(Calendar.DATE);
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Number of days in the chosen month; it sets both the column count and the seek range, so
        // a 30-day month gives 30000.
        int number = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        mBinding.skbMonth.setMax(number * 1000);
        // The same descending systolic comparator as in initWeek, used to keep the month's highest
        // reading in maxBp.
        Comparator<RecordBean> comparator = (b1, b2) -> {
            if (b1.getHighPressure() < b2.getHighPressure()) {
                return 1;
            } else if (b1.getHighPressure() > b2.getHighPressure()) {
                return -1;
            }
            return 0;
        };
        List<List<RecordBean>> mMonthData = new ArrayList<>();
        RecordBean maxBp = null;
        // One synchronous query per day of the month; empty days get a one-placeholder list, so
        // each entry of mMonthData holds at least one record.
        for (int i = 0; i < number; i++) {
            List<RecordBean> results = mSqDataViewModel.getRecordViewModel().findByDateListReturnResults(DateUtils.YYYY_MM_DD_DATA.format(cal.getTime()), 3);
            if (results.size() > 0) {
                mMonthData.add(results);
            } else {
                long dateTimestamp = cal.getTimeInMillis() / 1000;
                String date1 = DateUtils.YYYY_MM_DD_DATA.format(cal.getTimeInMillis());
                List<RecordBean> recordBean = new ArrayList<RecordBean>();
                recordBean.add(new RecordBean(date1, dateTimestamp, "", 1, cal.getTimeInMillis() / 1000, DateUtils.HHmm_SHOW.format(cal.getTime()), 0, 0, 0, 3));
                mMonthData.add(recordBean);
            }
            RecordBean maxResult = null;
            if (!results.isEmpty()) {
                maxResult = Collections.max(results, (result1, result2) -> Integer.compare(result1.getHighPressure(), result2.getHighPressure()));
            }
            // As in the week, only real readings can set maxBp; a month without readings leaves it
            // null, and every bar gets the fixed 6dp height.
            if (maxBp == null || maxResult != null && comparator.compare(maxBp, maxResult) > 0) {
                maxBp = maxResult;
            }
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (mMonthData.size() > 0) {
            // Effectively final copy so that the posted Runnable can read the month maximum.
            RecordBean finalMaxV = maxBp;
            // The columns are built inside the post because each one is given the measured
            // itemWidth, instead of sharing the row by weight as the day and week charts do.
            mBinding.llMonth.post(new Runnable() {
                @Override
                public void run() {
                    int width = mBinding.llMonth.getWidth();
                    // Splits the width into equal whole-pixel columns and puts the remainder into
                    // padding; 1000px over 31 days gives itemWidth 32, surplus 8 and 4px of
                    // padding on each side.
                    int surplus = width % mMonthData.size();
                    int itemWidth = (width - surplus) / mMonthData.size();
                    mBinding.llMonth.setPadding(surplus / 2, 0, surplus / 2, 0);
                    mBinding.llMonth.removeAllViews();
                    for (int i = 0; i < mMonthData.size(); i++) {
                        List<RecordBean> data = mMonthData.get(i);
                        View itemView = LayoutInflater.from(BloodPressureActivity.this).inflate(R.layout.item_blood_pressure_chart_month_layout, null, false);
                        View chartLeftViwe = itemView.findViewById(R.id.blood_pressure_chart_month_view);
                        View chartRightView = itemView.findViewById(R.id.blood_pressure_chart_month_right_view);
                        TextView descTv = itemView.findViewById(R.id.blood_pressure_chart_month_desc_tv);
                        // Only a few ticks are labelled: the 1st, 10th and 20th days and the last
                        // day, so a 31-day month shows 01, 10, 20 and 31.
                        if (i == 0) {
                            descTv.setText("01");
                        } else if (i == 9) {
                            descTv.setText("10");
                        } else if (i == 19) {
                            descTv.setText("20");
                        } else if (i == mMonthData.size() - 1) {
                            descTv.setText(mMonthData.size() + "");
                        }
                        // The lists are never empty here, because each day holds readings or one
                        // placeholder, so max and min always return a record.
                        RecordBean maxHp = Collections.max(data, (result1, result2) -> {
                            return Integer.compare(result1.getHighPressure(), result2.getHighPressure());
                        });
                        RecordBean minHp = Collections.min(data, (result1, result2) -> {
                            return Integer.compare(result1.getHighPressure(), result2.getHighPressure());
                        });
                        RecordBean maxLp = Collections.max(data, (result1, result2) -> {
                            return Integer.compare(result1.getLowPressure(), result2.getLowPressure());
                        });
                        RecordBean minLp = Collections.min(data, (result1, result2) -> {
                            return Integer.compare(result1.getLowPressure(), result2.getLowPressure());
                        });
                        ViewGroup.MarginLayoutParams leftLayoutParams = (ViewGroup.MarginLayoutParams) chartLeftViwe.getLayoutParams();
                        if (finalMaxV != null) {
                            // A zero spread counts as 1 so the range becomes at least one unit,
                            // and the 6dp floor still applies. Diastolic values scale to 100dp
                            // against the month's highest systolic value; for example, 70 to 70
                            // under a maximum of 150 gives a 6dp bar 46dp up.
                            leftLayoutParams.height = DimenUtil.dp2px(BloodPressureActivity.this, Math.max((int) ((maxLp.getLowPressure() - minLp.getLowPressure() == 0 ? 1 : (maxLp.getLowPressure() - minLp.getLowPressure())) * 100.0 / finalMaxV.getHighPressure()), 6));
                            leftLayoutParams.bottomMargin = DimenUtil.dp2px(BloodPressureActivity.this, Math.max((int) (minLp.getLowPressure() * 100.0 / finalMaxV.getHighPressure()), 2));
                        } else {
                            leftLayoutParams.height = DimenUtil.dp2px(BloodPressureActivity.this, 6);
                            leftLayoutParams.bottomMargin = DimenUtil.dp2px(BloodPressureActivity.this, 2);
                        }
                        chartLeftViwe.setLayoutParams(leftLayoutParams);
                        ViewGroup.MarginLayoutParams rightLayoutParams = (ViewGroup.MarginLayoutParams) chartRightView.getLayoutParams();
                        if (finalMaxV != null) {
                            // The systolic bar uses a 90dp scale instead of 100dp, with the same
                            // zero-spread and minimum-size rules.
                            rightLayoutParams.height = DimenUtil.dp2px(BloodPressureActivity.this, Math.max((int) ((maxHp.getHighPressure() - minHp.getHighPressure() == 0 ? 1 : (maxHp.getHighPressure() - minHp.getHighPressure())) * 90.0 / finalMaxV.getHighPressure()), 6));
                            rightLayoutParams.bottomMargin = DimenUtil.dp2px(BloodPressureActivity.this, Math.max((int) (minHp.getHighPressure() * 90.0 / finalMaxV.getHighPressure()), 2));
                        } else {
                            rightLayoutParams.height = DimenUtil.dp2px(BloodPressureActivity.this, 6);
                            rightLayoutParams.bottomMargin = DimenUtil.dp2px(BloodPressureActivity.this, 2);
                        }
                        chartRightView.setLayoutParams(rightLayoutParams);
                        if (day - 1 == i) {
                            mMonthSelect = i;
                        }
                        chartLeftViwe.setSelected(day - 1 == i);
                        chartRightView.setSelected(day - 1 == i);
                        LinearLayoutCompat.LayoutParams ctlLayoutParams = new LinearLayoutCompat.LayoutParams(itemWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                        itemView.setLayoutParams(ctlLayoutParams);
                        mBinding.llMonth.addView(itemView);
                    }
                    setMonthTimeData(mMonthData);
                    // Gives the seek bar the same side inset as the row padding, so its 1000-unit
                    // segments line up with the fixed-width columns.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.skbMonth.getLayoutParams();
                    marginLayoutParams.setMargins(surplus / 2, 0, surplus / 2, 0);
                    mBinding.skbMonth.setLayoutParams(marginLayoutParams);
                    mBinding.skbMonth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineMonthChart.getLayoutParams();
                            // Same centring formula as the day chart, using this month's itemWidth
                            // and surplus; index 14 with itemWidth 32 and surplus 8 gives 14.5*32
                            // + 4 = 468px.
                            int lineLeft = (int) Math.ceil(progress / 1000);
                            if (AppUtils.isRtlLayout(BloodPressureActivity.this)) {
                                marginLayoutParams.setMargins(0, 0, (int) ((lineLeft + 0.5) * itemWidth + surplus / 2), 0);
                            } else {
                                marginLayoutParams.setMargins((int) ((lineLeft + 0.5) * itemWidth + surplus / 2), 0, 0, 0);
                            }
                            mBinding.lineMonthChart.setLayoutParams(marginLayoutParams);
                            if (lineLeft >= 0 && lineLeft < mBinding.llMonth.getChildCount() && mMonthSelect != lineLeft) {
                                var rightV = mBinding.llMonth.getChildAt(mMonthSelect).findViewById(R.id.blood_pressure_chart_month_view);
                                var leftV = mBinding.llMonth.getChildAt(mMonthSelect).findViewById(R.id.blood_pressure_chart_month_right_view);
                                rightV.setSelected(false);
                                leftV.setSelected(false);
                                var neW_rightV = mBinding.llMonth.getChildAt(lineLeft).findViewById(R.id.blood_pressure_chart_month_view);
                                var neW_leftV = mBinding.llMonth.getChildAt(lineLeft).findViewById(R.id.blood_pressure_chart_month_right_view);
                                neW_rightV.setSelected(true);
                                neW_leftV.setSelected(true);
                                mMonthSelect = lineLeft;
                                setMonthTimeData(mMonthData);
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // Snaps to the centre of the released day, and clamps the end position
                            // to the last day.
                            int lineLeft = (int) Math.ceil(seekBar.getProgress() / 1000);
                            if (lineLeft >= mBinding.llMonth.getChildCount()) {
                                lineLeft = mBinding.llMonth.getChildCount() - 1;
                            }
                            mBinding.skbMonth.setProgress(lineLeft * 1000 + 500);
                        }
                    });
                    // Puts the thumb on the chosen date's column, which also places the indicator
                    // line there.
                    mBinding.skbMonth.setProgress(mMonthSelect * 1000 + 500);
                }
            });
        }

    }

    /**
     * Shows the selected week column as a "minimum~maximum" systolic range over a diastolic range,
     * for example 110~140/70~90, using mWeekSelect as the index into mWeekData.
     */
    private void setWeekTimeData(List<List<RecordBean>> mWeekData) {
        if (mWeekData.isEmpty()) {
            return;
        }
        List<RecordBean> da = mWeekData.get(mWeekSelect);
        if (da == null) {
            return;
        }
        if (da.size() == 0) {
            mBinding.bloodPressureNumberTv.setText( "0/0");
        } else {
            var minU = Collections.min(da, (result1, result2) -> {
                return Integer.compare(result1.getHighPressure(), result2.getHighPressure());
            });
            var maxU = Collections.max(da, (result1, result2) -> {
                return Integer.compare(result1.getHighPressure(), result2.getHighPressure());
            });
            var minS = Collections.min(da, (result1, result2) -> {
                return Integer.compare(result1.getLowPressure(), result2.getLowPressure());
            });
            var maxS = Collections.max(da, (result1, result2) -> {
                return Integer.compare(result1.getLowPressure(), result2.getLowPressure());
            });
            mBinding.bloodPressureNumberTv.setText(minU.getHighPressure()+"~" + maxU.getHighPressure()+"/" + minS.getLowPressure() + "~" + maxS.getLowPressure());
            // The date comes from the first record's day timestamp; the weekday name comes from
            // the column index, because columns run from Sunday at 0.
            mBinding.bloodPressureDateTv.setText(getYyyyMmDdData().format(da.get(0).getDateTimestamp() * 1000L) + "," + AppUtils.getWeekStr(mWeekSelect));
        }

    }

    /**
     * Shows the selected month day's systolic and diastolic ranges in the same format as the week
     * view, indexed by mMonthSelect.
     */
    private void setMonthTimeData(List<List<RecordBean>> mMonthData) {
        if (mMonthData.size() > 0) {
            List<RecordBean> da = mMonthData.get(mMonthSelect);
            if (da.size() == 0) {
                mBinding.bloodPressureNumberTv.setText( "0/0");
            } else {
                var minU = Collections.min(da, (result1, result2) -> {
                    return Integer.compare(result1.getHighPressure(), result2.getHighPressure());
                });
                var maxU = Collections.max(da, (result1, result2) -> {
                    return Integer.compare(result1.getHighPressure(), result2.getHighPressure());
                });
                var minS = Collections.min(da, (result1, result2) -> {
                    return Integer.compare(result1.getLowPressure(), result2.getLowPressure());
                });
                var maxS = Collections.max(da, (result1, result2) -> {
                    return Integer.compare(result1.getLowPressure(), result2.getLowPressure());
                });
                mBinding.bloodPressureNumberTv.setText(minU.getHighPressure()+"~" + maxU.getHighPressure()+"/" + minS.getLowPressure() + "~" + maxS.getLowPressure());
                // The weekday is taken by parsing the last record's date string, and the shown
                // date comes from that record's day timestamp.
                String string = da.get(da.size()-1).getDate();
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(DateUtils.YYYY_MM_DD_DATA.parse(string));
                } catch (ParseException e) {
                    // A date string that cannot be parsed is thrown as an unchecked exception
                    // rather than skipped.
                    throw new RuntimeException(e);
                }

                mBinding.bloodPressureDateTv.setText(getYyyyMmDdData().format(da.get(da.size() - 1).getDateTimestamp() * 1000L) + ","
                        + AppUtils.getWeekStr( calendar.get(Calendar.DAY_OF_WEEK) - 1));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables both title icons; the back icon was disabled when it was tapped.
        setContext(this);
        mBinding.bloodPressureTitleLeftIv.setClickable(true);
        mBinding.bloodPressureTitleRightIv.setClickable(true);
    }

    /**
     * Delivered on the main thread, so each case may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String mEvent) {
        switch (mEvent) {
            // Ends a running measurement: closes the loading dialog opened in onClick and puts
            // back the idle button text.
            case "event_blood_pressure_test":
                LoadingDialogUtil.getInstance().dismiss();
                mBinding.btnMeasure.setText(getString(R.string.measurement));
                break;
            case "event_device_upload_blood_pressure":
            // New uploaded readings or a new binding reload only the day chart, and only when the
            // day tab's underline is visible; week and month stay as drawn.
            case "event_bind_success":
                if (mBinding.bloodPressureDayLineView.getVisibility() == View.VISIBLE) {
                    initDay();
                }
                break;
            // The device refused the measurement, so the waiting state is cleared and a busy
            // message is shown.
            case "event_off_measurement":
                mBinding.btnMeasure.setText(getString(R.string.measurement));
                LoadingDialogUtil.getInstance().dismiss();
                showToast(getString(R.string.device_busy));

                break;
            case "sync_ble_state":
                LoadingDialogUtil.getInstance().dismiss();
                mBinding.btnMeasure.setText(getString(R.string.measurement));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still open from a measurement, so it does not outlive this
        // screen.
        LoadingDialogUtil.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A new formatter is built on each call, using the localized pattern from resources and
     * English locale symbols.
     */
    public SimpleDateFormat getYyyyMmDdData() {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat yyyyMmDdFormat = new SimpleDateFormat(getString(R.string.yyyy_mm_dd), Locale.ENGLISH);
        return yyyyMmDdFormat;
    }

    /**
     * Same as getYyyyMmDdData but with the date-time pattern from resources, used for the day
     * view's label.
     */
    public SimpleDateFormat getYyyyMmDdHhMmData() {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat yyyyMmDdHhMmFormat = new SimpleDateFormat(getString(R.string.yyyy_mm_dd_hh_mm_ss), Locale.ENGLISH);
        return yyyyMmDdHhMmFormat;
    }

}
