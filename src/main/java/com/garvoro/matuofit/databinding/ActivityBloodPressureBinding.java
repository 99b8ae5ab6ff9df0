/*
 * Gives typed access to the views of the blood pressure screen layout through fields, so callers
 * never look them up by id. An instance comes from inflate or from bind. inflate builds the tree
 * from R.layout.activity_blood_pressure and hands it to bind. bind accepts a tree already built
 * from that layout. bind looks up each child id in a fixed order and stops at the first id it
 * cannot find, throwing a NullPointerException that names that id. An instance therefore exists
 * only once every one of the 37 child views has been found. The root is cast to ConstraintLayout
 * and returned by getRoot.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.garvoro.matuofit.R;

/**
 * Every public field is final and set once in the private constructor, so each reference stays
 * fixed for the life of the instance. Each one points at a descendant of the view returned by
 * getRoot.
 */
public final class ActivityBloodPressureBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bloodPressureDateTv;

  @NonNull
  public final View bloodPressureDayLineView;

  @NonNull
  public final RelativeLayout bloodPressureDayRl;

  @NonNull
  public final View bloodPressureMonthLineView;

  @NonNull
  public final RelativeLayout bloodPressureMonthRl;

  @NonNull
  public final TextView bloodPressureNumberTv;

  @NonNull
  public final LinearLayoutCompat bloodPressureTargetRl;

  @NonNull
  public final View bloodPressureTimeSelectLineView;

  @NonNull
  public final LinearLayoutCompat bloodPressureTimeSelectLl;

  @NonNull
  public final RelativeLayout bloodPressureTimeSelectRl;

  @NonNull
  public final TextView bloodPressureTitleCenterTv;

  /**
   * This field and the one below are typed LinearLayoutCompat, so bind only works if the layout
   * declares the views with these ids as that class or a subclass; any other class fails when bind
   * assigns them.
   */
  @NonNull
  public final LinearLayoutCompat bloodPressureTitleLeftIv;

  @NonNull
  public final LinearLayoutCompat bloodPressureTitleRightIv;

  @NonNull
  public final RelativeLayout bloodPressureTitleRl;

  @NonNull
  public final View bloodPressureWeekLineView;

  @NonNull
  public final RelativeLayout bloodPressureWeekRl;

  @NonNull
  public final Button btnMeasure;

  @NonNull
  public final ConstraintLayout ctlDayChart;

  @NonNull
  public final ConstraintLayout ctlMonthChart;

  @NonNull
  public final ConstraintLayout ctlWeekChart;

  /**
   * Typed LinearLayoutCompat, so the view with id fl_chart in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat flChart;

  /**
   * This field and llDayScale are FlexboxLayout, from the flexbox library, so the layout must
   * declare both ids with that class.
   */
  @NonNull
  public final FlexboxLayout flexBloodPressureDetailNum;

  @NonNull
  public final View lineDayChart;

  @NonNull
  public final View lineMonthChart;

  @NonNull
  public final View lineWeekChart;

  @NonNull
  public final LinearLayoutCompat llDay;

  @NonNull
  public final FlexboxLayout llDayScale;

  @NonNull
  public final LinearLayoutCompat llMonth;

  @NonNull
  public final LinearLayoutCompat llWeek;

  @NonNull
  public final ConstraintLayout rememberStepStatisticsRl;

  /**
   * The three SeekBars follow the same day, week and month split as the RelativeLayout, line View
   * and chart ConstraintLayout groups. bind requires every member of all three groups, not just
   * one period's set.
   */
  @NonNull
  public final SeekBar skbDay;

  @NonNull
  public final SeekBar skbMonth;

  @NonNull
  public final SeekBar skbWeek;

  @NonNull
  public final AppCompatTextView tvDayLast;

  @NonNull
  public final View viewXDayChart;

  @NonNull
  public final View viewXMonthChart;

  @NonNull
  public final View viewXWeekChart;

  /**
   * Private, so instances come only from bind, which has already checked each argument is
   * non-null. Many parameters share a type (View, LinearLayoutCompat, RelativeLayout). Swapping
   * two of them at the construction call in bind would still compile but wire the wrong view to a
   * field, so the argument order there must match this parameter list.
   */
  private ActivityBloodPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bloodPressureDateTv, @NonNull View bloodPressureDayLineView,
      @NonNull RelativeLayout bloodPressureDayRl, @NonNull View bloodPressureMonthLineView,
      @NonNull RelativeLayout bloodPressureMonthRl, @NonNull TextView bloodPressureNumberTv,
      @NonNull LinearLayoutCompat bloodPressureTargetRl,
      @NonNull View bloodPressureTimeSelectLineView,
      @NonNull LinearLayoutCompat bloodPressureTimeSelectLl,
      @NonNull RelativeLayout bloodPressureTimeSelectRl, @NonNull TextView bloodPressureTitleCenterTv,
      @NonNull LinearLayoutCompat bloodPressureTitleLeftIv,
      @NonNull LinearLayoutCompat bloodPressureTitleRightIv,
      @NonNull RelativeLayout bloodPressureTitleRl, @NonNull View bloodPressureWeekLineView,
      @NonNull RelativeLayout bloodPressureWeekRl, @NonNull Button btnMeasure,
      @NonNull ConstraintLayout ctlDayChart, @NonNull ConstraintLayout ctlMonthChart,
      @NonNull ConstraintLayout ctlWeekChart, @NonNull LinearLayoutCompat flChart,
      @NonNull FlexboxLayout flexBloodPressureDetailNum, @NonNull View lineDayChart,
      @NonNull View lineMonthChart, @NonNull View lineWeekChart, @NonNull LinearLayoutCompat llDay,
      @NonNull FlexboxLayout llDayScale, @NonNull LinearLayoutCompat llMonth,
      @NonNull LinearLayoutCompat llWeek, @NonNull ConstraintLayout rememberStepStatisticsRl,
      @NonNull SeekBar skbDay, @NonNull SeekBar skbMonth, @NonNull SeekBar skbWeek,
      @NonNull AppCompatTextView tvDayLast, @NonNull View viewXDayChart,
      @NonNull View viewXMonthChart, @NonNull View viewXWeekChart) {
    // Plain assignments with no checks of their own; the non-null promise on each field rests
    // entirely on the lookups in bind.
    this.rootView = rootView;
    this.bloodPressureDateTv = bloodPressureDateTv;
    this.bloodPressureDayLineView = bloodPressureDayLineView;
    this.bloodPressureDayRl = bloodPressureDayRl;
    this.bloodPressureMonthLineView = bloodPressureMonthLineView;
    this.bloodPressureMonthRl = bloodPressureMonthRl;
    this.bloodPressureNumberTv = bloodPressureNumberTv;
    this.bloodPressureTargetRl = bloodPressureTargetRl;
    this.bloodPressureTimeSelectLineView = bloodPressureTimeSelectLineView;
    this.bloodPressureTimeSelectLl = bloodPressureTimeSelectLl;
    this.bloodPressureTimeSelectRl = bloodPressureTimeSelectRl;
    this.bloodPressureTitleCenterTv = bloodPressureTitleCenterTv;
    this.bloodPressureTitleLeftIv = bloodPressureTitleLeftIv;
    this.bloodPressureTitleRightIv = bloodPressureTitleRightIv;
    this.bloodPressureTitleRl = bloodPressureTitleRl;
    this.bloodPressureWeekLineView = bloodPressureWeekLineView;
    this.bloodPressureWeekRl = bloodPressureWeekRl;
    this.btnMeasure = btnMeasure;
    this.ctlDayChart = ctlDayChart;
    this.ctlMonthChart = ctlMonthChart;
    this.ctlWeekChart = ctlWeekChart;
    this.flChart = flChart;
    this.flexBloodPressureDetailNum = flexBloodPressureDetailNum;
    this.lineDayChart = lineDayChart;
    this.lineMonthChart = lineMonthChart;
    this.lineWeekChart = lineWeekChart;
    this.llDay = llDay;
    this.llDayScale = llDayScale;
    this.llMonth = llMonth;
    this.llWeek = llWeek;
    this.rememberStepStatisticsRl = rememberStepStatisticsRl;
    this.skbDay = skbDay;
    this.skbMonth = skbMonth;
    this.skbWeek = skbWeek;
    this.tvDayLast = tvDayLast;
    this.viewXDayChart = viewXDayChart;
    this.viewXMonthChart = viewXMonthChart;
    this.viewXWeekChart = viewXWeekChart;
  }

  /**
   * Returns the exact view that bind received, already cast to ConstraintLayout; this is the view
   * a caller attaches to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout params from
   * a parent and is added nowhere; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. The false flag
    // keeps the inflater from attaching the root, so the root is added at most once, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_blood_pressure, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If an id is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView.
   * The typed local takes the result, so a view with the right id but the wrong class throws
   * ClassCastException at that assignment rather than returning null. rootView itself must be a
   * ConstraintLayout for the cast at construction to succeed.
   */
  @NonNull
  public static ActivityBloodPressureBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // id is reassigned just before each lookup, so after a break it holds exactly the id that
      // failed. For example, if ctl_week_chart is absent, id still equals R.id.ctl_week_chart when
      // control reaches the message code, and no later id is tried.
      id = R.id.blood_pressure_date_tv;
      AppCompatTextView bloodPressureDateTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureDateTv == null) {
        break missingId;
      }

      id = R.id.blood_pressure_day_line_view;
      View bloodPressureDayLineView = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureDayLineView == null) {
        break missingId;
      }

      id = R.id.blood_pressure_day_rl;
      RelativeLayout bloodPressureDayRl = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureDayRl == null) {
        break missingId;
      }

      id = R.id.blood_pressure_month_line_view;
      View bloodPressureMonthLineView = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureMonthLineView == null) {
        break missingId;
      }

      id = R.id.blood_pressure_month_rl;
      RelativeLayout bloodPressureMonthRl = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureMonthRl == null) {
        break missingId;
      }

      id = R.id.blood_pressure_number_tv;
      TextView bloodPressureNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureNumberTv == null) {
        break missingId;
      }

      id = R.id.blood_pressure_target_rl;
      LinearLayoutCompat bloodPressureTargetRl = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureTargetRl == null) {
        break missingId;
      }

      id = R.id.blood_pressure_time_select_line_view;
      View bloodPressureTimeSelectLineView = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureTimeSelectLineView == null) {
        break missingId;
      }

      id = R.id.blood_pressure_time_select_ll;
      LinearLayoutCompat bloodPressureTimeSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureTimeSelectLl == null) {
        break missingId;
      }

      id = R.id.blood_pressure_time_select_rl;
      RelativeLayout bloodPressureTimeSelectRl = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureTimeSelectRl == null) {
        break missingId;
      }

      id = R.id.blood_pressure_title_center_tv;
      TextView bloodPressureTitleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureTitleCenterTv == null) {
        break missingId;
      }

      id = R.id.blood_pressure_title_left_iv;
      LinearLayoutCompat bloodPressureTitleLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureTitleLeftIv == null) {
        break missingId;
      }

      id = R.id.blood_pressure_title_right_iv;
      LinearLayoutCompat bloodPressureTitleRightIv = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureTitleRightIv == null) {
        break missingId;
      }

      id = R.id.blood_pressure_title_rl;
      RelativeLayout bloodPressureTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureTitleRl == null) {
        break missingId;
      }

      id = R.id.blood_pressure_week_line_view;
      View bloodPressureWeekLineView = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureWeekLineView == null) {
        break missingId;
      }

      id = R.id.blood_pressure_week_rl;
      RelativeLayout bloodPressureWeekRl = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureWeekRl == null) {
        break missingId;
      }

      id = R.id.btn_measure;
      Button btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.ctl_day_chart;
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

      id = R.id.flex_blood_pressure_detail_num;
      FlexboxLayout flexBloodPressureDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (flexBloodPressureDetailNum == null) {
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

      id = R.id.ll_week;
      LinearLayoutCompat llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.remember_step_statistics_rl;
      ConstraintLayout rememberStepStatisticsRl = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepStatisticsRl == null) {
        break missingId;
      }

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

      id = R.id.tv_day_last;
      AppCompatTextView tvDayLast = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLast == null) {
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

      id = R.id.view_x_week_chart;
      View viewXWeekChart = ViewBindings.findChildViewById(rootView, id);
      if (viewXWeekChart == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned a view. The cast of rootView to ConstraintLayout
      // throws ClassCastException if the tree passed to bind has a different root class.
      return new ActivityBloodPressureBinding((ConstraintLayout) rootView, bloodPressureDateTv,
          bloodPressureDayLineView, bloodPressureDayRl, bloodPressureMonthLineView,
          bloodPressureMonthRl, bloodPressureNumberTv, bloodPressureTargetRl,
          bloodPressureTimeSelectLineView, bloodPressureTimeSelectLl, bloodPressureTimeSelectRl,
          bloodPressureTitleCenterTv, bloodPressureTitleLeftIv, bloodPressureTitleRightIv,
          bloodPressureTitleRl, bloodPressureWeekLineView, bloodPressureWeekRl, btnMeasure,
          ctlDayChart, ctlMonthChart, ctlWeekChart, flChart, flexBloodPressureDetailNum,
          lineDayChart, lineMonthChart, lineWeekChart, llDay, llDayScale, llMonth, llWeek,
          rememberStepStatisticsRl, skbDay, skbMonth, skbWeek, tvDayLast, viewXDayChart,
          viewXMonthChart, viewXWeekChart);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // com.garvoro.matuofit:id/btn_measure, so the message names the layout id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block; it propagates at
    // startup of the screen when the layout and these fields disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
