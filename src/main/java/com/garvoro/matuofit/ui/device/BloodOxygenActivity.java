/*
 * Shows blood-oxygen records from the local database as day, week or month bar charts, with a seek
 * bar that picks one bar and a header that shows its value and date, and starts a measurement on
 * the connected device. initView wires the clicks and registers with EventBus, and initData draws
 * the day chart first. Each tab click swaps chart visibility and rebuilds that chart through
 * initDay, initWeek or initMonth. These store the highlighted bar in mDaySelect, mWeekSelect or
 * mMonthSelect, then attach a seek-bar listener after layout that gives each bar 1000 progress
 * units. The set*TimeData methods read that index to fill the header, and EventBus strings either
 * reload the day chart or end a running measurement.
 */
package com.garvoro.matuofit.ui.device;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenbeno.base.BaseActivity;
import com.zenbeno.util.DateUtils;
import com.garvoro.db.AppDataBase;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.RecordBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ble.MBleManager;
import com.garvoro.matuofit.ble.utils.CommandUtils;
import com.garvoro.matuofit.ble.utils.NotifyWriteUtils;
import com.garvoro.matuofit.databinding.ActivityBloodOxygenBinding;
import com.garvoro.matuofit.ui.device.enums.TargetHistoryType;
import com.garvoro.matuofit.util.Utils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Header text, bar heights and selection are rebuilt from the database on each tab switch; nothing
 * is cached between tabs.
 */
public class BloodOxygenActivity extends BaseActivity<ActivityBloodOxygenBinding> {


    private LinearLayoutManager mDayListManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

    /**
     * Index of the highlighted bar in each chart, -1 until that chart is first built; seek-bar
     * listeners read it to know which bar to un-highlight.
     */
    private int mDaySelect = -1;
    private int mWeekSelect = -1;
    private int mMonthSelect = -1;

    private String userId = "Visitor";


    /**
     * Bound to the looper of the thread that constructs the activity; it carries only the
     * 30-second measurement timeout, which onDestroy and the measurement-finished event cancel.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private QMUITipDialog mTipDialog;

    @Override
    protected ActivityBloodOxygenBinding getViewBinding() {
        return ActivityBloodOxygenBinding.inflate(getLayoutInflater());
    }

    /**
     * The loading dialog is built once here and reused for every measurement; EventBus
     * registration here is matched by the unregister in onDestroy.
     */
    @Override
    protected void initView() {
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        // The spinner cannot be dismissed by the user, so it stays until the finish event or the
        // timeout closes it.
        mTipDialog.setCancelable(false);


        statusView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_6DE3B1));
        mBinding.bloodOxygenDayRl.setOnClickListener(this::onClick);
        mBinding.bloodOxygenWeekRl.setOnClickListener(this::onClick);
        mBinding.bloodOxygenMonthRl.setOnClickListener(this::onClick);
        mBinding.bloodOxygenTitleLeftIv.setOnClickListener(this::onClick);
        mBinding.btnMeasure.setOnClickListener(this::onClick);
        mBinding.bloodOxygenTitleRightIv.setOnClickListener(this::onClick);
        EventBus.getDefault().register(this);
    }

    /**
     * The day tab is the one shown first, so only its chart is built at start.
     */
    @Override
    protected void initData() {
        initDay();
    }

    /**
     * One listener for all six clickable views, dispatched by identity.
     */
    private void onClick(View view) {
        if (mBinding.bloodOxygenTitleRightIv.equals(view)) {
            // Disabled so a quick second tap cannot open the history screen twice; onResume turns
            // it back on.
            mBinding.bloodOxygenTitleRightIv.setClickable(false);
            TargetHistoryActivity.show(this, TargetHistoryType.BloodOxygen);
        } else if (mBinding.bloodOxygenDayRl.equals(view)) {
            // The day tab also shows the date line, which the week and month tabs leave as it was;
            // each tab keeps its own underline and chart container visible and hides the other
            // two.
            mBinding.bloodOxygenDateTv.setVisibility(View.VISIBLE);
            mBinding.bloodOxygenDayLineView.setVisibility(View.VISIBLE);
            mBinding.bloodOxygenWeekLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodOxygenMonthLineView.setVisibility(View.INVISIBLE);
            mBinding.ctlDayChart.setVisibility(View.VISIBLE);
            mBinding.ctlWeekChart.setVisibility(View.GONE);
            mBinding.ctlMonthChart.setVisibility(View.GONE);
            initDay();
        } else if (mBinding.bloodOxygenWeekRl.equals(view)) {
            mBinding.bloodOxygenDayLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodOxygenWeekLineView.setVisibility(View.VISIBLE);
            mBinding.bloodOxygenMonthLineView.setVisibility(View.INVISIBLE);
            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.ctlWeekChart.setVisibility(View.VISIBLE);
            mBinding.ctlMonthChart.setVisibility(View.GONE);
            initWeek();
        } else if (mBinding.bloodOxygenMonthRl.equals(view)) {
            mBinding.bloodOxygenDayLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodOxygenWeekLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodOxygenMonthLineView.setVisibility(View.VISIBLE);
            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.ctlWeekChart.setVisibility(View.GONE);
            mBinding.ctlMonthChart.setVisibility(View.VISIBLE);
            initMonth();
        } else if (mBinding.bloodOxygenTitleLeftIv.equals(view)) {
            // Same double-tap guard as the history button before closing.
            mBinding.bloodOxygenTitleLeftIv.setClickable(false);
            finish();
        } else if (mBinding.btnMeasure.equals(view)) {
            // A measurement starts only when the BLE manager reports the device idle and the click
            // gate in Utils allows it; otherwise the tap does nothing.
            if (MBleManager.getInstance().isDeviceIdle() && !Utils.getNotContactClick()) {
                mTipDialog.show();
                // The button's clickable flag doubles as the in-progress marker that the timeout
                // below and the finish event both check.
                mBinding.btnMeasure.setClickable(false);
                mBinding.btnMeasure.setText(getString(R.string.measuring));
                NotifyWriteUtils.getInstance().write(CommandUtils.measureBOCommand(1));
                // If no finish event arrives within 30 s, this restores the button and closes the
                // dialog; the clickable check keeps it from acting after the event already did so.
                handler.postDelayed(() -> {
                    if(!mBinding.btnMeasure.isClickable()){
                        mBinding.btnMeasure.setClickable(true);
                        mBinding.btnMeasure.setText(getString(R.string.measurement));
                        mTipDialog.dismiss();
                    }
                }, 30 * 1000);
            }
        }
    }

    /**
     * Builds the day chart from today's records queried with code 2, picks the bar to highlight
     * and, after layout, links the seek bar to the bars.
     */
    private void initDay() {
        List<RecordBean> byDateList = AppDataBase.getInstance().getRecordDao().findByDateList(DateUtils.YYYY_MM_DD_DATA.format(new Date()), 2);
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        long timestamp = instance.getTimeInMillis() / 1000L;
        String date = DateUtils.YYYY_MM_DD_DATA.format(instance.getTimeInMillis());
        // With no records, 30 placeholder entries stamped with today's midnight stand in so the
        // chart still has bars.
        if (byDateList.size() == 0) {
            for (int i = 0; i < 30; i++) {
                byDateList.add(new RecordBean(date, timestamp, "", 1, 0, "", 0, 0, 1));
            }
        }
        // Taken before padding, so it points at the last real record; with 12 records it is 11,
        // and with the 30 placeholders it is 29.
        int select = byDateList.size() - 1;
        // Pads to 30 entries with copies of the first record's date, timestamp and device address,
        // so the chart always has at least 30 bars.
        if (byDateList.size() < 30) {
            int count = 30 - byDateList.size();
            for (int i = 0; i < count; i++) {
                byDateList.add(new RecordBean(byDateList.get(0).getDate(), byDateList.get(0).getDateTimestamp(), byDateList.get(0).getDeviceMac(), 1, 0, "", 0, 0, 1));
            }
        }
        mBinding.tvDayLast.setText("" + byDateList.size());
        // Each bar owns 1000 progress units: with 30 bars the max is 30000 and bar 5 spans 5000 to
        // 5999.
        mBinding.skbDay.setMax(byDateList.size() * 1000);
        // The record with the largest value sets the 100 dp scale for all bars.
        RecordBean maxV = Collections.max(byDateList, new Comparator<RecordBean>() {
            @Override
            public int compare(RecordBean o1, RecordBean o2) {
                return Integer.compare(o1.getValue(), o2.getValue());
            }
        });
        // Clears bars from an earlier build so a tab switch or refresh does not append a second
        // set.
        mBinding.llDay.removeAllViews();
        for (int i = 0; i < byDateList.size(); i++) {
            RecordBean recordBean = byDateList.get(i);
            View viewItem = LayoutInflater.from(this).inflate(R.layout.item_heart_rate_chart_day_layout, null, false);
            View viewLine = viewItem.findViewById(R.id.heart_rate_chart_day_view);
            ViewGroup.LayoutParams layoutParams = viewLine.getLayoutParams();
            // Height is value * 100 / largest value in dp, at least 8: with a largest value of 98
            // a reading of 49 gives 50 dp. When the largest value is 0 the double division gives
            // Infinity times 0, which is NaN, casting to int gives 0, and every bar takes the 8 dp
            // floor.
            layoutParams.height = QMUIDisplayHelper.dp2px(this, Math.max((int) (100.0 / maxV.getValue() * recordBean.getValue()), 8));
            viewLine.setLayoutParams(layoutParams);
            // With no non-zero value the first bar is highlighted; otherwise the one chosen above
            // is highlighted, and the rest are dimmed to half alpha.
            if (maxV.getValue() == 0) {
                if (i == 0) {
                    mDaySelect = 0;
                }
                viewLine.setAlpha(i == 0 ? 1 : 0.5f);
            } else {
                if (select == i) {
                    mDaySelect = i;
                }
                viewLine.setAlpha(select == i ? 1 : 0.5f);
            }
            // Zero width with weight 1 splits the row equally among the bars.
            viewItem.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mBinding.llDay.addView(viewItem);
        }
        // Must run after mDaySelect is set above, since it indexes the list with it.
        setDayTimeData(byDateList);
        // Posted so the row width is measured before the listener converts progress into a pixel
        // offset.
        mBinding.llDay.post(new Runnable() {
            @Override
            public void run() {
                int llWidth = mBinding.llDay.getWidth();
                mBinding.skbDay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // The marker follows progress continuously: at 15000 of 30000 on a 600 px
                        // row it sits 300 px from the start edge.
                        float percent = i * 1.0f / seekBar.getMax();
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineDayChart.getLayoutParams();
                        int left = (int) (llWidth * percent);
                        // In right-to-left layouts the offset goes into the end margin so the
                        // marker moves from the right.
                        if (Utils.isRtlLayout(BloodOxygenActivity.this)) {
                            layoutParams.setMargins(0, 0, left, 0);
                        } else {
                            layoutParams.setMargins(left, 0, 0, 0);
                        }
                        mBinding.lineDayChart.setLayoutParams(layoutParams);
                        // Integer division already truncates, so the index is progress / 1000:
                        // progress 5500 selects bar 5.
                        int index = (int) Math.ceil(i / 1000);
                        if (index >= 0 && index < mBinding.llDay.getChildCount() && mDaySelect != index) {
                            // Only a change of bar swaps the highlight and refreshes the header,
                            // so dragging within one bar does no extra work.
                            mBinding.llDay.getChildAt(mDaySelect).findViewById(R.id.heart_rate_chart_day_view).setAlpha(0.5f);
                            mBinding.llDay.getChildAt(index).findViewById(R.id.heart_rate_chart_day_view).setAlpha(1f);
                            mDaySelect = index;
                            setDayTimeData(byDateList);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Snaps to the centre of the bar under the thumb; progress at the max
                        // (30000) gives index 30, clamped to 29, and lands on 29500.
                        int index = (int) Math.ceil(seekBar.getProgress() / 1000);
                        if (index >= mBinding.llDay.getChildCount()) {
                            index = mBinding.llDay.getChildCount() - 1;
                        }
                        seekBar.setProgress(index * 1000 + 500);
                    }
                });
                // Set after the listener is attached so the marker moves to the highlighted bar's
                // centre.
                mBinding.skbDay.setProgress(mDaySelect * 1000 + 500);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setDayTimeData(List<RecordBean> recordList) {
        RecordBean recordBean = recordList.get(mDaySelect);
        mBinding.bloodOxygenNumberTv.setText(recordBean.getValue() + "%");
        // Device-info rows are looked up with code 4 and the record's date string; only the first
        // row is used.
        List<DeviceInfo> deviceInfoList = AppDataBase.getInstance().getDeviceInfoDao().findByDateList(4, recordBean.getDate());
        if (deviceInfoList.size() > 0) {
            DeviceInfo deviceInfo = deviceInfoList.get(0);
            // Both timestamps are in seconds and are added before converting to milliseconds, so
            // the record timestamp acts as an offset from the device-info timestamp.
            Date date = new Date(deviceInfo.getTimestamp() * 1000L + recordBean.getTimestamp() * 1000L);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 gives the 0-based index the
            // weekday helper takes.
            int current = calendar.get(Calendar.DAY_OF_WEEK);
            mBinding.bloodOxygenDateTv.setText(getYyyyMmDdHhMmData().format(date) + "," + Utils.getWeekStr1(current - 1));
        } else {
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int current = calendar.get(Calendar.DAY_OF_WEEK);
            mBinding.bloodOxygenDateTv.setText(getYyyyMmDdHhMmData().format(new Date()) + "," + Utils.getWeekStr1(current - 1));
        }
    }

    /**
     * Builds seven bars for the current week from Sunday to Saturday, each spanning the day's
     * lowest to highest reading, and highlights today.
     */
    private void initWeek() {
        Date nowDate = new Date();
        // Seven bars at 1000 units each give a max of 7000.
        mBinding.skbWeek.setMax(6 * 1000 + 1000);
        Calendar currCal = Calendar.getInstance();
        // "Today" and the midnight set below are taken in the device zone, the one the date
        // strings use. The rewind subtracts DAY_OF_WEEK - 1 days: on a Wednesday (4) it goes back
        // 3 days to Sunday.
        currCal.setTime(nowDate);
        //设置时区
        currCal.setTimeZone(TimeZone.getDefault());
        //当前日期是一周中的某天
        int dayOfWeek = currCal.get(Calendar.DAY_OF_WEEK);
        //设置本周第一天（周日）日期
        currCal.add(Calendar.DAY_OF_MONTH, -(currCal.get(Calendar.DAY_OF_WEEK) - 1));
        currCal.set(Calendar.HOUR_OF_DAY, 0);
        currCal.set(Calendar.MINUTE, 0);
        currCal.set(Calendar.SECOND, 0);
        currCal.set(Calendar.MILLISECOND, 0);
        // Reversed order: it returns a positive result when the first value is smaller, which the
        // check below uses to detect a larger day maximum.
        Comparator<RecordBean> recordBeanComparator = (o1, o2) -> {
            if (o1.getValue() < o2.getValue()) {
                return 1;
            } else if (o1.getValue() > o2.getValue()) {
                return -1;
            } else {
                return 0;
            }
        };
        List<List<RecordBean>> mWeekData = new ArrayList<>();
        RecordBean baseBean = null;
        for (int i = 0; i < 7; i++) {
            long ts = currCal.getTimeInMillis() / 1000L;
            String startTime = DateUtils.YYYY_MM_DD_DATA.format(currCal.getTimeInMillis());
            // Each day is queried by its date string with code 2; days without records get a
            // single placeholder at that day's midnight.
            List<RecordBean> recordList = AppDataBase.getInstance().getRecordDao().findByDateList(startTime, 2);
            if (recordList.size() > 0) {
                mWeekData.add(recordList);
            } else {
                List<RecordBean> list = new ArrayList<>();
                list.add(new RecordBean(startTime, ts, "", 1, currCal.getTimeInMillis() / 1000L, DateUtils.HHmm_SHOW.format(currCal.getTime()), 0, 0, 1));
                mWeekData.add(list);
            }
            RecordBean cloneBean = null;
            if (!recordList.isEmpty()) {
                cloneBean = Collections.max(recordList, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean o1, RecordBean o2) {
                        return Integer.compare(o1.getValue(), o2.getValue());
                    }
                });
            }
            // baseBean ends as the record with the week's highest value; it stays null while no
            // earlier day has records, and a day without records never replaces a set value.
            if (baseBean == null || (null != cloneBean && recordBeanComparator.compare(baseBean, cloneBean) > 0)) {
                baseBean = cloneBean;
            }
            currCal.add(Calendar.DATE, 1);
        }
        // The loop always adds seven lists, so this branch always runs.
        if (mWeekData.size() > 0) {
            mBinding.llWeek.removeAllViews();
            for (int i = 0; i < 7; i++) {
                List<RecordBean> recordBeans = mWeekData.get(i);
                View viewItem = LayoutInflater.from(this).inflate(R.layout.item_heart_rate_chart_week_layout, null, false);
                View viewLine = viewItem.findViewById(R.id.heart_rate_chart_week_view);
                TextView viewDesc = viewItem.findViewById(R.id.heart_rate_chart_week_desc_tv);
                // Bar labels come from the 0-based column index, matching the Sunday-first order
                // of the loop.
                viewDesc.setText(Utils.getWeekStr(i));
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewLine.getLayoutParams();
                RecordBean clone1 = Collections.max(recordBeans, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean o1, RecordBean o2) {
                        return Integer.compare(o1.getValue(), o2.getValue());
                    }
                });
                RecordBean clone2 = Collections.min(recordBeans, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean o1, RecordBean o2) {
                        return Integer.compare(o1.getValue(), o2.getValue());
                    }
                });
                // Bar height is (day max - day min) * 100 / week max dp, at least 6. The bottom
                // margin is day min * 100 / week max dp, at least 2. With a week max of 99 and a
                // day from 95 to 98, the height of 3 becomes 6 dp and the margin is 95 dp. A week
                // without any record uses both floors.
                layoutParams.height = QMUIDisplayHelper.dp2px(this, null != baseBean ? Math.max((int) ((clone1.getValue() - clone2.getValue()) * 100.0 / baseBean.getValue()), 6) : 6);
                layoutParams.bottomMargin = QMUIDisplayHelper.dp2px(this, null != baseBean ? Math.max((int) (clone2.getValue() * 100.0 / baseBean.getValue()), 2) : 2);
                viewLine.setLayoutParams(layoutParams);
                // Today's column is dayOfWeek - 1, computed before the calendar was rewound, so
                // Wednesday (4) highlights column 3.
                if ((dayOfWeek - 1) == i) {
                    mWeekSelect = i;
                }
                viewLine.setSelected((dayOfWeek - 1) == i);
                viewItem.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                mBinding.llWeek.addView(viewItem);
            }
            // Same posted seek-bar wiring as the day chart, with setSelected marking the chosen
            // bar instead of alpha.
            mBinding.llWeek.post(new Runnable() {
                @Override
                public void run() {
                    int llWidth = mBinding.llWeek.getWidth();
                    mBinding.skbWeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                            float percent = i * 1.0f / seekBar.getMax();
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineWeekChart.getLayoutParams();
                            int left = (int) (llWidth * percent);
                            if (Utils.isRtlLayout(BloodOxygenActivity.this)) {
                                layoutParams.setMargins(0, 0, left, 0);
                            } else {
                                layoutParams.setMargins(left, 0, 0, 0);
                            }
                            mBinding.lineWeekChart.setLayoutParams(layoutParams);
                            int index = (int) Math.ceil(i / 1000);
                            if (index >= 0 && index < mBinding.llWeek.getChildCount() && mWeekSelect != index) {
                                mBinding.llWeek.getChildAt(mWeekSelect).findViewById(R.id.heart_rate_chart_week_view).setSelected(false);
                                mBinding.llWeek.getChildAt(index).findViewById(R.id.heart_rate_chart_week_view).setSelected(true);
                                mWeekSelect = index;
                                setWeekTimeData(mWeekData);
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            int index = (int) Math.ceil(seekBar.getProgress() / 1000);
                            if (index >= mBinding.llWeek.getChildCount()) {
                                index = mBinding.llWeek.getChildCount() - 1;
                            }
                            seekBar.setProgress(index * 1000 + 500);
                        }
                    });
                    mBinding.skbWeek.setProgress(mWeekSelect * 1000 + 500);
                }
            });
            // Runs before the posted runnable, so the header shows today's range immediately.
            setWeekTimeData(mWeekData);
        }

    }

    /**
     * Shows the selected day's lowest to highest value as a range and labels it with that day's
     * date and weekday.
     */
    private void setWeekTimeData(List<List<RecordBean>> mWeekData) {
        if (!mWeekData.isEmpty()) {
            List<RecordBean> weekBaseDataList = mWeekData.get(mWeekSelect);
            if (null == weekBaseDataList) return;
            if (weekBaseDataList.size() == 0) {
                mBinding.bloodOxygenNumberTv.setText("0%");
            } else {
                RecordBean clone1 = Collections.min(weekBaseDataList, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean o1, RecordBean o2) {
                        return Integer.compare(o1.getValue(), o2.getValue());
                    }
                });
                RecordBean clone2 = Collections.max(weekBaseDataList, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean o1, RecordBean o2) {
                        return Integer.compare(o1.getValue(), o2.getValue());
                    }
                });
                mBinding.bloodOxygenNumberTv.setText(clone1.getValue() + "%~" + clone2.getValue() + "%");
            }
            // The weekday label comes from mWeekSelect directly, since column 0 is Sunday.
            mBinding.bloodOxygenDateTv.setText(getYyyyMmDdData().format(weekBaseDataList.get(0).getDateTimestamp() * 1000L) + "," + Utils.getWeekStr1(mWeekSelect));
        }
    }

    /**
     * Builds one bar per day of the current month, sized like the week chart, highlights today and
     * snaps the marker to bar centres.
     */
    private void initMonth() {
        Date nowDate = new Date();
        Calendar currCal = Calendar.getInstance();
        currCal.setTime(nowDate);
        //当前日期是一个月中的多少号
        int currDay = currCal.get(Calendar.DAY_OF_MONTH);
        //设置1号
        currCal.set(Calendar.DAY_OF_MONTH, 1);
        currCal.set(Calendar.HOUR_OF_DAY, 0);
        currCal.set(Calendar.MINUTE, 0);
        currCal.set(Calendar.SECOND, 0);
        currCal.set(Calendar.MILLISECOND, 0);
        // Month length, such as 28 to 31, sets both the bar count and the seek-bar max, with 31000
        // for a 31-day month.
        int max = currCal.getActualMaximum(Calendar.DAY_OF_MONTH);
        mBinding.skbMonth.setMax(max * 1000);
        mBinding.tvMonthLastDay.setText("" + max);
        // Same reversed comparison as in initWeek, so baseBean again tracks the highest daily
        // maximum.
        Comparator<RecordBean> recordBeanComparator = (o1, o2) -> {
            if (o1.getValue() < o2.getValue()) {
                return 1;
            } else if (o1.getValue() > o2.getValue()) {
                return -1;
            } else {
                return 0;
            }
        };
        List<List<RecordBean>> mMonthData = new ArrayList<>();
        RecordBean baseBean = null;
        for (int i = 0; i < max; i++) {
            long ts = currCal.getTimeInMillis() / 1000L;
            String startTime = DateUtils.YYYY_MM_DD_DATA.format(currCal.getTimeInMillis());
            List<RecordBean> recordList = AppDataBase.getInstance().getRecordDao().findByDateList(startTime, 2);
            if (recordList.size() > 0) {
                mMonthData.add(recordList);
            } else {
                List<RecordBean> list = new ArrayList<>();
                // The placeholder differs from the week one only in its last argument, 2 instead
                // of 1.
                list.add(new RecordBean(startTime, ts, "", 1, currCal.getTimeInMillis() / 1000L, DateUtils.HHmm_SHOW.format(currCal.getTime()), 0, 0, 2));
                mMonthData.add(list);
            }
            RecordBean cloneBean = null;
            if (!recordList.isEmpty()) {
                cloneBean = Collections.max(recordList, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean o1, RecordBean o2) {
                        return Integer.compare(o1.getValue(), o2.getValue());
                    }
                });
            }
            if (baseBean == null || (null != cloneBean && recordBeanComparator.compare(baseBean, cloneBean) > 0)) {
                baseBean = cloneBean;
            }
            currCal.add(Calendar.DATE, 1);
        }
        if (mMonthData.size() > 0) {
            // Copied to an effectively final local so the posted runnable can read it.
            RecordBean finalMaxV = baseBean;
            mBinding.llMonth.post(new Runnable() {
                @Override
                public void run() {
                    int width = mBinding.llMonth.getWidth();
                    // Bars get equal whole-pixel widths and the remainder is split as padding:
                    // 1000 px over 31 days leaves 8, giving 32 px bars and 4 px on each side.
                    int margin = width % mMonthData.size();
                    int childWidth = (width - margin) / mMonthData.size();
                    mBinding.llMonth.setPadding(margin / 2, 0, margin / 2, 0);
                    mBinding.llMonth.removeAllViews();
                    for (int i = 0; i < mMonthData.size(); i++) {
                        List<RecordBean> recordBeans = mMonthData.get(i);
                        View viewItem = LayoutInflater.from(BloodOxygenActivity.this).inflate(R.layout.item_heart_rate_chart_month_layout, null, false);
                        View viewLine = viewItem.findViewById(R.id.heart_rate_chart_month_view);
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewLine.getLayoutParams();
                        RecordBean clone1 = null;
                        if (!recordBeans.isEmpty()) {
                            clone1 = Collections.max(recordBeans, new Comparator<RecordBean>() {
                                @Override
                                public int compare(RecordBean o1, RecordBean o2) {
                                    return Integer.compare(o1.getValue(), o2.getValue());
                                }
                            });
                        }
                        RecordBean clone2 = null;
                        if (!recordBeans.isEmpty()) {
                            clone2 = Collections.min(recordBeans, new Comparator<RecordBean>() {
                                @Override
                                public int compare(RecordBean o1, RecordBean o2) {
                                    return Integer.compare(o1.getValue(), o2.getValue());
                                }
                            });
                        }
                        // A day whose lowest and highest values match still gets a span of 1, so
                        // the bar height then sits on the 6 dp floor.
                        int v1 = (clone1.getValue() - clone2.getValue()) == 0 ? 1 : clone1.getValue() - clone2.getValue();
                        layoutParams.height = QMUIDisplayHelper.dp2px(BloodOxygenActivity.this, null != finalMaxV ? Math.max((int) (v1 * 100.0 / finalMaxV.getValue()), 6) : 6);
                        layoutParams.bottomMargin = QMUIDisplayHelper.dp2px(BloodOxygenActivity.this, null != finalMaxV ? Math.max((int) (clone2.getValue() * 100.0 / finalMaxV.getValue()), 2) : 2);
                        viewLine.setLayoutParams(layoutParams);
                        if ((currDay - 1) == i) {
                            mMonthSelect = i;
                        }
                        viewLine.setSelected((currDay - 1) == i);
                        // Fixed pixel width here instead of weights, so bars line up with the
                        // marker formula below.
                        viewItem.setLayoutParams(new LinearLayoutCompat.LayoutParams(childWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                        mBinding.llMonth.addView(viewItem);
                    }
                    // Called before the listener is attached, so the header shows today right
                    // after layout.
                    setMonthTimeData(mMonthData);
                    ViewGroup.MarginLayoutParams linearLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.skbMonth.getLayoutParams();
                    // The seek bar gets the same side margins as the row padding, so its track
                    // lines up with the bars.
                    linearLayoutParams.setMargins(margin / 2, 0, margin / 2, 0);
                    mBinding.skbMonth.setLayoutParams(linearLayoutParams);
                    mBinding.skbMonth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineMonthChart.getLayoutParams();
                            int index = (int) Math.ceil(i / 1000);
                            // Unlike the day and week charts, the marker jumps to bar centres:
                            // index 10 with 32 px bars and 8 px remainder sits at 10.5 * 32 + 4 =
                            // 340 px.
                            int left = (int) ((0.5 + index) * childWidth + margin / 2);
                            if (Utils.isRtlLayout(BloodOxygenActivity.this)) {
                                layoutParams.setMargins(0, 0, left, 0);
                            } else {
                                layoutParams.setMargins(left, 0, 0, 0);
                            }
                            mBinding.lineMonthChart.setLayoutParams(layoutParams);
                            if (index >= 0 && index < mBinding.llMonth.getChildCount() && mMonthSelect != index) {
                                mBinding.llMonth.getChildAt(mMonthSelect).findViewById(R.id.heart_rate_chart_month_view).setSelected(false);
                                mBinding.llMonth.getChildAt(index).findViewById(R.id.heart_rate_chart_month_view).setSelected(true);
                                mMonthSelect = index;
                                setMonthTimeData(mMonthData);
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            int index = (int) Math.ceil(seekBar.getProgress() / 1000);
                            if (index >= mBinding.llMonth.getChildCount()) {
                                index = mBinding.llMonth.getChildCount() - 1;
                            }
                            seekBar.setProgress(index * 1000 + 500);
                        }
                    });
                    // Starts on today's bar centre; the listener is already attached, so the
                    // marker moves there.
                    mBinding.skbMonth.setProgress(mMonthSelect * 1000 + 500);
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    private void setMonthTimeData(List<List<RecordBean>> mMonthData) {
        if (mMonthData.size() > 0) {
            List<RecordBean> recordBeanList = mMonthData.get(mMonthSelect);
            if (recordBeanList.size() == 0) {
                mBinding.bloodOxygenNumberTv.setText("0%");
            } else {
                RecordBean clone1 = Collections.min(recordBeanList, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean o1, RecordBean o2) {
                        return Integer.compare(o1.getValue(), o2.getValue());
                    }
                });
                RecordBean clone2 = Collections.max(recordBeanList, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean o1, RecordBean o2) {
                        return Integer.compare(o1.getValue(), o2.getValue());
                    }
                });
                mBinding.bloodOxygenNumberTv.setText(clone1.getValue() + "%~" + clone2.getValue() + "%");
            }
            String date = recordBeanList.get(recordBeanList.size() - 1).getDate();
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(DateUtils.YYYY_MM_DD_DATA.parse(date));
            } catch (ParseException e) {
                // A date string that does not match the pattern stops here with an unchecked
                // exception rather than a wrong weekday.
                throw new RuntimeException(e);
            }
            mBinding.bloodOxygenDateTv.setText(getYyyyMmDdData().format(recordBeanList.get(recordBeanList.size() - 1).getDateTimestamp() * 1000L) + "," + Utils.getWeekStr1(calendar.get(Calendar.DAY_OF_WEEK) - 1));
        }

    }

    /**
     * Turns the three buttons back on, which clicks disabled before navigating or measuring;
     * returning from the history screen restores its button.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
        mBinding.btnMeasure.setClickable(true);
        mBinding.bloodOxygenTitleLeftIv.setClickable(true);
        mBinding.bloodOxygenTitleRightIv.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels a pending measurement timeout so it cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Delivered on the main thread, so it updates views directly; strings that match no case are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String str) {
        switch (str) {
            case "blood_oxygen":
            case "event_bind_success": {
                // Data and binding events reload only the day chart, and only while its tab
                // underline is showing.
                if (mBinding.bloodOxygenDayLineView.getVisibility() == View.VISIBLE) {
                    initDay();
                }
                break;
            }
            case "event_blood_oxygen": {
                // The measurement finished: the timeout is cancelled and the button and dialog are
                // reset, as the timeout would have done.
                handler.removeCallbacksAndMessages(null);
                mBinding.btnMeasure.setClickable(true);
                mBinding.btnMeasure.setText(getString(R.string.measurement));
                mTipDialog.dismiss();
                break;
            }
        }
    }

    /**
     * A new formatter on each call, with the pattern from string resources and the English locale
     * so output does not follow the device language.
     */
    public SimpleDateFormat getYyyyMmDdData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd), Locale.ENGLISH);
    }

    /**
     * Same pattern as above, with the date-time pattern resource used for the day header.
     */
    public SimpleDateFormat getYyyyMmDdHhMmData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd_hh_mm_ss), Locale.ENGLISH);
    }
}
