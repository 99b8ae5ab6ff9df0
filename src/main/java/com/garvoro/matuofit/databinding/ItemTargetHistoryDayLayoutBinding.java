/*
 * Wraps the target-history day item layout: a FrameLayout root holding a QMUIProgressBar and a
 * date TextView. inflate creates the tree from R.layout.item_target_history_day_layout, and bind
 * resolves the two children by id. If one is missing, bind reports the first missing child by its
 * resource name.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.view.QMUIProgressBar;

public final class ItemTargetHistoryDayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIProgressBar csbTargetDay;

  /**
   * Same object as the root: bind assigns it from rootView by cast, not by lookup.
   */
  @NonNull
  public final FrameLayout flItemDayTargetHistory;

  @NonNull
  public final TextView tvTargetDate;

  private ItemTargetHistoryDayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIProgressBar csbTargetDay, @NonNull FrameLayout flItemDayTargetHistory,
      @NonNull TextView tvTargetDate) {
    this.rootView = rootView;
    this.csbTargetDay = csbTargetDay;
    this.flItemDayTargetHistory = flItemDayTargetHistory;
    this.tvTargetDate = tvTargetDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetHistoryDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetHistoryDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_target_history_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checking, so a tree inflated elsewhere can be wrapped the same way.
    return bind(root);
  }

  @NonNull
  public static ItemTargetHistoryDayLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.csb_target_day;
      QMUIProgressBar csbTargetDay = ViewBindings.findChildViewById(rootView, id);
      if (csbTargetDay == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a FrameLayout throws
      // ClassCastException only after csb_target_day was found; if that view is missing, the cast
      // is never reached.
      FrameLayout flItemDayTargetHistory = (FrameLayout) rootView;

      id = R.id.tv_target_date;
      TextView tvTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDate == null) {
        break missingId;
      }

      return new ItemTargetHistoryDayLayoutBinding((FrameLayout) rootView, csbTargetDay,
          flItemDayTargetHistory, tvTargetDate);
    }
    // id holds R.id.csb_target_day or R.id.tv_target_date here, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
