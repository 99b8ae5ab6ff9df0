/*
 * Binds the device-scan layout to typed fields. inflate loads R.layout.activity_scan_device, and
 * bind finds seven children by id: four TextViews, a SmartRefreshLayout, a RecyclerView and a
 * TitleView. The private constructor then stores them. The root must be a ConstraintLayout, and
 * every lookup must succeed, or bind throws. After that, the fields and getRoot give callers
 * direct access without further lookups.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityScanDeviceBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot, as the ConstraintLayout that bind casts the root
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceNotFound;

  /**
   * The pull-to-refresh container from the SmartRefresh library; it is looked up by id like the
   * plain views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView scanDeviceHintTv;

  @NonNull
  public final RecyclerView scanDeviceRecyclerView;

  @NonNull
  public final TextView searchDeviceTv;

  @NonNull
  public final TitleView titleTv;

  @NonNull
  public final TextView tvWhyDeviceNotFound;

  /**
   * Called only from bind after every child was found, so each field is non-null for the life of
   * the binding.
   */
  private ActivityScanDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceNotFound, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView scanDeviceHintTv, @NonNull RecyclerView scanDeviceRecyclerView,
      @NonNull TextView searchDeviceTv, @NonNull TitleView titleTv,
      @NonNull TextView tvWhyDeviceNotFound) {
    this.rootView = rootView;
    this.deviceNotFound = deviceNotFound;
    this.refreshLayout = refreshLayout;
    this.scanDeviceHintTv = scanDeviceHintTv;
    this.scanDeviceRecyclerView = scanDeviceRecyclerView;
    this.searchDeviceTv = searchDeviceTv;
    this.titleTv = titleTv;
    this.tvWhyDeviceNotFound = tvWhyDeviceNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated view itself is returned; attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.activity_scan_device, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so if both device_not_found and
      // refresh_layout are absent, the error names device_not_found.
      id = R.id.device_not_found;
      TextView deviceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotFound == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scan_device_hint_tv;
      TextView scanDeviceHintTv = ViewBindings.findChildViewById(rootView, id);
      if (scanDeviceHintTv == null) {
        break missingId;
      }

      id = R.id.scan_device_recycler_view;
      RecyclerView scanDeviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scanDeviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_device_tv;
      TextView searchDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (searchDeviceTv == null) {
        break missingId;
      }

      // title_tv has the same id name as the register screen's title; findChildViewById searches
      // only under this root, so the two layouts do not clash.
      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_why_device_not_found;
      TextView tvWhyDeviceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyDeviceNotFound == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root has another type,
      // even though all seven children were found.
      return new ActivityScanDeviceBinding((ConstraintLayout) rootView, deviceNotFound,
          refreshLayout, scanDeviceHintTv, scanDeviceRecyclerView, searchDeviceTv, titleTv,
          tvWhyDeviceNotFound);
    }
    // Converts the numeric id kept at the failing lookup into its package:type/entry name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
