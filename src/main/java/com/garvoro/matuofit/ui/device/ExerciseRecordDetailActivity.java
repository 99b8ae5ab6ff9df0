/*
 * Shows one exercise record, looked up by an id that the launching intent carries, as a page of
 * labelled values. start puts that id in the intent, initView creates the view model, and initData
 * reads the saved unit preference, starts the lookup and observes the result. The first matching
 * record fills the title, date, start and end times, calories and distance. Its data source and
 * type code choose both the displayed name and whether the step slot is relabelled to show average
 * heart rate, with the heart-rate and distance rows hidden.
 */
package com.garvoro.matuofit.ui.device;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.garvoro.base.BaseActivity;
import com.garvoro.db.bean.SportBean;
import com.garvoro.kernel.enums.AppExerciseType;
import com.garvoro.kernel.enums.WatchExerciseType;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityExerciseRecordDetailBinding;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.converter.KMUnitConverter;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 运动记录详情
 */
public class ExerciseRecordDetailActivity extends BaseActivity<ActivityExerciseRecordDetailBinding> {

    /**
     * Created in initView and used by initData, so initView has to have run before initData or the
     * lookup dereferences null.
     */
    private SqDataViewModel mSqDataViewModel;

    /**
     * Stores the id under "sportId", the exact key initData reads back; changing one without the
     * other makes the lookup receive null.
     */
    public static void start(Context context, String sportId) {
        Intent intent = new Intent(context, ExerciseRecordDetailActivity.class);
        intent.putExtra("sportId", sportId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityExerciseRecordDetailBinding getViewBinding() {
        return ActivityExerciseRecordDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The factory supplies the SqDataViewModel construction; the provider scopes the instance
        // to this activity.
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        mBinding.tvTitle.setBackImg(R.mipmap.icon_back);

    }


    @Override
    protected void initData() {
        // Null when the activity is opened without going through start.
        String sportId = getIntent().getStringExtra("sportId");
        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        // Falls back to a default bean so getUnit below can always be called, even with no saved
        // user info.
        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
        }

        // The converter is chosen once here, before observing, so a unit change made while this
        // page is open is not reflected.
        KMUnitConverter.UnitConvert unitConvert = KMUnitConverter.getInstance().getConvert(this, userInfoBean.getUnit());

        // Starts the query; the rows arrive through findSportBeanLiveData, observed on the next
        // line for as long as this activity's lifecycle allows.
        mSqDataViewModel.getSportViewModel().findBySportId(sportId);
        mSqDataViewModel.getSportViewModel().findSportBeanLiveData.observe(this, sportBeans -> {
            // An empty result leaves the layout untouched; with several matches only the first is
            // shown.
            if (sportBeans.size() > 0) {
                SportBean sportBean = sportBeans.get(0);
                // These lines set the default layout (heart-rate and distance rows visible, step
                // label and values) before the type-specific branches below may hide or relabel
                // parts of it.
                mBinding.avgHr.setVisibility(View.VISIBLE);
                mBinding.viewLine.setVisibility(View.GONE);
                mBinding.runningDistance.setVisibility(View.VISIBLE);
                mBinding.viewLine1.setVisibility(View.GONE);
                mBinding.avgHrAndStep.setText(getString(R.string.exercise_steps));
                mBinding.tvAvgHr.setText("" + sportBean.getAverageHr());
                mBinding.tvTotalStep.setText("" + sportBean.getStep());

                // The type code is read against AppExerciseType when the source is the app and
                // against WatchExerciseType otherwise.
                int type = sportBean.getType();
                String sportName = "";
                // data source 2: recorded by the app
                if (sportBean.getDataSources() == 2) {
                    // A code matching none of these branches leaves sportName empty, so the title
                    // shows blank.
                    if (type == AppExerciseType.WALK.getCode()) {
                        sportName = getString(R.string.workout_walking);
                    } else if (type == AppExerciseType.RUNNING.getCode()) {
                        sportName = getString(R.string.workout_outdoor_running);
                    } else if (type == AppExerciseType.CYCLING.getCode()) {
                        sportName = getString(R.string.cycling);

                        // For app cycling, the separate heart-rate row is hidden and its value
                        // moves into the step slot under the average heart rate label; distance
                        // stays visible.
                        mBinding.avgHr.setVisibility(View.GONE);
                        mBinding.viewLine.setVisibility(View.VISIBLE);
                        mBinding.avgHrAndStep.setText(getString(R.string.avg_hr));
                        mBinding.tvTotalStep.setText("" + sportBean.getAverageHr());
                    } else if (type == AppExerciseType.INDOOR_RUNNING.getCode()) {
                        sportName = getString(R.string.indoor_running);
                    }
                } else {
                    // For these watch types the step slot shows average heart rate and the
                    // distance row is hidden too; treadmill, walking and outdoor running are not
                    // listed, so they keep steps and distance.
                    if (type == WatchExerciseType.BADMINTON.getCode() ||
                            type == WatchExerciseType.JUMP_ROPE.getCode() ||
                            type == WatchExerciseType.STEPPERS.getCode() ||
                            type == WatchExerciseType.PING_PONG.getCode() ||
                            type == WatchExerciseType.SQUATS.getCode() ||
                            type == WatchExerciseType.VOLLEYBALL.getCode() ||
                            type == WatchExerciseType.ELLIPTICAL.getCode() ||
                            type == WatchExerciseType.YOGA.getCode() ||
                            type == WatchExerciseType.ROWING_MACHINE.getCode() ||
                            type == WatchExerciseType.SPINNING.getCode() ||
                            type == WatchExerciseType.MOUNTAIN_CLIMBING.getCode() ||
                            type == WatchExerciseType.TENNIS.getCode() ||
                            type == WatchExerciseType.BASEBALL.getCode() ||
                            type == WatchExerciseType.RUGBY.getCode() ||
                            type == WatchExerciseType.CYCLING.getCode() ||
                            type == WatchExerciseType.BASKETBALL.getCode() ||
                            type == WatchExerciseType.LIFTING_WEIGHTS.getCode()) {
                        mBinding.avgHr.setVisibility(View.GONE);
                        mBinding.runningDistance.setVisibility(View.GONE);
                        mBinding.viewLine.setVisibility(View.GONE);
                        mBinding.viewLine1.setVisibility(View.GONE);
                        mBinding.avgHrAndStep.setText(getString(R.string.avg_hr));
                        mBinding.tvTotalStep.setText("" + sportBean.getAverageHr());
                    }

                    // Names only; layout changes for these types were already made above, and an
                    // unlisted code leaves the title blank.
                    if (type == WatchExerciseType.BADMINTON.getCode()) {
                        sportName = getString(R.string.badminton);
                    } else if (type == WatchExerciseType.JUMP_ROPE.getCode()) {
                        sportName = getString(R.string.rope_skipping);
                    } else if (type == WatchExerciseType.STEPPERS.getCode()) {
                        sportName = getString(R.string.steppers);
                    } else if (type == WatchExerciseType.SQUATS.getCode()) {
                        sportName = getString(R.string.squats);
                    } else if (type == WatchExerciseType.PING_PONG.getCode()) {
                        sportName = getString(R.string.ping_pong);
                    } else if (type == WatchExerciseType.TREADMILL.getCode()) {
                        sportName = getString(R.string.treadmill);

                    } else if (type == WatchExerciseType.VOLLEYBALL.getCode()) {
                        sportName = getString(R.string.volleyball);

                    } else if (type == WatchExerciseType.BASKETBALL.getCode()) {
                        sportName = getString(R.string.basketball);

                    } else if (type == WatchExerciseType.WALKING.getCode()) {
                        sportName = getString(R.string.walking);
                    } else if (type == WatchExerciseType.OUTDOOR_RUNNING.getCode()) {
                        sportName = getString(R.string.outdoor_running1);
                    } else if (type == WatchExerciseType.ELLIPTICAL.getCode()) {
                        sportName = getString(R.string.elliptical);
                    } else if (type == WatchExerciseType.YOGA.getCode()) {
                        sportName = getString(R.string.yoga);
                    } else if (type == WatchExerciseType.ROWING_MACHINE.getCode()) {
                        sportName = getString(R.string.rowing_machine);
                    } else if (type == WatchExerciseType.SPINNING.getCode()) {
                        sportName = getString(R.string.spinning);
                    } else if (type == WatchExerciseType.MOUNTAIN_CLIMBING.getCode()) {
                        sportName = getString(R.string.mountain_climbing);
                    } else if (type == WatchExerciseType.TENNIS.getCode()) {
                        sportName = getString(R.string.tennis);
                    } else if (type == WatchExerciseType.BASEBALL.getCode()) {
                        sportName = getString(R.string.baseball);
                    } else if (type == WatchExerciseType.CYCLING.getCode()) {
                        sportName = getString(R.string.cycling);
                    } else if (type == WatchExerciseType.RUGBY.getCode()) {
                        sportName = getString(R.string.rugby);
                    } else if (type == WatchExerciseType.LIFTING_WEIGHTS.getCode()) {
                        sportName = getString(R.string.lifting_weights);
                    }
                }

                mBinding.exerciseRecordDetailTitleCenterTv.setText(sportName);
                // The date timestamp is scaled from seconds to milliseconds, e.g. 86400 becomes
                // 86400000; the 1000L literal keeps the multiplication in long arithmetic.
                mBinding.exerciseRecordDetailDateTv.setText(getYyyyMmDdData().format(Long.valueOf(sportBean.getDateTimestamp() * 1000L)));
                // Start and end times are passed without scaling, so they are formatted as
                // milliseconds, unlike the date above.
                mBinding.tvStartTime.setText(getHhMmSsData().format(Long.valueOf(sportBean.getStartTime())));
                mBinding.tvEndTime.setText(getHhMmSsData().format(Long.valueOf(sportBean.getEndTime())));
                // The absolute calorie value is divided by 1000, e.g. 123456 gives 123.456 before
                // AppUtils formats it to one decimal and it fills the unit_kcal string.
                mBinding.tvSportCalorie.setText(getString(R.string.unit_kcal, AppUtils.formatDoubleOne(Math.abs(sportBean.getCalorie()) / 1000f)));
                // Distance is divided by 1000 before conversion, e.g. 2500 becomes 2.5, which the
                // converter maps to the user's unit before its unit suffix is appended.
                mBinding.distanceTv.setText(AppUtils.formatDoubleOne(unitConvert.value(sportBean.getDistance() / 1000f)) + unitConvert.unit());
            }
        });

    }

    @Override
    protected void onResume() {
        // super.onResume is called first as Android requires, then this activity is handed to
        // setContext on every resume.
        super.onResume();
        setContext(this);
    }


    /**
     * The pattern comes from string resources while names use an English locale; each call builds
     * a new formatter, so none is shared between calls.
     */
    public SimpleDateFormat getYyyyMmDdData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd), Locale.ENGLISH);
    }

    /**
     * Same construction as the date formatter, with the time pattern from resources, used for both
     * start and end times.
     */
    public SimpleDateFormat getHhMmSsData() {
        return new SimpleDateFormat(getString(R.string.hh_mm_ss), Locale.ENGLISH);
    }
}
