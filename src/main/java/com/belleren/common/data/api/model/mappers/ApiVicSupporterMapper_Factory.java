/*
 * Hands Dagger one shared factory through create(); each get() delegates to newInstance(), so
 * every request builds a fresh ApiVicSupporterMapper with no arguments.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiVicSupporterMapper_Factory implements Factory<ApiVicSupporterMapper> {
  @Override
  public ApiVicSupporterMapper get() {
    return newInstance();
  }

  public static ApiVicSupporterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVicSupporterMapper newInstance() {
    return new ApiVicSupporterMapper();
  }

  // Class loading creates INSTANCE only once create() first reads it.
  private static final class InstanceHolder {
    private static final ApiVicSupporterMapper_Factory INSTANCE = new ApiVicSupporterMapper_Factory();
  }
}
