/*
 * Wraps a weekly target progress item: a ConstraintLayout root with a CircleSeekBar and a week
 * name text view. inflate builds it from R.layout.item_week_target_progress, and bind looks up
 * both children. If either is missing, bind fails with the resource name of the first one missing.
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
import com.garvoro.view.CircleSeekBar;

public final class ItemWeekTargetProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from com.garvoro.view, not the app's own view package that holds the QMUIProgressBar
   * used by the other week items.
   */
  @NonNull
  public final CircleSeekBar progress;

  @NonNull
  public final TextView tvWeekName;

  private ItemWeekTargetProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleSeekBar progress, @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvWeekName = tvWeekName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekTargetProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekTargetProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_week_target_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekTargetProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progress;
      CircleSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_week_name;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      // Unlike the bindings that expose the root as a field, this one casts the root only here,
      // after both lookups succeed.
      return new ItemWeekTargetProgressBinding((ConstraintLayout) rootView, progress, tvWeekName);
    }
    // Example: with progress present but tv_week_name absent, id ends as R.id.tv_week_name and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
