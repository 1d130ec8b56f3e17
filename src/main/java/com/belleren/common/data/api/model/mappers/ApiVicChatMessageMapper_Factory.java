/*
 * Supplies ApiVicChatMessageMapper objects from two helpers, an
 * ApiVicChatMessageWithoutReplyMapper and an ApiMessageReactionMapper. get() reads both providers,
 * in that order, and passes the values to newInstance, which calls the constructor. create() wraps
 * the two providers into a new factory.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiVicChatMessageMapper_Factory implements Factory<ApiVicChatMessageMapper> {
  private final Provider<ApiVicChatMessageWithoutReplyMapper> replyMessageMapperProvider;

  private final Provider<ApiMessageReactionMapper> reactionMapperProvider;

  public ApiVicChatMessageMapper_Factory(
      Provider<ApiVicChatMessageWithoutReplyMapper> replyMessageMapperProvider,
      Provider<ApiMessageReactionMapper> reactionMapperProvider) {
    this.replyMessageMapperProvider = replyMessageMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
  }

  @Override
  public ApiVicChatMessageMapper get() {
    // The arguments are passed by position, so the without-reply mapper must come first to match
    // the constructor. Each call builds a new chat message mapper and reads both providers again.
    return newInstance(replyMessageMapperProvider.get(), reactionMapperProvider.get());
  }

  public static ApiVicChatMessageMapper_Factory create(
      Provider<ApiVicChatMessageWithoutReplyMapper> replyMessageMapperProvider,
      Provider<ApiMessageReactionMapper> reactionMapperProvider) {
    return new ApiVicChatMessageMapper_Factory(replyMessageMapperProvider, reactionMapperProvider);
  }

  public static ApiVicChatMessageMapper newInstance(
      ApiVicChatMessageWithoutReplyMapper replyMessageMapper,
      ApiMessageReactionMapper reactionMapper) {
    return new ApiVicChatMessageMapper(replyMessageMapper, reactionMapper);
  }
}
