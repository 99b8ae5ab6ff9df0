/*
 * Binds the exercise-list layout, whose root must be a LinearLayoutCompat, to a ListView field and
 * a TitleView field. The inflate overloads feed the inflated root to bind, which finds both
 * children by id in order. bind then either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityExerciseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ListView chooseWorkoutListView;

  @NonNull
  public final TitleView chooseWorkoutTitle;

  private ActivityExerciseListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ListView chooseWorkoutListView, @NonNull TitleView chooseWorkoutTitle) {
    this.rootView = rootView;
    this.chooseWorkoutListView = chooseWorkoutListView;
    this.chooseWorkoutTitle = chooseWorkoutTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays the layout's own view rather than the parent;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The list view is looked up first, so if both children are absent the error names
    // choose_workout_list_view, because the search stops at the first null.
    missingId: {
      id = R.id.choose_workout_list_view;
      ListView chooseWorkoutListView = ViewBindings.findChildViewById(rootView, id);
      if (chooseWorkoutListView == null) {
        break missingId;
      }

      id = R.id.choose_workout_title;
      TitleView chooseWorkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseWorkoutTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // raises ClassCastException instead of the missing-view error.
      return new ActivityExerciseListBinding((LinearLayoutCompat) rootView, chooseWorkoutListView,
          chooseWorkoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
