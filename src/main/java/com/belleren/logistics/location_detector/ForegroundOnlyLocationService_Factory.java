/*
 * Builds ForegroundOnlyLocationService objects: get() calls the no-argument constructor, then sets
 * pref and api through ForegroundOnlyLocationService_MembersInjector. Construction and field
 * injection therefore happen in one step, and both providers are read anew on every get().
 */
package com.belleren.logistics.location_detector;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.preferences.VicDriverSharePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForegroundOnlyLocationService_Factory implements Factory<ForegroundOnlyLocationService> {
  private final Provider<VicDriverSharePreferences> prefProvider;

  private final Provider<VicDriverApi> apiProvider;

  public ForegroundOnlyLocationService_Factory(
      Provider<VicDriverSharePreferences> prefProvider, Provider<VicDriverApi> apiProvider) {
    this.prefProvider = prefProvider;
    this.apiProvider = apiProvider;
  }

  // Returns a new instance on each call, with pref injected before api. If a provider throws, the
  // half-built instance is dropped rather than returned.
  @Override
  public ForegroundOnlyLocationService get() {
    ForegroundOnlyLocationService instance = newInstance();
    ForegroundOnlyLocationService_MembersInjector.injectPref(instance, prefProvider.get());
    ForegroundOnlyLocationService_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static ForegroundOnlyLocationService_Factory create(
      Provider<VicDriverSharePreferences> prefProvider, Provider<VicDriverApi> apiProvider) {
    return new ForegroundOnlyLocationService_Factory(prefProvider, apiProvider);
  }

  // Plain construction with no fields set; a caller using this directly must inject pref and api
  // itself.
  public static ForegroundOnlyLocationService newInstance() {
    return new ForegroundOnlyLocationService();
  }
}
