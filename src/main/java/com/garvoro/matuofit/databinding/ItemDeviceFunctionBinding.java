/*
 * Gives typed, non-null references to the item_device_function layout: an ImageView, a TextView,
 * and the root ConstraintLayout, also exposed as clFun. Both inflate overloads pass the inflated
 * root to bind. bind looks up the icon, then the name, and throws naming whichever is first
 * absent.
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

public final class ItemDeviceFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clFun;

  @NonNull
  public final ImageView deviceFunctionIconImg;

  @NonNull
  public final TextView deviceFunctionNameTv;

  private ItemDeviceFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFun, @NonNull ImageView deviceFunctionIconImg,
      @NonNull TextView deviceFunctionNameTv) {
    this.rootView = rootView;
    this.clFun = clFun;
    this.deviceFunctionIconImg = deviceFunctionIconImg;
    this.deviceFunctionNameTv = deviceFunctionNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the root is added to parent afterwards if asked, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_device_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFunctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block jumps to the throw with id still set to the failed lookup.
    missingId: {
      // The root cannot be found by findChildViewById, which searches only children, so it is
      // cast. A non-ConstraintLayout root throws ClassCastException before any lookup runs.
      ConstraintLayout clFun = (ConstraintLayout) rootView;

      id = R.id.device_function_icon_img;
      // The type is inferred from the variable. A view with this id that is not an ImageView
      // throws ClassCastException instead of being reported as missing.
      ImageView deviceFunctionIconImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceFunctionIconImg == null) {
        break missingId;
      }

      id = R.id.device_function_name_tv;
      TextView deviceFunctionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceFunctionNameTv == null) {
        break missingId;
      }

      return new ItemDeviceFunctionBinding((ConstraintLayout) rootView, clFun, deviceFunctionIconImg,
          deviceFunctionNameTv);
    }
    // Reports the full resource name. For example, a present icon but a missing name TextView
    // yields a message naming device_function_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
