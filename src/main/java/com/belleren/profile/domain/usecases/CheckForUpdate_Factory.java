/*
 * Supplies CheckForUpdate instances for dependency injection. It holds providers for the
 * repository and dispatchers, and get() asks each one for a value and hands both to newInstance.
 * Each get() therefore constructs a new CheckForUpdate, while create and newInstance let callers
 * build the factory or the object directly.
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
public final class CheckForUpdate_Factory implements Factory<CheckForUpdate> {
  private final Provider<VicDriverRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public CheckForUpdate_Factory(Provider<VicDriverRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // The providers are queried on each call, not at construction, so their own scoping decides
  // whether the repository or dispatchers are shared.
  @Override
  public CheckForUpdate get() {
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static CheckForUpdate_Factory create(
      Provider<VicDriverRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CheckForUpdate_Factory(repositoryProvider, dispatchersProvider);
  }

  public static CheckForUpdate newInstance(VicDriverRepository repository,
      DispatchersProvider dispatchersProvider) {
    return new CheckForUpdate(repository, dispatchersProvider);
  }
}
