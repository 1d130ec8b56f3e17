/*
 * Supplies ApiNotificationNewTransportMapper objects without dependencies. create() always gives
 * back the single factory stored in the holder class, while get() builds a separate mapper on each
 * call.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiNotificationNewTransportMapper_Factory implements Factory<ApiNotificationNewTransportMapper> {
  @Override
  public ApiNotificationNewTransportMapper get() {
    return newInstance();
  }

  public static ApiNotificationNewTransportMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiNotificationNewTransportMapper newInstance() {
    return new ApiNotificationNewTransportMapper();
  }

  private static final class InstanceHolder {
    private static final ApiNotificationNewTransportMapper_Factory INSTANCE = new ApiNotificationNewTransportMapper_Factory();
  }
}
