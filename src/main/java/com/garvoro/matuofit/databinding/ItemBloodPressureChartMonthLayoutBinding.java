/*
 * Gives typed, non-null references to the views of the item_blood_pressure_chart_month_layout
 * layout, so callers need no lookups of their own. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each required child by id and builds the instance, or throws
 * with the name of the first id it could not find. The root and bloodPressureChartMonthCl are the
 * same ConstraintLayout object. An instance holds nothing beyond these final view references.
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

public final class ItemBloodPressureChartMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout bloodPressureChartMonthCl;

  @NonNull
  public final TextView bloodPressureChartMonthDescTv;

  @NonNull
  public final View bloodPressureChartMonthRightView;

  @NonNull
  public final View bloodPressureChartMonthView;

  private ItemBloodPressureChartMonthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bloodPressureChartMonthCl, @NonNull TextView bloodPressureChartMonthDescTv,
      @NonNull View bloodPressureChartMonthRightView, @NonNull View bloodPressureChartMonthView) {
    this.rootView = rootView;
    this.bloodPressureChartMonthCl = bloodPressureChartMonthCl;
    this.bloodPressureChartMonthDescTv = bloodPressureChartMonthDescTv;
    this.bloodPressureChartMonthRightView = bloodPressureChartMonthRightView;
    this.bloodPressureChartMonthView = bloodPressureChartMonthView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodPressureChartMonthLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodPressureChartMonthLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing parent still lets it build layout params for
    // the root. When attachToParent is true, parent must be non-null, because the root is added to
    // it here before binding.
    View root = inflater.inflate(R.layout.item_blood_pressure_chart_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodPressureChartMonthLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, and id still
    // holds the id that failed.
    missingId: {
      // findChildViewById searches only below the root, so the root is cast rather than looked up.
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout bloodPressureChartMonthCl = (ConstraintLayout) rootView;

      id = R.id.blood_pressure_chart_month_desc_tv;
      // The result type is inferred from the variable. A view with this id but of another type
      // fails with ClassCastException instead of being reported as missing.
      TextView bloodPressureChartMonthDescTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureChartMonthDescTv == null) {
        break missingId;
      }

      id = R.id.blood_pressure_chart_month_right_view;
      View bloodPressureChartMonthRightView = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureChartMonthRightView == null) {
        break missingId;
      }

      id = R.id.blood_pressure_chart_month_view;
      View bloodPressureChartMonthView = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureChartMonthView == null) {
        break missingId;
      }

      return new ItemBloodPressureChartMonthLayoutBinding((ConstraintLayout) rootView,
          bloodPressureChartMonthCl, bloodPressureChartMonthDescTv,
          bloodPressureChartMonthRightView, bloodPressureChartMonthView);
    }
    // Turns the failed id into its full resource name. If desc_tv is found but right_view is not,
    // id still holds right_view's id, so the message names right_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
