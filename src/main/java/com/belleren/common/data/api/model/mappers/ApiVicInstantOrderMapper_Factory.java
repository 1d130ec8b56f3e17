/*
 * Supplies ApiVicInstantOrderMapper objects without inputs. create() hands out the single factory
 * stored in a lazily loaded holder class, and each get() or newInstance call returns a newly built
 * mapper.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiVicInstantOrderMapper_Factory implements Factory<ApiVicInstantOrderMapper> {
  @Override
  public ApiVicInstantOrderMapper get() {
    return newInstance();
  }

  public static ApiVicInstantOrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVicInstantOrderMapper newInstance() {
    return new ApiVicInstantOrderMapper();
  }

  private static final class InstanceHolder {
    private static final ApiVicInstantOrderMapper_Factory INSTANCE = new ApiVicInstantOrderMapper_Factory();
  }
}
