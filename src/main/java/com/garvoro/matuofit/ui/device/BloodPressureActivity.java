/*
 * Shows a blood pressure screen with three tabs (day, week, month), each a bar chart built from
 * stored records, plus a button that asks the connected device for a measurement. The click
 * handler switches tabs by toggling underline and chart visibility and then rebuilds that tab with
 * initDay, initWeek or initMonth. Each builder queries the record table for the period, inflates
 * one bar per slot and wires a SeekBar whose progress is 1000 units per slot; the selected slot
 * index lives in mDaySelect, mWeekSelect or mMonthSelect and drives the value and date text.
 * EventBus string events refresh the day chart or end a pending measurement, which otherwise times
 * out after 30 seconds through the handler.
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
import com.garvoro.matuofit.databinding.ActivityBloodPressureBinding;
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
 * Blood pressure
 */
public class BloodPressureActivity extends BaseActivity<ActivityBloodPressureBinding> {
    /**
     * Loading dialog shown while a measurement runs; it is made non-cancelable, so only the result
     * event or the timeout closes it.
     */
    private QMUITipDialog mTipDialog;
    private LinearLayoutManager mDayListManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    /**
     * Index of the highlighted bar in each tab; -1 until the matching builder picks a slot, and
     * each SeekBar listener reads it to know which bar to un-highlight.
     */
    private int mDaySelect = -1, mWeekSelect = -1,mMonthSelect = -1;
    /**
     * Bound to the looper of the thread that constructs the activity; it holds only the
     * measurement timeout, so clearing all its callbacks cancels just that timeout.
     */
    private Handler handler = new Handler(Looper.myLooper());

    @Override
    protected ActivityBloodPressureBinding getViewBinding() {
        return ActivityBloodPressureBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets up the loading dialog, the status bar color and one shared click listener for the tabs
     * and title buttons, then registers for EventBus events, which onDestroy unregisters.
     */
    @Override
    protected void initView() {
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);
        statusView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_766DE3));
        mBinding.bloodPressureDayRl.setOnClickListener(this::onClick);
        mBinding.bloodPressureWeekRl.setOnClickListener(this::onClick);
        mBinding.bloodPressureMonthRl.setOnClickListener(this::onClick);
        mBinding.bloodPressureTitleLeftIv.setOnClickListener(this::onClick);
        mBinding.btnMeasure.setOnClickListener(this::onClick);
        mBinding.bloodPressureTitleRightIv.setOnClickListener(this::onClick);
        // Registration is needed before any receiveEvent call arrives; without it the result and
        // refresh events are never delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        initDay();
    }

    /**
     * Dispatches on which view was tapped; a tab tap shows only that tab's chart and underline and
     * rebuilds its data from the database each time.
     */
    private void onClick(View view){
        // The history icon is made unclickable so a second tap before the new screen opens does
        // nothing; onResume turns it back on.
        if (mBinding.bloodPressureTitleRightIv.equals(view)){
            TargetHistoryActivity.show(this, TargetHistoryType.BloodPressure);
            mBinding.bloodPressureTitleRightIv.setClickable(false);
        }else if (mBinding.btnMeasure.equals(view)){
            // A tap is ignored while the device is not idle or while Utils.getNotContactClick()
            // returns true, so no second command is sent over the first.
            if (!MBleManager.getInstance().isDeviceIdle() || Utils.getNotContactClick()){
                return;
            }
            // The button stays unclickable for the whole measurement; the timeout below uses that
            // state to tell whether a result already came back.
            mBinding.btnMeasure.setClickable(false);
            mTipDialog.show();
            mBinding.btnMeasure.setText(getString(R.string.measuring));
            // Sends the measure command; the result comes back later as the "event_blood_pressure"
            // EventBus event, not as a return value.
            NotifyWriteUtils.getInstance().write(CommandUtils.measureBPCommand(1));

            // Arms a 30 000 ms fallback; receiveEvent clears it when the result event arrives
            // first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // No result arrived in time: reset the measure button
                    if (!mBinding.btnMeasure.isClickable()){
                        mTipDialog.dismiss();
                        mBinding.btnMeasure.setText(getString(R.string.measurement));
                        mBinding.btnMeasure.setClickable(true);
                    }
                }
            }, 30 * 1000);
        }else if (mBinding.bloodPressureDayRl.equals(view)){
                // Only the day tab shows the date line; the week and month branches leave its
                // visibility as it was.
                mBinding.bloodPressureDateTv.setVisibility(View.VISIBLE);
                mBinding.bloodPressureDayLineView.setVisibility(View.VISIBLE);
                mBinding.bloodPressureWeekLineView.setVisibility(View.INVISIBLE);
                mBinding.bloodPressureMonthLineView.setVisibility(View.INVISIBLE);

                mBinding.ctlDayChart.setVisibility(View.VISIBLE);
                mBinding.ctlWeekChart.setVisibility(View.GONE);
                mBinding.ctlMonthChart.setVisibility(View.GONE);
                initDay();
        }else if (mBinding.bloodPressureWeekRl.equals(view)){
            mBinding.bloodPressureDayLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodPressureWeekLineView.setVisibility(View.VISIBLE);
            mBinding.bloodPressureMonthLineView.setVisibility(View.INVISIBLE);

            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.ctlWeekChart.setVisibility(View.VISIBLE);
            mBinding.ctlMonthChart.setVisibility(View.GONE);
            initWeek();
        }else if (mBinding.bloodPressureMonthRl.equals(view)){
            mBinding.bloodPressureDayLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodPressureWeekLineView.setVisibility(View.INVISIBLE);
            mBinding.bloodPressureMonthLineView.setVisibility(View.VISIBLE);

            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.ctlWeekChart.setVisibility(View.GONE);
            mBinding.ctlMonthChart.setVisibility(View.VISIBLE);
            initMonth();
        }else if (mBinding.bloodPressureTitleLeftIv.equals(view)){
            // Disabled before finish so a repeated tap does not call finish again while the
            // activity closes.
            mBinding.bloodPressureTitleLeftIv.setClickable(false);
            finish();
        }
    }

    /**
     * Builds the day chart from today's records with no gaps: at least 30 bars, the real records
     * first and then padding copies, and selects the last real record (or the first bar when every
     * high pressure is 0). It then, after layout, splits the row width into equal slots and makes
     * the SeekBar move a marker line and the highlight slot by slot.
     */
    private void initDay() {
        // Looks up today's records by the formatted date string; the second argument 3 is passed
        // as given and also used by the week and month queries.
        List<RecordBean> dayList = AppDataBase.getInstance().getRecordDao().findByDateList(DateUtils.YYYY_MM_DD_DATA.format(new Date()), 3);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Midnight of today in seconds, used only for the placeholder records when nothing is
        // stored.
        long dateTimestamp = calendar.getTimeInMillis() / 1000;
        String datestr = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTimeInMillis());
        // With no records, 30 placeholders for today are added so the chart and SeekBar always
        // have slots; the padding step below then adds nothing.
        if (dayList.size() == 0){
            for (int i = 0; i < 30; i++) {
                dayList.add(new RecordBean(datestr, dateTimestamp, "", 1, 0, "", 0, 0, 1));
            }
        }
        // Taken before padding, so it points at the last real record; with 5 stored records last
        // is 4, and 25 copies of record 0's date, timestamp and MAC are appended after it.
        int last = dayList.size() - 1;
        if (dayList.size() < 30) {
            int num = 30 - dayList.size();
            for (int i = 0; i < num; i++) {
                dayList.add(new RecordBean(dayList.get(0).getDate(), dayList.get(0).getDateTimestamp(), dayList.get(0).getDeviceMac()
                        , 1, 0, "", 0, 0, 1));
            }
        }
        // 1000 progress units per bar, so with 30 bars the max is 30000 and bar i covers i*1000 to
        // i*1000+999.
        mBinding.skbDay.setMax(dayList.size() * 1000);
        mBinding.tvDayLast.setText(dayList.size() + "");

        // The tallest high pressure sets the scale for every bar in both series; when it is 0 the
        // code below treats the day as empty.
        RecordBean dcMax = Collections.max(dayList, new Comparator<RecordBean>() {
            @Override
            public int compare(RecordBean dc1, RecordBean dc2) {
                return Integer.compare(dc1.getHighPressure(), dc2.getHighPressure());
            }
        });

        // Clears bars from an earlier call, since each tab switch or refresh event rebuilds the
        // row from scratch.
        mBinding.llDay.removeAllViews();
        for (int i = 0; i < dayList.size(); i++) {
            RecordBean dc = dayList.get(i);
            // Inflated with a null parent; the weighted LinearLayoutCompat params set below
            // replace the layout's own root params.
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_blood_pressure_chart_day_layout, null, false);
            View rightView = itemView.findViewById(R.id.blood_pressure_chart_day_right_view);
            View view = itemView.findViewById(R.id.blood_pressure_chart_day_view);

            ViewGroup.LayoutParams rightlayoutParams = rightView.getLayoutParams();
            // Scale factor: 100dp over the highest high pressure of the day
            double rightradio = 100.0 / dcMax.getHighPressure();
            // Set chart height to high pressure x rightradio
            rightlayoutParams.height = QMUIDisplayHelper.dp2px(this, Math.max((int) (dc.getHighPressure() * rightradio), 8));
            rightView.setLayoutParams(rightlayoutParams);

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Low pressure uses the same high-pressure scale, so with a max of 150 a reading of
            // 120/80 gives bars of 80 dp and 53 dp, keeping both series comparable.
            double radio = 100.0 / dcMax.getHighPressure();
            // Set chart height to low pressure x radio
            layoutParams.height = QMUIDisplayHelper.dp2px(this, Math.max((int) (dc.getLowPressure() * radio), 8));
            view.setLayoutParams(layoutParams);
            // With a max of 0 the first bar is selected and full opacity; otherwise only the bar
            // at index last is, and all others are dimmed to 0.5.
            if (dcMax.getHighPressure()==0){
                if (i==0){
                    mDaySelect = 0;
                }
                view.setAlpha(i==0?1.0f:0.5f);
                rightView.setAlpha(i==0?1.0f:0.5f);

            }else {
                if (last == i) {
                    mDaySelect = i;
                }
                rightView.setAlpha(last == i ? 1.0f : 0.5f);
                view.setAlpha(last == i ? 1.0f : 0.5f);
            }

            // Width 0 with weight 1 gives every bar an equal share of the row.
            LinearLayoutCompat.LayoutParams childLayoutParams = new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            itemView.setLayoutParams(childLayoutParams);
            mBinding.llDay.addView(itemView);
        }
        // Fills the value and date text for the bar chosen above; mDaySelect must already be set
        // or the list lookup inside fails.
        setDayTimeData(dayList);
        // Posted so the row is measured first; getWidth() returns 0 before layout, and the slot
        // size depends on it.
        mBinding.llDay.post(new Runnable() {
            @Override
            public void run() {
                int width = mBinding.llDay.getWidth();
                // Width 1000 with 30 bars gives rem 10 and daySize 33; the leftover 10 px becomes
                // 5 px of padding on each side so the slots line up with the marker math below.
                int rem = width % dayList.size();
                int daySize = (width - rem) / dayList.size();
                mBinding.llDay.setPadding(rem / 2, 0, rem / 2, 0);
                // The listener is attached after the width is known, so the marker position uses
                // the real slot size from the first progress change.
                mBinding.skbDay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        ViewGroup.MarginLayoutParams fl = (ViewGroup.MarginLayoutParams) mBinding.lineDayChart.getLayoutParams();
                        // The division is on ints, so p is progress/1000 truncated: progress 2500
                        // gives slot 2, and the ceil has nothing left to round.
                        int p = (int) Math.ceil(progress / 1000);
                        // Places the marker at the center of slot p from the start edge: for p 2,
                        // daySize 33 and rem 10 that is 2.5*33+5, cast to 87 px, taken from the
                        // right in RTL layouts.
                        if (Utils.isRtlLayout(BloodPressureActivity.this)) {
                            fl.setMargins(0, 0, (int) ((p + 0.5) * daySize + rem / 2), 0);
                        }else {
                            fl.setMargins((int) ((p + 0.5) * daySize + rem / 2), 0, 0, 0);
                        }
                        mBinding.lineDayChart.setLayoutParams(fl);
                        // The range check keeps progress at the very end (p equal to the bar
                        // count) from indexing past the last child.
                        if (p >= 0 && p < mBinding.llDay.getChildCount()) {
                            if (mDaySelect != p) {
                                // Dims the bar that was selected before the move and lights the
                                // new one, so exactly one bar stays at full opacity.
                                View son = mBinding.llDay.getChildAt(mDaySelect).findViewById(R.id.blood_pressure_chart_day_right_view);
                                View son2 = mBinding.llDay.getChildAt(mDaySelect).findViewById(R.id.blood_pressure_chart_day_view);
                                son.setAlpha(0.5f);
                                son2.setAlpha(0.5f);

                                View son0 = mBinding.llDay.getChildAt(p).findViewById(R.id.blood_pressure_chart_day_right_view);
                                View son1 = mBinding.llDay.getChildAt(p).findViewById(R.id.blood_pressure_chart_day_view);
                                son0.setAlpha(1.0f);
                                son1.setAlpha(1.0f);
                                mDaySelect = p;
                                // Refreshes the shown value and date only when the slot actually
                                // changes, not on every progress tick within a slot.
                                setDayTimeData(dayList);
                            }
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Snaps to the center of the released slot: 2740 becomes slot 2 and
                        // progress 2500; releasing at the max 30000 gives slot 30, clamped to 29
                        // and set to 29500.
                        int position = (int) Math.ceil(seekBar.getProgress() / 1000);
                        if (position >= mBinding.llDay.getChildCount()) {
                            position = mBinding.llDay.getChildCount() - 1;
                        }
                        mBinding.skbDay.setProgress(position * 1000 + 500);
                    }
                });
                // Starts the SeekBar in the middle of the selected bar, which also fires
                // onProgressChanged and places the marker.
                mBinding.skbDay.setProgress(mDaySelect * 1000 + 500);
            }
        });
    }

    /**
     * Shows the selected day record as high/low and a date line with the weekday name.
     */
    private void setDayTimeData(List<RecordBean> dayList) {
        RecordBean dcB = dayList.get(mDaySelect);
        mBinding.bloodPressureNumberTv.setText(dcB.getHighPressure() + "/" + dcB.getLowPressure());
        // Queries device info rows with type 5 for the record's date; when one exists, its
        // timestamp plus the record's timestamp, both in seconds, make the time shown.
        List<DeviceInfo> da = AppDataBase.getInstance().getDeviceInfoDao().findByDateList(5, dcB.getDate());
        if (da.size() > 0) {
            // Both values are seconds, so each is multiplied by 1000L before Date; the long
            // literal keeps the product from overflowing int.
            Date sourceDate = new Date((da.get(0).getTimestamp() * 1000L) + (dcB.getTimestamp() * 1000L));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sourceDate);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs 1 (Sunday) to 7, so minus 1 gives the 0-based index that
            // Utils.getWeekStr1 is called with, Sunday being 0.
            mBinding.bloodPressureDateTv.setText(getYyyyMmDdHhMmData().format(sourceDate) + "," + Utils.getWeekStr1(dayOfWeek - 1));
        } else {
            // Without a matching device row the current time is shown instead of the record's
            // time.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            mBinding.bloodPressureDateTv.setText(getYyyyMmDdHhMmData().format(new Date()) + "," + Utils.getWeekStr1(dayOfWeek - 1));
        }
    }
    /**
     * Builds the week chart for Sunday through Saturday of the current week, one bar per day
     * showing the spread between the lowest and highest reading of that day for each series. Bars
     * are scaled against the highest high pressure found in the whole week, and today's bar starts
     * selected.
     */
    private void initWeek() {
        Date date = new Date();
        // Seven days of 1000 units each, matching the slot math in the listener.
        mBinding.skbWeek.setMax(7000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        TimeZone tz = TimeZone.getDefault();
        calendar.setTimeZone(tz);
        // Today's day of week is read before the rollback below changes the calendar.
        int s_n = calendar.get(Calendar.DAY_OF_WEEK);
        // Rolls back to Sunday of the current week: DAY_OF_WEEK runs from 1 (Sunday) to 7, so on
        // Wednesday (4) it moves back 3 days. The day of week and midnight are taken in the
        // device time zone, the same one the date strings from DateUtils.YYYY_MM_DD_DATA use.
        calendar.add(Calendar.DAY_OF_WEEK, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Comparator<RecordBean> comparator = (dc1, dc2) -> {
            // Descending by high pressure
            if (dc1.getHighPressure() < dc2.getHighPressure()) {
                return 1;
            } else if (dc1.getHighPressure() > dc2.getHighPressure()) {
                return -1;
            } else {
                return 0;
            }
        };
        // One list per weekday in order Sunday to Saturday; a day with no records gets a one-item
        // placeholder list, so every entry is non-empty.
        List<List<RecordBean>> weekData = new ArrayList<>();
        // Ends as the record with the highest high pressure of the week, or null when no day has
        // stored records.
        RecordBean dcMax = null;
        for (int i = 0; i < 7; i++) {
            long dateTimestamp = calendar.getTimeInMillis() / 1000;
            String datestr = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTimeInMillis());
            // Each day is queried by its own date string, so the week costs seven database
            // queries.
            List<RecordBean> datestrdata = AppDataBase.getInstance().getRecordDao().findByDateList(datestr, 3);
            if (datestrdata.size() > 0) {
                weekData.add(datestrdata);
            } else {
                List<RecordBean> dc = new ArrayList<>();
                // The placeholder carries the day's date string, its midnight timestamp and the
                // HH:mm text of midnight; it is not part of the week maximum, since dca stays null
                // for that day.
                dc.add(new RecordBean(datestr, dateTimestamp, "", 1, calendar.getTimeInMillis() / 1000, DateUtils.HHmm_SHOW.format(calendar.getTime()), 0, 0, 0, 1));
                weekData.add(dc);
            }
            RecordBean dca;
            if (!datestrdata.isEmpty()) {
                dca = Collections.max(datestrdata, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean dc1, RecordBean dc2) {
                        return Integer.compare(dc1.getHighPressure(), dc2.getHighPressure());
                    }
                });
            } else {
                dca = null;
            }
            if (dcMax == null) {
                // If dcMax is null, assign the current object as the maximum
                dcMax = dca;
            } else if (dca != null && comparator.compare(dcMax, dca) > 0) {
                // If the comparison result is greater than 0, update dcMax to be the current object
                dcMax = dca;
            }
            // Steps to the next day; Calendar rolls over month and year ends on its own.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Today's 0-based weekday index, Sunday being 0, used to pick the bar that starts
        // selected.
        int s = s_n - 1;

        if (weekData.size() > 0) {
            mBinding.llWeek.removeAllViews();
            for (int i = 0; i < 7; i++) {
                List<RecordBean> data = weekData.get(i);
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_blood_pressure_chart_week_layout, null, false);
                View view = itemView.findViewById(R.id.blood_pressure_chart_week_view);
                View viewlow = itemView.findViewById(R.id.blood_pressure_chart_week_right_view);
                TextView tvWeek = itemView.findViewById(R.id.blood_pressure_chart_week_desc_tv);
                // Labels bar i with the weekday name for index i, in the same Sunday-first order
                // as weekData.
                tvWeek.setText(Utils.getWeekStr(i));
                // Min and max of each series within the day give the vertical span of that day's
                // bar.
                RecordBean dcMaxhigh = !data.isEmpty() ? Collections.max(data, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean dc1, RecordBean dc2) {
                        return Integer.compare(dc1.getHighPressure(), dc2.getHighPressure());
                    }
                }) : null;
                RecordBean dcMinhigh = !data.isEmpty() ? Collections.min(data, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean dc1, RecordBean dc2) {
                        return Integer.compare(dc1.getHighPressure(), dc2.getHighPressure());
                    }
                }) : null;
                RecordBean dcMaxlow = !data.isEmpty() ? Collections.max(data, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean dc1, RecordBean dc2) {
                        return Integer.compare(dc1.getLowPressure(), dc2.getLowPressure());
                    }
                }) : null;
                RecordBean dcMinlow = !data.isEmpty() ? Collections.min(data, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean dc1, RecordBean dc2) {
                        return Integer.compare(dc1.getLowPressure(), dc2.getLowPressure());
                    }
                }) : null;

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // The low bar's height is the day's low-pressure range on a 120 dp scale against
                // the week maximum, at least 6 dp: lows of 70 to 85 with a maximum of 150 give
                // 15*120/150 = 12 dp.
                int m = 6;
                if (dcMax != null) {
                    m = Math.max((int) ((dcMaxlow.getLowPressure()-dcMinlow.getLowPressure()) * 120.0 / dcMax.getHighPressure()), 6);
                }
                layoutParams.height = QMUIDisplayHelper.dp2px(this, m);
                // The bottom margin lifts the bar so its base sits at the day's lowest reading on
                // the same 120 dp scale, at least 2 dp.
                int n = 2;
                if (dcMax != null) {
                    // For example, 70 * 120.0 / 150 gives 56.
                    n = Math.max((int) (dcMinlow.getLowPressure() * 120.0 / dcMax.getHighPressure()), 2);
                }
                layoutParams.bottomMargin = QMUIDisplayHelper.dp2px(this, n);
                view.setLayoutParams(layoutParams);

                ViewGroup.MarginLayoutParams layoutParamshigh = (ViewGroup.MarginLayoutParams) viewlow.getLayoutParams();
                // The high-pressure bar uses the same rules on its own range: highs of 120 to 150
                // against 150 give 24 dp of height and a 96 dp bottom margin.
                int highm = 6;
                if (dcMax != null) {
                    highm = Math.max((int) ((dcMaxhigh.getHighPressure()-dcMinhigh.getHighPressure()) * 120.0 / dcMax.getHighPressure()), 6);
                }
                layoutParamshigh.height = QMUIDisplayHelper.dp2px(this, highm);
                int highn = 2;
                if (dcMax != null) {
                    highn = Math.max((int) (dcMinhigh.getHighPressure() * 120.0 / dcMax.getHighPressure()), 2);
                }
                layoutParamshigh.bottomMargin = QMUIDisplayHelper.dp2px(this, highn);
                viewlow.setLayoutParams(layoutParamshigh);


                // Only today's bar starts selected; the selected state on the views, not alpha,
                // marks the pick in this chart.
                if (s == i) {
                    mWeekSelect = i;
                }
                view.setSelected(s == i);
                viewlow.setSelected(s == i);
                LinearLayoutCompat.LayoutParams childLayoutParams = new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                itemView.setLayoutParams(childLayoutParams);
                mBinding.llWeek.addView(itemView);
            }
            // Posted so the row width is known; unlike the day chart, the marker here moves in
            // proportion to progress rather than snapping to slot centers.
            mBinding.llWeek.post(new Runnable() {
                @Override
                public void run() {
                    int width = mBinding.llWeek.getWidth();
                    mBinding.skbWeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Fraction of the full bar: progress 3500 of 7000 puts the marker at
                            // half the row width.
                            float radio = progress * 1.0f / seekBar.getMax();
                            ViewGroup.MarginLayoutParams fl = (ViewGroup.MarginLayoutParams) mBinding.lineWeekChart.getLayoutParams();
                            if (Utils.isRtlLayout(BloodPressureActivity.this)) {
                                fl.setMargins(0, 0, (int) (width * radio), 0);
                            }else {
                                fl.setMargins((int) (width * radio), 0, 0, 0);
                            }
                            mBinding.lineWeekChart.setLayoutParams(fl);
                            // Integer division gives the day slot; 7000 gives 7 and fails the
                            // range check, so the selection is left as it was.
                            int p = (int) Math.ceil(progress / 1000);
                            if (p >= 0 && p < mBinding.llWeek.getChildCount()) {
                                if (mWeekSelect != p) {
                                    View son1 = mBinding.llWeek.getChildAt(mWeekSelect).findViewById(R.id.blood_pressure_chart_week_view);
                                    View sonlow = mBinding.llWeek.getChildAt(mWeekSelect).findViewById(R.id.blood_pressure_chart_week_right_view);
                                    son1.setSelected(false);
                                    sonlow.setSelected(false);
                                    View son0 = mBinding.llWeek.getChildAt(p).findViewById(R.id.blood_pressure_chart_week_view);
                                    View sonhigh = mBinding.llWeek.getChildAt(p).findViewById(R.id.blood_pressure_chart_week_right_view);
                                    son0.setSelected(true);
                                    sonhigh.setSelected(true);
                                    mWeekSelect = p;
                                    // Reads weekData and mWeekSelect to refresh the range text
                                    // whenever the selected day changes.
                                    setWeekTimeData(weekData);
                                }
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // Snaps the thumb to the middle of the released day, for example 4200
                            // to 4500, and clamps the end value to slot 6.
                            int position = (int) Math.ceil(seekBar.getProgress() / 1000);
                            if (position >= mBinding.llWeek.getChildCount()) {
                                position = mBinding.llWeek.getChildCount() - 1;
                            }
                            mBinding.skbWeek.setProgress(position * 1000 + 500);
                        }
                    });
                    // Puts the thumb on today's bar; mWeekSelect was set in the build loop, since
                    // s is always within 0 to 6.
                    mBinding.skbWeek.setProgress(mWeekSelect * 1000 + 500);
                }
            });
            // Fills the text at once for today, without waiting for the posted SeekBar setup.
            setWeekTimeData(weekData);
        }
    }

    /**
     * Builds the month chart from the 1st to the last day of the current month, one bar per day
     * with the same min-to-max spans as the week chart. The bars are built inside a posted
     * runnable, because each gets a fixed pixel width cut from the measured row width.
     */
    private void initMonth() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Today's day of month, 1-based; index s_n - 1 marks the bar that starts selected and is
        // always below the day count.
        int s_n = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Days in the current month, for example 28, 30 or 31; it sets the bar count, the SeekBar
        // max and the end label.
        int lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mBinding.skbMonth.setMax(lastDayOfMonth * 1000);
        mBinding.tvMonthLastDay.setText(lastDayOfMonth + "");
        Comparator<RecordBean> comparator = (dc1, dc2) -> {
            // Descending by high pressure
            if (dc1.getHighPressure() < dc2.getHighPressure()) {
                return 1;
            } else if (dc1.getHighPressure() > dc2.getHighPressure()) {
                return -1;
            } else {
                return 0;
            }
        };
        List<List<RecordBean>> mMonthData = new ArrayList<>();
        RecordBean dcMax = null;
        for (int i = 0; i < lastDayOfMonth; i++) {
            // One query per day of the month, keyed by the formatted date of the calendar's
            // current day.
            List<RecordBean> datestrdata = AppDataBase.getInstance().getRecordDao().findByDateList(DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime()), 3);
            if (datestrdata.size() > 0) {
                mMonthData.add(datestrdata);
            } else {
                // Empty days get a placeholder list like the week chart, so every later min and
                // max call has an element.
                long dateTimestamp = calendar.getTimeInMillis() / 1000;
                String datestr = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTimeInMillis());
                List<RecordBean> dc = new ArrayList<>();
                dc.add(new RecordBean(datestr, dateTimestamp, "", 1, calendar.getTimeInMillis() / 1000, DateUtils.HHmm_SHOW.format(calendar.getTime()), 0, 0, 0, 3));
                mMonthData.add(dc);
            }
            RecordBean dca;
            if (!datestrdata.isEmpty()) {
                dca = Collections.max(datestrdata, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean dc1, RecordBean dc2) {
                        return Integer.compare(dc1.getHighPressure(), dc2.getHighPressure());
                    }
                });
            } else {
                dca = null;
            }
            if (dcMax == null) {
                // If dcMax is null, assign the current object as the maximum
                dcMax = dca;
            } else if (dca != null && comparator.compare(dcMax, dca) > 0) {
                // If the comparison result is greater than 0, update dcMax to be the current object
                dcMax = dca;
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        if (mMonthData.size() > 0) {
            // Captured in a final local because the posted runnable cannot read the reassigned
            // dcMax.
            RecordBean finalDcMax = dcMax;
            mBinding.llMonth.post(new Runnable() {
                @Override
                public void run() {
                    // Width 1000 with 31 days gives rem 8 and monthSize 32; 4 px of padding each
                    // side centers the 992 px of bars.
                    int width = mBinding.llMonth.getWidth();
                    int rem = width % mMonthData.size();
                    int monthSize = (width - rem) / mMonthData.size();
                    mBinding.llMonth.setPadding(rem / 2, 0, rem / 2, 0);
                    // Clears the bars of any earlier month build, since the row is rebuilt on
                    // every tap of the month tab.
                    mBinding.llMonth.removeAllViews();
                    for (int i = 0; i < mMonthData.size(); i++) {
                        List<RecordBean> data = mMonthData.get(i);
                        View itemView = LayoutInflater.from(BloodPressureActivity.this).inflate(R.layout.item_blood_pressure_chart_month_layout, null, false);
                        View view = itemView.findViewById(R.id.blood_pressure_chart_month_view);
                        View viewlow = itemView.findViewById(R.id.blood_pressure_chart_month_right_view);


                        // Each day's list is non-empty, so these calls have an element to return.
                        RecordBean dcMaxhigh = Collections.max(data, new Comparator<RecordBean>() {
                            @Override
                            public int compare(RecordBean dc1, RecordBean dc2) {
                                return Integer.compare(dc1.getHighPressure(), dc2.getHighPressure());
                            }
                        });
                        RecordBean dcMinhigh = Collections.min(data, new Comparator<RecordBean>() {
                            @Override
                            public int compare(RecordBean dc1, RecordBean dc2) {
                                return Integer.compare(dc1.getHighPressure(), dc2.getHighPressure());
                            }
                        });
                        RecordBean dcMaxlow = Collections.max(data, new Comparator<RecordBean>() {
                            @Override
                            public int compare(RecordBean dc1, RecordBean dc2) {
                                return Integer.compare(dc1.getLowPressure(), dc2.getLowPressure());
                            }
                        });
                        RecordBean dcMinlow = Collections.min(data, new Comparator<RecordBean>() {
                            @Override
                            public int compare(RecordBean dc1, RecordBean dc2) {
                                return Integer.compare(dc1.getLowPressure(), dc2.getLowPressure());
                            }
                        });


                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                        int m = 6;
                        if (finalDcMax != null) {
                            // A zero range is treated as 1, and the low bar uses a 100 dp scale:
                            // one reading against a maximum of 150 gives 1*100/150, cast to 0,
                            // raised to the 6 dp floor.
                            int deltaLow = dcMaxlow.getLowPressure() - dcMinlow.getLowPressure() == 0 ? 1 : dcMaxlow.getLowPressure() - dcMinlow.getLowPressure();
                            m = Math.max((int) (deltaLow * 100.0 / finalDcMax.getHighPressure()), 6);
                        }
                        layoutParams.height = QMUIDisplayHelper.dp2px(BloodPressureActivity.this, m);
                        int n = 2;
                        if (finalDcMax != null) {
                            // The base offset scales the day's lowest low reading on the same 100
                            // dp scale, at least 2 dp.
                            n = Math.max((int) (dcMinlow.getLowPressure() * 100.0 / finalDcMax.getHighPressure()), 2);
                        }
                        layoutParams.bottomMargin = QMUIDisplayHelper.dp2px(BloodPressureActivity.this, n);
                        view.setLayoutParams(layoutParams);


                        ViewGroup.MarginLayoutParams layoutParamshigh = (ViewGroup.MarginLayoutParams) viewlow.getLayoutParams();
                        int highm = 6;
                        if (finalDcMax != null) {
                            // The high series uses a 90 dp scale with the same zero-range rule:
                            // highs 120 to 150 against 150 give 30*90/150 = 18 dp.
                            int deltaHigh = dcMaxhigh.getHighPressure() - dcMinhigh.getHighPressure() == 0 ? 1 : dcMaxhigh.getHighPressure() - dcMinhigh.getHighPressure();
                            highm = Math.max((int) (deltaHigh * 90.0 / finalDcMax.getHighPressure()), 6);
                        }
                        layoutParamshigh.height = QMUIDisplayHelper.dp2px(BloodPressureActivity.this, highm);
                        int highn = 2;
                        if (finalDcMax != null) {
                            // Bottom margin for the high bar: a lowest high of 120 against 150
                            // gives 72 dp.
                            highn = Math.max((int) (dcMinhigh.getHighPressure() * 90.0 / finalDcMax.getHighPressure()), 2);
                        }
                        layoutParamshigh.bottomMargin = QMUIDisplayHelper.dp2px(BloodPressureActivity.this, highn);
                        viewlow.setLayoutParams(layoutParamshigh);


                        // Selects today's bar; mMonthSelect must be set before setMonthTimeData
                        // runs below.
                        if (s_n - 1 == i) {
                            mMonthSelect = i;
                        }
                        view.setSelected(s_n - 1 == i);
                        viewlow.setSelected(s_n - 1 == i);
                        // A fixed pixel width per bar keeps each slot exactly monthSize wide,
                        // matching the marker math in the listener.
                        LinearLayoutCompat.LayoutParams childLayoutParams = new LinearLayoutCompat.LayoutParams(monthSize, ViewGroup.LayoutParams.WRAP_CONTENT);
                        itemView.setLayoutParams(childLayoutParams);
                        mBinding.llMonth.addView(itemView);
                    }
                    // Called after the loop so mMonthSelect already points at today.
                    setMonthTimeData(mMonthData);

                    // Gives the SeekBar the same side inset as the bars so its slots line up with
                    // them.
                    ViewGroup.MarginLayoutParams lineParams = (ViewGroup.MarginLayoutParams) mBinding.skbMonth.getLayoutParams();
                    lineParams.setMargins(rem / 2, 0, rem / 2, 0);
                    mBinding.skbMonth.setLayoutParams(lineParams);
                    mBinding.skbMonth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            ViewGroup.MarginLayoutParams fl = (ViewGroup.MarginLayoutParams) mBinding.lineMonthChart.getLayoutParams();
                            // Integer division picks the day slot: progress 2500 gives p 2, placed
                            // at 2.5*32+4 = 84 px when monthSize is 32 and rem is 8.
                            int p = (int) Math.ceil(progress / 1000);

                            if (Utils.isRtlLayout(BloodPressureActivity.this)) {
                                fl.setMargins(0, 0, (int) ((p + 0.5) * monthSize + rem / 2), 0);
                            }else {
                                fl.setMargins((int) ((p + 0.5) * monthSize + rem / 2), 0, 0, 0);
                            }
                            mBinding.lineMonthChart.setLayoutParams(fl);
                            if (p >= 0 && p < mBinding.llMonth.getChildCount()) {
                                if (mMonthSelect != p) {
                                    View son1 = mBinding.llMonth.getChildAt(mMonthSelect).findViewById(R.id.blood_pressure_chart_month_view);
                                    View sonlow = mBinding.llMonth.getChildAt(mMonthSelect).findViewById(R.id.blood_pressure_chart_month_right_view);
                                    son1.setSelected(false);
                                    sonlow.setSelected(false);
                                    View son0 = mBinding.llMonth.getChildAt(p).findViewById(R.id.blood_pressure_chart_month_view);
                                    View sonhigh = mBinding.llMonth.getChildAt(p).findViewById(R.id.blood_pressure_chart_month_right_view);
                                    son0.setSelected(true);
                                    sonhigh.setSelected(true);
                                    mMonthSelect = p;
                                    setMonthTimeData(mMonthData);
                                }
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                            // Snaps to the middle of the released day and clamps the end value to
                            // the last bar.
                            int position = (int) Math.ceil(seekBar.getProgress() / 1000);
                            if (position >= mBinding.llMonth.getChildCount()) {
                                position = mBinding.llMonth.getChildCount() - 1;
                            }
                            mBinding.skbMonth.setProgress(position * 1000 + 500);
                        }
                    });
                    // Starts on today's bar, which positions the marker through onProgressChanged.
                    mBinding.skbMonth.setProgress(mMonthSelect * 1000 + 500);
                }
            });
        }
    }

    /**
     * Shows the selected day's high range and low range, then its date and weekday; an
     * out-of-range mWeekSelect is not guarded here, so callers must set it first.
     */
    private void setWeekTimeData(List<List<RecordBean>> weekData) {
        // weekData always holds seven lists here, so the index check relies on mWeekSelect being 0
        // to 6.
        if (!weekData.isEmpty() && weekData.get(mWeekSelect) != null) {
            List<RecordBean> data = weekData.get(mWeekSelect);
            if (data.size() == 0) {
                mBinding.bloodPressureNumberTv.setText("0/0");
            } else {
                RecordBean dcMinhigh = Collections.min(data, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean dc1, RecordBean dc2) {
                        return Integer.compare(dc1.getHighPressure(), dc2.getHighPressure());
                    }
                });
                RecordBean dcMaxhigh = Collections.max(data, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean dc1, RecordBean dc2) {
                        return Integer.compare(dc1.getHighPressure(), dc2.getHighPressure());
                    }
                });
                RecordBean dcMinlow = Collections.min(data, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean dc1, RecordBean dc2) {
                        return Integer.compare(dc1.getLowPressure(), dc2.getLowPressure());
                    }
                });
                RecordBean dcMaxlow = Collections.max(data, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean dc1, RecordBean dc2) {
                        return Integer.compare(dc1.getLowPressure(), dc2.getLowPressure());
                    }
                });
                // Text is minHigh~maxHigh/minLow~maxLow, for example "118~135/72~88".
                mBinding.bloodPressureNumberTv.setText(dcMinhigh.getHighPressure()+"~"+dcMaxhigh.getHighPressure()+"/"+dcMinlow.getLowPressure()+"~"+dcMaxlow.getLowPressure());
                // The weekday name comes straight from mWeekSelect, which works because the week
                // list starts on Sunday, index 0.
                mBinding.bloodPressureDateTv.setText(getYyyyMmDdData().format(data.get(0).getDateTimestamp() * 1000L) + "," + Utils.getWeekStr1(mWeekSelect));
            }
        }
    }

    /**
     * Month counterpart of setWeekTimeData; the parameter holds the month's per-day lists, indexed
     * by mMonthSelect.
     */
    private void setMonthTimeData(List<List<RecordBean>> weekData) {
        if (weekData.size() > 0) {
            // mMonthSelect must already be a valid day index; it is set while the bars are built.
            List<RecordBean> data = weekData.get(mMonthSelect);
            if (data.size() == 0) {
                mBinding.bloodPressureNumberTv.setText("0/0");
            } else {
                RecordBean dcMinhigh = Collections.min(data, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean dc1, RecordBean dc2) {
                        return Integer.compare(dc1.getHighPressure(), dc2.getHighPressure());
                    }
                });
                RecordBean dcMaxhigh = Collections.max(data, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean dc1, RecordBean dc2) {
                        return Integer.compare(dc1.getHighPressure(), dc2.getHighPressure());
                    }
                });
                RecordBean dcMinlow = Collections.min(data, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean dc1, RecordBean dc2) {
                        return Integer.compare(dc1.getLowPressure(), dc2.getLowPressure());
                    }
                });
                RecordBean dcMaxlow = Collections.max(data, new Comparator<RecordBean>() {
                    @Override
                    public int compare(RecordBean dc1, RecordBean dc2) {
                        return Integer.compare(dc1.getLowPressure(), dc2.getLowPressure());
                    }
                });
                mBinding.bloodPressureNumberTv.setText(dcMinhigh.getHighPressure()+"~"+dcMaxhigh.getHighPressure()+"/"+dcMinlow.getLowPressure()+"~"+dcMaxlow.getLowPressure());
                // The weekday is taken from the date string of the day's last record rather than
                // from the month index.
                String sourceDateString = data.get(data.size() - 1).getDate();

                Calendar calendar1 = Calendar.getInstance();
                try {
                    calendar1.setTime(DateUtils.YYYY_MM_DD_DATA.parse(sourceDateString));
                } catch (ParseException e) {
                    // A date string the formatter cannot parse ends the call with an unchecked
                    // exception instead of showing a wrong weekday.
                    throw new RuntimeException(e);
                }

                // The date is formatted from the same record's timestamp in seconds, multiplied by
                // 1000L for milliseconds.
                mBinding.bloodPressureDateTv.setText(getYyyyMmDdData().format(data.get(data.size() - 1).getDateTimestamp() * 1000L) + "," + Utils.getWeekStr1(calendar1.get(Calendar.DAY_OF_WEEK) - 1));
            }
        }
    }

    /**
     * Returning to the screen re-enables the two title icons that onClick disabled before leaving.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
        // Without this the back and history icons stay dead after coming back from the history
        // screen.
        mBinding.bloodPressureTitleLeftIv.setClickable(true);
        mBinding.bloodPressureTitleRightIv.setClickable(true);
    }

    /**
     * Delivered on the main thread, so the view updates below need no posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        switch (event) {
            case "blood_pressure":
            case "event_bind_success":
                // The day chart is rebuilt only while its tab is showing; the week and month tabs
                // pick up new data the next time they are tapped.
                if(mBinding.bloodPressureDayLineView.getVisibility() == View.VISIBLE){
                    initDay();
                }
                break;
            case "event_blood_pressure":
                // Cancels the 30-second fallback before resetting the button, so the timeout
                // cannot fire after the result.
                handler.removeCallbacksAndMessages(null);
                mBinding.btnMeasure.setClickable(true);
                mBinding.btnMeasure.setText(getString(R.string.measurement));
                mTipDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters from EventBus and drops any pending timeout so neither touches views after
     * destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds a new formatter on each call from a string resource pattern; Locale.ENGLISH keeps
     * digits and month text the same whatever the device locale is.
     */
    public SimpleDateFormat getYyyyMmDdData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd), Locale.ENGLISH);
    }

    /**
     * Same as getYyyyMmDdData but with a pattern that includes the time, used for the day view's
     * date line.
     */
    public SimpleDateFormat getYyyyMmDdHhMmData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd_hh_mm_ss), Locale.ENGLISH);
    }
}
