/*
 * Abstract binding type for the sign-up form layout. It exposes final references to the phone
 * number, password, repeated password and supporter fields with their wrappers, plus the sign-up
 * button, along with a bindable SignupViewModel slot. A concrete subclass passes the located views
 * to the protected constructor and implements setViewModel, and getViewModel reads back the stored
 * field. The static inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with R.layout.fragment_signup.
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
 * Binding for fragment_signup.
 */
public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSignup;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtPasswordRepeat;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtPasswordRepeatWrapper;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtPasswordWrapper;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtPhoneNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtPhoneNumberWrapper;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtSupporter;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtSupporterWrapper;

  @Bindable
  protected com.belleren.login.presenter.signup.SignupViewModel mViewModel;

  /**
   * The parameter order is the order in which the subclass must cast its mapped views, so a
   * reordered argument would put the wrong view in a field or fail the cast. _localFieldCount is
   * the number of observable fields the base class watches.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSignup,
      com.google.android.material.textfield.TextInputEditText edtPassword,
      com.google.android.material.textfield.TextInputEditText edtPasswordRepeat,
      com.google.android.material.textfield.TextInputLayout edtPasswordRepeatWrapper,
      com.google.android.material.textfield.TextInputLayout edtPasswordWrapper,
      com.google.android.material.textfield.TextInputEditText edtPhoneNumber,
      com.google.android.material.textfield.TextInputLayout edtPhoneNumberWrapper,
      com.google.android.material.textfield.TextInputEditText edtSupporter,
      com.google.android.material.textfield.TextInputLayout edtSupporterWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.edtPassword = edtPassword;
    this.edtPasswordRepeat = edtPasswordRepeat;
    this.edtPasswordRepeatWrapper = edtPasswordRepeatWrapper;
    this.edtPasswordWrapper = edtPasswordWrapper;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtPhoneNumberWrapper = edtPhoneNumberWrapper;
    this.edtSupporter = edtSupporter;
    this.edtSupporterWrapper = edtSupporterWrapper;
  }

  /**
   * Declared abstract, so the subclass decides whether storing a model also changes dirty flags or
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.belleren.login.presenter.signup.SignupViewModel viewModel);

  @Nullable
  public com.belleren.login.presenter.signup.SignupViewModel getViewModel() {
    // Returns the last model set, which is null before any call or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated overload called with the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root view has no layout parameters until it is
    // placed in a container.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  public static FragmentSignupBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_signup, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for the view under this layout id and casts it to the sign-up
    // binding type.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
