/*
 * Wraps the views of the activity_contact_management layout: a search field and icon, a
 * RecyclerView of contacts, a SideBar, a select-all CheckBox, a confirm button and a title.
 * inflate produces the layout's top view and bind resolves eleven child ids against it. If every
 * id is found, bind returns an immutable holder. Otherwise it throws a NullPointerException naming
 * the first id whose lookup returned null. getRoot then exposes the same top view that bind
 * received.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.view.SideBar;
import com.garvoro.view.TitleView;

public final class ActivityContactManagementBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after it has been cast to ConstraintLayout; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addContactImage;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CheckBox btnSelectAll;

  @NonNull
  public final LinearLayoutCompat but;

  @NonNull
  public final LinearLayoutCompat noContactFound;

  @NonNull
  public final RecyclerView phoneContactsRv;

  /**
   * This field and searchEt are separate views under different ids, search and search_et; the
   * binding does not link them in any way.
   */
  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final AppCompatImageView searchTv;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TitleView titleTv;

  /**
   * Private, so every child field is non-null, because bind only calls this after all eleven
   * checks pass.
   */
  private ActivityContactManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addContactImage, @NonNull AppCompatButton btnConfirm,
      @NonNull CheckBox btnSelectAll, @NonNull LinearLayoutCompat but,
      @NonNull LinearLayoutCompat noContactFound, @NonNull RecyclerView phoneContactsRv,
      @NonNull ConstraintLayout search, @NonNull EditText searchEt,
      @NonNull AppCompatImageView searchTv, @NonNull SideBar sideBar, @NonNull TitleView titleTv) {
    this.rootView = rootView;
    this.addContactImage = addContactImage;
    this.btnConfirm = btnConfirm;
    this.btnSelectAll = btnSelectAll;
    this.but = but;
    this.noContactFound = noContactFound;
    this.phoneContactsRv = phoneContactsRv;
    this.search = search;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.sideBar = sideBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; a caller that needs container layout parameters must use
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own top view, which bind
    // needs. Attaching, when requested, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_contact_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactManagementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception,
    // with id naming the lookup that failed.
    missingId: {
      id = R.id.add_contact_image;
      AppCompatImageView addContactImage = ViewBindings.findChildViewById(rootView, id);
      if (addContactImage == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      CheckBox btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.but;
      LinearLayoutCompat but = ViewBindings.findChildViewById(rootView, id);
      if (but == null) {
        break missingId;
      }

      id = R.id.no_contact_found;
      LinearLayoutCompat noContactFound = ViewBindings.findChildViewById(rootView, id);
      if (noContactFound == null) {
        break missingId;
      }

      id = R.id.phone_contacts_rv;
      RecyclerView phoneContactsRv = ViewBindings.findChildViewById(rootView, id);
      if (phoneContactsRv == null) {
        break missingId;
      }

      id = R.id.search;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      AppCompatImageView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.side_bar;
      // SideBar is a project class. The lookup only checks that a view with this id exists below
      // the root, and the local's declared type decides what the caller receives.
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityContactManagementBinding((ConstraintLayout) rootView, addContactImage,
          btnConfirm, btnSelectAll, but, noContactFound, phoneContactsRv, search, searchEt,
          searchTv, sideBar, titleTv);
    }
    // Example: if every other view exists but title_tv does not, all ten earlier lookups succeed
    // and the message ends with the resource name for title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
