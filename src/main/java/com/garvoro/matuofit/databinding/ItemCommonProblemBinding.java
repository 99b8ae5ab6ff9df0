/*
 * Gives typed, non-null references to the views of the item_common_problem layout: two TextViews,
 * an ImageView, a View, and the root ConstraintLayout. Both inflate overloads pass the inflated
 * root to bind. bind looks up the four children in order and throws, naming the first absent id.
 * workout and getRoot return the same root object.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ItemCommonProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doubt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final View viewLine;

  /**
   * The root itself, set in bind by casting rootView, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout workout;

  private ItemCommonProblemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView doubt,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull View viewLine,
      @NonNull ConstraintLayout workout) {
    this.rootView = rootView;
    this.doubt = doubt;
    this.icon = icon;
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
  public static ItemCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is added by hand afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonProblemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw, with id left at the failed id.
    missingId: {
      id = R.id.doubt;
      TextView doubt = ViewBindings.findChildViewById(rootView, id);
      if (doubt == null) {
        break missingId;
      }

      id = R.id.icon;
      // The generic lookup takes its type from the variable, so a view with this id of another
      // type throws ClassCastException instead of being reported as missing.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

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

      // Cast only after all lookups succeed, because findChildViewById cannot return the root
      // itself. A root of another type throws ClassCastException.
      ConstraintLayout workout = (ConstraintLayout) rootView;

      return new ItemCommonProblemBinding((ConstraintLayout) rootView, doubt, icon, name, viewLine,
          workout);
    }
    // Turns the numeric id into a full resource name. For example, if doubt and icon are found but
    // name is null, the message names name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
