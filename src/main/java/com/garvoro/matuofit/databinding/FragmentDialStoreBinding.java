/*
 * Binds the fragment_dial_store layout. inflate builds it from R.layout.fragment_dial_store and
 * optionally adds it to a parent. bind then looks up dial_style_list_recycler and
 * tv_network_disconnected in that order and passes both, with the root, to the private
 * constructor.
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

public final class FragmentDialStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialStyleListRecycler;

  @NonNull
  public final TextView tvNetworkDisconnected;

  private FragmentDialStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialStyleListRecycler, @NonNull TextView tvNetworkDisconnected) {
    this.rootView = rootView;
    this.dialStyleListRecycler = dialStyleListRecycler;
    this.tvNetworkDisconnected = tvNetworkDisconnected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the layout root rather than parent,
    // while parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_dial_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialStoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.dial_style_list_recycler;
      RecyclerView dialStyleListRecycler = ViewBindings.findChildViewById(rootView, id);
      // If dial_style_list_recycler is absent, tv_network_disconnected is never looked up, and the
      // exception names dial_style_list_recycler.
      if (dialStyleListRecycler == null) {
        break missingId;
      }

      id = R.id.tv_network_disconnected;
      TextView tvNetworkDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkDisconnected == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type fails this cast after both
      // lookups pass.
      return new FragmentDialStoreBinding((ConstraintLayout) rootView, dialStyleListRecycler,
          tvNetworkDisconnected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
