/*
 * Supplies a fresh UiVicChatRoomMapper to Dagger on each get call, taking no dependencies.
 */
package com.belleren.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiVicChatRoomMapper_Factory implements Factory<UiVicChatRoomMapper> {
  @Override
  public UiVicChatRoomMapper get() {
    return newInstance();
  }

  /**
   * Always returns the same factory object; it holds no fields, so sharing it changes nothing.
   */
  public static UiVicChatRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiVicChatRoomMapper newInstance() {
    return new UiVicChatRoomMapper();
  }

  private static final class InstanceHolder {
    private static final UiVicChatRoomMapper_Factory INSTANCE = new UiVicChatRoomMapper_Factory();
  }
}
