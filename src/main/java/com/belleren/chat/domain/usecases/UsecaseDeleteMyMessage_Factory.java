/*
 * Builds UsecaseDeleteMyMessage objects for Dagger from seven providers. They cover the chat
 * repository, two API mappers, the cache, the message and chatroom DAOs, and the dispatchers. get
 * takes one value from each provider, in the constructor's parameter order, and passes them to
 * newInstance. create only wraps the providers. newInstance builds the object directly when the
 * dependencies are already resolved.
 */
package com.belleren.chat.domain.usecases;

import com.belleren.common.data.api.model.mappers.ApiChatroomMapper;
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper;
import com.belleren.common.data.cache.Cache;
import com.belleren.common.data.cache.daos.VicChatMessageDao;
import com.belleren.common.data.cache.daos.VicChatRoomDao;
import com.belleren.common.domain.repositories.VicChatRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Instances keep no state beyond the seven providers; whether the repository, cache or DAOs are
 * shared between use-case objects depends on how those providers are scoped.
 */
public final class UsecaseDeleteMyMessage_Factory implements Factory<UsecaseDeleteMyMessage> {
  private final Provider<VicChatRepository> repositoryProvider;

  private final Provider<ApiVicChatMessageMapper> apiVicChatMessageMapperProvider;

  private final Provider<ApiChatroomMapper> apiChatroomMapperProvider;

  private final Provider<Cache> cachedProvider;

  private final Provider<VicChatMessageDao> messageDaoProvider;

  private final Provider<VicChatRoomDao> chatroomDaoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseDeleteMyMessage_Factory(Provider<VicChatRepository> repositoryProvider,
      Provider<ApiVicChatMessageMapper> apiVicChatMessageMapperProvider,
      Provider<ApiChatroomMapper> apiChatroomMapperProvider, Provider<Cache> cachedProvider,
      Provider<VicChatMessageDao> messageDaoProvider, Provider<VicChatRoomDao> chatroomDaoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiVicChatMessageMapperProvider = apiVicChatMessageMapperProvider;
    this.apiChatroomMapperProvider = apiChatroomMapperProvider;
    this.cachedProvider = cachedProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.chatroomDaoProvider = chatroomDaoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseDeleteMyMessage get() {
    // Provider values are taken in the same order as newInstance's parameters. Swapping two
    // providers of the same type, such as the two mappers, would compile but pass the wrong
    // object. Each call builds a new use case.
    return newInstance(repositoryProvider.get(), apiVicChatMessageMapperProvider.get(), apiChatroomMapperProvider.get(), cachedProvider.get(), messageDaoProvider.get(), chatroomDaoProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseDeleteMyMessage_Factory create(
      Provider<VicChatRepository> repositoryProvider,
      Provider<ApiVicChatMessageMapper> apiVicChatMessageMapperProvider,
      Provider<ApiChatroomMapper> apiChatroomMapperProvider, Provider<Cache> cachedProvider,
      Provider<VicChatMessageDao> messageDaoProvider, Provider<VicChatRoomDao> chatroomDaoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Holds the providers unresolved; no dependency is requested until get runs.
    return new UsecaseDeleteMyMessage_Factory(repositoryProvider, apiVicChatMessageMapperProvider, apiChatroomMapperProvider, cachedProvider, messageDaoProvider, chatroomDaoProvider, dispatchersProvider);
  }

  public static UsecaseDeleteMyMessage newInstance(VicChatRepository repository,
      ApiVicChatMessageMapper apiVicChatMessageMapper, ApiChatroomMapper apiChatroomMapper,
      Cache cached, VicChatMessageDao messageDao, VicChatRoomDao chatroomDao,
      DispatchersProvider dispatchers) {
    // Arguments go to the constructor in the same order they arrive, with no checks.
    return new UsecaseDeleteMyMessage(repository, apiVicChatMessageMapper, apiChatroomMapper, cached, messageDao, chatroomDao, dispatchers);
  }
}
