/*
 * Binds item_alarm, a row whose root is a SwipeMenuLayout, to its checkbox, two texts, image,
 * inner RelativeLayout and delete button. None of the six public fields is the root itself: each
 * is looked up as a descendant, in constructor-parameter order, before the holder is created.
 * inflate passes the inflated tree to bind, which stops at the first missing id with a
 * NullPointerException naming it.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.garvoro.matuofit.R;

public final class ItemAlarmBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as SwipeMenuLayout, so callers reach the swipe
   * container without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * 使能开关
   */
  @NonNull
  public final CheckBox alarmEnableCb;

  /**
   * 闹钟重复
   */
  @NonNull
  public final TextView alarmRepeatTv;

  /**
   * item的整个布局
   */
  @NonNull
  public final RelativeLayout alarmRl;

  /**
   * 删除、正常状态
   */
  @NonNull
  public final ImageView alarmStatesImg;

  /**
   * 闹钟时间
   */
  @NonNull
  public final TextView alarmTimeTv;

  /**
   * 拖出来的删除按钮
   */
  @NonNull
  public final ConstraintLayout deleteBtn;

  private ItemAlarmBinding(@NonNull SwipeMenuLayout rootView, @NonNull CheckBox alarmEnableCb,
      @NonNull TextView alarmRepeatTv, @NonNull RelativeLayout alarmRl,
      @NonNull ImageView alarmStatesImg, @NonNull TextView alarmTimeTv,
      @NonNull ConstraintLayout deleteBtn) {
    this.rootView = rootView;
    this.alarmEnableCb = alarmEnableCb;
    this.alarmRepeatTv = alarmRepeatTv;
    this.alarmRl = alarmRl;
    this.alarmStatesImg = alarmStatesImg;
    this.alarmTimeTv = alarmTimeTv;
    this.deleteBtn = deleteBtn;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only gives layout params; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      // Only the first missing id is reported: with no alarm_enable_cb the message names it even
      // if later views are also absent.
      id = R.id.alarm_enable_cb;
      CheckBox alarmEnableCb = ViewBindings.findChildViewById(rootView, id);
      if (alarmEnableCb == null) {
        break missingId;
      }

      id = R.id.alarm_repeat_tv;
      TextView alarmRepeatTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmRepeatTv == null) {
        break missingId;
      }

      id = R.id.alarm_rl;
      RelativeLayout alarmRl = ViewBindings.findChildViewById(rootView, id);
      if (alarmRl == null) {
        break missingId;
      }

      id = R.id.alarm_states_img;
      ImageView alarmStatesImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmStatesImg == null) {
        break missingId;
      }

      id = R.id.alarm_time_tv;
      TextView alarmTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeTv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ConstraintLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // The root is cast to SwipeMenuLayout only after all six lookups succeed, so a wrong root
      // type shows up as ClassCastException rather than a missing-id error.
      return new ItemAlarmBinding((SwipeMenuLayout) rootView, alarmEnableCb, alarmRepeatTv, alarmRl, alarmStatesImg, alarmTimeTv, deleteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
