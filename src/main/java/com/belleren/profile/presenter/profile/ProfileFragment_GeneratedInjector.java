/*
 * Declares the hook through which a ProfileFragment receives its injected members.
 */
package com.belleren.profile.presenter.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
