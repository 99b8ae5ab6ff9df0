/*
 * Gives typed, non-null references to the item_describe layout: two TextViews and the root
 * ConstraintLayout. Both inflate overloads pass the inflated root to bind. bind looks up
 * description, then title_name, and throws naming the first missing id. workout and getRoot return
 * the same object.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ItemDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView titleName;

  /**
   * The root itself, filled in bind by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout workout;

  private ItemDescribeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull TextView titleName, @NonNull ConstraintLayout workout) {
    this.rootView = rootView;
    this.description = description;
    this.titleName = titleName;
    this.workout = workout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this block early, with id holding the failed id.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById only searches beneath the root. A
      // root of another type throws ClassCastException.
      ConstraintLayout workout = (ConstraintLayout) rootView;

      return new ItemDescribeBinding((ConstraintLayout) rootView, description, titleName, workout);
    }
    // If description is found but title_name is not, id holds title_name's id and the message
    // names it in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
