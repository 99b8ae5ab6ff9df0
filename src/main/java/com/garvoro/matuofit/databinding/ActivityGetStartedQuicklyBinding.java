/*
 * Binds the views of the activity_get_started_quickly layout into one object whose six public
 * fields hold typed references to its views. Both inflate methods inflate the layout and hand the
 * root to bind, and bind also works on a root inflated elsewhere. Each required view is looked up
 * by ID in a fixed order. The first absent one stops the process with a NullPointerException
 * carrying its resource name, so no instance is ever built with a null view. The root is a
 * ConstraintLayout, returned by getRoot.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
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

public final class ActivityGetStartedQuicklyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView describeImage;

  @NonNull
  public final RecyclerView describeList;

  @NonNull
  public final LinearLayoutCompat detail;

  /**
   * A ListView found by get_started_quickly_list, held next to the RecyclerView in describeList;
   * both are separate lookups and both must be present.
   */
  @NonNull
  public final ListView getStartedQuicklyList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleView titleTv;

  private ActivityGetStartedQuicklyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView describeImage, @NonNull RecyclerView describeList,
      @NonNull LinearLayoutCompat detail, @NonNull ListView getStartedQuicklyList,
      @NonNull TextView title, @NonNull TitleView titleTv) {
    // Assigned only from bind, where every argument has already passed its null check; all fields
    // are final, so they stay the same for the life of the binding.
    this.rootView = rootView;
    this.describeImage = describeImage;
    this.describeList = describeList;
    this.detail = detail;
    this.getStartedQuicklyList = getStartedQuicklyList;
    this.title = title;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedQuicklyBinding inflate(@NonNull LayoutInflater inflater) {
    // A short form that passes a null parent and false; with no parent, the root's layout_*
    // attributes give no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedQuicklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent; parent
    // is still passed so the layout parameters fit it.
    View root = inflater.inflate(R.layout.activity_get_started_quickly, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedQuicklyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.describe_image;
      // id is updated before each lookup, so after a break it holds the failing ID; with
      // describe_image absent, the exception names describe_image whatever else is missing.
      ImageView describeImage = ViewBindings.findChildViewById(rootView, id);
      if (describeImage == null) {
        break missingId;
      }

      id = R.id.describe_list;
      RecyclerView describeList = ViewBindings.findChildViewById(rootView, id);
      if (describeList == null) {
        break missingId;
      }

      id = R.id.detail;
      LinearLayoutCompat detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.get_started_quickly_list;
      ListView getStartedQuicklyList = ViewBindings.findChildViewById(rootView, id);
      if (getStartedQuicklyList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException here even though every lookup passed.
      return new ActivityGetStartedQuicklyBinding((ConstraintLayout) rootView, describeImage,
          describeList, detail, getStartedQuicklyList, title, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
