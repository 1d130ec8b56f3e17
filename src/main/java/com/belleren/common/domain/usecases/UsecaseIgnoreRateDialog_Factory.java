/*
 * Supplies UsecaseIgnoreRateDialog to Dagger from a VicDriverApi and a DispatchersProvider. create
 * holds the two providers. get() resolves both each time and builds a new use case through
 * newInstance.
 */
package com.belleren.common.domain.usecases;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseIgnoreRateDialog_Factory implements Factory<UsecaseIgnoreRateDialog> {
  private final Provider<VicDriverApi> apiProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  public UsecaseIgnoreRateDialog_Factory(Provider<VicDriverApi> apiProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UsecaseIgnoreRateDialog get() {
    // The API is resolved first, then the dispatchers, matching the constructor.
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static UsecaseIgnoreRateDialog_Factory create(Provider<VicDriverApi> apiProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    return new UsecaseIgnoreRateDialog_Factory(apiProvider, dispatcherProvider);
  }

  public static UsecaseIgnoreRateDialog newInstance(VicDriverApi api,
      DispatchersProvider dispatcherProvider) {
    // newInstance builds the use case directly from given values, bypassing the providers.
    return new UsecaseIgnoreRateDialog(api, dispatcherProvider);
  }
}
