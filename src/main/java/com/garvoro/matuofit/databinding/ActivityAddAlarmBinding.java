/*
 * Binds the activity_add_alarm layout to twenty-four typed view fields plus its ConstraintLayout
 * root. inflate creates the view tree and passes it to bind, which resolves every id in a fixed
 * order and calls the private constructor only after all of them are found. A binding therefore
 * exists only when the layout is complete. The fields are public and final, so screens read them
 * directly but cannot swap a view out after binding.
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
import com.garvoro.view.looview.LoopView;

public final class ActivityAddAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView centerPointTv;

  @NonNull
  public final LinearLayoutCompat dayChooseLl;

  /**
   * remindLaterCb, remindLaterRl and remindLaterTv share the remind_later prefix, but bind looks
   * each one up as a separate id, so the layout has to carry all three.
   */
  @NonNull
  public final CheckBox remindLaterCb;

  @NonNull
  public final RelativeLayout remindLaterRl;

  @NonNull
  public final TextView remindLaterTv;

  /**
   * Row and label for the reminder mode; the ringtone_index pair below follows the same
   * row-plus-text shape, and each of the four is a separately required id.
   */
  @NonNull
  public final RelativeLayout reminderModeRl;

  @NonNull
  public final TextView reminderModeTv;

  @NonNull
  public final RelativeLayout ringtoneIndexRl;

  @NonNull
  public final TextView ringtoneIndexTv;

  /**
   * selectLoop1 and selectLoop2 are resolved independently of selectLoopContainer. bind finds each
   * by id anywhere under the root, so nothing here checks that they sit inside the container.
   */
  @NonNull
  public final LoopView selectLoop1;

  @NonNull
  public final LoopView selectLoop2;

  @NonNull
  public final ConstraintLayout selectLoopContainer;

  @NonNull
  public final TitleView titleTv;

  /**
   * One of seven per-day checkboxes. They are declared and looked up alphabetically by name (fri,
   * mon, sat, sun, thurs, tues, wed) rather than in week order, and the constructor parameters
   * follow the same order. A new day field has to go into matching positions in the field list,
   * the parameter list and the constructor call in bind.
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

  /**
   * workDayCb and workDayOffCb are checkboxes separate from the seven day boxes. workDayChooseLl
   * is a second container id next to dayChooseLl, and both are required.
   */
  @NonNull
  public final CheckBox workDayCb;

  @NonNull
  public final LinearLayoutCompat workDayChooseLl;

  @NonNull
  public final CheckBox workDayOffCb;

  /**
   * Private, so instances come only from bind. Each argument is stored unchanged. Many
   * neighbouring parameters share a type, such as the run of seven CheckBox parameters, so
   * swapping two of them would still compile but would wire each field to the wrong view.
   */
  private ActivityAddAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView centerPointTv, @NonNull LinearLayoutCompat dayChooseLl,
      @NonNull CheckBox remindLaterCb, @NonNull RelativeLayout remindLaterRl,
      @NonNull TextView remindLaterTv, @NonNull RelativeLayout reminderModeRl,
      @NonNull TextView reminderModeTv, @NonNull RelativeLayout ringtoneIndexRl,
      @NonNull TextView ringtoneIndexTv, @NonNull LoopView selectLoop1,
      @NonNull LoopView selectLoop2, @NonNull ConstraintLayout selectLoopContainer,
      @NonNull TitleView titleTv, @NonNull CheckBox weekFriCb, @NonNull CheckBox weekMonCb,
      @NonNull CheckBox weekSatCb, @NonNull CheckBox weekSunCb, @NonNull CheckBox weekThursCb,
      @NonNull CheckBox weekTuesCb, @NonNull CheckBox weekWedCb, @NonNull CheckBox workDayCb,
      @NonNull LinearLayoutCompat workDayChooseLl, @NonNull CheckBox workDayOffCb) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.centerPointTv = centerPointTv;
    this.dayChooseLl = dayChooseLl;
    this.remindLaterCb = remindLaterCb;
    this.remindLaterRl = remindLaterRl;
    this.remindLaterTv = remindLaterTv;
    this.reminderModeRl = reminderModeRl;
    this.reminderModeTv = reminderModeTv;
    this.ringtoneIndexRl = ringtoneIndexRl;
    this.ringtoneIndexTv = ringtoneIndexTv;
    this.selectLoop1 = selectLoop1;
    this.selectLoop2 = selectLoop2;
    this.selectLoopContainer = selectLoopContainer;
    this.titleTv = titleTv;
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
   * Returns the same ConstraintLayout that bind received, which is the view to attach to the
   * screen or to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the inflated tree stays detached until the caller adds
   * getRoot().
   */
  @NonNull
  public static ActivityAddAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and adds the root to parent only afterwards. That manual
   * addView is the only attach step, so attachToParent true with a null parent throws a
   * NullPointerException there.
   */
  @NonNull
  public static ActivityAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in declaration order and breaks out at the first null, which leaves that id
   * in id. For example, if day_choose_ll and week_sun_cb are both absent, btn_confirm and
   * center_point_tv are found first, the break happens at day_choose_ll, and week_sun_cb is never
   * checked. Each typed assignment also casts the found view, so a layout element of a different
   * widget class throws a ClassCastException instead.
   */
  @NonNull
  public static ActivityAddAlarmBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.center_point_tv;
      TextView centerPointTv = ViewBindings.findChildViewById(rootView, id);
      if (centerPointTv == null) {
        break missingId;
      }

      id = R.id.day_choose_ll;
      LinearLayoutCompat dayChooseLl = ViewBindings.findChildViewById(rootView, id);
      if (dayChooseLl == null) {
        break missingId;
      }

      id = R.id.remind_later_cb;
      CheckBox remindLaterCb = ViewBindings.findChildViewById(rootView, id);
      if (remindLaterCb == null) {
        break missingId;
      }

      id = R.id.remind_later_rl;
      RelativeLayout remindLaterRl = ViewBindings.findChildViewById(rootView, id);
      if (remindLaterRl == null) {
        break missingId;
      }

      id = R.id.remind_later_tv;
      TextView remindLaterTv = ViewBindings.findChildViewById(rootView, id);
      if (remindLaterTv == null) {
        break missingId;
      }

      id = R.id.reminder_mode_rl;
      RelativeLayout reminderModeRl = ViewBindings.findChildViewById(rootView, id);
      if (reminderModeRl == null) {
        break missingId;
      }

      id = R.id.reminder_mode_tv;
      TextView reminderModeTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderModeTv == null) {
        break missingId;
      }

      id = R.id.ringtone_index_rl;
      RelativeLayout ringtoneIndexRl = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneIndexRl == null) {
        break missingId;
      }

      id = R.id.ringtone_index_tv;
      TextView ringtoneIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneIndexTv == null) {
        break missingId;
      }

      id = R.id.select_loop1;
      LoopView selectLoop1 = ViewBindings.findChildViewById(rootView, id);
      if (selectLoop1 == null) {
        break missingId;
      }

      id = R.id.select_loop2;
      LoopView selectLoop2 = ViewBindings.findChildViewById(rootView, id);
      if (selectLoop2 == null) {
        break missingId;
      }

      id = R.id.select_loop_container;
      ConstraintLayout selectLoopContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectLoopContainer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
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

      // Reached only after all twenty-four lookups succeed. The root cast assumes the layout's top
      // element is a ConstraintLayout and throws a ClassCastException otherwise.
      return new ActivityAddAlarmBinding((ConstraintLayout) rootView, btnConfirm, centerPointTv,
          dayChooseLl, remindLaterCb, remindLaterRl, remindLaterTv, reminderModeRl, reminderModeTv,
          ringtoneIndexRl, ringtoneIndexTv, selectLoop1, selectLoop2, selectLoopContainer, titleTv,
          weekFriCb, weekMonCb, weekSatCb, weekSunCb, weekThursCb, weekTuesCb, weekWedCb, workDayCb,
          workDayChooseLl, workDayOffCb);
    }
    // Runs only after a break, with id holding the lookup that failed. getResourceName turns that
    // int into its full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
