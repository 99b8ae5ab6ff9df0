/*
 * Binds item_blood_oxygen_chart_day_layout, a ConstraintLayout with a description text and a plain
 * View, to typed fields. inflate builds the tree and passes it to bind, which stores the root as
 * bloodOxygenChartDayCl, then looks up the text and the view in that order. The first missing
 * child ends the search with a NullPointerException naming its resource id.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ItemBloodOxygenChartDayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout bloodOxygenChartDayCl;

  @NonNull
  public final TextView bloodOxygenChartDayDescTv;

  /**
   * Typed as plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View bloodOxygenChartDayView;

  private ItemBloodOxygenChartDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bloodOxygenChartDayCl,
      @NonNull TextView bloodOxygenChartDayDescTv, @NonNull View bloodOxygenChartDayView) {
    this.rootView = rootView;
    this.bloodOxygenChartDayCl = bloodOxygenChartDayCl;
    this.bloodOxygenChartDayDescTv = bloodOxygenChartDayDescTv;
    this.bloodOxygenChartDayView = bloodOxygenChartDayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodOxygenChartDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodOxygenChartDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params at inflation; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_blood_oxygen_chart_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodOxygenChartDayLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException ahead of any missing-id error.
      ConstraintLayout bloodOxygenChartDayCl = (ConstraintLayout) rootView;

      id = R.id.blood_oxygen_chart_day_desc_tv;
      TextView bloodOxygenChartDayDescTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenChartDayDescTv == null) {
        break missingId;
      }

      id = R.id.blood_oxygen_chart_day_view;
      View bloodOxygenChartDayView = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenChartDayView == null) {
        break missingId;
      }

      return new ItemBloodOxygenChartDayLayoutBinding((ConstraintLayout) rootView,
          bloodOxygenChartDayCl, bloodOxygenChartDayDescTv, bloodOxygenChartDayView);
    }
    // id holds the view that broke out, e.g. R.id.blood_oxygen_chart_day_view when the description
    // text was found but the view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
