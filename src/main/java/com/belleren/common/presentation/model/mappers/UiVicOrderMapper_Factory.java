/*
 * Produces UiVicOrderMapper objects for Dagger with no dependencies; each get call returns a
 * distinct new mapper.
 */
package com.belleren.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiVicOrderMapper_Factory implements Factory<UiVicOrderMapper> {
  @Override
  public UiVicOrderMapper get() {
    return newInstance();
  }

  public static UiVicOrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiVicOrderMapper newInstance() {
    return new UiVicOrderMapper();
  }

  /**
   * The holder class keeps the one shared factory, built lazily when create is first called.
   */
  private static final class InstanceHolder {
    private static final UiVicOrderMapper_Factory INSTANCE = new UiVicOrderMapper_Factory();
  }
}
