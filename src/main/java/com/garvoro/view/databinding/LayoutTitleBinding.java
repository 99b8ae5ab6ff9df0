/*
 * Binds the four title views of layout_title, a merge layout whose children land directly in the
 * caller's parent. inflate adds them to that parent and calls bind on it, so the parent is both
 * the search root and the value getRoot returns. A missing view makes bind throw instead of
 * returning a binding.
 */
package com.garvoro.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.view.R;

/**
 * Binding for R.layout.layout_title, a &lt;merge&gt; layout: bind() takes the view it was inflated into.
 */
public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView titleAddImg;

  @NonNull
  public final ImageView titleBackImg;

  @NonNull
  public final TextView titleFunctionTv;

  @NonNull
  public final TextView titleNameTv;

  private LayoutTitleBinding(@NonNull View rootView,
      @NonNull ImageView titleAddImg,
      @NonNull ImageView titleBackImg,
      @NonNull TextView titleFunctionTv,
      @NonNull TextView titleNameTv) {
    this.rootView = rootView;
    this.titleAddImg = titleAddImg;
    this.titleBackImg = titleBackImg;
    this.titleFunctionTv = titleFunctionTv;
    this.titleNameTv = titleNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Inflating a merge layout needs a parent to receive its children, so null is rejected up
    // front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, as a merge layout requires; there is no separate root view to add
    // afterwards.
    inflater.inflate(R.layout.layout_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the view that was not found. For example,
    // a missing function TextView stops here before title_name_tv is searched.
    missingId: {
      id = R.id.title_add_img;
      ImageView titleAddImg = ViewBindings.findChildViewById(rootView, id);
      if (titleAddImg == null) {
        break missingId;
      }

      id = R.id.title_back_img;
      ImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      id = R.id.title_function_tv;
      TextView titleFunctionTv = ViewBindings.findChildViewById(rootView, id);
      if (titleFunctionTv == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      // rootView is kept as a plain View because the parent of a merge layout can be of any type.
      return new LayoutTitleBinding(rootView, titleAddImg, titleBackImg, titleFunctionTv, titleNameTv);
    }
    // The id is turned into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
