/*
 * Binds the item_heart_rate_chart_day_layout layout, whose ConstraintLayout root is also exposed
 * as heartRateChartDayCl, together with one child view. With a single lookup, bind uses a plain
 * null check instead of a labeled block. inflate feeds bind the newly inflated root.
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

public final class ItemHeartRateChartDayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout heartRateChartDayCl;

  @NonNull
  public final View heartRateChartDayView;

  private ItemHeartRateChartDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout heartRateChartDayCl, @NonNull View heartRateChartDayView) {
    this.rootView = rootView;
    this.heartRateChartDayCl = heartRateChartDayCl;
    this.heartRateChartDayView = heartRateChartDayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartRateChartDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartRateChartDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_heart_rate_chart_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartRateChartDayLayoutBinding bind(@NonNull View rootView) {
    // The root cast happens before the lookup, so a root of another type fails with
    // ClassCastException before the child is searched for.
    ConstraintLayout heartRateChartDayCl = (ConstraintLayout) rootView;

    // This is the only child searched for. Its id is written out twice, once for the search and
    // once for the error name, instead of being kept in a variable.
    View heartRateChartDayView = ViewBindings.findChildViewById(rootView, R.id.heart_rate_chart_day_view);
    if (heartRateChartDayView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.heart_rate_chart_day_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and heartRateChartDayCl are the same object, passed twice.
    return new ItemHeartRateChartDayLayoutBinding((ConstraintLayout) rootView, heartRateChartDayCl,
        heartRateChartDayView);
  }
}
