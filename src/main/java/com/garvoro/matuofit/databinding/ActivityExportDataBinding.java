/*
 * Inflates the activity_export_data layout and binds its ConstraintLayout root and three child
 * views, two Buttons and a TitleView2, to final fields. inflate hands the root to bind, which
 * looks the views up by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView2;

public final class ActivityExportDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExportDb;

  @NonNull
  public final Button btnExportLog;

  @NonNull
  public final TitleView2 tvTitle;

  private ActivityExportDataBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExportDb,
      @NonNull Button btnExportLog, @NonNull TitleView2 tvTitle) {
    this.rootView = rootView;
    this.btnExportDb = btnExportDb;
    this.btnExportLog = btnExportLog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's own root, not the parent; attaching
    // follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_export_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportDataBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_export_db is found but btn_export_log is not, the break leaves id at
    // R.id.btn_export_log, tv_title is never looked up, and the message names btn_export_log.
    missingId: {
      id = R.id.btn_export_db;
      Button btnExportDb = ViewBindings.findChildViewById(rootView, id);
      if (btnExportDb == null) {
        break missingId;
      }

      id = R.id.btn_export_log;
      Button btnExportLog = ViewBindings.findChildViewById(rootView, id);
      if (btnExportLog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView2 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityExportDataBinding((ConstraintLayout) rootView, btnExportDb, btnExportLog,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
