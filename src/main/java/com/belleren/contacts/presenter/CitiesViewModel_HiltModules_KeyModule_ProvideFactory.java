/*
 * Hands Dagger the key string from KeyModule through one shared factory instance.
 */
package com.belleren.contacts.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so get and provide never return
    // null.
    return Preconditions.checkNotNullFromProvides(CitiesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final CitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
