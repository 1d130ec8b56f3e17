/*
 * Supplies ApiVicChatMessageWithoutReplyMapper objects, which need no inputs; get() builds a new
 * mapper on every call.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiVicChatMessageWithoutReplyMapper_Factory implements Factory<ApiVicChatMessageWithoutReplyMapper> {
  @Override
  public ApiVicChatMessageWithoutReplyMapper get() {
    return newInstance();
  }

  public static ApiVicChatMessageWithoutReplyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVicChatMessageWithoutReplyMapper newInstance() {
    return new ApiVicChatMessageWithoutReplyMapper();
  }

  /**
   * The JVM initialises this holder on the first create() call, so the shared factory is built
   * only once and only when first needed.
   */
  private static final class InstanceHolder {
    private static final ApiVicChatMessageWithoutReplyMapper_Factory INSTANCE = new ApiVicChatMessageWithoutReplyMapper_Factory();
  }
}
