/*
 * Binds the views of the activity_firmware_upgrade layout into one object, with sixteen typed
 * public fields for the screen's buttons, containers, progress bar and text views. A caller gets
 * an instance through either inflate method, which both pass the inflated root to bind, or calls
 * bind directly on a root it already holds. bind looks up every required view by ID, one at a time
 * in alphabetical order of ID, and gives up at the first one that is absent with a
 * NullPointerException naming it. A returned binding therefore never has a null field. Its root is
 * a ConstraintLayout, returned unchanged by getRoot.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityFirmwareUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ConstraintLayout clUpgradeProgressbar;

  @NonNull
  public final ImageView ivUpdateBg;

  @NonNull
  public final LinearLayout llLatestVersion;

  @NonNull
  public final LinearLayout llNewVersion;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final TextView tvCurrentFileProgressbar;

  @NonNull
  public final TextView tvDeviceVersion;

  @NonNull
  public final TextView tvLatestVersionTips;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvNewVersionName;

  @NonNull
  public final TextView tvProgressbar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TitleView tvTitle;

  @NonNull
  public final TextView tvUpdateContent;

  private ActivityFirmwareUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ConstraintLayout clUpdate,
      @NonNull ConstraintLayout clUpgradeProgressbar, @NonNull ImageView ivUpdateBg,
      @NonNull LinearLayout llLatestVersion, @NonNull LinearLayout llNewVersion,
      @NonNull ProgressBar pbUpdate, @NonNull TextView tvCurrentFileProgressbar,
      @NonNull TextView tvDeviceVersion, @NonNull TextView tvLatestVersionTips,
      @NonNull TextView tvNewVersion, @NonNull TextView tvNewVersionName,
      @NonNull TextView tvProgressbar, @NonNull TextView tvStatus, @NonNull TitleView tvTitle,
      @NonNull TextView tvUpdateContent) {
    // Only bind calls this private constructor, and bind passes views that have already passed
    // their null checks; the fields are final, so one binding always points at the same views.
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clUpdate = clUpdate;
    this.clUpgradeProgressbar = clUpgradeProgressbar;
    this.ivUpdateBg = ivUpdateBg;
    this.llLatestVersion = llLatestVersion;
    this.llNewVersion = llNewVersion;
    this.pbUpdate = pbUpdate;
    this.tvCurrentFileProgressbar = tvCurrentFileProgressbar;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvLatestVersionTips = tvLatestVersionTips;
    this.tvNewVersion = tvNewVersion;
    this.tvNewVersionName = tvNewVersionName;
    this.tvProgressbar = tvProgressbar;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_* attributes get no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters that fit it; attachToRoot
    // stays false so the return value is the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_firmware_upgrade, parent, false);
    if (attachToParent) {
      // Attaching is left to this step; with attachToParent true and a null parent, this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that was not found.
    int id;
    missingId: {
      // The sixteen checks follow the alphabetical order of their IDs, from btn_update to
      // tv_update_content; when several views are absent, only the earliest in that order is
      // reported, so a layout missing pb_update and tv_status fails on pb_update.
      id = R.id.btn_update;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cl_update;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_progressbar;
      ConstraintLayout clUpgradeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_update_bg;
      ImageView ivUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateBg == null) {
        break missingId;
      }

      id = R.id.ll_latest_version;
      LinearLayout llLatestVersion = ViewBindings.findChildViewById(rootView, id);
      if (llLatestVersion == null) {
        break missingId;
      }

      id = R.id.ll_new_version;
      LinearLayout llNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (llNewVersion == null) {
        break missingId;
      }

      id = R.id.pb_update;
      ProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.tv_current_file_progressbar;
      TextView tvCurrentFileProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFileProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_device_version;
      TextView tvDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVersion == null) {
        break missingId;
      }

      id = R.id.tv_latest_version_tips;
      TextView tvLatestVersionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestVersionTips == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version_name;
      TextView tvNewVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionName == null) {
        break missingId;
      }

      id = R.id.tv_progressbar;
      // tv_progressbar is checked here, after tv_new_version_name and well after
      // tv_current_file_progressbar, because the order is alphabetical by ID and not by where the
      // views sit in the layout.
      TextView tvProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast then needs the root element to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new ActivityFirmwareUpgradeBinding((ConstraintLayout) rootView, btnUpdate, clUpdate,
          clUpgradeProgressbar, ivUpdateBg, llLatestVersion, llNewVersion, pbUpdate,
          tvCurrentFileProgressbar, tvDeviceVersion, tvLatestVersionTips, tvNewVersion,
          tvNewVersionName, tvProgressbar, tvStatus, tvTitle, tvUpdateContent);
    }
    // getResourceName turns the int held in id into its resource name, so the message names the
    // failing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
