/*
 * Gives typed, non-null references to the item_dial_list layout: a preview ImageView, a price
 * TextView, and the root ConstraintLayout, also exposed as clDial. Both inflate overloads pass the
 * inflated root to bind. bind looks up the image, then the price, and throws naming the first
 * missing id.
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

public final class ItemDialListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clDial;

  @NonNull
  public final ImageView deviceDialPreviewImg1;

  @NonNull
  public final TextView priceTv;

  private ItemDialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDial, @NonNull ImageView deviceDialPreviewImg1,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.clDial = clDial;
    this.deviceDialPreviewImg1 = deviceDialPreviewImg1;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, the root is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_dial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw, with id holding the failed id.
    missingId: {
      // findChildViewById searches only beneath the root, so the root is cast. A root of another
      // type throws ClassCastException.
      ConstraintLayout clDial = (ConstraintLayout) rootView;

      id = R.id.device_dial_preview_img1;
      ImageView deviceDialPreviewImg1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDialPreviewImg1 == null) {
        break missingId;
      }

      id = R.id.price_tv;
      // The type is inferred, so a price_tv view that is not a TextView throws ClassCastException
      // instead of being reported as missing.
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new ItemDialListBinding((ConstraintLayout) rootView, clDial, deviceDialPreviewImg1,
          priceTv);
    }
    // If the preview image is found but price_tv is not, id holds price_tv's id and the message
    // names it in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
