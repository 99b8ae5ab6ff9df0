/*
 * Shows exercise records from the local sport database for one of five ranges: today, this week,
 * this month, this year, or all. Each range tab's click moves the visible underline to that tab
 * and calls setData. setData fetches rows through getData and refreshes both the list adapter and
 * four summary figures. The day range is loaded first from initData. Tapping the tab that is
 * already underlined does nothing, because the reload runs only when that tab's line is invisible.
 */
package com.garvoro.matuofit.ui.device;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenbeno.base.BaseActivity;
import com.zenbeno.util.DateUtils;
import com.garvoro.db.AppDataBase;
import com.garvoro.db.bean.SportBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityExerciseRecordBinding;
import com.garvoro.matuofit.manager.ExerciseRecordRecordManager;
import com.garvoro.matuofit.ui.exercise.adapter.ExerciseRecordRecordAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ExerciseRecordActivity extends BaseActivity<ActivityExerciseRecordBinding> {

    private ExerciseRecordRecordManager exerciseRecordRecordManager;
    private ExerciseRecordRecordAdapter exerciseRecordRecordAdapter;
    private String userId = "Visitor";

    @Override
    protected ActivityExerciseRecordBinding getViewBinding() {
        return ActivityExerciseRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        statusView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF7A00));
        mBinding.tvTitle.setBackImg(R.mipmap.icon_back);
        mBinding.tvTitle.setTitle(getString(R.string.my_exercise));
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_white));
        mBinding.exerciseRecordDayRl.setOnClickListener(this::onClick);
        mBinding.exerciseRecordWeekRl.setOnClickListener(this::onClick);
        mBinding.exerciseRecordMonthRl.setOnClickListener(this::onClick);
        mBinding.exerciseRecordYearRl.setOnClickListener(this::onClick);
        mBinding.exerciseRecordAllRl.setOnClickListener(this::onClick);

        // The manager is built around the same RecyclerView it is then installed on, together with
        // the adapter.
        exerciseRecordRecordManager = new ExerciseRecordRecordManager(this, mBinding.exerciseRecordRecordRv);
        exerciseRecordRecordManager.setOrientation(GridLayoutManager.VERTICAL);
        exerciseRecordRecordAdapter = new ExerciseRecordRecordAdapter(this);
        mBinding.exerciseRecordRecordRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.exerciseRecordRecordRv.setLayoutManager(exerciseRecordRecordManager);
        mBinding.exerciseRecordRecordRv.setAdapter(exerciseRecordRecordAdapter);

    }

    @Override
    protected void initData() {
        // Loads the day range first. Underline visibility is not touched here, so the initially
        // selected tab comes from the layout.
        setData(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    /**
     * Folds the rows into three values: the calorie sum, the duration sum, and the longest single
     * duration. It then divides both durations by 60 for display as minutes. For example,
     * durations 150 and 90 give a total of 240 shown as 4, and a longest of 150 shown as 2.
     */
    private void setData(int type) {
        long timer = 0L;
        float calorie = 0f;
        long allExerciseTimer = 0L;
        // getData returns null for any type outside 1 to 5, and this loop needs a list, so callers
        // pass only those five values. An empty list leaves all three figures at 0.
        List<SportBean> datas = getData(type);
        for (SportBean data : datas) {
            calorie += (float) data.getCalorie();
            timer += data.getDuration();
            // allExerciseTimer keeps the maximum single duration, not a running total.
            if (allExerciseTimer < data.getDuration()) {
                allExerciseTimer = data.getDuration();
            }
        }
        // Integer division truncates, so 119 becomes 1.
        timer = timer / 60;
        allExerciseTimer = allExerciseTimer / 60;

        exerciseRecordRecordAdapter.setData(datas);
        mBinding.exerciseRecordStatisticsNumberTv.setText(""+timer);
        // The record count is simply the number of rows returned for the range.
        mBinding.exerciseRecordNumberTv.setText(""+datas.size());
        // The calorie sum is divided by 1000 before formatting, so a summed 2500 shows as 2.5.
        // Float-to-string conversion always prints a decimal, so 3000 shows as 3.0.
        mBinding.exerciseRecordConsumeTv.setText(getString(R.string.unit_kcal, "" + calorie / 1000));
        mBinding.exerciseRecordTimeTv.setText(getString(R.string.unit_min, "" + allExerciseTimer));
    }

    /**
     * Maps a range type to a SportDao query. Type 1 passes today's date string. Type 2 passes a
     * start and end date string for the week. Types 3 and 4 pass a month or year string to
     * findByDateListLike. Type 5 returns every row.
     */
    private List<SportBean> getData(int type) {
        Date date = new Date();
        switch (type) {
            case 1:
                return AppDataBase.getInstance().getSportDao().findByDateList(DateUtils.YYYY_MM_DD_DATA.format(date));
            case 2:
                // Worked values for the week offset: Sunday (DAY_OF_WEEK 1) steps back (1+5)%7 = 6
                // days, Monday (2) steps back 0, and Wednesday (4) steps back 2.
                Calendar calendar = Calendar.getInstance();
                // Step back to Monday of the current week, with Sunday counted as the last day of
                // that week.
                calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
                calendar.set(Calendar.HOUR, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Date startDate = calendar.getTime();

                // Six days after that Monday is the Sunday ending the week. Both ends are
                // formatted with the same day formatter as case 1, so only their dates reach the
                // query.
                calendar.add(Calendar.DAY_OF_MONTH, 6);
                Date endDate = calendar.getTime();

                return AppDataBase.getInstance().getSportDao().findByDateList(DateUtils.YYYY_MM_DD_DATA.format(startDate), DateUtils.YYYY_MM_DD_DATA.format(endDate));
            case 3:
                calendar = Calendar.getInstance();
                // The day is moved to the 1st, but only the month formatting of this date is used
                // in the query.
                calendar.set(Calendar.DATE, 1);
                calendar.set(Calendar.HOUR, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Date date1 = calendar.getTime();
                return AppDataBase.getInstance().getSportDao().findByDateListLike(DateUtils.YYYY_MM.format(date1));
            case 4:
                calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 1);
                calendar.set(Calendar.HOUR, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Date date4 = calendar.getTime();
                // Only the year of this date is formatted for the like query.
                return AppDataBase.getInstance().getSportDao().findByDateListLike(DateUtils.YYYY.format(date4));

            case 5:
                // Returns all rows, regardless of date.
                return AppDataBase.getInstance().getSportDao().findAll();
        }
        return null;
    }

    /**
     * Tabs map to types as follows: day 1, week 2, month 3, year 4, all 5. Views do not override
     * equals, so each check is an identity comparison with the clicked view.
     */
    private void onClick(View view) {
        if (mBinding.exerciseRecordDayRl.equals(view)) {
            if (mBinding.exerciseRecordDayLineView.getVisibility() == View.INVISIBLE) {
                mBinding.exerciseRecordDayLineView.setVisibility(View.VISIBLE);
                mBinding.exerciseRecordWeekLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordMonthLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordYearLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordAllLineView.setVisibility(View.INVISIBLE);
                setData(1);
            }
        } else if (mBinding.exerciseRecordWeekRl.equals(view)) {
            if (mBinding.exerciseRecordWeekLineView.getVisibility() == View.INVISIBLE) {
                mBinding.exerciseRecordDayLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordWeekLineView.setVisibility(View.VISIBLE);
                mBinding.exerciseRecordMonthLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordYearLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordAllLineView.setVisibility(View.INVISIBLE);
                setData(2);
            }
        } else if (mBinding.exerciseRecordMonthRl.equals(view)) {
            if (mBinding.exerciseRecordMonthLineView.getVisibility() == View.INVISIBLE) {
                mBinding.exerciseRecordDayLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordWeekLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordMonthLineView.setVisibility(View.VISIBLE);
                mBinding.exerciseRecordYearLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordAllLineView.setVisibility(View.INVISIBLE);
                setData(3);
            }
        } else if (mBinding.exerciseRecordYearRl.equals(view)) {
            if (mBinding.exerciseRecordYearLineView.getVisibility() == View.INVISIBLE) {
                mBinding.exerciseRecordDayLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordWeekLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordMonthLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordYearLineView.setVisibility(View.VISIBLE);
                mBinding.exerciseRecordAllLineView.setVisibility(View.INVISIBLE);
                setData(4);
            }
        } else if (mBinding.exerciseRecordAllRl.equals(view)) {
            if (mBinding.exerciseRecordAllLineView.getVisibility() == View.INVISIBLE) {
                mBinding.exerciseRecordDayLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordWeekLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordMonthLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordYearLineView.setVisibility(View.INVISIBLE);
                mBinding.exerciseRecordAllLineView.setVisibility(View.VISIBLE);
                setData(5);
            }
        }
    }
}
