/*
 * Gives typed access to the views of the activity_contact layout, which include a select-all
 * CheckBox, a delete button, a contact list and a TitleView. inflate produces the layout's top
 * view and passes it to bind. bind resolves the seven child ids in a fixed order and either
 * returns a holder or throws a NullPointerException naming the first id it did not find.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox btnSelectAll;

  @NonNull
  public final AppCompatButton delete;

  @NonNull
  public final LinearLayoutCompat llcEdit;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final TitleView titleTv;

  @NonNull
  public final TextView tvNoContact;

  @NonNull
  public final View viewLine;

  /**
   * Private, so a holder exists only after bind has found all seven children.
   */
  private ActivityContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox btnSelectAll, @NonNull AppCompatButton delete,
      @NonNull LinearLayoutCompat llcEdit, @NonNull RecyclerView rvContact,
      @NonNull TitleView titleTv, @NonNull TextView tvNoContact, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSelectAll = btnSelectAll;
    this.delete = delete;
    this.llcEdit = llcEdit;
    this.rvContact = rvContact;
    this.titleTv = titleTv;
    this.tvNoContact = tvNoContact;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because attaching through the inflater
    // would return parent rather than the layout's top view. Attaching is done by the following
    // addView instead.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookup order decides which id the error reports. If both delete and view_line are
    // missing, the break happens at delete, so view_line is never checked.
    missingId: {
      id = R.id.btn_select_all;
      CheckBox btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.llc_edit;
      LinearLayoutCompat llcEdit = ViewBindings.findChildViewById(rootView, id);
      if (llcEdit == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_no_contact;
      TextView tvNoContact = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContact == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails this cast with
      // ClassCastException.
      return new ActivityContactBinding((ConstraintLayout) rootView, btnSelectAll, delete, llcEdit,
          rvContact, titleTv, tvNoContact, viewLine);
    }
    // getResourceName expands the int id held at the break into a readable package:id/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
