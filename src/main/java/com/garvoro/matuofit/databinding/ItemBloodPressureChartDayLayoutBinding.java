/*
 * Binds item_blood_pressure_chart_day_layout, a ConstraintLayout with two plain View children, to
 * typed fields. inflate builds the tree and passes it to bind, which stores the root as
 * bloodPressureChartDayCl, then looks up the right view first and the main view second. The first
 * child not found ends the search with a NullPointerException naming its resource id.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ItemBloodPressureChartDayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout bloodPressureChartDayCl;

  /**
   * Both children are plain Views, so any view class under their ids is accepted.
   */
  @NonNull
  public final View bloodPressureChartDayRightView;

  @NonNull
  public final View bloodPressureChartDayView;

  private ItemBloodPressureChartDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bloodPressureChartDayCl,
      @NonNull View bloodPressureChartDayRightView, @NonNull View bloodPressureChartDayView) {
    this.rootView = rootView;
    this.bloodPressureChartDayCl = bloodPressureChartDayCl;
    this.bloodPressureChartDayRightView = bloodPressureChartDayRightView;
    this.bloodPressureChartDayView = bloodPressureChartDayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodPressureChartDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodPressureChartDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params at inflation; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_blood_pressure_chart_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodPressureChartDayLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      // Cast before any lookup, so a non-ConstraintLayout root throws ClassCastException ahead of
      // any missing-id error.
      ConstraintLayout bloodPressureChartDayCl = (ConstraintLayout) rootView;

      id = R.id.blood_pressure_chart_day_right_view;
      View bloodPressureChartDayRightView = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureChartDayRightView == null) {
        break missingId;
      }

      id = R.id.blood_pressure_chart_day_view;
      View bloodPressureChartDayView = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureChartDayView == null) {
        break missingId;
      }

      return new ItemBloodPressureChartDayLayoutBinding((ConstraintLayout) rootView,
          bloodPressureChartDayCl, bloodPressureChartDayRightView, bloodPressureChartDayView);
    }
    // id holds the failed step: if blood_pressure_chart_day_right_view is absent the message names
    // it and blood_pressure_chart_day_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
