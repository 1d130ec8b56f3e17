/*
 * Supplies ApiVicCityMapper objects, which take no inputs. create() returns a single shared
 * factory from the holder, while get() builds a new mapper per call.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiVicCityMapper_Factory implements Factory<ApiVicCityMapper> {
  @Override
  public ApiVicCityMapper get() {
    return newInstance();
  }

  public static ApiVicCityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVicCityMapper newInstance() {
    return new ApiVicCityMapper();
  }

  private static final class InstanceHolder {
    private static final ApiVicCityMapper_Factory INSTANCE = new ApiVicCityMapper_Factory();
  }
}
