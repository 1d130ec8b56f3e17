/*
 * Builds UsecaseReactMessage objects for Dagger from providers of the repository, the message
 * mapper and the dispatchers. get resolves each provider on every call and passes the values to
 * newInstance. create only wraps the providers. newInstance builds the object directly from
 * resolved dependencies.
 */
package com.belleren.chat.domain.usecases;

import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper;
import com.belleren.common.domain.repositories.VicChatRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseReactMessage_Factory implements Factory<UsecaseReactMessage> {
  private final Provider<VicChatRepository> repositoryProvider;

  private final Provider<ApiVicChatMessageMapper> mapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseReactMessage_Factory(Provider<VicChatRepository> repositoryProvider,
      Provider<ApiVicChatMessageMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseReactMessage get() {
    // Values are taken in constructor order (repository, mapper, dispatchers), and every call
    // returns a new use case.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseReactMessage_Factory create(Provider<VicChatRepository> repositoryProvider,
      Provider<ApiVicChatMessageMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // No dependency is resolved here; that waits until get.
    return new UsecaseReactMessage_Factory(repositoryProvider, mapperProvider, dispatchersProvider);
  }

  public static UsecaseReactMessage newInstance(VicChatRepository repository,
      ApiVicChatMessageMapper mapper, DispatchersProvider dispatchers) {
    // The arguments go straight to the constructor, unchecked.
    return new UsecaseReactMessage(repository, mapper, dispatchers);
  }
}
