/*
 * Links the views of the activity_connect_ble layout to typed final fields, so the activity can
 * reach each view without its own lookups. An instance comes either from inflate, which inflates
 * the layout and passes the new root to bind, or from calling bind on a root that is already
 * inflated. bind resolves all fourteen child views in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.LoadingDotView;
import com.garvoro.view.TitleView;

public final class ActivityConnectBleBinding implements ViewBinding {
  /**
   * The layout's root is private and is exposed only through getRoot. bind casts the root it
   * receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor. It is never null, because bind
   * will not construct the binding while any lookup returns null.
   */
  @NonNull
  public final TextView bluetoothConnectivity;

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
  public final LoadingDotView loadingDotView;

  @NonNull
  public final TextView reasonFailure;

  @NonNull
  public final AppCompatButton retry;

  @NonNull
  public final TextView synchronizeWatchData;

  @NonNull
  public final TitleView titleTv;

  @NonNull
  public final TextView watchConfiguration;

  @NonNull
  public final TextView watchParameters;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityConnectBleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bluetoothConnectivity, @NonNull LinearLayoutCompat but,
      @NonNull AppCompatButton cancel, @NonNull ConstraintLayout connectAnimCl,
      @NonNull ImageView connectAnimation, @NonNull ImageView deviceEffect,
      @NonNull TextView deviceName, @NonNull LoadingDotView loadingDotView,
      @NonNull TextView reasonFailure, @NonNull AppCompatButton retry,
      @NonNull TextView synchronizeWatchData, @NonNull TitleView titleTv,
      @NonNull TextView watchConfiguration, @NonNull TextView watchParameters) {
    this.rootView = rootView;
    this.bluetoothConnectivity = bluetoothConnectivity;
    this.but = but;
    this.cancel = cancel;
    this.connectAnimCl = connectAnimCl;
    this.connectAnimation = connectAnimation;
    this.deviceEffect = deviceEffect;
    this.deviceName = deviceName;
    this.loadingDotView = loadingDotView;
    this.reasonFailure = reasonFailure;
    this.retry = retry;
    this.synchronizeWatchData = synchronizeWatchData;
    this.titleTv = titleTv;
    this.watchConfiguration = watchConfiguration;
    this.watchParameters = watchParameters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityConnectBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false lets the root take layout parameters suited to that
    // parent without attaching it. Attaching is done separately, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_connect_ble, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child is absent, and ClassCastException when the
   * root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityConnectBleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if the layout lacked retry, the first nine lookups succeed, id equals
    // R.id.retry at the break, and the exception names that id. Views later in the order are not
    // checked, so only the first gap is reported.
    missingId: {
      id = R.id.bluetooth_connectivity;
      // findChildViewById searches beneath rootView but not rootView itself, and returns null when
      // rootView is not a ViewGroup. In that case this first lookup already fails.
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

      id = R.id.loading_dot_view;
      LoadingDotView loadingDotView = ViewBindings.findChildViewById(rootView, id);
      if (loadingDotView == null) {
        break missingId;
      }

      id = R.id.reason_failure;
      TextView reasonFailure = ViewBindings.findChildViewById(rootView, id);
      if (reasonFailure == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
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

      // Reached only when all fourteen lookups have succeeded. The arguments are positional, so
      // their order must match the constructor's parameter list.
      return new ActivityConnectBleBinding((ConstraintLayout) rootView, bluetoothConnectivity, but,
          cancel, connectAnimCl, connectAnimation, deviceEffect, deviceName, loadingDotView,
          reasonFailure, retry, synchronizeWatchData, titleTv, watchConfiguration, watchParameters);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and itself throws Resources.NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
