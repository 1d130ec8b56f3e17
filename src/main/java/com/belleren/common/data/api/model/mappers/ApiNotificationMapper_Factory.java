/*
 * Supplies ApiNotificationMapper objects built from three mappers: ApiChatroomMapper,
 * ApiVicChatMessageMapper and ApiVicInstantOrderMapper. The factory stores one provider for each;
 * get() reads all three, in that order, and passes them to newInstance, which calls the
 * constructor. The type parameters T1 and T2 appear only in the declared types, not in any
 * provider, so the same kind of inputs builds a mapper for any pair.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiNotificationMapper_Factory<T1, T2> implements Factory<ApiNotificationMapper<T1, T2>> {
  private final Provider<ApiChatroomMapper> apiChatroomMapperProvider;

  private final Provider<ApiVicChatMessageMapper> apiVicChatMessageMapperProvider;

  private final Provider<ApiVicInstantOrderMapper> apiVicInstantOrderMapperProvider;

  public ApiNotificationMapper_Factory(Provider<ApiChatroomMapper> apiChatroomMapperProvider,
      Provider<ApiVicChatMessageMapper> apiVicChatMessageMapperProvider,
      Provider<ApiVicInstantOrderMapper> apiVicInstantOrderMapperProvider) {
    this.apiChatroomMapperProvider = apiChatroomMapperProvider;
    this.apiVicChatMessageMapperProvider = apiVicChatMessageMapperProvider;
    this.apiVicInstantOrderMapperProvider = apiVicInstantOrderMapperProvider;
  }

  @Override
  public ApiNotificationMapper<T1, T2> get() {
    // Each get() builds a new notification mapper and reads the three providers again, so whether
    // mappers share helpers depends on the providers' bindings.
    return newInstance(apiChatroomMapperProvider.get(), apiVicChatMessageMapperProvider.get(), apiVicInstantOrderMapperProvider.get());
  }

  public static <T1, T2> ApiNotificationMapper_Factory<T1, T2> create(
      Provider<ApiChatroomMapper> apiChatroomMapperProvider,
      Provider<ApiVicChatMessageMapper> apiVicChatMessageMapperProvider,
      Provider<ApiVicInstantOrderMapper> apiVicInstantOrderMapperProvider) {
    return new ApiNotificationMapper_Factory<T1, T2>(apiChatroomMapperProvider, apiVicChatMessageMapperProvider, apiVicInstantOrderMapperProvider);
  }

  /**
   * T1 and T2 are inferred from the call site, because none of the three arguments carries them.
   */
  public static <T1, T2> ApiNotificationMapper<T1, T2> newInstance(
      ApiChatroomMapper apiChatroomMapper, ApiVicChatMessageMapper apiVicChatMessageMapper,
      ApiVicInstantOrderMapper apiVicInstantOrderMapper) {
    return new ApiNotificationMapper<T1, T2>(apiChatroomMapper, apiVicChatMessageMapper, apiVicInstantOrderMapper);
  }
}
