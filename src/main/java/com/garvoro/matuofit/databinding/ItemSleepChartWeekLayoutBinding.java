/*
 * Wraps the sleep week-chart item layout in a holder of typed view references. inflate builds the
 * tree from R.layout.item_sleep_chart_week_layout, optionally adds it to a parent, and passes the
 * root to bind. bind finds each required child by id and fails at once if one is absent. Callers
 * then use the public final fields and getRoot instead of making their own findViewById calls.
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

public final class ItemSleepChartWeekLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind fills it with the root itself, so it and rootView are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bloodPressureChartWeekCl;

  @NonNull
  public final LinearLayoutCompat llItemWeekChart;

  @NonNull
  public final AppCompatTextView tvItemWeekChart;

  @NonNull
  public final View viewItemWeekChartDeepSleep;

  @NonNull
  public final View viewItemWeekChartEyeMovement;

  @NonNull
  public final View viewItemWeekChartLightSleep;

  private ItemSleepChartWeekLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bloodPressureChartWeekCl,
      @NonNull LinearLayoutCompat llItemWeekChart, @NonNull AppCompatTextView tvItemWeekChart,
      @NonNull View viewItemWeekChartDeepSleep, @NonNull View viewItemWeekChartEyeMovement,
      @NonNull View viewItemWeekChartLightSleep) {
    this.rootView = rootView;
    this.bloodPressureChartWeekCl = bloodPressureChartWeekCl;
    this.llItemWeekChart = llItemWeekChart;
    this.tvItemWeekChart = tvItemWeekChart;
    this.viewItemWeekChartDeepSleep = viewItemWeekChartDeepSleep;
    this.viewItemWeekChartEyeMovement = viewItemWeekChartEyeMovement;
    this.viewItemWeekChartLightSleep = viewItemWeekChartLightSleep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepChartWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepChartWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params of the parent's kind; attaching is left
    // to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sleep_chart_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepChartWeekLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching, so a break leaves id naming the first missing
    // view.
    missingId: {
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.ll_item_week_chart;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when nothing matches.
      LinearLayoutCompat llItemWeekChart = ViewBindings.findChildViewById(rootView, id);
      if (llItemWeekChart == null) {
        break missingId;
      }

      id = R.id.tv_item_week_chart;
      AppCompatTextView tvItemWeekChart = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeekChart == null) {
        break missingId;
      }

      id = R.id.view_item_week_chart_deep_sleep;
      View viewItemWeekChartDeepSleep = ViewBindings.findChildViewById(rootView, id);
      if (viewItemWeekChartDeepSleep == null) {
        break missingId;
      }

      id = R.id.view_item_week_chart_eye_movement;
      View viewItemWeekChartEyeMovement = ViewBindings.findChildViewById(rootView, id);
      if (viewItemWeekChartEyeMovement == null) {
        break missingId;
      }

      id = R.id.view_item_week_chart_light_sleep;
      View viewItemWeekChartLightSleep = ViewBindings.findChildViewById(rootView, id);
      if (viewItemWeekChartLightSleep == null) {
        break missingId;
      }

      return new ItemSleepChartWeekLayoutBinding((ConstraintLayout) rootView, view, llItemWeekChart,
          tvItemWeekChart, viewItemWeekChartDeepSleep, viewItemWeekChartEyeMovement,
          viewItemWeekChartLightSleep);
    }
    // Example: if tv_item_week_chart is absent, id still holds R.id.tv_item_week_chart,
    // getResourceName turns it into the full package:id/tv_item_week_chart name for the message,
    // and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
