/*
 * Provides UiVicContactMapper instances to Dagger, a new one per get call, from a single factory
 * object that holds no fields.
 */
package com.belleren.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiVicContactMapper_Factory implements Factory<UiVicContactMapper> {
  @Override
  public UiVicContactMapper get() {
    return newInstance();
  }

  public static UiVicContactMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Lets callers build a mapper directly without going through the factory object.
   */
  public static UiVicContactMapper newInstance() {
    return new UiVicContactMapper();
  }

  private static final class InstanceHolder {
    private static final UiVicContactMapper_Factory INSTANCE = new UiVicContactMapper_Factory();
  }
}
