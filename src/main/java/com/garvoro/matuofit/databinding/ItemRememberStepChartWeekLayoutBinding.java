/*
 * Binds the item_remember_step_chart_week_layout layout to a text view, a plain View and the root
 * container. inflate builds the tree and hands the root to bind, which casts the root to
 * ConstraintLayout first and then finds the two descendants by id in order. Binding stops at the
 * first missing id with a NullPointerException that names it.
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

public final class ItemRememberStepChartWeekLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rememberStepChartWeekCl;

  @NonNull
  public final TextView rememberStepChartWeekDescTv;

  @NonNull
  public final View rememberStepChartWeekView;

  private ItemRememberStepChartWeekLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rememberStepChartWeekCl,
      @NonNull TextView rememberStepChartWeekDescTv, @NonNull View rememberStepChartWeekView) {
    this.rootView = rootView;
    this.rememberStepChartWeekCl = rememberStepChartWeekCl;
    this.rememberStepChartWeekDescTv = rememberStepChartWeekDescTv;
    this.rememberStepChartWeekView = rememberStepChartWeekView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRememberStepChartWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRememberStepChartWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only. When attachToParent is true, a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_remember_step_chart_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRememberStepChartWeekLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always equals the id of the lookup that just ran, so breaking out names exactly the first
    // absent view. With both children missing, desc_tv is reported because it is checked first.
    missingId: {
      // The root is cast before the lookups, so a wrong root type surfaces as ClassCastException
      // ahead of any missing-id error.
      ConstraintLayout rememberStepChartWeekCl = (ConstraintLayout) rootView;

      id = R.id.remember_step_chart_week_desc_tv;
      // A view with this id whose type is not a TextView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      TextView rememberStepChartWeekDescTv = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepChartWeekDescTv == null) {
        break missingId;
      }

      id = R.id.remember_step_chart_week_view;
      View rememberStepChartWeekView = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepChartWeekView == null) {
        break missingId;
      }

      return new ItemRememberStepChartWeekLayoutBinding((ConstraintLayout) rootView,
          rememberStepChartWeekCl, rememberStepChartWeekDescTv, rememberStepChartWeekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing remember_step_chart_week_desc_tv gives "Missing required view with
    // ID: com.garvoro.matuofit:id/remember_step_chart_week_desc_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
