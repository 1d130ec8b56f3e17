/*
 * Builds UsecaseAskIfShouldShowRateDialog for Dagger from a VicDriverApi and a
 * DispatchersProvider. create only stores the two providers. Each get() then resolves both and
 * passes them to newInstance, so a new use case is constructed on every call.
 */
package com.belleren.common.domain.usecases;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseAskIfShouldShowRateDialog_Factory implements Factory<UsecaseAskIfShouldShowRateDialog> {
  private final Provider<VicDriverApi> apiProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  public UsecaseAskIfShouldShowRateDialog_Factory(Provider<VicDriverApi> apiProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UsecaseAskIfShouldShowRateDialog get() {
    // Arguments follow the constructor's order: the API first, then the dispatchers.
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static UsecaseAskIfShouldShowRateDialog_Factory create(Provider<VicDriverApi> apiProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    return new UsecaseAskIfShouldShowRateDialog_Factory(apiProvider, dispatcherProvider);
  }

  public static UsecaseAskIfShouldShowRateDialog newInstance(VicDriverApi api,
      DispatchersProvider dispatcherProvider) {
    // newInstance lets callers build the use case directly from ready values, bypassing the
    // providers.
    return new UsecaseAskIfShouldShowRateDialog(api, dispatcherProvider);
  }
}
