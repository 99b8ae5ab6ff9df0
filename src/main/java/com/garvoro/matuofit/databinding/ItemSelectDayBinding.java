/*
 * Wraps the item_select_day layout, exposing only its root as a ConstraintLayout and binding no
 * child views. inflate builds the tree, optionally attaches it to parent, and then bind checks the
 * root for null and casts it.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvoro.matuofit.R;

public final class ItemSelectDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSelectDayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDayBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a null root from being stored in
    // the instance.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ItemSelectDayBinding((ConstraintLayout) rootView);
  }
}
