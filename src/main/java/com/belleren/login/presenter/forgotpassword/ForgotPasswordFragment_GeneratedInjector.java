/*
 * Declares the one injection method that takes a ForgotPasswordFragment instance.
 */
package com.belleren.login.presenter.forgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
