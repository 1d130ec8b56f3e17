/*
 * Supplies ApiChatroomMapper objects, each built around an ApiChatroomMemberMapper. get() takes a
 * member mapper from the stored provider and passes it to newInstance, which calls the
 * constructor. create() wraps a provider into a new factory.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiChatroomMapper_Factory implements Factory<ApiChatroomMapper> {
  private final Provider<ApiChatroomMemberMapper> apiChatRoomMemberMapperProvider;

  public ApiChatroomMapper_Factory(
      Provider<ApiChatroomMemberMapper> apiChatRoomMemberMapperProvider) {
    this.apiChatRoomMemberMapperProvider = apiChatRoomMemberMapperProvider;
  }

  @Override
  public ApiChatroomMapper get() {
    // Nothing is cached here, so every call builds a new chatroom mapper.
    return newInstance(apiChatRoomMemberMapperProvider.get());
  }

  public static ApiChatroomMapper_Factory create(
      Provider<ApiChatroomMemberMapper> apiChatRoomMemberMapperProvider) {
    return new ApiChatroomMapper_Factory(apiChatRoomMemberMapperProvider);
  }

  public static ApiChatroomMapper newInstance(
      ApiChatroomMemberMapper apiChatRoomMemberMapper) {
    return new ApiChatroomMapper(apiChatRoomMemberMapper);
  }
}
