/*
 * Provides UsecaseGetCurrentDriverInfo to Dagger, built from a VicDriverRepository and a
 * DispatchersProvider. create keeps the two providers. get() resolves both on each call and builds
 * a fresh use case through newInstance.
 */
package com.belleren.common.domain.usecases;

import com.belleren.common.domain.repositories.VicDriverRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // The repository provider is asked first, then the dispatchers provider. Each value is taken
    // anew per get().
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseGetCurrentDriverInfo_Factory create(
      Provider<VicDriverRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseGetCurrentDriverInfo_Factory(repositoryProvider, dispatchersProvider);
  }

  public static UsecaseGetCurrentDriverInfo newInstance(VicDriverRepository repository,
      DispatchersProvider dispatchersProvider) {
    // Callers can use newInstance to build the use case from ready values without any providers.
    return new UsecaseGetCurrentDriverInfo(repository, dispatchersProvider);
  }
}
