/*
 * Gives typed access to the activity_cropping layout, whose top view is a LinearLayoutCompat
 * holding a RecyclerPreloadView and a TitleView. inflate produces that top view and bind looks up
 * the two children in order. bind either returns the holder or throws a NullPointerException
 * naming the child that was not found.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityCroppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerPreloadView recycler;

  @NonNull
  public final TitleView titleTv;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private ActivityCroppingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerPreloadView recycler, @NonNull TitleView titleTv) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout's top view rather than parent.
    View root = inflater.inflate(R.layout.activity_cropping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCroppingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // recycler is checked first, so if both children are missing the error names recycler.
      id = R.id.recycler;
      RecyclerPreloadView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Unlike the other screens, the root here is cast to LinearLayoutCompat; a root of any other
      // class throws ClassCastException.
      return new ActivityCroppingBinding((LinearLayoutCompat) rootView, recycler, titleTv);
    }
    // id still holds whichever of the two lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
