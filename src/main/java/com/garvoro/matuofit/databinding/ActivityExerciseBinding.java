/*
 * Binds the activity_exercise layout. The inflate overloads build the view tree and pass it to
 * bind, which finds five children by ID and wraps the two included layouts in their own binding
 * classes. Those nested bindings are built inside bind, so their own required-view checks run as
 * part of this one. The resulting object just holds the references under the ConstraintLayout
 * returned by getRoot.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout countDownFl;

  @NonNull
  public final TextView countDownTv;

  /**
   * Exposed as the nested binding rather than a raw View, so callers reach the included layout's
   * children through it.
   */
  @NonNull
  public final LayoutSportMapIncludeBinding include;

  @NonNull
  public final LayoutGpsSignalBinding includeGps;

  @NonNull
  public final TitleView workoutTitle;

  private ActivityExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout countDownFl, @NonNull TextView countDownTv,
      @NonNull LayoutSportMapIncludeBinding include, @NonNull LayoutGpsSignalBinding includeGps,
      @NonNull TitleView workoutTitle) {
    this.rootView = rootView;
    this.countDownFl = countDownFl;
    this.countDownTv = countDownTv;
    this.include = include;
    this.includeGps = includeGps;
    this.workoutTitle = workoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below when
    // requested, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its ID so the error below can name it.
    int id;
    missingId: {
      id = R.id.count_down_fl;
      FrameLayout countDownFl = ViewBindings.findChildViewById(rootView, id);
      if (countDownFl == null) {
        break missingId;
      }

      id = R.id.count_down_tv;
      TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      // The included layout is found as a plain View by this ID and handed to the nested bind. If
      // that bind finds one of its own required views missing, it throws its own error before
      // workout_title is checked.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutSportMapIncludeBinding binding_include = LayoutSportMapIncludeBinding.bind(include);

      id = R.id.include_gps;
      View includeGps = ViewBindings.findChildViewById(rootView, id);
      if (includeGps == null) {
        break missingId;
      }
      LayoutGpsSignalBinding binding_includeGps = LayoutGpsSignalBinding.bind(includeGps);

      id = R.id.workout_title;
      TitleView workoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The nested bindings are stored
      // in place of the included views.
      return new ActivityExerciseBinding((ConstraintLayout) rootView, countDownFl, countDownTv,
          binding_include, binding_includeGps, workoutTitle);
    }
    // Reached only through a break, with id still holding the first ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
