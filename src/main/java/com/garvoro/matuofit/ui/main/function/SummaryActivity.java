/*
 * Summarises four daily goals (stand, calorie consumption, exercise duration and steps) for the
 * chosen date and for the seven days of its week. showChooseDate is the single refresh path:
 * getData builds seven CloverBeans from per-day DeviceInfo lookups that return a list directly,
 * and setViewStates passes them to the week grid and fills the texts and progress images from the
 * bean dated chooseDate. It runs from initData and onResume, after a date is picked on the history
 * screen, and after the target screen returns RESULT_OK. Tapping any of the four cards or their
 * background images opens that goal's detail screen.
 */
package com.garvoro.matuofit.ui.main.function;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvoro.base.BaseActivity;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.SummaryWeekAdapter;
import com.garvoro.matuofit.beans.CloverBean;
import com.garvoro.matuofit.databinding.ActivitySummaryBinding;
import com.garvoro.matuofit.ui.device.TargetHistoryActivity;
import com.garvoro.matuofit.ui.device.enums.TargetHistoryType;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.util.DateUtils;
import com.garvoro.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SummaryActivity extends BaseActivity<ActivitySummaryBinding> {
    private SummaryWeekAdapter adapter;
    private Date chooseDate = new Date();
    /**
     * Replaced on every refresh by the list getData builds.
     */
    private List<CloverBean> dataList = new ArrayList<>();
    private ActivityResultLauncher<Intent> datePickerLauncher;
    private SqDataViewModel mSqDataViewModel;
    private ActivityResultLauncher<Intent> setTargetLauncher;

    @Override
    protected ActivitySummaryBinding getViewBinding() {
        return ActivitySummaryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The adapter gets the first date here. setData later gives it both the new date and the
        // new list.
        adapter = new SummaryWeekAdapter(this, chooseDate, dataList);
        mBinding.rvWeek.setAdapter(adapter);
        mBinding.rvWeek.setLayoutManager(new GridLayoutManager(this, 7));


        mBinding.tvTitle.setOnFunctionClickListener(v -> {
            if (Utils.getClickShake(v)) return;
            // Disabled until the date-picker callback turns it back on, which blocks a second
            // launch.
            mBinding.tvTitle.setClickable(false);
            String dateFormat = DateUtils.format(chooseDate, "yyyy-MM-dd");
            Intent intent = new Intent(this, TargetHistoryActivity.class);
            intent.putExtra(TargetHistoryActivity.dateFormat, dateFormat);
            intent.putExtra("type", TargetHistoryType.Summary.name());
            datePickerLauncher.launch(intent);
        });

        //设置目标
        mBinding.btnSettingTarget.setOnClickListener(v -> {
            if (Utils.getClickShake(v)) return;
            Intent intent = new Intent(this, SetTargetActivity.class);
            setTargetLauncher.launch(intent);
        });

        // Each card and its background image share onClick, which tells the eight views apart by
        // identity.
        mBinding.clSport.setOnClickListener(this::onClick);
        mBinding.clStand.setOnClickListener(this::onClick);
        mBinding.clConsumption.setOnClickListener(this::onClick);
        mBinding.clStep.setOnClickListener(this::onClick);

        mBinding.ivSportBg.setOnClickListener(this::onClick);
        mBinding.ivStandBg.setOnClickListener(this::onClick);
        mBinding.ivConsumptionBg.setOnClickListener(this::onClick);
        mBinding.ivStepBg.setOnClickListener(this::onClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws on every resume, so records changed while another screen was open appear.
        showChooseDate(chooseDate);
    }

    @Override
    protected void initData() {
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        // The view model must already be set, because getData queries it.
        showChooseDate(chooseDate);
        //跳转日期选择回调
        datePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Clickability returns for any result. Only RESULT_OK changes the date and
                    // redraws.
                    mBinding.tvTitle.setClickable(true);
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                        String lastData = intent.getStringExtra("date");
                        chooseDate = DateUtils.formatDate(lastData, "yyyy-MM-dd");
                        showChooseDate(chooseDate);
                    }
                });

        setTargetLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // The date stays the same. The redraw reloads the records, so newly set
                        // targets show.
                        showChooseDate(chooseDate);
                    }
                });
    }

    private void onClick(View v) {
        // When getClickShake returns true, the tap is ignored.
        if (Utils.getClickShake(v)) return;
        if (v.equals(mBinding.clSport) || v.equals(mBinding.ivSportBg)) {
            showActivity(SportDurationActivity.class);
        } else if (v.equals(mBinding.clStand) || v.equals(mBinding.ivStandBg)) {
            showActivity(StandActivity.class);
        } else if ((v.equals(mBinding.clConsumption)) || v.equals(mBinding.ivConsumptionBg)) {
            showActivity(ConsumptionActivity.class);
        } else if ((v.equals(mBinding.clStep)) || v.equals(mBinding.ivStepBg)) {
            Intent intent = new Intent(this, StepActivity.class);
            // The step screen always gets today's date, not chooseDate. The other three screens
            // open with no extras.
            intent.putExtra(TargetHistoryActivity.dateFormat, DateUtils.format(new Date(),"yyyy-MM-dd"));
            startActivity(intent);
        }
    }

    /**
     * The parameter sets tvDate while the data uses the field. Every caller passes the field, so
     * both describe the same day.
     */
    private void showChooseDate(Date chooseDate) {
        mBinding.tvDate.setText(AppUtils.getChooseDate(this, chooseDate));
        String dateStr = DateUtils.format(this.chooseDate, "yyyy-MM-dd");
        dataList = getData(dateStr);
        setViewStates(dataList, dateStr);
    }

    /**
     * Starts from the first day of dateStr's week and steps forward one day for i from 0 to 6.
     * Each day uses the first record found. A day with no record gets zero values and the bean's
     * default targets.
     */
    public List<CloverBean> getData(String dateStr) {
        List<CloverBean> dataList = new ArrayList<>();
        String firstDayOfWeek = DateUtils.getFirstDayOfWeek(dateStr);
        for (int i = 0; i < 7; i++) {
            CloverBean bean = new CloverBean();
            Date date = DateUtils.addDaysToDate(DateUtils.formatDate(firstDayOfWeek,"yyyy-MM-dd"), i);
            String dateFormat = DateUtils.format(date, "yyyy-MM-dd");
            // This lookup returns its list directly, so a refresh runs seven lookups on the
            // calling thread.
            List<DeviceInfo> list = mSqDataViewModel.getDeviceInfoViewModel().findByDateList2(1, dateFormat);
            int stand = 0;
            int consumption = 0;
            int exerciseDuration = 0;
            int step = 0;
            if (list.size() > 0) {
                DeviceInfo deviceInfo = list.get(0);
                bean.setStandTarget(deviceInfo.getStandTarget());
                bean.setConsumptionTarget(deviceInfo.getConsumptionTarget());
                bean.setSportDurationTarget(deviceInfo.getExerciseTarget());
                bean.setStepTarget(deviceInfo.getTarget());
                stand = deviceInfo.getTotalStand();
                consumption = deviceInfo.getTotalCalorie();
                exerciseDuration = deviceInfo.getTotalExerciseDuration();
                step = deviceInfo.getTotalStep();
            }
            bean.setStand(stand);
            bean.setConsumption(consumption);
            bean.setExerciseDuration(exerciseDuration);
            bean.setStep(step);
            bean.setDate(dateFormat);
            dataList.add(bean);
        }
        return dataList;
    }

    private void setViewStates(List<CloverBean> dataList, String dateStr) {
        adapter.setData(chooseDate, dataList);
        for (int i = 0; i < dataList.size(); i++) {
            CloverBean bean = dataList.get(i);
            // Only the bean whose date equals dateStr fills the texts, and the break stops after
            // the first match. If no bean matches, the texts keep their previous values.
            if (!TextUtils.equals(dateStr, bean.getDate())) {
                continue;
            }
            int stand = bean.getStand();
            int consumption = bean.getConsumption();
            int exerciseDuration = bean.getExerciseDuration();
            int step = bean.getStep();
            mBinding.tvStand.setText(String.valueOf(stand));
            // Consumption is divided by 1000 here and again for progress below. For example, 25300
            // becomes 25.3 before formatInt formats it.
            mBinding.tvConsumptionNumber.setText(AppUtils.formatInt(consumption / 1000f));
            mBinding.tvSportDuration.setText(AppUtils.formatHourMinute2(exerciseDuration));
            mBinding.tvStep.setText(String.valueOf(step));

            mBinding.tvStandTarget.setText(bean.getStandTarget() + getString(R.string.hour_unit));
            // In right-to-left layouts the unit text goes before the number instead of after it.
            if (AppUtils.isRtlLayout(this)) {
                mBinding.tvConsumptionTarget.setText(getString(R.string.calorie) + bean.getConsumptionTarget());
            } else {
                mBinding.tvConsumptionTarget.setText(bean.getConsumptionTarget() + getString(R.string.calorie));
            }
            mBinding.tvSportDurationTarget.setText(AppUtils.formatHourMinute2(bean.getSportDurationTarget()));
            mBinding.tvStepTarget.setText(String.valueOf(bean.getStepTarget()));

            //运动
            float progress;
            int realTimeProgressWidth;
            int realTimeProgressHeight;
            {
                // For example, 45 minutes against a 30-minute target gives 1.5, which setProgress
                // caps at full size.
                progress = (float) exerciseDuration / bean.getSportDurationTarget();
                realTimeProgressWidth = mBinding.ivSportBg.getLayoutParams().width;
                realTimeProgressHeight = mBinding.ivSportBg.getLayoutParams().height;
                setProgress(realTimeProgressWidth, realTimeProgressHeight, progress, mBinding.ivSportProgressBg);
            }
            //站立
            {
                progress = (float) stand / bean.getStandTarget();
                realTimeProgressWidth = mBinding.ivStandBg.getLayoutParams().width;
                realTimeProgressHeight = mBinding.ivStandBg.getLayoutParams().height;
                setProgress(realTimeProgressWidth, realTimeProgressHeight, progress, mBinding.ivStandProgressBg);
            }
            //消耗
            {
                // For example, a consumption of 150000 becomes 150, and against a target of 300
                // that gives 0.5.
                progress = (consumption / 1000f) / bean.getConsumptionTarget();
                realTimeProgressWidth = mBinding.ivConsumptionBg.getLayoutParams().width;
                realTimeProgressHeight = mBinding.ivConsumptionBg.getLayoutParams().height;
                setProgress(realTimeProgressWidth, realTimeProgressHeight, progress, mBinding.ivConsumptionProgressBg);
            }
            //步数
            {
                progress = (float) step / bean.getStepTarget();
                realTimeProgressWidth = mBinding.ivStepBg.getLayoutParams().width;
                realTimeProgressHeight = mBinding.ivStepBg.getLayoutParams().height;
                setProgress(realTimeProgressWidth, realTimeProgressHeight, progress, mBinding.ivStepProgressBg);
            }
            break;
        }
    }

    /**
     * Scales the progress image to the background's layout width and height times progress. For
     * example, width 200 at progress 0.5 gives 100. Above 1 the size is capped at the background
     * size, and exactly 0 hides the view.
     */
    private void setProgress(int width, int height, float progress, View mIvProgressBg) {
        if (progress == 0) {
            mIvProgressBg.setVisibility(View.GONE);
        } else {
            mIvProgressBg.setVisibility(View.VISIBLE);
        }
        int realTimeProgressWidth = (int) (width * progress);
        int realTimeProgressHeight = (int) (height * progress);
        realTimeProgressWidth = progress > 1 ? width : realTimeProgressWidth;
        realTimeProgressHeight = progress > 1 ? height : realTimeProgressHeight;
        mIvProgressBg.getLayoutParams().width = realTimeProgressWidth;
        mIvProgressBg.getLayoutParams().height = realTimeProgressHeight;
        // The layout params are changed in place, so requestLayout is needed for the new size to
        // take effect.
        mIvProgressBg.requestLayout();
    }
}
