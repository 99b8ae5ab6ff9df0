/*
 * Binds the repeat-day selection layout to typed fields. inflate loads
 * R.layout.activity_repeat_select and bind finds seven weekday CheckBox views plus one TitleView
 * by id. The private constructor then stores them in public final fields. Fields, constructor
 * parameters and lookups all follow the alphabetical order of the id names, Friday first, rather
 * than calendar order. Anyone adding or removing a view must keep the constructor call in bind
 * aligned with that parameter order.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityRepeatSelectBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, typed as LinearLayoutCompat to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each weekday box is a plain CheckBox; reading which days are chosen means checking all seven
   * fields, because no grouping view holds them.
   */
  @NonNull
  public final CheckBox repeatSelectFridayCb;

  @NonNull
  public final CheckBox repeatSelectMondayCb;

  @NonNull
  public final CheckBox repeatSelectSaturdayCb;

  @NonNull
  public final CheckBox repeatSelectSundayCb;

  @NonNull
  public final CheckBox repeatSelectThursdayCb;

  @NonNull
  public final TitleView repeatSelectTitle;

  @NonNull
  public final CheckBox repeatSelectTuesdayCb;

  @NonNull
  public final CheckBox repeatSelectWednesdayCb;

  /**
   * The parameters are in alphabetical id order, and every CheckBox argument has the same type.
   * Swapping two of them would still compile but would wire the wrong day's box to a field.
   */
  private ActivityRepeatSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox repeatSelectFridayCb, @NonNull CheckBox repeatSelectMondayCb,
      @NonNull CheckBox repeatSelectSaturdayCb, @NonNull CheckBox repeatSelectSundayCb,
      @NonNull CheckBox repeatSelectThursdayCb, @NonNull TitleView repeatSelectTitle,
      @NonNull CheckBox repeatSelectTuesdayCb, @NonNull CheckBox repeatSelectWednesdayCb) {
    this.rootView = rootView;
    this.repeatSelectFridayCb = repeatSelectFridayCb;
    this.repeatSelectMondayCb = repeatSelectMondayCb;
    this.repeatSelectSaturdayCb = repeatSelectSaturdayCb;
    this.repeatSelectSundayCb = repeatSelectSundayCb;
    this.repeatSelectThursdayCb = repeatSelectThursdayCb;
    this.repeatSelectTitle = repeatSelectTitle;
    this.repeatSelectTuesdayCb = repeatSelectTuesdayCb;
    this.repeatSelectWednesdayCb = repeatSelectWednesdayCb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that will set the root as content themselves; nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attachToRoot is always false here
    // and attaching is done below.
    View root = inflater.inflate(R.layout.activity_repeat_select, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Friday is checked first because ids are tried in alphabetical order; if both friday and
      // monday boxes are absent, only friday is reported.
      id = R.id.repeat_select_friday_cb;
      CheckBox repeatSelectFridayCb = ViewBindings.findChildViewById(rootView, id);
      if (repeatSelectFridayCb == null) {
        break missingId;
      }

      id = R.id.repeat_select_monday_cb;
      CheckBox repeatSelectMondayCb = ViewBindings.findChildViewById(rootView, id);
      if (repeatSelectMondayCb == null) {
        break missingId;
      }

      id = R.id.repeat_select_saturday_cb;
      CheckBox repeatSelectSaturdayCb = ViewBindings.findChildViewById(rootView, id);
      if (repeatSelectSaturdayCb == null) {
        break missingId;
      }

      id = R.id.repeat_select_sunday_cb;
      CheckBox repeatSelectSundayCb = ViewBindings.findChildViewById(rootView, id);
      if (repeatSelectSundayCb == null) {
        break missingId;
      }

      id = R.id.repeat_select_thursday_cb;
      CheckBox repeatSelectThursdayCb = ViewBindings.findChildViewById(rootView, id);
      if (repeatSelectThursdayCb == null) {
        break missingId;
      }

      // The title sits between thursday and tuesday only because of alphabetical ordering of its
      // id name.
      id = R.id.repeat_select_title;
      TitleView repeatSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (repeatSelectTitle == null) {
        break missingId;
      }

      id = R.id.repeat_select_tuesday_cb;
      CheckBox repeatSelectTuesdayCb = ViewBindings.findChildViewById(rootView, id);
      if (repeatSelectTuesdayCb == null) {
        break missingId;
      }

      id = R.id.repeat_select_wednesday_cb;
      CheckBox repeatSelectWednesdayCb = ViewBindings.findChildViewById(rootView, id);
      if (repeatSelectWednesdayCb == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the layout root is another ViewGroup type.
      return new ActivityRepeatSelectBinding((LinearLayoutCompat) rootView, repeatSelectFridayCb,
          repeatSelectMondayCb, repeatSelectSaturdayCb, repeatSelectSundayCb,
          repeatSelectThursdayCb, repeatSelectTitle, repeatSelectTuesdayCb,
          repeatSelectWednesdayCb);
    }
    // id holds the value set just before the failing lookup, so the resource name matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
