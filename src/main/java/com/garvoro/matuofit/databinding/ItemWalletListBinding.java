/*
 * Wraps one row of the wallet list: a ConstraintLayout root with name and status text views and an
 * image. inflate creates it from R.layout.item_wallet_list, optionally adds it to a parent, and
 * passes it to bind. bind resolves name_tv, status_tv and wallet_iv in that order and throws if
 * any of them is absent.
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

public final class ItemWalletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets this to the root view, so clWallet and getRoot are one object, and a listener set on
   * either applies to the whole row.
   */
  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView walletIv;

  private ItemWalletListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWallet, @NonNull TextView nameTv, @NonNull TextView statusTv,
      @NonNull ImageView walletIv) {
    this.rootView = rootView;
    this.clWallet = clWallet;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
    this.walletIv = walletIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so the returned binding always wraps the
      // inflated root rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.name_tv;
      // The declared type is checked when the found view is assigned, so a different widget under
      // name_tv raises ClassCastException rather than the missing-id error.
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.wallet_iv;
      ImageView walletIv = ViewBindings.findChildViewById(rootView, id);
      if (walletIv == null) {
        break missingId;
      }

      return new ItemWalletListBinding((ConstraintLayout) rootView, view, nameTv, statusTv,
          walletIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
