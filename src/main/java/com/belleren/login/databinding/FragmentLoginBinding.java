/*
 * Defines the binding for fragment_login as typed handles to the phone number, password and
 * reference code fields with their TextInputLayout wrappers, and to the login, forgot-password and
 * sign-up buttons, plus a LoginViewModel variable. A subclass finds the views by id, passes them
 * to the constructor and implements setViewModel. Callers get an instance from the static inflate
 * or bind methods. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to ViewDataBinding.inflateInternal or bind with the
 * fragment_login layout id.
 */
package com.belleren.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.login.R;

/**
 * Binding for fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor; the names follow the layout ids, such
   * as btn_forgot_pasword.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnForgotPasword;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnGotoSignup;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnLogin;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtPasswordWrapper;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtPhoneNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtPhoneNumberWrapper;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtReferenceCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtReferenceCodeWrapper;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected com.belleren.login.presenter.login.LoginViewModel mViewModel;

  /**
   * Button parameters come first, then each edit text before its wrapper; FragmentLoginBindingImpl
   * casts the mapBindings slots into this order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnForgotPasword,
      com.google.android.material.button.MaterialButton btnGotoSignup,
      com.google.android.material.button.MaterialButton btnLogin,
      com.google.android.material.textfield.TextInputEditText edtPassword,
      com.google.android.material.textfield.TextInputLayout edtPasswordWrapper,
      com.google.android.material.textfield.TextInputEditText edtPhoneNumber,
      com.google.android.material.textfield.TextInputLayout edtPhoneNumberWrapper,
      com.google.android.material.textfield.TextInputEditText edtReferenceCode,
      com.google.android.material.textfield.TextInputLayout edtReferenceCodeWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPasword = btnForgotPasword;
    this.btnGotoSignup = btnGotoSignup;
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.edtPasswordWrapper = edtPasswordWrapper;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtPhoneNumberWrapper = edtPhoneNumberWrapper;
    this.edtReferenceCode = edtReferenceCode;
    this.edtReferenceCodeWrapper = edtReferenceCodeWrapper;
  }

  /**
   * setVariable forwards BR.viewModel here.
   */
  public abstract void setViewModel(@Nullable com.belleren.login.presenter.login.LoginViewModel viewModel);

  @Nullable
  public com.belleren.login.presenter.login.LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: there is no parent, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind with the fragment_login layout id and casts the result.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
