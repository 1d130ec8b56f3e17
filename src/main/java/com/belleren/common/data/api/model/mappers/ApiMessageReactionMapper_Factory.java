/*
 * Supplies ApiMessageReactionMapper objects, which need no constructor arguments. create() hands
 * out the one factory kept in the lazily loaded holder, and each get() returns a newly built
 * mapper.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiMessageReactionMapper_Factory implements Factory<ApiMessageReactionMapper> {
  @Override
  public ApiMessageReactionMapper get() {
    return newInstance();
  }

  public static ApiMessageReactionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiMessageReactionMapper newInstance() {
    return new ApiMessageReactionMapper();
  }

  private static final class InstanceHolder {
    private static final ApiMessageReactionMapper_Factory INSTANCE = new ApiMessageReactionMapper_Factory();
  }
}
