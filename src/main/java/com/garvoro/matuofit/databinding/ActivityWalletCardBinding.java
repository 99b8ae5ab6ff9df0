/*
 * Wraps the wallet card layout. inflate builds R.layout.activity_wallet_card and bind looks up
 * three child views: the RecyclerView, the TitleView and a plain line view. They are returned
 * together with the ConstraintLayout root, or bind throws naming the first missing id, so a
 * returned binding never holds null.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityWalletCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWalletList;

  @NonNull
  public final TitleView titleTv;

  @NonNull
  public final View viewLine;

  private ActivityWalletCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWalletList, @NonNull TitleView titleTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvWalletList = rvWalletList;
    this.titleTv = titleTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params until the caller attaches getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then attaches manually below.
    // This keeps bind working on the layout root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_wallet_card, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order. For example, with rv_wallet_list present but title_tv absent, id
    // is left at R.id.title_tv and the view_line lookup never runs.
    missingId: {
      id = R.id.rv_wallet_list;
      RecyclerView rvWalletList = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class carrying this id passes.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityWalletCardBinding((ConstraintLayout) rootView, rvWalletList, titleTv,
          viewLine);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
