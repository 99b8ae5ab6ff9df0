/*
 * Binds the two views of the activity_recommend_dial_bg layout, a RecyclerView and a TitleView, to
 * typed fields. inflate creates the layout root and passes it to bind, which looks up both ids in
 * order and builds the binding only if both exist. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

/**
 * This class is a binding object corresponding to the activity_recommend_dial_bg.xml
 */
public final class ActivityRecommendDialBgBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to ConstraintLayout, so the layout root must
   * have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialBgListRv;

  @NonNull
  public final TitleView titleTv;

  /**
   * Reached only from bind, after both lookups succeeded.
   */
  private ActivityRecommendDialBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialBgListRv, @NonNull TitleView titleTv) {
    this.rootView = rootView;
    this.dialBgListRv = dialBgListRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendDialBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand when asked. With attachToParent true,
   * parent must not be null, or addView throws.
   */
  @NonNull
  public static ActivityRecommendDialBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend_dial_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendDialBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If dial_bg_list_rv is absent, the lookup of title_tv never runs, and the message names
      // dial_bg_list_rv.
      id = R.id.dial_bg_list_rv;
      RecyclerView dialBgListRv = ViewBindings.findChildViewById(rootView, id);
      if (dialBgListRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRecommendDialBgBinding((ConstraintLayout) rootView, dialBgListRv, titleTv);
    }
    // getResourceName turns the failing id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
