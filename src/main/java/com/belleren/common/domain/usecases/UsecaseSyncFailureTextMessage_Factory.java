/*
 * Builds UsecaseSyncFailureTextMessage objects for Dagger from eight providers: a context, the
 * staff and driver APIs, the chat message and chat room DAOs, two API mappers and a dispatcher
 * source. The constructor and create only keep the providers. Nothing is resolved until get, which
 * pulls one value from each provider and passes them to newInstance, the single place that calls
 * the use case constructor.
 */
package com.belleren.common.domain.usecases;

import android.content.Context;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.api.VicStaffApi;
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper;
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper;
import com.belleren.common.data.cache.daos.VicChatMessageDao;
import com.belleren.common.data.cache.daos.VicChatRoomDao;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseSyncFailureTextMessage_Factory implements Factory<UsecaseSyncFailureTextMessage> {
  /**
   * Each field holds a provider rather than a value, so get sees whatever the provider returns at
   * call time, not something fixed at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<VicStaffApi> staffApiProvider;

  private final Provider<VicDriverApi> driverApiProvider;

  private final Provider<VicChatMessageDao> chatMessageDaoProvider;

  private final Provider<VicChatRoomDao> chatRoomDaoProvider;

  private final Provider<ApiVicChatMessageMapper> apiVicChatMessageMapperProvider;

  private final Provider<ApiChatroomMapper> apiVicChatroomMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseSyncFailureTextMessage_Factory(Provider<Context> contextProvider,
      Provider<VicStaffApi> staffApiProvider, Provider<VicDriverApi> driverApiProvider,
      Provider<VicChatMessageDao> chatMessageDaoProvider,
      Provider<VicChatRoomDao> chatRoomDaoProvider,
      Provider<ApiVicChatMessageMapper> apiVicChatMessageMapperProvider,
      Provider<ApiChatroomMapper> apiVicChatroomMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Only assignments happen here, with no provider called and no null check, so a null provider
    // shows up as a NullPointerException at the first get.
    this.contextProvider = contextProvider;
    this.staffApiProvider = staffApiProvider;
    this.driverApiProvider = driverApiProvider;
    this.chatMessageDaoProvider = chatMessageDaoProvider;
    this.chatRoomDaoProvider = chatRoomDaoProvider;
    this.apiVicChatMessageMapperProvider = apiVicChatMessageMapperProvider;
    this.apiVicChatroomMapperProvider = apiVicChatroomMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseSyncFailureTextMessage get() {
    // Java evaluates arguments left to right, so providers are queried in parameter order, context
    // first and dispatchers last; if one throws, no use case is built. Every call queries all
    // eight providers again and constructs a new use case object.
    return newInstance(contextProvider.get(), staffApiProvider.get(), driverApiProvider.get(), chatMessageDaoProvider.get(), chatRoomDaoProvider.get(), apiVicChatMessageMapperProvider.get(), apiVicChatroomMapperProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseSyncFailureTextMessage_Factory create(Provider<Context> contextProvider,
      Provider<VicStaffApi> staffApiProvider, Provider<VicDriverApi> driverApiProvider,
      Provider<VicChatMessageDao> chatMessageDaoProvider,
      Provider<VicChatRoomDao> chatRoomDaoProvider,
      Provider<ApiVicChatMessageMapper> apiVicChatMessageMapperProvider,
      Provider<ApiChatroomMapper> apiVicChatroomMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Gives the same result as the constructor, with the providers passed through in the same
    // order.
    return new UsecaseSyncFailureTextMessage_Factory(contextProvider, staffApiProvider, driverApiProvider, chatMessageDaoProvider, chatRoomDaoProvider, apiVicChatMessageMapperProvider, apiVicChatroomMapperProvider, dispatchersProvider);
  }

  public static UsecaseSyncFailureTextMessage newInstance(Context context, VicStaffApi staffApi,
      VicDriverApi driverApi, VicChatMessageDao chatMessageDao, VicChatRoomDao chatRoomDao,
      ApiVicChatMessageMapper apiVicChatMessageMapper, ApiChatroomMapper apiVicChatroomMapper,
      DispatchersProvider dispatchersProvider) {
    // Takes values that are already resolved, so a caller holding its own instances can build the
    // use case without wrapping them in providers.
    return new UsecaseSyncFailureTextMessage(context, staffApi, driverApi, chatMessageDao, chatRoomDao, apiVicChatMessageMapper, apiVicChatroomMapper, dispatchersProvider);
  }
}
