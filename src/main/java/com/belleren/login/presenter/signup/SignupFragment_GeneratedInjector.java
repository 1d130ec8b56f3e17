/*
 * Declares the one injection method that takes a SignupFragment instance.
 */
package com.belleren.login.presenter.signup;

public interface SignupFragment_GeneratedInjector {
  void injectSignupFragment(SignupFragment signupFragment);
}
