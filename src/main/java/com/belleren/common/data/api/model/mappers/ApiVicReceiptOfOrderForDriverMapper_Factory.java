/*
 * Supplies ApiVicReceiptOfOrderForDriverMapper objects, which take no dependencies; get()
 * constructs a new mapper on each call.
 */
package com.belleren.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiVicReceiptOfOrderForDriverMapper_Factory implements Factory<ApiVicReceiptOfOrderForDriverMapper> {
  @Override
  public ApiVicReceiptOfOrderForDriverMapper get() {
    return newInstance();
  }

  public static ApiVicReceiptOfOrderForDriverMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVicReceiptOfOrderForDriverMapper newInstance() {
    return new ApiVicReceiptOfOrderForDriverMapper();
  }

  /**
   * The factory lives in this holder so that the JVM creates it only once, the first time create()
   * touches the class.
   */
  private static final class InstanceHolder {
    private static final ApiVicReceiptOfOrderForDriverMapper_Factory INSTANCE = new ApiVicReceiptOfOrderForDriverMapper_Factory();
  }
}
