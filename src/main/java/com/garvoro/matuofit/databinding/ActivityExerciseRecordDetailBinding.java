/*
 * Turns the activity_exercise_record_detail layout into an object whose final fields hold its root
 * RelativeLayout and 21 child views, each looked up once by id. Both inflate overloads lead into
 * bind, and bind is the only caller of the private constructor, so an instance exists only when
 * every lookup has succeeded. bind tries the ids one after another and, at the first miss, stops
 * and throws a NullPointerException naming that id. No field is reassigned after construction, so
 * each keeps pointing at the same view for the object's lifetime.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityExerciseRecordDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same View object handed to bind,
   * narrowed there to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat avgHr;

  @NonNull
  public final TextView avgHrAndStep;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final RelativeLayout exerciseRecordDetailDateRl;

  @NonNull
  public final TextView exerciseRecordDetailDateTv;

  @NonNull
  public final RelativeLayout exerciseRecordDetailStatisticsRl;

  @NonNull
  public final LinearLayoutCompat exerciseRecordDetailSumLl;

  @NonNull
  public final LinearLayoutCompat exerciseRecordDetailTargetRl;

  @NonNull
  public final TextView exerciseRecordDetailTitleCenterTv;

  @NonNull
  public final ImageView exerciseRecordDetailTitleRightIv;

  @NonNull
  public final TextView exerciseRecordDetailTitleRightTv;

  @NonNull
  public final RelativeLayout exerciseRecordDetailTitleRl;

  @NonNull
  public final LinearLayoutCompat runningDistance;

  @NonNull
  public final TextView tvAvgHr;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSportCalorie;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Declared as TitleView, so the lookup for tv_title also requires the view under that id to be a
   * TitleView, not just any View.
   */
  @NonNull
  public final TitleView tvTitle;

  @NonNull
  public final TextView tvTotalStep;

  @NonNull
  public final LinearLayoutCompat viewLine;

  @NonNull
  public final LinearLayoutCompat viewLine1;

  /**
   * Private so that bind is the single way to build an instance; it only stores its arguments and
   * checks nothing, relying on bind to pass views it has already found.
   */
  private ActivityExerciseRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat avgHr, @NonNull TextView avgHrAndStep,
      @NonNull TextView distanceTv, @NonNull RelativeLayout exerciseRecordDetailDateRl,
      @NonNull TextView exerciseRecordDetailDateTv,
      @NonNull RelativeLayout exerciseRecordDetailStatisticsRl,
      @NonNull LinearLayoutCompat exerciseRecordDetailSumLl,
      @NonNull LinearLayoutCompat exerciseRecordDetailTargetRl,
      @NonNull TextView exerciseRecordDetailTitleCenterTv,
      @NonNull ImageView exerciseRecordDetailTitleRightIv,
      @NonNull TextView exerciseRecordDetailTitleRightTv,
      @NonNull RelativeLayout exerciseRecordDetailTitleRl,
      @NonNull LinearLayoutCompat runningDistance, @NonNull TextView tvAvgHr,
      @NonNull TextView tvEndTime, @NonNull TextView tvSportCalorie, @NonNull TextView tvStartTime,
      @NonNull TitleView tvTitle, @NonNull TextView tvTotalStep,
      @NonNull LinearLayoutCompat viewLine, @NonNull LinearLayoutCompat viewLine1) {
    this.rootView = rootView;
    this.avgHr = avgHr;
    this.avgHrAndStep = avgHrAndStep;
    this.distanceTv = distanceTv;
    this.exerciseRecordDetailDateRl = exerciseRecordDetailDateRl;
    this.exerciseRecordDetailDateTv = exerciseRecordDetailDateTv;
    this.exerciseRecordDetailStatisticsRl = exerciseRecordDetailStatisticsRl;
    this.exerciseRecordDetailSumLl = exerciseRecordDetailSumLl;
    this.exerciseRecordDetailTargetRl = exerciseRecordDetailTargetRl;
    this.exerciseRecordDetailTitleCenterTv = exerciseRecordDetailTitleCenterTv;
    this.exerciseRecordDetailTitleRightIv = exerciseRecordDetailTitleRightIv;
    this.exerciseRecordDetailTitleRightTv = exerciseRecordDetailTitleRightTv;
    this.exerciseRecordDetailTitleRl = exerciseRecordDetailTitleRl;
    this.runningDistance = runningDistance;
    this.tvAvgHr = tvAvgHr;
    this.tvEndTime = tvEndTime;
    this.tvSportCalorie = tvSportCalorie;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTotalStep = tvTotalStep;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * Returns the stored root typed as RelativeLayout rather than the interface's View, so callers
   * need no cast to use it as a RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container from which to build layout params for the
   * root, so the root's layout_ attributes in the XML are not turned into params.
   */
  @NonNull
  public static ActivityExerciseRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the inflated root, and bind needs the layout's own root. The parent is still passed so
    // layout params for the root can be built from it.
    View root = inflater.inflate(R.layout.activity_exercise_record_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing, the inflated root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseRecordDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and that id is what the error message reports.
    int id;
    // Any failed lookup breaks to the code after this labeled block and skips the return, so only
    // a complete set of views reaches the constructor. Lookups run in alphabetical order of id
    // name, and the first absent one stops the rest.
    missingId: {
      id = R.id.avg_hr;
      // findChildViewById returns null when nothing under rootView has this id. Its generic result
      // is cast to the declared type on assignment, so a view of another class under the id throws
      // ClassCastException rather than breaking out.
      LinearLayoutCompat avgHr = ViewBindings.findChildViewById(rootView, id);
      if (avgHr == null) {
        break missingId;
      }

      id = R.id.avg_hr_and_step;
      TextView avgHrAndStep = ViewBindings.findChildViewById(rootView, id);
      if (avgHrAndStep == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.exercise_record_detail_date_rl;
      RelativeLayout exerciseRecordDetailDateRl = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordDetailDateRl == null) {
        break missingId;
      }

      id = R.id.exercise_record_detail_date_tv;
      TextView exerciseRecordDetailDateTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordDetailDateTv == null) {
        break missingId;
      }

      id = R.id.exercise_record_detail_statistics_rl;
      RelativeLayout exerciseRecordDetailStatisticsRl = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordDetailStatisticsRl == null) {
        break missingId;
      }

      id = R.id.exercise_record_detail_sum_ll;
      LinearLayoutCompat exerciseRecordDetailSumLl = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordDetailSumLl == null) {
        break missingId;
      }

      id = R.id.exercise_record_detail_target_rl;
      LinearLayoutCompat exerciseRecordDetailTargetRl = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordDetailTargetRl == null) {
        break missingId;
      }

      id = R.id.exercise_record_detail_title_center_tv;
      TextView exerciseRecordDetailTitleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordDetailTitleCenterTv == null) {
        break missingId;
      }

      id = R.id.exercise_record_detail_title_right_iv;
      ImageView exerciseRecordDetailTitleRightIv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordDetailTitleRightIv == null) {
        break missingId;
      }

      id = R.id.exercise_record_detail_title_right_tv;
      TextView exerciseRecordDetailTitleRightTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordDetailTitleRightTv == null) {
        break missingId;
      }

      id = R.id.exercise_record_detail_title_rl;
      RelativeLayout exerciseRecordDetailTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordDetailTitleRl == null) {
        break missingId;
      }

      id = R.id.running_distance;
      LinearLayoutCompat runningDistance = ViewBindings.findChildViewById(rootView, id);
      if (runningDistance == null) {
        break missingId;
      }

      id = R.id.tv_avg_hr;
      TextView tvAvgHr = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHr == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_calorie;
      TextView tvSportCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCalorie == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_step;
      TextView tvTotalStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStep == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayoutCompat viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      LinearLayoutCompat viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only after all 21 lookups returned views; the cast requires the layout's root
      // element to be a RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityExerciseRecordDetailBinding((RelativeLayout) rootView, avgHr, avgHrAndStep,
          distanceTv, exerciseRecordDetailDateRl, exerciseRecordDetailDateTv,
          exerciseRecordDetailStatisticsRl, exerciseRecordDetailSumLl, exerciseRecordDetailTargetRl,
          exerciseRecordDetailTitleCenterTv, exerciseRecordDetailTitleRightIv,
          exerciseRecordDetailTitleRightTv, exerciseRecordDetailTitleRl, runningDistance, tvAvgHr,
          tvEndTime, tvSportCalorie, tvStartTime, tvTitle, tvTotalStep, viewLine, viewLine1);
    }
    // For example, if avg_hr and avg_hr_and_step are found but distance_tv is not, id still holds
    // R.id.distance_tv. getResourceName then yields its full name in package:type/entry form,
    // which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
