/*
 * Supplies ApiVicChatroomMemberMapper objects without dependencies. create() returns the one
 * factory kept in a lazily loaded holder class, and each get() constructs a new mapper.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiVicChatroomMemberMapper_Factory implements Factory<ApiVicChatroomMemberMapper> {
  @Override
  public ApiVicChatroomMemberMapper get() {
    return newInstance();
  }

  public static ApiVicChatroomMemberMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVicChatroomMemberMapper newInstance() {
    return new ApiVicChatroomMemberMapper();
  }

  private static final class InstanceHolder {
    private static final ApiVicChatroomMemberMapper_Factory INSTANCE = new ApiVicChatroomMemberMapper_Factory();
  }
}
