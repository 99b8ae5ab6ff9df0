/*
 * Binds the wallet settings layout. inflate creates the tree from
 * R.layout.activity_wallet_settings and passes it to bind. bind resolves, by id, two buttons, an
 * ImageView with its LinearLayoutCompat container, a TitleView and one TextView. The lookups run
 * in a fixed order and stop at the first absent id, which is reported through a
 * NullPointerException. Otherwise all six views and the root go into the final fields of a new
 * instance.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityWalletSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView receivablesQrCodeIv;

  @NonNull
  public final LinearLayoutCompat receivablesQrCodeLl;

  @NonNull
  public final TitleView titleTv;

  @NonNull
  public final TextView useStep1Tv;

  /**
   * Private, so only bind creates instances, and only after each argument is known to be non-null.
   */
  private ActivityWalletSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBind, @NonNull Button btnReset, @NonNull ImageView receivablesQrCodeIv,
      @NonNull LinearLayoutCompat receivablesQrCodeLl, @NonNull TitleView titleTv,
      @NonNull TextView useStep1Tv) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnReset = btnReset;
    this.receivablesQrCodeIv = receivablesQrCodeIv;
    this.receivablesQrCodeLl = receivablesQrCodeLl;
    this.titleTv = titleTv;
    this.useStep1Tv = useStep1Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params. inflate
    // still returns the layout root, which bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_wallet_settings, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable always holds the lookup in progress, so after a break it names the failure.
    // For example, if btn_bind and btn_reset resolve but receivables_qr_code_iv does not, id holds
    // R.id.receivables_qr_code_iv and the remaining three lookups are skipped.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.receivables_qr_code_iv;
      ImageView receivablesQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (receivablesQrCodeIv == null) {
        break missingId;
      }

      id = R.id.receivables_qr_code_ll;
      LinearLayoutCompat receivablesQrCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (receivablesQrCodeLl == null) {
        break missingId;
      }

      // title_tv is also looked up by other bindings in this package. Each search runs only under
      // the root passed in, so the shared id name does not mix up views from different layouts.
      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.use_step1_tv;
      TextView useStep1Tv = ViewBindings.findChildViewById(rootView, id);
      if (useStep1Tv == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; any other class throws
      // ClassCastException.
      return new ActivityWalletSettingsBinding((ConstraintLayout) rootView, btnBind, btnReset,
          receivablesQrCodeIv, receivablesQrCodeLl, titleTv, useStep1Tv);
    }
    // Resolves the resource name of the failing id so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
