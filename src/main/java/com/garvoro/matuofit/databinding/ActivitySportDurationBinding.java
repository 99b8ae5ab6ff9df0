/*
 * Holds the views of the activity_sport_duration layout as a plain view binding, with no data
 * binding or rebind cycle. inflate creates the hierarchy and bind does the real work. bind looks
 * up each required child by id in a fixed order and wraps the included header in its own
 * IncludeHeadTabBinding. It builds the holder only when every lookup succeeds. The first missing
 * view stops the lookups and raises an error that names that id.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.view.DayTimeChartView;
import com.garvoro.matuofit.view.RangeChartView;

public final class ActivitySportDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clWeekTargetProgress;

  /**
   * A nested binding for the included header rather than a single view.
   */
  @NonNull
  public final IncludeHeadTabBinding include;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final RangeChartView rangeChartView;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final DayTimeChartView todayBarchartView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvWeekTargetCompleteness;

  @NonNull
  public final View viewLineAboutConsumption;

  private ActivitySportDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clWeekTargetProgress,
      @NonNull IncludeHeadTabBinding include, @NonNull LinearLayout llValue,
      @NonNull RangeChartView rangeChartView, @NonNull RecyclerView rvWeek,
      @NonNull DayTimeChartView todayBarchartView, @NonNull TextView tvAbout,
      @NonNull TextView tvChooseDate, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvWeekTargetCompleteness, @NonNull View viewLineAboutConsumption) {
    this.rootView = rootView;
    this.clData = clData;
    this.clWeekTargetProgress = clWeekTargetProgress;
    this.include = include;
    this.llValue = llValue;
    this.rangeChartView = rangeChartView;
    this.rvWeek = rvWeek;
    this.todayBarchartView = todayBarchartView;
    this.tvAbout = tvAbout;
    this.tvChooseDate = tvChooseDate;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvWeekTargetCompleteness = tvWeekTargetCompleteness;
    this.viewLineAboutConsumption = viewLineAboutConsumption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the inflater returns the layout root itself, then adds it
   * to parent by hand. When attachToParent is true, parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivitySportDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sport_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportDurationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that failed,
    // so the code after the block can report it. Reaching the return means every view was found.
    missingId: {
      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_week_target_progress;
      ConstraintLayout clWeekTargetProgress = ViewBindings.findChildViewById(rootView, id);
      if (clWeekTargetProgress == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the include's root view is looked up here; the included layout is then bound on its
      // own through IncludeHeadTabBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeHeadTabBinding binding_include = IncludeHeadTabBinding.bind(include);

      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.range_chart_view;
      RangeChartView rangeChartView = ViewBindings.findChildViewById(rootView, id);
      if (rangeChartView == null) {
        break missingId;
      }

      id = R.id.rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.today_barchart_view;
      DayTimeChartView todayBarchartView = ViewBindings.findChildViewById(rootView, id);
      if (todayBarchartView == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_choose_date;
      TextView tvChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_week_target_completeness;
      TextView tvWeekTargetCompleteness = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTargetCompleteness == null) {
        break missingId;
      }

      id = R.id.view_line_about_consumption;
      View viewLineAboutConsumption = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAboutConsumption == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other type
      // fails here with a ClassCastException.
      return new ActivitySportDurationBinding((ConstraintLayout) rootView, clData,
          clWeekTargetProgress, binding_include, llValue, rangeChartView, rvWeek,
          todayBarchartView, tvAbout, tvChooseDate, tvHour, tvMinute, tvWeekTargetCompleteness,
          viewLineAboutConsumption);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if tv_hour is
    // absent the block breaks with id equal to R.id.tv_hour, and the message ends in the name for
    // tv_hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
