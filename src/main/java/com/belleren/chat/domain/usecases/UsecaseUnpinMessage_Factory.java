/*
 * Supplies UsecaseUnpinMessage to Dagger with the same shape as the other use case factories:
 * providers for the chat repository, the message mapper and the dispatchers holder are stored
 * once, and get() resolves all three per call and forwards them to newInstance, which calls the
 * constructor.
 */
package com.belleren.chat.domain.usecases;

import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper;
import com.belleren.common.domain.repositories.VicChatRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsecaseUnpinMessage_Factory implements Factory<UsecaseUnpinMessage> {
  private final Provider<VicChatRepository> repositoryProvider;

  private final Provider<ApiVicChatMessageMapper> mapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseUnpinMessage_Factory(Provider<VicChatRepository> repositoryProvider,
      Provider<ApiVicChatMessageMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseUnpinMessage get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  // Static entry point that only stores the three providers; nothing is resolved until get() runs.
  public static UsecaseUnpinMessage_Factory create(Provider<VicChatRepository> repositoryProvider,
      Provider<ApiVicChatMessageMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseUnpinMessage_Factory(repositoryProvider, mapperProvider, dispatchersProvider);
  }

  // Calls the constructor with the dependencies in repository, mapper, dispatchers order; no null
  // checks are made here.
  public static UsecaseUnpinMessage newInstance(VicChatRepository repository,
      ApiVicChatMessageMapper mapper, DispatchersProvider dispatchersProvider) {
    return new UsecaseUnpinMessage(repository, mapper, dispatchersProvider);
  }
}
