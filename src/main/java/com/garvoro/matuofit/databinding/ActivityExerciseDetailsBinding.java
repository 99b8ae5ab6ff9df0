/*
 * Binds the exercise-details layout to typed fields, so callers reach its views without repeated
 * id lookups. Both inflate overloads turn the layout resource into a view tree and pass its root
 * to bind. bind looks up every required child by id in a fixed order, then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. After
 * a successful bind, every public field refers to a view inside the tree returned by getRoot, and
 * the binding holds no other state.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.google.android.gms.maps.MapView;
import com.garvoro.matuofit.R;
import com.garvoro.view.MapViewRelativeLayout;

/**
 * Instances come only from bind, so a caller holding one knows that all 31 child views were found;
 * no binding can exist with some views absent.
 */
public final class ActivityExerciseDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, held as ConstraintLayout because bind casts the root it receives
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appExerciseIv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView closeIb;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView exerciseTypeTv;

  /**
   * Both map views are required fields, so the layout must contain a TextureMapView with id
   * gaode_map and a MapView with id google_map; removing either from the layout makes bind throw.
   */
  @NonNull
  public final TextureMapView gaodeMap;

  @NonNull
  public final MapView googleMap;

  @NonNull
  public final MapViewRelativeLayout mapCl;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sportDateTv;

  @NonNull
  public final ConstraintLayout sportsAvgPaceCl;

  @NonNull
  public final ImageView sportsAvgPaceIv;

  @NonNull
  public final TextView sportsAvgPaceTv;

  @NonNull
  public final ConstraintLayout sportsCalorieCl;

  @NonNull
  public final ImageView sportsCalorieIv;

  @NonNull
  public final TextView sportsCalorieTv;

  @NonNull
  public final TextView sportsCalorieUnitTv;

  @NonNull
  public final ConstraintLayout sportsDurationCl;

  @NonNull
  public final ImageView sportsDurationIv;

  @NonNull
  public final TextView sportsDurationTv;

  @NonNull
  public final ConstraintLayout sportsExerciseStepsCl;

  @NonNull
  public final ImageView sportsExerciseStepsIv;

  @NonNull
  public final TextView sportsExerciseStepsTv;

  @NonNull
  public final TextView sportsExerciseStepsUnitTv;

  @NonNull
  public final ConstraintLayout sportsTargetCl;

  @NonNull
  public final ImageView sportsTargetIv;

  @NonNull
  public final TextView sportsTargetTv;

  @NonNull
  public final TextView stepTargetState;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as plain View, so any view class carrying the view_line id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters are positional and many share a type (TextView, ImageView, ConstraintLayout).
   * Swapping two arguments in bind's call still compiles but wires the wrong view to a field, so
   * this order must stay matched to bind's argument list.
   */
  private ActivityExerciseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appExerciseIv, @NonNull ImageView avatarIv, @NonNull ImageView closeIb,
      @NonNull TextView distanceTv, @NonNull TextView exerciseTypeTv,
      @NonNull TextureMapView gaodeMap, @NonNull MapView googleMap,
      @NonNull MapViewRelativeLayout mapCl, @NonNull TextView nickNameTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView sportDateTv,
      @NonNull ConstraintLayout sportsAvgPaceCl, @NonNull ImageView sportsAvgPaceIv,
      @NonNull TextView sportsAvgPaceTv, @NonNull ConstraintLayout sportsCalorieCl,
      @NonNull ImageView sportsCalorieIv, @NonNull TextView sportsCalorieTv,
      @NonNull TextView sportsCalorieUnitTv, @NonNull ConstraintLayout sportsDurationCl,
      @NonNull ImageView sportsDurationIv, @NonNull TextView sportsDurationTv,
      @NonNull ConstraintLayout sportsExerciseStepsCl, @NonNull ImageView sportsExerciseStepsIv,
      @NonNull TextView sportsExerciseStepsTv, @NonNull TextView sportsExerciseStepsUnitTv,
      @NonNull ConstraintLayout sportsTargetCl, @NonNull ImageView sportsTargetIv,
      @NonNull TextView sportsTargetTv, @NonNull TextView stepTargetState,
      @NonNull TextView tvUnit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appExerciseIv = appExerciseIv;
    this.avatarIv = avatarIv;
    this.closeIb = closeIb;
    this.distanceTv = distanceTv;
    this.exerciseTypeTv = exerciseTypeTv;
    this.gaodeMap = gaodeMap;
    this.googleMap = googleMap;
    this.mapCl = mapCl;
    this.nickNameTv = nickNameTv;
    this.scrollView = scrollView;
    this.sportDateTv = sportDateTv;
    this.sportsAvgPaceCl = sportsAvgPaceCl;
    this.sportsAvgPaceIv = sportsAvgPaceIv;
    this.sportsAvgPaceTv = sportsAvgPaceTv;
    this.sportsCalorieCl = sportsCalorieCl;
    this.sportsCalorieIv = sportsCalorieIv;
    this.sportsCalorieTv = sportsCalorieTv;
    this.sportsCalorieUnitTv = sportsCalorieUnitTv;
    this.sportsDurationCl = sportsDurationCl;
    this.sportsDurationIv = sportsDurationIv;
    this.sportsDurationTv = sportsDurationTv;
    this.sportsExerciseStepsCl = sportsExerciseStepsCl;
    this.sportsExerciseStepsIv = sportsExerciseStepsIv;
    this.sportsExerciseStepsTv = sportsExerciseStepsTv;
    this.sportsExerciseStepsUnitTv = sportsExerciseStepsUnitTv;
    this.sportsTargetCl = sportsTargetCl;
    this.sportsTargetIv = sportsTargetIv;
    this.sportsTargetTv = sportsTargetTv;
    this.stepTargetState = stepTargetState;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received each time, not a new or copied one.
    return rootView;
  }

  @NonNull
  public static ActivityExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout root's layout params are then not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // new view when it attaches itself. Passing false keeps root as the layout's own top view,
    // which bind needs for its cast and its lookups; a non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.activity_exercise_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null because it is
      // dereferenced here without a check.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root has already been added to the
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves
    // exactly that id in id. For example, a layout lacking distance_tv passes the first three
    // lookups, sets id to R.id.distance_tv, gets null and exits with that value. Lookups stop at
    // the first null, so only one missing id is ever reported.
    missingId: {
      id = R.id.app_exercise_iv;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. A view that has the id but a different class is not treated as missing; its assignment
      // fails with ClassCastException instead.
      ImageView appExerciseIv = ViewBindings.findChildViewById(rootView, id);
      if (appExerciseIv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.close_ib;
      ImageView closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.exercise_type_tv;
      TextView exerciseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTypeTv == null) {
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

      id = R.id.map_cl;
      MapViewRelativeLayout mapCl = ViewBindings.findChildViewById(rootView, id);
      if (mapCl == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sport_date_tv;
      TextView sportDateTv = ViewBindings.findChildViewById(rootView, id);
      if (sportDateTv == null) {
        break missingId;
      }

      id = R.id.sports_avg_pace_cl;
      ConstraintLayout sportsAvgPaceCl = ViewBindings.findChildViewById(rootView, id);
      if (sportsAvgPaceCl == null) {
        break missingId;
      }

      id = R.id.sports_avg_pace_iv;
      ImageView sportsAvgPaceIv = ViewBindings.findChildViewById(rootView, id);
      if (sportsAvgPaceIv == null) {
        break missingId;
      }

      id = R.id.sports_avg_pace_tv;
      TextView sportsAvgPaceTv = ViewBindings.findChildViewById(rootView, id);
      if (sportsAvgPaceTv == null) {
        break missingId;
      }

      id = R.id.sports_calorie_cl;
      ConstraintLayout sportsCalorieCl = ViewBindings.findChildViewById(rootView, id);
      if (sportsCalorieCl == null) {
        break missingId;
      }

      id = R.id.sports_calorie_iv;
      ImageView sportsCalorieIv = ViewBindings.findChildViewById(rootView, id);
      if (sportsCalorieIv == null) {
        break missingId;
      }

      id = R.id.sports_calorie_tv;
      TextView sportsCalorieTv = ViewBindings.findChildViewById(rootView, id);
      if (sportsCalorieTv == null) {
        break missingId;
      }

      id = R.id.sports_calorie_unit_tv;
      TextView sportsCalorieUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (sportsCalorieUnitTv == null) {
        break missingId;
      }

      id = R.id.sports_duration_cl;
      ConstraintLayout sportsDurationCl = ViewBindings.findChildViewById(rootView, id);
      if (sportsDurationCl == null) {
        break missingId;
      }

      id = R.id.sports_duration_iv;
      ImageView sportsDurationIv = ViewBindings.findChildViewById(rootView, id);
      if (sportsDurationIv == null) {
        break missingId;
      }

      id = R.id.sports_duration_tv;
      TextView sportsDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (sportsDurationTv == null) {
        break missingId;
      }

      id = R.id.sports_exercise_steps_cl;
      ConstraintLayout sportsExerciseStepsCl = ViewBindings.findChildViewById(rootView, id);
      if (sportsExerciseStepsCl == null) {
        break missingId;
      }

      id = R.id.sports_exercise_steps_iv;
      ImageView sportsExerciseStepsIv = ViewBindings.findChildViewById(rootView, id);
      if (sportsExerciseStepsIv == null) {
        break missingId;
      }

      id = R.id.sports_exercise_steps_tv;
      TextView sportsExerciseStepsTv = ViewBindings.findChildViewById(rootView, id);
      if (sportsExerciseStepsTv == null) {
        break missingId;
      }

      id = R.id.sports_exercise_steps_unit_tv;
      TextView sportsExerciseStepsUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (sportsExerciseStepsUnitTv == null) {
        break missingId;
      }

      id = R.id.sports_target_cl;
      ConstraintLayout sportsTargetCl = ViewBindings.findChildViewById(rootView, id);
      if (sportsTargetCl == null) {
        break missingId;
      }

      id = R.id.sports_target_iv;
      ImageView sportsTargetIv = ViewBindings.findChildViewById(rootView, id);
      if (sportsTargetIv == null) {
        break missingId;
      }

      id = R.id.sports_target_tv;
      TextView sportsTargetTv = ViewBindings.findChildViewById(rootView, id);
      if (sportsTargetTv == null) {
        break missingId;
      }

      id = R.id.step_target_state;
      TextView stepTargetState = ViewBindings.findChildViewById(rootView, id);
      if (stepTargetState == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when none of the 31 lookups returned null. The cast assumes the layout's top
      // element is a ConstraintLayout; any other root type throws ClassCastException here rather
      // than the missing-view error.
      return new ActivityExerciseDetailsBinding((ConstraintLayout) rootView, appExerciseIv,
          avatarIv, closeIb, distanceTv, exerciseTypeTv, gaodeMap, googleMap, mapCl, nickNameTv,
          scrollView, sportDateTv, sportsAvgPaceCl, sportsAvgPaceIv, sportsAvgPaceTv,
          sportsCalorieCl, sportsCalorieIv, sportsCalorieTv, sportsCalorieUnitTv, sportsDurationCl,
          sportsDurationIv, sportsDurationTv, sportsExerciseStepsCl, sportsExerciseStepsIv,
          sportsExerciseStepsTv, sportsExerciseStepsUnitTv, sportsTargetCl, sportsTargetIv,
          sportsTargetTv, stepTargetState, tvUnit, viewLine);
    }
    // Runs only after a break, because the block's only normal exit is the return. getResourceName
    // turns the numeric id into its package:type/name form for the message, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resource name, so the failure
    // points at the layout id instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
