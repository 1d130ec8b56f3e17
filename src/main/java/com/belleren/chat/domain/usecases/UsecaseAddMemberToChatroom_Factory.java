/*
 * Builds UsecaseAddMemberToChatroom objects for Dagger from three providers. get takes a value
 * from each provider on every call and passes them to newInstance. create only wraps the
 * providers, and newInstance builds the object directly when the dependencies are already at hand.
 */
package com.belleren.chat.domain.usecases;

import com.belleren.common.data.api.model.mappers.ApiChatroomMapper;
import com.belleren.common.domain.repositories.VicChatRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseAddMemberToChatroom_Factory implements Factory<UsecaseAddMemberToChatroom> {
  /**
   * The repository, mapper and dispatchers providers are held, not their values, so each get call
   * asks the providers again.
   */
  private final Provider<VicChatRepository> repositoryProvider;

  private final Provider<ApiChatroomMapper> mapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseAddMemberToChatroom_Factory(Provider<VicChatRepository> repositoryProvider,
      Provider<ApiChatroomMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseAddMemberToChatroom get() {
    // Arguments are passed in constructor order (repository, mapper, dispatchers), and each call
    // returns a new use-case object.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseAddMemberToChatroom_Factory create(Provider<VicChatRepository> repositoryProvider,
      Provider<ApiChatroomMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseAddMemberToChatroom_Factory(repositoryProvider, mapperProvider, dispatchersProvider);
  }

  public static UsecaseAddMemberToChatroom newInstance(VicChatRepository repository,
      ApiChatroomMapper mapper, DispatchersProvider dispatchers) {
    // Passes its arguments straight to the constructor without checking them.
    return new UsecaseAddMemberToChatroom(repository, mapper, dispatchers);
  }
}
