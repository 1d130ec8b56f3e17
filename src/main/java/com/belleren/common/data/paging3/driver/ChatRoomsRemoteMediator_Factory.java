/*
 * Supplies ChatRoomsRemoteMediator instances through dagger.internal.Factory from stored providers
 * for the driver api, the database, a chatroom mapper and a query string. create wraps those
 * providers, get() resolves them on each call and newInstance passes the values straight to the
 * constructor.
 */
package com.belleren.common.data.paging3.driver;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper;
import com.belleren.common.data.cache.VicDriverDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomsRemoteMediator_Factory implements Factory<ChatRoomsRemoteMediator> {
  private final Provider<VicDriverApi> apiServiceProvider;

  private final Provider<VicDriverDatabase> databaseProvider;

  private final Provider<ApiChatroomMapper> apiChatroomMapperProvider;

  /**
   * Read on each get() rather than when the factory is built, so successive calls can produce
   * mediators bound to different query strings if this provider returns different values.
   */
  private final Provider<String> queryProvider;

  public ChatRoomsRemoteMediator_Factory(Provider<VicDriverApi> apiServiceProvider,
      Provider<VicDriverDatabase> databaseProvider,
      Provider<ApiChatroomMapper> apiChatroomMapperProvider, Provider<String> queryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.apiChatroomMapperProvider = apiChatroomMapperProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public ChatRoomsRemoteMediator get() {
    return newInstance(apiServiceProvider.get(), databaseProvider.get(), apiChatroomMapperProvider.get(), queryProvider.get());
  }

  public static ChatRoomsRemoteMediator_Factory create(Provider<VicDriverApi> apiServiceProvider,
      Provider<VicDriverDatabase> databaseProvider,
      Provider<ApiChatroomMapper> apiChatroomMapperProvider, Provider<String> queryProvider) {
    return new ChatRoomsRemoteMediator_Factory(apiServiceProvider, databaseProvider, apiChatroomMapperProvider, queryProvider);
  }

  public static ChatRoomsRemoteMediator newInstance(VicDriverApi apiService,
      VicDriverDatabase database, ApiChatroomMapper apiChatroomMapper, String query) {
    // No argument is checked here; whatever query the caller passes, including null, reaches the
    // constructor unchanged.
    return new ChatRoomsRemoteMediator(apiService, database, apiChatroomMapper, query);
  }
}
