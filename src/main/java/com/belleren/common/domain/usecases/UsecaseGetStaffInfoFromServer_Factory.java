/*
 * Creates UsecaseGetStaffInfoFromServer from a VicStaffRepository, a DispatchersProvider and an
 * ApiStaffMapper. create stores the three providers. Each get() resolves them in the order
 * repository, dispatchers, mapper, then passes them to newInstance, which builds a fresh use case.
 */
package com.belleren.common.domain.usecases;

import com.belleren.common.data.api.model.mappers.ApiStaffMapper;
import com.belleren.common.domain.repositories.VicStaffRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseGetStaffInfoFromServer_Factory implements Factory<UsecaseGetStaffInfoFromServer> {
  private final Provider<VicStaffRepository> repositoryProvider;

  /**
   * Here the dispatchers come before the mapper. This differs from the driver counterpart, which
   * takes repository then mapper with no dispatchers.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ApiStaffMapper> apiStaffMapperProvider;

  public UsecaseGetStaffInfoFromServer_Factory(Provider<VicStaffRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ApiStaffMapper> apiStaffMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.apiStaffMapperProvider = apiStaffMapperProvider;
  }

  @Override
  public UsecaseGetStaffInfoFromServer get() {
    // The resolution order equals the constructor's parameter order. Reordering the providers
    // means changing newInstance and the constructor together.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), apiStaffMapperProvider.get());
  }

  public static UsecaseGetStaffInfoFromServer_Factory create(
      Provider<VicStaffRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ApiStaffMapper> apiStaffMapperProvider) {
    // Only the providers are kept, so dependencies are resolved lazily at each get().
    return new UsecaseGetStaffInfoFromServer_Factory(repositoryProvider, dispatchersProvider, apiStaffMapperProvider);
  }

  public static UsecaseGetStaffInfoFromServer newInstance(VicStaffRepository repository,
      DispatchersProvider dispatchersProvider, ApiStaffMapper apiStaffMapper) {
    return new UsecaseGetStaffInfoFromServer(repository, dispatchersProvider, apiStaffMapper);
  }
}
