/*
 * Binds the views of the activity_photograph layout, four image views, a LinearLayoutCompat, a
 * ConstraintLayout and a CameraX PreviewView, to typed fields. Both inflate methods produce the
 * layout root and pass it to bind. bind looks up the seven ids in a fixed order and constructs the
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id that was not found.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

/**
 * This class is a binding object corresponding to the activity_photograph.xml
 */
public final class ActivityPhotographBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayoutCompat but;

  @NonNull
  public final ImageView photograph;

  @NonNull
  public final ConstraintLayout previewBg;

  /**
   * The binding only locates this PreviewView. It starts no camera, and no frames appear until a
   * caller connects a preview stream to it.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView rotate;

  /**
   * Only bind constructs instances, and only once all seven views are known to be non-null.
   */
  private ActivityPhotographBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView album,
      @NonNull ImageView back, @NonNull LinearLayoutCompat but, @NonNull ImageView photograph,
      @NonNull ConstraintLayout previewBg, @NonNull PreviewView previewView,
      @NonNull ImageView rotate) {
    this.rootView = rootView;
    this.album = album;
    this.back = back;
    this.but = but;
    this.photograph = photograph;
    this.previewBg = previewBg;
    this.previewView = previewView;
    this.rotate = rotate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches manually, so the returned binding's root is
   * always the layout root. attachToParent true with a null parent throws a NullPointerException
   * in addView.
   */
  @NonNull
  public static ActivityPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotographBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both album and rotate are
      // absent, the loop stops at album, so album is the id named in the message.
      id = R.id.album;
      ImageView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.but;
      LinearLayoutCompat but = ViewBindings.findChildViewById(rootView, id);
      if (but == null) {
        break missingId;
      }

      id = R.id.photograph;
      ImageView photograph = ViewBindings.findChildViewById(rootView, id);
      if (photograph == null) {
        break missingId;
      }

      id = R.id.preview_bg;
      ConstraintLayout previewBg = ViewBindings.findChildViewById(rootView, id);
      if (previewBg == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityPhotographBinding((ConstraintLayout) rootView, album, back, but,
          photograph, previewBg, previewView, rotate);
    }
    // id holds the first id that failed. getResourceName resolves it through the root's resources
    // into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
