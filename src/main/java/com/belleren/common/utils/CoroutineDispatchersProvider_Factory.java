/*
 * Supplies CoroutineDispatchersProvider objects to Dagger; the factory itself is a lazily built
 * singleton, but get returns a new provider on every call.
 */
package com.belleren.common.utils;

import dagger.internal.Factory;

public final class CoroutineDispatchersProvider_Factory implements Factory<CoroutineDispatchersProvider> {
  @Override
  public CoroutineDispatchersProvider get() {
    return newInstance();
  }

  public static CoroutineDispatchersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs a provider directly, with no arguments.
   */
  public static CoroutineDispatchersProvider newInstance() {
    return new CoroutineDispatchersProvider();
  }

  private static final class InstanceHolder {
    private static final CoroutineDispatchersProvider_Factory INSTANCE = new CoroutineDispatchersProvider_Factory();
  }
}
