/*
 * Sets the pref and api fields of an existing ForegroundOnlyLocationService from two stored
 * providers. The static helpers are shared with ForegroundOnlyLocationService_Factory, which calls
 * them right after constructing the instance, so both routes write the fields the same way.
 */
package com.belleren.logistics.location_detector;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.preferences.VicDriverSharePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForegroundOnlyLocationService_MembersInjector implements MembersInjector<ForegroundOnlyLocationService> {
  private final Provider<VicDriverSharePreferences> prefProvider;

  private final Provider<VicDriverApi> apiProvider;

  public ForegroundOnlyLocationService_MembersInjector(
      Provider<VicDriverSharePreferences> prefProvider, Provider<VicDriverApi> apiProvider) {
    this.prefProvider = prefProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ForegroundOnlyLocationService> create(
      Provider<VicDriverSharePreferences> prefProvider, Provider<VicDriverApi> apiProvider) {
    return new ForegroundOnlyLocationService_MembersInjector(prefProvider, apiProvider);
  }

  // Calls get() once on each provider per call, pref first. Calling it again overwrites both
  // fields with freshly fetched values.
  @Override
  public void injectMembers(ForegroundOnlyLocationService instance) {
    injectPref(instance, prefProvider.get());
    injectApi(instance, apiProvider.get());
  }

  // Direct field write, so pref must be reachable from this package; a null argument is stored
  // unchecked.
  public static void injectPref(ForegroundOnlyLocationService instance,
      VicDriverSharePreferences pref) {
    instance.pref = pref;
  }

  public static void injectApi(ForegroundOnlyLocationService instance, VicDriverApi api) {
    instance.api = api;
  }
}
