/*
 * Lets the user pick a workout target (distance, duration or calories) for the sport whose code
 * arrives in the SPORT_TYPE extra, then saves it and starts ExerciseActivity. initData builds the
 * picker value lists in the user's unit, loads the sport's saved TargetInfo, and opens the
 * distance tab. Tab clicks call the matching init*Settings method, which relabels the six
 * quick-choice buttons, reconfigures the two LoopView pickers and checks the button that matches
 * the saved target. Quick-choice clicks and picker scrolls write the chosen value into dataTv
 * through setTarget, and saveData parses dataTv back, so that text view is the only carrier of the
 * current choice.
 */
package com.garvoro.matuofit.ui.main.exercise;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.enums.AppExerciseType;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityExerciseSettingBinding;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.ui.main.beans.TargetInfo;
import com.garvoro.matuofit.ui.main.exercise.utils.ExerciseConstants;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.converter.KMUnitConverter;
import com.garvoro.util.converter.UnitType;
import com.garvoro.view.looview.LoopView;
import com.garvoro.view.looview.OnItemScrollListener;

import java.util.ArrayList;
import java.util.List;

public class ExerciseSettingActivity extends BaseActivity<ActivityExerciseSettingBinding> {
    /**
     * Intent extra key; it is read in initView and passed on unchanged to ExerciseActivity.
     */
    public static final String SPORT_TYPE = "sport_type";
    /**
     * Stays -1 when the extra is missing, which sends every sport check to its fallback: no title,
     * a 1 to 15 distance range, no saved-target key, and nothing persisted by saveData.
     */
    private int sportType = -1;
    /**
     * Selects both the setTarget branch that formats dataTv and the branch in saveData that parses
     * it, so it must match the visible tab.
     */
    private ExerciseConstants.TargetType tabIndex = ExerciseConstants.TargetType.DISTANCE;//切换tab选中状态
    /**
     * Set in initData from the user's unit setting; value() turns a stored (metric) distance into
     * the display unit and unit() gives its label.
     */
    private KMUnitConverter.UnitConvert unitConvert;
    private UserInfoBean userInfo;
    private TargetInfo targetInfo;

    /**
     * Built by the same loop bounds as distanceIntList, so index i of the picker refers to the
     * same number in both lists.
     */
    private List<String> distanceList = new ArrayList<>();
    private List<Integer> distanceIntList = new ArrayList<>();

    /**
     * Parallel to calorieIntList: 50 to 5000 in steps of 50, 100 entries, index 0 is 50.
     */
    private List<String> calorieList = new ArrayList<>();
    private List<Integer> calorieIntList = new ArrayList<>();

    /**
     * Refilled on each duration-tab open; minuteList is also rebuilt by the hour picker listeners,
     * so its indexes shift with the selected hour.
     */
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();


    @Override
    protected ActivityExerciseSettingBinding getViewBinding() {
        return ActivityExerciseSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleTv.setBackImg(R.mipmap.icon_back);
        // Read here so initData can choose ranges, title and storage key from it.
        sportType = getIntent().getIntExtra(SPORT_TYPE, -1);
        // Every clickable view shares one handler that dispatches on view identity.
        mBinding.distanceRl.setOnClickListener(this::onClick);
        mBinding.durationRl.setOnClickListener(this::onClick);
        mBinding.burnedRl.setOnClickListener(this::onClick);
        mBinding.data1Rb.setOnClickListener(this::onClick);
        mBinding.data2Rb.setOnClickListener(this::onClick);
        mBinding.data3Rb.setOnClickListener(this::onClick);
        mBinding.data4Rb.setOnClickListener(this::onClick);
        mBinding.data5Rb.setOnClickListener(this::onClick);
        mBinding.data6Rb.setOnClickListener(this::onClick);
        mBinding.exerciseGoIb.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        // A fresh UserInfoBean stands in when nothing is stored, so getUnit() below always has an
        // object to read.
        userInfo = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        unitConvert = KMUnitConverter.getInstance().getConvert(this, userInfo.getUnit());
        int distanceMin;
        int distanceMax;
        int distanceStep;
        // Sets the title and the metric distance range per sport; cycling steps by 5 from 5 to
        // 100, the other named sports by 1 from 1 to 30.
        if (sportType == AppExerciseType.WALK.getCode()) {
            mBinding.titleTv.setTitle(getString(R.string.workout_walking), Color.WHITE);
            distanceMin = 1;
            distanceMax = 30;
            distanceStep = 1;
        } else if (sportType == AppExerciseType.RUNNING.getCode()) {
            mBinding.titleTv.setTitle(getString(R.string.workout_outdoor_running), Color.WHITE);
            distanceMin = 1;
            distanceMax = 30;
            distanceStep = 1;
        } else if (sportType == AppExerciseType.INDOOR_RUNNING.getCode()) {
            mBinding.titleTv.setTitle(getString(R.string.indoor_running), Color.WHITE);
            distanceMin = 1;
            distanceMax = 30;
            distanceStep = 1;
        } else if (sportType == AppExerciseType.CYCLING.getCode()) {
            mBinding.titleTv.setTitle(getString(R.string.cycling), Color.WHITE);
            distanceMin = 5;
            distanceMax = 100;
            distanceStep = 5;
        } else {
            distanceMin = 1;
            distanceMax = 15;
            distanceStep = 1;
        }
        // Bounds and step are converted to the display unit and truncated to int, so a small step
        // can become 0, which the next check replaces with 1.
        distanceMin = (int) unitConvert.value(distanceMin);
        distanceMax = (int) unitConvert.value(distanceMax);
        distanceStep = (int) unitConvert.value(distanceStep);
        if (distanceStep == 0) {
            distanceStep = 1;
        }
        // Raises the maximum to the next value the step actually reaches so the list ends on a
        // whole step; e.g. min 1, max 18, step 3: 17 % 3 = 2, so max becomes 1 + (17 / 3 + 1) * 3
        // = 19 and the list is 1, 4, …, 19.
        if ((distanceMax - distanceMin) % distanceStep != 0) {
            distanceMax = distanceMin + ((distanceMax - distanceMin) / distanceStep + 1) * distanceStep;
        }
        distanceList = new ArrayList<>();
        // A minimum truncated to 0 is lifted to 1 so the list never offers a zero distance; this
        // happens after the rounding above, so the last value may no longer land on the raised
        // maximum.
        if (distanceMin == 0) {
            distanceMin = 1;
        }
        for (int i = distanceMin; i <= distanceMax; i += distanceStep) {
            distanceList.add(String.format("%s", i));
        }
        for (int i = distanceMin; i <= distanceMax; i += distanceStep) {
            distanceIntList.add(i);
        }

        // Calorie choices are fixed and not unit-dependent.
        for (int i = 50; i <= 5000; i += 50) {
            calorieList.add(String.format("%s", i));
        }
        for (int i = 50; i <= 5000; i += 50) {
            calorieIntList.add(i);
        }

        // getTargetInfo must run before initDistanceSettings because that method reads the saved
        // distance target to check a quick-choice button; the distance tab is built first to match
        // tabIndex's initial value.
        getTargetInfo();
        initDistanceSettings();
    }

    /**
     * The sport's saved TargetInfo is loaded, and a default one is created when none is saved. The
     * init*Settings methods read the preselected values from it.
     */
    private void getTargetInfo() {
        // These keys must stay the same as the ones saveData writes, or a saved target would not
        // be found on the next visit.
        if (sportType == AppExerciseType.WALK.getCode()) {
            targetInfo = SpUtils.getInstance().getShareData("exercise_walk_settings_info", TargetInfo.class);
        } else if (sportType == AppExerciseType.RUNNING.getCode()) {
            targetInfo = SpUtils.getInstance().getShareData("exercise_outdoor_running_settings_info", TargetInfo.class);
        } else if (sportType == AppExerciseType.INDOOR_RUNNING.getCode()) {
            targetInfo = SpUtils.getInstance().getShareData("exercise_indoor_running_settings_info", TargetInfo.class);
        } else if (sportType == AppExerciseType.CYCLING.getCode()) {
            targetInfo = SpUtils.getInstance().getShareData("exercise_cycle_settings_info", TargetInfo.class);
        }
        // Covers both an unknown sport, for which no key is read, and a sport with nothing saved
        // yet.
        if (targetInfo == null) {
            targetInfo = new TargetInfo();
        }
    }

    /**
     * The three tab rows rebuild their panel only when it is not already visible, so tapping the
     * active tab again keeps the current selection and dataTv.
     */
    private void onClick(View view) {
        if (mBinding.distanceRl.equals(view)) {
            if (mBinding.distanceView.getVisibility() != View.VISIBLE) {
                mBinding.distanceView.setVisibility(View.VISIBLE);
                mBinding.durationView.setVisibility(View.GONE);
                mBinding.burnedView.setVisibility(View.GONE);
                tabIndex = ExerciseConstants.TargetType.DISTANCE;
                initDistanceSettings();
            }
        } else if (mBinding.durationRl.equals(view)) {
            if (mBinding.durationView.getVisibility() != View.VISIBLE) {
                mBinding.distanceView.setVisibility(View.GONE);
                mBinding.durationView.setVisibility(View.VISIBLE);
                mBinding.burnedView.setVisibility(View.GONE);
                tabIndex = ExerciseConstants.TargetType.DURATION;
                initDurationSettings();
            }
        } else if (mBinding.burnedRl.equals(view)) {
            if (mBinding.burnedView.getVisibility() != View.VISIBLE) {
                mBinding.distanceView.setVisibility(View.GONE);
                mBinding.durationView.setVisibility(View.GONE);
                mBinding.burnedView.setVisibility(View.VISIBLE);
                tabIndex = ExerciseConstants.TargetType.CALORIE;
                initCalorieSettings();
            }
        } else if (mBinding.data1Rb.equals(view)) {
            // Quick-choice buttons pass indexes 0 to 5; 0 to 4 are preset slots resolved through
            // ExerciseConstants, and 5 (data6Rb) is the custom picker.
            quickSetupChooseClick(view, 0);
        } else if (mBinding.data2Rb.equals(view)) {
            quickSetupChooseClick(view, 1);
        } else if (mBinding.data3Rb.equals(view)) {
            quickSetupChooseClick(view, 2);
        } else if (mBinding.data4Rb.equals(view)) {
            quickSetupChooseClick(view, 3);
        } else if (mBinding.data5Rb.equals(view)) {
            quickSetupChooseClick(view, 4);
        } else if (mBinding.data6Rb.equals(view)) {
            quickSetupChooseClick(view, 5);
        } else if (mBinding.exerciseGoIb.equals(view)) {
            // saveData must run before the activity finishes, since it reads the target from
            // dataTv on this screen.
            saveData();
            Intent intent = new Intent(this, ExerciseActivity.class);
            intent.putExtra(SPORT_TYPE, sportType);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Turns the text in dataTv back into a number for the active tab and stores it with the tab's
     * type in targetInfo, so the format written by setTarget and the init methods is what this
     * parser expects.
     */
    private void saveData() {
        targetInfo.setTargetType(tabIndex);
        if (tabIndex == ExerciseConstants.TargetType.DISTANCE) {
            // The text is in the display unit: metric users' values are stored as is, others are
            // converted back to metric with imperialToMetricTo, so TargetInfo always holds the
            // metric value that initDistanceSettings compares against.
            float distanceTarget = Float.valueOf(String.valueOf(mBinding.dataTv.getText()));
            if (userInfo.getUnit() == UnitType.TYPE_METRIC.ordinal()) {
                targetInfo.setDistanceTarget(distanceTarget);
            } else {
                targetInfo.setDistanceTarget(unitConvert.imperialToMetricTo(distanceTarget));
            }
        } else if (tabIndex == ExerciseConstants.TargetType.DURATION) {
            // Expects "HH:MM" and stores total minutes; e.g. "01:30" gives 1 * 60 + 30 = 90.
            String[] dataTimes = String.valueOf(mBinding.dataTv.getText()).split(":");
            int hour = Integer.parseInt(dataTimes[0]);
            int minute = Integer.parseInt(dataTimes[1]);
            targetInfo.setDurationTarget(hour * 60 + minute);
        } else if (tabIndex == ExerciseConstants.TargetType.CALORIE) {
            // Parsed as Float and truncated to int for storage.
            Float calorie = Float.valueOf(String.valueOf(mBinding.dataTv.getText()));
            targetInfo.setCalorieTarget(calorie.intValue());
        }
        // Only the four known sports are written; for any other code the edited targetInfo is not
        // persisted.
        if (sportType == AppExerciseType.WALK.getCode()) {
            SpUtils.getInstance().saveJsonData("exercise_walk_settings_info", targetInfo);
        } else if (sportType == AppExerciseType.RUNNING.getCode()) {
            SpUtils.getInstance().saveJsonData("exercise_outdoor_running_settings_info", targetInfo);
        } else if (sportType == AppExerciseType.INDOOR_RUNNING.getCode()) {
            SpUtils.getInstance().saveJsonData("exercise_indoor_running_settings_info", targetInfo);
        } else if (sportType == AppExerciseType.CYCLING.getCode()) {
            SpUtils.getInstance().saveJsonData("exercise_cycle_settings_info", targetInfo);
        }
    }

    /**
     * Dims and locks the custom picker panel, then unchecks every quick-choice button except the
     * clicked one, leaving a single selection.
     */
    private void quickSetupChooseClick(View view, int position) {
        mBinding.customizeSetupCl.setAlpha(0.5f);
        mBinding.selectLoop1.setScroll(false);
        mBinding.selectLoop2.setScroll(false);
        if (!view.equals(mBinding.data1Rb)) {
            mBinding.data1Rb.setChecked(false);
        }
        if (!view.equals(mBinding.data2Rb)) {
            mBinding.data2Rb.setChecked(false);
        }
        if (!view.equals(mBinding.data3Rb)) {
            mBinding.data3Rb.setChecked(false);
        }
        if (!view.equals(mBinding.data4Rb)) {
            mBinding.data4Rb.setChecked(false);
        }
        if (!view.equals(mBinding.data5Rb)) {
            mBinding.data5Rb.setChecked(false);
        }
        if (!view.equals(mBinding.data6Rb)) {
            mBinding.data6Rb.setChecked(false);
        }
        // Customize unlocks both pickers and fills dataTv from their current positions; the
        // leading 0 is ignored on that path because setTarget then reads the varargs.
        if (view.equals(mBinding.data6Rb)) {
            mBinding.customizeSetupCl.setAlpha(1f);
            mBinding.selectLoop1.setScroll(true);
            mBinding.selectLoop2.setScroll(true);
            setTarget(0, mBinding.selectLoop1.getSelectedItem(), mBinding.selectLoop2.getSelectedItem());
        } else {
            // Preset buttons call setTarget with no varargs, so position is used as a preset slot
            // index.
            setTarget(position);
        }
    }

    /**
     * Cleared first so that the preset chain at the end leaves exactly one quick-choice button
     * checked.
     */
    private void initDistanceSettings() {
        cancelChoose();
        mBinding.dataUnitTv.setText(unitConvert.unit());
        // Preset labels show 3, 5 and 10 converted to the display unit with one decimal and the
        // unit label appended.
        mBinding.data1Rb.setText(AppUtils.formatDoubleOne(unitConvert.value(3.0)) + unitConvert.unit());
        mBinding.data2Rb.setText(AppUtils.formatDoubleOne(unitConvert.value(5.0)) + unitConvert.unit());
        mBinding.data3Rb.setText(AppUtils.formatDoubleOne(unitConvert.value(10.0)) + unitConvert.unit());
        mBinding.data4Rb.setText(getString(R.string.marathon_halfway));
        mBinding.data5Rb.setText(getString(R.string.marathon_full_course));
        mBinding.data6Rb.setText(getString(R.string.customize));

        mBinding.customizeSetupTv.setText(getString(R.string.distance_settings));
        mBinding.selectLoop1.setVisibility(View.VISIBLE);
        mBinding.selectLoop2.setVisibility(View.GONE);
        mBinding.centerPointTv.setVisibility(View.GONE);
        mBinding.selectLoop1.initLoopView(this, null);
        mBinding.selectLoop1.setItemsVisibleCount(5);

        // Metric starting distance for the picker: 5 for walking and both running types, 15 for
        // cycling, 1 for anything else.
        int defaultDistance = 1;
        if (sportType == AppExerciseType.WALK.getCode()) {
            defaultDistance = 5;
        } else if (sportType == AppExerciseType.RUNNING.getCode()) {
            defaultDistance = 5;
        } else if (sportType == AppExerciseType.INDOOR_RUNNING.getCode()) {
            defaultDistance = 5;
        } else if (sportType == AppExerciseType.CYCLING.getCode()) {
            defaultDistance = 15;
        }
        mBinding.selectLoop1.setItems(distanceList);
        mBinding.selectLoop1.setInitPosition(0);
        // Finds the picker row whose label equals the converted default; e.g. metric cycling has
        // the list 5, 10, 15, … so "15" is at index 2.
        mBinding.selectLoop1.setCurrentPosition(distanceList.indexOf(String.valueOf((int) unitConvert.value(defaultDistance))));
        mBinding.selectLoop1.setDividerColor(0);
        // Live scrolling updates dataTv only while Customize is checked; selectLoop2 is hidden
        // here and its index is passed but not read by the distance branch of setTarget.
        mBinding.selectLoop1.setOnItemScrollListener(new OnItemScrollListener() {
            @Override
            public void onItemScrolling(LoopView loopView, int currentItem, int distanceToEnd, int offset) {
                if (mBinding.data6Rb.isChecked()) {
                    int[] positions = new int[]{mBinding.selectLoop1.getSelectedItem(), mBinding.selectLoop2.getSelectedItem()};
                    setTarget(0, positions);
                }
            }

            @Override
            public void onItemScrollStateChanged(LoopView loopView, int newState, int Position, int distanceToEnd, int offset) {

            }
        });
        // Same update when a selection is settled, reading the index the picker reports.
        mBinding.selectLoop1.setListener(addr1Position -> {
            if (mBinding.data6Rb.isChecked()) {
                setTarget(0, addr1Position, mBinding.selectLoop2.getSelectedItem());
            }
        });

        // The panel starts dimmed and locked and is unlocked below only when the saved target
        // matches no preset.
        mBinding.customizeSetupCl.setAlpha(0.5f);
        mBinding.selectLoop1.setScroll(false);
        mBinding.selectLoop2.setScroll(false);
        // TargetInfo holds metric values, so the saved distance is converted before display.
        mBinding.dataTv.setText(AppUtils.formatDoubleOne(unitConvert.value(targetInfo.getDistanceTarget())));
        // Presets are matched against the stored metric value, not the displayed one, so a preset
        // still checks after the unit setting changes; any other value falls through to Customize.
        if (targetInfo.getDistanceTarget() == 3) {
            mBinding.data1Rb.setChecked(true);
        } else if (targetInfo.getDistanceTarget() == 5) {
            mBinding.data2Rb.setChecked(true);
        } else if (targetInfo.getDistanceTarget() == 10) {
            mBinding.data3Rb.setChecked(true);
        } else if (targetInfo.getDistanceTarget() == 21.09749984741211) {
            mBinding.data4Rb.setChecked(true);
        } else if (targetInfo.getDistanceTarget() == 42.19499969482422) {
            mBinding.data5Rb.setChecked(true);
        } else {
            mBinding.data6Rb.setChecked(true);
            mBinding.customizeSetupCl.setAlpha(1f);
            mBinding.selectLoop1.setScroll(true);
            mBinding.selectLoop2.setScroll(true);
        }
    }

    /**
     * Both lists are rebuilt on each opening because the hour listeners replace minuteList's
     * contents.
     */
    private void initDurationSettings() {
        cancelChoose();
        hourList.clear();
        minuteList.clear();
        // Hours run 00 to 23; minutes start at 10 here because hour index 0 is selected first,
        // which makes 00:10 the shortest custom duration.
        for (int i = 0; i < 24; i++) {
            hourList.add(String.format("%02d", i));
        }
        for (int i = 10; i < 60; i++) {
            minuteList.add(String.format("%02d", i));
        }
        mBinding.dataUnitTv.setText("");
        mBinding.data1Rb.setText(getString(R.string.unit_min, String.valueOf(30)));
        mBinding.data2Rb.setText(getString(R.string.unit_min, String.valueOf(40)));
        mBinding.data3Rb.setText(getString(R.string.unit_min, String.valueOf(50)));
        mBinding.data4Rb.setText(getString(R.string.unit_min, String.valueOf(60)));
        mBinding.data5Rb.setText(getString(R.string.unit_min, String.valueOf(90)));
        mBinding.data6Rb.setText(getString(R.string.customize));

        mBinding.customizeSetupTv.setText(getString(R.string.duration_settings));
        mBinding.selectLoop1.setVisibility(View.VISIBLE);
        mBinding.selectLoop1.initLoopView(this, null);
        mBinding.selectLoop1.setItemsVisibleCount(5);
        mBinding.selectLoop2.setItemsVisibleCount(5);
        mBinding.selectLoop2.setVisibility(View.VISIBLE);
        mBinding.centerPointTv.setVisibility(View.VISIBLE);

        // Single-element array so the listeners below can update the last seen hour index, which
        // equals the hour value since hourList starts at 00.
        int[] hours = new int[]{0};
        mBinding.selectLoop1.setItems(hourList);
        mBinding.selectLoop1.setInitPosition(0);
        mBinding.selectLoop1.setCurrentPosition(hourList.indexOf(String.valueOf(hours[0])));
        mBinding.selectLoop1.setDividerColor(0);

        mBinding.selectLoop2.setItems(minuteList);
        mBinding.selectLoop2.setInitPosition(0);
        // "30" sits at index 20 in the 10 to 59 list.
        mBinding.selectLoop2.setCurrentPosition(minuteList.indexOf(String.valueOf(30)));
        mBinding.selectLoop2.setDividerColor(0);
        // When the hour changes, minuteList is swapped: hour 0 gets 10 to 59 and resets to the
        // first row ("10"); other hours get 00 to 59 and keep the minute text that was shown, e.g.
        // "30" moves from index 20 to index 30.
        mBinding.selectLoop1.setOnItemScrollListener(new OnItemScrollListener() {
            @Override
            public void onItemScrolling(LoopView loopView, int currentItem, int distanceToEnd, int offset) {
                if (hours[0] == currentItem) {
                    return;
                }
                // The current minute text must be read before the list is cleared, since its
                // position refers to the old list.
                int curMinutePosition = mBinding.selectLoop2.getSelectedItem();
                String curMinute = minuteList.get(curMinutePosition);
                minuteList.clear();
                int newPosition = -1;
                if (currentItem == 0) {
                    for (int i = 10; i < 60; i++) {
                        minuteList.add(String.format("%02d", i));
                    }
                    mBinding.selectLoop2.setItems(minuteList);
                    mBinding.selectLoop2.setInitPosition(0);
                    newPosition = 0;
                    mBinding.selectLoop2.setCurrentPosition(newPosition);
                } else {
                    for (int i = 0; i < 60; i++) {
                        minuteList.add(String.format("%02d", i));
                    }
                    mBinding.selectLoop2.setItems(minuteList);
                    newPosition = minuteList.indexOf(curMinute);
                    mBinding.selectLoop2.setInitPosition(0);
                    mBinding.selectLoop2.setCurrentPosition(newPosition);
                }
                // Recorded only after the swap so repeated callbacks for the same hour return
                // early above; dataTv is then refreshed from the new minute position.
                hours[0] = currentItem;
                int[] positions = new int[]{mBinding.selectLoop1.getSelectedItem(), newPosition};
                setTarget(0, positions);
            }

            @Override
            public void onItemScrollStateChanged(LoopView loopView, int newState, int Position, int distanceToEnd, int offset) {

            }
        });
        // Same minute-list swap as the scrolling listener, for a settled hour selection.
        mBinding.selectLoop1.setListener(addr1Position -> {
            if (hours[0] == addr1Position) {
                return;
            }
            int curMinutePosition = mBinding.selectLoop2.getSelectedItem();
            String curMinute = minuteList.get(curMinutePosition);
            minuteList.clear();
            int newPosition = -1;
            if (addr1Position == 0) {
                for (int i = 10; i < 60; i++) {
                    minuteList.add(String.format("%02d", i));
                }
                mBinding.selectLoop2.setItems(minuteList);
                mBinding.selectLoop2.setInitPosition(0);
                newPosition = 0;
                mBinding.selectLoop2.setCurrentPosition(newPosition);
            } else {
                for (int i = 0; i < 60; i++) {
                    minuteList.add(String.format("%02d", i));
                }
                mBinding.selectLoop2.setItems(minuteList);
                newPosition = minuteList.indexOf(curMinute);
                mBinding.selectLoop2.setInitPosition(0);
                mBinding.selectLoop2.setCurrentPosition(newPosition);
            }
            hours[0] = addr1Position;
            setTarget(0, mBinding.selectLoop1.getSelectedItem(), newPosition);
        });
        // Minute changes update dataTv only while Customize is checked.
        mBinding.selectLoop2.setOnItemScrollListener(new OnItemScrollListener() {
            @Override
            public void onItemScrolling(LoopView loopView, int currentItem, int distanceToEnd, int offset) {
                if (mBinding.data6Rb.isChecked()) {
                    int[] positions = new int[]{mBinding.selectLoop1.getSelectedItem(), mBinding.selectLoop2.getSelectedItem()};
                    setTarget(0, positions);
                }
            }

            @Override
            public void onItemScrollStateChanged(LoopView loopView, int newState, int Position, int distanceToEnd, int offset) {

            }
        });
        mBinding.selectLoop2.setListener(addr2Position -> {
            if (mBinding.data6Rb.isChecked()) {
                setTarget(0, mBinding.selectLoop1.getSelectedItem(), mBinding.selectLoop2.getSelectedItem());
            }
        });

        mBinding.customizeSetupCl.setAlpha(0.5f);
        mBinding.selectLoop1.setScroll(false);
        mBinding.selectLoop2.setScroll(false);
        // Saved minutes are split into hours and minutes for display; e.g. 90 becomes "01:30".
        int[] timeInts = AppUtils.convertMinutesToTime(targetInfo.getDurationTarget());//时：分
        mBinding.dataTv.setText(String.format("%02d:%02d", timeInts[0], timeInts[1]));
        // Presets are 30, 40, 50, 60 and 90 minutes; any other saved duration selects Customize
        // and unlocks the pickers.
        if (targetInfo.getDurationTarget() == 30) {
            mBinding.data1Rb.setChecked(true);
        } else if (targetInfo.getDurationTarget() == 40) {
            mBinding.data2Rb.setChecked(true);
        } else if (targetInfo.getDurationTarget() == 50) {
            mBinding.data3Rb.setChecked(true);
        } else if (targetInfo.getDurationTarget() == 60) {
            mBinding.data4Rb.setChecked(true);
        } else if (targetInfo.getDurationTarget() == 90) {
            mBinding.data5Rb.setChecked(true);
        } else {
            mBinding.data6Rb.setChecked(true);
            mBinding.customizeSetupCl.setAlpha(1f);
            mBinding.selectLoop1.setScroll(true);
            mBinding.selectLoop2.setScroll(true);
        }
    }

    /**
     * Sets up a single picker over 50 to 5000 kcal; selectLoop2 and the separator are hidden.
     */
    private void initCalorieSettings() {
        cancelChoose();
        mBinding.dataUnitTv.setText(getString(R.string.calorie));
        mBinding.data1Rb.setText(getString(R.string.unit_kcal, String.valueOf(100)));
        mBinding.data2Rb.setText(getString(R.string.unit_kcal, String.valueOf(200)));
        mBinding.data3Rb.setText(getString(R.string.unit_kcal, String.valueOf(300)));
        mBinding.data4Rb.setText(getString(R.string.unit_kcal, String.valueOf(400)));
        mBinding.data5Rb.setText(getString(R.string.unit_kcal, String.valueOf(500)));
        mBinding.data6Rb.setText(getString(R.string.customize));

        mBinding.customizeSetupTv.setText(getString(R.string.consumption_settings));
        mBinding.selectLoop1.setVisibility(View.VISIBLE);
        mBinding.selectLoop1.initLoopView(this, null);
        mBinding.selectLoop1.setItemsVisibleCount(5);
        mBinding.selectLoop2.setVisibility(View.GONE);
        mBinding.centerPointTv.setVisibility(View.GONE);

        mBinding.selectLoop1.setItems(calorieList);
        mBinding.selectLoop1.setInitPosition(0);
        // "500" sits at index 9 of the 50-step list.
        mBinding.selectLoop1.setCurrentPosition(calorieList.indexOf(String.valueOf(500)));
        mBinding.selectLoop1.setDividerColor(0);

        mBinding.customizeSetupCl.setAlpha(0.5f);
        mBinding.selectLoop1.setScroll(false);
        mBinding.selectLoop2.setScroll(false);
        // Shows the saved calorie target as a plain integer, the text saveData later parses.
        mBinding.dataTv.setText(String.valueOf(targetInfo.getCalorieTarget()));
        mBinding.selectLoop1.setOnItemScrollListener(new OnItemScrollListener() {
            @Override
            public void onItemScrolling(LoopView loopView, int currentItem, int distanceToEnd, int offset) {
                if (mBinding.data6Rb.isChecked()) {
                    // selectLoop2 is hidden on this tab; its index is passed but only position[0]
                    // is read by the calorie branch.
                    int[] positions = new int[]{mBinding.selectLoop1.getSelectedItem(), mBinding.selectLoop2.getSelectedItem()};
                    setTarget(0, positions);
                }
            }

            @Override
            public void onItemScrollStateChanged(LoopView loopView, int newState, int Position, int distanceToEnd, int offset) {

            }
        });
        mBinding.selectLoop1.setListener(addr1Position -> {
            if (mBinding.data6Rb.isChecked()) {
                setTarget(0, mBinding.selectLoop1.getSelectedItem(), mBinding.selectLoop2.getSelectedItem());
            }
        });
        // Presets are 100 to 500 kcal in steps of 100; anything else selects Customize.
        if (targetInfo.getCalorieTarget() == 100) {
            mBinding.data1Rb.setChecked(true);
        } else if (targetInfo.getCalorieTarget() == 200) {
            mBinding.data2Rb.setChecked(true);
        } else if (targetInfo.getCalorieTarget() == 300) {
            mBinding.data3Rb.setChecked(true);
        } else if (targetInfo.getCalorieTarget() == 400) {
            mBinding.data4Rb.setChecked(true);
        } else if (targetInfo.getCalorieTarget() == 500) {
            mBinding.data5Rb.setChecked(true);
        } else {
            mBinding.data6Rb.setChecked(true);
            mBinding.customizeSetupCl.setAlpha(1f);
            mBinding.selectLoop1.setScroll(true);
            mBinding.selectLoop2.setScroll(true);
        }
    }

    /**
     * Unchecks all six buttons so a tab switch starts with no stale selection from the previous
     * tab.
     */
    private void cancelChoose() {
        mBinding.data1Rb.setChecked(false);
        mBinding.data2Rb.setChecked(false);
        mBinding.data3Rb.setChecked(false);
        mBinding.data4Rb.setChecked(false);
        mBinding.data5Rb.setChecked(false);
        mBinding.data6Rb.setChecked(false);
    }

    /**
     * With no varargs, distancePosition is a preset slot looked up in ExerciseConstants; with
     * varargs, the values are picker row indexes into this activity's lists and distancePosition
     * is ignored.
     */
    private void setTarget(int distancePosition, int... position) {
        if (position.length == 0) {
            if (tabIndex == ExerciseConstants.TargetType.DISTANCE) {
                // Preset distances come back as metric Float values and are converted for display;
                // durations come back as Integer minutes.
                float distance = (Float) ExerciseConstants.getDataValue(tabIndex, distancePosition);
                mBinding.dataTv.setText(AppUtils.formatDoubleOne(unitConvert.value(distance)));
            } else if (tabIndex == ExerciseConstants.TargetType.DURATION) {
                Integer durationTarget = (Integer) ExerciseConstants.getDataValue(tabIndex, distancePosition);
                int[] dataInts = AppUtils.convertMinutesToTime(durationTarget);
                mBinding.dataTv.setText(String.format("%02d:%02d", dataInts[0], dataInts[1]));
            } else if (tabIndex == ExerciseConstants.TargetType.CALORIE) {
                Object calor = ExerciseConstants.getDataValue(tabIndex, distancePosition);
                mBinding.dataTv.setText(String.valueOf(calor));
            }
            return;
        }
        if (tabIndex == ExerciseConstants.TargetType.DISTANCE) {
            // distanceIntList is already in the display unit, so no conversion is applied here.
            mBinding.dataTv.setText(AppUtils.formatDoubleOne(distanceIntList.get(position[0])));
        } else if (tabIndex == ExerciseConstants.TargetType.DURATION) {
            // Parses the row labels instead of using the indexes directly because minuteList
            // starts at "10" when hour 0 is selected; e.g. rows (0, 5) read as 00:15.
            int hour = Integer.parseInt(hourList.get(position[0]));
            int minute = Integer.parseInt(minuteList.get(position[1]));
            mBinding.dataTv.setText(String.format("%02d:%02d", hour, minute));
        } else if (tabIndex == ExerciseConstants.TargetType.CALORIE) {
            // The row index maps straight to kcal; e.g. row 9 is 500.
            mBinding.dataTv.setText(AppUtils.formatInt(calorieIntList.get(position[0])));
        }
    }
}
