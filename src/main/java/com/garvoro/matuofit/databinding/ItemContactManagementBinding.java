/*
 * Gives typed, non-null references to the views of the item_contact_management layout, whose root
 * is a LinearLayoutCompat rather than a ConstraintLayout. Both inflate overloads pass the inflated
 * root to bind. bind looks up six required children in order, contactCl among them as a nested
 * ConstraintLayout, and throws on the first one it cannot find. getRoot returns the
 * LinearLayoutCompat type, so callers get that type without a cast.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ItemContactManagementBinding implements ViewBinding {
  /**
   * Must be a LinearLayoutCompat; bind casts the inflated root to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox chooseCb;

  /**
   * A descendant ConstraintLayout found by id, unlike the root.
   */
  @NonNull
  public final ConstraintLayout contactCl;

  @NonNull
  public final TextView head;

  @NonNull
  public final View headViewLine;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView telTv;

  private ItemContactManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox chooseCb, @NonNull ConstraintLayout contactCl, @NonNull TextView head,
      @NonNull View headViewLine, @NonNull TextView nameTv, @NonNull TextView telTv) {
    this.rootView = rootView;
    this.chooseCb = chooseCb;
    this.contactCl = contactCl;
    this.head = head;
    this.headViewLine = headViewLine;
    this.nameTv = nameTv;
    this.telTv = telTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, never by the inflater. parent only supplies layout params
    // here, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below, with id holding the id that failed.
    missingId: {
      id = R.id.choose_cb;
      CheckBox chooseCb = ViewBindings.findChildViewById(rootView, id);
      if (chooseCb == null) {
        break missingId;
      }

      id = R.id.contact_cl;
      // The target type is inferred, so a contact_cl view that is not a ConstraintLayout throws
      // ClassCastException instead of being reported as missing.
      ConstraintLayout contactCl = ViewBindings.findChildViewById(rootView, id);
      if (contactCl == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_view_line;
      View headViewLine = ViewBindings.findChildViewById(rootView, id);
      if (headViewLine == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tel_tv;
      TextView telTv = ViewBindings.findChildViewById(rootView, id);
      if (telTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only children. A root
      // of another type throws ClassCastException here, and only after all six lookups succeed.
      return new ItemContactManagementBinding((LinearLayoutCompat) rootView, chooseCb, contactCl,
          head, headViewLine, nameTv, telTv);
    }
    // Names the first missing view by its full resource name. For example, if choose_cb,
    // contact_cl and head exist but head_view_line does not, the message names head_view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
