/*
 * Binds item_blood_oxygen_chart_week_layout, a ConstraintLayout with a description text and a
 * plain View, to typed fields. inflate builds the tree and hands it to bind, which stores the root
 * as bloodOxygenChartWeekCl and then looks up the text and the view in that order. The first child
 * not found stops the search with a NullPointerException naming its resource id, so the holder
 * exists only when both children do.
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

public final class ItemBloodOxygenChartWeekLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout bloodOxygenChartWeekCl;

  @NonNull
  public final TextView bloodOxygenChartWeekDescTv;

  /**
   * Typed as plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View bloodOxygenChartWeekView;

  private ItemBloodOxygenChartWeekLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bloodOxygenChartWeekCl,
      @NonNull TextView bloodOxygenChartWeekDescTv, @NonNull View bloodOxygenChartWeekView) {
    this.rootView = rootView;
    this.bloodOxygenChartWeekCl = bloodOxygenChartWeekCl;
    this.bloodOxygenChartWeekDescTv = bloodOxygenChartWeekDescTv;
    this.bloodOxygenChartWeekView = bloodOxygenChartWeekView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodOxygenChartWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodOxygenChartWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params at inflation; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_blood_oxygen_chart_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodOxygenChartWeekLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing-id check.
      ConstraintLayout bloodOxygenChartWeekCl = (ConstraintLayout) rootView;

      id = R.id.blood_oxygen_chart_week_desc_tv;
      TextView bloodOxygenChartWeekDescTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenChartWeekDescTv == null) {
        break missingId;
      }

      id = R.id.blood_oxygen_chart_week_view;
      View bloodOxygenChartWeekView = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenChartWeekView == null) {
        break missingId;
      }

      return new ItemBloodOxygenChartWeekLayoutBinding((ConstraintLayout) rootView,
          bloodOxygenChartWeekCl, bloodOxygenChartWeekDescTv, bloodOxygenChartWeekView);
    }
    // id holds the failed step, e.g. R.id.blood_oxygen_chart_week_desc_tv when the text is
    // missing, in which case the view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
