/*
 * Creates UsecaseGetRunningText by constructor injection: get() fetches the API and the
 * dispatchers provider, then passes both to newInstance, which calls the two-argument constructor.
 * No field injection follows, so the use case is complete as soon as it is constructed.
 */
package com.belleren.logistics.usecases;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsecaseGetRunningText_Factory implements Factory<UsecaseGetRunningText> {
  private final Provider<VicDriverApi> apiProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseGetRunningText_Factory(Provider<VicDriverApi> apiProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Returns a fresh use case on each call, because both providers are queried again every time.
  @Override
  public UsecaseGetRunningText get() {
    return newInstance(apiProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseGetRunningText_Factory create(Provider<VicDriverApi> apiProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseGetRunningText_Factory(apiProvider, dispatchersProvider);
  }

  // Arguments go to the constructor in the same order, api then dispatchersProvider.
  public static UsecaseGetRunningText newInstance(VicDriverApi api,
      DispatchersProvider dispatchersProvider) {
    return new UsecaseGetRunningText(api, dispatchersProvider);
  }
}
