/*
 * Supplies KeyModule's view model key string as a Dagger factory. create() returns one shared
 * instance held in InstanceHolder. Both get() and provide() delegate to KeyModule.provide and
 * reject a null result.
 */
package com.belleren.driverchat.presenter.chat_histories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatHistoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatHistoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatHistoriesViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes INSTANCE only when create() first touches this holder class, and only
  // once.
  private static final class InstanceHolder {
    private static final ChatHistoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatHistoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
