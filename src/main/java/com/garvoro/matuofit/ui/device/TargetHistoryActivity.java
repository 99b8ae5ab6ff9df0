/*
 * Shows a scrollable calendar of months for one TargetHistoryType and returns the tapped day to
 * the caller. Each day cell carries a progress/target pair read from SqDataViewModel. show()
 * passes the type name and an optional selected day. initView builds the adapter and listeners;
 * initData then fills the current year up to this month, prepends earlier years back to the
 * selected day's year and scrolls to its month. getTargetDayItemBeans picks the span of months,
 * getData builds the day cells, and getProgressAndTarget with getStepProgress turns stored records
 * into the pair, while scrolling near the top prepends one more earlier year.
 */
package com.garvoro.matuofit.ui.device;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.base.BaseActivity;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.WeightData;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.TargetHistoryAdapter;
import com.garvoro.matuofit.databinding.ActivityTargetHistoryBinding;
import com.garvoro.matuofit.ui.device.bean.TargetDayItemBean;
import com.garvoro.matuofit.ui.device.bean.TargetItemBean;
import com.garvoro.matuofit.ui.device.enums.TargetHistoryType;
import com.garvoro.matuofit.ui.device.manager.LinearLayoutManagerScrollTop;
import com.garvoro.util.DateUtils;
import com.garvoro.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 历史数据
 */
public class TargetHistoryActivity extends BaseActivity<ActivityTargetHistoryBinding> {
    private static final String TAG = "com.garvoro.matuofit.ui.device.TargetHistoryActivity";
    /**
     * Serves in this class only as the Intent extra key for the selected day, not as a pattern.
     * The stored day is compared with DateUtils.YYYY_MM_DD_DATA output in getData and parsed by
     * DateUtils.getDateYyyyMmDd.
     */
    public static String dateFormat = "yyyyMMdd";
    private SqDataViewModel mSqDataViewModel;
    /**
     * Selected day from the launching Intent. It marks the selected cell and sets how many earlier
     * years initData prepends.
     */
    private String date;
    private String type;
    /**
     * Parsed from the type extra. It decides the colours and which records getProgressAndTarget
     * reads.
     */
    private TargetHistoryType mType;
    private TargetHistoryAdapter mAdapter;

    public static void show(Context context, TargetHistoryType targetHistoryType, String selectDay) {
        Intent intent = new Intent(context, TargetHistoryActivity.class);
        intent.putExtra(dateFormat, selectDay);
        intent.putExtra("type", targetHistoryType.name());
        context.startActivity(intent);
    }

    /**
     * Opens without a selected day, so date stays null in the activity.
     */
    public static void show(Context context, TargetHistoryType targetHistoryType) {
        Intent intent = new Intent(context, TargetHistoryActivity.class);
        intent.putExtra("type", targetHistoryType.name());
        context.startActivity(intent);
    }

    @Override
    protected ActivityTargetHistoryBinding getViewBinding() {
        return ActivityTargetHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SqDataViewModelByFactory mSqDataViewModelByFactory = new SqDataViewModelByFactory();
        mSqDataViewModel = new ViewModelProvider(this, mSqDataViewModelByFactory).get(SqDataViewModel.class);
        date = getIntent().getStringExtra(dateFormat);
        type = getIntent().getStringExtra("type");
        if (type == null) {
            finish();
        }
        // The enum name written by show() is turned back into the constant. Its colour resource is
        // applied to the title directly and resolved with getColor for the adapter.
        mType = TargetHistoryType.valueOf(type);
        int color = mType.getColor();
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        int year = calendar.get(Calendar.YEAR);
        // The title starts as the current year and is later replaced by the year of a visible
        // month.
        mBinding.tvTitle.setTitle(String.valueOf(year));
        mBinding.tvTitle.setOnClickListener(v -> finish());
        mBinding.tvTitle.setBackgroundResource(color);

        LinearLayoutManagerScrollTop linearLayoutManager = new LinearLayoutManagerScrollTop(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvTargetHistory.setLayoutManager(linearLayoutManager);
        mAdapter = new TargetHistoryAdapter(this, R.layout.item_target_history_layout, getColor(color),
                getColor(mType.getSProgressColor()), getColor(mType.getSelectColor()));
        mBinding.rvTargetHistory.setAdapter(mAdapter);
        // Future days get no date string in getData, so tapping one falls back to today's date.
        // The chosen day goes back to the caller under the date extra with RESULT_OK.
        mAdapter.setOnTargetHistoryClickListener(targetDay -> {
            String selectData = targetDay.getDateFormat();
            if (TextUtils.isEmpty(selectData)) {
                selectData = DateUtils.YYYY_MM_DD_DATA.format(new Date());
            }
            Intent intent = new Intent();
            intent.putExtra("date", selectData);
            setResult(RESULT_OK, intent);
            finish();
        });
        mBinding.rvTargetHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work happens only once scrolling stops, so the title update and the loading of
                // earlier months do not run on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mAdapter.getData().isEmpty()) {
                        return;
                    }
                    int first = linearLayoutManager.findFirstVisibleItemPosition();
                    int last = linearLayoutManager.findLastVisibleItemPosition();
                    // The last visible month decides the title year.
                    int mYear = mAdapter.getData().get(last).getYear();
                    mBinding.tvTitle.setTitle(String.format(getString(R.string.format_year), mYear));

                    // When the first visible month is within the top four positions, one more
                    // earlier year of 12 months is prepended. The list grows backwards one year
                    // per idle stop near the top.
                    if (first <= 3) {
                        List<TargetItemBean> data = getTargetDayItemBeans(-1);
                        mAdapter.addData(0, data);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Finds the first month bean whose year and 1-based month match the selected day
     * (Calendar.MONTH is 0-based, hence the +1) and jumps there. If none matches, the list and
     * title stay as they are.
     */
    private void scrollToChooseItem() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.getDateYyyyMmDd(date));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        List<TargetItemBean> data = mAdapter.getData();
        int index = -1;
        for (int i = 0; i < data.size(); i++) {
            TargetItemBean targetItemBean = data.get(i);
            if (targetItemBean.getMonth() == month && targetItemBean.getYear() == year) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            mBinding.rvTargetHistory.scrollToPosition(index);
            mBinding.tvTitle.setTitle(String.format(getString(R.string.format_year), year));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @Override
    protected void initData() {
        // Months of the current year up to this month come first. The loop then prepends one
        // earlier year for each year between the selected day and now, so a day two years back
        // gives two prepends and its month exists before scrollToChooseItem searches for it. A
        // selected day in the current year gives zero iterations.
        mAdapter.setNewInstance(getTargetDayItemBeans(0));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.getDateYyyyMmDd(date));
        int oldYear = calendar.get(Calendar.YEAR);
        Date newDate = new Date();
        calendar.setTime(newDate);
        int newYear = calendar.get(Calendar.YEAR);
        LogUtils.d(TAG, "initData: oldYear = " + oldYear + "\t\tnewYear = " + newYear);
        for (int i = 0; i < newYear - oldYear; i++) {
            List<TargetItemBean> data = getTargetDayItemBeans(-1);
            mAdapter.addData(0, data);
        }
        scrollToChooseItem();
    }

    /**
     * Builds the months to add. With an empty adapter or type 0 it returns January through the
     * current month of this year; with type -1, all twelve months of the year before the adapter's
     * first item; with any other type, the twelve months of this year. Example: an adapter
     * starting at year Y with type -1 gives January to December of Y-1.
     */
    private List<TargetItemBean> getTargetDayItemBeans(int type) {
        List<TargetItemBean> itemBeans = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int month;
        if (mAdapter.getData().isEmpty()) {
            calendar.setTime(new Date());
            month = calendar.get(Calendar.MONTH);
        } else {
            if (type == -1) {
                month = 11;
                int year = mAdapter.getData().get(0).getYear();
                calendar.set(year - 1, 0, 1, 0, 0, 0);
            } else if (type == 0) {
                calendar.setTime(new Date());
                month = calendar.get(Calendar.MONTH);
            } else {
                month = 11;
            }
        }
        // Moves to January 1 of the chosen year so getData starts its month walk there.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        // When the current month is January (index 0), the whole previous year is added first and
        // the calendar is reset to now. The result then holds 13 months: January to December of
        // last year, then this January.
        if (month == Calendar.JANUARY) {
            int year = calendar.get(Calendar.YEAR);
            calendar.set(year - 1, Calendar.JANUARY, 1, 0, 0, 0);
            List<TargetItemBean> data = getData(calendar, 11);
            itemBeans.addAll(data);
            calendar.setTime(new Date());
        }
        List<TargetItemBean> data = getData(calendar, month);
        itemBeans.addAll(data);
        return itemBeans;
    }

    /**
     * Produces month + 1 month beans starting at the calendar's month. The caller's Calendar is
     * advanced as it goes.
     */
    private ArrayList<TargetItemBean> getData(Calendar calendar, int month) {
        ArrayList<TargetItemBean> itemBeans = new ArrayList<>();
        for (int i = 0; i <= month; i++) {
            TargetItemBean targetItemBean = new TargetItemBean();
            targetItemBean.setYear(calendar.get(Calendar.YEAR));
            targetItemBean.setMonth(calendar.get(Calendar.MONTH) + 1);
            int maximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            List<TargetDayItemBean> targetDayItemBeans = new ArrayList<>();
            for (int dayOfMonth = 1; dayOfMonth <= maximum; dayOfMonth++) {
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // DAY_OF_WEEK counts from Sunday = 1, so a month starting on Wednesday (4) gets
                // three placeholder cells to align it in a Sunday-first week grid.
                if (dayOfMonth == 1) {
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                    for (int dayOfDayBlank = 1; dayOfDayBlank < dayOfWeek; dayOfDayBlank++) {
                        TargetDayItemBean itemBean = new TargetDayItemBean();
                        itemBean.setPalceHolder(true);
                        targetDayItemBeans.add(itemBean);
                    }
                }
                TargetDayItemBean targetDayItemBean = new TargetDayItemBean();
                targetDayItemBean.setPalceHolder(false);
                targetDayItemBean.setDate(dayOfMonth);
                String format = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
                // Only the day whose formatted text equals the selected date string is marked.
                if (TextUtils.equals(format, date)) {
                    targetDayItemBean.setSelect(true);
                } else {
                    targetDayItemBean.setSelect(false);
                }
                // Days up to today, compared as formatted strings, get stored progress and their
                // date string. Later days get 0 of 1 and no date, which the click handler relies
                // on.
                if (format.compareTo(DateUtils.YYYY_MM_DD_DATA.format(new Date())) <= 0) {
                    int[] pair = getProgressAndTarget(format);
                    targetDayItemBean.setProgerss(pair[0]);
                    targetDayItemBean.setTarget(pair[1]);
                    targetDayItemBean.setDateFormat(format);
                } else {
                    targetDayItemBean.setProgerss(0);
                    targetDayItemBean.setTarget(1);
                }
                targetDayItemBeans.add(targetDayItemBean);
            }
            targetItemBean.setTargetDayItemBeans(targetDayItemBeans);
            itemBeans.add(targetItemBean);
            // Steps to the next month, then back to day 1, because the day loop left the calendar
            // on the month's last day.
            calendar.add(Calendar.MONTH, 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        return itemBeans;
    }

    /**
     * Returns {progress, target}, starting at {0, 1}. Types not listed in the switch keep that
     * default.
     */
    private int[] getProgressAndTarget(String format) {
        int[] pair = new int[2];
        pair[0] = 0;
        pair[1] = 1;
        switch (mType) {
            case Step:
            case Consumption:
            case SportDuration:
            case Stand:
                pair = getStepProgress(mType, format);
                break;
            // Sleep and the three record types below are yes/no: progress is 1 when any record
            // exists for the day, and the target stays 1.
            case Sleep:
                List<?> sleepRecordList = mSqDataViewModel.getSleepRecordViewModel().findByDateListReturnResults(format);
                pair[0] = sleepRecordList.size() <= 0 ? 0 : 1;
                break;
            case HeartRate:
                List<?> heartRecordList = mSqDataViewModel.getRecordViewModel().findByDateListReturnResults(format, 1);
                pair[0] = heartRecordList.size() <= 0 ? 0 : 1;
                break;
            case BloodOxygen:
                List<?> bloodOxygenRecordList = mSqDataViewModel.getRecordViewModel().findByDateListReturnResults(format, 2);
                pair[0] = bloodOxygenRecordList.size() <= 0 ? 0 : 1;
                break;
            case BloodPressure:
                List<?> pressureList = mSqDataViewModel.getRecordViewModel().findByDateListReturnResults(format, 3);
                pair[0] = pressureList.size() <= 0 ? 0 : 1;
                break;
            // Weight progress and target are in hundredths of a kilogram measured from the initial
            // weight, and only movement in the target's direction counts. Example: initial 70,
            // target 65 and current 68 give a target delta of -5 and a change of -2, so {200,
            // 500}; a current weight of 72 would give {0, 500}. A stored weight of 0 leaves {0,
            // 1}, and no record gives {0, 0}.
            case Weight:
                WeightData weightDetailDataByDateList = mSqDataViewModel.getWeightViewModel().getWeightDetailDataByDateList(format);
                if (weightDetailDataByDateList != null) {
                    double targetWeightKg = weightDetailDataByDateList.getTarget() - weightDetailDataByDateList.getInitWeight();
                    double newWeight = weightDetailDataByDateList.getWeight() - weightDetailDataByDateList.getInitWeight();
                    if (weightDetailDataByDateList.getWeight() == 0) {
                        break;
                    }
                    if (targetWeightKg < 0) {
                        if (newWeight < 0) {
                            pair[0] = Math.abs((int) (newWeight * 100));
                        }
                    } else {
                        if (newWeight > 0) {
                            pair[0] = Math.abs((int) (newWeight * 100));
                        }
                    }
                    pair[1] = Math.abs((int) (targetWeightKg * 100));
                } else {
                    pair[0] = 0;
                    pair[1] = 0;
                }
                break;
            // Summary counts the day as done (1 of 1) when the first device entry has any positive
            // total among stand, calorie, step and exercise. An entry with all totals at zero or
            // below gives 0 of 1, and no entry gives {0, 0}.
            case Summary:
                List<DeviceInfo> mDeviceInfoList = mSqDataViewModel.getDeviceInfoViewModel().findByDateListReturnResults(1, format);
                if (mDeviceInfoList.size() > 0) {
                    DeviceInfo deviceInfo = mDeviceInfoList.get(0);
                    if (deviceInfo.getTotalStand() <= 0 && deviceInfo.getTotalCalorie() <= 0 && deviceInfo.getTotalStep() <= 0 && deviceInfo.getTotalExerciseDuration() <= 0) {
                        pair[0] = 0;
                    } else {
                        pair[0] = 1;
                    }
                    pair[1] = 1;
                } else {
                    pair[0] = 0;
                    pair[1] = 0;
                }
                break;
        }
        return pair;
    }

    /**
     * Reads the first device entry for the day and returns its total and goal for the requested
     * metric. When no entry exists, every value stays 0, so the four types routed here return {0,
     * 0} rather than the initial {0, 1}.
     */
    private int[] getStepProgress(TargetHistoryType type, String format) {
        int[] pair = new int[2];
        pair[0] = 0;
        pair[1] = 1;
        int progressStep = 0;
        int progressCalorie = 0;
        int progressSportDuration = 0;
        int progressStandDuration = 0;
        int stepGoalTarget = 0;
        int calorieGoalTarget = 0;
        int sportGoalTarget = 0;
        int standGoalTarget = 0;
        List<DeviceInfo> mDeviceInfoList = mSqDataViewModel.getDeviceInfoViewModel().findByDateListReturnResults(1, format);
        if (mDeviceInfoList.size() > 0) {
            standGoalTarget = mDeviceInfoList.get(0).getStandTarget();
            stepGoalTarget = mDeviceInfoList.get(0).getTarget();
            calorieGoalTarget = mDeviceInfoList.get(0).getConsumptionTarget();
            sportGoalTarget = mDeviceInfoList.get(0).getExerciseTarget();
            progressStandDuration = mDeviceInfoList.get(0).getTotalStand();
            progressStep = mDeviceInfoList.get(0).getTotalStep();
            // Integer division truncates the stored calorie total before it is paired with the
            // consumption goal; for example, 45678 becomes 45.
            progressCalorie = mDeviceInfoList.get(0).getTotalCalorie() / 1000;
            progressSportDuration = mDeviceInfoList.get(0).getTotalExerciseDuration();
        }

        switch (type) {
            case Step:
                pair[0] = progressStep;
                pair[1] = stepGoalTarget;
                break;
            case Consumption:
                pair[0] = progressCalorie;
                pair[1] = calorieGoalTarget;
                break;
            case SportDuration:
                pair[0] = progressSportDuration;
                pair[1] = sportGoalTarget;
                break;
            case Stand:
                pair[0] = progressStandDuration;
                pair[1] = standGoalTarget;
                break;
        }
        return pair;
    }
}
