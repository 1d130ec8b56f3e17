/*
 * Supplies ApiVicVehicleMapper to Dagger: create() returns one shared factory, and each get() call
 * builds a fresh mapper through newInstance().
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiVicVehicleMapper_Factory implements Factory<ApiVicVehicleMapper> {
  @Override
  public ApiVicVehicleMapper get() {
    return newInstance();
  }

  public static ApiVicVehicleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVicVehicleMapper newInstance() {
    return new ApiVicVehicleMapper();
  }

  // The nested holder lets the JVM build INSTANCE lazily, on the first create() call.
  private static final class InstanceHolder {
    private static final ApiVicVehicleMapper_Factory INSTANCE = new ApiVicVehicleMapper_Factory();
  }
}
