/*
 * Supplies ApiVicContactMapper objects with no dependencies. create() always returns the holder's
 * one factory instance, and each get() call constructs a separate mapper.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiVicContactMapper_Factory implements Factory<ApiVicContactMapper> {
  @Override
  public ApiVicContactMapper get() {
    return newInstance();
  }

  public static ApiVicContactMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVicContactMapper newInstance() {
    return new ApiVicContactMapper();
  }

  private static final class InstanceHolder {
    private static final ApiVicContactMapper_Factory INSTANCE = new ApiVicContactMapper_Factory();
  }
}
