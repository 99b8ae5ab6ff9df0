/*
 * Builds a holder of typed references to the views of the activity_set_target layout, either by
 * inflating that layout or by wrapping a view tree that already exists. Both inflate overloads
 * finish in bind, which looks up all 19 required child ids one after another and only then calls
 * the private constructor. The first id that is missing ends the lookup and is reported by name in
 * a NullPointerException. The resulting holder only exposes the found views.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView2;

/**
 * Generated binding for activity_set_target.xml.
 */
public final class ActivitySetTargetBinding implements ViewBinding {
  /**
   * The same view bind was given, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field is the child found under the matching R.id, for example clStepTarget from
   * R.id.cl_step_target, and is non-null for the life of the holder.
   */
  public final AppCompatButton btnConfirm;

  public final ConstraintLayout clConsumptionTarget;

  public final ConstraintLayout clStandTarget;

  public final ConstraintLayout clStepTarget;

  public final AppCompatTextView tvConsumptionTarget;

  public final AppCompatTextView tvConsumptionTargetTitle;

  public final AppCompatTextView tvConsumptionUnit;

  public final AppCompatTextView tvSportDurationTarget;

  public final AppCompatTextView tvSportDurationTargetTitle;

  public final AppCompatTextView tvStandTarget;

  public final AppCompatTextView tvStandTargetTitle;

  public final AppCompatTextView tvStandTargetUnit;

  public final AppCompatTextView tvStepTarget;

  public final AppCompatTextView tvStepTargetTitle;

  public final AppCompatTextView tvStepTargetUnit;

  public final TitleView2 tvTitle;

  /**
   * These three fields are typed as plain View, so any kind of view under their ids is accepted,
   * whereas the typed fields above fail with ClassCastException if their id points to a different
   * view class.
   */
  public final View viewConsumption;

  public final View viewSportDuration;

  public final View viewStand;

  /**
   * Only bind calls this, after checking every argument for null, so the holder never contains a
   * null view.
   */
  private ActivitySetTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ConstraintLayout clConsumptionTarget,
      @NonNull ConstraintLayout clStandTarget, @NonNull ConstraintLayout clStepTarget,
      @NonNull AppCompatTextView tvConsumptionTarget,
      @NonNull AppCompatTextView tvConsumptionTargetTitle,
      @NonNull AppCompatTextView tvConsumptionUnit,
      @NonNull AppCompatTextView tvSportDurationTarget,
      @NonNull AppCompatTextView tvSportDurationTargetTitle,
      @NonNull AppCompatTextView tvStandTarget, @NonNull AppCompatTextView tvStandTargetTitle,
      @NonNull AppCompatTextView tvStandTargetUnit, @NonNull AppCompatTextView tvStepTarget,
      @NonNull AppCompatTextView tvStepTargetTitle, @NonNull AppCompatTextView tvStepTargetUnit,
      @NonNull TitleView2 tvTitle, @NonNull View viewConsumption, @NonNull View viewSportDuration,
      @NonNull View viewStand) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clConsumptionTarget = clConsumptionTarget;
    this.clStandTarget = clStandTarget;
    this.clStepTarget = clStepTarget;
    this.tvConsumptionTarget = tvConsumptionTarget;
    this.tvConsumptionTargetTitle = tvConsumptionTargetTitle;
    this.tvConsumptionUnit = tvConsumptionUnit;
    this.tvSportDurationTarget = tvSportDurationTarget;
    this.tvSportDurationTargetTitle = tvSportDurationTargetTitle;
    this.tvStandTarget = tvStandTarget;
    this.tvStandTargetTitle = tvStandTargetTitle;
    this.tvStandTargetUnit = tvStandTargetUnit;
    this.tvStepTarget = tvStepTarget;
    this.tvStepTargetTitle = tvStepTargetTitle;
    this.tvStepTargetUnit = tvStepTargetUnit;
    this.tvTitle = tvTitle;
    this.viewConsumption = viewConsumption;
    this.viewSportDuration = viewSportDuration;
    this.viewStand = viewStand;
  }

  /**
   * Gives callers the layout's top view, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivitySetTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivitySetTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root, which bind needs. A
    // non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_set_target, parent, false);
    // Attaching is done here by hand rather than by the inflater, so that root keeps pointing at
    // the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all the ids below. The type is checked only by
   * the cast at the end, after every lookup has succeeded.
   */
  @NonNull
  public static ActivitySetTargetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the shared error below.
    int id;
    missingId: {
      // Before each lookup, id is set to the id being tried, so after a break it holds the first
      // id that was missing. With several ids missing, the one checked earliest in this sequence
      // is the one reported.
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_consumption_target;
      ConstraintLayout clConsumptionTarget = ViewBindings.findChildViewById(rootView, id);
      if (clConsumptionTarget == null) {
        break missingId;
      }

      id = R.id.cl_stand_target;
      ConstraintLayout clStandTarget = ViewBindings.findChildViewById(rootView, id);
      if (clStandTarget == null) {
        break missingId;
      }

      id = R.id.cl_step_target;
      ConstraintLayout clStepTarget = ViewBindings.findChildViewById(rootView, id);
      if (clStepTarget == null) {
        break missingId;
      }

      id = R.id.tv_consumption_target;
      AppCompatTextView tvConsumptionTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionTarget == null) {
        break missingId;
      }

      id = R.id.tv_consumption_target_title;
      AppCompatTextView tvConsumptionTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_consumption_unit;
      AppCompatTextView tvConsumptionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_duration_target;
      AppCompatTextView tvSportDurationTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDurationTarget == null) {
        break missingId;
      }

      id = R.id.tv_sport_duration_target_title;
      AppCompatTextView tvSportDurationTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDurationTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_stand_target;
      AppCompatTextView tvStandTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStandTarget == null) {
        break missingId;
      }

      id = R.id.tv_stand_target_title;
      AppCompatTextView tvStandTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStandTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_stand_target_unit;
      AppCompatTextView tvStandTargetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStandTargetUnit == null) {
        break missingId;
      }

      id = R.id.tv_step_target;
      AppCompatTextView tvStepTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTarget == null) {
        break missingId;
      }

      id = R.id.tv_step_target_title;
      AppCompatTextView tvStepTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_target_unit;
      AppCompatTextView tvStepTargetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTargetUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // TitleView2 is enforced by the cast on assignment, not by the lookup, so a view of the
      // wrong class here throws ClassCastException rather than the missing-view error.
      TitleView2 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_consumption;
      // Since the target type is View, only a missing id can stop the lookup at this step.
      View viewConsumption = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumption == null) {
        break missingId;
      }

      id = R.id.view_sport_duration;
      View viewSportDuration = ViewBindings.findChildViewById(rootView, id);
      if (viewSportDuration == null) {
        break missingId;
      }

      id = R.id.view_stand;
      View viewStand = ViewBindings.findChildViewById(rootView, id);
      if (viewStand == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is the last check that can
      // fail.
      return new ActivitySetTargetBinding((ConstraintLayout) rootView, btnConfirm,
          clConsumptionTarget, clStandTarget, clStepTarget, tvConsumptionTarget,
          tvConsumptionTargetTitle, tvConsumptionUnit, tvSportDurationTarget,
          tvSportDurationTargetTitle, tvStandTarget, tvStandTargetTitle, tvStandTargetUnit,
          tvStepTarget, tvStepTargetTitle, tvStepTargetUnit, tvTitle, viewConsumption,
          viewSportDuration, viewStand);
    }
    // Converts the numeric id into its readable package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is treated as a hard failure at bind time, so no holder with a null
    // field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
