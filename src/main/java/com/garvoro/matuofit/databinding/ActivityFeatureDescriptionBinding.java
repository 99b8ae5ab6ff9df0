/*
 * Binds the views of the activity_feature_description layout into one object whose public fields
 * reach them directly, with their types already set. The two inflate methods both end in bind;
 * code that already has an inflated root can call bind itself. bind looks up six views by ID in a
 * fixed order and stops with a NullPointerException that names the first view it cannot find, so a
 * built instance never holds a null view. The root must be a ConstraintLayout, and getRoot hands
 * that same object back.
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

public final class ActivityFeatureDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView describeImage;

  @NonNull
  public final RecyclerView describeList;

  @NonNull
  public final LinearLayoutCompat detail;

  @NonNull
  public final ListView featureDescriptionList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleView titleTv;

  private ActivityFeatureDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView describeImage, @NonNull RecyclerView describeList,
      @NonNull LinearLayoutCompat detail, @NonNull ListView featureDescriptionList,
      @NonNull TextView title, @NonNull TitleView titleTv) {
    // Stores each view as given; the constructor is private and its only caller is bind, which has
    // already checked every view for null.
    this.rootView = rootView;
    this.describeImage = describeImage;
    this.describeList = describeList;
    this.detail = detail;
    this.featureDescriptionList = featureDescriptionList;
    this.title = title;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout_* attributes on the root get no layout parameters
    // from a container; use the three-argument form when the root is headed for a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout parameters, while false stops it from
    // attaching and returning the parent; attaching is done below only on request, so bind always
    // gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_feature_description, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.describe_image;
      // Each step writes its ID into id before the search, so a break leaves id naming the view
      // that failed; if describe_list and title are both absent, the block stops at describe_list
      // and only that name is reported.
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

      id = R.id.feature_description_list;
      ListView featureDescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (featureDescriptionList == null) {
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

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new ActivityFeatureDescriptionBinding((ConstraintLayout) rootView, describeImage,
          describeList, detail, featureDescriptionList, title, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
