/*
 * Builds UsecaseMarkLastMessageSeen objects for Dagger from five providers. They cover the
 * repository, the chatroom DAO, the unread-count-by-group DAO, the chatroom mapper and the
 * dispatchers. get resolves each provider on every call and passes the values to newInstance in
 * constructor order. create only wraps the providers, and newInstance builds the object directly
 * from resolved dependencies.
 */
package com.belleren.chat.domain.usecases;

import com.belleren.common.data.api.model.mappers.ApiChatroomMapper;
import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao;
import com.belleren.common.data.cache.daos.VicChatRoomDao;
import com.belleren.common.domain.repositories.VicChatRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Instances keep only the providers; whether each use case sees the same DAO and repository
 * objects depends on the providers' scoping.
 */
public final class UsecaseMarkLastMessageSeen_Factory implements Factory<UsecaseMarkLastMessageSeen> {
  private final Provider<VicChatRepository> repositoryProvider;

  private final Provider<VicChatRoomDao> chatroomDaoProvider;

  private final Provider<VicCachedUnreadMessageCountByGroupDao> unreadMessageCountByGroupDaoProvider;

  private final Provider<ApiChatroomMapper> apiChatroomMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseMarkLastMessageSeen_Factory(Provider<VicChatRepository> repositoryProvider,
      Provider<VicChatRoomDao> chatroomDaoProvider,
      Provider<VicCachedUnreadMessageCountByGroupDao> unreadMessageCountByGroupDaoProvider,
      Provider<ApiChatroomMapper> apiChatroomMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.chatroomDaoProvider = chatroomDaoProvider;
    this.unreadMessageCountByGroupDaoProvider = unreadMessageCountByGroupDaoProvider;
    this.apiChatroomMapperProvider = apiChatroomMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseMarkLastMessageSeen get() {
    // The order is repository, chatroom DAO, unread-count DAO, mapper, dispatchers, and it must
    // match newInstance's parameters. Each call returns a new use case.
    return newInstance(repositoryProvider.get(), chatroomDaoProvider.get(), unreadMessageCountByGroupDaoProvider.get(), apiChatroomMapperProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseMarkLastMessageSeen_Factory create(
      Provider<VicChatRepository> repositoryProvider,
      Provider<VicChatRoomDao> chatroomDaoProvider,
      Provider<VicCachedUnreadMessageCountByGroupDao> unreadMessageCountByGroupDaoProvider,
      Provider<ApiChatroomMapper> apiChatroomMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // No provider is resolved here; resolution waits until get.
    return new UsecaseMarkLastMessageSeen_Factory(repositoryProvider, chatroomDaoProvider, unreadMessageCountByGroupDaoProvider, apiChatroomMapperProvider, dispatchersProvider);
  }

  public static UsecaseMarkLastMessageSeen newInstance(VicChatRepository repository,
      VicChatRoomDao chatroomDao, VicCachedUnreadMessageCountByGroupDao unreadMessageCountByGroupDao,
      ApiChatroomMapper apiChatroomMapper, DispatchersProvider dispatchers) {
    // The arguments go straight to the constructor in the same order, with no checks.
    return new UsecaseMarkLastMessageSeen(repository, chatroomDao, unreadMessageCountByGroupDao, apiChatroomMapper, dispatchers);
  }
}
