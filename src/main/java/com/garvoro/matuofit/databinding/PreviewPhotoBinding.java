/*
 * Binds the preview_photo layout, exposing its ConstraintLayout root twice, through getRoot and as
 * clBg, plus its only child, the AppCompatImageView image. With just one lookup, bind uses a plain
 * null check instead of a labeled block. When image is absent, it throws a NullPointerException
 * naming that ID.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class PreviewPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final AppCompatImageView image;

    private PreviewPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
                                @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root; addView below attaches it
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.preview_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewPhotoBinding bind(@NonNull View rootView) {
        // clBg is the root itself; this cast runs before the image lookup, so a root of the wrong
        // class fails with ClassCastException before any missing-ID check.
        ConstraintLayout clBg = (ConstraintLayout) rootView;

        int id = R.id.image;
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is passed twice, as rootView and as clBg, so getRoot and clBg refer to one
        // view.
        return new PreviewPhotoBinding((ConstraintLayout) rootView, clBg, image);
    }
}
