/*
 * Supplies ApiStaffMapper objects with no dependencies. create() returns one shared factory from
 * the holder class, and get() builds a new mapper every time.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiStaffMapper_Factory implements Factory<ApiStaffMapper> {
  @Override
  public ApiStaffMapper get() {
    return newInstance();
  }

  public static ApiStaffMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiStaffMapper newInstance() {
    return new ApiStaffMapper();
  }

  private static final class InstanceHolder {
    private static final ApiStaffMapper_Factory INSTANCE = new ApiStaffMapper_Factory();
  }
}
