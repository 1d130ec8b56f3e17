/*
 * Supplies ApiVicDriverAsChatMemberMapper objects, which need no constructor arguments. create()
 * returns the one factory that the holder class builds on first use, while get() creates a new
 * mapper every time.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiVicDriverAsChatMemberMapper_Factory implements Factory<ApiVicDriverAsChatMemberMapper> {
  @Override
  public ApiVicDriverAsChatMemberMapper get() {
    return newInstance();
  }

  public static ApiVicDriverAsChatMemberMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVicDriverAsChatMemberMapper newInstance() {
    return new ApiVicDriverAsChatMemberMapper();
  }

  private static final class InstanceHolder {
    private static final ApiVicDriverAsChatMemberMapper_Factory INSTANCE = new ApiVicDriverAsChatMemberMapper_Factory();
  }
}
