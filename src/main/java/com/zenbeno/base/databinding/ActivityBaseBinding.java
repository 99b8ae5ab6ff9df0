/*
 * Typed view holder for the activity_base layout: a RelativeLayout root with a LinearLayout
 * container and a status view. inflate builds the layout, and bind looks up both children by id,
 * failing at once if either is absent.
 */
package com.zenbeno.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeno.base.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout baseContainerLl;

  @NonNull
  public final View baseStatusView;

  private ActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout baseContainerLl, @NonNull View baseStatusView) {
    this.rootView = rootView;
    this.baseContainerLl = baseContainerLl;
    this.baseStatusView = baseStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing view's
    // id, so the exception names the exact view.
    missingId: {
      id = R.id.base_container_ll;
      LinearLayout baseContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (baseContainerLl == null) {
        break missingId;
      }

      id = R.id.base_status_view;
      View baseStatusView = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityBaseBinding((RelativeLayout) rootView, baseContainerLl, baseStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
