/*
 * Wraps the GPS signal layout: a ConstraintLayout root holding a GpsSignalView and a ShadowLayout.
 * inflate builds it from R.layout.layout_gps_signal, and bind finds both children by id. Code then
 * reaches them through gpsView and workoutGpsSl.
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
import com.garvoro.matuofit.view.GpsSignalView;
import com.garvoro.view.ShadowLayout;

public final class LayoutGpsSignalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GpsSignalView gpsView;

  @NonNull
  public final ShadowLayout workoutGpsSl;

  private LayoutGpsSignalBinding(@NonNull ConstraintLayout rootView,
      @NonNull GpsSignalView gpsView, @NonNull ShadowLayout workoutGpsSl) {
    this.rootView = rootView;
    this.gpsView = gpsView;
    this.workoutGpsSl = workoutGpsSl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGpsSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given layout params
    // based on a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGpsSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gps_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGpsSignalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gps_view;
      GpsSignalView gpsView = ViewBindings.findChildViewById(rootView, id);
      // Checked first, so when both views are missing the message names gps_view.
      if (gpsView == null) {
        break missingId;
      }

      id = R.id.workout_gps_sl;
      ShadowLayout workoutGpsSl = ViewBindings.findChildViewById(rootView, id);
      if (workoutGpsSl == null) {
        break missingId;
      }

      // The root cast runs last: a layout whose root is not a ConstraintLayout passes both lookups
      // and then fails here with ClassCastException.
      return new LayoutGpsSignalBinding((ConstraintLayout) rootView, gpsView, workoutGpsSl);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
