/*
 * Declares the typed view fields of the activity_login layout and the static factories that create
 * a data binding for it. The overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * pass R.layout.activity_login to the ViewDataBinding inflate and bind helpers, which choose the
 * concrete subclass to build. Fields are final and are set only through the protected constructor
 * that a subclass calls.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoro.matuofit.R;
import com.garvoro.view.CountDownTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView agreement;

  @NonNull
  public final CountDownTextView btnSendCode;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final AppCompatTextView forgotPassword;

  @NonNull
  public final AppCompatButton loginBt;

  @NonNull
  public final AppCompatTextView register;

  @NonNull
  public final AppCompatButton tourist;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView txtLoginWelcome;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityLoginBindingImpl passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView agreement, CountDownTextView btnSendCode, AppCompatCheckBox checkBox,
      AppCompatEditText etPhone, AppCompatEditText etVerifyCode, AppCompatTextView forgotPassword,
      AppCompatButton loginBt, AppCompatTextView register, AppCompatButton tourist,
      AppCompatTextView tvCountryCode, AppCompatTextView txtLoginWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.btnSendCode = btnSendCode;
    this.checkBox = checkBox;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.forgotPassword = forgotPassword;
    this.loginBt = loginBt;
    this.register = register;
    this.tourist = tourist;
    this.tvCountryCode = tvCountryCode;
    this.txtLoginWelcome = txtLoginWelcome;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the helper which layout to inflate and which binding to construct for
    // it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_login instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build for view; the result is then cast to
    // this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
