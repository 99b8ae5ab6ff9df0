/*
 * Gives typed, non-null references to the views of the item_blood_pressure_chart_week_layout
 * layout. Both inflate overloads inflate the layout and hand its root to bind. bind looks up three
 * required children in a fixed order and throws on the first one that is absent.
 * bloodPressureChartWeekCl is not a separate child: it is the root ConstraintLayout itself.
 * Nothing is stored beyond these final view references.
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

public final class ItemBloodPressureChartWeekLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView; bind fills it from a cast of the root, not from a search.
   */
  @NonNull
  public final ConstraintLayout bloodPressureChartWeekCl;

  @NonNull
  public final TextView bloodPressureChartWeekDescTv;

  @NonNull
  public final View bloodPressureChartWeekRightView;

  @NonNull
  public final View bloodPressureChartWeekView;

  private ItemBloodPressureChartWeekLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bloodPressureChartWeekCl, @NonNull TextView bloodPressureChartWeekDescTv,
      @NonNull View bloodPressureChartWeekRightView, @NonNull View bloodPressureChartWeekView) {
    this.rootView = rootView;
    this.bloodPressureChartWeekCl = bloodPressureChartWeekCl;
    this.bloodPressureChartWeekDescTv = bloodPressureChartWeekDescTv;
    this.bloodPressureChartWeekRightView = bloodPressureChartWeekRightView;
    this.bloodPressureChartWeekView = bloodPressureChartWeekView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodPressureChartWeekLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodPressureChartWeekLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflation, so bind always receives the layout's own
    // root. parent only supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_blood_pressure_chart_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodPressureChartWeekLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips construction and reaches the throw, with id holding the last
    // attempted lookup.
    missingId: {
      // The cast runs before any id is set, because the root cannot be found by findChildViewById,
      // which searches only children. A root of another type fails here with ClassCastException.
      ConstraintLayout bloodPressureChartWeekCl = (ConstraintLayout) rootView;

      // The order of lookups decides which id is reported when several are missing: desc_tv first,
      // then right_view, then view.
      id = R.id.blood_pressure_chart_week_desc_tv;
      TextView bloodPressureChartWeekDescTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureChartWeekDescTv == null) {
        break missingId;
      }

      id = R.id.blood_pressure_chart_week_right_view;
      View bloodPressureChartWeekRightView = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureChartWeekRightView == null) {
        break missingId;
      }

      id = R.id.blood_pressure_chart_week_view;
      View bloodPressureChartWeekView = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureChartWeekView == null) {
        break missingId;
      }

      return new ItemBloodPressureChartWeekLayoutBinding((ConstraintLayout) rootView,
          bloodPressureChartWeekCl, bloodPressureChartWeekDescTv, bloodPressureChartWeekRightView,
          bloodPressureChartWeekView);
    }
    // Builds the message from the full resource name of the failed id, so the failure names the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
