/*
 * Binds the views of the activity_forgot_password layout into one object with five typed fields,
 * among them a CountDownTextView, an edit field and a button. Either inflate method inflates the
 * layout and passes the root to bind, and bind can also be called on a root that is already
 * inflated. bind checks each required ID in turn and throws a NullPointerException naming the
 * first view it cannot find. Unlike the ConstraintLayout-based screens, this root is a
 * LinearLayoutCompat.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.CountDownTextView;
import com.garvoro.view.TitleView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as CountDownTextView; bind assigns the btn_send_code lookup to this type, so a view of
   * another type under that ID throws ClassCastException there.
   */
  @NonNull
  public final CountDownTextView btnSendCode;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final AppCompatButton forgotPasswordBt;

  @NonNull
  public final TitleView titleTv;

  @NonNull
  public final AppCompatTextView txtLoginWelcome;

  private ActivityForgotPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CountDownTextView btnSendCode, @NonNull AppCompatEditText etVerifyCode,
      @NonNull AppCompatButton forgotPasswordBt, @NonNull TitleView titleTv,
      @NonNull AppCompatTextView txtLoginWelcome) {
    // Private; bind is the only caller and passes views that have already passed their null
    // checks.
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etVerifyCode = etVerifyCode;
    this.forgotPasswordBt = forgotPasswordBt;
    this.titleTv = titleTv;
    this.txtLoginWelcome = txtLoginWelcome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root's layout_*
    // attributes get no container to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; attaching is left to the next step so
    // that root is the layout's own root.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.btn_send_code;
      // Checks go btn_send_code, et_verify_code, forgot_password_bt, title_tv, txt_login_welcome;
      // if both et_verify_code and title_tv are absent, only et_verify_code is named.
      CountDownTextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.forgot_password_bt;
      AppCompatButton forgotPasswordBt = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBt == null) {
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

      // The cast needs the layout root to be a LinearLayoutCompat; a ConstraintLayout or other
      // root would throw ClassCastException here.
      return new ActivityForgotPasswordBinding((LinearLayoutCompat) rootView, btnSendCode,
          etVerifyCode, forgotPasswordBt, titleTv, txtLoginWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
