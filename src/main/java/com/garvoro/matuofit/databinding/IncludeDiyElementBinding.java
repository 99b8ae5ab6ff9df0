/*
 * Binds the include_diy_element layout to final public fields: a ConstraintLayout root holding two
 * nested ConstraintLayouts, five TextViews and two ImageViews. inflate builds the tree and hands
 * it to bind, which looks up nine descendants in a fixed order and creates the holder only when
 * every one is present. The first id that cannot be found ends the search and is reported by
 * resource name in a NullPointerException, so later ids are never looked up. Every field is set
 * once in the private constructor.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class IncludeDiyElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.bottom_element_ll; the generic lookup assigns it to ConstraintLayout, so a
   * view of another type under that id throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout bottomElementLl;

  @NonNull
  public final TextView bottomWeekTv;

  /**
   * The root view itself, stored a second time under its own name; bind does no lookup for it.
   */
  @NonNull
  public final ConstraintLayout diyElementCl;

  @NonNull
  public final ImageView rightBottomIv;

  @NonNull
  public final TextView rightBottomValueTv;

  @NonNull
  public final ImageView rightTopIv;

  @NonNull
  public final TextView rightTopValueTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Found under R.id.top_element_cl, separate from the root held in diyElementCl.
   */
  @NonNull
  public final ConstraintLayout topElementCl;

  @NonNull
  public final TextView topWeekTv;

  private IncludeDiyElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomElementLl, @NonNull TextView bottomWeekTv,
      @NonNull ConstraintLayout diyElementCl, @NonNull ImageView rightBottomIv,
      @NonNull TextView rightBottomValueTv, @NonNull ImageView rightTopIv,
      @NonNull TextView rightTopValueTv, @NonNull TextView timeTv,
      @NonNull ConstraintLayout topElementCl, @NonNull TextView topWeekTv) {
    this.rootView = rootView;
    this.bottomElementLl = bottomElementLl;
    this.bottomWeekTv = bottomWeekTv;
    this.diyElementCl = diyElementCl;
    this.rightBottomIv = rightBottomIv;
    this.rightBottomValueTv = rightBottomValueTv;
    this.rightTopIv = rightTopIv;
    this.rightTopValueTv = rightTopValueTv;
    this.timeTv = timeTv;
    this.topElementCl = topElementCl;
    this.topWeekTv = topWeekTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDiyElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDiyElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params with attach set to false; the view is added below
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_diy_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDiyElementBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bottom_element_ll;
      ConstraintLayout bottomElementLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomElementLl == null) {
        break missingId;
      }

      id = R.id.bottom_week_tv;
      TextView bottomWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomWeekTv == null) {
        break missingId;
      }

      // Taken from the root between lookups; this step cannot hit the missing-id path, only fail
      // the cast if the root is not a ConstraintLayout.
      ConstraintLayout diyElementCl = (ConstraintLayout) rootView;

      id = R.id.right_bottom_iv;
      ImageView rightBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomIv == null) {
        break missingId;
      }

      id = R.id.right_bottom_value_tv;
      TextView rightBottomValueTv = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomValueTv == null) {
        break missingId;
      }

      id = R.id.right_top_iv;
      ImageView rightTopIv = ViewBindings.findChildViewById(rootView, id);
      if (rightTopIv == null) {
        break missingId;
      }

      id = R.id.right_top_value_tv;
      TextView rightTopValueTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTopValueTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_element_cl;
      ConstraintLayout topElementCl = ViewBindings.findChildViewById(rootView, id);
      if (topElementCl == null) {
        break missingId;
      }

      id = R.id.top_week_tv;
      TextView topWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (topWeekTv == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and diyElementCl refer to the
      // same object.
      return new IncludeDiyElementBinding((ConstraintLayout) rootView, bottomElementLl,
          bottomWeekTv, diyElementCl, rightBottomIv, rightBottomValueTv, rightTopIv,
          rightTopValueTv, timeTv, topElementCl, topWeekTv);
    }
    // id holds the step that broke out: if right_top_iv is absent, id was last set to
    // R.id.right_top_iv, the message names it, and right_top_value_tv through top_week_tv are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
