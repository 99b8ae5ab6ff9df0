/*
 * Holds typed references to the views of the activity_heart_rate layout, so callers reach each one
 * through a field instead of a lookup. Both inflate overloads inflate that layout, optionally add
 * it to a parent, and hand the new root to bind. bind can also be called directly on a view that
 * already holds the layout. bind looks up every required child by id in a fixed order, stops at
 * the first one that is absent and throws with its resource name. Otherwise it builds an instance
 * whose fields are all non-null. The root itself must be a ConstraintLayout because bind casts it.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class ActivityHeartRateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so one binding never mixes views
   * from different inflations.
   */
  @NonNull
  public final Button btnHeartRateMeasure;

  /**
   * Day, week and month each have a parallel group of views: a ctl*Chart container, a line*Chart
   * view, an ll* layout, a skb* seek bar and a viewX*Chart view, alongside the heartRate*Rl and
   * heartRate*LineView pairs.
   */
  @NonNull
  public final ConstraintLayout ctlDayChart;

  @NonNull
  public final ConstraintLayout ctlMonthChart;

  @NonNull
  public final ConstraintLayout ctlWeekChart;

  @NonNull
  public final LinearLayoutCompat flChart;

  @NonNull
  public final FlexboxLayout flexHeartRateDetailNum;

  @NonNull
  public final AppCompatTextView heartRateDateTv;

  @NonNull
  public final View heartRateDayLineView;

  @NonNull
  public final RelativeLayout heartRateDayRl;

  @NonNull
  public final View heartRateMonthLineView;

  @NonNull
  public final RelativeLayout heartRateMonthRl;

  @NonNull
  public final TextView heartRateNumberTv;

  /**
   * Despite the Ll suffix this field is an ImageView, and bind requires the view under
   * heart_rate_subsection_ll to be one.
   */
  @NonNull
  public final ImageView heartRateSubsectionLl;

  /**
   * Typed as LinearLayoutCompat although the name ends in Rl; likewise the title left and right
   * fields below are LinearLayoutCompat although their names end in Iv.
   */
  @NonNull
  public final LinearLayoutCompat heartRateTargetRl;

  @NonNull
  public final LinearLayoutCompat heartRateTextSubsectionLl;

  @NonNull
  public final View heartRateTimeSelectLineView;

  @NonNull
  public final LinearLayoutCompat heartRateTimeSelectLl;

  @NonNull
  public final RelativeLayout heartRateTimeSelectRl;

  @NonNull
  public final TextView heartRateTitleCenterTv;

  @NonNull
  public final LinearLayoutCompat heartRateTitleLeftIv;

  @NonNull
  public final LinearLayoutCompat heartRateTitleRightIv;

  @NonNull
  public final RelativeLayout heartRateTitleRl;

  @NonNull
  public final View heartRateWeekLineView;

  @NonNull
  public final RelativeLayout heartRateWeekRl;

  @NonNull
  public final View lineDayChart;

  @NonNull
  public final View lineMonthChart;

  @NonNull
  public final View lineWeekChart;

  @NonNull
  public final LinearLayoutCompat llDay;

  /**
   * A FlexboxLayout, unlike the llDay, llWeek and llMonth fields, which are LinearLayoutCompat.
   */
  @NonNull
  public final FlexboxLayout llDayScale;

  @NonNull
  public final LinearLayoutCompat llMonth;

  @NonNull
  public final LinearLayoutCompat llWeek;

  @NonNull
  public final ConstraintLayout rememberStepStatisticsRl;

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
   * Private, so bind is the only way to obtain an instance, and by then every argument has passed
   * its null check.
   */
  private ActivityHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHeartRateMeasure, @NonNull ConstraintLayout ctlDayChart,
      @NonNull ConstraintLayout ctlMonthChart, @NonNull ConstraintLayout ctlWeekChart,
      @NonNull LinearLayoutCompat flChart, @NonNull FlexboxLayout flexHeartRateDetailNum,
      @NonNull AppCompatTextView heartRateDateTv, @NonNull View heartRateDayLineView,
      @NonNull RelativeLayout heartRateDayRl, @NonNull View heartRateMonthLineView,
      @NonNull RelativeLayout heartRateMonthRl, @NonNull TextView heartRateNumberTv,
      @NonNull ImageView heartRateSubsectionLl, @NonNull LinearLayoutCompat heartRateTargetRl,
      @NonNull LinearLayoutCompat heartRateTextSubsectionLl,
      @NonNull View heartRateTimeSelectLineView, @NonNull LinearLayoutCompat heartRateTimeSelectLl,
      @NonNull RelativeLayout heartRateTimeSelectRl, @NonNull TextView heartRateTitleCenterTv,
      @NonNull LinearLayoutCompat heartRateTitleLeftIv,
      @NonNull LinearLayoutCompat heartRateTitleRightIv, @NonNull RelativeLayout heartRateTitleRl,
      @NonNull View heartRateWeekLineView, @NonNull RelativeLayout heartRateWeekRl,
      @NonNull View lineDayChart, @NonNull View lineMonthChart, @NonNull View lineWeekChart,
      @NonNull LinearLayoutCompat llDay, @NonNull FlexboxLayout llDayScale,
      @NonNull LinearLayoutCompat llMonth, @NonNull LinearLayoutCompat llWeek,
      @NonNull ConstraintLayout rememberStepStatisticsRl, @NonNull SeekBar skbDay,
      @NonNull SeekBar skbMonth, @NonNull SeekBar skbWeek, @NonNull AppCompatTextView tvDayLast,
      @NonNull View viewXDayChart, @NonNull View viewXMonthChart, @NonNull View viewXWeekChart) {
    // The root is stored apart from the children because it is not looked up by id; it is the view
    // bind was given.
    this.rootView = rootView;
    this.btnHeartRateMeasure = btnHeartRateMeasure;
    this.ctlDayChart = ctlDayChart;
    this.ctlMonthChart = ctlMonthChart;
    this.ctlWeekChart = ctlWeekChart;
    this.flChart = flChart;
    this.flexHeartRateDetailNum = flexHeartRateDetailNum;
    this.heartRateDateTv = heartRateDateTv;
    this.heartRateDayLineView = heartRateDayLineView;
    this.heartRateDayRl = heartRateDayRl;
    this.heartRateMonthLineView = heartRateMonthLineView;
    this.heartRateMonthRl = heartRateMonthRl;
    this.heartRateNumberTv = heartRateNumberTv;
    this.heartRateSubsectionLl = heartRateSubsectionLl;
    this.heartRateTargetRl = heartRateTargetRl;
    this.heartRateTextSubsectionLl = heartRateTextSubsectionLl;
    this.heartRateTimeSelectLineView = heartRateTimeSelectLineView;
    this.heartRateTimeSelectLl = heartRateTimeSelectLl;
    this.heartRateTimeSelectRl = heartRateTimeSelectRl;
    this.heartRateTitleCenterTv = heartRateTitleCenterTv;
    this.heartRateTitleLeftIv = heartRateTitleLeftIv;
    this.heartRateTitleRightIv = heartRateTitleRightIv;
    this.heartRateTitleRl = heartRateTitleRl;
    this.heartRateWeekLineView = heartRateWeekLineView;
    this.heartRateWeekRl = heartRateWeekRl;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, which callers pass to setContentView or add to a view hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate returns
    // the parent rather than the new root when it attaches. bind needs the new root to cast it and
    // search below it.
    View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already contain the activity_heart_rate hierarchy; bind finds children but
   * creates none.
   */
  @NonNull
  public static ActivityHeartRateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Leaving this labeled block by break skips the return at its end and falls through to the
    // throw below, with id still set to the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names the view that was missing.
      id = R.id.btn_heart_rate_measure;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      Button btnHeartRateMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnHeartRateMeasure == null) {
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

      // The result is assigned to a LinearLayoutCompat variable, so a view of another class under
      // fl_chart fails here with ClassCastException instead of reaching the missing-view error.
      id = R.id.fl_chart;
      LinearLayoutCompat flChart = ViewBindings.findChildViewById(rootView, id);
      if (flChart == null) {
        break missingId;
      }

      id = R.id.flex_heart_rate_detail_num;
      FlexboxLayout flexHeartRateDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (flexHeartRateDetailNum == null) {
        break missingId;
      }

      id = R.id.heart_rate_date_tv;
      AppCompatTextView heartRateDateTv = ViewBindings.findChildViewById(rootView, id);
      if (heartRateDateTv == null) {
        break missingId;
      }

      id = R.id.heart_rate_day_line_view;
      View heartRateDayLineView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateDayLineView == null) {
        break missingId;
      }

      id = R.id.heart_rate_day_rl;
      RelativeLayout heartRateDayRl = ViewBindings.findChildViewById(rootView, id);
      if (heartRateDayRl == null) {
        break missingId;
      }

      id = R.id.heart_rate_month_line_view;
      View heartRateMonthLineView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateMonthLineView == null) {
        break missingId;
      }

      id = R.id.heart_rate_month_rl;
      RelativeLayout heartRateMonthRl = ViewBindings.findChildViewById(rootView, id);
      if (heartRateMonthRl == null) {
        break missingId;
      }

      id = R.id.heart_rate_number_tv;
      TextView heartRateNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (heartRateNumberTv == null) {
        break missingId;
      }

      // This ImageView check is what fixes the type of the heartRateSubsectionLl field.
      id = R.id.heart_rate_subsection_ll;
      ImageView heartRateSubsectionLl = ViewBindings.findChildViewById(rootView, id);
      if (heartRateSubsectionLl == null) {
        break missingId;
      }

      id = R.id.heart_rate_target_rl;
      LinearLayoutCompat heartRateTargetRl = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTargetRl == null) {
        break missingId;
      }

      id = R.id.heart_rate_text_subsection_ll;
      LinearLayoutCompat heartRateTextSubsectionLl = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTextSubsectionLl == null) {
        break missingId;
      }

      id = R.id.heart_rate_time_select_line_view;
      View heartRateTimeSelectLineView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTimeSelectLineView == null) {
        break missingId;
      }

      id = R.id.heart_rate_time_select_ll;
      LinearLayoutCompat heartRateTimeSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTimeSelectLl == null) {
        break missingId;
      }

      id = R.id.heart_rate_time_select_rl;
      RelativeLayout heartRateTimeSelectRl = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTimeSelectRl == null) {
        break missingId;
      }

      id = R.id.heart_rate_title_center_tv;
      TextView heartRateTitleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTitleCenterTv == null) {
        break missingId;
      }

      id = R.id.heart_rate_title_left_iv;
      LinearLayoutCompat heartRateTitleLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTitleLeftIv == null) {
        break missingId;
      }

      id = R.id.heart_rate_title_right_iv;
      LinearLayoutCompat heartRateTitleRightIv = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTitleRightIv == null) {
        break missingId;
      }

      id = R.id.heart_rate_title_rl;
      RelativeLayout heartRateTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTitleRl == null) {
        break missingId;
      }

      id = R.id.heart_rate_week_line_view;
      View heartRateWeekLineView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateWeekLineView == null) {
        break missingId;
      }

      id = R.id.heart_rate_week_rl;
      RelativeLayout heartRateWeekRl = ViewBindings.findChildViewById(rootView, id);
      if (heartRateWeekRl == null) {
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

      // Lookups run in alphabetical order of their ids, so when several views are missing, the one
      // reported is the first in that order.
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

      // This is the last check; only when every lookup has succeeded does control reach the return
      // and build the binding.
      id = R.id.view_x_week_chart;
      View viewXWeekChart = ViewBindings.findChildViewById(rootView, id);
      if (viewXWeekChart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the hierarchy's root is not a ConstraintLayout.
      // Argument order must match the constructor's parameter order exactly, since many arguments
      // are plain View and would swap without a compile error.
      return new ActivityHeartRateBinding((ConstraintLayout) rootView, btnHeartRateMeasure,
          ctlDayChart, ctlMonthChart, ctlWeekChart, flChart, flexHeartRateDetailNum,
          heartRateDateTv, heartRateDayLineView, heartRateDayRl, heartRateMonthLineView,
          heartRateMonthRl, heartRateNumberTv, heartRateSubsectionLl, heartRateTargetRl,
          heartRateTextSubsectionLl, heartRateTimeSelectLineView, heartRateTimeSelectLl,
          heartRateTimeSelectRl, heartRateTitleCenterTv, heartRateTitleLeftIv,
          heartRateTitleRightIv, heartRateTitleRl, heartRateWeekLineView, heartRateWeekRl,
          lineDayChart, lineMonthChart, lineWeekChart, llDay, llDayScale, llMonth, llWeek,
          rememberStepStatisticsRl, skbDay, skbMonth, skbWeek, tvDayLast, viewXDayChart,
          viewXMonthChart, viewXWeekChart);
    }
    // Example: if ctl_month_chart is absent, the two lookups before it succeed, id holds
    // R.id.ctl_month_chart, and getResourceName yields a name in the package:id/ctl_month_chart
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
