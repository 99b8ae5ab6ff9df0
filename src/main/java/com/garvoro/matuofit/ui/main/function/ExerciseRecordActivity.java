/*
 * Lists the user's recorded sport sessions for one of five ranges (today, this week, this month,
 * this year or all) with totals above the list. Each range tab has an underline view, and that
 * view's visibility is the only record of which range is active. A tab click swaps the underline
 * and calls getData, which issues a query on the sport view model. A single LiveData observer then
 * fills the list and the totals for whatever range was last queried. An EventBus string event
 * re-runs the query of the active tab so newly uploaded sport records appear.
 */
package com.garvoro.matuofit.ui.main.function;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.base.BaseActivity;
import com.garvoro.db.bean.SportBean;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityExerciseRecordBinding;
import com.garvoro.matuofit.ui.device.manager.LinearLayoutManagerScrollTop;
import com.garvoro.matuofit.ui.main.exercise.adapter.ExerciseRecordRecordAdapter;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.util.DateUtils;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExerciseRecordActivity extends BaseActivity<ActivityExerciseRecordBinding> {
    private String userId = "Visitor";
    /**
     * Receives every result list from the observer through setData.
     */
    private ExerciseRecordRecordAdapter exerciseRecordRecordAdapter;

    /**
     * Created in initView, before initData queries through it and observes its LiveData.
     */
    private SqDataViewModel mSqDataViewModel;

    @Override
    protected ActivityExerciseRecordBinding getViewBinding() {
        return ActivityExerciseRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory())
                .get(SqDataViewModel.class);
        mBinding.tvTitle.setBackImg(R.mipmap.icon_back);
        mBinding.tvTitle.setTitle(getString(R.string.my_exercise));
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_white));

        // All five range rows route to one onClick, which tells them apart by view identity.
        mBinding.exerciseRecordDayRl.setOnClickListener(v -> onClick(v));
        mBinding.exerciseRecordWeekRl.setOnClickListener(v -> onClick(v));
        mBinding.exerciseRecordMonthRl.setOnClickListener(v -> onClick(v));
        mBinding.exerciseRecordYearRl.setOnClickListener(v -> onClick(v));
        mBinding.exerciseRecordAllRl.setOnClickListener(v -> onClick(v));

        //历史记录List
        LinearLayoutManagerScrollTop layoutManager = new LinearLayoutManagerScrollTop(this);
        // Vertical list of the sessions in the range.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        exerciseRecordRecordAdapter = new ExerciseRecordRecordAdapter(this);
        mBinding.exerciseRecordRecordRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.exerciseRecordRecordRv.setLayoutManager(layoutManager);
        mBinding.exerciseRecordRecordRv.setAdapter(exerciseRecordRecordAdapter);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy so receiveEvent is only called while the
        // activity exists.
        EventBus.getDefault().register(this);

        // Starts on today's range.
        getData(1);

        mSqDataViewModel.getSportViewModel().findSportBeanLiveData.observe(this,
                sportBeanList -> {
                    // An empty result hides the list and shows the no-data view.
                    isMotionData(sportBeanList.size() > 0);

                    float calorieNumber = 0;
                    long durationNumber = 0;
                    long longDurationTime = 0;
                    // Sums calorie and duration over all sessions and keeps the longest single
                    // duration.
                    for (SportBean sportBean : sportBeanList) {
                        //运动消耗卡路里
                        calorieNumber += sportBean.getCalorie();
                        durationNumber += sportBean.getDuration();

                        if (longDurationTime < sportBean.getDuration()) {
                            longDurationTime = sportBean.getDuration();
                        }
                    }
                    // Both durations are integer-divided by 60 before display, e.g. 150 gives 2.
                    long statisticsTime = durationNumber / 60;
                    longDurationTime = longDurationTime / 60;
                    exerciseRecordRecordAdapter.setData(sportBeanList);

                    mBinding.exerciseRecordStatisticsNumberTv.setText("" + statisticsTime);
                    mBinding.exerciseRecordNumberTv.setText("" + sportBeanList.size());
                    // Float division keeps a fraction, e.g. 1500 gives 1.5, which
                    // AppUtils.formatDoubleOne formats for the kcal text.
                    mBinding.exerciseRecordConsumeTv.setText(getString(R.string.unit_kcal, AppUtils.formatDoubleOne(calorieNumber / 1000)));
                    // The longest single session is shown, not the average.
                    mBinding.exerciseRecordTimeTv.setText(getString(R.string.unit_min, "" + longDurationTime));
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Type codes 1 to 5 match the day, week, month, year and all tabs. Any other value issues no
     * query.
     */
    private synchronized void getData(int type) {
        Date date = new Date();
        String dayDate;
        Date todayDate;
        Calendar calendar;
        switch (type) {
            case 1: {
                //Current day
                dayDate = DateUtils.YYYY_MM_DD_DATA.format(date);
                mSqDataViewModel.getSportViewModel().findByDateList(dayDate);
                break;
            }
            case 2: {
                //This week
                calendar = Calendar.getInstance();
                // The week is taken to start on Monday whatever the locale's first day of the week.
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                // Moves the calendar back to this week's Monday, e.g. a Wednesday goes back two
                // days.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                //Beginning of Day
                calendar.set(Calendar.HOUR, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Date startDate = calendar.getTime();

                // Six days after Monday gives Sunday, and both ends are queried as whole dates.
                calendar.add(Calendar.DAY_OF_MONTH, 6);
                Date endDate = calendar.getTime();
                mSqDataViewModel.getSportViewModel().findByDateList(DateUtils.YYYY_MM_DD_DATA.format(startDate), DateUtils.YYYY_MM_DD_DATA.format(endDate));
                break;
            }
            case 3: {
                //This month
                calendar = Calendar.getInstance();
                //First day of month
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                //Beginning of Day
                calendar.set(Calendar.HOUR, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                todayDate = calendar.getTime();
                // Only the year-month text is used, so it is passed to a LIKE-style query that
                // matches every day of the month.
                mSqDataViewModel.getSportViewModel().findByDateListLike(DateUtils.YYYY_MM.format(todayDate));
                break;
            }
            case 4: {
                //This year
                calendar = Calendar.getInstance();
                // Only the year is formatted, so the time fields set here do not affect the query.
                calendar.set(Calendar.HOUR_OF_DAY, 1);
                calendar.set(Calendar.HOUR, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                todayDate = calendar.getTime();
                // Year text for the LIKE-style query covering the whole year.
                mSqDataViewModel.getSportViewModel().findByDateListLike(DateUtils.YYYY.format(todayDate));
                break;
            }
            case 5:
                //All data
                mSqDataViewModel.getSportViewModel().findAll();
                break;
            default:
                break;
        }
    }

    private void onClick(View view) {
        // Each branch returns early when its underline is already visible, so tapping the active
        // tab does not re-query. Otherwise it shows only its own underline and loads its range.
        if (mBinding.exerciseRecordDayRl.equals(view)) {
            //Day
            if (mBinding.exerciseRecordDayLineView.getVisibility() == View.INVISIBLE) {
                mBinding.exerciseRecordDayLineView.setVisibility(View.VISIBLE);
                mBinding.exerciseRecordWeekLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordMonthLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordYearLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordAllLineView.setVisibility(View.INVISIBLE);
            } else return;
            getData(1);
        } else if (mBinding.exerciseRecordWeekRl.equals(view)) {
            //Week
            if (mBinding.exerciseRecordWeekLineView.getVisibility() == View.INVISIBLE) {
                mBinding.exerciseRecordDayLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordWeekLineView.setVisibility(View.VISIBLE);
                mBinding.exerciseRecordMonthLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordYearLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordAllLineView.setVisibility(View.INVISIBLE);
            } else return;
            getData(2);
        } else if (mBinding.exerciseRecordMonthRl.equals(view)) {
            //Month
            if (mBinding.exerciseRecordMonthLineView.getVisibility() == View.INVISIBLE) {
                mBinding.exerciseRecordDayLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordWeekLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordMonthLineView.setVisibility(View.VISIBLE);
                mBinding.exerciseRecordYearLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordAllLineView.setVisibility(View.INVISIBLE);
            } else return;
            getData(3);
        } else if (mBinding.exerciseRecordYearRl.equals(view)) {
            //Year
            if (mBinding.exerciseRecordYearLineView.getVisibility() == View.INVISIBLE) {
                mBinding.exerciseRecordDayLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordWeekLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordMonthLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordYearLineView.setVisibility(View.VISIBLE);
                mBinding.exerciseRecordAllLineView.setVisibility(View.INVISIBLE);
            } else return;
            getData(4);
        } else if (mBinding.exerciseRecordAllRl.equals(view)) {
            //All
            if (mBinding.exerciseRecordAllLineView.getVisibility() == View.INVISIBLE) {
                mBinding.exerciseRecordDayLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordWeekLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordMonthLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordYearLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordAllLineView.setVisibility(View.VISIBLE);
            } else return;
            getData(5);
        }
    }

    /**
     * Toggles between the session list and the empty-state view, so exactly one of them is
     * visible.
     */
    private void isMotionData(boolean isData) {
        if (isData) {
            mBinding.thereCurrentlyExerciseDataAvailable.setVisibility(View.GONE);
            mBinding.exerciseRecordRecordRv.setVisibility(View.VISIBLE);
        } else {
            mBinding.thereCurrentlyExerciseDataAvailable.setVisibility(View.VISIBLE);
            mBinding.exerciseRecordRecordRv.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread, so getData and the view checks run where the views can be
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        // Other strings are ignored. The active range is found from the visible underline and
        // queried again, and the observer then redraws.
        if (TextUtils.equals("event_device_upload_sport_record", event)) {
            if (mBinding.exerciseRecordDayLineView.getVisibility() == View.VISIBLE) {
                getData(1);
            } else if (mBinding.exerciseRecordWeekLineView.getVisibility() == View.VISIBLE) {
                getData(2);
            } else if (mBinding.exerciseRecordMonthLineView.getVisibility() == View.VISIBLE) {
                getData(3);
            } else if (mBinding.exerciseRecordYearLineView.getVisibility() == View.VISIBLE) {
                getData(4);
            } else if (mBinding.exerciseRecordAllLineView.getVisibility() == View.VISIBLE) {
                getData(5);
            }
        }
    }
}
