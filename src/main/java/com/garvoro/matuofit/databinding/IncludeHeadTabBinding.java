/*
 * Binds include_head_tab, whose ConstraintLayout root holds a Material TabLayout and a TitleView2,
 * to typed fields. inflate builds the tree and passes it to bind, which finds tabs first and the
 * title second, and fails with a NullPointerException naming the first absent id.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView2;

public final class IncludeHeadTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TitleView2 tvTitle;

  private IncludeHeadTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TabLayout tabs, @NonNull TitleView2 tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_head_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The found view is assigned to TitleView2, so a view of another type under tv_title throws
      // ClassCastException here.
      TitleView2 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeHeadTabBinding((ConstraintLayout) rootView, clBg, tabs, tvTitle);
    }
    // If tabs are missing, the message names R.id.tabs and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
