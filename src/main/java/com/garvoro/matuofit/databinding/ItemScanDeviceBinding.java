/*
 * Binds the item_scan_device layout to an image view, two text views and the root container, which
 * is also exposed as itmeScan. inflate creates the tree and passes its root to bind. bind looks up
 * device_photo_iv, casts the root, then looks up the two text views, in that order, and throws a
 * NullPointerException naming the first id not found.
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

public final class ItemScanDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView devicePhotoIv;

  @NonNull
  public final ConstraintLayout itmeScan;

  @NonNull
  public final TextView scanDeviceMacTv;

  @NonNull
  public final TextView scanDeviceNameTv;

  private ItemScanDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView devicePhotoIv, @NonNull ConstraintLayout itmeScan,
      @NonNull TextView scanDeviceMacTv, @NonNull TextView scanDeviceNameTv) {
    this.rootView = rootView;
    this.devicePhotoIv = devicePhotoIv;
    this.itmeScan = itmeScan;
    this.scanDeviceMacTv = scanDeviceMacTv;
    this.scanDeviceNameTv = scanDeviceNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but never attaches. attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break always reports the failing one. For example, if
    // both the mac and name text views are missing, scan_device_mac_tv is named.
    missingId: {
      id = R.id.device_photo_iv;
      ImageView devicePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (devicePhotoIv == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing device_photo_iv is reported before a wrong root
      // type, but with a wrong root type, ClassCastException is thrown here before the mac or name
      // ids are checked.
      ConstraintLayout itmeScan = (ConstraintLayout) rootView;

      id = R.id.scan_device_mac_tv;
      TextView scanDeviceMacTv = ViewBindings.findChildViewById(rootView, id);
      if (scanDeviceMacTv == null) {
        break missingId;
      }

      id = R.id.scan_device_name_tv;
      TextView scanDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (scanDeviceNameTv == null) {
        break missingId;
      }

      return new ItemScanDeviceBinding((ConstraintLayout) rootView, devicePhotoIv, itmeScan,
          scanDeviceMacTv, scanDeviceNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: com.garvoro.matuofit:id/scan_device_name_tv",
    // since getResourceName returns package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
