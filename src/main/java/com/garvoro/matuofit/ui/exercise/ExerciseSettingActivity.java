/*
 * Lets the user choose a workout target for one of four sport types, then starts ExerciseActivity.
 * The sport code arrives as an intent extra. A TargetInfo for that sport is read from SpUtils
 * under a per-sport key and later written back under the same key. Three tabs switch tabIndex
 * between distance, duration and calorie modes. Each tab's init method relabels the six option
 * buttons and checks the one that matches the saved value, falling back to the custom option.
 * Preset taps, and picker scrolls while custom is checked, end in setTarget, which writes the
 * number into dataTv; the go button parses that text, stores it for the current tab and starts the
 * workout.
 */
package com.garvoro.matuofit.ui.exercise;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenbeno.base.BaseActivity;
import com.zenbeno.util.SpUtils;
import com.zenbeno.view.R;
import com.garvoro.matuofit.databinding.ActivityExerciseSettingBinding;
import com.garvoro.matuofit.ui.exercise.bean.TargetInfo;
import com.garvoro.matuofit.ui.exercise.utils.ExerciseConstants;
import com.garvoro.matuofit.ui.exercise.utils.ExerciseType;
import com.garvoro.matuofit.util.Utils;
import com.garvoro.matuofit.view.looview.LoopView;
import com.garvoro.matuofit.view.looview.OnItemScrollListener;

import java.util.ArrayList;
import java.util.List;

public class ExerciseSettingActivity extends BaseActivity<ActivityExerciseSettingBinding> {

    /**
     * Intent extra key for the sport code; read in initView and forwarded unchanged to
     * ExerciseActivity when the go button is pressed.
     */
    public static final String SPORT_TYPE = "sport_type";

    @Override
    protected ActivityExerciseSettingBinding getViewBinding() {
        return ActivityExerciseSettingBinding.inflate(getLayoutInflater());
    }

    /**
     * Stays -1 when the extra is absent. A value matching none of the four ExerciseType codes
     * leaves the title unset, loads no saved target and makes saveData store nothing.
     */
    private int sportType = -1;
    /**
     * Non-null once getTargetInfo has run. saveData changes it and persists the whole object, so
     * the fields for the other two tabs keep their loaded values.
     */
    private TargetInfo targetInfo;
    /**
     * Starts at DISTANCE because initData opens the distance tab. onClick changes it together with
     * the visible panel, and setTarget and saveData both branch on it.
     */
    private ExerciseConstants.TargetType tabIndex = ExerciseConstants.TargetType.DISTANCE;
    /**
     * Each String list feeds a LoopView, and the Integer list beside it holds the same numbers, so
     * a picker index maps straight to a value: distance 1 to 100 (index i gives i+1), hours 0 to
     * 23, minutes 0 to 55 in steps of 5 (12 entries), calories 25 to 500 in steps of 25 (20
     * entries, index i gives 25*(i+1)).
     */
    private List<String> distanceList = new ArrayList<>();
    private List<Integer> distanceIntList = new ArrayList<>();
    private List<String> calorieList = new ArrayList<>();
    private List<Integer> calorieIntList = new ArrayList<>();
    private List<String> hourList = new ArrayList<>();
    private List<Integer> hourIntList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();
    private List<Integer> minuteIntList = new ArrayList<>();

    @Override
    protected void initView() {
        statusView.setBackgroundColor(ContextCompat.getColor(ExerciseSettingActivity.this, R.color.yellow4));
        mBinding.titleTv.setBackgroundColor(ContextCompat.getColor(ExerciseSettingActivity.this, R.color.yellow4));
        mBinding.titleTv.setBackImg(com.garvoro.matuofit.R.mipmap.icon_back);
        // initData reads this value to choose the title and the storage key, so it has to be set
        // before initData runs.
        sportType = getIntent().getIntExtra(SPORT_TYPE, -1);
        // All ten clickable views share the single onClick dispatcher, which tells them apart by
        // comparing each binding view with the clicked one.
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
        distanceList = new ArrayList<>();
        for (int i = 1; i <= 100; i++)
            distanceList.add(String.format("%s", i));
        for (int i = 1; i <= 100; i++)
            distanceIntList.add(i);
        for (int i = 0; i < 24; i++)
            hourList.add(String.format("%s", i));
        for (int i = 0; i < 24; i++)
            hourIntList.add(i);
        // Stepping by 5 gives 12 entries, so minute index 2 holds 10 and index 11 holds 55.
        for (int i = 0; i < 60; i += 5)
            minuteList.add(String.format("%s", i));
        for (int i = 0; i < 60; i += 5)
            minuteIntList.add(i);
        for (int i = 25; i <= 500; i += 25)
            calorieList.add(String.format("%s", i));
        for (int i = 25; i <= 500; i += 25)
            calorieIntList.add(i);
        if (sportType == ExerciseType.WALK.getCode()) {
            mBinding.titleTv.setTitle(getString(com.garvoro.matuofit.R.string.workout_walking), Color.WHITE);
        } else if (sportType == ExerciseType.RUNNING.getCode()) {
            mBinding.titleTv.setTitle(getString(com.garvoro.matuofit.R.string.workout_outdoor_running), Color.WHITE);
        } else if (sportType == ExerciseType.INDOOR_RUNNING.getCode()) {
            mBinding.titleTv.setTitle(getString(com.garvoro.matuofit.R.string.indoor_running), Color.WHITE);
        } else if (sportType == ExerciseType.CYCLING.getCode()) {
            mBinding.titleTv.setTitle(getString(com.garvoro.matuofit.R.string.outdoor_cycling), Color.WHITE);
        }
        // targetInfo must be loaded before initDistanceSettings reads getDistanceTarget. tabIndex
        // is still DISTANCE at this point, so the first tab shown and the mode setTarget uses
        // agree.
        getTargetInfo();
        initDistanceSettings();
        // Scrolling changes the target only while the custom button is checked, so preset choices
        // ignore the pickers. The other picker's current index is read so that hour and minute
        // reach setTarget together. In distance and calorie modes the second index is passed but
        // not used.
        mBinding.selectLoop1.setOnItemScrollListener(new OnItemScrollListener() {
            @Override
            public void onItemScrollStateChanged(LoopView loopView, int position, int newposition, int index, int state) {
                if (mBinding.data6Rb.isChecked()) {
                    int position2 = mBinding.selectLoop2.getSelectedItem();
                    // The leading 0 is ignored: the two trailing arguments send setTarget into its
                    // picker branch.
                    setTarget(0, position, position2);
                }
            }

            @Override
            public void onItemScrolling(LoopView loopView, int oldPosition, int newposition, int index) {
            }
        });
        mBinding.selectLoop2.setOnItemScrollListener(new OnItemScrollListener() {
            @Override
            public void onItemScrollStateChanged(LoopView loopView, int position, int newposition, int index, int state) {
                if (mBinding.data6Rb.isChecked()) {
                    int position1 = mBinding.selectLoop1.getSelectedItem();
                    setTarget(0, position1, position);
                }
            }

            @Override
            public void onItemScrolling(LoopView loopView, int oldPosition, int newposition, int index) {
            }
        });
    }

    /**
     * Loads the sport's saved TargetInfo, or creates an empty one when none is saved, so the init
     * methods never see null.
     */
    private void getTargetInfo() {
        // Each sport has its own key, and saveData writes the same four keys, so targets are kept
        // separately per sport.
        if (sportType == ExerciseType.WALK.getCode()) {
            targetInfo = SpUtils.getInstance().getShareData("exercise_walk_settings_info", TargetInfo.class);
        } else if (sportType == ExerciseType.RUNNING.getCode()) {
            targetInfo = SpUtils.getInstance().getShareData("exercise_outdoor_running_settings_info", TargetInfo.class);
        } else if (sportType == ExerciseType.INDOOR_RUNNING.getCode()) {
            targetInfo = SpUtils.getInstance().getShareData("exercise_indoor_running_settings_info", TargetInfo.class);
        } else if (sportType == ExerciseType.CYCLING.getCode()) {
            targetInfo = SpUtils.getInstance().getShareData("exercise_cycle_settings_info", TargetInfo.class);
        }
        // Reached both when nothing is saved for the key and when sportType matched no branch
        // above, leaving the field null.
        if (targetInfo == null) {
            targetInfo = new TargetInfo();
        }
    }

    /**
     * A tab view switches panels only when its panel is not already shown. Tapping the active tab
     * again keeps the current choice instead of re-running its init method and resetting the
     * pickers.
     */
    private void onClick(View v) {
        if (mBinding.distanceRl.equals(v)) {
            if (mBinding.distanceView.getVisibility() != View.VISIBLE) {
                mBinding.distanceView.setVisibility(View.VISIBLE);
                mBinding.durationView.setVisibility(View.GONE);
                mBinding.burnedView.setVisibility(View.GONE);
                // tabIndex is set before the init method, so setTarget calls made from this tab
                // resolve distance values.
                tabIndex = ExerciseConstants.TargetType.DISTANCE;
                initDistanceSettings();
            }
        } else if (mBinding.durationRl.equals(v)) {
            if (mBinding.durationView.getVisibility() != View.VISIBLE) {
                mBinding.distanceView.setVisibility(View.GONE);
                mBinding.durationView.setVisibility(View.VISIBLE);
                mBinding.burnedView.setVisibility(View.GONE);
                tabIndex = ExerciseConstants.TargetType.DURATION;
                initDurationSettings();
            }
        } else if (mBinding.burnedRl.equals(v)) {
            if (mBinding.burnedView.getVisibility() != View.VISIBLE) {
                mBinding.distanceView.setVisibility(View.GONE);
                mBinding.durationView.setVisibility(View.GONE);
                mBinding.burnedView.setVisibility(View.VISIBLE);
                tabIndex = ExerciseConstants.TargetType.CALORIE;
                initCalorieSettings();
            }
        } else if (mBinding.data1Rb.equals(v)) {
            // Presets pass their index 0 to 4 for setTarget to resolve. The custom button's 5 is
            // never used as a value index, because that branch reads the pickers instead.
            quickSetupChooseClick(v, 0);
        } else if (mBinding.data2Rb.equals(v)) {
            quickSetupChooseClick(v, 1);
        } else if (mBinding.data3Rb.equals(v)) {
            quickSetupChooseClick(v, 2);
        } else if (mBinding.data4Rb.equals(v)) {
            quickSetupChooseClick(v, 3);
        } else if (mBinding.data5Rb.equals(v)) {
            quickSetupChooseClick(v, 4);
        } else if (mBinding.data6Rb.equals(v)) {
            quickSetupChooseClick(v, 5);
        } else if (mBinding.exerciseGoIb.equals(v)) {
            // The text last written into dataTv is what gets saved, so it must parse as a float.
            // For example, a custom duration of 1 h 10 min shows 70 and is stored as 70.
            saveData(Float.valueOf(String.valueOf(mBinding.dataTv.getText())));
            Intent intent = new Intent(this, ExerciseActivity.class);
            intent.putExtra(SPORT_TYPE, sportType);
            startActivity(intent);
            // finish removes this screen, so leaving the workout does not come back to the
            // settings page.
            finish();
        }
    }

    // 设置页数据存储
    private void saveData(float data) {
        // The target type is stored alongside the value. Only the field for the current tab is
        // overwritten; the other two keep whatever was loaded.
        targetInfo.setTargetType(tabIndex);
        // Duration and calorie are truncated by the int cast, so a parsed 70.9 would be stored as
        // 70, while distance keeps its fraction.
        if (tabIndex == ExerciseConstants.TargetType.DISTANCE) {
            // 距离目标
            targetInfo.setDistanceTarget(data);
        } else if (tabIndex == ExerciseConstants.TargetType.DURATION) {
            // 时长目标
            targetInfo.setDurationTarget((int) data);
        } else if (tabIndex == ExerciseConstants.TargetType.CALORIE) {
            // 消耗目标
            targetInfo.setCalorieTarget((int) data);
        }
        // Uses the same keys as getTargetInfo. When sportType matches none of them, the updated
        // targetInfo is not persisted.
        if (sportType == ExerciseType.WALK.getCode()) {
            SpUtils.getInstance().saveJsonData("exercise_walk_settings_info", targetInfo);
        } else if (sportType == ExerciseType.RUNNING.getCode()) {
            SpUtils.getInstance().saveJsonData("exercise_outdoor_running_settings_info", targetInfo);
        } else if (sportType == ExerciseType.INDOOR_RUNNING.getCode()) {
            SpUtils.getInstance().saveJsonData("exercise_indoor_running_settings_info", targetInfo);
        } else if (sportType == ExerciseType.CYCLING.getCode()) {
            SpUtils.getInstance().saveJsonData("exercise_cycle_settings_info", targetInfo);
        }
    }

    /**
     * Gives the six option buttons single-choice behaviour by hand: every button other than the
     * tapped one is unchecked. The custom panel is first dimmed and its pickers locked. Only for
     * data6Rb are they re-enabled, and the target is computed from the pickers' current indexes;
     * any preset passes its own index to setTarget.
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
        if (view.equals(mBinding.data6Rb)) {
            mBinding.customizeSetupCl.setAlpha(1f);
            mBinding.selectLoop1.setScroll(true);
            mBinding.selectLoop2.setScroll(true);
            int position1 = mBinding.selectLoop1.getSelectedItem();
            int position2 = mBinding.selectLoop2.getSelectedItem();
            // The leading 0 is ignored because the two picker indexes select setTarget's picker
            // branch.
            setTarget(0, position1, position2);
        } else {
            setTarget(position);
        }
    }

    /***********************************距离模式********************************************/
    /**
     * 距离设置初始化
     */
    private void initDistanceSettings() {
        // Rebuilds the distance tab from targetInfo. Only selectLoop1 is shown, filled with 1 to
        // 100, and the panel state is then chosen from the saved distance.
        cancelChoose();
        mBinding.dataUnitTv.setText(getString(com.garvoro.matuofit.R.string.km));
        mBinding.data1Rb.setText(getString(com.garvoro.matuofit.R.string.km_value, String.valueOf(3.0f)));
        mBinding.data2Rb.setText(getString(com.garvoro.matuofit.R.string.km_value, String.valueOf(5.0f)));
        mBinding.data3Rb.setText(getString(com.garvoro.matuofit.R.string.km_value, String.valueOf(10.0f)));
        mBinding.data4Rb.setText(getString(com.garvoro.matuofit.R.string.marathon_halfway));
        mBinding.data5Rb.setText(getString(com.garvoro.matuofit.R.string.marathon_full_course));
        mBinding.data6Rb.setText(getString(com.garvoro.matuofit.R.string.customize));
        mBinding.customizeSetupTv.setText(getString(com.garvoro.matuofit.R.string.distance_settings));

        mBinding.selectLoop1.setVisibility(View.VISIBLE);
        mBinding.selectLoop2.setVisibility(View.GONE);
        mBinding.centerPointTv.setVisibility(View.GONE);
        mBinding.selectLoop1.initLoopView(this, null);
        mBinding.selectLoop1.setItemsVisibleCount(5);
        mBinding.selectLoop1.setItems(distanceList);
        // The picker is reset to index 0 (value 1) regardless of the saved distance. dataTv, not
        // the picker, shows the saved value until the user scrolls.
        mBinding.selectLoop1.setInitPosition(0);
        mBinding.selectLoop1.setCurrentPosition(0);
        mBinding.selectLoop1.setDividerColor(0);

        // 根据已保存的目标选中对应的快速选项, 否则选中自定义
        mBinding.data1Rb.setChecked(false);
        mBinding.data2Rb.setChecked(false);
        mBinding.data3Rb.setChecked(false);
        mBinding.data4Rb.setChecked(false);
        mBinding.data5Rb.setChecked(false);
        mBinding.data6Rb.setChecked(false);
        // The default state is dimmed and locked; the branch below unlocks it only when no preset
        // matches.
        mBinding.customizeSetupCl.setAlpha(0.5f);
        mBinding.selectLoop1.setScroll(false);
        mBinding.selectLoop2.setScroll(false);
        mBinding.dataTv.setText(Utils.formatDouble(targetInfo.getDistanceTarget()));
        // Matching uses exact equality. For example, a saved 21.0975 checks data4Rb, while 21.1
        // falls through to the custom option and unlocks the picker.
        if (targetInfo.getDistanceTarget() == 3) {
            mBinding.data1Rb.setChecked(true);
        } else if (targetInfo.getDistanceTarget() == 5) {
            mBinding.data2Rb.setChecked(true);
        } else if (targetInfo.getDistanceTarget() == 10) {
            mBinding.data3Rb.setChecked(true);
        } else if (targetInfo.getDistanceTarget() == 21.0975F) {
            mBinding.data4Rb.setChecked(true);
        } else if (targetInfo.getDistanceTarget() == 42.195F) {
            mBinding.data5Rb.setChecked(true);
        } else {
            mBinding.data6Rb.setChecked(true);
            mBinding.customizeSetupCl.setAlpha(1f);
            mBinding.selectLoop1.setScroll(true);
            mBinding.selectLoop2.setScroll(true);
        }
    }


    /***********************************时长模式********************************************/
    /**
     * 时长设置初始化
     */
    private void initDurationSettings() {
        // Duration uses both pickers, hours in selectLoop1 and 5-minute steps in selectLoop2, and
        // also shows centerPointTv.
        cancelChoose();
        mBinding.dataUnitTv.setText(getString(com.garvoro.matuofit.R.string.unit_min2));
        mBinding.data1Rb.setText(getString(com.garvoro.matuofit.R.string.unit_min, String.valueOf(30)));
        mBinding.data2Rb.setText(getString(com.garvoro.matuofit.R.string.unit_min, String.valueOf(40)));
        mBinding.data3Rb.setText(getString(com.garvoro.matuofit.R.string.unit_min, String.valueOf(50)));
        mBinding.data4Rb.setText(getString(com.garvoro.matuofit.R.string.unit_min, String.valueOf(60)));
        mBinding.data5Rb.setText(getString(com.garvoro.matuofit.R.string.unit_min, String.valueOf(90)));
        mBinding.data6Rb.setText(getString(com.garvoro.matuofit.R.string.customize));
        mBinding.customizeSetupTv.setText(getString(com.garvoro.matuofit.R.string.duration_settings));

        mBinding.selectLoop1.setVisibility(View.VISIBLE);
        mBinding.selectLoop1.initLoopView(this, null);
        mBinding.selectLoop1.setItemsVisibleCount(5);
        mBinding.selectLoop2.setItemsVisibleCount(5);
        mBinding.selectLoop2.setVisibility(View.VISIBLE);
        mBinding.centerPointTv.setVisibility(View.VISIBLE);
        mBinding.selectLoop1.setItems(hourList);
        mBinding.selectLoop1.setInitPosition(0);
        // indexOf("0") is 0, because hourList starts at 0.
        mBinding.selectLoop1.setCurrentPosition(hourList.indexOf("0"));
        mBinding.selectLoop1.setDividerColor(0);
        mBinding.selectLoop2.setItems(minuteList);
        // Index 2 in minuteList holds 10.
        mBinding.selectLoop2.setInitPosition(2);
        mBinding.selectLoop2.setDividerColor(0);

        // 根据已保存的目标选中对应的快速选项, 否则选中自定义
        mBinding.data1Rb.setChecked(false);
        mBinding.data2Rb.setChecked(false);
        mBinding.data3Rb.setChecked(false);
        mBinding.data4Rb.setChecked(false);
        mBinding.data5Rb.setChecked(false);
        mBinding.data6Rb.setChecked(false);
        mBinding.customizeSetupCl.setAlpha(0.5f);
        mBinding.selectLoop1.setScroll(false);
        mBinding.selectLoop2.setScroll(false);
        // Duration is held in whole minutes, the same unit setTarget produces from hour*60+minute.
        // So a saved 90 checks data5Rb, and a saved 70 selects custom.
        mBinding.dataTv.setText(String.valueOf(targetInfo.getDurationTarget()));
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


    /***********************************消耗模式********************************************/
    /**
     * 消耗设置初始化
     */
    private void initCalorieSettings() {
        // Mirrors the distance tab, with one picker over 25 to 500 in steps of 25 and the second
        // picker hidden.
        cancelChoose();
        mBinding.dataUnitTv.setText(getString(com.garvoro.matuofit.R.string.calorie));
        mBinding.data1Rb.setText(getString(com.garvoro.matuofit.R.string.unit_kcal, String.valueOf(100)));
        mBinding.data2Rb.setText(getString(com.garvoro.matuofit.R.string.unit_kcal, String.valueOf(200)));
        mBinding.data3Rb.setText(getString(com.garvoro.matuofit.R.string.unit_kcal, String.valueOf(300)));
        mBinding.data4Rb.setText(getString(com.garvoro.matuofit.R.string.unit_kcal, String.valueOf(400)));
        mBinding.data5Rb.setText(getString(com.garvoro.matuofit.R.string.unit_kcal, String.valueOf(500)));
        mBinding.data6Rb.setText(getString(com.garvoro.matuofit.R.string.customize));
        mBinding.customizeSetupTv.setText(getString(com.garvoro.matuofit.R.string.consumption_settings));

        mBinding.selectLoop1.setVisibility(View.VISIBLE);
        mBinding.selectLoop1.initLoopView(this, null);
        mBinding.selectLoop1.setItemsVisibleCount(5);
        mBinding.selectLoop2.setVisibility(View.GONE);
        mBinding.centerPointTv.setVisibility(View.GONE);
        mBinding.selectLoop1.setItems(calorieList);
        mBinding.selectLoop1.setInitPosition(0);
        mBinding.selectLoop1.setCurrentPosition(0);
        mBinding.selectLoop1.setDividerColor(0);

        // 根据已保存的目标选中对应的快速选项, 否则选中自定义
        mBinding.data1Rb.setChecked(false);
        mBinding.data2Rb.setChecked(false);
        mBinding.data3Rb.setChecked(false);
        mBinding.data4Rb.setChecked(false);
        mBinding.data5Rb.setChecked(false);
        mBinding.data6Rb.setChecked(false);
        mBinding.customizeSetupCl.setAlpha(0.5f);
        mBinding.selectLoop1.setScroll(false);
        mBinding.selectLoop2.setScroll(false);
        // A saved value outside 100 to 500 in steps of 100, such as 125 chosen with the custom
        // picker, checks data6Rb and unlocks the pickers.
        mBinding.dataTv.setText(String.valueOf(targetInfo.getCalorieTarget()));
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
     * 取消快速选择
     */
    private void cancelChoose() {
        // Clears only the five preset buttons; data6Rb keeps its state here, and each init method
        // unchecks it afterwards.
        mBinding.data1Rb.setChecked(false);
        mBinding.data2Rb.setChecked(false);
        mBinding.data3Rb.setChecked(false);
        mBinding.data4Rb.setChecked(false);
        mBinding.data5Rb.setChecked(false);
    }

    /**
     * Writes the chosen target into dataTv, the single value saveData later reads. With no
     * trailing arguments, position is a preset index 0 to 4, resolved through
     * ExerciseConstants.getDataValue for the current tab. With trailing arguments, position is
     * ignored and pos holds picker indexes.
     */
    private void setTarget(int position, int... pos) {
        switch (pos.length) {
            case 0:
                mBinding.dataTv.setText(String.valueOf(ExerciseConstants.getDataValue(tabIndex, position)));
                break;
            default:
                if (tabIndex == ExerciseConstants.TargetType.DISTANCE) {
                    // Maps the picker index to its number; for example, pos[0]=4 gives 5.
                    mBinding.dataTv.setText(Utils.formatDouble(distanceIntList.get(pos[0])));
                } else if (tabIndex == ExerciseConstants.TargetType.DURATION) {
                    // For example, pos[0]=1 and pos[1]=2 give 1*60+10 = 70 minutes.
                    int min = hourIntList.get(pos[0]) * 60 + minuteIntList.get(pos[1]);
                    mBinding.dataTv.setText(String.valueOf(min));
                } else if (tabIndex == ExerciseConstants.TargetType.CALORIE) {
                    // For example, pos[0]=3 gives 25*4 = 100.
                    mBinding.dataTv.setText(Utils.formatDouble(calorieIntList.get(pos[0])));
                }
                break;
        }
    }
}
