/*
 * Holds the five TextViews of the dialog_bottom_msg layout under a LinearLayout root. inflate
 * creates the layout and passes its root to bind. bind looks each view up by id and builds the
 * binding only when all five are present; callers then reach the views through the public fields.
 */
package com.garvoro.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.view.R;

/**
 * Binding for R.layout.dialog_bottom_msg.
 */
public final class DialogBottomMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomDialogCancelBtn;

  @NonNull
  public final TextView bottomDialogConfirmBtn;

  @NonNull
  public final TextView bottomMsgMsgTv;

  @NonNull
  public final TextView bottomMsgTitleTv;

  @NonNull
  public final TextView bottomMsgTv;

  private DialogBottomMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomDialogCancelBtn,
      @NonNull TextView bottomDialogConfirmBtn,
      @NonNull TextView bottomMsgMsgTv,
      @NonNull TextView bottomMsgTitleTv,
      @NonNull TextView bottomMsgTv) {
    this.rootView = rootView;
    this.bottomDialogCancelBtn = bottomDialogCancelBtn;
    this.bottomDialogConfirmBtn = bottomDialogConfirmBtn;
    this.bottomMsgMsgTv = bottomMsgMsgTv;
    this.bottomMsgTitleTv = bottomMsgTitleTv;
    this.bottomMsgTv = bottomMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false uses the parent only for layout params; attaching happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent id. For example, if the confirm
    // button is missing, id is left at bottom_dialog_confirm_btn and the later views are never
    // searched.
    missingId: {
      id = R.id.bottom_dialog_cancel_btn;
      TextView bottomDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_confirm_btn;
      TextView bottomDialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.bottom_msg_msg_tv;
      TextView bottomMsgMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomMsgMsgTv == null) {
        break missingId;
      }

      id = R.id.bottom_msg_title_tv;
      TextView bottomMsgTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomMsgTitleTv == null) {
        break missingId;
      }

      id = R.id.bottom_msg_tv;
      TextView bottomMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomMsgTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogBottomMsgBinding((LinearLayout) rootView, bottomDialogCancelBtn, bottomDialogConfirmBtn, bottomMsgMsgTv, bottomMsgTitleTv, bottomMsgTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A missing
    // view always ends in this exception, never in a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
