/*
 * Supplies StaffChatRoomsRemoteMediator instances through dagger.internal.Factory from six stored
 * providers: the staff api, the database, a chatroom mapper and three strings named query,
 * chatWith and driverChatType. create wraps the providers, get() resolves them all at call time
 * and hands them to newInstance, and newInstance runs the constructor. Each get() yields a new
 * mediator built from whatever the providers return at that moment.
 */
package com.belleren.common.data.paging3.staff;

import com.belleren.common.data.api.VicStaffApi;
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper;
import com.belleren.common.data.cache.VicDriverDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffChatRoomsRemoteMediator_Factory implements Factory<StaffChatRoomsRemoteMediator> {
  private final Provider<VicStaffApi> apiServiceProvider;

  private final Provider<VicDriverDatabase> databaseProvider;

  private final Provider<ApiChatroomMapper> apiChatroomMapperProvider;

  private final Provider<String> queryProvider;

  /**
   * query, chatWith and driverChatType are all Provider<String>, so the compiler cannot catch a
   * mix-up in their order; the constructor, create, get() and newInstance all have to keep query,
   * chatWith, driverChatType in that sequence.
   */
  private final Provider<String> chatWithProvider;

  private final Provider<String> driverChatTypeProvider;

  public StaffChatRoomsRemoteMediator_Factory(Provider<VicStaffApi> apiServiceProvider,
      Provider<VicDriverDatabase> databaseProvider,
      Provider<ApiChatroomMapper> apiChatroomMapperProvider, Provider<String> queryProvider,
      Provider<String> chatWithProvider, Provider<String> driverChatTypeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.apiChatroomMapperProvider = apiChatroomMapperProvider;
    this.queryProvider = queryProvider;
    this.chatWithProvider = chatWithProvider;
    this.driverChatTypeProvider = driverChatTypeProvider;
  }

  @Override
  public StaffChatRoomsRemoteMediator get() {
    return newInstance(apiServiceProvider.get(), databaseProvider.get(), apiChatroomMapperProvider.get(), queryProvider.get(), chatWithProvider.get(), driverChatTypeProvider.get());
  }

  public static StaffChatRoomsRemoteMediator_Factory create(
      Provider<VicStaffApi> apiServiceProvider, Provider<VicDriverDatabase> databaseProvider,
      Provider<ApiChatroomMapper> apiChatroomMapperProvider, Provider<String> queryProvider,
      Provider<String> chatWithProvider, Provider<String> driverChatTypeProvider) {
    return new StaffChatRoomsRemoteMediator_Factory(apiServiceProvider, databaseProvider, apiChatroomMapperProvider, queryProvider, chatWithProvider, driverChatTypeProvider);
  }

  public static StaffChatRoomsRemoteMediator newInstance(VicStaffApi apiService,
      VicDriverDatabase database, ApiChatroomMapper apiChatroomMapper, String query,
      String chatWith, String driverChatType) {
    // Passes the three strings through as given, without checking for null or empty values.
    return new StaffChatRoomsRemoteMediator(apiService, database, apiChatroomMapper, query, chatWith, driverChatType);
  }
}
