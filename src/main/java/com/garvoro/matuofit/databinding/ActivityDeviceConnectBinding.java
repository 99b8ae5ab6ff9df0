/*
 * Gives typed access to the views of the activity_device_connect layout: status texts, an
 * animation area with two ImageViews, a LoadingDotView, a scrollable failure area, cancel and
 * retry buttons, and a title. inflate produces the layout's top view and bind resolves sixteen
 * child ids against it in a fixed order. bind returns a holder only when every lookup succeeds.
 * The first null lookup ends the search and leads to a NullPointerException that carries that
 * view's resource name. The holder's fields are final, so a caller that needs different views must
 * call bind again.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.LoadingDotView;
import com.garvoro.view.TitleView;

public final class ActivityDeviceConnectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bluetoothConnectivity;

  /**
   * The id but is also used by the contact-management layout, but that does not matter here: ids
   * resolve only within this layout's own tree.
   */
  @NonNull
  public final LinearLayoutCompat but;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final ConstraintLayout connectAnimCl;

  @NonNull
  public final ImageView connectAnimation;

  @NonNull
  public final ImageView deviceEffect;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayoutCompat llcStatus;

  /**
   * LoadingDotView is a project class. Only its presence under the root is checked here, not its
   * state.
   */
  @NonNull
  public final LoadingDotView loadingDotView;

  @NonNull
  public final AppCompatButton retry;

  /**
   * The only NestedScrollView in this binding; the lookup returns the scroll container itself, not
   * its content.
   */
  @NonNull
  public final NestedScrollView scrollConnectFailDesc;

  @NonNull
  public final TextView synchronizeWatchData;

  @NonNull
  public final TitleView titleTv;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final TextView watchConfiguration;

  @NonNull
  public final TextView watchParameters;

  /**
   * Private, with one parameter per field, so bind must pass all sixteen children plus the root in
   * the same order as declared.
   */
  private ActivityDeviceConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bluetoothConnectivity, @NonNull LinearLayoutCompat but,
      @NonNull AppCompatButton cancel, @NonNull ConstraintLayout connectAnimCl,
      @NonNull ImageView connectAnimation, @NonNull ImageView deviceEffect,
      @NonNull TextView deviceName, @NonNull LinearLayoutCompat llcStatus,
      @NonNull LoadingDotView loadingDotView, @NonNull AppCompatButton retry,
      @NonNull NestedScrollView scrollConnectFailDesc, @NonNull TextView synchronizeWatchData,
      @NonNull TitleView titleTv, @NonNull View viewSpace, @NonNull TextView watchConfiguration,
      @NonNull TextView watchParameters) {
    this.rootView = rootView;
    this.bluetoothConnectivity = bluetoothConnectivity;
    this.but = but;
    this.cancel = cancel;
    this.connectAnimCl = connectAnimCl;
    this.connectAnimation = connectAnimation;
    this.deviceEffect = deviceEffect;
    this.deviceName = deviceName;
    this.llcStatus = llcStatus;
    this.loadingDotView = loadingDotView;
    this.retry = retry;
    this.scrollConnectFailDesc = scrollConnectFailDesc;
    this.synchronizeWatchData = synchronizeWatchData;
    this.titleTv = titleTv;
    this.viewSpace = viewSpace;
    this.watchConfiguration = watchConfiguration;
    this.watchParameters = watchParameters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own top view; with true
    // it would return parent, and bind's cast would target the wrong view.
    View root = inflater.inflate(R.layout.activity_device_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The sixteen lookups run alphabetically by id, so the reported id is the alphabetically first
    // missing one, not necessarily the first in the layout.
    missingId: {
      id = R.id.bluetooth_connectivity;
      // Returns null both when the id is absent and when rootView is not a ViewGroup, since only
      // descendants are searched.
      TextView bluetoothConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothConnectivity == null) {
        break missingId;
      }

      id = R.id.but;
      LinearLayoutCompat but = ViewBindings.findChildViewById(rootView, id);
      if (but == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.connect_anim_cl;
      ConstraintLayout connectAnimCl = ViewBindings.findChildViewById(rootView, id);
      if (connectAnimCl == null) {
        break missingId;
      }

      id = R.id.connect_animation;
      ImageView connectAnimation = ViewBindings.findChildViewById(rootView, id);
      if (connectAnimation == null) {
        break missingId;
      }

      id = R.id.device_effect;
      ImageView deviceEffect = ViewBindings.findChildViewById(rootView, id);
      if (deviceEffect == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.llc_status;
      LinearLayoutCompat llcStatus = ViewBindings.findChildViewById(rootView, id);
      if (llcStatus == null) {
        break missingId;
      }

      id = R.id.loading_dot_view;
      LoadingDotView loadingDotView = ViewBindings.findChildViewById(rootView, id);
      if (loadingDotView == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.scroll_connect_fail_desc;
      NestedScrollView scrollConnectFailDesc = ViewBindings.findChildViewById(rootView, id);
      if (scrollConnectFailDesc == null) {
        break missingId;
      }

      id = R.id.synchronize_watch_data;
      TextView synchronizeWatchData = ViewBindings.findChildViewById(rootView, id);
      if (synchronizeWatchData == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.watch_configuration;
      TextView watchConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (watchConfiguration == null) {
        break missingId;
      }

      id = R.id.watch_parameters;
      TextView watchParameters = ViewBindings.findChildViewById(rootView, id);
      if (watchParameters == null) {
        break missingId;
      }

      // This cast assumes rootView is the top view of activity_device_connect; any other root
      // class throws ClassCastException.
      return new ActivityDeviceConnectBinding((ConstraintLayout) rootView, bluetoothConnectivity,
          but, cancel, connectAnimCl, connectAnimation, deviceEffect, deviceName, llcStatus,
          loadingDotView, retry, scrollConnectFailDesc, synchronizeWatchData, titleTv, viewSpace,
          watchConfiguration, watchParameters);
    }
    // Example: if loading_dot_view and watch_parameters are both absent, the ninth lookup breaks,
    // id holds R.id.loading_dot_view, and watch_parameters is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Because failure throws instead of returning null, callers of bind and inflate never receive
    // a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
