/*
 * Supplies ApiNotificationNewOwnerMapper objects, which need no inputs. create() returns one
 * shared factory held by a lazily loaded holder class, and every get() constructs a new mapper.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiNotificationNewOwnerMapper_Factory implements Factory<ApiNotificationNewOwnerMapper> {
  @Override
  public ApiNotificationNewOwnerMapper get() {
    return newInstance();
  }

  public static ApiNotificationNewOwnerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiNotificationNewOwnerMapper newInstance() {
    return new ApiNotificationNewOwnerMapper();
  }

  private static final class InstanceHolder {
    private static final ApiNotificationNewOwnerMapper_Factory INSTANCE = new ApiNotificationNewOwnerMapper_Factory();
  }
}
