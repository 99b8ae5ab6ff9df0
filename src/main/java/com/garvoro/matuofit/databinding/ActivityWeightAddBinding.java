/*
 * Binds the add-weight layout, whose views include a RulerView and a TitleView2 among eleven child
 * views. inflate creates the tree from R.layout.activity_weight_add and hands it to bind. bind
 * finds each child by id in field order, then stores them and the ConstraintLayout root in final
 * fields through the private constructor. The first id that cannot be found ends the lookups and
 * is reported by name in a NullPointerException, so a returned binding never holds null.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.RulerView;
import com.garvoro.view.TitleView2;

public final class ActivityWeightAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A ConstraintLayout inside the root ConstraintLayout. bind finds it under the root the same way
   * as the other views.
   */
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final LinearLayout llChooseWeight;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TitleView2 tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind with all twelve references already checked.
   */
  private ActivityWeightAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clDate, @NonNull LinearLayout llChooseWeight,
      @NonNull RulerView rulerView, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TitleView2 tvTitle, @NonNull TextView tvUnit, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clDate = clDate;
    this.llChooseWeight = llChooseWeight;
    this.rulerView = rulerView;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens below, so bind
    // still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_weight_add, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves it on the failing view. For example,
    // if btn_confirm and cl_date resolve but ll_choose_weight does not, id is
    // R.id.ll_choose_weight and the later eight lookups never run.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.ll_choose_weight;
      LinearLayout llChooseWeight = ViewBindings.findChildViewById(rootView, id);
      if (llChooseWeight == null) {
        break missingId;
      }

      id = R.id.ruler_view;
      // The result is assigned to RulerView, so a view with this id of another class throws
      // ClassCastException here rather than being reported as missing.
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView2 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any widget with this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point. The root must still be a ConstraintLayout for
      // the cast to pass.
      return new ActivityWeightAddBinding((ConstraintLayout) rootView, btnConfirm, clDate,
          llChooseWeight, rulerView, tvDate, tvTime, tvTitle, tvUnit, tvWeight, tvWeightTitle,
          viewLine);
    }
    // Resolves the failing id's resource name so the message names the missing view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
