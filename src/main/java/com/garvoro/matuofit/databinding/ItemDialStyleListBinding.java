/*
 * Holds typed references to the views of the item_dial_style_list layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up every required child
 * by id in a fixed order, wraps the three included sub-layouts in ItemDialListBinding objects and
 * passes everything to the private constructor. Any missing id stops binding with a
 * NullPointerException naming that id. All fields are final and set once in the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ItemDialStyleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat dialLl;

  @NonNull
  public final ImageButton ibMore;

  /**
   * Each include slot is a nested binding over the included view rather than a raw View, so
   * callers reach the included layout's children through this object.
   */
  @NonNull
  public final ItemDialListBinding include1;

  @NonNull
  public final ItemDialListBinding include2;

  @NonNull
  public final ItemDialListBinding include3;

  @NonNull
  public final TextView styleTitleTv;

  @NonNull
  public final View viewLine;

  private ItemDialStyleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat dialLl, @NonNull ImageButton ibMore,
      @NonNull ItemDialListBinding include1, @NonNull ItemDialListBinding include2,
      @NonNull ItemDialListBinding include3, @NonNull TextView styleTitleTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.dialLl = dialLl;
    this.ibMore = ibMore;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.styleTitleTv = styleTitleTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params suited to it.
    // Attaching is left false and done separately below, so the returned root is the inflated item
    // itself and not the parent.
    View root = inflater.inflate(R.layout.item_dial_style_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialStyleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a lookup returns null the break leaves it holding
    // exactly the failed id. The first missing view in this order is the one reported, and later
    // ones are not checked.
    missingId: {
      id = R.id.dial_ll;
      LinearLayoutCompat dialLl = ViewBindings.findChildViewById(rootView, id);
      if (dialLl == null) {
        break missingId;
      }

      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The included view is handed to ItemDialListBinding.bind, so each of the three include
      // slots gets its own binding object.
      ItemDialListBinding binding_include1 = ItemDialListBinding.bind(include1);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      ItemDialListBinding binding_include2 = ItemDialListBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      ItemDialListBinding binding_include3 = ItemDialListBinding.bind(include3);

      id = R.id.style_title_tv;
      TextView styleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (styleTitleTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed; a root of another
      // type fails with ClassCastException rather than with the missing-id error.
      return new ItemDialStyleListBinding((ConstraintLayout) rootView, dialLl, ibMore,
          binding_include1, binding_include2, binding_include3, styleTitleTv, viewLine);
    }
    // This line is reached only through a break. For example, a missing ib_more leaves id as
    // R.id.ib_more, and getResourceName gives a name of the form package:id/ib_more for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
