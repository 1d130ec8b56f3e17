/*
 * Produces UsecaseMarkRateDialogShown for Dagger, using a VicDriverApi and a DispatchersProvider.
 * The factory stores the providers from create. Each get() resolves both and constructs a separate
 * use case through newInstance.
 */
package com.belleren.common.domain.usecases;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseMarkRateDialogShown_Factory implements Factory<UsecaseMarkRateDialogShown> {
  private final Provider<VicDriverApi> apiProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  public UsecaseMarkRateDialogShown_Factory(Provider<VicDriverApi> apiProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UsecaseMarkRateDialogShown get() {
    // A new instance is built per call. The API and dispatchers are shared only if their providers
    // return shared objects.
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static UsecaseMarkRateDialogShown_Factory create(Provider<VicDriverApi> apiProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    return new UsecaseMarkRateDialogShown_Factory(apiProvider, dispatcherProvider);
  }

  public static UsecaseMarkRateDialogShown newInstance(VicDriverApi api,
      DispatchersProvider dispatcherProvider) {
    // Parameter order is the API first, then the dispatchers.
    return new UsecaseMarkRateDialogShown(api, dispatcherProvider);
  }
}
