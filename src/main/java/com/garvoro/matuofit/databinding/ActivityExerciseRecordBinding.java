/*
 * Binds the exercise record layout to typed fields: bind looks up every required child by id once,
 * and the inflate methods inflate the layout and pass its root to bind. The screen's code then
 * uses the fields directly instead of repeated lookups. The root must be a LinearLayout and every
 * listed child must exist, or bind throws.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

/**
 * Holds every view of activity_exercise_record found once at bind time, in the form the view
 * binding compiler generates.
 */
public final class ActivityExerciseRecordBinding implements ViewBinding {
  /**
   * The layout's top view, stored by the constructor and handed out by getRoot; bind casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once from bind, which refuses to build the object if any
   * child is missing, so callers can use them without null checks.
   */
  @NonNull
  public final View exerciseRecordAllLineView;

  @NonNull
  public final RelativeLayout exerciseRecordAllRl;

  @NonNull
  public final TextView exerciseRecordConsumeTv;

  /**
   * The day, week, month, year and all groups each have a RelativeLayout and a separate line View;
   * nothing here links them, so any pairing or selection state is kept by the screen's code.
   */
  @NonNull
  public final View exerciseRecordDayLineView;

  @NonNull
  public final RelativeLayout exerciseRecordDayRl;

  @NonNull
  public final View exerciseRecordMonthLineView;

  @NonNull
  public final RelativeLayout exerciseRecordMonthRl;

  @NonNull
  public final TextView exerciseRecordNumberTv;

  /**
   * Only located here; no adapter or layout manager is attached, so the screen must set both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView exerciseRecordRecordRv;

  @NonNull
  public final TextView exerciseRecordStatisticsNumberTv;

  @NonNull
  public final TextView exerciseRecordTimeTv;

  @NonNull
  public final View exerciseRecordWeekLineView;

  @NonNull
  public final RelativeLayout exerciseRecordWeekRl;

  @NonNull
  public final View exerciseRecordYearLineView;

  @NonNull
  public final RelativeLayout exerciseRecordYearRl;

  /**
   * Typed as LinearLayout: if the layout ever declares this id on another view type, the
   * assignment in bind fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final LinearLayout thereCurrentlyExerciseDataAvailable;

  /**
   * TitleView is this app's own view class; it is looked up and bound like the standard widgets.
   */
  @NonNull
  public final TitleView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private ActivityExerciseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull View exerciseRecordAllLineView,
      @NonNull RelativeLayout exerciseRecordAllRl,
      @NonNull TextView exerciseRecordConsumeTv,
      @NonNull View exerciseRecordDayLineView,
      @NonNull RelativeLayout exerciseRecordDayRl,
      @NonNull View exerciseRecordMonthLineView,
      @NonNull RelativeLayout exerciseRecordMonthRl,
      @NonNull TextView exerciseRecordNumberTv,
      @NonNull RecyclerView exerciseRecordRecordRv,
      @NonNull TextView exerciseRecordStatisticsNumberTv,
      @NonNull TextView exerciseRecordTimeTv,
      @NonNull View exerciseRecordWeekLineView,
      @NonNull RelativeLayout exerciseRecordWeekRl,
      @NonNull View exerciseRecordYearLineView,
      @NonNull RelativeLayout exerciseRecordYearRl,
      @NonNull LinearLayout thereCurrentlyExerciseDataAvailable,
      @NonNull TitleView tvTitle) {
    this.rootView = rootView;
    this.exerciseRecordAllLineView = exerciseRecordAllLineView;
    this.exerciseRecordAllRl = exerciseRecordAllRl;
    this.exerciseRecordConsumeTv = exerciseRecordConsumeTv;
    this.exerciseRecordDayLineView = exerciseRecordDayLineView;
    this.exerciseRecordDayRl = exerciseRecordDayRl;
    this.exerciseRecordMonthLineView = exerciseRecordMonthLineView;
    this.exerciseRecordMonthRl = exerciseRecordMonthRl;
    this.exerciseRecordNumberTv = exerciseRecordNumberTv;
    this.exerciseRecordRecordRv = exerciseRecordRecordRv;
    this.exerciseRecordStatisticsNumberTv = exerciseRecordStatisticsNumberTv;
    this.exerciseRecordTimeTv = exerciseRecordTimeTv;
    this.exerciseRecordWeekLineView = exerciseRecordWeekLineView;
    this.exerciseRecordWeekRl = exerciseRecordWeekRl;
    this.exerciseRecordYearLineView = exerciseRecordYearLineView;
    this.exerciseRecordYearRl = exerciseRecordYearRl;
    this.thereCurrentlyExerciseDataAvailable = thereCurrentlyExerciseDataAvailable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not turned into layout parameters.
   */
  @NonNull
  public static ActivityExerciseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds by hand, so the method returns the inflated root even
    // when attaching; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_exercise_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order inside the labelled block and stops at the first one not
   * found. Example: if exercise_record_day_rl is absent, the first four lookups succeed, id is set
   * to that id, the null check breaks out, and the exception names that id.
   */
  @NonNull
  public static ActivityExerciseRecordBinding bind(@NonNull View rootView) {
    // Declared before the block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.exercise_record_all_line_view;
      // findChildViewById searches below rootView and returns null when nothing has the id; the
      // generic result is cast to the variable's type, so a view of another class throws
      // ClassCastException.
      View exerciseRecordAllLineView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordAllLineView == null) {
        break missingId;
      }

      id = R.id.exercise_record_all_rl;
      RelativeLayout exerciseRecordAllRl = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordAllRl == null) {
        break missingId;
      }

      id = R.id.exercise_record_consume_tv;
      TextView exerciseRecordConsumeTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordConsumeTv == null) {
        break missingId;
      }

      id = R.id.exercise_record_day_line_view;
      View exerciseRecordDayLineView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordDayLineView == null) {
        break missingId;
      }

      id = R.id.exercise_record_day_rl;
      RelativeLayout exerciseRecordDayRl = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordDayRl == null) {
        break missingId;
      }

      // This resource name has a capital M, unlike exercise_record_month_rl; the R field name
      // follows the layout id exactly, so renaming one needs the other renamed too.
      id = R.id.exercise_record_Month_line_view;
      View exerciseRecordMonthLineView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordMonthLineView == null) {
        break missingId;
      }

      id = R.id.exercise_record_month_rl;
      RelativeLayout exerciseRecordMonthRl = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordMonthRl == null) {
        break missingId;
      }

      id = R.id.exercise_record_number_tv;
      TextView exerciseRecordNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordNumberTv == null) {
        break missingId;
      }

      id = R.id.exercise_record_record_rv;
      RecyclerView exerciseRecordRecordRv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordRecordRv == null) {
        break missingId;
      }

      id = R.id.exercise_record_statistics_number_tv;
      TextView exerciseRecordStatisticsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordStatisticsNumberTv == null) {
        break missingId;
      }

      id = R.id.exercise_record_time_tv;
      TextView exerciseRecordTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordTimeTv == null) {
        break missingId;
      }

      id = R.id.exercise_record_week_line_view;
      View exerciseRecordWeekLineView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordWeekLineView == null) {
        break missingId;
      }

      id = R.id.exercise_record_week_rl;
      RelativeLayout exerciseRecordWeekRl = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordWeekRl == null) {
        break missingId;
      }

      id = R.id.exercise_record_year_line_view;
      View exerciseRecordYearLineView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordYearLineView == null) {
        break missingId;
      }

      id = R.id.exercise_record_year_rl;
      RelativeLayout exerciseRecordYearRl = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordYearRl == null) {
        break missingId;
      }

      id = R.id.there_currently_exercise_data_available;
      LinearLayout thereCurrentlyExerciseDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (thereCurrentlyExerciseDataAvailable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found; the cast requires the layout's root
      // to be a LinearLayout.
      return new ActivityExerciseRecordBinding((LinearLayout) rootView, exerciseRecordAllLineView, exerciseRecordAllRl, exerciseRecordConsumeTv, exerciseRecordDayLineView, exerciseRecordDayRl, exerciseRecordMonthLineView, exerciseRecordMonthRl, exerciseRecordNumberTv, exerciseRecordRecordRv, exerciseRecordStatisticsNumberTv, exerciseRecordTimeTv, exerciseRecordWeekLineView, exerciseRecordWeekRl, exerciseRecordYearLineView, exerciseRecordYearRl, thereCurrentlyExerciseDataAvailable, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with that name, not as a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
