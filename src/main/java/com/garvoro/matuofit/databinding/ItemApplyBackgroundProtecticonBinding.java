/*
 * Binds item_apply_background_protecticon, a ConstraintLayout with a name text and a line view, to
 * typed fields. bind looks up name and then view_line, stores the root a second time as workout,
 * and builds the holder; inflate feeds it freshly inflated views, and a missing child ends in a
 * NullPointerException naming its id.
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

public final class ItemApplyBackgroundProtecticonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Held as a plain View, so any view type under view_line passes the assignment.
   */
  @NonNull
  public final View viewLine;

  /**
   * Same object as the private rootView; no lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout workout;

  private ItemApplyBackgroundProtecticonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name, @NonNull View viewLine, @NonNull ConstraintLayout workout) {
    this.rootView = rootView;
    this.name = name;
    this.viewLine = viewLine;
    this.workout = workout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyBackgroundProtecticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyBackgroundProtecticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the view is added below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_apply_background_protecticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyBackgroundProtecticonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Cast after the lookups, so a missing child is reported before a non-ConstraintLayout root
      // would throw ClassCastException.
      ConstraintLayout workout = (ConstraintLayout) rootView;

      return new ItemApplyBackgroundProtecticonBinding((ConstraintLayout) rootView, name, viewLine,
          workout);
    }
    // id names the failed step, e.g. R.id.view_line when name was found but the line was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
