/*
 * Creates UsecaseUpdateRegisteredCities from an api, a cache, a city mapper and a dispatchers
 * provider, each held as a Provider until needed. Dagger obtains the factory through create and
 * calls get for each instance, and get routes the resolved values through newInstance so the
 * constructor call is written once. The argument order here must match the use case constructor,
 * since arguments are passed by position.
 */
package com.belleren.contacts.domain.usecases;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.api.model.mappers.ApiVicCityMapper;
import com.belleren.common.data.cache.Cache;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseUpdateRegisteredCities_Factory implements Factory<UsecaseUpdateRegisteredCities> {
  private final Provider<VicDriverApi> apiProvider;

  private final Provider<Cache> cachedProvider;

  private final Provider<ApiVicCityMapper> apiVicCityMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseUpdateRegisteredCities_Factory(Provider<VicDriverApi> apiProvider,
      Provider<Cache> cachedProvider, Provider<ApiVicCityMapper> apiVicCityMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // The constructor stores the providers without checking them, so a null provider only surfaces
    // as a NullPointerException once get runs.
    this.apiProvider = apiProvider;
    this.cachedProvider = cachedProvider;
    this.apiVicCityMapperProvider = apiVicCityMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseUpdateRegisteredCities get() {
    return newInstance(apiProvider.get(), cachedProvider.get(), apiVicCityMapperProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseUpdateRegisteredCities_Factory create(Provider<VicDriverApi> apiProvider,
      Provider<Cache> cachedProvider, Provider<ApiVicCityMapper> apiVicCityMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseUpdateRegisteredCities_Factory(apiProvider, cachedProvider, apiVicCityMapperProvider, dispatchersProvider);
  }

  public static UsecaseUpdateRegisteredCities newInstance(VicDriverApi api, Cache cache,
      ApiVicCityMapper apiVicCityMapper, DispatchersProvider dispatchersProvider) {
    return new UsecaseUpdateRegisteredCities(api, cache, apiVicCityMapper, dispatchersProvider);
  }
}
