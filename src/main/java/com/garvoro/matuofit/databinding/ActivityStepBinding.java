/*
 * Gives typed access to the views of the activity_step layout. inflate builds the view tree from
 * that layout and hands the root to bind. bind looks up each required child id under the root in a
 * fixed order and stops at the first one that is absent. If all are found, it passes every view to
 * the private constructor, which only stores them in final fields. Nothing is changed after
 * construction, so a binding is a fixed snapshot of one inflated tree, and getRoot returns the
 * view that bind was given.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.garvoro.matuofit.R;
import com.garvoro.view.CircleSeekBar;

/**
 * Implements ViewBinding, so callers can get the top-level view through getRoot, for example to
 * pass to setContentView. Instances can only be made through bind, directly or via inflate,
 * because the constructor is private.
 */
public final class ActivityStepBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout there. It stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each chart container is found by its own id, ctl_day_chart, ctl_month_chart or ctl_week_chart.
   * Like every field here, it is non-null once the object exists, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout ctlDayChart;

  @NonNull
  public final ConstraintLayout ctlMonthChart;

  @NonNull
  public final ConstraintLayout ctlWeekChart;

  /**
   * Declared and looked up as LinearLayoutCompat, so layout-specific calls must use that type's
   * API.
   */
  @NonNull
  public final LinearLayoutCompat flChart;

  /**
   * Typed as plain View, so only base View operations such as visibility or layout params are
   * available without a cast.
   */
  @NonNull
  public final View lineDayChart;

  @NonNull
  public final View lineMonthChart;

  @NonNull
  public final View lineWeekChart;

  @NonNull
  public final LinearLayoutCompat llDay;

  /**
   * FlexboxLayout comes from the Google flexbox library, so its wrapping and alignment settings
   * are set through that class rather than LinearLayout's.
   */
  @NonNull
  public final FlexboxLayout llDayScale;

  @NonNull
  public final LinearLayoutCompat llMonth;

  @NonNull
  public final FlexboxLayout llRememberStepNumber;

  @NonNull
  public final LinearLayoutCompat llWeek;

  @NonNull
  public final TextView rememberStepCalorieTv;

  @NonNull
  public final TextView rememberStepDateTv;

  @NonNull
  public final View rememberStepDayLineView;

  @NonNull
  public final RelativeLayout rememberStepDayRl;

  @NonNull
  public final TextView rememberStepDistanceTv;

  @NonNull
  public final View rememberStepMonthLineView;

  @NonNull
  public final RelativeLayout rememberStepMonthRl;

  @NonNull
  public final TextView rememberStepNumberStepTv;

  @NonNull
  public final TextView rememberStepNumberTv;

  @NonNull
  public final ConstraintLayout rememberStepStatisticsRl;

  @NonNull
  public final LinearLayoutCompat rememberStepSumLl;

  /**
   * Declared as LinearLayoutCompat even though the name ends in Tv, matching the type bind
   * requests for remember_step_sum_tv. Calling setText needs a child TextView, not this field.
   */
  @NonNull
  public final LinearLayoutCompat rememberStepSumTv;

  /**
   * One of seven CircleSeekBar fields from com.garvoro.view. Each is bound to its own
   * remember_step_target_*_csb id.
   */
  @NonNull
  public final CircleSeekBar rememberStepTargetFiveCsb;

  @NonNull
  public final CircleSeekBar rememberStepTargetFourCsb;

  @NonNull
  public final CircleSeekBar rememberStepTargetOneCsb;

  @NonNull
  public final LinearLayoutCompat rememberStepTargetRl;

  @NonNull
  public final RelativeLayout rememberStepTargetSettingRl;

  @NonNull
  public final CircleSeekBar rememberStepTargetSevenCsb;

  @NonNull
  public final CircleSeekBar rememberStepTargetSixCsb;

  @NonNull
  public final CircleSeekBar rememberStepTargetThreeCsb;

  @NonNull
  public final CircleSeekBar rememberStepTargetTwoCsb;

  @NonNull
  public final View rememberStepTimeSelectLineView;

  @NonNull
  public final LinearLayoutCompat rememberStepTimeSelectLl;

  @NonNull
  public final RelativeLayout rememberStepTimeSelectRl;

  @NonNull
  public final TextView rememberStepTitleCenterTv;

  /**
   * Like rememberStepTitleRightIv, this is bound as LinearLayoutCompat, and bind uses the same
   * type in its lookup.
   */
  @NonNull
  public final LinearLayoutCompat rememberStepTitleLeftIv;

  @NonNull
  public final LinearLayoutCompat rememberStepTitleRightIv;

  @NonNull
  public final RelativeLayout rememberStepTitleRl;

  @NonNull
  public final TextView rememberStepTv;

  @NonNull
  public final View rememberStepWeekLineView;

  @NonNull
  public final RelativeLayout rememberStepWeekRl;

  /**
   * These are android.widget.SeekBar, separate from the CircleSeekBar fields above. There is one
   * each for skb_day, skb_month and skb_week.
   */
  @NonNull
  public final SeekBar skbDay;

  @NonNull
  public final SeekBar skbMonth;

  @NonNull
  public final SeekBar skbWeek;

  @NonNull
  public final TextView tvDistanceUnit;

  /**
   * Plain View bound to view_x_day_chart. The month and week variants follow the same pattern with
   * their own ids.
   */
  @NonNull
  public final View viewXDayChart;

  @NonNull
  public final View viewXMonthChart;

  @NonNull
  public final View viewXWeekChart;

  /**
   * Assigns arguments purely by position and checks nothing, so bind is the only place where
   * missing views are detected. Many parameters share a type such as View or TextView. If two
   * same-typed arguments are swapped in bind's call, it still compiles, but the fields point at
   * the wrong views.
   */
  private ActivityStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlDayChart, @NonNull ConstraintLayout ctlMonthChart,
      @NonNull ConstraintLayout ctlWeekChart, @NonNull LinearLayoutCompat flChart,
      @NonNull View lineDayChart, @NonNull View lineMonthChart, @NonNull View lineWeekChart,
      @NonNull LinearLayoutCompat llDay, @NonNull FlexboxLayout llDayScale,
      @NonNull LinearLayoutCompat llMonth, @NonNull FlexboxLayout llRememberStepNumber,
      @NonNull LinearLayoutCompat llWeek, @NonNull TextView rememberStepCalorieTv,
      @NonNull TextView rememberStepDateTv, @NonNull View rememberStepDayLineView,
      @NonNull RelativeLayout rememberStepDayRl, @NonNull TextView rememberStepDistanceTv,
      @NonNull View rememberStepMonthLineView, @NonNull RelativeLayout rememberStepMonthRl,
      @NonNull TextView rememberStepNumberStepTv, @NonNull TextView rememberStepNumberTv,
      @NonNull ConstraintLayout rememberStepStatisticsRl,
      @NonNull LinearLayoutCompat rememberStepSumLl, @NonNull LinearLayoutCompat rememberStepSumTv,
      @NonNull CircleSeekBar rememberStepTargetFiveCsb,
      @NonNull CircleSeekBar rememberStepTargetFourCsb,
      @NonNull CircleSeekBar rememberStepTargetOneCsb,
      @NonNull LinearLayoutCompat rememberStepTargetRl,
      @NonNull RelativeLayout rememberStepTargetSettingRl,
      @NonNull CircleSeekBar rememberStepTargetSevenCsb,
      @NonNull CircleSeekBar rememberStepTargetSixCsb,
      @NonNull CircleSeekBar rememberStepTargetThreeCsb,
      @NonNull CircleSeekBar rememberStepTargetTwoCsb,
      @NonNull View rememberStepTimeSelectLineView,
      @NonNull LinearLayoutCompat rememberStepTimeSelectLl,
      @NonNull RelativeLayout rememberStepTimeSelectRl,
      @NonNull TextView rememberStepTitleCenterTv,
      @NonNull LinearLayoutCompat rememberStepTitleLeftIv,
      @NonNull LinearLayoutCompat rememberStepTitleRightIv,
      @NonNull RelativeLayout rememberStepTitleRl, @NonNull TextView rememberStepTv,
      @NonNull View rememberStepWeekLineView, @NonNull RelativeLayout rememberStepWeekRl,
      @NonNull SeekBar skbDay, @NonNull SeekBar skbMonth, @NonNull SeekBar skbWeek,
      @NonNull TextView tvDistanceUnit, @NonNull View viewXDayChart,
      @NonNull View viewXMonthChart, @NonNull View viewXWeekChart) {
    // Plain field stores in declaration order. Because the fields are final, every one must be
    // assigned here, or the class will not compile.
    this.rootView = rootView;
    this.ctlDayChart = ctlDayChart;
    this.ctlMonthChart = ctlMonthChart;
    this.ctlWeekChart = ctlWeekChart;
    this.flChart = flChart;
    this.lineDayChart = lineDayChart;
    this.lineMonthChart = lineMonthChart;
    this.lineWeekChart = lineWeekChart;
    this.llDay = llDay;
    this.llDayScale = llDayScale;
    this.llMonth = llMonth;
    this.llRememberStepNumber = llRememberStepNumber;
    this.llWeek = llWeek;
    this.rememberStepCalorieTv = rememberStepCalorieTv;
    this.rememberStepDateTv = rememberStepDateTv;
    this.rememberStepDayLineView = rememberStepDayLineView;
    this.rememberStepDayRl = rememberStepDayRl;
    this.rememberStepDistanceTv = rememberStepDistanceTv;
    this.rememberStepMonthLineView = rememberStepMonthLineView;
    this.rememberStepMonthRl = rememberStepMonthRl;
    this.rememberStepNumberStepTv = rememberStepNumberStepTv;
    this.rememberStepNumberTv = rememberStepNumberTv;
    this.rememberStepStatisticsRl = rememberStepStatisticsRl;
    this.rememberStepSumLl = rememberStepSumLl;
    this.rememberStepSumTv = rememberStepSumTv;
    this.rememberStepTargetFiveCsb = rememberStepTargetFiveCsb;
    this.rememberStepTargetFourCsb = rememberStepTargetFourCsb;
    this.rememberStepTargetOneCsb = rememberStepTargetOneCsb;
    this.rememberStepTargetRl = rememberStepTargetRl;
    this.rememberStepTargetSettingRl = rememberStepTargetSettingRl;
    this.rememberStepTargetSevenCsb = rememberStepTargetSevenCsb;
    this.rememberStepTargetSixCsb = rememberStepTargetSixCsb;
    this.rememberStepTargetThreeCsb = rememberStepTargetThreeCsb;
    this.rememberStepTargetTwoCsb = rememberStepTargetTwoCsb;
    this.rememberStepTimeSelectLineView = rememberStepTimeSelectLineView;
    this.rememberStepTimeSelectLl = rememberStepTimeSelectLl;
    this.rememberStepTimeSelectRl = rememberStepTimeSelectRl;
    this.rememberStepTitleCenterTv = rememberStepTitleCenterTv;
    this.rememberStepTitleLeftIv = rememberStepTitleLeftIv;
    this.rememberStepTitleRightIv = rememberStepTitleRightIv;
    this.rememberStepTitleRl = rememberStepTitleRl;
    this.rememberStepTv = rememberStepTv;
    this.rememberStepWeekLineView = rememberStepWeekLineView;
    this.rememberStepWeekRl = rememberStepWeekRl;
    this.skbDay = skbDay;
    this.skbMonth = skbMonth;
    this.skbWeek = skbWeek;
    this.tvDistanceUnit = tvDistanceUnit;
    this.viewXDayChart = viewXDayChart;
    this.viewXMonthChart = viewXMonthChart;
    this.viewXWeekChart = viewXWeekChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind. It is not a copy or a new lookup, so
    // changes to it show up in the live view tree.
    return rootView;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. With no parent, the inflater has nothing to generate layout
    // params from, so the root's layout_ attributes from XML take effect only once a container
    // adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true. The parent, if any, is
    // used here only so the inflater can build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_step, parent, false);
    if (attachToParent) {
      // Adds the root before bind runs. When attachToParent is true, parent must be non-null or
      // this call throws NullPointerException. If bind later throws, the new view stays attached
      // to parent.
      parent.addView(root);
    }
    // Delegates all lookups to bind, so a view inflated here and one supplied by a caller go
    // through the same checks.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, such as an activity's content view, but it must be a
   * ConstraintLayout. Otherwise, the cast at the constructor call throws ClassCastException after
   * all lookups have succeeded.
   */
  @NonNull
  public static ActivityStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labeled block used as a single failure exit. The success path returns from inside the
    // block, so the code after it runs only when a break has left id holding the id that could not
    // be found.
    missingId: {
      id = R.id.ctl_day_chart;
      // ViewBindings.findChildViewById searches the root's descendants and skips the root itself.
      // The generic result is cast to the declared type on assignment, so a view that exists but
      // has a different class throws ClassCastException rather than taking the missing-id path.
      ConstraintLayout ctlDayChart = ViewBindings.findChildViewById(rootView, id);
      if (ctlDayChart == null) {
        break missingId;
      }

      id = R.id.ctl_month_chart;
      ConstraintLayout ctlMonthChart = ViewBindings.findChildViewById(rootView, id);
      if (ctlMonthChart == null) {
        break missingId;
      }

      id = R.id.ctl_week_chart;
      ConstraintLayout ctlWeekChart = ViewBindings.findChildViewById(rootView, id);
      if (ctlWeekChart == null) {
        break missingId;
      }

      id = R.id.fl_chart;
      LinearLayoutCompat flChart = ViewBindings.findChildViewById(rootView, id);
      if (flChart == null) {
        break missingId;
      }

      id = R.id.line_day_chart;
      View lineDayChart = ViewBindings.findChildViewById(rootView, id);
      if (lineDayChart == null) {
        break missingId;
      }

      id = R.id.line_month_chart;
      View lineMonthChart = ViewBindings.findChildViewById(rootView, id);
      if (lineMonthChart == null) {
        break missingId;
      }

      id = R.id.line_week_chart;
      View lineWeekChart = ViewBindings.findChildViewById(rootView, id);
      if (lineWeekChart == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayoutCompat llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      // Requested as FlexboxLayout, so the layout must declare that class for this id, or the
      // assignment cast fails.
      id = R.id.ll_day_scale;
      FlexboxLayout llDayScale = ViewBindings.findChildViewById(rootView, id);
      if (llDayScale == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayoutCompat llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_remember_step_number;
      FlexboxLayout llRememberStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (llRememberStepNumber == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayoutCompat llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.remember_step_calorie_tv;
      TextView rememberStepCalorieTv = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepCalorieTv == null) {
        break missingId;
      }

      id = R.id.remember_step_date_tv;
      TextView rememberStepDateTv = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepDateTv == null) {
        break missingId;
      }

      id = R.id.remember_step_day_line_view;
      View rememberStepDayLineView = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepDayLineView == null) {
        break missingId;
      }

      id = R.id.remember_step_day_rl;
      RelativeLayout rememberStepDayRl = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepDayRl == null) {
        break missingId;
      }

      id = R.id.remember_step_distance_tv;
      TextView rememberStepDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepDistanceTv == null) {
        break missingId;
      }

      id = R.id.remember_step_month_line_view;
      View rememberStepMonthLineView = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepMonthLineView == null) {
        break missingId;
      }

      id = R.id.remember_step_month_rl;
      RelativeLayout rememberStepMonthRl = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepMonthRl == null) {
        break missingId;
      }

      id = R.id.remember_step_number_step_tv;
      TextView rememberStepNumberStepTv = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepNumberStepTv == null) {
        break missingId;
      }

      id = R.id.remember_step_number_tv;
      TextView rememberStepNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepNumberTv == null) {
        break missingId;
      }

      id = R.id.remember_step_statistics_rl;
      ConstraintLayout rememberStepStatisticsRl = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepStatisticsRl == null) {
        break missingId;
      }

      id = R.id.remember_step_sum_ll;
      LinearLayoutCompat rememberStepSumLl = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepSumLl == null) {
        break missingId;
      }

      // Looked up as LinearLayoutCompat, which fixes the type of the rememberStepSumTv field.
      // Changing the layout's element type for this id requires changing this line and the field
      // together.
      id = R.id.remember_step_sum_tv;
      LinearLayoutCompat rememberStepSumTv = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepSumTv == null) {
        break missingId;
      }

      // The target lookups run in name order (five, four, one, seven, six, three, two), not
      // numeric order. For example, if both two_csb and one_csb are missing, the error names
      // remember_step_target_one_csb, because that check comes first here.
      id = R.id.remember_step_target_five_csb;
      CircleSeekBar rememberStepTargetFiveCsb = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTargetFiveCsb == null) {
        break missingId;
      }

      id = R.id.remember_step_target_four_csb;
      CircleSeekBar rememberStepTargetFourCsb = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTargetFourCsb == null) {
        break missingId;
      }

      id = R.id.remember_step_target_one_csb;
      CircleSeekBar rememberStepTargetOneCsb = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTargetOneCsb == null) {
        break missingId;
      }

      id = R.id.remember_step_target_rl;
      LinearLayoutCompat rememberStepTargetRl = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTargetRl == null) {
        break missingId;
      }

      id = R.id.remember_step_target_setting_rl;
      RelativeLayout rememberStepTargetSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTargetSettingRl == null) {
        break missingId;
      }

      // Each CircleSeekBar check, like every other here, stops the whole bind on failure. Views
      // that were already found are discarded, and no partial binding is returned.
      id = R.id.remember_step_target_seven_csb;
      CircleSeekBar rememberStepTargetSevenCsb = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTargetSevenCsb == null) {
        break missingId;
      }

      id = R.id.remember_step_target_six_csb;
      CircleSeekBar rememberStepTargetSixCsb = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTargetSixCsb == null) {
        break missingId;
      }

      id = R.id.remember_step_target_three_csb;
      CircleSeekBar rememberStepTargetThreeCsb = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTargetThreeCsb == null) {
        break missingId;
      }

      id = R.id.remember_step_target_two_csb;
      CircleSeekBar rememberStepTargetTwoCsb = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTargetTwoCsb == null) {
        break missingId;
      }

      id = R.id.remember_step_time_select_line_view;
      View rememberStepTimeSelectLineView = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTimeSelectLineView == null) {
        break missingId;
      }

      id = R.id.remember_step_time_select_ll;
      LinearLayoutCompat rememberStepTimeSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTimeSelectLl == null) {
        break missingId;
      }

      id = R.id.remember_step_time_select_rl;
      RelativeLayout rememberStepTimeSelectRl = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTimeSelectRl == null) {
        break missingId;
      }

      id = R.id.remember_step_title_center_tv;
      TextView rememberStepTitleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTitleCenterTv == null) {
        break missingId;
      }

      id = R.id.remember_step_title_left_iv;
      LinearLayoutCompat rememberStepTitleLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTitleLeftIv == null) {
        break missingId;
      }

      id = R.id.remember_step_title_right_iv;
      LinearLayoutCompat rememberStepTitleRightIv = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTitleRightIv == null) {
        break missingId;
      }

      id = R.id.remember_step_title_rl;
      RelativeLayout rememberStepTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTitleRl == null) {
        break missingId;
      }

      id = R.id.remember_step_tv;
      TextView rememberStepTv = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepTv == null) {
        break missingId;
      }

      id = R.id.remember_step_week_line_view;
      View rememberStepWeekLineView = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepWeekLineView == null) {
        break missingId;
      }

      id = R.id.remember_step_week_rl;
      RelativeLayout rememberStepWeekRl = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepWeekRl == null) {
        break missingId;
      }

      // Requested as android.widget.SeekBar. A CircleSeekBar placed at this id would pass only if
      // that class extends SeekBar, which this code does not show.
      id = R.id.skb_day;
      SeekBar skbDay = ViewBindings.findChildViewById(rootView, id);
      if (skbDay == null) {
        break missingId;
      }

      id = R.id.skb_month;
      SeekBar skbMonth = ViewBindings.findChildViewById(rootView, id);
      if (skbMonth == null) {
        break missingId;
      }

      id = R.id.skb_week;
      SeekBar skbWeek = ViewBindings.findChildViewById(rootView, id);
      if (skbWeek == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.view_x_day_chart;
      View viewXDayChart = ViewBindings.findChildViewById(rootView, id);
      if (viewXDayChart == null) {
        break missingId;
      }

      id = R.id.view_x_month_chart;
      View viewXMonthChart = ViewBindings.findChildViewById(rootView, id);
      if (viewXMonthChart == null) {
        break missingId;
      }

      // Last lookup. Reaching the next statement means every required id resolved to a view under
      // the root.
      id = R.id.view_x_week_chart;
      View viewXWeekChart = ViewBindings.findChildViewById(rootView, id);
      if (viewXWeekChart == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups. Argument order must match the
      // constructor's parameter list exactly, as described at the constructor.
      return new ActivityStepBinding((ConstraintLayout) rootView, ctlDayChart, ctlMonthChart,
          ctlWeekChart, flChart, lineDayChart, lineMonthChart, lineWeekChart, llDay, llDayScale,
          llMonth, llRememberStepNumber, llWeek, rememberStepCalorieTv, rememberStepDateTv,
          rememberStepDayLineView, rememberStepDayRl, rememberStepDistanceTv,
          rememberStepMonthLineView, rememberStepMonthRl, rememberStepNumberStepTv,
          rememberStepNumberTv, rememberStepStatisticsRl, rememberStepSumLl, rememberStepSumTv,
          rememberStepTargetFiveCsb, rememberStepTargetFourCsb, rememberStepTargetOneCsb,
          rememberStepTargetRl, rememberStepTargetSettingRl, rememberStepTargetSevenCsb,
          rememberStepTargetSixCsb, rememberStepTargetThreeCsb, rememberStepTargetTwoCsb,
          rememberStepTimeSelectLineView, rememberStepTimeSelectLl, rememberStepTimeSelectRl,
          rememberStepTitleCenterTv, rememberStepTitleLeftIv, rememberStepTitleRightIv,
          rememberStepTitleRl, rememberStepTv, rememberStepWeekLineView, rememberStepWeekRl, skbDay,
          skbMonth, skbWeek, tvDistanceUnit, viewXDayChart, viewXMonthChart, viewXWeekChart);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the resource rather than a raw number. The id always comes from R, so the lookup has an
    // entry to find.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as the unchecked NullPointerException, so callers are not forced to handle it. The
    // message carries only the first missing id, even if others are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
