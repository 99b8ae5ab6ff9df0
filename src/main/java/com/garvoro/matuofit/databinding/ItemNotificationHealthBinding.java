/*
 * Binds the item_notification_health layout, a LinearLayoutCompat root holding one status
 * TextView. inflate creates the tree and calls bind. bind does a single lookup and, if tv_status
 * is missing, throws a NullPointerException whose message ends in that id's resource name.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ItemNotificationHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvStatus;

  private ItemNotificationHealthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is a separate addView, so root remains the
    // inflated row.
    View root = inflater.inflate(R.layout.item_notification_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationHealthBinding bind(@NonNull View rootView) {
    // The search covers the root's children, not the root itself, so tv_status must sit below the
    // root.
    TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
    if (tvStatus == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_status);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup succeeds; a root that is not a LinearLayoutCompat fails here
    // with ClassCastException.
    return new ItemNotificationHealthBinding((LinearLayoutCompat) rootView, tvStatus);
  }
}
