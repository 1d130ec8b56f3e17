/*
 * Builds UsecaseGetAllRegisteredCities objects for Dagger from four providers: an api, a cache, a
 * city mapper and a dispatchers provider. create wraps the providers in a new factory, get
 * resolves each one and passes the results to newInstance, and newInstance is the only place here
 * that calls the use case constructor. Each get call asks every provider again, so whether parts
 * are shared between use cases depends on how those providers are bound.
 */
package com.belleren.contacts.domain.usecases;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.api.model.mappers.ApiVicCityMapper;
import com.belleren.common.data.cache.Cache;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseGetAllRegisteredCities_Factory implements Factory<UsecaseGetAllRegisteredCities> {
  private final Provider<VicDriverApi> apiProvider;

  private final Provider<Cache> cachedProvider;

  private final Provider<ApiVicCityMapper> mapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseGetAllRegisteredCities_Factory(Provider<VicDriverApi> apiProvider,
      Provider<Cache> cachedProvider, Provider<ApiVicCityMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.cachedProvider = cachedProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseGetAllRegisteredCities get() {
    // Java evaluates these calls left to right, so if one provider throws, the providers after it
    // are never asked.
    return newInstance(apiProvider.get(), cachedProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseGetAllRegisteredCities_Factory create(Provider<VicDriverApi> apiProvider,
      Provider<Cache> cachedProvider, Provider<ApiVicCityMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseGetAllRegisteredCities_Factory(apiProvider, cachedProvider, mapperProvider, dispatchersProvider);
  }

  public static UsecaseGetAllRegisteredCities newInstance(VicDriverApi api, Cache cache,
      ApiVicCityMapper mapper, DispatchersProvider dispatchersProvider) {
    return new UsecaseGetAllRegisteredCities(api, cache, mapper, dispatchersProvider);
  }
}
