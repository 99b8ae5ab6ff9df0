/*
 * Binds the activity_alarm layout: a RecyclerView, a TitleView and an AppCompatTextView under a
 * ConstraintLayout root. inflate creates the tree and defers to bind, which resolves the three ids
 * in order. bind builds the binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView alarmRecycler;

  @NonNull
  public final TitleView alarmTitle;

  /**
   * Typed as AppCompatTextView, so the layout element with id iv_no_alarm has to be that class or
   * a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView ivNoAlarm;

  private ActivityAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alarmRecycler, @NonNull TitleView alarmTitle,
      @NonNull AppCompatTextView ivNoAlarm) {
    this.rootView = rootView;
    this.alarmRecycler = alarmRecycler;
    this.alarmTitle = alarmTitle;
    this.ivNoAlarm = ivNoAlarm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then attaches manually through parent.addView when requested. A
   * null parent combined with attachToParent true fails at that call.
   */
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up alarm_recycler, then alarm_title, then iv_no_alarm. If alarm_title is absent, the
   * recycler has already been found, iv_no_alarm is never checked, and the exception names
   * alarm_title.
   */
  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alarm_recycler;
      RecyclerView alarmRecycler = ViewBindings.findChildViewById(rootView, id);
      if (alarmRecycler == null) {
        break missingId;
      }

      id = R.id.alarm_title;
      TitleView alarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmTitle == null) {
        break missingId;
      }

      id = R.id.iv_no_alarm;
      AppCompatTextView ivNoAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAlarm == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root throws
      // a ClassCastException here.
      return new ActivityAlarmBinding((ConstraintLayout) rootView, alarmRecycler, alarmTitle,
          ivNoAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
