/*
 * Binds the item_remember_step_chart_month_layout layout to a text view, a plain View and the root
 * container. inflate creates the tree and passes the root to bind, which first casts the root to
 * ConstraintLayout and then resolves the two descendants by id in order. The first missing id ends
 * binding with a NullPointerException carrying that id's resource name.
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

public final class ItemRememberStepChartMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rememberStepChartMonthCl;

  @NonNull
  public final TextView rememberStepChartMonthDescTv;

  @NonNull
  public final View rememberStepChartMonthView;

  private ItemRememberStepChartMonthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rememberStepChartMonthCl,
      @NonNull TextView rememberStepChartMonthDescTv, @NonNull View rememberStepChartMonthView) {
    this.rootView = rootView;
    this.rememberStepChartMonthCl = rememberStepChartMonthCl;
    this.rememberStepChartMonthDescTv = rememberStepChartMonthDescTv;
    this.rememberStepChartMonthView = rememberStepChartMonthView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRememberStepChartMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRememberStepChartMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done separately below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_remember_step_chart_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRememberStepChartMonthLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the last attempted lookup, so a break always reports the view that failed. If both
    // children are missing, desc_tv is checked first and is the one named.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // if child ids are also missing.
      ConstraintLayout rememberStepChartMonthCl = (ConstraintLayout) rootView;

      id = R.id.remember_step_chart_month_desc_tv;
      // The generic lookup returns TextView by assignment; a view with this id of an unrelated
      // type would throw ClassCastException here instead of returning null.
      TextView rememberStepChartMonthDescTv = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepChartMonthDescTv == null) {
        break missingId;
      }

      id = R.id.remember_step_chart_month_view;
      View rememberStepChartMonthView = ViewBindings.findChildViewById(rootView, id);
      if (rememberStepChartMonthView == null) {
        break missingId;
      }

      return new ItemRememberStepChartMonthLayoutBinding((ConstraintLayout) rootView,
          rememberStepChartMonthCl, rememberStepChartMonthDescTv, rememberStepChartMonthView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing remember_step_chart_month_view yields "Missing required view with ID:
    // com.garvoro.matuofit:id/remember_step_chart_month_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
