/*
 * Binds the views of the activity_stand layout to typed, final fields so callers can reach them
 * without repeated id lookups. Callers either use an inflate overload, which inflates the layout
 * and passes its root to bind, or call bind on a root that is already inflated. bind looks up
 * every required child by id in a fixed order, wraps the included header in its own
 * IncludeHeadTabBinding, and builds the binding through the private constructor. If any child is
 * absent, it throws and names the first missing id, so no binding with a null field is ever
 * returned.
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

/**
 * Instances come only from bind, so each one holds views taken from a single inflated root.
 */
public final class ActivityStandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clWeekTargetProgress;

  /**
   * Holds a nested binding built from the included header view rather than the raw View found
   * under R.id.include.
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
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWeekTargetCompleteness;

  @NonNull
  public final View viewLineAboutConsumption;

  /**
   * Stores references only; every null check and type cast happens in bind before this runs.
   */
  private ActivityStandBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clData,
      @NonNull ConstraintLayout clWeekTargetProgress, @NonNull IncludeHeadTabBinding include,
      @NonNull LinearLayout llValue, @NonNull RangeChartView rangeChartView,
      @NonNull RecyclerView rvWeek, @NonNull DayTimeChartView todayBarchartView,
      @NonNull TextView tvAbout, @NonNull TextView tvChooseDate, @NonNull TextView tvUnit,
      @NonNull TextView tvValue, @NonNull TextView tvWeekTargetCompleteness,
      @NonNull View viewLineAboutConsumption) {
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
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.tvWeekTargetCompleteness = tvWeekTargetCompleteness;
    this.viewLineAboutConsumption = viewLineAboutConsumption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityStandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which
    // bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_stand, parent, false);
    // Adding the view by hand gives the same result as attaching during inflation while keeping
    // the root reference for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id still holds the
    // id that failed and the error reports that view.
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
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the included view here means a missing child inside the header is handled by that
      // binding's own bind, not by this block.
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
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

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new ActivityStandBinding((ConstraintLayout) rootView, clData, clWeekTargetProgress,
          binding_include, llValue, rangeChartView, rvWeek, todayBarchartView, tvAbout,
          tvChooseDate, tvUnit, tvValue, tvWeekTargetCompleteness, viewLineAboutConsumption);
    }
    // The resource name reads as package:type/entry, for example "com.garvoro.matuofit:id/tv_unit".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the checks stop at the first break and never
    // look at the views after it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
