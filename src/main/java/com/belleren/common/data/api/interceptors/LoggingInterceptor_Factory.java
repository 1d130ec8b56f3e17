/*
 * Supplies LoggingInterceptor objects, which take no inputs; get() and newInstance build a new
 * interceptor on every call.
 */
package com.belleren.common.data.api.interceptors;

import dagger.internal.Factory;

public final class LoggingInterceptor_Factory implements Factory<LoggingInterceptor> {
  @Override
  public LoggingInterceptor get() {
    return newInstance();
  }

  public static LoggingInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggingInterceptor newInstance() {
    return new LoggingInterceptor();
  }

  /**
   * The JVM loads this holder class the first time create() runs, so the one shared factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final LoggingInterceptor_Factory INSTANCE = new LoggingInterceptor_Factory();
  }
}
