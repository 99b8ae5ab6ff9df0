/*
 * Wraps the target-history month item layout: a ConstraintLayout root with a title text view and a
 * RecyclerView. inflate builds it from R.layout.item_target_history_layout, and bind checks both
 * children by id before building the holder. Any binding it returns therefore holds non-null
 * views.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ItemTargetHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the root itself in bind, so clItemTargetHistory and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout clItemTargetHistory;

  @NonNull
  public final RecyclerView rvMonthlyTargetHistroy;

  @NonNull
  public final AppCompatTextView tvMonthTitle;

  private ItemTargetHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemTargetHistory,
      @NonNull RecyclerView rvMonthlyTargetHistroy, @NonNull AppCompatTextView tvMonthTitle) {
    this.rootView = rootView;
    this.clItemTargetHistory = clItemTargetHistory;
    this.rvMonthlyTargetHistroy = rvMonthlyTargetHistroy;
    this.tvMonthTitle = tvMonthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_target_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetHistoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type fails at once with
      // ClassCastException rather than with a missing-id error.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.rv_monthly_target_histroy;
      // Only descendants are searched, so an id placed on the root itself would not be found here.
      RecyclerView rvMonthlyTargetHistroy = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthlyTargetHistroy == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      AppCompatTextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      return new ItemTargetHistoryLayoutBinding((ConstraintLayout) rootView, view,
          rvMonthlyTargetHistroy, tvMonthTitle);
    }
    // Example: a layout without tv_month_title still passes the RecyclerView check, then breaks
    // with id set to R.id.tv_month_title, which getResourceName turns into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
