/*
 * Builds a holder of typed references to the views of the activity_sedentary_reminder layout,
 * either by inflating that layout or by wrapping a view tree that already exists. Both inflate
 * overloads end in bind, which looks up all 28 required child ids in a fixed order and passes the
 * results to the private constructor. Because of this, a holder exists only when every child was
 * found. The first id that cannot be found stops the lookup and is named in a
 * NullPointerException. Once built, the holder only exposes the views and keeps no other state.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

/**
 * Generated binding for activity_sedentary_reminder.xml.
 */
public final class ActivitySedentaryReminderBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a ConstraintLayout because bind casts it to that type;
   * getRoot hands back this same object.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching R.id, for example
   * btnConfirm from R.id.btn_confirm and dayChooseLl from R.id.day_choose_ll. None is null once
   * the holder exists, so callers need no null checks.
   */
  public final Button btnConfirm;

  public final LinearLayoutCompat dayChooseLl;

  public final RelativeLayout endTimeRl;

  public final TextView endTimeTv;

  public final RelativeLayout lunchBreakEndTimeRl;

  public final TextView lunchBreakEndTimeTv;

  public final CheckBox lunchBreakNotDisturb;

  public final RelativeLayout lunchBreakStartTimeRl;

  public final TextView lunchBreakStartTimeTv;

  public final LinearLayoutCompat parameterLl;

  public final CheckBox sedentaryRemindCb;

  public final TitleView sedentaryRemindTitle;

  public final RelativeLayout startTimeRl;

  public final TextView startTimeTv;

  public final RelativeLayout stepThresholdRl;

  public final TextView stepThresholdTv;

  public final RelativeLayout timeIntervalRl;

  public final TextView timeIntervalTv;

  public final CheckBox weekFriCb;

  public final CheckBox weekMonCb;

  public final CheckBox weekSatCb;

  public final CheckBox weekSunCb;

  public final CheckBox weekThursCb;

  public final CheckBox weekTuesCb;

  public final CheckBox weekWedCb;

  public final CheckBox workDayCb;

  public final LinearLayoutCompat workDayChooseLl;

  public final CheckBox workDayOffCb;

  /**
   * Private, so bind is the only way to create a holder, and it calls this only after every lookup
   * has returned a non-null view. The constructor itself does no checking and only stores its
   * arguments.
   */
  private ActivitySedentaryReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayoutCompat dayChooseLl,
      @NonNull RelativeLayout endTimeRl, @NonNull TextView endTimeTv,
      @NonNull RelativeLayout lunchBreakEndTimeRl, @NonNull TextView lunchBreakEndTimeTv,
      @NonNull CheckBox lunchBreakNotDisturb, @NonNull RelativeLayout lunchBreakStartTimeRl,
      @NonNull TextView lunchBreakStartTimeTv, @NonNull LinearLayoutCompat parameterLl,
      @NonNull CheckBox sedentaryRemindCb, @NonNull TitleView sedentaryRemindTitle,
      @NonNull RelativeLayout startTimeRl, @NonNull TextView startTimeTv,
      @NonNull RelativeLayout stepThresholdRl, @NonNull TextView stepThresholdTv,
      @NonNull RelativeLayout timeIntervalRl, @NonNull TextView timeIntervalTv,
      @NonNull CheckBox weekFriCb, @NonNull CheckBox weekMonCb, @NonNull CheckBox weekSatCb,
      @NonNull CheckBox weekSunCb, @NonNull CheckBox weekThursCb, @NonNull CheckBox weekTuesCb,
      @NonNull CheckBox weekWedCb, @NonNull CheckBox workDayCb,
      @NonNull LinearLayoutCompat workDayChooseLl, @NonNull CheckBox workDayOffCb) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dayChooseLl = dayChooseLl;
    this.endTimeRl = endTimeRl;
    this.endTimeTv = endTimeTv;
    this.lunchBreakEndTimeRl = lunchBreakEndTimeRl;
    this.lunchBreakEndTimeTv = lunchBreakEndTimeTv;
    this.lunchBreakNotDisturb = lunchBreakNotDisturb;
    this.lunchBreakStartTimeRl = lunchBreakStartTimeRl;
    this.lunchBreakStartTimeTv = lunchBreakStartTimeTv;
    this.parameterLl = parameterLl;
    this.sedentaryRemindCb = sedentaryRemindCb;
    this.sedentaryRemindTitle = sedentaryRemindTitle;
    this.startTimeRl = startTimeRl;
    this.startTimeTv = startTimeTv;
    this.stepThresholdRl = stepThresholdRl;
    this.stepThresholdTv = stepThresholdTv;
    this.timeIntervalRl = timeIntervalRl;
    this.timeIntervalTv = timeIntervalTv;
    this.weekFriCb = weekFriCb;
    this.weekMonCb = weekMonCb;
    this.weekSatCb = weekSatCb;
    this.weekSunCb = weekSunCb;
    this.weekThursCb = weekThursCb;
    this.weekTuesCb = weekTuesCb;
    this.weekWedCb = weekWedCb;
    this.workDayCb = workDayCb;
    this.workDayChooseLl = workDayChooseLl;
    this.workDayOffCb = workDayOffCb;
  }

  /**
   * Returns the top-level view of the layout, which is what an activity passes to setContentView
   * or what a caller adds to its own hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no layout params from a parent
   * and must be placed by the caller.
   */
  @NonNull
  public static ActivitySedentaryReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static ActivitySedentaryReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here. As a result the returned view is the layout root itself rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_sedentary_reminder, parent, false);
    // Attaching by hand after inflation gives the same end result as letting the inflater attach,
    // while keeping root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids, such as one inflated elsewhere, but rootView must be
   * a ConstraintLayout or the cast at the end throws ClassCastException, and that happens only
   * after all lookups have passed.
   */
  @NonNull
  public static ActivitySedentaryReminderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the shared error below.
    int id;
    // The label and the String declared after the block share a name without clashing, because
    // Java keeps labels in a separate namespace.
    missingId: {
      // id is updated before each lookup, so at a break it still holds the id that failed. Checks
      // run in this order, so if both btn_confirm and work_day_off_cb are missing, only
      // btn_confirm is reported.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.day_choose_ll;
      LinearLayoutCompat dayChooseLl = ViewBindings.findChildViewById(rootView, id);
      if (dayChooseLl == null) {
        break missingId;
      }

      id = R.id.end_time_rl;
      RelativeLayout endTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (endTimeRl == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.lunch_break_end_time_rl;
      RelativeLayout lunchBreakEndTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (lunchBreakEndTimeRl == null) {
        break missingId;
      }

      id = R.id.lunch_break_end_time_tv;
      TextView lunchBreakEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lunchBreakEndTimeTv == null) {
        break missingId;
      }

      id = R.id.lunch_break_not_disturb;
      CheckBox lunchBreakNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (lunchBreakNotDisturb == null) {
        break missingId;
      }

      id = R.id.lunch_break_start_time_rl;
      RelativeLayout lunchBreakStartTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (lunchBreakStartTimeRl == null) {
        break missingId;
      }

      id = R.id.lunch_break_start_time_tv;
      TextView lunchBreakStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lunchBreakStartTimeTv == null) {
        break missingId;
      }

      id = R.id.parameter_ll;
      LinearLayoutCompat parameterLl = ViewBindings.findChildViewById(rootView, id);
      if (parameterLl == null) {
        break missingId;
      }

      id = R.id.sedentary_remind_cb;
      CheckBox sedentaryRemindCb = ViewBindings.findChildViewById(rootView, id);
      if (sedentaryRemindCb == null) {
        break missingId;
      }

      id = R.id.sedentary_remind_title;
      // The lookup is generic, so the result is cast to TitleView on assignment. A view of another
      // type under this id therefore throws ClassCastException instead of the missing-view error.
      TitleView sedentaryRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (sedentaryRemindTitle == null) {
        break missingId;
      }

      id = R.id.start_time_rl;
      RelativeLayout startTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (startTimeRl == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.step_threshold_rl;
      RelativeLayout stepThresholdRl = ViewBindings.findChildViewById(rootView, id);
      if (stepThresholdRl == null) {
        break missingId;
      }

      id = R.id.step_threshold_tv;
      TextView stepThresholdTv = ViewBindings.findChildViewById(rootView, id);
      if (stepThresholdTv == null) {
        break missingId;
      }

      id = R.id.time_interval_rl;
      RelativeLayout timeIntervalRl = ViewBindings.findChildViewById(rootView, id);
      if (timeIntervalRl == null) {
        break missingId;
      }

      id = R.id.time_interval_tv;
      TextView timeIntervalTv = ViewBindings.findChildViewById(rootView, id);
      if (timeIntervalTv == null) {
        break missingId;
      }

      id = R.id.week_fri_cb;
      CheckBox weekFriCb = ViewBindings.findChildViewById(rootView, id);
      if (weekFriCb == null) {
        break missingId;
      }

      id = R.id.week_mon_cb;
      CheckBox weekMonCb = ViewBindings.findChildViewById(rootView, id);
      if (weekMonCb == null) {
        break missingId;
      }

      id = R.id.week_sat_cb;
      CheckBox weekSatCb = ViewBindings.findChildViewById(rootView, id);
      if (weekSatCb == null) {
        break missingId;
      }

      id = R.id.week_sun_cb;
      CheckBox weekSunCb = ViewBindings.findChildViewById(rootView, id);
      if (weekSunCb == null) {
        break missingId;
      }

      id = R.id.week_thurs_cb;
      CheckBox weekThursCb = ViewBindings.findChildViewById(rootView, id);
      if (weekThursCb == null) {
        break missingId;
      }

      id = R.id.week_tues_cb;
      CheckBox weekTuesCb = ViewBindings.findChildViewById(rootView, id);
      if (weekTuesCb == null) {
        break missingId;
      }

      id = R.id.week_wed_cb;
      CheckBox weekWedCb = ViewBindings.findChildViewById(rootView, id);
      if (weekWedCb == null) {
        break missingId;
      }

      id = R.id.work_day_cb;
      CheckBox workDayCb = ViewBindings.findChildViewById(rootView, id);
      if (workDayCb == null) {
        break missingId;
      }

      id = R.id.work_day_choose_ll;
      LinearLayoutCompat workDayChooseLl = ViewBindings.findChildViewById(rootView, id);
      if (workDayChooseLl == null) {
        break missingId;
      }

      id = R.id.work_day_off_cb;
      CheckBox workDayOffCb = ViewBindings.findChildViewById(rootView, id);
      if (workDayOffCb == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument here is non-null.
      return new ActivitySedentaryReminderBinding((ConstraintLayout) rootView, btnConfirm,
          dayChooseLl, endTimeRl, endTimeTv, lunchBreakEndTimeRl, lunchBreakEndTimeTv,
          lunchBreakNotDisturb, lunchBreakStartTimeRl, lunchBreakStartTimeTv, parameterLl,
          sedentaryRemindCb, sedentaryRemindTitle, startTimeRl, startTimeTv, stepThresholdRl,
          stepThresholdTv, timeIntervalRl, timeIntervalTv, weekFriCb, weekMonCb, weekSatCb,
          weekSunCb, weekThursCb, weekTuesCb, weekWedCb, workDayCb, workDayChooseLl, workDayOffCb);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id such as the one for btn_confirm instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout lacking a required id fails at bind time
    // instead of later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
