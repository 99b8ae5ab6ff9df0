/*
 * Holds typed references to the views of the activity_drink_water_reminder layout, so callers need
 * no repeated ID lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves all twenty-one child views by ID and fails on the first one that is absent. The
 * resulting object only stores these references: it keeps no other state and does no work after
 * construction, and getRoot returns the ConstraintLayout under which every view was found.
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

public final class ActivityDrinkWaterReminderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayoutCompat dayChooseLl;

  @NonNull
  public final CheckBox drinkWaterReminderCb;

  @NonNull
  public final TitleView drinkWaterReminderTitle;

  @NonNull
  public final RelativeLayout endTimeRl;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayoutCompat parameterLl;

  @NonNull
  public final RelativeLayout startTimeRl;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final RelativeLayout timeIntervalRl;

  @NonNull
  public final TextView timeIntervalTv;

  /**
   * The seven weekday check boxes are declared in alphabetical order, not week order, and the
   * constructor and bind list them in that same order, so a new day has to take matching positions
   * in all three places.
   */
  @NonNull
  public final CheckBox weekFriCb;

  @NonNull
  public final CheckBox weekMonCb;

  @NonNull
  public final CheckBox weekSatCb;

  @NonNull
  public final CheckBox weekSunCb;

  @NonNull
  public final CheckBox weekThursCb;

  @NonNull
  public final CheckBox weekTuesCb;

  @NonNull
  public final CheckBox weekWedCb;

  @NonNull
  public final CheckBox workDayCb;

  @NonNull
  public final LinearLayoutCompat workDayChooseLl;

  @NonNull
  public final CheckBox workDayOffCb;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found. Many parameters share a type, so this parameter order must match the argument list
   * at the end of bind: swapped arguments would still compile.
   */
  private ActivityDrinkWaterReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayoutCompat dayChooseLl,
      @NonNull CheckBox drinkWaterReminderCb, @NonNull TitleView drinkWaterReminderTitle,
      @NonNull RelativeLayout endTimeRl, @NonNull TextView endTimeTv,
      @NonNull LinearLayoutCompat parameterLl, @NonNull RelativeLayout startTimeRl,
      @NonNull TextView startTimeTv, @NonNull RelativeLayout timeIntervalRl,
      @NonNull TextView timeIntervalTv, @NonNull CheckBox weekFriCb, @NonNull CheckBox weekMonCb,
      @NonNull CheckBox weekSatCb, @NonNull CheckBox weekSunCb, @NonNull CheckBox weekThursCb,
      @NonNull CheckBox weekTuesCb, @NonNull CheckBox weekWedCb, @NonNull CheckBox workDayCb,
      @NonNull LinearLayoutCompat workDayChooseLl, @NonNull CheckBox workDayOffCb) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dayChooseLl = dayChooseLl;
    this.drinkWaterReminderCb = drinkWaterReminderCb;
    this.drinkWaterReminderTitle = drinkWaterReminderTitle;
    this.endTimeRl = endTimeRl;
    this.endTimeTv = endTimeTv;
    this.parameterLl = parameterLl;
    this.startTimeRl = startTimeRl;
    this.startTimeTv = startTimeTv;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static ActivityDrinkWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because it is dereferenced
   * to add the inflated root.
   */
  @NonNull
  public static ActivityDrinkWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which is what bind needs. Inflating with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_drink_water_reminder, parent, false);
    // Attaching is done by hand after inflation, so bind always receives the layout root whichever
    // flag is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkWaterReminderBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its ID so the error below can name it.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first in the
    // sequence is reported. For example, btn_confirm is reported ahead of end_time_tv.
    missingId: {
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

      id = R.id.drink_water_reminder_cb;
      CheckBox drinkWaterReminderCb = ViewBindings.findChildViewById(rootView, id);
      if (drinkWaterReminderCb == null) {
        break missingId;
      }

      id = R.id.drink_water_reminder_title;
      TitleView drinkWaterReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (drinkWaterReminderTitle == null) {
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

      id = R.id.parameter_ll;
      LinearLayoutCompat parameterLl = ViewBindings.findChildViewById(rootView, id);
      if (parameterLl == null) {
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

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityDrinkWaterReminderBinding((ConstraintLayout) rootView, btnConfirm,
          dayChooseLl, drinkWaterReminderCb, drinkWaterReminderTitle, endTimeRl, endTimeTv,
          parameterLl, startTimeRl, startTimeTv, timeIntervalRl, timeIntervalTv, weekFriCb,
          weekMonCb, weekSatCb, weekSunCb, weekThursCb, weekTuesCb, weekWedCb, workDayCb,
          workDayChooseLl, workDayOffCb);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the view. The method throws instead of returning a partly filled binding, so a binding that
    // exists always has all its fields set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
