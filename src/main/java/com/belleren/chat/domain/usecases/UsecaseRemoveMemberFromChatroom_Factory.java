/*
 * Builds UsecaseRemoveMemberFromChatroom for Dagger. The factory holds three javax.inject
 * providers, and each get() call asks every provider for a value and passes them, in repository,
 * mapper, dispatchers order, to newInstance, which calls the constructor. The static create()
 * wraps the providers into a factory, while newInstance lets callers that already hold the
 * dependencies skip the providers.
 */
package com.belleren.chat.domain.usecases;

import com.belleren.common.data.api.model.mappers.ApiChatroomMapper;
import com.belleren.common.domain.repositories.VicChatRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsecaseRemoveMemberFromChatroom_Factory implements Factory<UsecaseRemoveMemberFromChatroom> {
  private final Provider<VicChatRepository> repositoryProvider;

  private final Provider<ApiChatroomMapper> mapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseRemoveMemberFromChatroom_Factory(Provider<VicChatRepository> repositoryProvider,
      Provider<ApiChatroomMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseRemoveMemberFromChatroom get() {
    // Dependencies are resolved at each call, so the use case gets whatever the providers hand out
    // at that moment, not values captured when the factory was built.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseRemoveMemberFromChatroom_Factory create(
      Provider<VicChatRepository> repositoryProvider, Provider<ApiChatroomMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseRemoveMemberFromChatroom_Factory(repositoryProvider, mapperProvider, dispatchersProvider);
  }

  public static UsecaseRemoveMemberFromChatroom newInstance(VicChatRepository repository,
      ApiChatroomMapper mapper, DispatchersProvider dispatchersProvider) {
    return new UsecaseRemoveMemberFromChatroom(repository, mapper, dispatchersProvider);
  }
}
