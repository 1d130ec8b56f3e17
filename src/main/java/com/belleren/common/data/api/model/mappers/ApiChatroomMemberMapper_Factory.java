/*
 * Supplies ApiChatroomMemberMapper objects, which need no inputs. create() returns one shared
 * factory from a lazily loaded holder class, while each get() builds a new mapper.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiChatroomMemberMapper_Factory implements Factory<ApiChatroomMemberMapper> {
  @Override
  public ApiChatroomMemberMapper get() {
    return newInstance();
  }

  public static ApiChatroomMemberMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiChatroomMemberMapper newInstance() {
    return new ApiChatroomMemberMapper();
  }

  private static final class InstanceHolder {
    private static final ApiChatroomMemberMapper_Factory INSTANCE = new ApiChatroomMemberMapper_Factory();
  }
}
