/*
 * Supplies NetworkStatusInterceptor objects. The factory holds a Provider of ConnectionManager;
 * get() takes one from it and passes it to newInstance, which calls the interceptor constructor.
 */
package com.belleren.common.data.api.interceptors;

import com.belleren.common.data.api.ConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStatusInterceptor_Factory implements Factory<NetworkStatusInterceptor> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  public NetworkStatusInterceptor_Factory(Provider<ConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public NetworkStatusInterceptor get() {
    // The provider is read on each call, so a new interceptor is built every time. Whether
    // interceptors share one ConnectionManager depends on the provider's binding, not on this
    // factory.
    return newInstance(connectionManagerProvider.get());
  }

  public static NetworkStatusInterceptor_Factory create(
      Provider<ConnectionManager> connectionManagerProvider) {
    return new NetworkStatusInterceptor_Factory(connectionManagerProvider);
  }

  public static NetworkStatusInterceptor newInstance(ConnectionManager connectionManager) {
    return new NetworkStatusInterceptor(connectionManager);
  }
}
