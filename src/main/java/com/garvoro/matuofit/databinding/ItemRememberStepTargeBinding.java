/*
 * Wraps the item_remember_step_targe layout, which exposes only its root, typed as RelativeLayout,
 * and binds no child views. inflate builds the tree, attaching it only on request, and bind checks
 * for null and casts the root.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvoro.matuofit.R;

public final class ItemRememberStepTargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemRememberStepTargeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRememberStepTargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRememberStepTargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_remember_step_targe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRememberStepTargeBinding bind(@NonNull View rootView) {
    // A null cast succeeds in Java, so without this check a null root would slip through into the
    // instance; instead it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ItemRememberStepTargeBinding((RelativeLayout) rootView);
  }
}
