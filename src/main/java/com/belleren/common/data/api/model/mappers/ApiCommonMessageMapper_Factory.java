/*
 * Supplies ApiCommonMessageMapper objects with no dependencies. create() always returns the one
 * factory kept in the holder class, but get() constructs a fresh mapper on every call.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiCommonMessageMapper_Factory implements Factory<ApiCommonMessageMapper> {
  @Override
  public ApiCommonMessageMapper get() {
    return newInstance();
  }

  public static ApiCommonMessageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiCommonMessageMapper newInstance() {
    return new ApiCommonMessageMapper();
  }

  private static final class InstanceHolder {
    private static final ApiCommonMessageMapper_Factory INSTANCE = new ApiCommonMessageMapper_Factory();
  }
}
