/*
 * Gives a typed, non-null reference to the single ImageView of the item_dial_install_history_item
 * layout, plus its root ConstraintLayout. Both inflate overloads pass the inflated root to bind.
 * bind performs one lookup and throws with the view's name if it is absent.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ItemDialInstallHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceDialPreviewImg1;

  private ItemDialInstallHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceDialPreviewImg1) {
    this.rootView = rootView;
    this.deviceDialPreviewImg1 = deviceDialPreviewImg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialInstallHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialInstallHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dial_install_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialInstallHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so a break always reports device_dial_preview_img1.
    missingId: {
      id = R.id.device_dial_preview_img1;
      // A view with this id that is not an ImageView throws ClassCastException rather than
      // reaching the missing-view path.
      ImageView deviceDialPreviewImg1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDialPreviewImg1 == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemDialInstallHistoryItemBinding((ConstraintLayout) rootView,
          deviceDialPreviewImg1);
    }
    // Converts the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
