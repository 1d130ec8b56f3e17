/*
 * Exposes the class-name string from AddChatMembersViewModel_HiltModules.KeyModule as a Dagger
 * Factory, and shares one factory object.
 */
package com.belleren.chat.presenter.chat_members_add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddChatMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddChatMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM builds INSTANCE once, when InstanceHolder is first loaded, so every create() returns
    // that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. The module returns a constant
    // here, so the value passes through.
    return Preconditions.checkNotNullFromProvides(AddChatMembersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddChatMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddChatMembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
