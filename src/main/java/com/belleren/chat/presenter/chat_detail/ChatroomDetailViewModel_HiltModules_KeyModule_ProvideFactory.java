/*
 * Exposes KeyModule.provide() to Dagger as a Factory of String. create() always returns one shared
 * instance, which the nested holder class creates on first use.
 */
package com.belleren.chat.presenter.chat_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatroomDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatroomDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null. Because provide() returns a
    // string constant, this check always passes.
    return Preconditions.checkNotNullFromProvides(ChatroomDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatroomDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatroomDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
