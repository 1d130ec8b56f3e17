/*
 * Builds UsecaseGetDriverInfoFromServer for Dagger from a VicDriverRepository and an
 * ApiDriverMapper. create stores the providers. Each get() draws one value from each and hands
 * them to newInstance, which calls the constructor with the repository first and the mapper
 * second.
 */
package com.belleren.common.domain.usecases;

import com.belleren.common.data.api.model.mappers.ApiDriverMapper;
import com.belleren.common.domain.repositories.VicDriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseGetDriverInfoFromServer_Factory implements Factory<UsecaseGetDriverInfoFromServer> {
  private final Provider<VicDriverRepository> repositoryProvider;

  private final Provider<ApiDriverMapper> apiDriverMapperProvider;

  public UsecaseGetDriverInfoFromServer_Factory(Provider<VicDriverRepository> repositoryProvider,
      Provider<ApiDriverMapper> apiDriverMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiDriverMapperProvider = apiDriverMapperProvider;
  }

  @Override
  public UsecaseGetDriverInfoFromServer get() {
    // Unlike the other use case factories here, no DispatchersProvider is passed in.
    return newInstance(repositoryProvider.get(), apiDriverMapperProvider.get());
  }

  public static UsecaseGetDriverInfoFromServer_Factory create(
      Provider<VicDriverRepository> repositoryProvider,
      Provider<ApiDriverMapper> apiDriverMapperProvider) {
    return new UsecaseGetDriverInfoFromServer_Factory(repositoryProvider, apiDriverMapperProvider);
  }

  public static UsecaseGetDriverInfoFromServer newInstance(VicDriverRepository repository,
      ApiDriverMapper apiDriverMapper) {
    // A new use case is made per call; sharing happens only if the providers return shared
    // objects.
    return new UsecaseGetDriverInfoFromServer(repository, apiDriverMapper);
  }
}
