/*
 * Builds UsecaseConfirmOrder objects for dependency injection. The constructor keeps two
 * javax.inject providers. Each call to get() pulls a fresh VicDriverRepository and
 * DispatchersProvider from them and passes both to newInstance, which calls the use case
 * constructor directly. create() only wraps the providers in a new factory, and nothing is cached
 * here, so whether callers share one use case depends entirely on the providers handed in.
 */
package com.belleren.orderconfirmation.domain.usecases;

import com.belleren.common.domain.repositories.VicDriverRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsecaseConfirmOrder_Factory implements Factory<UsecaseConfirmOrder> {
  private final Provider<VicDriverRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseConfirmOrder_Factory(Provider<VicDriverRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseConfirmOrder get() {
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseConfirmOrder_Factory create(
      Provider<VicDriverRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseConfirmOrder_Factory(repositoryProvider, dispatchersProvider);
  }

  public static UsecaseConfirmOrder newInstance(VicDriverRepository repository,
      DispatchersProvider dispatchersProvider) {
    return new UsecaseConfirmOrder(repository, dispatchersProvider);
  }
}
