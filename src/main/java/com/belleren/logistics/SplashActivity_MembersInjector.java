/*
 * Fills the pref field of a SplashActivity. The constructor or create keeps the provider, and each
 * injectMembers call asks the provider for a value and hands it to injectPref. injectPref assigns
 * the field directly, so the field must be accessible from this package.
 */
package com.belleren.logistics;

import com.belleren.common.data.preferences.VicDriverSharePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<VicDriverSharePreferences> prefProvider;

  public SplashActivity_MembersInjector(Provider<VicDriverSharePreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<VicDriverSharePreferences> prefProvider) {
    return new SplashActivity_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(SplashActivity instance, VicDriverSharePreferences pref) {
    instance.pref = pref;
  }
}
