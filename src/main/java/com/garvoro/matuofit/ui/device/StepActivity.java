/*
 * Shows a step screen with three bar charts read from the local database (today by hour, this week
 * by day, this month by day) and seven weekly goal rings. The day, week and month tabs call
 * initDay, initWeek and initMonth, and each rebuilds its chart, highlights the bar of the current
 * hour or day, and wires a seek bar that has 1000 progress units per bar. The mDaySelect,
 * mWeekSelect and mMonthSelect indexes are shared between the chart builders, the seek listeners
 * and the set*TimeData methods, which fill the summary texts for the selected bar. StepRecordBean
 * events received through EventBus rebuild the day chart while it is showing.
 */
package com.garvoro.matuofit.ui.device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.zenbeno.base.BaseActivity;
import com.zenbeno.util.DateUtils;
import com.zenbeno.util.LogUtils;
import com.garvoro.db.AppDataBase;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ble.utils.CommandUtils;
import com.garvoro.matuofit.ble.utils.NotifyWriteUtils;
import com.garvoro.matuofit.databinding.ActivityStepBinding;
import com.garvoro.matuofit.ui.device.enums.TargetHistoryType;
import com.garvoro.matuofit.util.Utils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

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
 * 计步
 */
public class StepActivity extends BaseActivity<ActivityStepBinding> {


    @Override
    protected ActivityStepBinding getViewBinding() {
        return ActivityStepBinding.inflate(getLayoutInflater());
    }

    /**
     * Index of the highlighted bar in each chart, -1 until that chart is built; the builder sets
     * it to the current hour or day, the seek listener moves it, and the matching set*TimeData
     * method reads it as a list index.
     */
    private int mDaySelect = -1;
    private int mWeekSelect = -1;
    private int mMonthSelect = -1;

    /**
     * Writes a step sync command once when the view is built, then routes every tab and title-icon
     * click to onClick.
     */
    @Override
    protected void initView() {
        statusView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_6DE3D5));
        NotifyWriteUtils.getInstance().write(CommandUtils.syncStepDataCommand(1));

        mBinding.rememberStepDayRl.setOnClickListener(this::onClick);
        mBinding.rememberStepWeekRl.setOnClickListener(this::onClick);
        mBinding.rememberStepMonthRl.setOnClickListener(this::onClick);
        mBinding.rememberStepTitleLeftIv.setOnClickListener(this::onClick);
        mBinding.rememberStepTitleRightIv.setOnClickListener(this::onClick);
    }

    /**
     * The title icons are made unclickable in onClick on the first tap, so they are re-enabled
     * here when the screen is shown again; without this the back and history icons would stay dead
     * after returning.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBinding.rememberStepTitleRightIv.setClickable(true);
        mBinding.rememberStepTitleLeftIv.setClickable(true);
       setContext(this);
    }

    @Override
    protected void initData() {
        // Registration pairs with the unregister in onDestroy; while registered, receiveStepData
        // is delivered on the main thread.
        EventBus.getDefault().register(this);

        // The day tab is the initial view, and the goal rings are filled once here and not rebuilt
        // by the tab switches.
        initDay();
        initTarget();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    private void onClick(View view) {
        if (mBinding.rememberStepTitleRightIv.equals(view)) {

            // Disabled before starting TargetHistoryActivity so a quick second tap cannot start it
            // twice; onResume turns it back on.
            mBinding.rememberStepTitleRightIv.setClickable(false);
            TargetHistoryActivity.show(this, TargetHistoryType.Step);
        } else if (mBinding.rememberStepDayRl.equals(view)) {

            initDay();
        } else if (mBinding.rememberStepWeekRl.equals(view)) {

            initWeek();
        } else if (mBinding.rememberStepMonthRl.equals(view)) {

            initMonth();
        } else if (mBinding.rememberStepTitleLeftIv.equals(view)) {
            mBinding.rememberStepTitleLeftIv.setClickable(false);

            finish();
        }
    }

    /**
     * 天柱状图
     */
    private void initDay() {
        // Only the underline and chart of the chosen tab stay visible; the other charts use GONE
        // so they take no space.
        mBinding.rememberStepDayLineView.setVisibility(View.VISIBLE);
        mBinding.rememberStepWeekLineView.setVisibility(View.INVISIBLE);
        mBinding.rememberStepMonthLineView.setVisibility(View.INVISIBLE);

        mBinding.ctlDayChart.setVisibility(View.VISIBLE);
        mBinding.ctlWeekChart.setVisibility(View.GONE);
        mBinding.ctlMonthChart.setVisibility(View.GONE);

        // Local hour 0 to 23, used below to preselect that hour's bar.
        int currentHour = new Date().getHours();
        // 24 bars times 1000 progress units, so progress / 1000 is the bar index under the thumb.
        mBinding.skbDay.setMax(24 * 1000);

        //今天零点
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Local midnight in seconds since the epoch, used as the timestamp of the placeholder
        // records below.
        long betweenBeginTime = calendar.getTimeInMillis() / 1000;
        SimpleDateFormat format = DateUtils.YYYY_MM_DD_DATA;
        String date = format.format(calendar.getTimeInMillis());

        List<StepRecordBean> byDateList = AppDataBase.getInstance().getStepRecordDao().findByDateList(date);
        // With no hourly records stored for today, 24 zero-step records are added so the chart
        // still shows 24 bars and setDayTimeData can sum 24 entries.
        if(byDateList.size() ==0){
            for (int i = 0; i < 24; i++) {
                byDateList.add(new StepRecordBean(0,0,0,date, betweenBeginTime));
            }
        }

        // The record with the most steps sets the scale: its bar is 100 dp tall and the others are
        // sized relative to it.
        StepRecordBean max = Collections.max(byDateList, new Comparator<StepRecordBean>() {
            @Override
            public int compare(StepRecordBean o1, StepRecordBean o2) {
                return Integer.compare(o1.getStep(), o2.getStep());
            }
        });
        mBinding.llDay.removeAllViews();
        for (int i = 0; i < byDateList.size(); i++) {
            StepRecordBean stepRecordBean = byDateList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_remember_step_chart_day_layout, null, false);
            View main = view.findViewById(R.id.remember_step_chart_day_view);
            //步数很少但不为0的柱子加倍显示
            ViewGroup.LayoutParams layoutParams1 = main.getLayoutParams();
            // Height in dp is the share of the maximum out of 100; with a maximum of 8000, an hour
            // of 400 steps gives 5, which the rule below doubles to 10.
            double v1 = 100.0 / max.getStep() * stepRecordBean.getStep();
            if(stepRecordBean.getStep() > 0 && v1 < 10){
                v1 = v1 * 2;
            }
            // The bar is at least 8 dp. When every hour has 0 steps, 100.0 / 0 is Infinity,
            // Infinity * 0 is NaN, NaN casts to 0, and all bars sit at the 8 dp floor.
            layoutParams1.height = QMUIDisplayHelper.dp2px(this, Math.max((int) v1, 8));

            main.setLayoutParams(layoutParams1);
            // The current hour's bar becomes the selection and is drawn opaque; the others are
            // half transparent.
            if (currentHour == i) {
                mDaySelect = i;
            }
            main.setAlpha(currentHour == i ? 1.0f : 0.5f);
            // Zero width with weight 1 splits the row into equal columns, one per record.
            view.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mBinding.llDay.addView(view);
        }

        // Posted so that getWidth returns the laid-out row width; before layout it would be 0 and
        // the indicator line could not be placed.
        mBinding.llDay.post(() -> {
            int width = mBinding.llDay.getWidth();

            mBinding.skbDay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    float v = progress * 1.0f / seekBar.getMax();
                    ViewGroup.MarginLayoutParams layoutParams =
                            (ViewGroup.MarginLayoutParams) mBinding.lineDayChart.getLayoutParams();
                    // The indicator line moves in proportion to progress; for a 720 px row,
                    // progress 13500 of 24000 gives 0.5625 and a 405 px margin.
                    int margin = (int) (width * v);
                    // In right-to-left layouts the same distance is applied as a right margin, so
                    // the line follows the bars that are laid out from the right.
                    if (Utils.isRtlLayout(StepActivity.this)) {
                        layoutParams.setMargins(0, 0, margin, 0);
                    } else {
                        layoutParams.setMargins(margin, 0, 0, 0);
                    }
                    mBinding.lineDayChart.setLayoutParams(layoutParams);
                    // progress / 1000 is integer division, so Math.ceil has nothing to round;
                    // progress 13750 selects bar 13.
                    int select = (int) Math.ceil(progress / 1000);
                    if (select >= 0 && select < mBinding.llDay.getChildCount()) {
                        // Alpha and summary texts are updated only when the thumb crosses into
                        // another bar, not on every progress step.
                        if (mDaySelect != select) {
                            View unSelectView = mBinding.llDay.
                                    getChildAt(mDaySelect).findViewById(R.id.remember_step_chart_day_view);
                            unSelectView.setAlpha(0.5f);
                            View selectView = mBinding.llDay.
                                    getChildAt(select).findViewById(R.id.remember_step_chart_day_view);
                            selectView.setAlpha(1.0f);
                            mDaySelect = select;
                            setDayTimeData(byDateList);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // When the drag ends, the thumb snaps to the middle of its bar; progress 13750
                    // snaps to 13500.
                    int select = (int) Math.ceil(seekBar.getProgress() / 1000);
                    // Progress at the very end (24000) would give index 24, so it is clamped to
                    // the last bar, 23, and snaps to 23500.
                    if (select >= mBinding.llDay.getChildCount()) {
                        select = mBinding.llDay.getChildCount() - 1;
                    }
                    mBinding.skbDay.setProgress(select * 1000 + 500);
                }
            });

            // Puts the thumb and line on the middle of the current hour's bar; onProgressChanged
            // runs but sees no change of selection.
            mBinding.skbDay.setProgress(mDaySelect * 1000 + 500);
        });

        // Runs before the posted block, using the mDaySelect chosen in the loop above.
        setDayTimeData(byDateList);
    }

    /**
     * Shows the selected hour's steps and time range, and the totals of all 24 hours of today.
     */
    private void setDayTimeData(List<StepRecordBean> byDateList) {
        Date todayDate = new Date();
        //创建一个日历实例
        Calendar myC = Calendar.getInstance();

        //设置为你的日期
        myC.setTime(todayDate);

        //输出你所需要的日期
        int today_week = myC.get(Calendar.DAY_OF_WEEK);
        mBinding.rememberStepNumberTv.setText("" + byDateList.get(mDaySelect).getStep());
        // Hours below 10 are zero-padded; mDaySelect 9 gives ",09:00~10:00," between the date and
        // the weekday.
        mBinding.rememberStepDateTv.setText(getYyyyMmDdData().format(todayDate) + "," + (mDaySelect >= 10 ? mDaySelect : ("0" + mDaySelect))
                + ":00" + "~" + (mDaySelect + 1 >= 10 ? (mDaySelect + 1) : ("0" + (mDaySelect + 1))) + ":00,"
                + Utils.getWeekStr1(today_week - 1));

        int todayDistance = 0;
        int todayCalorie = 0;
        int todayStep = 0;
        // Sums exactly the first 24 entries, one per hour.
        for (int i = 0; i < 24; i++) {
            todayDistance += byDateList.get(i).getDistance();
            todayCalorie += byDateList.get(i).getCalorie();
            todayStep += byDateList.get(i).getStep();
        }
        mBinding.rememberStepTv.setText("" + todayStep);
        // The stored distance and calorie values are divided by 1000; results above 1000 go
        // through Utils.formatInt, and smaller ones use the float's default text, such as "2.5".
        mBinding.rememberStepDistanceTv.setText((todayDistance / 1000f) > 1000 ? Utils.formatInt(todayDistance / 1000f) : ("" + todayDistance / 1000f));
        mBinding.rememberStepCalorieTv.setText((todayCalorie / 1000f) > 1000 ? Utils.formatInt(todayCalorie / 1000f) : ("" + todayCalorie / 1000f));
        setTvSize(todayStep,todayDistance / 1000f,todayCalorie /1000f);
    }

    /**
     * Shrinks the three total texts to 15, 18 or 20 when any value has more than 8, 7 or 6 digits;
     * smaller values leave the current size unchanged.
     */
    private void setTvSize(int todayStep,double todayDistance,double todayCalorie){
        if (todayStep > 99999999 || todayDistance > 99999999 || todayCalorie > 99999999) {
            //15
            mBinding.rememberStepTv.setTextSize(15);
            mBinding.rememberStepDistanceTv.setTextSize(15);
            mBinding.rememberStepCalorieTv.setTextSize(15);
        } else if (todayStep > 9999999 || todayDistance > 9999999 || todayCalorie > 9999999) {
            //18
            mBinding.rememberStepTv.setTextSize(18);
            mBinding.rememberStepDistanceTv.setTextSize(18);
            mBinding.rememberStepCalorieTv.setTextSize(18);
        }else if (todayStep > 999999 || todayDistance > 999999 || todayCalorie > 999999) {
            //20
            mBinding.rememberStepTv.setTextSize(20);
            mBinding.rememberStepDistanceTv.setTextSize(20);
            mBinding.rememberStepCalorieTv.setTextSize(20);
        }
    }

    /**
     * The week list starts on Sunday, so mWeekSelect is both the list index and the 0-based
     * weekday given to Utils.getWeekStr1.
     */
    private void setWeekTimeData(List<DeviceInfo> weekData) {
        // Stored timestamps are in seconds, so they are multiplied by 1000 before formatting.
        long timestamp = weekData.get(mWeekSelect).getTimestamp();
        mBinding.rememberStepDateTv.setText(getYyyyMmDdData().format(timestamp * 1000) + "," +
                Utils.getWeekStr1(mWeekSelect));
        mBinding.rememberStepNumberTv.setText("" + weekData.get(mWeekSelect).getTotalStep());

        int todayDistance = 0;
        int todayCalorie = 0;
        int todayStep = 0;
        // The totals cover all seven days of the week, not just the selected one.
        for (int i = 0; i < weekData.size(); i++) {
            todayDistance += weekData.get(i).getTotalDistance();
            todayCalorie += weekData.get(i).getTotalCalorie();
            todayStep += weekData.get(i).getTotalStep();
        }
        mBinding.rememberStepTv.setText("" + todayStep);
        mBinding.rememberStepDistanceTv.setText((todayDistance / 1000f) > 1000 ? Utils.formatInt(todayDistance / 1000f) : ("" + todayDistance / 1000f));
        mBinding.rememberStepCalorieTv.setText((todayCalorie / 1000f) > 1000 ? Utils.formatInt(todayCalorie / 1000f) : ("" + todayCalorie / 1000f));
        setTvSize(todayStep,todayDistance / 1000f,todayCalorie /1000f);
    }

    /**
     * Shows the selected day of the month and the month's totals; the weekday is read from the
     * record's stored date string.
     */
    private void setMonthTimeData(List<DeviceInfo> monthData) {
        DeviceInfo deviceInfo = monthData.get(mMonthSelect);

        //创建一个日历实例
        Calendar myC = Calendar.getInstance();
        //设置为你的日期
        try {
            // A date string that does not parse stops the screen with a RuntimeException instead
            // of showing a wrong weekday.
            myC.setTime(DateUtils.YYYY_MM_DD_DATA.parse(deviceInfo.getDate()));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        //输出你所需要的日期
        int today_week = myC.get(Calendar.DAY_OF_WEEK);

        long timestamp = deviceInfo.getTimestamp();
        mBinding.rememberStepDateTv.setText(getYyyyMmDdData().format(timestamp * 1000) + "," +
                Utils.getWeekStr1(today_week - 1));
        mBinding.rememberStepNumberTv.setText("" + deviceInfo.getTotalStep());
        int todayDistance = 0;
        int todayCalorie = 0;
        int todayStep = 0;
        for (int i = 0; i < monthData.size(); i++) {
            todayDistance += monthData.get(i).getTotalDistance();
            todayCalorie += monthData.get(i).getTotalCalorie();
            todayStep += monthData.get(i).getTotalStep();
        }
        mBinding.rememberStepTv.setText("" + todayStep);
        mBinding.rememberStepDistanceTv.setText((todayDistance / 1000f) > 1000 ? Utils.formatInt(todayDistance / 1000f) : ("" + todayDistance / 1000f));
        mBinding.rememberStepCalorieTv.setText((todayCalorie / 1000f) > 1000 ? Utils.formatInt(todayCalorie / 1000f) : ("" + todayCalorie / 1000f));
        setTvSize(todayStep,todayDistance / 1000f,todayCalorie /1000f);
    }

    /**
     * 周柱状图
     */
    private void initWeek() {
        mBinding.rememberStepDayLineView.setVisibility(View.INVISIBLE);
        mBinding.rememberStepWeekLineView.setVisibility(View.VISIBLE);
        mBinding.rememberStepMonthLineView.setVisibility(View.INVISIBLE);

        mBinding.ctlDayChart.setVisibility(View.GONE);
        mBinding.ctlWeekChart.setVisibility(View.VISIBLE);
        mBinding.ctlMonthChart.setVisibility(View.GONE);

        Date todayDate = new Date();
        // Seven day bars times 1000 progress units, the same bar-index scheme as the day chart.
        mBinding.skbWeek.setMax(7 * 1000);

        //创建一个日历实例
        Calendar myC = Calendar.getInstance();

        //设置为你的日期
        myC.setTime(todayDate);
        // From here on, the calendar fields are computed in the device time zone, the one the
        // stored dates use.
        myC.setTimeZone(TimeZone.getDefault());
        //输出你所需要的日期
        int today_week = myC.get(Calendar.DAY_OF_WEEK);
        // Steps back to the first day of the week; on a Wednesday (DAY_OF_WEEK 4) it goes back 3
        // days to Sunday, then the time is reset to midnight.
        myC.add(Calendar.DAY_OF_WEEK, -(myC.get(Calendar.DAY_OF_WEEK) - 1));
        myC.set(Calendar.HOUR_OF_DAY, 0);
        myC.set(Calendar.MINUTE, 0);
        myC.set(Calendar.SECOND, 0);
        myC.set(Calendar.MILLISECOND, 0);

        List<DeviceInfo> deviceInfo = new ArrayList<>();
        // One entry per day from Sunday to Saturday, taking the first stored row for that date.
        for (int i = 0; i < 7; i++) {
            List<DeviceInfo> deviceInfos = AppDataBase.getInstance().getDeviceInfoDao()
                    .findByDateList(1, DateUtils.YYYY_MM_DD_DATA.format(myC.getTime()));
            if (deviceInfos.size() > 0) {
                deviceInfo.add(deviceInfos.get(0));
            } else {
                // A day with no row gets a zero-step placeholder carrying that day's midnight in
                // seconds and its date, so the list always has seven entries in day order.
                DeviceInfo info = new DeviceInfo();
                info.setTimestamp(myC.getTimeInMillis() / 1000);
                info.setDate(DateUtils.YYYY_MM_DD_DATA.format(myC.getTime()));
                deviceInfo.add(info);
            }
            myC.add(Calendar.DAY_OF_MONTH, 1);
        }


        if (!deviceInfo.isEmpty()) {
            DeviceInfo max = Collections.max(deviceInfo, new Comparator<DeviceInfo>() {
                @Override
                public int compare(DeviceInfo o1, DeviceInfo o2) {
                    return Integer.compare(o1.getTotalStep(), o2.getTotalStep());
                }
            });
            mBinding.llWeek.removeAllViews();
            for (int i = 0; i < 7; i++) {
                DeviceInfo info = deviceInfo.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_remember_step_chart_week_layout, null, false);
                View main = view.findViewById(R.id.remember_step_chart_week_view);
                TextView date = view.findViewById(R.id.remember_step_chart_week_desc_tv);
                date.setText(Utils.getWeekStr(i));

                ViewGroup.LayoutParams layoutParams = main.getLayoutParams();
                // Same 100 dp scale as the day chart, but without doubling small bars and with a
                // 16 dp floor.
                double v = 100.0 / max.getTotalStep() * info.getTotalStep();
                layoutParams.height = QMUIDisplayHelper.dp2px(this, Math.max((int) v, 16));

                main.setLayoutParams(layoutParams);
                // Today's 0-based weekday marks the initially selected bar.
                if (today_week - 1 == i) {
                    mWeekSelect = i;
                }
                main.setAlpha(today_week - 1 == i ? 1.0f : 0.5f);
                view.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                mBinding.llWeek.addView(view);
            }

            // The listener is installed after layout because the indicator position needs the
            // measured row width.
            mBinding.llWeek.post(new Runnable() {
                @Override
                public void run() {
                    int width = mBinding.llWeek.getWidth();
                    mBinding.skbWeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            float v = progress * 1.0f / seekBar.getMax();
                            ViewGroup.MarginLayoutParams layoutParams =
                                    (ViewGroup.MarginLayoutParams) mBinding.lineWeekChart.getLayoutParams();
                            int margin = (int) (width * v);
                            LogUtils.i(v + " " + margin + " " + width);

                            if (Utils.isRtlLayout(StepActivity.this)) {
                                layoutParams.setMargins(0, 0, margin, 0);
                            } else {
                                layoutParams.setMargins(margin, 0, 0, 0);
                            }
                            mBinding.lineWeekChart.setLayoutParams(layoutParams);
                            int select = (int) Math.ceil(progress / 1000);
                            if (select >= 0 && select < mBinding.llWeek.getChildCount()) {
                                if (mWeekSelect != select) {
                                    View unSelectView = mBinding.llWeek.
                                            getChildAt(mWeekSelect).findViewById(R.id.remember_step_chart_week_view);
                                    unSelectView.setAlpha(0.5f);
                                    View selectView = mBinding.llWeek.
                                            getChildAt(select).findViewById(R.id.remember_step_chart_week_view);
                                    selectView.setAlpha(1.0f);
                                    mWeekSelect = select;

                                    setWeekTimeData(deviceInfo);
                                }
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
                            mBinding.skbWeek.setProgress(select * 1000 + 500);
                        }
                    });

                    // Starts the thumb at the middle of today's bar.
                    mBinding.skbWeek.setProgress(mWeekSelect * 1000 + 500);
                }
            });

            // Fills the texts right away with today's entry; the posted block runs later.
            setWeekTimeData(deviceInfo);
        }
    }

    /**
     * 月柱状图
     */
    private void initMonth() {
        mBinding.rememberStepDayLineView.setVisibility(View.INVISIBLE);
        mBinding.rememberStepWeekLineView.setVisibility(View.INVISIBLE);
        mBinding.rememberStepMonthLineView.setVisibility(View.VISIBLE);
        mBinding.ctlDayChart.setVisibility(View.GONE);
        mBinding.ctlWeekChart.setVisibility(View.GONE);
        mBinding.ctlMonthChart.setVisibility(View.VISIBLE);


        Date todayDate = new Date();
        //创建一个日历实例
        Calendar myC = Calendar.getInstance();
        //设置为你的日期
        myC.setTime(todayDate);
        //输出你所需要的日期
        int nowDay = myC.get(Calendar.DATE);
        myC.set(Calendar.DATE, 1);

        myC.set(Calendar.HOUR_OF_DAY, 0);
        myC.set(Calendar.MINUTE, 0);
        myC.set(Calendar.SECOND, 0);
        myC.set(Calendar.MILLISECOND, 0);

        // Number of days in the current month, 28 for February in a non-leap year, which sets the
        // bar count, the seek range and the last-day label.
        int lastMonthDay = myC.getActualMaximum(Calendar.DAY_OF_MONTH);


        mBinding.skbMonth.setMax(lastMonthDay * 1000);

        mBinding.tvMonthLastDay.setText("" + lastMonthDay);

        List<DeviceInfo> deviceInfo = new ArrayList<>();
        // One entry per day of the month, with the same zero-step placeholder rule as the week
        // chart.
        for (int i = 0; i < lastMonthDay; i++) {
            List<DeviceInfo> deviceInfos = AppDataBase.getInstance().getDeviceInfoDao()
                    .findByDateList(1, DateUtils.YYYY_MM_DD_DATA.format(myC.getTime()));
            if (deviceInfos.size() > 0) {
                deviceInfo.add(deviceInfos.get(0));
            } else {
                DeviceInfo info = new DeviceInfo();
                info.setTimestamp(myC.getTimeInMillis() / 1000);
                info.setDate(DateUtils.YYYY_MM_DD_DATA.format(myC.getTime()));
                deviceInfo.add(info);
            }
            myC.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (!deviceInfo.isEmpty()) {
            DeviceInfo max = Collections.max(deviceInfo, new Comparator<DeviceInfo>() {
                @Override
                public int compare(DeviceInfo o1, DeviceInfo o2) {
                    return Integer.compare(o1.getTotalStep(), o2.getTotalStep());
                }
            });
            // Unlike the other charts, the bars themselves are built after layout, because each
            // bar gets a fixed pixel width taken from the measured width.
            mBinding.llMonth.post(() -> {
                int width = mBinding.llMonth.getWidth();
                //每一条柱状图的占位宽度
                int w = (width - width % deviceInfo.size()) / deviceInfo.size();
                //因为会有无法平均分配占满屏幕的宽度所以我们要平分
                int padding = (width % deviceInfo.size()) / 2;
                //余下的宽度平分到左右边距
                mBinding.llMonth.setPadding(padding, 0, padding, 0);
                mBinding.llMonth.removeAllViews();
                for (int i = 0; i < deviceInfo.size(); i++) {
                    DeviceInfo info = deviceInfo.get(i);
                    View view = LayoutInflater.from(this).inflate(R.layout.item_remember_step_chart_month_layout, null, false);
                    View main = view.findViewById(R.id.remember_step_chart_month_view);

                    ViewGroup.LayoutParams layoutParams = main.getLayoutParams();
                    double v = 100.0 / max.getTotalStep() * info.getTotalStep();
                    // As in the day chart, a non-zero day under 10 dp is doubled so it stands out
                    // from empty days; the floor here is 7 dp.
                    if(info.getTotalStep() > 0 && v < 10){
                        v = v *2 ;
                    }
                    layoutParams.height = QMUIDisplayHelper.dp2px(this, Math.max((int) v, 7));
                    main.setLayoutParams(layoutParams);
                    // The bar for today (nowDay - 1) is selected and opaque; mMonthSelect must be
                    // set here before setMonthTimeData reads it below.
                    if (nowDay - 1 == i) {
                        mMonthSelect = i;
                    }
                    main.setAlpha(nowDay - 1 == i ? 1.0f : 0.5f);
                    // A fixed width instead of a weight keeps each bar exactly w px, so the line
                    // position formula below matches the bars.
                    view.setLayoutParams(new LinearLayoutCompat.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mBinding.llMonth.addView(view);
                }
                //更新数据
                setMonthTimeData(deviceInfo);
                // The seek bar gets the same side padding as the bars, so its track spans the same
                // width as the chart.
                ViewGroup.MarginLayoutParams skbMonthLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.skbMonth.getLayoutParams();
                skbMonthLayoutParams.setMargins(padding,0,padding,0);
                mBinding.skbMonth.setLayoutParams(skbMonthLayoutParams);

                mBinding.skbMonth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        ViewGroup.MarginLayoutParams layoutParams =
                                (ViewGroup.MarginLayoutParams) mBinding.lineMonthChart.getLayoutParams();
                        // The line is placed at the centre of the selected bar rather than
                        // following the thumb; with w 33 and padding 5, bar 0 gives 21 px and bar
                        // 2 gives 87 px.
                        int select = (int) Math.ceil(progress / 1000);
                        if (Utils.isRtlLayout(StepActivity.this)) {
                            layoutParams.setMargins(0, 0, (int) (w * (select + 0.5) + padding), 0);
                        } else {
                            layoutParams.setMargins((int) (w * (select + 0.5) + padding), 0, 0, 0);
                        }
                        mBinding.lineMonthChart.setLayoutParams(layoutParams);
                        if (select >= 0 && select < mBinding.llMonth.getChildCount()) {
                            if (mMonthSelect != select) {
                                View unSelectView = mBinding.llMonth.
                                        getChildAt(mMonthSelect).findViewById(R.id.remember_step_chart_month_view);
                                unSelectView.setAlpha(0.5f);
                                View selectView = mBinding.llMonth.
                                        getChildAt(select).findViewById(R.id.remember_step_chart_month_view);
                                selectView.setAlpha(1.0f);
                                mMonthSelect = select;
                                setMonthTimeData(deviceInfo);
                            }
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Same snapping as the other charts: the end value lastMonthDay * 1000 is
                        // clamped to the last day's bar.
                        int select = (int) Math.ceil(seekBar.getProgress() / 1000);
                        if (select >= mBinding.llMonth.getChildCount()) {
                            select = mBinding.llMonth.getChildCount() - 1;

                        }
                        mBinding.skbMonth.setProgress(select * 1000 + 500);
                    }
                });

                // Starts the thumb on today's bar, which also places the line through
                // onProgressChanged.
                mBinding.skbMonth.setProgress(mMonthSelect * 1000 + 500);
            });


        }
    }

    /**
     * Fills seven goal rings with each day's progress towards its target for the current
     * Sunday-to-Saturday week, collected the same way as the week chart.
     */
    private void initTarget() {
        List<DeviceInfo> deviceInfo = new ArrayList<>();

        Date todayDate = new Date();
        //创建一个日历实例
        Calendar myC = Calendar.getInstance();

        //设置为你的日期
        myC.setTime(todayDate);
        // Counts the same Sunday-to-Saturday week in the device zone as initWeek, so the rings
        // match the week chart's days.
        myC.setTimeZone(TimeZone.getDefault());
        //回到本周第一天零点
        myC.add(Calendar.DAY_OF_WEEK, -(myC.get(Calendar.DAY_OF_WEEK) - 1));
        myC.set(Calendar.HOUR_OF_DAY, 0);
        myC.set(Calendar.MINUTE, 0);
        myC.set(Calendar.SECOND, 0);
        myC.set(Calendar.MILLISECOND, 0);

        for (int i = 0; i < 7; i++) {
            List<DeviceInfo> deviceInfos = AppDataBase.getInstance().getDeviceInfoDao()
                    .findByDateList(1, DateUtils.YYYY_MM_DD_DATA.format(myC.getTime()));
            if (deviceInfos.size() > 0) {
                deviceInfo.add(deviceInfos.get(0));
            } else {
                DeviceInfo info = new DeviceInfo();
                info.setTimestamp(myC.getTimeInMillis() / 1000);
                info.setDate(DateUtils.YYYY_MM_DD_DATA.format(myC.getTime()));
                deviceInfo.add(info);
            }
            myC.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The loop adds one entry per day, so the list has seven entries; index 0 is Sunday and
        // goes to the ring named Seven, and indexes 1 to 6 go to the rings One to Six.
        if (deviceInfo.size() >= 7) {
            mBinding.rememberStepTargetSevenCsb.setProgress(getTargetProgeress(deviceInfo.get(0).getTotalStep(),deviceInfo.get(0).getTarget()));
            mBinding.rememberStepTargetOneCsb.setProgress(getTargetProgeress(deviceInfo.get(1).getTotalStep(),deviceInfo.get(1).getTarget()));
            mBinding.rememberStepTargetTwoCsb.setProgress(getTargetProgeress(deviceInfo.get(2).getTotalStep(),deviceInfo.get(2).getTarget()));
            mBinding.rememberStepTargetThreeCsb.setProgress(getTargetProgeress(deviceInfo.get(3).getTotalStep(),deviceInfo.get(3).getTarget()));
            mBinding.rememberStepTargetFourCsb.setProgress(getTargetProgeress(deviceInfo.get(4).getTotalStep(),deviceInfo.get(4).getTarget()));
            mBinding.rememberStepTargetFiveCsb.setProgress(getTargetProgeress(deviceInfo.get(5).getTotalStep(),deviceInfo.get(5).getTarget()));
            mBinding.rememberStepTargetSixCsb.setProgress(getTargetProgeress(deviceInfo.get(6).getTotalStep(),deviceInfo.get(6).getTarget()));
        }
    }

    /**
     * Each new step record rebuilds the whole day chart from the database, but only while the day
     * tab's underline is visible; the week and month charts are not refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveStepData(StepRecordBean bean) {
        if(mBinding.rememberStepDayLineView.getVisibility()==View.VISIBLE){
            initDay();
        }
    }

    /**
     * A new formatter is built on each call from the pattern in the string resources, with the
     * English locale so month names and digits do not follow the device language.
     */
    public SimpleDateFormat getYyyyMmDdData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd), Locale.ENGLISH);
    }

    /**
     * Returns the percentage of the target reached, capped at 100; 6000 steps of 8000 gives 75,
     * and 9000 of 8000 gives 112.5, which is capped to 100. A target of 0 with some steps gives
     * Infinity, which is also capped to 100.
     */
    private float getTargetProgeress(float totalStep ,float target){
        float progress = totalStep *100 / target ;
        if(progress > 100){
            progress = 100;
        }
        return progress;
    }
}
