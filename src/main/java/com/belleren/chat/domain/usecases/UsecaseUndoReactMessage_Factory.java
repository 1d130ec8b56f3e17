/*
 * Supplies UsecaseUndoReactMessage to Dagger. The factory keeps providers for the chat repository,
 * the message mapper and the dispatchers holder, and each get() asks all three for a value and
 * passes them to newInstance, which calls the constructor. create() wraps the providers in a new
 * factory, and newInstance can be called directly when the three dependencies are already at hand,
 * without any provider.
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
public final class UsecaseUndoReactMessage_Factory implements Factory<UsecaseUndoReactMessage> {
  private final Provider<VicChatRepository> repositoryProvider;

  private final Provider<ApiVicChatMessageMapper> mapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseUndoReactMessage_Factory(Provider<VicChatRepository> repositoryProvider,
      Provider<ApiVicChatMessageMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseUndoReactMessage get() {
    // Nothing is cached here, so each call builds a new use case object.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseUndoReactMessage_Factory create(
      Provider<VicChatRepository> repositoryProvider,
      Provider<ApiVicChatMessageMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseUndoReactMessage_Factory(repositoryProvider, mapperProvider, dispatchersProvider);
  }

  public static UsecaseUndoReactMessage newInstance(VicChatRepository repository,
      ApiVicChatMessageMapper mapper, DispatchersProvider dispatchersProvider) {
    return new UsecaseUndoReactMessage(repository, mapper, dispatchersProvider);
  }
}
