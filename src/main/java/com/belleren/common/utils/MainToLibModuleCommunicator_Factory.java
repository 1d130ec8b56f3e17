/*
 * Builds MainToLibModuleCommunicator objects for Dagger from a Context provider; each create call
 * returns a new factory, and each get call builds a new communicator.
 */
package com.belleren.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainToLibModuleCommunicator_Factory implements Factory<MainToLibModuleCommunicator> {
  private final Provider<Context> contextProvider;

  public MainToLibModuleCommunicator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainToLibModuleCommunicator get() {
    // The Context is read from the provider at each get, not when the factory is made.
    return newInstance(contextProvider.get());
  }

  public static MainToLibModuleCommunicator_Factory create(Provider<Context> contextProvider) {
    return new MainToLibModuleCommunicator_Factory(contextProvider);
  }

  public static MainToLibModuleCommunicator newInstance(Context context) {
    return new MainToLibModuleCommunicator(context);
  }
}
