/*
 * Holds typed references to the views of the activity_consumption layout so callers can use them
 * without looking up ids. Both inflate methods inflate the layout and hand its top view to bind.
 * bind finds each required child by id, binds the nested head-tab layout, and either builds the
 * holder or throws naming the first id it could not find. All fields are final and set once in the
 * private constructor, so a holder never changes after bind returns.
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

public final class ActivityConsumptionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a ConstraintLayout because
   * bind casts the passed view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clWeekTargetProgress;

  /**
   * A nested binding rather than a plain view: bind passes the view found under R.id.include to
   * IncludeHeadTabBinding.bind and stores the result here.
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
  public final TextView tvValue;

  @NonNull
  public final TextView tvWeekTargetCompleteness;

  @NonNull
  public final View viewLineAboutConsumption;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every child lookup
   * has returned non-null.
   */
  private ActivityConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clWeekTargetProgress,
      @NonNull IncludeHeadTabBinding include, @NonNull LinearLayout llValue,
      @NonNull RangeChartView rangeChartView, @NonNull RecyclerView rvWeek,
      @NonNull DayTimeChartView todayBarchartView, @NonNull TextView tvAbout,
      @NonNull TextView tvChooseDate, @NonNull TextView tvValue,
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
    this.tvValue = tvValue;
    this.tvWeekTargetCompleteness = tvWeekTargetCompleteness;
    this.viewLineAboutConsumption = viewLineAboutConsumption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, LayoutInflater would return
    // parent instead of the inflated view, and bind needs the layout's own top view; the parent,
    // when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed.
    missingId: {
      id = R.id.cl_data;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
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
      // If binding the included layout throws, the exception leaves bind before any of the later
      // lookups run.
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

      // This cast assumes rootView is the top view of activity_consumption; a root of another
      // class throws ClassCastException here.
      return new ActivityConsumptionBinding((ConstraintLayout) rootView, clData,
          clWeekTargetProgress, binding_include, llValue, rangeChartView, rvWeek, todayBarchartView,
          tvAbout, tvChooseDate, tvValue, tvWeekTargetCompleteness, viewLineAboutConsumption);
    }
    // Reached only through a break. For example, if cl_data is found but cl_week_target_progress
    // is not, id still holds R.id.cl_week_target_progress, and getResourceName turns it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
