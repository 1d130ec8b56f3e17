/*
 * Fills LoginActivity's single pref field. injectMembers reads the IDriverPreferences provider
 * once per call and assigns the result directly, so the field stays null until injection runs and
 * must not be private.
 */
package com.belleren.logistics;

import com.belleren.common.data.preferences.IDriverPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IDriverPreferences> prefProvider;

  public LoginActivity_MembersInjector(Provider<IDriverPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<IDriverPreferences> prefProvider) {
    return new LoginActivity_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(LoginActivity instance, IDriverPreferences pref) {
    instance.pref = pref;
  }
}
