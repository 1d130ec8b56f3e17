/*
 * Supplies the view model key string from KeyModule.provide to the dependency graph, after
 * checking that it is not null.
 */
package com.belleren.chat.presenter.chat_members;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatMembersDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns one shared factory, created lazily when the holder class is first loaded; sharing
  // works because the factory has no state.
  public static ChatMembersDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, and otherwise passes the
    // string through unchanged.
    return Preconditions.checkNotNullFromProvides(ChatMembersDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatMembersDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatMembersDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
