/*
 * Binds the summary screen's layout to typed view fields. inflate builds the tree from
 * R.layout.activity_summary and hands its root to bind, which looks up 31 required descendants by
 * ID and passes them, with the root, to the private constructor. The object keeps only final
 * references, so callers read the title, week list, step, stand, sport and consumption panels and
 * their texts straight from its fields. A missing view stops binding with a NullPointerException
 * that names the first absent ID, so no half-filled instance is ever returned.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView2;

/**
 * Instances come only from bind, so every public field refers to a view found under the same root
 * and never changes afterwards.
 */
public final class ActivitySummaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSettingTarget;

  /**
   * The cl* panels group related views: one per metric (step, stand, sport, consumption) plus the
   * data, summary-data and clover-progress containers.
   */
  @NonNull
  public final ConstraintLayout clCloverProgress;

  @NonNull
  public final ConstraintLayout clConsumption;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clSport;

  @NonNull
  public final ConstraintLayout clStand;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ConstraintLayout clSummaryData;

  @NonNull
  public final ImageView ivConsumptionBg;

  @NonNull
  public final ImageView ivConsumptionPoint;

  @NonNull
  public final ImageView ivConsumptionProgressBg;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final ImageView ivSportBg;

  @NonNull
  public final ImageView ivSportProgressBg;

  @NonNull
  public final ImageView ivStand;

  @NonNull
  public final ImageView ivStandBg;

  @NonNull
  public final ImageView ivStandProgressBg;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivStepBg;

  @NonNull
  public final ImageView ivStepProgressBg;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TextView tvConsumptionNumber;

  @NonNull
  public final TextView tvConsumptionTarget;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSportDuration;

  @NonNull
  public final TextView tvSportDurationTarget;

  @NonNull
  public final TextView tvStand;

  @NonNull
  public final TextView tvStandTarget;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepTarget;

  @NonNull
  public final TitleView2 tvTitle;

  /**
   * Private so that the only path to an instance runs through bind's null checks; it just stores
   * each argument in the field of the same name.
   */
  private ActivitySummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSettingTarget,
      @NonNull ConstraintLayout clCloverProgress, @NonNull ConstraintLayout clConsumption,
      @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clSport,
      @NonNull ConstraintLayout clStand, @NonNull ConstraintLayout clStep,
      @NonNull ConstraintLayout clSummaryData, @NonNull ImageView ivConsumptionBg,
      @NonNull ImageView ivConsumptionPoint, @NonNull ImageView ivConsumptionProgressBg,
      @NonNull ImageView ivSport, @NonNull ImageView ivSportBg,
      @NonNull ImageView ivSportProgressBg, @NonNull ImageView ivStand,
      @NonNull ImageView ivStandBg, @NonNull ImageView ivStandProgressBg, @NonNull ImageView ivStep,
      @NonNull ImageView ivStepBg, @NonNull ImageView ivStepProgressBg, @NonNull RecyclerView rvWeek,
      @NonNull TextView tvConsumptionNumber, @NonNull TextView tvConsumptionTarget,
      @NonNull TextView tvDate, @NonNull TextView tvSportDuration,
      @NonNull TextView tvSportDurationTarget, @NonNull TextView tvStand,
      @NonNull TextView tvStandTarget, @NonNull TextView tvStep, @NonNull TextView tvStepTarget,
      @NonNull TitleView2 tvTitle) {
    this.rootView = rootView;
    this.btnSettingTarget = btnSettingTarget;
    this.clCloverProgress = clCloverProgress;
    this.clConsumption = clConsumption;
    this.clData = clData;
    this.clSport = clSport;
    this.clStand = clStand;
    this.clStep = clStep;
    this.clSummaryData = clSummaryData;
    this.ivConsumptionBg = ivConsumptionBg;
    this.ivConsumptionPoint = ivConsumptionPoint;
    this.ivConsumptionProgressBg = ivConsumptionProgressBg;
    this.ivSport = ivSport;
    this.ivSportBg = ivSportBg;
    this.ivSportProgressBg = ivSportProgressBg;
    this.ivStand = ivStand;
    this.ivStandBg = ivStandBg;
    this.ivStandProgressBg = ivStandProgressBg;
    this.ivStep = ivStep;
    this.ivStepBg = ivStepBg;
    this.ivStepProgressBg = ivStepProgressBg;
    this.rvWeek = rvWeek;
    this.tvConsumptionNumber = tvConsumptionNumber;
    this.tvConsumptionTarget = tvConsumptionTarget;
    this.tvDate = tvDate;
    this.tvSportDuration = tvSportDuration;
    this.tvSportDurationTarget = tvSportDurationTarget;
    this.tvStand = tvStand;
    this.tvStandTarget = tvStandTarget;
    this.tvStep = tvStep;
    this.tvStepTarget = tvStepTarget;
    this.tvTitle = tvTitle;
  }

  /**
   * Part of the ViewBinding contract: callers pass this view to setContentView or return it as a
   * fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller places it later.
   */
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root; with false, parent may be null and is only a hint.
   */
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the parent only supplies layout params; attaching happens
    // explicitly below, keeping the returned root the layout's own top view rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Same path as binding an already inflated view, so both entry points share one set of checks.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required IDs, not only one made by inflate, but its
   * root must be a ConstraintLayout.
   */
  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the ID that failed.
    missingId: {
      // The ID is stored in the shared variable before each lookup; that store is what lets the
      // error report name the exact missing view.
      id = R.id.btn_setting_target;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // nothing has this ID, which is the case each check catches.
      Button btnSettingTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingTarget == null) {
        break missingId;
      }

      id = R.id.cl_clover_progress;
      ConstraintLayout clCloverProgress = ViewBindings.findChildViewById(rootView, id);
      if (clCloverProgress == null) {
        break missingId;
      }

      id = R.id.cl_consumption;
      ConstraintLayout clConsumption = ViewBindings.findChildViewById(rootView, id);
      if (clConsumption == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_sport;
      ConstraintLayout clSport = ViewBindings.findChildViewById(rootView, id);
      if (clSport == null) {
        break missingId;
      }

      id = R.id.cl_stand;
      ConstraintLayout clStand = ViewBindings.findChildViewById(rootView, id);
      if (clStand == null) {
        break missingId;
      }

      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.cl_summary_data;
      ConstraintLayout clSummaryData = ViewBindings.findChildViewById(rootView, id);
      if (clSummaryData == null) {
        break missingId;
      }

      id = R.id.iv_consumption_bg;
      ImageView ivConsumptionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConsumptionBg == null) {
        break missingId;
      }

      id = R.id.iv_consumption_point;
      ImageView ivConsumptionPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivConsumptionPoint == null) {
        break missingId;
      }

      id = R.id.iv_consumption_progress_bg;
      ImageView ivConsumptionProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConsumptionProgressBg == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.iv_sport_bg;
      ImageView ivSportBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSportBg == null) {
        break missingId;
      }

      id = R.id.iv_sport_progress_bg;
      ImageView ivSportProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSportProgressBg == null) {
        break missingId;
      }

      id = R.id.iv_stand;
      ImageView ivStand = ViewBindings.findChildViewById(rootView, id);
      if (ivStand == null) {
        break missingId;
      }

      id = R.id.iv_stand_bg;
      ImageView ivStandBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStandBg == null) {
        break missingId;
      }

      id = R.id.iv_stand_progress_bg;
      ImageView ivStandProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStandProgressBg == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.iv_step_bg;
      ImageView ivStepBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStepBg == null) {
        break missingId;
      }

      id = R.id.iv_step_progress_bg;
      ImageView ivStepProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStepProgressBg == null) {
        break missingId;
      }

      // The week list is only located here; its adapter and layout manager are left for the caller
      // to set.
      id = R.id.rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tv_consumption_number;
      TextView tvConsumptionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionNumber == null) {
        break missingId;
      }

      id = R.id.tv_consumption_target;
      TextView tvConsumptionTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionTarget == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sport_duration;
      TextView tvSportDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDuration == null) {
        break missingId;
      }

      id = R.id.tv_sport_duration_target;
      TextView tvSportDurationTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDurationTarget == null) {
        break missingId;
      }

      id = R.id.tv_stand;
      TextView tvStand = ViewBindings.findChildViewById(rootView, id);
      if (tvStand == null) {
        break missingId;
      }

      id = R.id.tv_stand_target;
      TextView tvStandTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStandTarget == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_target;
      TextView tvStepTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTarget == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 31 views were found.
      id = R.id.tv_title;
      TitleView2 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since several
      // neighbours share a type and a swap would still compile.
      return new ActivitySummaryBinding((ConstraintLayout) rootView, btnSettingTarget,
          clCloverProgress, clConsumption, clData, clSport, clStand, clStep, clSummaryData,
          ivConsumptionBg, ivConsumptionPoint, ivConsumptionProgressBg, ivSport, ivSportBg,
          ivSportProgressBg, ivStand, ivStandBg, ivStandProgressBg, ivStep, ivStepBg,
          ivStepProgressBg, rvWeek, tvConsumptionNumber, tvConsumptionTarget, tvDate,
          tvSportDuration, tvSportDurationTarget, tvStand, tvStandTarget, tvStep, tvStepTarget,
          tvTitle);
    }
    // Turns the numeric ID into its full resource name, for example a missing tv_date yields
    // "com.garvoro.matuofit:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null so the @NonNull contract of bind holds; the message ends
    // with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
