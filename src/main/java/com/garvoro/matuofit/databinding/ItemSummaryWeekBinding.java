/*
 * Wraps the weekly summary item layout: a clover progress container, a QMUIProgressBar, eight
 * ImageViews in pairs where each ivX has a matching ivXProgress, and two text views. inflate
 * builds the tree from R.layout.item_summary_week and forwards the root to bind. bind finds all
 * twelve children by id in field order and stops at the first one that is missing. The holder is
 * read-only, because its fields are final and set once by the private constructor, so a new view
 * tree needs a new binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.view.QMUIProgressBar;

public final class ItemSummaryWeekBinding implements ViewBinding {
  /**
   * Reachable only through getRoot: every public field here comes from an id lookup, so none of
   * them is the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCloverProgress;

  /**
   * bind assigns the found view to this type without an explicit check, so the view under
   * csb_target_day must be a QMUIProgressBar or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final QMUIProgressBar csbTargetDay;

  @NonNull
  public final ImageView ivConsumption;

  @NonNull
  public final ImageView ivConsumptionProgress;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final ImageView ivSportProgress;

  @NonNull
  public final ImageView ivStand;

  @NonNull
  public final ImageView ivStandProgress;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivStepProgress;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeekName;

  private ItemSummaryWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCloverProgress, @NonNull QMUIProgressBar csbTargetDay,
      @NonNull ImageView ivConsumption, @NonNull ImageView ivConsumptionProgress,
      @NonNull ImageView ivSport, @NonNull ImageView ivSportProgress, @NonNull ImageView ivStand,
      @NonNull ImageView ivStandProgress, @NonNull ImageView ivStep,
      @NonNull ImageView ivStepProgress, @NonNull TextView tvDay, @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.clCloverProgress = clCloverProgress;
    this.csbTargetDay = csbTargetDay;
    this.ivConsumption = ivConsumption;
    this.ivConsumptionProgress = ivConsumptionProgress;
    this.ivSport = ivSport;
    this.ivSportProgress = ivSportProgress;
    this.ivStand = ivStand;
    this.ivStandProgress = ivStandProgress;
    this.ivStep = ivStep;
    this.ivStepProgress = ivStepProgress;
    this.tvDay = tvDay;
    this.tvWeekName = tvWeekName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so its XML layout sizes
    // apply only if the caller supplies params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching
    // directly, but it keeps bind running on the inflated root; inflate returns parent instead
    // when it attaches.
    View root = inflater.inflate(R.layout.item_summary_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With several views missing, only the first one in this order is reported, starting with
    // cl_clover_progress.
    missingId: {
      id = R.id.cl_clover_progress;
      ConstraintLayout clCloverProgress = ViewBindings.findChildViewById(rootView, id);
      if (clCloverProgress == null) {
        break missingId;
      }

      id = R.id.csb_target_day;
      QMUIProgressBar csbTargetDay = ViewBindings.findChildViewById(rootView, id);
      if (csbTargetDay == null) {
        break missingId;
      }

      id = R.id.iv_consumption;
      ImageView ivConsumption = ViewBindings.findChildViewById(rootView, id);
      if (ivConsumption == null) {
        break missingId;
      }

      id = R.id.iv_consumption_progress;
      ImageView ivConsumptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivConsumptionProgress == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.iv_sport_progress;
      ImageView ivSportProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivSportProgress == null) {
        break missingId;
      }

      id = R.id.iv_stand;
      ImageView ivStand = ViewBindings.findChildViewById(rootView, id);
      if (ivStand == null) {
        break missingId;
      }

      id = R.id.iv_stand_progress;
      ImageView ivStandProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivStandProgress == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.iv_step_progress;
      ImageView ivStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivStepProgress == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_week_name;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; this cast is the only check that the root is a
      // ConstraintLayout, so a wrong root type fails after every lookup.
      return new ItemSummaryWeekBinding((ConstraintLayout) rootView, clCloverProgress, csbTargetDay,
          ivConsumption, ivConsumptionProgress, ivSport, ivSportProgress, ivStand,
          ivStandProgress, ivStep, ivStepProgress, tvDay, tvWeekName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
