/*
 * Binds the four views of the activity_qr layout, an image view, a ConstraintLayout, a CameraX
 * PreviewView and a WxScanningView, to typed fields. inflate creates the layout root, optionally
 * attaches it to a parent by hand, and passes it to bind. bind resolves the ids in a fixed order
 * and returns a binding only when all are present; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.WxScanningView;

/**
 * This class is a binding object corresponding to the activity_qr.xml
 */
public final class ActivityQrBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout previewBg;

  @NonNull
  public final PreviewView previewView;

  /**
   * Held only as a reference. Nothing here draws on it or starts scanning.
   */
  @NonNull
  public final WxScanningView qrCodeView;

  /**
   * Called only by bind, once the four lookups have all returned non-null views.
   */
  private ActivityQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout previewBg, @NonNull PreviewView previewView,
      @NonNull WxScanningView qrCodeView) {
    this.rootView = rootView;
    this.back = back;
    this.previewBg = previewBg;
    this.previewView = previewView;
    this.qrCodeView = qrCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so the result is the layout root. attachToParent true with
   * a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups stop at the first absent id. If back and qr_code_view are both absent, the
      // message names back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.qr_code_view;
      WxScanningView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ActivityQrBinding((ConstraintLayout) rootView, back, previewBg, previewView,
          qrCodeView);
    }
    // id still holds the failing id. getResourceName turns it into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
