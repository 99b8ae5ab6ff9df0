/*
 * Binds the activity_apply_background_protection layout: a RecyclerView named brand, three
 * TextViews and a TitleView under a ConstraintLayout root. inflate builds the tree and passes it
 * to bind, which resolves the five ids in declaration order. The private constructor runs only
 * when all of them are found, so every public field of a returned binding is non-null.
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
import com.garvoro.view.TitleView;

public final class ActivityApplyBackgroundProtectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brand;

  @NonNull
  public final TextView exegesis;

  @NonNull
  public final TextView introduce;

  /**
   * title is a TextView with id title, while titleTv is a TitleView with id title_tv. They are two
   * distinct views that bind resolves separately, so code meaning one must not use the other.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TitleView titleTv;

  private ActivityApplyBackgroundProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brand, @NonNull TextView exegesis, @NonNull TextView introduce,
      @NonNull TextView title, @NonNull TitleView titleTv) {
    this.rootView = rootView;
    this.brand = brand;
    this.exegesis = exegesis;
    this.introduce = introduce;
    this.title = title;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, leaving the returned root detached until the caller places
   * getRoot().
   */
  @NonNull
  public static ActivityApplyBackgroundProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches only through the explicit addView. With
   * attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ActivityApplyBackgroundProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_background_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks brand, exegesis, introduce, title and title_tv in that order. If introduce is absent,
   * brand and exegesis have already been found, title and title_tv are never checked, and the
   * message names introduce. A view of the wrong widget class fails its typed assignment with a
   * ClassCastException rather than this NullPointerException.
   */
  @NonNull
  public static ActivityApplyBackgroundProtectionBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.brand;
      RecyclerView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.exegesis;
      TextView exegesis = ViewBindings.findChildViewById(rootView, id);
      if (exegesis == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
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

      return new ActivityApplyBackgroundProtectionBinding((ConstraintLayout) rootView, brand,
          exegesis, introduce, title, titleTv);
    }
    // Runs only when the block was left early. id still holds the failed lookup, which
    // getResourceName turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
