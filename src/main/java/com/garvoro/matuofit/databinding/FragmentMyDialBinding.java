/*
 * Binds the fragment_my_dial layout. The inflate overloads inflate it unattached and pass the root
 * to bind, which looks up four required children in order and builds the binding only when all are
 * present. The first absent id ends binding with a NullPointerException naming it, and the root
 * must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class FragmentMyDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceDialPreviewImg1;

  /**
   * Only the reference is held here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dialHistoryRecordRecycler;

  @NonNull
  public final TextView historyRecordTv;

  @NonNull
  public final TextView useDialTv;

  /**
   * Private, and called only from bind after all four lookups have passed, so no field is null.
   */
  private FragmentMyDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceDialPreviewImg1, @NonNull RecyclerView dialHistoryRecordRecycler,
      @NonNull TextView historyRecordTv, @NonNull TextView useDialTv) {
    this.rootView = rootView;
    this.deviceDialPreviewImg1 = deviceDialPreviewImg1;
    this.dialHistoryRecordRecycler = dialHistoryRecordRecycler;
    this.historyRecordTv = historyRecordTv;
    this.useDialTv = useDialTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind. With attachToParent
    // true, the root is added to a non-null parent before bind runs, and it stays added if bind
    // throws.
    View root = inflater.inflate(R.layout.fragment_my_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDialBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest attempted lookup, which the error path reports after a break.
    int id;
    missingId: {
      id = R.id.device_dial_preview_img1;
      ImageView deviceDialPreviewImg1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDialPreviewImg1 == null) {
        break missingId;
      }

      id = R.id.dial_history_record_recycler;
      RecyclerView dialHistoryRecordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialHistoryRecordRecycler == null) {
        break missingId;
      }

      id = R.id.history_record_tv;
      TextView historyRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordTv == null) {
        break missingId;
      }

      id = R.id.use_dial_tv;
      TextView useDialTv = ViewBindings.findChildViewById(rootView, id);
      if (useDialTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is of another type, even after all four
      // lookups have passed.
      return new FragmentMyDialBinding((ConstraintLayout) rootView, deviceDialPreviewImg1,
          dialHistoryRecordRecycler, historyRecordTv, useDialTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
