/*
 * Binds the item_exercise_list layout, whose root is a CardView, to typed fields for its icon,
 * name text and name image. inflate creates the view tree and delegates to bind. bind fetches each
 * required child by id and stops with a NullPointerException naming the first id it cannot find.
 * The root card is exposed twice, through getRoot and as the workout field.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ItemExerciseListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconWorkout;

  /**
   * This is the same object as rootView, because bind assigns it by casting the root instead of by
   * a child lookup.
   */
  @NonNull
  public final CardView workout;

  @NonNull
  public final TextView workoutAppName;

  @NonNull
  public final ImageView workoutAppNameImage;

  private ItemExerciseListBinding(@NonNull CardView rootView, @NonNull ImageView iconWorkout,
      @NonNull CardView workout, @NonNull TextView workoutAppName,
      @NonNull ImageView workoutAppNameImage) {
    this.rootView = rootView;
    this.iconWorkout = iconWorkout;
    this.workout = workout;
    this.workoutAppName = workoutAppName;
    this.workoutAppNameImage = workoutAppNameImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so the returned view stays
    // the card root.
    View root = inflater.inflate(R.layout.item_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so the failure path after the block can name it. A missing
    // workout_app_name, for instance, leaves id at R.id.workout_app_name.
    missingId: {
      id = R.id.icon_workout;
      ImageView iconWorkout = ViewBindings.findChildViewById(rootView, id);
      if (iconWorkout == null) {
        break missingId;
      }

      // The workout view is the root card itself, so it is taken by cast with no null check
      // instead of being searched for among the children.
      CardView workout = (CardView) rootView;

      id = R.id.workout_app_name;
      TextView workoutAppName = ViewBindings.findChildViewById(rootView, id);
      if (workoutAppName == null) {
        break missingId;
      }

      id = R.id.workout_app_name_image;
      ImageView workoutAppNameImage = ViewBindings.findChildViewById(rootView, id);
      if (workoutAppNameImage == null) {
        break missingId;
      }

      return new ItemExerciseListBinding((CardView) rootView, iconWorkout, workout, workoutAppName,
          workoutAppNameImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
