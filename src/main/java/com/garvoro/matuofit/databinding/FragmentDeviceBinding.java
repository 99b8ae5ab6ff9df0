/*
 * Binds the fragment_device layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_device, optionally adds it to a parent, then hands the root to bind. bind
 * looks up 36 child views by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. Only when every lookup succeeds does it call
 * the private constructor, which stores the root and each child in final fields. Callers then
 * reach the views through those fields and the whole tree through getRoot; each binding holds only
 * the views of one inflated tree.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.ShadowLayout;

/**
 * Implements ViewBinding, so code that only knows that interface can still get the root view
 * through getRoot.
 */
public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; it is reachable only through getRoot, whose ConstraintLayout
   * return type narrows the View declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appPermissionDetail;

  @NonNull
  public final TextView deviceAddTv;

  @NonNull
  public final TextView deviceBatteryTv;

  @NonNull
  public final ConstraintLayout deviceBgProtectionCl;

  /**
   * Each of the three dial preview images has its own id and its own required lookup in bind, so a
   * layout that holds only two of them fails to bind.
   */
  @NonNull
  public final ImageView deviceDialPreviewImg1;

  @NonNull
  public final ImageView deviceDialPreviewImg2;

  @NonNull
  public final ImageView deviceDialPreviewImg3;

  @NonNull
  public final LinearLayoutCompat deviceDialPreviewLl;

  @NonNull
  public final TextView deviceFirmwareVersionTv;

  @NonNull
  public final TextView deviceFunManagementTitleTv;

  @NonNull
  public final RecyclerView deviceFunRv;

  @NonNull
  public final TextView deviceHelpTitleTv;

  @NonNull
  public final TextView deviceMacTv;

  @NonNull
  public final TextView deviceMallAllTv;

  @NonNull
  public final TextView deviceMallTitleTv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final ConstraintLayout devicePermissionDetailCl;

  /**
   * Two distinct ids, device_permission_detail_image here and device_permission_detail_img on the
   * next field, differ only in their suffix, and both must exist in the layout.
   */
  @NonNull
  public final ImageView devicePermissionDetailImage;

  @NonNull
  public final ImageView devicePermissionDetailImg;

  @NonNull
  public final ImageView deviceProductDiagramIv;

  @NonNull
  public final TextView deviceRebootTv;

  @NonNull
  public final TextView deviceRestoreFactoryTv;

  @NonNull
  public final TextView deviceShutdownTv;

  @NonNull
  public final TextView deviceStatusTv;

  @NonNull
  public final LinearLayoutCompat deviceSystemFunLl;

  @NonNull
  public final TextView deviceSystemFunTitleTv;

  @NonNull
  public final TextView deviceTitleTv;

  @NonNull
  public final TextView deviceUpdateFirmwareTv;

  @NonNull
  public final ConstraintLayout homeDeviceLl;

  @NonNull
  public final ImageView iconProtection;

  /**
   * Bound to the id linearLayout, the one id in this binding written in camel case instead of with
   * underscores, so the field name matches the id exactly.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ImageView protectionBlackRightArrow;

  /**
   * ShadowLayout comes from com.garvoro.view rather than from the framework or AndroidX widgets
   * used for every other field, but bind requires and checks it the same way.
   */
  @NonNull
  public final ShadowLayout slUpgrade;

  @NonNull
  public final TextView systemPermissionDetail;

  @NonNull
  public final TextView tvAppPermissionDetail;

  @NonNull
  public final TextView tvPermissionDetail;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The 37 parameters, the root followed by the 36 children, follow bind's lookup order,
   * which is alphabetical by id.
   */
  private FragmentDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appPermissionDetail, @NonNull TextView deviceAddTv,
      @NonNull TextView deviceBatteryTv, @NonNull ConstraintLayout deviceBgProtectionCl,
      @NonNull ImageView deviceDialPreviewImg1, @NonNull ImageView deviceDialPreviewImg2,
      @NonNull ImageView deviceDialPreviewImg3, @NonNull LinearLayoutCompat deviceDialPreviewLl,
      @NonNull TextView deviceFirmwareVersionTv, @NonNull TextView deviceFunManagementTitleTv,
      @NonNull RecyclerView deviceFunRv, @NonNull TextView deviceHelpTitleTv,
      @NonNull TextView deviceMacTv, @NonNull TextView deviceMallAllTv,
      @NonNull TextView deviceMallTitleTv, @NonNull TextView deviceNameTv,
      @NonNull ConstraintLayout devicePermissionDetailCl,
      @NonNull ImageView devicePermissionDetailImage, @NonNull ImageView devicePermissionDetailImg,
      @NonNull ImageView deviceProductDiagramIv, @NonNull TextView deviceRebootTv,
      @NonNull TextView deviceRestoreFactoryTv, @NonNull TextView deviceShutdownTv,
      @NonNull TextView deviceStatusTv, @NonNull LinearLayoutCompat deviceSystemFunLl,
      @NonNull TextView deviceSystemFunTitleTv, @NonNull TextView deviceTitleTv,
      @NonNull TextView deviceUpdateFirmwareTv, @NonNull ConstraintLayout homeDeviceLl,
      @NonNull ImageView iconProtection, @NonNull LinearLayoutCompat linearLayout,
      @NonNull ImageView protectionBlackRightArrow, @NonNull ShadowLayout slUpgrade,
      @NonNull TextView systemPermissionDetail, @NonNull TextView tvAppPermissionDetail,
      @NonNull TextView tvPermissionDetail) {
    this.rootView = rootView;
    this.appPermissionDetail = appPermissionDetail;
    this.deviceAddTv = deviceAddTv;
    this.deviceBatteryTv = deviceBatteryTv;
    this.deviceBgProtectionCl = deviceBgProtectionCl;
    this.deviceDialPreviewImg1 = deviceDialPreviewImg1;
    this.deviceDialPreviewImg2 = deviceDialPreviewImg2;
    this.deviceDialPreviewImg3 = deviceDialPreviewImg3;
    this.deviceDialPreviewLl = deviceDialPreviewLl;
    this.deviceFirmwareVersionTv = deviceFirmwareVersionTv;
    this.deviceFunManagementTitleTv = deviceFunManagementTitleTv;
    this.deviceFunRv = deviceFunRv;
    this.deviceHelpTitleTv = deviceHelpTitleTv;
    this.deviceMacTv = deviceMacTv;
    this.deviceMallAllTv = deviceMallAllTv;
    this.deviceMallTitleTv = deviceMallTitleTv;
    this.deviceNameTv = deviceNameTv;
    this.devicePermissionDetailCl = devicePermissionDetailCl;
    this.devicePermissionDetailImage = devicePermissionDetailImage;
    this.devicePermissionDetailImg = devicePermissionDetailImg;
    this.deviceProductDiagramIv = deviceProductDiagramIv;
    this.deviceRebootTv = deviceRebootTv;
    this.deviceRestoreFactoryTv = deviceRestoreFactoryTv;
    this.deviceShutdownTv = deviceShutdownTv;
    this.deviceStatusTv = deviceStatusTv;
    this.deviceSystemFunLl = deviceSystemFunLl;
    this.deviceSystemFunTitleTv = deviceSystemFunTitleTv;
    this.deviceTitleTv = deviceTitleTv;
    this.deviceUpdateFirmwareTv = deviceUpdateFirmwareTv;
    this.homeDeviceLl = homeDeviceLl;
    this.iconProtection = iconProtection;
    this.linearLayout = linearLayout;
    this.protectionBlackRightArrow = protectionBlackRightArrow;
    this.slUpgrade = slUpgrade;
    this.systemPermissionDetail = systemPermissionDetail;
    this.tvAppPermissionDetail = tvAppPermissionDetail;
    this.tvPermissionDetail = tvPermissionDetail;
  }

  /**
   * Returns the same view that was passed to bind; on the inflate path this is the root of the
   * freshly inflated layout, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams, and the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent even though attachToRoot is false, so the inflater can build LayoutParams for
    // the root from the parent's type. Attaching is done separately below, so inflate returns the
    // layout root rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. So if a required view is missing, the exception is
    // thrown while the root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.app_permission_detail;
      // findChildViewById is generic, and its result is cast to the local's declared type. A view
      // with this id but of another class therefore fails here with a ClassCastException, while a
      // null result means no such child was found.
      TextView appPermissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (appPermissionDetail == null) {
        break missingId;
      }

      id = R.id.device_add_tv;
      TextView deviceAddTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddTv == null) {
        break missingId;
      }

      id = R.id.device_battery_tv;
      TextView deviceBatteryTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceBatteryTv == null) {
        break missingId;
      }

      id = R.id.device_bg_protection_cl;
      ConstraintLayout deviceBgProtectionCl = ViewBindings.findChildViewById(rootView, id);
      if (deviceBgProtectionCl == null) {
        break missingId;
      }

      id = R.id.device_dial_preview_img1;
      ImageView deviceDialPreviewImg1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDialPreviewImg1 == null) {
        break missingId;
      }

      id = R.id.device_dial_preview_img2;
      ImageView deviceDialPreviewImg2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDialPreviewImg2 == null) {
        break missingId;
      }

      id = R.id.device_dial_preview_img3;
      ImageView deviceDialPreviewImg3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDialPreviewImg3 == null) {
        break missingId;
      }

      id = R.id.device_dial_preview_ll;
      LinearLayoutCompat deviceDialPreviewLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceDialPreviewLl == null) {
        break missingId;
      }

      id = R.id.device_firmware_version_tv;
      TextView deviceFirmwareVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirmwareVersionTv == null) {
        break missingId;
      }

      id = R.id.device_fun_management_title_tv;
      TextView deviceFunManagementTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceFunManagementTitleTv == null) {
        break missingId;
      }

      id = R.id.device_fun_rv;
      RecyclerView deviceFunRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceFunRv == null) {
        break missingId;
      }

      id = R.id.device_help_title_tv;
      TextView deviceHelpTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceHelpTitleTv == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. With both device_mac_tv and sl_upgrade
      // absent, this check breaks out first, sl_upgrade is never looked up, and the message names
      // device_mac_tv.
      id = R.id.device_mac_tv;
      TextView deviceMacTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceMacTv == null) {
        break missingId;
      }

      id = R.id.device_mall_all_tv;
      TextView deviceMallAllTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceMallAllTv == null) {
        break missingId;
      }

      id = R.id.device_mall_title_tv;
      TextView deviceMallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceMallTitleTv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.device_permission_detail_cl;
      ConstraintLayout devicePermissionDetailCl = ViewBindings.findChildViewById(rootView, id);
      if (devicePermissionDetailCl == null) {
        break missingId;
      }

      id = R.id.device_permission_detail_image;
      ImageView devicePermissionDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (devicePermissionDetailImage == null) {
        break missingId;
      }

      id = R.id.device_permission_detail_img;
      ImageView devicePermissionDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (devicePermissionDetailImg == null) {
        break missingId;
      }

      id = R.id.device_product_diagram_iv;
      ImageView deviceProductDiagramIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceProductDiagramIv == null) {
        break missingId;
      }

      id = R.id.device_reboot_tv;
      TextView deviceRebootTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceRebootTv == null) {
        break missingId;
      }

      id = R.id.device_restore_factory_tv;
      TextView deviceRestoreFactoryTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceRestoreFactoryTv == null) {
        break missingId;
      }

      id = R.id.device_shutdown_tv;
      TextView deviceShutdownTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceShutdownTv == null) {
        break missingId;
      }

      id = R.id.device_status_tv;
      TextView deviceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusTv == null) {
        break missingId;
      }

      id = R.id.device_system_fun_ll;
      LinearLayoutCompat deviceSystemFunLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceSystemFunLl == null) {
        break missingId;
      }

      id = R.id.device_system_fun_title_tv;
      TextView deviceSystemFunTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSystemFunTitleTv == null) {
        break missingId;
      }

      id = R.id.device_title_tv;
      TextView deviceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitleTv == null) {
        break missingId;
      }

      id = R.id.device_update_firmware_tv;
      TextView deviceUpdateFirmwareTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateFirmwareTv == null) {
        break missingId;
      }

      // home_device_ll is declared as a ConstraintLayout, so its view must be that class, whatever
      // its id suggests.
      id = R.id.home_device_ll;
      ConstraintLayout homeDeviceLl = ViewBindings.findChildViewById(rootView, id);
      if (homeDeviceLl == null) {
        break missingId;
      }

      id = R.id.icon_protection;
      ImageView iconProtection = ViewBindings.findChildViewById(rootView, id);
      if (iconProtection == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.protection_black_right_arrow;
      ImageView protectionBlackRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (protectionBlackRightArrow == null) {
        break missingId;
      }

      id = R.id.sl_upgrade;
      ShadowLayout slUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (slUpgrade == null) {
        break missingId;
      }

      id = R.id.system_permission_detail;
      TextView systemPermissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (systemPermissionDetail == null) {
        break missingId;
      }

      id = R.id.tv_app_permission_detail;
      TextView tvAppPermissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPermissionDetail == null) {
        break missingId;
      }

      id = R.id.tv_permission_detail;
      TextView tvPermissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDetail == null) {
        break missingId;
      }

      // Reached only after all 36 lookups returned non-null. The cast then requires the root
      // itself to be a ConstraintLayout; any other root type throws a ClassCastException instead
      // of the NullPointerException below.
      return new FragmentDeviceBinding((ConstraintLayout) rootView, appPermissionDetail, deviceAddTv,
          deviceBatteryTv, deviceBgProtectionCl, deviceDialPreviewImg1, deviceDialPreviewImg2,
          deviceDialPreviewImg3, deviceDialPreviewLl, deviceFirmwareVersionTv,
          deviceFunManagementTitleTv, deviceFunRv, deviceHelpTitleTv, deviceMacTv, deviceMallAllTv,
          deviceMallTitleTv, deviceNameTv, devicePermissionDetailCl, devicePermissionDetailImage,
          devicePermissionDetailImg, deviceProductDiagramIv, deviceRebootTv, deviceRestoreFactoryTv,
          deviceShutdownTv, deviceStatusTv, deviceSystemFunLl, deviceSystemFunTitleTv,
          deviceTitleTv, deviceUpdateFirmwareTv, homeDeviceLl, iconProtection, linearLayout,
          protectionBlackRightArrow, slUpgrade, systemPermissionDetail, tvAppPermissionDetail,
          tvPermissionDetail);
    }
    // id still holds the id of the failed lookup, so the message names it in full, for example
    // "com.garvoro.matuofit:id/device_mac_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path, so a layout that lacks any one of the 36 ids cannot be
    // bound at all, and the exception reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
