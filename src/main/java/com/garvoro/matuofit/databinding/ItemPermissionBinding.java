/*
 * Binds the item_permission layout to typed fields: an icon, three text views, a divider view and
 * two ConstraintLayouts. inflate creates the tree and hands its root to bind, which looks up six
 * descendants by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. Both rootView and workout end up referring to the root view
 * cast to ConstraintLayout.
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

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clickEvent;

  @NonNull
  public final TextView grantResults;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout workout;

  private ItemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickEvent, @NonNull TextView grantResults,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView purpose,
      @NonNull View viewLine, @NonNull ConstraintLayout workout) {
    this.rootView = rootView;
    this.clickEvent = clickEvent;
    this.grantResults = grantResults;
    this.icon = icon;
    this.name = name;
    this.purpose = purpose;
    this.viewLine = viewLine;
    this.workout = workout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is never told to attach. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id. For example, if icon
    // and name are both absent, icon is checked first, so only icon is reported.
    missingId: {
      id = R.id.click_event;
      ConstraintLayout clickEvent = ViewBindings.findChildViewById(rootView, id);
      if (clickEvent == null) {
        break missingId;
      }

      id = R.id.grant_results;
      TextView grantResults = ViewBindings.findChildViewById(rootView, id);
      if (grantResults == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.purpose;
      TextView purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing id is reported even when
      // the root has the wrong type. If every id is found but the root is not a ConstraintLayout,
      // this line throws ClassCastException.
      ConstraintLayout workout = (ConstraintLayout) rootView;

      return new ItemPermissionBinding((ConstraintLayout) rootView, clickEvent, grantResults, icon,
          name, purpose, viewLine, workout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The text is the fixed prefix followed by the package:type/entry name, for example
    // com.garvoro.matuofit:id/grant_results.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
