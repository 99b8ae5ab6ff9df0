/*
 * Binds the item_remember_step_chart_day_layout layout, whose only typed child is a plain View
 * found by the remember_step_chart_day_view id. inflate builds the tree, attaching it only when
 * asked, and then calls bind, which checks that single id before casting the root.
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

public final class ItemRememberStepChartDayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rememberStepChartDayView;

  private ItemRememberStepChartDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rememberStepChartDayView) {
    this.rootView = rootView;
    this.rememberStepChartDayView = rememberStepChartDayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRememberStepChartDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRememberStepChartDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_remember_step_chart_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRememberStepChartDayLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup, no shared id variable or labeled block is needed; the same constant
    // feeds both the lookup and the error message.
    View rememberStepChartDayView = ViewBindings.findChildViewById(rootView, R.id.remember_step_chart_day_view);
    if (rememberStepChartDayView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.remember_step_chart_day_view);
      // The message is the prefix plus the package:type/entry name, for example
      // com.garvoro.matuofit:id/remember_step_chart_day_view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast follows the lookup, so a missing child is reported before a wrong root type can
    // raise ClassCastException.
    return new ItemRememberStepChartDayLayoutBinding((ConstraintLayout) rootView,
        rememberStepChartDayView);
  }
}
