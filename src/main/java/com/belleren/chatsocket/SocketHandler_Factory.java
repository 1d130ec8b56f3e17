/*
 * Supplies SocketHandler objects to Dagger: create() always returns the one factory held in
 * InstanceHolder, while get() and newInstance() build a new SocketHandler on every call.
 */
package com.belleren.chatsocket;

import dagger.internal.Factory;

public final class SocketHandler_Factory implements Factory<SocketHandler> {
  @Override
  public SocketHandler get() {
    return newInstance();
  }

  public static SocketHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketHandler newInstance() {
    return new SocketHandler();
  }

  private static final class InstanceHolder {
    private static final SocketHandler_Factory INSTANCE = new SocketHandler_Factory();
  }
}
