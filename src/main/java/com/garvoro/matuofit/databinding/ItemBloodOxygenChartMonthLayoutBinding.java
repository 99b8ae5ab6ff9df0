/*
 * Binds item_blood_oxygen_chart_month_layout, a ConstraintLayout with one plain View child, to
 * typed fields. inflate passes the inflated tree to bind, which stores the root twice and looks up
 * the single child, throwing a NullPointerException with that child's resource name when it is
 * absent.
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

public final class ItemBloodOxygenChartMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout bloodOxygenChartMonthCl;

  /**
   * Plain View, so any view class under blood_oxygen_chart_month_view is accepted.
   */
  @NonNull
  public final View bloodOxygenChartMonthView;

  private ItemBloodOxygenChartMonthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bloodOxygenChartMonthCl, @NonNull View bloodOxygenChartMonthView) {
    this.rootView = rootView;
    this.bloodOxygenChartMonthCl = bloodOxygenChartMonthCl;
    this.bloodOxygenChartMonthView = bloodOxygenChartMonthView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodOxygenChartMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodOxygenChartMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent for layout params; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blood_oxygen_chart_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodOxygenChartMonthLayoutBinding bind(@NonNull View rootView) {
    ConstraintLayout bloodOxygenChartMonthCl = (ConstraintLayout) rootView;

    // With a single child to find, the id is used directly and the error is thrown in place,
    // without an id variable or labeled block.
    View bloodOxygenChartMonthView = ViewBindings.findChildViewById(rootView, R.id.blood_oxygen_chart_month_view);
    if (bloodOxygenChartMonthView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.blood_oxygen_chart_month_view)));
    }

    // The root is cast once more for rootView, so both ConstraintLayout fields refer to the same
    // object.
    return new ItemBloodOxygenChartMonthLayoutBinding((ConstraintLayout) rootView,
        bloodOxygenChartMonthCl, bloodOxygenChartMonthView);
  }
}
