/*
 * Supplies ApiLatestVersionMapper objects without dependencies. The holder class creates the sole
 * factory instance on first use of create(), while get() and newInstance construct a new mapper
 * per call.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiLatestVersionMapper_Factory implements Factory<ApiLatestVersionMapper> {
  @Override
  public ApiLatestVersionMapper get() {
    return newInstance();
  }

  public static ApiLatestVersionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiLatestVersionMapper newInstance() {
    return new ApiLatestVersionMapper();
  }

  private static final class InstanceHolder {
    private static final ApiLatestVersionMapper_Factory INSTANCE = new ApiLatestVersionMapper_Factory();
  }
}
