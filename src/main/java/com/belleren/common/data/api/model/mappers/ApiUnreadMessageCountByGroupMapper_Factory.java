/*
 * Supplies ApiUnreadMessageCountByGroupMapper objects, which need no constructor arguments.
 * create() hands out the one factory that the holder class builds on first use, while get()
 * constructs a fresh mapper on every call.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiUnreadMessageCountByGroupMapper_Factory implements Factory<ApiUnreadMessageCountByGroupMapper> {
  @Override
  public ApiUnreadMessageCountByGroupMapper get() {
    return newInstance();
  }

  public static ApiUnreadMessageCountByGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiUnreadMessageCountByGroupMapper newInstance() {
    return new ApiUnreadMessageCountByGroupMapper();
  }

  private static final class InstanceHolder {
    private static final ApiUnreadMessageCountByGroupMapper_Factory INSTANCE = new ApiUnreadMessageCountByGroupMapper_Factory();
  }
}
