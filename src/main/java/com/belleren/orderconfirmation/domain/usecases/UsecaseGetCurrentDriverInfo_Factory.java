/*
 * Supplies UsecaseGetCurrentDriverInfo instances from two stored providers, one for
 * VicDriverRepository and one for DispatchersProvider. get() resolves both providers anew on every
 * call and forwards the results, repository first, to newInstance, which calls the constructor.
 * create() merely builds a factory around the given providers, so this class holds no instance of
 * its own and any reuse of the use case comes from how those providers behave.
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
public final class UsecaseGetCurrentDriverInfo_Factory implements Factory<UsecaseGetCurrentDriverInfo> {
  private final Provider<VicDriverRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseGetCurrentDriverInfo_Factory(Provider<VicDriverRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseGetCurrentDriverInfo get() {
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseGetCurrentDriverInfo_Factory create(
      Provider<VicDriverRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseGetCurrentDriverInfo_Factory(repositoryProvider, dispatchersProvider);
  }

  public static UsecaseGetCurrentDriverInfo newInstance(VicDriverRepository repository,
      DispatchersProvider dispatchersProvider) {
    return new UsecaseGetCurrentDriverInfo(repository, dispatchersProvider);
  }
}
