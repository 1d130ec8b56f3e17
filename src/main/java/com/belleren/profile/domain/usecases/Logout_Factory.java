/*
 * Supplies Logout instances for dependency injection. get() reads the repository and dispatchers
 * providers in that order and passes both to newInstance, which constructs a new Logout on every
 * call. The static create wraps a given pair of providers.
 */
package com.belleren.profile.domain.usecases;

import com.belleren.common.domain.repositories.VicDriverRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Logout_Factory implements Factory<Logout> {
  private final Provider<VicDriverRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public Logout_Factory(Provider<VicDriverRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Both providers are queried on each call; a failure in either means no Logout is built.
  @Override
  public Logout get() {
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static Logout_Factory create(Provider<VicDriverRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new Logout_Factory(repositoryProvider, dispatchersProvider);
  }

  public static Logout newInstance(VicDriverRepository repository,
      DispatchersProvider dispatchersProvider) {
    return new Logout(repository, dispatchersProvider);
  }
}
