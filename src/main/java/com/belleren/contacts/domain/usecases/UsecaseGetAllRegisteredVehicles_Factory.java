/*
 * Supplies UsecaseGetAllRegisteredVehicles to Dagger with the same structure as the cities
 * factory, but with a vehicle mapper as the third argument. The constructor only stores the
 * providers, and nothing is resolved until get fetches the api, cache, mapper and dispatchers and
 * hands them to newInstance. newInstance can also be called directly with ready objects, which
 * skips the providers entirely.
 */
package com.belleren.contacts.domain.usecases;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.api.model.mappers.ApiVicVehicleMapper;
import com.belleren.common.data.cache.Cache;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseGetAllRegisteredVehicles_Factory implements Factory<UsecaseGetAllRegisteredVehicles> {
  private final Provider<VicDriverApi> apiProvider;

  private final Provider<Cache> cachedProvider;

  private final Provider<ApiVicVehicleMapper> mapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseGetAllRegisteredVehicles_Factory(Provider<VicDriverApi> apiProvider,
      Provider<Cache> cachedProvider, Provider<ApiVicVehicleMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.cachedProvider = cachedProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseGetAllRegisteredVehicles get() {
    // A new use case is built on every call because this factory keeps no instance, so any caching
    // or scoping has to come from whatever wraps this factory.
    return newInstance(apiProvider.get(), cachedProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseGetAllRegisteredVehicles_Factory create(Provider<VicDriverApi> apiProvider,
      Provider<Cache> cachedProvider, Provider<ApiVicVehicleMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseGetAllRegisteredVehicles_Factory(apiProvider, cachedProvider, mapperProvider, dispatchersProvider);
  }

  public static UsecaseGetAllRegisteredVehicles newInstance(VicDriverApi api, Cache cache,
      ApiVicVehicleMapper mapper, DispatchersProvider dispatchersProvider) {
    return new UsecaseGetAllRegisteredVehicles(api, cache, mapper, dispatchersProvider);
  }
}
