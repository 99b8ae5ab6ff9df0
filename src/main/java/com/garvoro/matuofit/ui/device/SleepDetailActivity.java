/*
 * Shows a sleep summary screen with day, week and month tabs. Each tab reads SleepRecordBean rows
 * for a date string from the sleep-record DAO and adds up deep, light and wake minutes per day.
 * The day tab fills proportional segment bars and to-sleep and wake-up times. The week and month
 * tabs inflate one stacked column per day, scaled against the day with the most total minutes. A
 * SeekBar under each chart picks a column by mapping every 1000 progress units to one child, and
 * the chosen column drives the shared header and detail text; weekSelect and monthSelect hold the
 * highlighted index between callbacks and across tab switches.
 */
package com.garvoro.matuofit.ui.device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zenbeno.base.BaseActivity;
import com.zenbeno.util.DateUtils;
import com.garvoro.db.AppDataBase;
import com.garvoro.db.bean.SleepRecordBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivitySleepDetailBinding;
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

/**
 * Implements the click listener itself, so onClick can dispatch by comparing the clicked view with
 * each bound view.
 */
public class SleepDetailActivity extends BaseActivity<ActivitySleepDetailBinding> implements View.OnClickListener {


    private String         userId       = "Visitor";
    /**
     * Index of the highlighted week column, or -1 before one is chosen. While it is -1 the build
     * loop highlights the row dated today, and the week SeekBar listener updates it as the thumb
     * crosses columns.
     */
    private int            weekSelect   = -1;
    /**
     * Index of the highlighted month item, or -1 before one is chosen. It follows the same rules
     * as weekSelect, using the month list and the month SeekBar.
     */
    private int            monthSelect   = -1;


    @Override
    protected ActivitySleepDetailBinding getViewBinding() {
        return ActivitySleepDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // Tints the status strip provided by BaseActivity with the screen's header color.
        statusView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_9D6DFD));


        // All five views share this activity as their listener, and onClick tells them apart by
        // identity.
        mBinding.ivClose.setOnClickListener(this);
        mBinding.ivTargetList.setOnClickListener(this);
        mBinding.llDaySelctor.setOnClickListener(this);
        mBinding.llMonthSelctor.setOnClickListener(this);
        mBinding.llWeekSelctor.setOnClickListener(this);
    }

    /**
     * The screen opens on the day tab: initDay fills today's summary before any tab is clicked.
     */
    @Override
    protected void initData() {

        // 默认选中日期
        initDay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);


        // The close and history icons are disabled in onClick to ignore repeat taps. They are
        // re-enabled here when the activity returns to the foreground, for example after
        // TargetHistoryActivity closes.
        mBinding.ivClose.setClickable(true);
        mBinding.ivTargetList.setClickable(true);
    }

    /**
     * Fills the day tab for today. All of today's records are summed into one bean, which drives
     * the times and proportional segments. When no record exists, everything is zeroed and the
     * segments are hidden.
     */
    private void initDay() {
        // 获取当前日期
        Date date = new Date();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the 0-based
        // index passed to Utils.getWeekStr1; Wednesday, 4, gives 3.
        Calendar  calendar       = Calendar.getInstance();
        // 获取星期几（1是周日）
        int       dayOfWeek      = calendar.get(Calendar.DAY_OF_WEEK);

        // 转换为 年-月-日 星期 的字符串
        String formattedDate = getYyyyMmDdData().format(date) + "," + Utils.getWeekStr1(dayOfWeek -1);

        mBinding.tvDateTime.setText(formattedDate);

        // The header uses the resource pattern, but the query key is formatted with
        // DateUtils.YYYY_MM_DD_DATA, the same formatter getWeekData and getMonthData use for their
        // per-day lookups.
        List<SleepRecordBean> list = AppDataBase.getInstance().getSleepRecordDao().findByDateList(DateUtils.YYYY_MM_DD_DATA.format(new Date()));
        if (list.size() > 0){
            mBinding.lineChartEyeMovement.setVisibility(View.VISIBLE);
            mBinding.lineChartDeepSleep.setVisibility(View.VISIBLE);
            mBinding.lineChartLightSleep.setVisibility(View.VISIBLE);
            mBinding.skbDay.setVisibility(View.GONE);
            mBinding.lineDayChart.setVisibility(View.GONE);
            int startTime =0;
            int endTime =0;
            int deepTime =0;
            int lightTime =0;
            int wakeTime =0;
            // Deep, light and wake minutes add up over all of today's records. Start and end times
            // are overwritten on each pass, so they come from the last record in list order.
            for (SleepRecordBean bean:list) {

                startTime = bean.getStartTime();
                endTime = bean.getEndTime();
                deepTime = deepTime + bean.getDeepTime();
                lightTime = lightTime + bean.getLightTime();
                wakeTime = wakeTime + bean.getWakeTime();
            }
            // Start and end are split as minutes into hours and minutes: 1395 gives 23 and 15, and
            // 65 gives 1 and 5, which formatTime pads to "01" and "05".
            mBinding.tvToSleep.setText(getString(R.string.to_sleep,formatTime(startTime/60), formatTime(startTime%60)));
            mBinding.tvWakeUp.setText(getString(R.string.wake_up, formatTime(endTime/60), formatTime(endTime%60)));
            ConstraintLayout.LayoutParams paramsDeep = (ConstraintLayout.LayoutParams) mBinding.lineChartDeepSleep.getLayoutParams();
            // Weights are the raw minute totals. ConstraintLayout applies horizontalWeight only
            // along a chain, where 120, 240 and 30 minutes give widths in the ratio 4:8:1.
            paramsDeep.horizontalWeight = deepTime; // 设置权重
            mBinding.lineChartDeepSleep.setLayoutParams(paramsDeep);
            ConstraintLayout.LayoutParams paramsLight = (ConstraintLayout.LayoutParams) mBinding.lineChartLightSleep.getLayoutParams();
            paramsLight.horizontalWeight = lightTime; // 设置权重
            mBinding.lineChartLightSleep.setLayoutParams(paramsLight);
            ConstraintLayout.LayoutParams paramsEye = (ConstraintLayout.LayoutParams) mBinding.lineChartEyeMovement.getLayoutParams();
            paramsEye.horizontalWeight = wakeTime; // 设置权重
            mBinding.lineChartEyeMovement.setLayoutParams(paramsEye);
            // A fresh bean carries the summed values, so setDayTime shows the same totals that the
            // segment weights use.
            setDayTime(new SleepRecordBean(startTime,endTime,deepTime,lightTime,wakeTime));
            // Posting waits until the chart has been laid out, so getWidth returns its measured
            // width instead of 0.
            mBinding.ctlDayChart.post(() -> {
                int width = mBinding.ctlDayChart.getWidth();

                mBinding.skbDay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // Progress is taken as a fraction of the bar's max, which setDayTime set
                        // to the total minutes; progress 120 of 480 moves the line a quarter of
                        // the chart width.
                        float px = i * 1.0f / seekBar.getMax();
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.lineDayChart.getLayoutParams();
                        // In right-to-left layouts the offset goes to the end margin, so the line
                        // moves in from the right edge.
                        if (Utils.isRtlLayout(SleepDetailActivity.this)) {
                            layoutParams.setMargins(0, 0, (int) (width * px), 0);
                        } else {
                            layoutParams.setMargins((int) (width * px), 0, 0, 0);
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
        }else {
            // With no records every total is 0, so setDayTime shows "0" hours and "0" minutes and
            // gives the SeekBar a max of 0.
            setDayTime(new SleepRecordBean());
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            long endTimeMills = calendar.getTimeInMillis() / 1000;

            calendar.add(Calendar.DATE, -1);
            long startTimeMills = calendar.getTimeInMillis() / 1000;

            // Placeholder "0" arguments fill the same string templates used for real times.
            mBinding.tvToSleep.setText(getString(R.string.to_sleep,"0", "0"));
            mBinding.tvWakeUp.setText(getString(R.string.wake_up, "0", "0"));
            mBinding.lineChartEyeMovement.setVisibility(View.GONE);
            mBinding.lineChartDeepSleep.setVisibility(View.GONE);
            mBinding.lineChartLightSleep.setVisibility(View.GONE);
            mBinding.skbDay.setVisibility(View.GONE);
            mBinding.lineDayChart.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the total and per-stage hours and minutes for one bean, and sizes the day SeekBar to
     * its total minutes. The total gets a leading zero only for values 1 to 9: 485 minutes shows
     * "08" and "05", while 0 stays "0". Detail fields are not padded, so 65 deep minutes show 1
     * and 5.
     */
    private void setDayTime(SleepRecordBean bean){
        int deepTime = bean.getDeepTime();
        int lightTime = bean.getLightTime();
        int wakeTime = bean.getWakeTime();

        int time = deepTime + lightTime+wakeTime;
        int hour = time/60;
        int min = time%60;

        mBinding.tvHourTime.setText((hour<10 && hour!=0 ? "0":"")+hour);
        mBinding.tvMinsTime.setText((min<10 && min!=0 ? "0":"")+min);
        mBinding.skbDay.setMax(time);
        mBinding.tvDetailDeepSleepHourTime.setText((deepTime/60)+"");
        mBinding.tvDetailDeepSleepMinsTime.setText((deepTime%60)+"");
        mBinding.tvDetailLightSleepHourTime.setText((lightTime/60)+"");
        mBinding.tvDetailLightSleepMinsTime.setText((lightTime%60)+"");
        mBinding.tvDetailEyeMovementHourTime.setText((wakeTime/60)+"");
        mBinding.tvDetailEyeMovementMinsTime.setText((wakeTime%60)+"");
    }

    /**
     * Builds the week tab with one column per day from getWeekData. Each column is a stack of
     * three segments weighted by minutes, with its height scaled to the longest day. It then wires
     * the week SeekBar to move an indicator line and pick a column.
     */
    private void initWeek(){
        mBinding.ctlDayChart.setVisibility(View.GONE);
        mBinding.llWeek.setVisibility(View.VISIBLE);
        List<SleepRecordBean> listSleep = getWeekData();
        if (listSleep.size() > 0){
            mBinding.skbWeek.setVisibility(View.VISIBLE);
            mBinding.lineWeekChart.setVisibility(View.VISIBLE);
            // Seven columns get 1000 progress units each, and progress / 1000 is the column index:
            // 0 to 999 selects the first column and 6000 to 6999 the last.
            mBinding.skbWeek.setMax(7000);
            mBinding.llWeek.setVisibility(View.VISIBLE);

            Date nowTime = new Date();
            String nowSdf = DateUtils.YYYY_MM_DD_DATA.format(nowTime);
            // The comparator orders days by total minutes, so maxSleep is the day with the largest
            // deep + light + wake sum.
            SleepRecordBean maxSleep =  Collections.max(listSleep, new Comparator<SleepRecordBean>() {
                public int compare(SleepRecordBean s1, SleepRecordBean s2) {
                    int time2 = s2.getDeepTime() + s2.getLightTime()+s2.getWakeTime();
                    int time1 = s1.getDeepTime() + s1.getLightTime()+s1.getWakeTime();
                    return Integer.compare(time1, time2);
                }
            });

            // Clearing first keeps repeated clicks on the week tab from appending a second set of
            // columns.
            mBinding.llWeek.removeAllViews();

            for (int i = 0; i < listSleep.size(); i++) {
                SleepRecordBean bean = listSleep.get(i);
                int wake = bean.getWakeTime();
                int light = bean.getLightTime();
                int deep = bean.getDeepTime();
                View view = LayoutInflater.from(this).inflate(R.layout.item_sleep_chart_week_layout, null, false);
                View ll = view.findViewById(R.id.ll_item_week_chart);
                View eyeView = view.findViewById(R.id.view_item_week_chart_eye_movement);
                // Corner shapes depend on which neighbouring segments are non-zero. The
                // eye-movement segment gets the variant ending in radius only when deep and light
                // are both 0.
                if (deep > 0 || light > 0) {
                    eyeView.setBackground(getDrawable(R.drawable.shape_sleep_chart_eye_movement_top));
                } else {
                    eyeView.setBackground(getDrawable(R.drawable.shape_sleep_chart_eye_movement_top_radius));
                }
                View lightSleepView = view.findViewById(R.id.view_item_week_chart_light_sleep);
                // The middle segment has four cases, depending on whether wake and deep are zero:
                // both zero, only wake zero, only deep zero, or neither.
                if (wake <= 0 && deep <= 0) {
                    lightSleepView.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center_radius));
                } else {
                    if (wake <= 0) {
                        lightSleepView.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center_upper));
                    } else {
                        if (deep <= 0) {
                            lightSleepView.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center_below));
                        } else {
                            lightSleepView.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center));
                        }
                    }
                }
                View deepSleep = view.findViewById(R.id.view_item_week_chart_deep_sleep);
                // An all-zero day gets the zero-corner shape on the segment bound to deep.
                // Otherwise that segment uses the radius variant when wake and light are both
                // zero.
                if (deep == 0 && light == 0&& wake==0) {
                    deepSleep.setBackground(getDrawable(R.drawable.shape_chart_item_zero_corner7));
                }else {
                    if (wake <= 0 && light <= 0) {
                        deepSleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_light_sleep_bottom_radius));
                    } else {
                        deepSleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_light_sleep_bottom));
                    }
                }

                TextView tv = view.findViewById(R.id.tv_item_week_chart);
                tv.setText(Utils.getWeekStr(i));
                boolean samePx;
                // Before any selection, the column dated today is opaque; after a selection, the
                // stored index decides.
                if (weekSelect == -1) {
                    samePx = nowSdf.equals(bean.getDate());
                } else {
                    samePx = weekSelect == i;
                }

                // Reaching today's row records its index and shows its numbers. After the loop,
                // weekSelect therefore names today's column whenever today's date string matches a
                // row.
                if (nowSdf.equals(bean.getDate())) {
                    weekSelect = i;
                    setWeekTimeData(bean);
                }
                int max = maxSleep.getDeepTime() + maxSleep.getLightTime() + maxSleep.getWakeTime();
                // A width of 0 with weight 1 gives every column an equal share of llWeek.
                LinearLayoutCompat.LayoutParams paramsRl = new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                view.setLayoutParams(paramsRl);

                ViewGroup.LayoutParams params = ll.getLayoutParams();

                // Height in dp is total / max scaled to 100, with a floor of 6. With max 480, a
                // 240-minute day gets 50 dp, and a 20-minute day gets 4, which is raised to 6.
                // When every day is 0, 0 * (100.0 / 0) is NaN, which casts to 0, so each column is
                // 6 dp.
                params.height = QMUIDisplayHelper.dp2px(this, Math.max(((int) ((deep + light + wake) * (100.0 / max))), 6));

                ll.setLayoutParams(params);
                // Unselected columns are drawn at half opacity.
                ll.setAlpha(samePx ? 1 : 0.5f);
                ViewGroup.LayoutParams paramsdeep = deepSleep.getLayoutParams();
                // For an all-zero day the deep segment gets weight 1 while the other two keep
                // weight 0, so it fills the 6 dp column alone.
                if (deep == 0 && light == 0&& wake==0){
                    LinearLayoutCompat.LayoutParams paramsdeeplin = new LinearLayoutCompat.LayoutParams(paramsdeep.width, paramsdeep.height, 1);
                    deepSleep.setLayoutParams(paramsdeeplin);
                }else {
                    LinearLayoutCompat.LayoutParams paramsdeeplin = new LinearLayoutCompat.LayoutParams(paramsdeep.width, paramsdeep.height, deep);
                    deepSleep.setLayoutParams(paramsdeeplin);
                }
                ViewGroup.LayoutParams paramslight = lightSleepView.getLayoutParams();
                LinearLayoutCompat.LayoutParams paramslightlin = new LinearLayoutCompat.LayoutParams(paramslight.width, paramslight.height, light);
                lightSleepView.setLayoutParams(paramslightlin);
                ViewGroup.LayoutParams paramseye = eyeView.getLayoutParams();
                LinearLayoutCompat.LayoutParams paramseyelin = new LinearLayoutCompat.LayoutParams(paramseye.width, paramseye.height, wake);
                eyeView.setLayoutParams(paramseyelin);


                mBinding.llWeek.addView(view);
            }
            // The width is read after layout, so the listener below, with its captured width, is
            // only installed once this runnable runs.
            mBinding.llWeek.post(new Runnable() {
                @Override
                public void run() {
                    int width = mBinding.llWeek.getWidth();

                    mBinding.skbWeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                            // The line offset follows raw progress: 3500 of 7000 puts it at half
                            // the row width.
                            float px = i*1.0f/seekBar.getMax();
                            ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) mBinding.lineWeekChart.getLayoutParams();
                            if (Utils.isRtlLayout(SleepDetailActivity.this )) {
                                layoutParams.setMargins(0,0, (int)(width*px),0);
                            } else {
                                layoutParams.setMargins((int)(width*px),0, 0,0);
                            }
                            mBinding.lineWeekChart.setLayoutParams(layoutParams);
                            // Integer division gives the column, so progress 3420 yields index 3.
                            int childIndex = (int)Math.ceil(i / 1000);
                            // The bounds check stops progress equal to max (7000, index 7) from
                            // indexing past the seven children.
                            if (childIndex >= 0 && childIndex < mBinding.llWeek.getChildCount()) {
                                if (weekSelect != childIndex) {
                                    // The previous bar is dimmed only when weekSelect names a
                                    // child. The build loop sets it when today's date matches a row.
                                    if (weekSelect >= 0) {
                                        mBinding.llWeek.getChildAt(weekSelect).findViewById(R.id.ll_item_week_chart).setAlpha(0.5f);
                                    }
                                    View cv = mBinding.llWeek.getChildAt(childIndex).findViewById(R.id.ll_item_week_chart);
                                    cv.setAlpha(1f);
                                    weekSelect = childIndex;
                                    // The header is re-rendered only when the column changes, so
                                    // dragging within one column's 1000 units does not redo the
                                    // text.
                                    setWeekTimeData(listSleep.get(childIndex));
                                }
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // On release the thumb snaps to the middle of its column: 3420 becomes
                            // 3500, and 7000 clamps to index 6 and becomes 6500. The setProgress
                            // call runs onProgressChanged again, which moves the line to that
                            // centre.
                            int weekC = (int)Math.ceil(seekBar.getProgress() / 1000);
                            if(weekC >= mBinding.llWeek.getChildCount()){
                                weekC = mBinding.llWeek.getChildCount() -1;
                            }
                            mBinding.skbWeek.setProgress(weekC * 1000 +500);
                        }
                    });

                    // Places the thumb at the centre of the selected column, so the line starts on
                    // it; weekSelect 3 gives 3500.
                    mBinding.skbWeek.setProgress(weekSelect*1000+500);
                }
            });

        }else {
            mBinding.llWeek.setVisibility(View.GONE);
            mBinding.skbWeek.setVisibility(View.GONE);
            mBinding.lineWeekChart.setVisibility(View.GONE);
        }


    }

    /**
     * Builds the month tab like the week tab but sizes the columns itself. Item widths come from
     * llMonth's measured width, so the SeekBar track and indicator line can be aligned to column
     * centres.
     */
    private void initMonth(){

        List<SleepRecordBean> listSleep = getMonthData();
        if (listSleep.size() > 0){
            mBinding.skbMonth.setVisibility(View.VISIBLE);
            mBinding.lineMonthChart.setVisibility(View.VISIBLE);
            // Each day of the month gets a 1000-unit band, so 30 days give a max of 30000.
            mBinding.skbMonth.setMax(listSleep.size()*1000);
            mBinding.llMonth.setVisibility(View.VISIBLE);
            //设置当月总天数
            mBinding.tvMonthLastDay.setText(listSleep.size()+"");
            Date nowTime = new Date();
            String nowTimeStr = DateUtils.YYYY_MM_DD_DATA.format(nowTime);
            SleepRecordBean maxSleep =  Collections.max(listSleep, new Comparator<SleepRecordBean>() {
                public int compare(SleepRecordBean s1, SleepRecordBean s2) {
                    int time2 = s2.getDeepTime() + s2.getLightTime()+s2.getWakeTime();
                    int time1 = s1.getDeepTime() + s1.getLightTime()+s1.getWakeTime();
                    return Integer.compare(time1, time2);
                }
            });
            mBinding.llMonth.post(new Runnable() {
                @Override
                public void run() {
                    int llWidth = mBinding.llMonth.getWidth();

                    // Splits the width into equal integer columns and shares the remainder as side
                    // padding. For 1000 px over 30 days the remainder is 10, giving 5 px on each
                    // side and 990 / 30 = 33 px per item.
                    int wid = llWidth % listSleep.size();
                    int halfOfWid = wid / 2;

                    int okWid = llWidth - wid;
                    int itemWidth = okWid / listSleep.size();

                    mBinding.llMonth.setPadding(halfOfWid, 0, halfOfWid, 0);
                    // The views are rebuilt inside the runnable because itemWidth needs the
                    // measured width.
                    mBinding.llMonth.removeAllViews();
                    for (int i = 0; i < listSleep.size(); i++) {
                        SleepRecordBean bean = listSleep.get(i);
                        View view = LayoutInflater.from(SleepDetailActivity.this).inflate(R.layout.item_sleep_chart_month_layout, null, false);
                        View ll = view.findViewById(R.id.ll_item_month_chart);
                        View vz = view.findViewById(R.id.view_month_item_sleep_zero);
                        boolean selected;
                        // Uses the same selection rule as the week tab: today's row before any
                        // choice, and the stored index afterwards.
                        if (monthSelect == -1) {
                            selected = nowTimeStr.equals(bean.getDate());
                        } else {
                            selected = monthSelect == i;
                        }

                        if (nowTimeStr.equals(bean.getDate())) {
                            monthSelect = i;
                            setMonthTimeData(listSleep.get(i));
                        }

                        int wake =bean.getWakeTime();
                        int light = bean.getLightTime();
                        int deep = bean.getDeepTime();
                        // An all-zero day shows the separate zero placeholder view instead of an
                        // empty stack.
                        if (deep == 0 && light == 0&& wake==0) {
                            vz.setVisibility(View.VISIBLE);
                            ll.setVisibility(View.GONE);
                        }else {
                            ll.setVisibility(View.VISIBLE);
                            vz.setVisibility(View.GONE);
                            View lightSleep = view.findViewById(R.id.view_item_month_chart_light_sleep);
                            View deepSleep = view.findViewById(R.id.view_item_month_chart_deep_sleep);
                            View eyeMovementView = view.findViewById(R.id.view_item_month_chart_eye_movement);
                            if (deep > 0 || light > 0) {
                                eyeMovementView.setBackground(getDrawable(R.drawable.shape_sleep_chart_eye_movement_top));
                            } else {
                                eyeMovementView.setBackground(getDrawable(R.drawable.shape_sleep_chart_eye_movement_top_radius));
                            }

                            if (wake <= 0 && deep <= 0) {
                                lightSleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center_radius));
                            } else {
                                if (wake <= 0) {
                                    lightSleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center_upper));
                                } else {
                                    if (deep <= 0) {
                                        lightSleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center_below));
                                    } else {
                                        lightSleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_deep_sleep_center));
                                    }
                                }
                            }
                            if (wake <= 0 && light <= 0) {
                                deepSleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_light_sleep_bottom_radius));
                            } else {
                                deepSleep.setBackground(getDrawable(R.drawable.shape_sleep_chart_light_sleep_bottom));
                            }
                            ViewGroup.LayoutParams params = ll.getLayoutParams();
                            int max = maxSleep.getDeepTime() + maxSleep.getLightTime() + maxSleep.getWakeTime();
                            // Uses the same scaling as the week columns. max cannot be 0 here,
                            // because this branch runs only for a day with minutes, and maxSleep's
                            // total is at least that large.
                            params.height = QMUIDisplayHelper.dp2px(SleepDetailActivity.this,Math.max(((int) ((deep + light + wake) * (100.0 / max))), 6));
                            ll.setLayoutParams(params);
                            ViewGroup.LayoutParams paramseye = eyeMovementView.getLayoutParams();
                            LinearLayoutCompat.LayoutParams paramseyelin = new LinearLayoutCompat.LayoutParams(paramseye.width, paramseye.height, wake);
                            eyeMovementView.setLayoutParams(paramseyelin);
                            ViewGroup.LayoutParams paramslight = lightSleep.getLayoutParams();
                            LinearLayoutCompat.LayoutParams paramslightlin = new LinearLayoutCompat.LayoutParams(paramslight.width, paramslight.height, light);
                            lightSleep.setLayoutParams(paramslightlin);
                            ViewGroup.LayoutParams paramsdeep = deepSleep.getLayoutParams();
                            LinearLayoutCompat.LayoutParams paramsdeeplin = new LinearLayoutCompat.LayoutParams(paramsdeep.width, paramsdeep.height, deep);
                            deepSleep.setLayoutParams(paramsdeeplin);
                        }
                        // Each item gets a fixed pixel width from itemWidth instead of a weight,
                        // so column edges match the offsets used for the indicator line.
                        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Alpha is set on the whole item here, whereas the week tab dims only the
                        // column view inside it.
                        view.setAlpha(selected ? 1 : 0.5f);
                        view.setLayoutParams(params);
                        mBinding.llMonth.addView(view);
                    }
                    ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) mBinding.skbMonth.getLayoutParams();
                    // The SeekBar gets the same side margins as the padding, so its track spans
                    // exactly the columns.
                    layoutParams.setMargins(halfOfWid,0, halfOfWid,0);
                    mBinding. skbMonth.setLayoutParams(layoutParams);

                    mBinding.skbMonth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                            // The column index comes from progress; 4200 gives 4.
                            int childMon = (int)Math.ceil(i / 1000);
                            ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) mBinding.lineMonthChart.getLayoutParams();
                            if (Utils.isRtlLayout(SleepDetailActivity.this)) {
                                // The line snaps to the column centre rather than following raw
                                // progress. Index 4 with itemWidth 33 and remainder 10 gives 4.5 *
                                // 33 + 5 = 153.5, which is cast to 153 px.
                                layoutParams.setMargins(0,0, (int) ((childMon + 0.5) * itemWidth + wid / 2),0);
                            } else {
                                layoutParams.setMargins((int) ((childMon + 0.5) * itemWidth + wid / 2),0, 0,0);
                            }
                            mBinding.lineMonthChart.setLayoutParams(layoutParams);

                            // The bounds check stops progress at max (size * 1000) from reading
                            // one past the last child.
                            if (childMon >= 0 && childMon < mBinding.llMonth.getChildCount()) {
                                if (monthSelect != childMon) {
                                    // The previous item is dimmed only when monthSelect names a
                                    // child, which happens when today's row was matched during the build.
                                    if (monthSelect >= 0) {
                                        mBinding.llMonth.getChildAt(monthSelect).setAlpha(0.5f);
                                    }
                                    View cv = mBinding.llMonth.getChildAt(childMon);
                                    cv.setAlpha(1f);
                                    monthSelect = childMon;
                                    setMonthTimeData(listSleep.get(childMon));
                                }
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // On release the thumb snaps to the band centre, and the last value is
                            // clamped the same way as on the week bar.
                            int weekC = (int)Math.ceil(seekBar.getProgress() / 1000);
                            if(weekC >= mBinding.llMonth.getChildCount()){
                                weekC = mBinding.llMonth.getChildCount() -1;
                            }
                            mBinding.skbMonth.setProgress(weekC * 1000 +500);
                        }
                    });

                    // The thumb starts at the selected day's band centre; monthSelect 14 gives
                    // 14500.
                    mBinding.skbMonth.setProgress(monthSelect*1000+500);
                }
            });
        }else {
            mBinding.llMonth.setVisibility(View.GONE);
            mBinding.skbMonth.setVisibility(View.GONE);
            mBinding.lineMonthChart.setVisibility(View.GONE);
        }

    }

    /**
     * Shows one week row in the shared header and detail fields, using the same padding rules as
     * setDayTime. The weekday comes from parsing the row's date string, while the date text
     * formats its timestamp in seconds, multiplied by 1000 for milliseconds. A date string that
     * does not parse is rethrown as an unchecked exception.
     */
    private void setWeekTimeData(SleepRecordBean bean){
        int deepTime = bean.getDeepTime();
        int lightTime = bean.getLightTime();
        int wakeTime = bean.getWakeTime();

        int time = deepTime + lightTime+wakeTime;
        int hour = time/60;
        int min = time%60;

        mBinding.tvHourTime.setText((hour<10 && hour!=0 ? "0":"")+hour);
        mBinding.tvMinsTime.setText((min<10 && min!=0 ? "0":"")+min);

        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(DateUtils.YYYY_MM_DD_DATA.parse(bean.getDate()));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        // DAY_OF_WEEK - 1 maps Sunday to 0 for Utils.getWeekStr1, matching initDay.
        mBinding.tvDateTime.setText(getYyyyMmDdData().format(bean.getDateTimestamp() * 1000L) + "," + Utils.getWeekStr1(dayOfWeek -1));

        mBinding.tvDetailDeepSleepHourTime.setText((deepTime/60)+"");
        mBinding.tvDetailDeepSleepMinsTime.setText((deepTime%60)+"");
        mBinding.tvDetailLightSleepHourTime.setText((lightTime/60)+"");
        mBinding.tvDetailLightSleepMinsTime.setText((lightTime%60)+"");
        mBinding.tvDetailEyeMovementHourTime.setText((wakeTime/60)+"");
        mBinding.tvDetailEyeMovementMinsTime.setText((wakeTime%60)+"");
    }

    /**
     * Gives the same output as setWeekTimeData, for a month row. Neither method changes the day
     * SeekBar's max, which only setDayTime sets.
     */
    private void setMonthTimeData(SleepRecordBean bean){
        int deepTime = bean.getDeepTime();
        int lightTime = bean.getLightTime();
        int wakeTime = bean.getWakeTime();

        int time = deepTime + lightTime+wakeTime;
        int hour = time/60;
        int min = time%60;

        mBinding.tvHourTime.setText((hour<10 && hour!=0 ? "0":"")+hour);
        mBinding.tvMinsTime.setText((min<10 && min!=0 ? "0":"")+min);

        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(DateUtils.YYYY_MM_DD_DATA.parse(bean.getDate()));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        mBinding.tvDateTime.setText(getYyyyMmDdData().format(bean.getDateTimestamp() * 1000L) + "," + Utils.getWeekStr1(dayOfWeek -1));

        mBinding.tvDetailDeepSleepHourTime.setText((deepTime/60)+"");
        mBinding.tvDetailDeepSleepMinsTime.setText((deepTime%60)+"");
        mBinding.tvDetailLightSleepHourTime.setText((lightTime/60)+"");
        mBinding.tvDetailLightSleepMinsTime.setText((lightTime%60)+"");
        mBinding.tvDetailEyeMovementHourTime.setText((wakeTime/60)+"");
        mBinding.tvDetailEyeMovementMinsTime.setText((wakeTime%60)+"");

    }

    /**
     * Returns seven rows, Sunday through Saturday of the current week, one per day in order. A day
     * with records becomes one summed bean. A day without records gets a zero bean whose date
     * string and timestamp come from that day's local midnight.
     */
    private List<SleepRecordBean> getWeekData(){
        List<SleepRecordBean> list = new ArrayList<>();
        // 初始化 Calendar
        Calendar calendar = Calendar.getInstance();
        // Day boundaries here are computed in the device zone, matching the date formatter.
        calendar.setTimeZone(TimeZone.getDefault());
        // The time fields are cleared first, so the formatted date and the fallback timestamp
        // refer to midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // 回到本周第一天（周日）
        calendar.add(Calendar.DAY_OF_WEEK, -(calendar.get(Calendar.DAY_OF_WEEK) -1));

        // The calendar now sits on Sunday: on a Thursday (DAY_OF_WEEK 5) it was moved back 4 days.
        // Each pass advances one day, and Calendar rolls over month and year boundaries.
        for (int i = 0; i < 7; i++) {
            List<SleepRecordBean> listSleep = AppDataBase.getInstance().getSleepRecordDao().findByDateList(DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime()));
            if (listSleep != null && !listSleep.isEmpty()){
                long dateTimestamp = 0;
                int startTime =0;
                int endTime =0;
                int deepTime =0;
                int lightTime =0;
                int wakeTime =0;
                String dateStr = null;
                // As in initDay, the minutes are summed and the remaining fields keep the last
                // record's values.
                for (SleepRecordBean bean:listSleep){
                    dateStr = bean.getDate();
                    dateTimestamp = bean.getDateTimestamp();
                    startTime = bean.getStartTime();
                    endTime = bean.getEndTime();
                    deepTime  = deepTime + bean.getDeepTime();
                    lightTime = lightTime + bean.getLightTime();
                    wakeTime = wakeTime + bean.getWakeTime();
                }
                SleepRecordBean bean = new SleepRecordBean(dateStr,dateTimestamp,startTime,endTime,deepTime,lightTime,wakeTime);
                list.add(bean);
            }else {
                // The timestamp is in seconds to match getDateTimestamp, which the detail setters
                // multiply by 1000.
                long dateTimestamp = calendar.getTimeInMillis() / 1000;
                String dateStr = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTimeInMillis());
                SleepRecordBean recordBean = new SleepRecordBean(dateStr,dateTimestamp,0,0,0,0,0);
                list.add(recordBean);
            }


            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * Returns one row per day of the current month, starting from the 1st, using the same summing
     * and zero-row rules as getWeekData.
     */
    private List<SleepRecordBean> getMonthData(){
        List<SleepRecordBean> list = new ArrayList<>();
        // 初始化 Calendar
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The calendar moves to the 1st before getActualMaximum reads the month's length, which is
        // 29 for a leap-year February.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < daysInMonth; i++) {
            List<SleepRecordBean> listSleep = AppDataBase.getInstance().getSleepRecordDao().findByDateList(DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime()));
            if (listSleep != null && !listSleep.isEmpty()){
                long dateTimestamp = 0;
                int startTime =0;
                int endTime =0;
                int deepTime =0;
                int lightTime =0;
                int wakeTime =0;
                String dateStr = null;
                for (SleepRecordBean bean:listSleep){
                    dateStr = bean.getDate();
                    dateTimestamp = bean.getDateTimestamp();
                    startTime = bean.getStartTime();
                    endTime = bean.getEndTime();
                    deepTime  = deepTime + bean.getDeepTime();
                    lightTime = lightTime + bean.getLightTime();
                    wakeTime = wakeTime + bean.getWakeTime();
                }
                SleepRecordBean bean = new SleepRecordBean(dateStr,dateTimestamp,startTime,endTime,deepTime,lightTime,wakeTime);
                list.add(bean);
            }else {
                long dateTimestamp = calendar.getTimeInMillis() / 1000;
                String dateStr = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTimeInMillis());
                SleepRecordBean recordBean = new SleepRecordBean(dateStr,dateTimestamp,0,0,0,0,0);
                list.add(recordBean);
            }


            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * Routes clicks by view identity. Each tab branch sets indicator and chart visibility, then
     * rebuilds that tab from the database.
     */
    @Override
    public void onClick(View v) {
        if (mBinding.ivClose.equals(v)) {
            // The icon is disabled before finishing, so a second tap cannot act while the activity
            // closes.
            mBinding.ivClose.setClickable(false);
            finish();
        } else if (mBinding.ivTargetList.equals(v)) {
            // The icon stays disabled until onResume, so repeated taps do not open several history
            // screens.
            mBinding.ivTargetList.setClickable(false);
            TargetHistoryActivity.show(this, TargetHistoryType.Sleep);
        } else if (mBinding.llDaySelctor.equals(v)) {
            mBinding.indicatorDay.setVisibility(View.VISIBLE);
            mBinding.indicatorWeek.setVisibility(View.GONE);
            mBinding.indicatorMonth.setVisibility(View.GONE);
            mBinding.ctlDayChart.setVisibility(View.VISIBLE);
            mBinding.llWeek.setVisibility(View.GONE);
            mBinding.llMonth.setVisibility(View.GONE);
            mBinding.skbDay.setVisibility(View.GONE);
            mBinding.flexMonthChartTitle.setVisibility(View.GONE);
            mBinding.skbWeek.setVisibility(View.GONE);
            mBinding.skbMonth.setVisibility(View.GONE);
            mBinding.lineDayChart.setVisibility(View.GONE);
            mBinding.lineWeekChart.setVisibility(View.GONE);
            mBinding.lineMonthChart.setVisibility(View.GONE);

            initDay();
        } else if (mBinding.llWeekSelctor.equals(v)) {
            mBinding.indicatorDay.setVisibility(View.GONE);
            mBinding.indicatorWeek.setVisibility(View.VISIBLE);
            mBinding.indicatorMonth.setVisibility(View.GONE);
            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.llWeek.setVisibility(View.VISIBLE);
            mBinding.llMonth.setVisibility(View.GONE);
            mBinding.skbDay.setVisibility(View.GONE);
            mBinding.skbWeek.setVisibility(View.VISIBLE);
            mBinding.skbMonth.setVisibility(View.GONE);
            mBinding.flexMonthChartTitle.setVisibility(View.GONE);

            // The week and month tabs have no single bedtime, so the day tab's to-sleep and
            // wake-up texts are cleared.
            mBinding.tvToSleep.setText("");
            mBinding.tvWakeUp.setText("");
            mBinding.lineDayChart.setVisibility(View.GONE);
            mBinding.lineWeekChart.setVisibility(View.VISIBLE);
            mBinding.lineMonthChart.setVisibility(View.GONE);
            initWeek();

        } else if (mBinding.llMonthSelctor.equals(v)) {
            mBinding.indicatorDay.setVisibility(View.GONE);
            mBinding.indicatorWeek.setVisibility(View.GONE);
            mBinding.indicatorMonth.setVisibility(View.VISIBLE);
            mBinding.ctlDayChart.setVisibility(View.GONE);
            mBinding.llWeek.setVisibility(View.GONE);
            mBinding.llMonth.setVisibility(View.VISIBLE);
            mBinding.skbDay.setVisibility(View.GONE);
            mBinding.skbWeek.setVisibility(View.GONE);
            mBinding.skbMonth.setVisibility(View.VISIBLE);
            mBinding.flexMonthChartTitle.setVisibility(View.VISIBLE);

            // The month tab clears the day tab's times for the same reason as the week tab.
            mBinding.tvToSleep.setText("");
            mBinding.tvWakeUp.setText("");
            mBinding.lineDayChart.setVisibility(View.GONE);
            mBinding.lineWeekChart.setVisibility(View.GONE);
            mBinding.lineMonthChart.setVisibility(View.VISIBLE);
            initMonth();
        }

    }

    /**
     * Pads values below 10 with one zero: 7 gives "07", and 12 stays "12".
     */
    private String formatTime(int time) {
        return time < 10 ? "0" + time : time + "";
    }

    /**
     * The pattern comes from a string resource, and Locale.ENGLISH fixes the month and weekday
     * names whatever the device language. A new formatter is built on each call.
     */
    public SimpleDateFormat getYyyyMmDdData(){
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd), Locale.ENGLISH);
    }


}
