/*
 * Binds the activity_base layout to typed fields. inflate builds the view tree from the layout
 * resource, attaches it if asked, and hands it to bind. bind looks up the required children by id
 * and wraps them, with the root, in a holder whose fields never change. The layout's root must be
 * a RelativeLayout, because bind casts it to one.
 */
package com.garvoro.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.base.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be resolved against it, but attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any break leaves the labeled block and skips the return, landing on the error path with id
    // still holding the id that failed.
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

      // The cast throws ClassCastException if the given root view is not a RelativeLayout.
      return new ActivityBaseBinding((RelativeLayout) rootView, baseContainerLl, baseStatusView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
