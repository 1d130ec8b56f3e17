/*
 * Supplies DriverAuthenticationInterceptor objects for Dagger. The factory keeps four providers,
 * one for each constructor argument: Context, Moshi, ApiOutdateAppMapper and IDriverPreferences.
 * get() reads each provider once, in that order, and hands the values to newInstance, which calls
 * the constructor directly. create() is the static entry point that wraps four providers into a
 * new factory.
 */
package com.belleren.common.data.api.interceptors;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.belleren.common.data.api.model.mappers.ApiOutdateAppMapper;
import com.belleren.common.data.preferences.IDriverPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverAuthenticationInterceptor_Factory implements Factory<DriverAuthenticationInterceptor> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ApiOutdateAppMapper> outdateAppMapperProvider;

  private final Provider<IDriverPreferences> preferencesProvider;

  public DriverAuthenticationInterceptor_Factory(Provider<Context> applicationContextProvider,
      Provider<Moshi> moshiProvider, Provider<ApiOutdateAppMapper> outdateAppMapperProvider,
      Provider<IDriverPreferences> preferencesProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.moshiProvider = moshiProvider;
    this.outdateAppMapperProvider = outdateAppMapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DriverAuthenticationInterceptor get() {
    // Providers are read again on every call, so each get() builds a new interceptor. Whether
    // interceptors share a Moshi or preferences object depends on how those providers are bound.
    return newInstance(applicationContextProvider.get(), moshiProvider.get(), outdateAppMapperProvider.get(), preferencesProvider.get());
  }

  public static DriverAuthenticationInterceptor_Factory create(
      Provider<Context> applicationContextProvider, Provider<Moshi> moshiProvider,
      Provider<ApiOutdateAppMapper> outdateAppMapperProvider,
      Provider<IDriverPreferences> preferencesProvider) {
    return new DriverAuthenticationInterceptor_Factory(applicationContextProvider, moshiProvider, outdateAppMapperProvider, preferencesProvider);
  }

  /**
   * newInstance bypasses the providers so that callers holding the four values can build an
   * interceptor directly.
   */
  public static DriverAuthenticationInterceptor newInstance(Context applicationContext, Moshi moshi,
      ApiOutdateAppMapper outdateAppMapper, IDriverPreferences preferences) {
    return new DriverAuthenticationInterceptor(applicationContext, moshi, outdateAppMapper, preferences);
  }
}
