/*
 * Fills the pref field of SignupFragment for Dagger. injectMembers takes one IDriverPreferences
 * from the provider and hands it to injectPref, which assigns it straight to the field. That field
 * therefore must stay visible within this package, and it is set only after the fragment object
 * already exists.
 */
package com.belleren.login.presenter.signup;

import com.belleren.common.data.preferences.IDriverPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  private final Provider<IDriverPreferences> prefProvider;

  public SignupFragment_MembersInjector(Provider<IDriverPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<SignupFragment> create(
      Provider<IDriverPreferences> prefProvider) {
    return new SignupFragment_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(SignupFragment instance) {
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(SignupFragment instance, IDriverPreferences pref) {
    instance.pref = pref;
  }
}
