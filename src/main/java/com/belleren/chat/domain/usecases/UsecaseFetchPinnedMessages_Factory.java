/*
 * Builds UsecaseFetchPinnedMessages objects for Dagger from providers of the repository, the
 * message mapper and the dispatchers. get takes a value from each provider and passes them to
 * newInstance. create only stores the providers. newInstance builds the object directly from
 * resolved dependencies.
 */
package com.belleren.chat.domain.usecases;

import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper;
import com.belleren.common.domain.repositories.VicChatRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseFetchPinnedMessages_Factory implements Factory<UsecaseFetchPinnedMessages> {
  private final Provider<VicChatRepository> repositoryProvider;

  private final Provider<ApiVicChatMessageMapper> mapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseFetchPinnedMessages_Factory(Provider<VicChatRepository> repositoryProvider,
      Provider<ApiVicChatMessageMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseFetchPinnedMessages get() {
    // Values are requested in constructor order (repository, mapper, dispatchers), and every call
    // returns a new use case.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseFetchPinnedMessages_Factory create(
      Provider<VicChatRepository> repositoryProvider,
      Provider<ApiVicChatMessageMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // The providers stay unresolved until get is called.
    return new UsecaseFetchPinnedMessages_Factory(repositoryProvider, mapperProvider, dispatchersProvider);
  }

  public static UsecaseFetchPinnedMessages newInstance(VicChatRepository repository,
      ApiVicChatMessageMapper mapper, DispatchersProvider dispatchers) {
    // The arguments go straight to the constructor.
    return new UsecaseFetchPinnedMessages(repository, mapper, dispatchers);
  }
}
