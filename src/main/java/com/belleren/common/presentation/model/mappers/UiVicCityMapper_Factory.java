/*
 * Creates UiVicCityMapper objects for Dagger; get and newInstance both build a new mapper with no
 * arguments.
 */
package com.belleren.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiVicCityMapper_Factory implements Factory<UiVicCityMapper> {
  @Override
  public UiVicCityMapper get() {
    return newInstance();
  }

  public static UiVicCityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiVicCityMapper newInstance() {
    return new UiVicCityMapper();
  }

  /**
   * Initialised on first access to INSTANCE, which happens only through create.
   */
  private static final class InstanceHolder {
    private static final UiVicCityMapper_Factory INSTANCE = new UiVicCityMapper_Factory();
  }
}
