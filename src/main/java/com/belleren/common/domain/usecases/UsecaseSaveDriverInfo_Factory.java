/*
 * Builds UsecaseSaveDriverInfo from a VicDriverRepository, an IDriverPreferences and a
 * DispatchersProvider. create keeps the three providers. Each get() resolves them in the order
 * repository, preferences, dispatchers, then calls newInstance, so every request yields a new use
 * case.
 */
package com.belleren.common.domain.usecases;

import com.belleren.common.data.preferences.IDriverPreferences;
import com.belleren.common.domain.repositories.VicDriverRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseSaveDriverInfo_Factory implements Factory<UsecaseSaveDriverInfo> {
  private final Provider<VicDriverRepository> repositoryProvider;

  /**
   * Supplies the driver preferences store, which is passed in beside the repository.
   */
  private final Provider<IDriverPreferences> prefProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseSaveDriverInfo_Factory(Provider<VicDriverRepository> repositoryProvider,
      Provider<IDriverPreferences> prefProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseSaveDriverInfo get() {
    // Every provider is asked on each get(). The preference object's lifetime depends on how its
    // provider is bound.
    return newInstance(repositoryProvider.get(), prefProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseSaveDriverInfo_Factory create(
      Provider<VicDriverRepository> repositoryProvider, Provider<IDriverPreferences> prefProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseSaveDriverInfo_Factory(repositoryProvider, prefProvider, dispatchersProvider);
  }

  public static UsecaseSaveDriverInfo newInstance(VicDriverRepository repository,
      IDriverPreferences pref, DispatchersProvider dispatchersProvider) {
    // Arguments go to the constructor in the order repository, preferences, dispatchers.
    return new UsecaseSaveDriverInfo(repository, pref, dispatchersProvider);
  }
}
