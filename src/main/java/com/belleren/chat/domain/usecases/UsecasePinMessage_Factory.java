/*
 * Builds UsecasePinMessage objects for Dagger from providers of the repository, the message mapper
 * and the dispatchers. get resolves each provider on every call and passes the values to
 * newInstance. create only stores the providers. newInstance builds the object directly from
 * resolved dependencies.
 */
package com.belleren.chat.domain.usecases;

import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper;
import com.belleren.common.domain.repositories.VicChatRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecasePinMessage_Factory implements Factory<UsecasePinMessage> {
  private final Provider<VicChatRepository> repositoryProvider;

  private final Provider<ApiVicChatMessageMapper> mapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecasePinMessage_Factory(Provider<VicChatRepository> repositoryProvider,
      Provider<ApiVicChatMessageMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecasePinMessage get() {
    // Values are taken in constructor order (repository, mapper, dispatchers), and each call
    // returns a new use case.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static UsecasePinMessage_Factory create(Provider<VicChatRepository> repositoryProvider,
      Provider<ApiVicChatMessageMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // The providers stay unresolved until get runs.
    return new UsecasePinMessage_Factory(repositoryProvider, mapperProvider, dispatchersProvider);
  }

  public static UsecasePinMessage newInstance(VicChatRepository repository,
      ApiVicChatMessageMapper mapper, DispatchersProvider dispatchers) {
    // Passes the arguments to the constructor without checks.
    return new UsecasePinMessage(repository, mapper, dispatchers);
  }
}
