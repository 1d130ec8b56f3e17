/*
 * Supplies ApiOutdateAppMapper objects, which take no inputs. create() returns the holder's single
 * factory, and each get() or newInstance call constructs a new mapper.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiOutdateAppMapper_Factory implements Factory<ApiOutdateAppMapper> {
  @Override
  public ApiOutdateAppMapper get() {
    return newInstance();
  }

  public static ApiOutdateAppMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiOutdateAppMapper newInstance() {
    return new ApiOutdateAppMapper();
  }

  private static final class InstanceHolder {
    private static final ApiOutdateAppMapper_Factory INSTANCE = new ApiOutdateAppMapper_Factory();
  }
}
