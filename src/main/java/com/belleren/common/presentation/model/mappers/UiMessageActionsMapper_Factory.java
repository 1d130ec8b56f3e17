/*
 * Lets Dagger obtain UiMessageActionsMapper objects: one shared factory, reached through create,
 * builds a new mapper on every get call.
 */
package com.belleren.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiMessageActionsMapper_Factory implements Factory<UiMessageActionsMapper> {
  @Override
  public UiMessageActionsMapper get() {
    return newInstance();
  }

  public static UiMessageActionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiMessageActionsMapper newInstance() {
    return new UiMessageActionsMapper();
  }

  /**
   * The nested holder defers building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final UiMessageActionsMapper_Factory INSTANCE = new UiMessageActionsMapper_Factory();
  }
}
