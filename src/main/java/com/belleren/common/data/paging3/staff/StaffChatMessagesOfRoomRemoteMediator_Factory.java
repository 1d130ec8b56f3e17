/*
 * Supplies StaffChatMessagesOfRoomRemoteMediator instances through dagger.internal.Factory from
 * six stored providers: the staff api, the database, staff preferences, a message mapper, a room
 * id and a lastUpdate value. create wraps the providers into a factory. get() resolves every
 * provider when it is called and passes the results to newInstance, which runs the constructor.
 * Two of the values are boxed numbers that are unboxed on the way in.
 */
package com.belleren.common.data.paging3.staff;

import com.belleren.common.data.api.VicStaffApi;
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper;
import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.preferences.IStaffPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffChatMessagesOfRoomRemoteMediator_Factory implements Factory<StaffChatMessagesOfRoomRemoteMediator> {
  private final Provider<VicStaffApi> apiServiceProvider;

  private final Provider<VicDriverDatabase> databaseProvider;

  private final Provider<IStaffPreferences> prefProvider;

  private final Provider<ApiVicChatMessageMapper> apiChatMessageMapperProvider;

  /**
   * get() unboxes this Integer into the int roomId parameter, so the provider must return a
   * non-null value.
   */
  private final Provider<Integer> roomIdProvider;

  /**
   * Yields a Long that is unboxed into the long lastUpdate parameter; a null here makes get()
   * throw NullPointerException before the mediator exists.
   */
  private final Provider<Long> lastUpdateProvider;

  public StaffChatMessagesOfRoomRemoteMediator_Factory(
      Provider<VicStaffApi> apiServiceProvider, Provider<VicDriverDatabase> databaseProvider,
      Provider<IStaffPreferences> prefProvider,
      Provider<ApiVicChatMessageMapper> apiChatMessageMapperProvider,
      Provider<Integer> roomIdProvider, Provider<Long> lastUpdateProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.prefProvider = prefProvider;
    this.apiChatMessageMapperProvider = apiChatMessageMapperProvider;
    this.roomIdProvider = roomIdProvider;
    this.lastUpdateProvider = lastUpdateProvider;
  }

  @Override
  public StaffChatMessagesOfRoomRemoteMediator get() {
    // The provider calls follow the newInstance parameter order, with roomId as the Integer and
    // lastUpdate as the Long; keeping that order matters because the unboxed int and long would
    // still convert silently if the positions were swapped in a widening-compatible way.
    return newInstance(apiServiceProvider.get(), databaseProvider.get(), prefProvider.get(), apiChatMessageMapperProvider.get(), roomIdProvider.get(), lastUpdateProvider.get());
  }

  public static StaffChatMessagesOfRoomRemoteMediator_Factory create(
      Provider<VicStaffApi> apiServiceProvider, Provider<VicDriverDatabase> databaseProvider,
      Provider<IStaffPreferences> prefProvider,
      Provider<ApiVicChatMessageMapper> apiChatMessageMapperProvider,
      Provider<Integer> roomIdProvider, Provider<Long> lastUpdateProvider) {
    return new StaffChatMessagesOfRoomRemoteMediator_Factory(apiServiceProvider, databaseProvider, prefProvider, apiChatMessageMapperProvider, roomIdProvider, lastUpdateProvider);
  }

  public static StaffChatMessagesOfRoomRemoteMediator newInstance(VicStaffApi apiService,
      VicDriverDatabase database, IStaffPreferences pref,
      ApiVicChatMessageMapper apiChatMessageMapper, int roomId, long lastUpdate) {
    return new StaffChatMessagesOfRoomRemoteMediator(apiService, database, pref, apiChatMessageMapper, roomId, lastUpdate);
  }
}
