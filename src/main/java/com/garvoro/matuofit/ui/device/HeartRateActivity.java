/*
 * Shows stored heart-rate records as day, week and month bar charts and starts live measurements
 * on the connected device. initView wires the clicks and registers for EventBus string events,
 * initData opens the day chart, and each tab click rebuilds its chart from the record DAO. Each
 * chart is a row of bars plus a SeekBar with 1000 units per bar; a listener attached after layout
 * moves an indicator line, swaps the highlighted bar and refreshes the value and date texts
 * through the matching set...TimeData method. A measurement writes a BLE command, shows a loading
 * dialog and waits up to 30 seconds for an "event_heart_rate" event, with the shared handler
 * holding that timeout.
 */
package com.garvoro.matuofit.ui.device;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.zenbeno.base.BaseActivity;
import com.zenbeno.util.DateUtils;
import com.garvoro.db.AppDataBase;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.RecordBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ble.MBleManager;
import com.garvoro.matuofit.ble.utils.CommandUtils;
import com.garvoro.matuofit.ble.utils.NotifyWriteUtils;
import com.garvoro.matuofit.databinding.ActivityHeartRateBinding;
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
 * Screen state is held in the three selection indexes, the loading dialog and the handler; chart
 * data lives only in lists captured by the SeekBar listeners, so each tab switch rebuilds its bars
 * and listener from the database.
 */
public class HeartRateActivity extends BaseActivity<ActivityHeartRateBinding> {
    /**
     * The loading dialog shown while a measurement runs; both the 30 second timeout and the
     * "event_heart_rate" event dismiss it.
     */
    private QMUITipDialog mTipDialog;

    @Override
    protected ActivityHeartRateBinding getViewBinding() {
        return ActivityHeartRateBinding.inflate(getLayoutInflater());
    }

    /**
     * The loading dialog is made non-cancelable, so only the timeout or the result event can close
     * it. EventBus registration here is paired with the unregister in onDestroy.
     */
    @Override
    protected void initView() {
        statusView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FA5C5D));
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);
        mBinding.heartRateDayRl.setOnClickListener(this::onClick);
        mBinding.heartRateWeekRl.setOnClickListener(this::onClick);
        mBinding.heartRateMonthRl.setOnClickListener(this::onClick);
        mBinding.heartRateTitleLeftIv.setOnClickListener(this::onClick);
        mBinding.heartRateTitleRightIv.setOnClickListener(this::onClick);
        mBinding.btnHeartRateMeasure.setOnClickListener(this::onClick);
        EventBus.getDefault().register(this);
    }

    /**
     * The title icons are made unclickable in onClick just before leaving or opening another
     * screen, which stops a double tap from firing twice; they are turned back on here when the
     * user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
        mBinding.heartRateTitleRightIv.setClickable(true);
        mBinding.heartRateTitleLeftIv.setClickable(true);
    }

    /**
     * The day chart is the first tab shown, so only its data is loaded up front; week and month
     * load on their first tab click.
     */
    @Override
    protected void initData() {
        initDay();
    }


    /**
     * Each branch compares the clicked view by identity with a bound view. The tab branches switch
     * which underline and chart container is visible and then rebuild that chart from scratch.
     */
    private void onClick(View view) {
        if (mBinding.heartRateTitleRightIv.equals(view)) {
            // Disabled until onResume re-enables it, so a fast second tap cannot open the history
            // screen twice.
            mBinding.heartRateTitleRightIv.setClickable(false);
            TargetHistoryActivity.show(HeartRateActivity.this, TargetHistoryType.HeartRate);
        } else if (mBinding.heartRateDayRl.equals(view)) {
            // Only the day branch makes the date text and the day scale visible again; the week
            // and month branches leave them as they are.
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
            mBinding.heartRateDayLineView.setVisibility(View.INVISIBLE);
            mBinding.heartRateWeekLineView.setVisibility(View.VISIBLE);
            mBinding.heartRateMonthLineView.setVisibility(View.INVISIBLE);
            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.ctlWeekChart.setVisibility(View.VISIBLE);
            mBinding.ctlMonthChart.setVisibility(View.GONE);
            initWeek();
        } else if (mBinding.heartRateMonthRl.equals(view)) {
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
            // A measurement starts only when the BLE manager reports the device idle and
            // Utils.getNotContactClick() returns false; otherwise the tap does nothing.
            if (MBleManager.getInstance().isDeviceIdle()) {
                if (!Utils.getNotContactClick()) {
                    // The button's clickable flag doubles as the "measuring" marker: the timeout
                    // below and the result event both test or reset it.
                    mBinding.btnHeartRateMeasure.setClickable(false);
                    mTipDialog.show();
                    mBinding.btnHeartRateMeasure.setText(getString(R.string.measuring));
                    NotifyWriteUtils.getInstance().write(CommandUtils.measureHeartRateCommand(1));
                    // If no result event has restored the button after 30 seconds, the dialog is
                    // closed and the button reset. When the event arrives first it clears every
                    // pending callback on the handler, so this runnable never runs.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!mBinding.btnHeartRateMeasure.isClickable()) {
                                mTipDialog.dismiss();
                                mBinding.btnHeartRateMeasure.setText(getString(R.string.measurement));
                                mBinding.btnHeartRateMeasure.setClickable(true);
                            }
                        }
                    }, 30000);
                }
            }
        }
    }

    /**
     * Index of the highlighted bar in each chart, -1 until the matching init method runs. The
     * SeekBar listeners compare against it to un-highlight the old bar, and the set...TimeData
     * methods read it to pick the record shown.
     */
    private int mDaySelect = -1;
    private int mWeekSelect = -1;
    private int mMonthSelect = -1;

    /**
     * Builds the day chart from today's records: at least 30 bars, heights scaled to the day's
     * highest value. The SeekBar listener is attached inside post because it needs the bar row's
     * measured width to place the indicator line.
     */
    private void initDay() {
        // Today's records come from the DAO keyed by the formatted date string.
        List<RecordBean> dayData = AppDataBase.getInstance().getRecordDao().findByDateList(DateUtils.YYYY_MM_DD_DATA.format(new Date()), 1);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long dateTimestamp = calendar.getTimeInMillis() / 1000;
        String date = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTimeInMillis());
        // With no records at all, 30 placeholder records dated at today's midnight fill the chart.
        if (dayData.size() == 0) {
            for (int i = 0; i < 30; i++) {
                dayData.add(new RecordBean(date, dateTimestamp, "", 1, 0L, "", 0, 0, 1));
            }
        }
        // Taken before padding, so it points at the last real record; with 12 records it is 11, 18
        // padding records follow, and bar 11 starts highlighted.
        int lastPosition = dayData.size() - 1;
        if (dayData.size() < 30) {
            int appendNum = 30 - dayData.size();
            for (int i = 0; i < appendNum; i++) {
                // Padding copies the date, date timestamp and device address of the first record,
                // so the padded bars resolve to the same day in setDayTimeData.
                dayData.add(new RecordBean(dayData.get(0).getDate(), dayData.get(0).getDateTimestamp(), dayData.get(0).getDeviceMac(), 1, 0L, "", 0, 0, 1));
            }
        }

        // 1000 progress units per bar, so bar i covers progress 1000*i up to 1000*i+999 and
        // 1000*i+500 is its center.
        mBinding.skbDay.setMax(dayData.size() * 1000);
        RecordBean maxEntity = Collections.max(dayData, new Comparator<RecordBean>() {
            @Override
            public int compare(RecordBean v1, RecordBean v2) {
                return Integer.compare(v1.getValue(), v2.getValue());
            }
        });
        // The right-hand end label shows the bar count, 30 or more.
        mBinding.tvDayLast.setText("" + dayData.size());
        mBinding.llDay.removeAllViews();
        for (int i = 0; i < dayData.size(); i++) {
            RecordBean entity = dayData.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_heart_rate_chart_day_layout, null, false);
            View viewBar = view.findViewById(R.id.heart_rate_chart_day_view);
            ViewGroup.LayoutParams childLayoutParams = viewBar.getLayoutParams();
            // Heights are value / max * 100 dp with an 8 dp floor; with max 120 a value of 60
            // gives 50 dp. When the maximum is 0 the division yields NaN, which casts to 0, so
            // every bar takes the 8 dp floor.
            childLayoutParams.height = QMUIDisplayHelper.dp2px(this, Math.max((int) (100.0 / maxEntity.getValue() * entity.getValue()), 8));
            viewBar.setLayoutParams(childLayoutParams);
            // With no non-zero value the first bar is selected; otherwise the last real record is.
            // Either way mDaySelect is set inside this loop before setDayTimeData reads it.
            if (maxEntity.getValue() == 0) {
                if (i == 0) {
                    mDaySelect = 0;
                }
                viewBar.setAlpha(i == 0 ? 1f : 0.5f);
            } else {
                if (lastPosition == i) {
                    mDaySelect = i;
                }
                viewBar.setAlpha(lastPosition == i ? 1f : 0.5f);
            }
            // Zero width with weight 1 shares the row evenly among all bars.
            view.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1));
            mBinding.llDay.addView(view);
        }
        setDayTimeData(dayData);
        mBinding.llDay.post(new Runnable() {
            @Override
            public void run() {
                // Read inside post because the width is 0 until the row has been laid out.
                int seekbarWidth = mBinding.llDay.getWidth();//图表的宽度，用于定位指示线
                mBinding.skbDay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        float tx = progress * 1f / seekBar.getMax();
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineDayChart.getLayoutParams();
                        int width = (int) (seekbarWidth * tx);
                        if (Utils.isRtlLayout(HeartRateActivity.this)) {
                            layoutParams.setMargins(0, 0, width, 0);
                        } else {
                            layoutParams.setMargins(width, 0, 0, 0);
                        }
                        mBinding.lineDayChart.setLayoutParams(layoutParams);
                        // Integer division maps progress to a bar index, so 11500 gives 11.
                        int position = (int) Math.ceil(progress / 1000);
                        if (position >= 0 && position < mBinding.llDay.getChildCount()) {
                            // Only a change of bar swaps the highlight and reloads the texts, so
                            // small drags inside one bar cause no database lookups.
                            if (mDaySelect != position) {
                                View childView = mBinding.llDay.getChildAt(mDaySelect);
                                childView.findViewById(R.id.heart_rate_chart_day_view).setAlpha(0.5f);
                                mBinding.llDay.getChildAt(position).findViewById(R.id.heart_rate_chart_day_view).setAlpha(1f);
                                mDaySelect = position;
                                setDayTimeData(dayData);
                            }
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // On release the thumb snaps to the center of the bar it ended on;
                        // progress equal to the max would give an index one past the end, hence
                        // the clamp to the last bar.
                        int position = (int) Math.ceil(seekBar.getProgress() / 1000);
                        if (position >= mBinding.llDay.getChildCount()) {
                            position = mBinding.llDay.getChildCount() - 1;
                        }
                        mBinding.skbDay.setProgress(1000 * position + 500);
                    }
                });
                // Setting the initial progress runs onProgressChanged once, which places the
                // indicator line on the selected bar; since the index already matches mDaySelect
                // the texts are not reloaded there.
                mBinding.skbDay.setProgress(1000 * mDaySelect + 500);
            }
        });
    }

    /**
     * Shows the selected record's value and a date-time line. The time comes from the first
     * DeviceInfo row found for the record's date, with both timestamps taken as seconds, summed
     * and converted to milliseconds; with no such row the current time is shown instead.
     */
    private void setDayTimeData(List<RecordBean> dayData) {
        RecordBean recordBean = dayData.get(mDaySelect);
        mBinding.heartRateNumberTv.setText("" + recordBean.getValue());
        List<DeviceInfo> deviceInfoList = AppDataBase.getInstance().getDeviceInfoDao().findByDateList(3, recordBean.getDate());
        if (deviceInfoList.size()>0){
            Date date = new Date(deviceInfoList.get(0).getTimestamp() * 1000L + recordBean.getTimestamp() * 1000L);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting 1 gives the 0-based index
            // Utils.getWeekStr1 takes.
            int date_day_week = calendar.get(Calendar.DAY_OF_WEEK);
            mBinding.heartRateDateTv.setText(getYyyyMmDdHhMmData().format(date) + "," + Utils.getWeekStr1(date_day_week - 1));
        }else {
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int date_day_week = calendar.get(Calendar.DAY_OF_WEEK);
            mBinding.heartRateDateTv.setText(getYyyyMmDdHhMmData().format(date) + "," + Utils.getWeekStr1(date_day_week - 1));
        }

    }

    /**
     * Builds the week chart, Sunday through Saturday of the current week. Each bar floats: its
     * bottom margin marks the day's lowest value and its height the spread up to the highest, both
     * scaled to the week's highest value.
     */
    private void initWeek() {
        Date date = new Date();
        // Seven bars at 1000 units each, matching the snapping done in the listener.
        mBinding.skbWeek.setMax(7 * 1000);
        //今天是周几
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Set after setTime, so the weekday and the midnight below are worked out in the device
        // zone, matching the dates the records are stored under.
        cal.setTimeZone(TimeZone.getDefault());
        int date_day_week = cal.get(Calendar.DAY_OF_WEEK);
        //回到本周第一天（周日）
        cal.add(Calendar.DAY_OF_WEEK, -(date_day_week - 1));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Orders records by value descending, so compare(a, b) > 0 means b holds the larger value.
        Comparator<RecordBean> valueComparator = (s1, s2) -> {
            if (s1.getValue() < s2.getValue()) {
                return 1;
            } else if (s1.getValue() > s2.getValue()) {
                return -1;
            } else {
                return 0;
            }
        };

        // One list per day in order from Sunday; days without records get a single placeholder, so
        // lists always ends with seven entries.
        final List<List<RecordBean>> lists = new ArrayList<>();
        RecordBean maxEntity = null;
        for (int i = 0; i < 7; i++) {
            long dateTimestamp = cal.getTimeInMillis() / 1000;
            String dateStr = DateUtils.YYYY_MM_DD_DATA.format(cal.getTimeInMillis());
            List<RecordBean> entities = AppDataBase.getInstance().getRecordDao().findByDateList(dateStr, 1);
            if (entities.size() > 0) {
                lists.add(entities);
            } else {
                List<RecordBean> data = new ArrayList<>();
                // The placeholder carries the day's midnight as both timestamps and a time string
                // formatted from it.
                data.add(new RecordBean(dateStr, dateTimestamp, "", 1, cal.getTimeInMillis() / 1000, DateUtils.HHmm_SHOW.format(cal.getTime()), 0, 0, 1));
                lists.add(data);
            }

            RecordBean maxEntityDay = null;
            if (!entities.isEmpty()) {
                maxEntityDay = Collections.max(entities, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean v1, RecordBean v2) {
                        return Integer.compare(v1.getValue(), v2.getValue());
                    }
                });
            }
            // maxEntity becomes the record with the week's highest value. While it is still null
            // it takes each day's maximum, which stays null for empty days; once set it is
            // replaced only by a strictly larger one. With days peaking at 110, 150 and 130 it
            // ends at the 150 record, and with no records at all it stays null.
            if (maxEntity == null || maxEntityDay != null && valueComparator.compare(maxEntity, maxEntityDay) > 0) {
                maxEntity = maxEntityDay;
            }
            cal.add(Calendar.DATE, 1);
        }

        if (lists.size() > 0) {
            mBinding.llWeek.removeAllViews();
            for (int i = 0; i < 7; i++) {
                List<RecordBean> list = lists.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_heart_rate_chart_week_layout, null, false);
                View viewBar = view.findViewById(R.id.heart_rate_chart_week_view);
                TextView tv = view.findViewById(R.id.heart_rate_chart_week_desc_tv);
                tv.setText(Utils.getWeekStr(i));

                ViewGroup.MarginLayoutParams childLayoutParams = (ViewGroup.MarginLayoutParams) viewBar.getLayoutParams();
                RecordBean maxEntityTemp = Collections.max(list, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean v1, RecordBean v2) {
                        return Integer.compare(v1.getValue(), v2.getValue());
                    }
                });

                RecordBean minEntityTemp = Collections.min(list, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean v1, RecordBean v2) {
                        return Integer.compare(v1.getValue(), v2.getValue());
                    }
                });
                // Height is (day max - day min) * 100 / week max dp with a 6 dp floor, and the
                // bottom margin is day min * 100 / week max dp with a 2 dp floor. With a week max
                // of 150 and a day from 60 to 120, both come to 40 dp. With no records in the
                // week, every bar gets the fixed 6 dp and 2 dp.
                childLayoutParams.height = QMUIDisplayHelper.dp2px(this, maxEntity != null ? Math.max((int) ((maxEntityTemp.getValue() - minEntityTemp.getValue()) * 100.0 / maxEntity.getValue()), 6) : 6);
                childLayoutParams.bottomMargin = QMUIDisplayHelper.dp2px(this, maxEntity != null ? Math.max((int) (minEntityTemp.getValue() * 100.0 / maxEntity.getValue()), 2) : 2);
                viewBar.setLayoutParams(childLayoutParams);
                // Today's bar is selected at first, using the same device-zone weekday as the loop
                // above.
                if (date_day_week - 1 == i) {
                    mWeekSelect = i;
                }
                viewBar.setSelected(date_day_week - 1 == i);
                view.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1));
                mBinding.llWeek.addView(view);
            }
            // Posted so the row's width is known when the listener computes indicator offsets, as
            // in the day chart.
            mBinding.llWeek.post(new Runnable() {
                @Override
                public void run() {
                    int seekbarWidth = mBinding.llWeek.getWidth();//图表的宽度，用于定位指示线
                    mBinding.skbWeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            float tx = progress * 1f / seekBar.getMax();
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineWeekChart.getLayoutParams();
                            int width = (int) (seekbarWidth * tx);
                            if (Utils.isRtlLayout(HeartRateActivity.this)) {
                                layoutParams.setMargins(0, 0, width, 0);
                            } else {
                                layoutParams.setMargins(width, 0, 0, 0);
                            }
                            mBinding.lineWeekChart.setLayoutParams(layoutParams);
                            // Same mapping as the day chart: progress 3500 selects bar 3,
                            // Wednesday.
                            int position = (int) Math.ceil(progress / 1000);
                            if (position >= 0 && position < mBinding.llWeek.getChildCount()) {
                                if (mWeekSelect != position) {
                                    mBinding.llWeek.getChildAt(mWeekSelect).findViewById(R.id.heart_rate_chart_week_view).setSelected(false);
                                    mBinding.llWeek.getChildAt(position).findViewById(R.id.heart_rate_chart_week_view).setSelected(true);
                                    mWeekSelect = position;
                                    setWeekTimeData(lists);
                                }
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }


                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            int position = (int) Math.ceil(seekBar.getProgress() / 1000);
                            if (position >= mBinding.llWeek.getChildCount()) {
                                position = mBinding.llWeek.getChildCount() - 1;
                            }
                            mBinding.skbWeek.setProgress(1000 * position + 500);
                        }
                    });
                    mBinding.skbWeek.setProgress(1000 * mWeekSelect + 500);
                }
            });
            // Fills the texts right away for today's bar; the posted runnable only runs after
            // layout.
            setWeekTimeData(lists);
        }
    }

    /**
     * Shows the selected day's range as "min~max" and its date. The weekday label comes straight
     * from the bar index, since index 0 is Sunday.
     */
    private void setWeekTimeData(List<List<RecordBean>> lists) {
        if (lists.isEmpty() || lists.get(mWeekSelect)==null) {
            return;
        }
        List<RecordBean> listTemp = lists.get(mWeekSelect);
        if (listTemp.size() == 0) {
            mBinding.heartRateNumberTv.setText("0");
        } else {
            RecordBean minEntityTemp = Collections.min(listTemp, new Comparator<RecordBean>() {
                @Override
                public int compare(RecordBean v1, RecordBean v2) {
                    return Integer.compare(v1.getValue(), v2.getValue());
                }
            });
            RecordBean maxEntityTemp = Collections.max(listTemp, new Comparator<RecordBean>() {
                @Override
                public int compare(RecordBean v1, RecordBean v2) {
                    return Integer.compare(v1.getValue(), v2.getValue());
                }
            });
            mBinding.heartRateNumberTv.setText(minEntityTemp.getValue() + "~" + maxEntityTemp.getValue());
        }
        // The date is formatted from the first record's date timestamp, seconds converted to
        // milliseconds.
        mBinding.heartRateDateTv.setText(getYyyyMmDdData().format(listTemp.get(0).getDateTimestamp() * 1000L) + "," + Utils.getWeekStr1(mWeekSelect));
    }

    /**
     * Builds the month chart with one bar per day of the current month. Unlike the week chart, the
     * bars are created inside the posted runnable, because their pixel widths are derived from the
     * row's measured width.
     */
    private void initMonth() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Today's day of the month, kept before the calendar is moved to the 1st; bar day_number -
        // 1 starts selected.
        int day_number = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        //本月最后一天
        int b = calendar.getActualMaximum(Calendar.DATE);

        // 1000 units per day, so a 31-day month gives a max of 31000.
        mBinding.skbMonth.setMax(b * 1000);
        mBinding.tvMonthLastDay.setText("" + b);

        Comparator<RecordBean> valueComparator = (s1, s2) -> {
            if (s1.getValue() < s2.getValue()) {
                return 1;
            } else if (s1.getValue() > s2.getValue()) {
                return -1;
            } else {
                return 0;
            }
        };

        // One list per day of the month in calendar order, with a placeholder for empty days as in
        // initWeek.
        final List<List<RecordBean>> lists = new ArrayList<>();
        RecordBean maxEntity = null;
        for (int i = 0; i < b; i++) {
            long dateTimestamp = calendar.getTimeInMillis() / 1000;
            String date1 = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTimeInMillis());
            List<RecordBean> entities = AppDataBase.getInstance().getRecordDao().findByDateList(date1, 1);

            if (entities.size() > 0) {
                lists.add(entities);
            } else {
                List<RecordBean> data = new ArrayList<>();
                data.add(new RecordBean(date1, dateTimestamp, "", 1, calendar.getTimeInMillis() / 1000, DateUtils.HHmm_SHOW.format(calendar.getTime()), 0, 0, 1));
                lists.add(data);
            }

            RecordBean maxEntityMonth = null;
            if (!entities.isEmpty()) {
                maxEntityMonth = Collections.max(entities, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean v1, RecordBean v2) {
                        return Integer.compare(v1.getValue(), v2.getValue());
                    }
                });
            }
            // Same running maximum as the week chart: the record with the month's highest value,
            // or null when no day has records.
            if (maxEntity == null || maxEntityMonth != null && valueComparator.compare(maxEntity, maxEntityMonth) > 0) {
                maxEntity = maxEntityMonth;
            }
            calendar.add(Calendar.DATE, 1);
        }

        if (lists.size() > 0) {
            // Copied into a final local so the posted runnable can capture it.
            RecordBean finalMaxV = maxEntity;
            mBinding.llMonth.post(new Runnable() {
                @Override
                public void run() {
                    int seekbarWidth = mBinding.llMonth.getWidth();
                    // The width is split into equal whole-pixel columns and the remainder becomes
                    // padding on both sides. With 1000 px and 31 days, divide is 8, each column is
                    // 32 px and each side gets 4 px.
                    int divide = seekbarWidth % lists.size();    //获得少了多少像素
                    int divideWidth = (seekbarWidth - divide) / lists.size();    //每一项的宽度
                    mBinding.llMonth.setPadding(divide / 2, 0, divide / 2, 0);
                    mBinding.llMonth.removeAllViews();
                    for (int i = 0; i < lists.size(); i++) {
                        List<RecordBean> list = lists.get(i);
                        View view = LayoutInflater.from(HeartRateActivity.this).inflate(R.layout.item_heart_rate_chart_month_layout, null, false);
                        View viewBar = view.findViewById(R.id.heart_rate_chart_month_view);

                        ViewGroup.MarginLayoutParams childLayoutParams = (ViewGroup.MarginLayoutParams) viewBar.getLayoutParams();
                        RecordBean maxEntityTemp = list.isEmpty() ? null : Collections.max(list, new Comparator<RecordBean>() {
                            @Override
                            public int compare(RecordBean v1, RecordBean v2) {
                                return Integer.compare(v1.getValue(), v2.getValue());
                            }
                        });
                        RecordBean minEntityTemp = list.isEmpty() ? null : Collections.min(list, new Comparator<RecordBean>() {
                            @Override
                            public int compare(RecordBean v1, RecordBean v2) {
                                return Integer.compare(v1.getValue(), v2.getValue());
                            }
                        });
                        // A day whose lowest and highest values are equal counts as a spread of 1,
                        // so with a month max of 150 its height is max(0, 6), the 6 dp floor.
                        // Other days follow the week formula: spread * 100 / month max dp for
                        // height, min * 100 / month max dp for the bottom margin.
                        childLayoutParams.height = QMUIDisplayHelper.dp2px(HeartRateActivity.this, finalMaxV != null ? Math.max((int) ((maxEntityTemp.getValue() - minEntityTemp.getValue() == 0 ? 1 : maxEntityTemp.getValue() - minEntityTemp.getValue()) * 100.0 / finalMaxV.getValue()), 6) : 6);
                        childLayoutParams.bottomMargin = QMUIDisplayHelper.dp2px(HeartRateActivity.this, finalMaxV != null ? Math.max((int) (minEntityTemp.getValue() * 100.0 / finalMaxV.getValue()), 2) : 2);
                        viewBar.setLayoutParams(childLayoutParams);
                        if (day_number - 1 == i) {
                            mMonthSelect = i;
                        }
                        viewBar.setSelected(day_number - 1 == i);
                        // A fixed pixel width rather than a weight, so the indicator math below
                        // can rely on exactly divideWidth per bar.
                        view.setLayoutParams(new LinearLayoutCompat.LayoutParams(divideWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                        mBinding.llMonth.addView(view);
                    }
                    // Called after the loop, which is where mMonthSelect gets today's index.
                    setMonthTimeData(lists);

                    //设置SeekBar的左右间距
                    ViewGroup.MarginLayoutParams layoutParamsSeekBar = (ViewGroup.MarginLayoutParams) mBinding.skbMonth.getLayoutParams();
                    // The SeekBar is inset by the same side padding as the bar row, so progress
                    // lines up with the columns.
                    layoutParamsSeekBar.setMargins(divide / 2, 0, divide / 2, 0);
                    mBinding.skbMonth.setLayoutParams(layoutParamsSeekBar);

                    mBinding.skbMonth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineMonthChart.getLayoutParams();
                            int position = (int) Math.ceil(progress / 1000);
                            if (Utils.isRtlLayout(HeartRateActivity.this)) {
                                // Unlike the day and week charts, the line snaps to the center of
                                // the current bar instead of tracking progress smoothly. With 32
                                // px columns and 4 px padding, bar 9 gives 9.5 * 32 + 4 = 308 px.
                                layoutParams.setMargins(0, 0, (int) ((position + 0.5) * divideWidth + divide / 2), 0);
                            } else {
                                layoutParams.setMargins((int) ((position + 0.5) * divideWidth + divide / 2), 0, 0, 0);
                            }
                            mBinding.lineMonthChart.setLayoutParams(layoutParams);
                            if (position >= 0 && position < mBinding.llMonth.getChildCount()) {
                                if (mMonthSelect != position) {
                                    mBinding.llMonth.getChildAt(mMonthSelect).findViewById(R.id.heart_rate_chart_month_view).setSelected(false);
                                    mBinding.llMonth.getChildAt(position).findViewById(R.id.heart_rate_chart_month_view).setSelected(true);
                                    mMonthSelect = position;
                                    setMonthTimeData(lists);
                                }
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            int position = (int) Math.ceil(seekBar.getProgress() / 1000);
                            if (position >= mBinding.llMonth.getChildCount()) {
                                position = mBinding.llMonth.getChildCount() - 1;
                            }
                            mBinding.skbMonth.setProgress(1000 * position + 500);
                        }
                    });
                    mBinding.skbMonth.setProgress(1000 * mMonthSelect + 500);
                }
            });
        }
    }

    /**
     * Shows the selected day's "min~max" range and its date. The weekday is worked out by parsing
     * the last record's date string, and the displayed date comes from that record's date
     * timestamp.
     */
    private void setMonthTimeData(List<List<RecordBean>> lists) {
        if (lists.size() > 0) {
            List<RecordBean> listTemp = lists.get(mMonthSelect);
            if (listTemp.size() == 0) {
                mBinding.heartRateNumberTv.setText("0");
            } else {
                RecordBean minEntityTemp = Collections.min(listTemp, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean v1, RecordBean v2) {
                        return Integer.compare(v1.getValue(), v2.getValue());
                    }
                });

                RecordBean maxEntityTemp = Collections.max(listTemp, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean v1, RecordBean v2) {
                        return Integer.compare(v1.getValue(), v2.getValue());
                    }
                });
                mBinding.heartRateNumberTv.setText(minEntityTemp.getValue() + "~" + maxEntityTemp.getValue());
            }
            long datetime = listTemp.get(listTemp.size() - 1).getDateTimestamp();
            String time = listTemp.get(listTemp.size() - 1).getDate();
            Calendar cal = Calendar.getInstance();
            try {
                // A date string that fails to parse is rethrown unchecked and ends the call.
                cal.setTime(DateUtils.YYYY_MM_DD_DATA.parse(time));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
            int date_day_week = cal.get(Calendar.DAY_OF_WEEK);
            mBinding.heartRateDateTv.setText(getYyyyMmDdData().format(datetime * 1000L) + "," + Utils.getWeekStr1(date_day_week - 1));
        }
    }

    /**
     * Unregistering stops events reaching a destroyed screen, and clearing the handler drops any
     * pending 30 second measurement timeout that would otherwise touch the views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    private String userId = "Visitor";
    /**
     * Bound to the looper of the thread creating the activity, so the measurement timeout runs on
     * that thread.
     */
    private Handler handler = new Handler(Looper.myLooper());

    /**
     * MAIN mode delivers each event on the main thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String str) {
        switch (str) {
            case "event_bind_success":
            case "heart_rate":
                // A bind or new heart-rate notice redraws only the day chart, and only when it is
                // the visible tab, judged by its underline.
                if (mBinding.heartRateDayLineView.getVisibility() == View.VISIBLE) {
                    initDay();
                }
                break;
            case "event_heart_rate":
                // A measurement result cancels the pending timeout and restores the button and
                // dialog at once.
                handler.removeCallbacksAndMessages(null);
                mBinding.btnHeartRateMeasure.setClickable(true);
                mBinding.btnHeartRateMeasure.setText(getString(R.string.measurement));
                mTipDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh formatter on each call from the string resource pattern; the English locale
     * fixes month and day names whatever the device language.
     */
    public SimpleDateFormat getYyyyMmDdData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd), Locale.ENGLISH);
    }

    public SimpleDateFormat getYyyyMmDdHhMmData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd_hh_mm_ss), Locale.ENGLISH);
    }
}
