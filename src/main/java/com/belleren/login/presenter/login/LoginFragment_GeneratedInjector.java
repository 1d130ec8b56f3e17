/*
 * Declares the one injection method that takes a LoginFragment instance.
 */
package com.belleren.login.presenter.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
