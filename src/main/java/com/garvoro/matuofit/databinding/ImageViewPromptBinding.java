/*
 * Binds the image_view_prompt layout to typed fields so callers reach its image and prompt text
 * without repeated id lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind can also be called on its own for a view inflated elsewhere; it checks both required
 * children and returns one holder whose fields never change. A missing child stops construction
 * with a NullPointerException that names that view's resource id.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ImageViewPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind stores the root itself here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView imagePrompt;

  private ImageViewPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView imagePrompt) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.image = image;
    this.imagePrompt = imagePrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params and the view is added just below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.image_view_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewPromptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_prompt;
      AppCompatTextView imagePrompt = ViewBindings.findChildViewById(rootView, id);
      if (imagePrompt == null) {
        break missingId;
      }

      return new ImageViewPromptBinding((ConstraintLayout) rootView, clBg, image, imagePrompt);
    }
    // Reached only through a break, with id still set to the view not found, e.g.
    // R.id.image_prompt when the image was found but the prompt text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
