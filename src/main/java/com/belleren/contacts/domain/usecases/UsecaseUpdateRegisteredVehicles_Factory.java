/*
 * Produces UsecaseUpdateRegisteredVehicles for Dagger, passing the api, cache, vehicle mapper and
 * dispatchers in that order. The providers are kept unresolved in final fields, get resolves all
 * four on each call, and newInstance performs the construction so both paths share one constructor
 * call. Because nothing is cached, two get calls yield two distinct use cases, even if the
 * providers return the same api or cache.
 */
package com.belleren.contacts.domain.usecases;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.api.model.mappers.ApiVicVehicleMapper;
import com.belleren.common.data.cache.Cache;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseUpdateRegisteredVehicles_Factory implements Factory<UsecaseUpdateRegisteredVehicles> {
  private final Provider<VicDriverApi> apiProvider;

  private final Provider<Cache> cachedProvider;

  private final Provider<ApiVicVehicleMapper> apiVicVehicleMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseUpdateRegisteredVehicles_Factory(Provider<VicDriverApi> apiProvider,
      Provider<Cache> cachedProvider, Provider<ApiVicVehicleMapper> apiVicVehicleMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.cachedProvider = cachedProvider;
    this.apiVicVehicleMapperProvider = apiVicVehicleMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseUpdateRegisteredVehicles get() {
    // Resolution order is api, cache, mapper, dispatchers, and an exception from any provider
    // aborts the call before the use case exists.
    return newInstance(apiProvider.get(), cachedProvider.get(), apiVicVehicleMapperProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseUpdateRegisteredVehicles_Factory create(Provider<VicDriverApi> apiProvider,
      Provider<Cache> cachedProvider,
      Provider<ApiVicVehicleMapper> apiVicVehicleMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseUpdateRegisteredVehicles_Factory(apiProvider, cachedProvider, apiVicVehicleMapperProvider, dispatchersProvider);
  }

  public static UsecaseUpdateRegisteredVehicles newInstance(VicDriverApi api, Cache cache,
      ApiVicVehicleMapper apiVicVehicleMapper, DispatchersProvider dispatchersProvider) {
    return new UsecaseUpdateRegisteredVehicles(api, cache, apiVicVehicleMapper, dispatchersProvider);
  }
}
