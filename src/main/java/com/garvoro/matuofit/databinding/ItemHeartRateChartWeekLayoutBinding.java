/*
 * Binds the item_heart_rate_chart_week_layout layout to typed fields: its ConstraintLayout root,
 * also held as heartRateChartWeekCl, a description TextView and a chart View. Either inflate
 * overload inflates the layout and passes the result to bind. bind checks the description and then
 * the chart view, and throws a NullPointerException naming the first one missing.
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

public final class ItemHeartRateChartWeekLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout heartRateChartWeekCl;

  @NonNull
  public final TextView heartRateChartWeekDescTv;

  @NonNull
  public final View heartRateChartWeekView;

  private ItemHeartRateChartWeekLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout heartRateChartWeekCl,
      @NonNull TextView heartRateChartWeekDescTv, @NonNull View heartRateChartWeekView) {
    this.rootView = rootView;
    this.heartRateChartWeekCl = heartRateChartWeekCl;
    this.heartRateChartWeekDescTv = heartRateChartWeekDescTv;
    this.heartRateChartWeekView = heartRateChartWeekView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartRateChartWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartRateChartWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false, so root is the item itself. When attachToParent is
    // true, the item is added to parent below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_heart_rate_chart_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartRateChartWeekLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root needs no lookup and cannot trigger the missing-id branch; a root of another type
      // throws ClassCastException here.
      ConstraintLayout heartRateChartWeekCl = (ConstraintLayout) rootView;

      id = R.id.heart_rate_chart_week_desc_tv;
      TextView heartRateChartWeekDescTv = ViewBindings.findChildViewById(rootView, id);
      if (heartRateChartWeekDescTv == null) {
        break missingId;
      }

      // This lookup is reached only when the description text was found. A null here leaves id at
      // R.id.heart_rate_chart_week_view for the message.
      id = R.id.heart_rate_chart_week_view;
      View heartRateChartWeekView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateChartWeekView == null) {
        break missingId;
      }

      return new ItemHeartRateChartWeekLayoutBinding((ConstraintLayout) rootView,
          heartRateChartWeekCl, heartRateChartWeekDescTv, heartRateChartWeekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
