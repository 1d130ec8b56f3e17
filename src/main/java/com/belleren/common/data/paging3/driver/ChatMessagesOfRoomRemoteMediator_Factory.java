/*
 * Supplies ChatMessagesOfRoomRemoteMediator instances through dagger.internal.Factory from four
 * stored providers: the driver api, the database, a message mapper and a room id. get() resolves
 * all four when it is called and forwards them to newInstance. newInstance runs the constructor
 * directly, so callers with ready values can bypass the providers entirely.
 */
package com.belleren.common.data.paging3.driver;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper;
import com.belleren.common.data.cache.VicDriverDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessagesOfRoomRemoteMediator_Factory implements Factory<ChatMessagesOfRoomRemoteMediator> {
  private final Provider<VicDriverApi> apiServiceProvider;

  private final Provider<VicDriverDatabase> databaseProvider;

  private final Provider<ApiVicChatMessageMapper> apiChatMessageMapperProvider;

  /**
   * The Integer it yields is unboxed into the int roomId parameter, so a null from this provider
   * throws NullPointerException inside get().
   */
  private final Provider<Integer> roomIdProvider;

  public ChatMessagesOfRoomRemoteMediator_Factory(Provider<VicDriverApi> apiServiceProvider,
      Provider<VicDriverDatabase> databaseProvider,
      Provider<ApiVicChatMessageMapper> apiChatMessageMapperProvider,
      Provider<Integer> roomIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.apiChatMessageMapperProvider = apiChatMessageMapperProvider;
    this.roomIdProvider = roomIdProvider;
  }

  @Override
  public ChatMessagesOfRoomRemoteMediator get() {
    // Every call pulls new values from all four providers and builds a new mediator, so a caller
    // that needs one mediator per room must keep the returned object rather than calling get()
    // again.
    return newInstance(apiServiceProvider.get(), databaseProvider.get(), apiChatMessageMapperProvider.get(), roomIdProvider.get());
  }

  public static ChatMessagesOfRoomRemoteMediator_Factory create(
      Provider<VicDriverApi> apiServiceProvider, Provider<VicDriverDatabase> databaseProvider,
      Provider<ApiVicChatMessageMapper> apiChatMessageMapperProvider,
      Provider<Integer> roomIdProvider) {
    return new ChatMessagesOfRoomRemoteMediator_Factory(apiServiceProvider, databaseProvider, apiChatMessageMapperProvider, roomIdProvider);
  }

  public static ChatMessagesOfRoomRemoteMediator newInstance(VicDriverApi apiService,
      VicDriverDatabase database, ApiVicChatMessageMapper apiChatMessageMapper, int roomId) {
    return new ChatMessagesOfRoomRemoteMediator(apiService, database, apiChatMessageMapper, roomId);
  }
}
