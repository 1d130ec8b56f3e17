/*
 * Supplies StaffAuthenticationInterceptor objects from two providers, one for Context and one for
 * IStaffPreferences. get() reads both, context first, and passes them to newInstance, which calls
 * the constructor. create() wraps the two providers into a new factory.
 */
package com.belleren.common.data.api.interceptors;

import android.content.Context;

import com.belleren.common.data.preferences.IStaffPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffAuthenticationInterceptor_Factory implements Factory<StaffAuthenticationInterceptor> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<IStaffPreferences> preferencesProvider;

  public StaffAuthenticationInterceptor_Factory(Provider<Context> applicationContextProvider,
      Provider<IStaffPreferences> preferencesProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StaffAuthenticationInterceptor get() {
    // Each get() builds a new interceptor from whatever the two providers return at that moment.
    // The factory itself stores no interceptor and no resolved values, only the providers.
    return newInstance(applicationContextProvider.get(), preferencesProvider.get());
  }

  public static StaffAuthenticationInterceptor_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<IStaffPreferences> preferencesProvider) {
    return new StaffAuthenticationInterceptor_Factory(applicationContextProvider, preferencesProvider);
  }

  public static StaffAuthenticationInterceptor newInstance(Context applicationContext,
      IStaffPreferences preferences) {
    return new StaffAuthenticationInterceptor(applicationContext, preferences);
  }
}
