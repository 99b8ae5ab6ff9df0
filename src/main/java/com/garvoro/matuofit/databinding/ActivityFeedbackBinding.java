/*
 * Binds the views of the activity_feedback layout into one object, so screen code can read seven
 * typed view fields without repeated lookups. A caller inflates through either inflate method or
 * passes an existing root to bind. bind checks each required view in a set order and throws a
 * NullPointerException naming the first missing ID. A returned binding therefore has every field
 * set. Its root, reached through getRoot, is a ConstraintLayout.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSumbit;

  @NonNull
  public final CheckBox cbSumbitLog;

  /**
   * A ConstraintLayout found by ID under the root; it is a separate view from rootView, even
   * though both share a type.
   */
  @NonNull
  public final ConstraintLayout clFeedbackType;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TitleView titleTv;

  @NonNull
  public final TextView tvFeedbackType;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSumbit,
      @NonNull CheckBox cbSumbitLog, @NonNull ConstraintLayout clFeedbackType,
      @NonNull EditText editContent, @NonNull RecyclerView rvPhotos, @NonNull TitleView titleTv,
      @NonNull TextView tvFeedbackType) {
    // Only bind calls this private constructor, after every argument has passed its null check, so
    // the fields need no further checks.
    this.rootView = rootView;
    this.btnSumbit = btnSumbit;
    this.cbSumbitLog = cbSumbitLog;
    this.clFeedbackType = clFeedbackType;
    this.editContent = editContent;
    this.rvPhotos = rvPhotos;
    this.titleTv = titleTv;
    this.tvFeedbackType = tvFeedbackType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with a null parent and no attaching; the root's own layout_* attributes
    // then have no container to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and is told not to attach; attaching
    // happens just below, so root is always the layout's own root view and not the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here ends in a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.btn_sumbit;
      // The checks run in field order, and only the first failure counts: if btn_sumbit and
      // rv_photos are both absent, the message names btn_sumbit.
      Button btnSumbit = ViewBindings.findChildViewById(rootView, id);
      if (btnSumbit == null) {
        break missingId;
      }

      id = R.id.cb_sumbit_log;
      CheckBox cbSumbitLog = ViewBindings.findChildViewById(rootView, id);
      if (cbSumbitLog == null) {
        break missingId;
      }

      id = R.id.cl_feedback_type;
      ConstraintLayout clFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (clFeedbackType == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      TextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a ConstraintLayout; a different root throws
      // ClassCastException here.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnSumbit, cbSumbitLog,
          clFeedbackType, editContent, rvPhotos, titleTv, tvFeedbackType);
    }
    // Turns the numeric ID back into its full resource name so that the message names the view,
    // such as the entry for tv_feedback_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
