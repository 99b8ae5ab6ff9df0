/*
 * Binds the register screen's layout to typed view fields. Either inflate overload loads
 * R.layout.activity_register and passes the inflated root to bind. bind looks up eight child views
 * by id and hands them to the private constructor. The root must be a LinearLayoutCompat and every
 * child must be found, or bind throws before any binding object exists. Callers then reach the
 * views through the public final fields and the root through getRoot.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.CountDownTextView;
import com.garvoro.view.TitleView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private so callers reach it only through getRoot; its type is LinearLayoutCompat because
   * bind casts the root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView agreement;

  @NonNull
  public final CountDownTextView btnSendCode;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final AppCompatTextView login;

  @NonNull
  public final AppCompatButton registerBt;

  @NonNull
  public final TitleView titleTv;

  @NonNull
  public final AppCompatTextView txtLoginWelcome;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever left
   * null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView agreement, @NonNull CountDownTextView btnSendCode,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatEditText etVerifyCode,
      @NonNull AppCompatTextView login, @NonNull AppCompatButton registerBt,
      @NonNull TitleView titleTv, @NonNull AppCompatTextView txtLoginWelcome) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.btnSendCode = btnSendCode;
    this.checkBox = checkBox;
    this.etVerifyCode = etVerifyCode;
    this.login = login;
    this.registerBt = registerBt;
    this.titleTv = titleTv;
    this.txtLoginWelcome = txtLoginWelcome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is never attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the returned root is
    // always the inflated view, never the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Passing attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, not layout order, so the error names
      // the first missing id in that order.
      id = R.id.agreement;
      AppCompatTextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      CountDownTextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      // Example: if agreement and btn_send_code are found but check_box is not, the block is left
      // here and id still holds check_box's id.
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.register_bt;
      AppCompatButton registerBt = ViewBindings.findChildViewById(rootView, id);
      if (registerBt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.txt_login_welcome;
      AppCompatTextView txtLoginWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginWelcome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat, even
      // when all eight children were found.
      return new ActivityRegisterBinding((LinearLayoutCompat) rootView, agreement, btnSendCode,
          checkBox, etVerifyCode, login, registerBt, titleTv, txtLoginWelcome);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/check_box rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
