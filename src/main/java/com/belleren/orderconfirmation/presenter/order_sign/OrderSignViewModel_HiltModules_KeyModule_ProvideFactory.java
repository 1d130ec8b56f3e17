/*
 * Exposes the OrderSign key string as a Factory<String>. create() hands out one instance, created
 * lazily through InstanceHolder. get() delegates to provide(), which checks the module's string
 * with checkNotNullFromProvides, so a null throws rather than being contributed.
 */
package com.belleren.orderconfirmation.presenter.order_sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderSignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderSignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderSignViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderSignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderSignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
