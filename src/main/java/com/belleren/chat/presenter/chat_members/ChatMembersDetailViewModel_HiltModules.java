/*
 * Registers ChatMembersDetailViewModel with Hilt's view model support through two nested Dagger
 * modules. Both modules use the same key string, the view model's fully qualified class name.
 */
package com.belleren.chat.presenter.chat_members;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatMembersDetailViewModel_HiltModules {
  private ChatMembersDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a map of ViewModel bindings keyed by that name, so it is obtained
     * through its injected constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.belleren.chat.presenter.chat_members.ChatMembersDetailViewModel")
    public abstract ViewModel binds(ChatMembersDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a set of keys; it must equal the map key above character for
     * character.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.belleren.chat.presenter.chat_members.ChatMembersDetailViewModel";
    }
  }
}
