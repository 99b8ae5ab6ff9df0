/*
 * Binds the item_notification_push_list layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which casts the root and resolves four descendant views by id. Because
 * the constructor is private, instances come only from these static factories, and once one exists
 * every public field is non-null. A layout that lacks any required id fails inside bind with a
 * NullPointerException naming that id, rather than later when a field is used.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ItemNotificationPushListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView messageNameTv;

  @NonNull
  public final CheckBox messagePushCallCb;

  @NonNull
  public final View viewTop;

  private ItemNotificationPushListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWallet, @NonNull ImageView messageIv,
      @NonNull TextView messageNameTv, @NonNull CheckBox messagePushCallCb,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clWallet = clWallet;
    this.messageIv = messageIv;
    this.messageNameTv = messageNameTv;
    this.messagePushCallCb = messagePushCallCb;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationPushListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while this method
    // decides whether to attach. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_notification_push_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationPushListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the most recent lookup, so breaking out leaves it naming the first
    // missing view. Lookups run in field order, so if both message_iv and view_top are absent the
    // message names message_iv.
    missingId: {
      // The root must itself be a ConstraintLayout; this cast runs before any lookup, so a root of
      // another type throws ClassCastException before any missing id is reported.
      ConstraintLayout clWallet = (ConstraintLayout) rootView;

      id = R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.message_name_tv;
      TextView messageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (messageNameTv == null) {
        break missingId;
      }

      id = R.id.message_push_call_cb;
      CheckBox messagePushCallCb = ViewBindings.findChildViewById(rootView, id);
      if (messagePushCallCb == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ItemNotificationPushListBinding((ConstraintLayout) rootView, clWallet, messageIv,
          messageNameTv, messagePushCallCb, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing message_name_tv this yields "Missing required view with ID:
    // com.garvoro.matuofit:id/message_name_tv", because getResourceName returns
    // package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
