/*
 * Binds the item_sleep_chart_month_layout layout to typed fields: an AppCompat text view, a
 * LinearLayoutCompat, three plain Views and the root container, which is also exposed as
 * ctlSleepItemChart. inflate creates the view tree and hands the root to bind. bind first casts
 * the root to ConstraintLayout, then resolves five descendants by id in the order of the fields.
 * The first id not found ends binding with a NullPointerException naming that id, so every field
 * of a returned instance is non-null.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ItemSleepChartMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlSleepItemChart;

  @NonNull
  public final LinearLayoutCompat llItemMonthChart;

  @NonNull
  public final AppCompatTextView tvItemMonthChart;

  @NonNull
  public final View viewItemMonthChartDeepSleep;

  @NonNull
  public final View viewItemMonthChartEyeMovement;

  @NonNull
  public final View viewItemMonthChartLightSleep;

  private ItemSleepChartMonthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlSleepItemChart, @NonNull LinearLayoutCompat llItemMonthChart,
      @NonNull AppCompatTextView tvItemMonthChart, @NonNull View viewItemMonthChartDeepSleep,
      @NonNull View viewItemMonthChartEyeMovement, @NonNull View viewItemMonthChartLightSleep) {
    this.rootView = rootView;
    this.ctlSleepItemChart = ctlSleepItemChart;
    this.llItemMonthChart = llItemMonthChart;
    this.tvItemMonthChart = tvItemMonthChart;
    this.viewItemMonthChartDeepSleep = viewItemMonthChartDeepSleep;
    this.viewItemMonthChartEyeMovement = viewItemMonthChartEyeMovement;
    this.viewItemMonthChartLightSleep = viewItemMonthChartLightSleep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepChartMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepChartMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_sleep_chart_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepChartMonthLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup just attempted, so a break reports precisely the first
    // missing view. For example, if tv_item_month_chart and view_item_month_chart_light_sleep are
    // both absent, tv_item_month_chart is checked earlier and is the one named.
    missingId: {
      // The cast precedes every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is detected.
      ConstraintLayout ctlSleepItemChart = (ConstraintLayout) rootView;

      id = R.id.ll_item_month_chart;
      // The lookup's generic result is cast to LinearLayoutCompat on assignment. A view with this
      // id of another class throws ClassCastException here, while an absent id yields null.
      LinearLayoutCompat llItemMonthChart = ViewBindings.findChildViewById(rootView, id);
      if (llItemMonthChart == null) {
        break missingId;
      }

      id = R.id.tv_item_month_chart;
      // The same applies here: the view must be an AppCompatTextView or a subclass, and a plain
      // TextView with this id fails the assignment cast.
      AppCompatTextView tvItemMonthChart = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMonthChart == null) {
        break missingId;
      }

      id = R.id.view_item_month_chart_deep_sleep;
      View viewItemMonthChartDeepSleep = ViewBindings.findChildViewById(rootView, id);
      if (viewItemMonthChartDeepSleep == null) {
        break missingId;
      }

      id = R.id.view_item_month_chart_eye_movement;
      View viewItemMonthChartEyeMovement = ViewBindings.findChildViewById(rootView, id);
      if (viewItemMonthChartEyeMovement == null) {
        break missingId;
      }

      id = R.id.view_item_month_chart_light_sleep;
      View viewItemMonthChartLightSleep = ViewBindings.findChildViewById(rootView, id);
      if (viewItemMonthChartLightSleep == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null views. The root is passed twice, once
      // as rootView and once as ctlSleepItemChart.
      return new ItemSleepChartMonthLayoutBinding((ConstraintLayout) rootView, ctlSleepItemChart,
          llItemMonthChart, tvItemMonthChart, viewItemMonthChartDeepSleep,
          viewItemMonthChartEyeMovement, viewItemMonthChartLightSleep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing view_item_month_chart_deep_sleep produces "Missing required view with
    // ID: com.garvoro.matuofit:id/view_item_month_chart_deep_sleep".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
