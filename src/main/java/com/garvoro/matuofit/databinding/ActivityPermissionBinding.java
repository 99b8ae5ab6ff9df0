/*
 * Gives typed access to the activity_permission layout: two text views, three LinearLayoutCompat
 * sections, two RecyclerView lists and a TitleView. inflate turns the layout into views without
 * attaching them, optionally adds the root to a supplied parent, and then hands the root to bind.
 * bind checks the eight ids one after another under that root and builds the binding only when
 * none is absent, so a caller never receives a binding with a null field. The first absent id
 * stops the remaining lookups and is reported by resource name in a NullPointerException.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

/**
 * This class is a binding object corresponding to the activity_permission.xml
 */
public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ConstraintLayout. bind casts the incoming view to that type, so
   * any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView grantApplicationSelfStartPermission;

  @NonNull
  public final LinearLayoutCompat pendingPermissions;

  /**
   * The two RecyclerView fields are separate lists. The binding sets no adapter or layout manager
   * on either, so each shows nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView pendingPermissionsListView;

  @NonNull
  public final LinearLayoutCompat permissionsEnabled;

  @NonNull
  public final RecyclerView permissionsEnabledListView;

  @NonNull
  public final TextView selfStarting;

  @NonNull
  public final LinearLayoutCompat startupManager;

  @NonNull
  public final TitleView titleTv;

  /**
   * Called only from bind, after all eight lookups returned non-null views.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView grantApplicationSelfStartPermission,
      @NonNull LinearLayoutCompat pendingPermissions,
      @NonNull RecyclerView pendingPermissionsListView,
      @NonNull LinearLayoutCompat permissionsEnabled,
      @NonNull RecyclerView permissionsEnabledListView, @NonNull TextView selfStarting,
      @NonNull LinearLayoutCompat startupManager, @NonNull TitleView titleTv) {
    this.rootView = rootView;
    this.grantApplicationSelfStartPermission = grantApplicationSelfStartPermission;
    this.pendingPermissions = pendingPermissions;
    this.pendingPermissionsListView = pendingPermissionsListView;
    this.permissionsEnabled = permissionsEnabled;
    this.permissionsEnabledListView = permissionsEnabledListView;
    this.selfStarting = selfStarting;
    this.startupManager = startupManager;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The layout root's width and height attributes then
   * produce no layout parameters until the view is added to a parent.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when requested, happens on the next lines
    // instead, so the method always returns the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first in the sequence
      // is reported. For example, with both pending_permissions and startup_manager absent, the
      // message names pending_permissions.
      id = R.id.grant_application_self_start_permission;
      TextView grantApplicationSelfStartPermission = ViewBindings.findChildViewById(rootView, id);
      if (grantApplicationSelfStartPermission == null) {
        break missingId;
      }

      id = R.id.pending_permissions;
      LinearLayoutCompat pendingPermissions = ViewBindings.findChildViewById(rootView, id);
      if (pendingPermissions == null) {
        break missingId;
      }

      id = R.id.pending_permissions_list_view;
      RecyclerView pendingPermissionsListView = ViewBindings.findChildViewById(rootView, id);
      if (pendingPermissionsListView == null) {
        break missingId;
      }

      id = R.id.permissions_enabled;
      LinearLayoutCompat permissionsEnabled = ViewBindings.findChildViewById(rootView, id);
      if (permissionsEnabled == null) {
        break missingId;
      }

      id = R.id.permissions_enabled_list_view;
      RecyclerView permissionsEnabledListView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsEnabledListView == null) {
        break missingId;
      }

      id = R.id.self_starting;
      TextView selfStarting = ViewBindings.findChildViewById(rootView, id);
      if (selfStarting == null) {
        break missingId;
      }

      id = R.id.startup_manager;
      LinearLayoutCompat startupManager = ViewBindings.findChildViewById(rootView, id);
      if (startupManager == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityPermissionBinding((ConstraintLayout) rootView,
          grantApplicationSelfStartPermission, pendingPermissions, pendingPermissionsListView,
          permissionsEnabled, permissionsEnabledListView, selfStarting, startupManager, titleTv);
    }
    // id still holds the failing id at this point. getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
