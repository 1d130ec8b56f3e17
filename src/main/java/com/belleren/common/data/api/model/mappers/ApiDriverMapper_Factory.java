/*
 * Supplies ApiDriverMapper objects, which take no inputs. create() returns a single shared factory
 * from the holder, and get() builds a new mapper each time.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiDriverMapper_Factory implements Factory<ApiDriverMapper> {
  @Override
  public ApiDriverMapper get() {
    return newInstance();
  }

  public static ApiDriverMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiDriverMapper newInstance() {
    return new ApiDriverMapper();
  }

  private static final class InstanceHolder {
    private static final ApiDriverMapper_Factory INSTANCE = new ApiDriverMapper_Factory();
  }
}
