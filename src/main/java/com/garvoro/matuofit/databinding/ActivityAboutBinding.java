/*
 * Binds the activity_about layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up four required child views by id and wraps them together with the
 * ConstraintLayout root. The fields are final and are set only in the private constructor, so a
 * binding can come only from bind or inflate, and every field of one that exists is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogoIv;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final TextView ipcFilings;

  @NonNull
  public final TitleView titleTv;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogoIv,
      @NonNull TextView appVersionTv, @NonNull TextView ipcFilings, @NonNull TitleView titleTv) {
    this.rootView = rootView;
    this.appLogoIv = appLogoIv;
    this.appVersionTv = appVersionTv;
    this.ipcFilings = ipcFilings;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root is not yet in any hierarchy
   * and the caller has to place getRoot() itself.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false and then calls parent.addView itself when
   * attachToParent is set. If attachToParent is true while parent is null, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in order and leaves the labelled block at the first absent view, so only that
   * id reaches the message. For example, with app_version_tv and title_tv both absent, the
   * exception names app_version_tv. A root that is not a ConstraintLayout fails the cast in the
   * return with a ClassCastException.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_logo_iv;
      ImageView appLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (appLogoIv == null) {
        break missingId;
      }

      id = R.id.app_version_tv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.ipc_filings;
      TextView ipcFilings = ViewBindings.findChildViewById(rootView, id);
      if (ipcFilings == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, appLogoIv, appVersionTv,
          ipcFilings, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
