/*
 * Defines the binding for fragment_forgot_password as typed handles to the phone number field, the
 * new and repeated password fields with their TextInputLayout wrappers, and the submit button,
 * plus a ForgotPasswordViewModel variable. A subclass finds the views by id, passes them to the
 * constructor and implements setViewModel. Callers get an instance from the static inflate or bind
 * methods. The short overloads add DataBindingUtil.getDefaultComponent() and reach
 * ViewDataBinding.inflateInternal or bind with the fragment_forgot_password layout id.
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
 * Binding for fragment_forgot_password.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  /**
   * View fields are final and filled once in the constructor; the field names follow the layout
   * ids, such as btn_forgot_pasword.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnForgotPasword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtPasswordRepeat;

  /**
   * Each TextInputEditText has its own TextInputLayout wrapper field, so callers can reach the
   * wrapper as well as the text field.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtPasswordRepeatWrapper;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtPasswordWrapper;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtPhoneNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtPhoneNumberWrapper;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected com.belleren.login.presenter.forgotpassword.ForgotPasswordViewModel mViewModel;

  /**
   * The parameter order differs from the mapBindings slot order; FragmentForgotPasswordBindingImpl
   * casts each slot to its parameter and passes 0 for _localFieldCount.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnForgotPasword,
      com.google.android.material.textfield.TextInputEditText edtPassword,
      com.google.android.material.textfield.TextInputEditText edtPasswordRepeat,
      com.google.android.material.textfield.TextInputLayout edtPasswordRepeatWrapper,
      com.google.android.material.textfield.TextInputLayout edtPasswordWrapper,
      com.google.android.material.textfield.TextInputEditText edtPhoneNumber,
      com.google.android.material.textfield.TextInputLayout edtPhoneNumberWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPasword = btnForgotPasword;
    this.edtPassword = edtPassword;
    this.edtPasswordRepeat = edtPasswordRepeat;
    this.edtPasswordRepeatWrapper = edtPasswordRepeatWrapper;
    this.edtPasswordWrapper = edtPasswordWrapper;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtPhoneNumberWrapper = edtPhoneNumberWrapper;
  }

  /**
   * Reached from setVariable when the id is BR.viewModel.
   */
  public abstract void setViewModel(@Nullable com.belleren.login.presenter.forgotpassword.ForgotPasswordViewModel viewModel);

  @Nullable
  public com.belleren.login.presenter.forgotpassword.ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: there is no parent, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup by layout id goes through ViewDataBinding.bind, and the result is cast to this
    // binding type.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
