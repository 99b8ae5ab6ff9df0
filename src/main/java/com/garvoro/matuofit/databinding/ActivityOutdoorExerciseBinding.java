/*
 * Binds the views of the activity_outdoor_exercise layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated view to bind directly. bind resolves every required id under the root in a
 * fixed order and builds the binding only when all of them are found; the first absent id ends the
 * search and is reported in an exception. The included GPS signal layout is wrapped in its own
 * LayoutGpsSignalBinding instead of being stored as a raw view.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.google.android.gms.maps.MapView;
import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

/**
 * This class is a binding object corresponding to the activity_outdoor_exercise.xml
 */
public final class ActivityOutdoorExerciseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view handed to bind, so bind requires that view to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exerciseGoCl;

  @NonNull
  public final AppCompatImageButton exerciseGoIb;

  @NonNull
  public final AppCompatImageButton exerciseSettingIb;

  /**
   * The layout holds two map views side by side: this com.amap TextureMapView and the Google Play
   * services MapView below it. bind requires both ids, so neither can be removed from the layout
   * alone.
   */
  @NonNull
  public final TextureMapView gaodeMap;

  @NonNull
  public final MapView googleMap;

  /**
   * Holds the nested binding of the included layout rather than its root view. Views inside that
   * layout are reached through this object.
   */
  @NonNull
  public final LayoutGpsSignalBinding includeGps;

  @NonNull
  public final AppCompatImageButton myLocationIb;

  @NonNull
  public final TitleView titleTv;

  private ActivityOutdoorExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exerciseGoCl, @NonNull AppCompatImageButton exerciseGoIb,
      @NonNull AppCompatImageButton exerciseSettingIb, @NonNull TextureMapView gaodeMap,
      @NonNull MapView googleMap, @NonNull LayoutGpsSignalBinding includeGps,
      @NonNull AppCompatImageButton myLocationIb, @NonNull TitleView titleTv) {
    this.rootView = rootView;
    this.exerciseGoCl = exerciseGoCl;
    this.exerciseGoIb = exerciseGoIb;
    this.exerciseSettingIb = exerciseSettingIb;
    this.gaodeMap = gaodeMap;
    this.googleMap = googleMap;
    this.includeGps = includeGps;
    this.myLocationIb = myLocationIb;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutdoorExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the layout root and not the
   * parent. A non-null parent only supplies the layout parameters.
   */
  @NonNull
  public static ActivityOutdoorExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_outdoor_exercise, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutdoorExerciseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.exercise_go_cl;
      ConstraintLayout exerciseGoCl = ViewBindings.findChildViewById(rootView, id);
      if (exerciseGoCl == null) {
        break missingId;
      }

      id = R.id.exercise_go_ib;
      AppCompatImageButton exerciseGoIb = ViewBindings.findChildViewById(rootView, id);
      if (exerciseGoIb == null) {
        break missingId;
      }

      id = R.id.exercise_setting_ib;
      AppCompatImageButton exerciseSettingIb = ViewBindings.findChildViewById(rootView, id);
      if (exerciseSettingIb == null) {
        break missingId;
      }

      id = R.id.gaode_map;
      TextureMapView gaodeMap = ViewBindings.findChildViewById(rootView, id);
      if (gaodeMap == null) {
        break missingId;
      }

      id = R.id.google_map;
      MapView googleMap = ViewBindings.findChildViewById(rootView, id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.include_gps;
      View includeGps = ViewBindings.findChildViewById(rootView, id);
      if (includeGps == null) {
        break missingId;
      }
      // Passes the included view to the nested binding's own bind, which resolves the ids that
      // live inside that layout.
      LayoutGpsSignalBinding binding_includeGps = LayoutGpsSignalBinding.bind(includeGps);

      id = R.id.my_location_ib;
      AppCompatImageButton myLocationIb = ViewBindings.findChildViewById(rootView, id);
      if (myLocationIb == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityOutdoorExerciseBinding((ConstraintLayout) rootView, exerciseGoCl,
          exerciseGoIb, exerciseSettingIb, gaodeMap, googleMap, binding_includeGps, myLocationIb,
          titleTv);
    }
    // id still holds the first id whose lookup failed. For example, if exercise_go_cl is found but
    // exercise_go_ib is not, id is R.id.exercise_go_ib, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
