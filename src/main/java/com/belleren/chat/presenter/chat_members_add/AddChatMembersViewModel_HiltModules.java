/*
 * Registers AddChatMembersViewModel with Hilt in two ways. BindsModule puts the instance into a
 * string-keyed map of ViewModel bindings under its fully qualified class name. KeyModule adds that
 * same class name to a set of strings.
 */
package com.belleren.chat.presenter.chat_members_add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddChatMembersViewModel_HiltModules {
  private AddChatMembersViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The map key here must match the string KeyModule returns, because both name the same view
    // model.
    @Binds
    @IntoMap
    @StringKey("com.belleren.chat.presenter.chat_members_add.AddChatMembersViewModel")
    public abstract ViewModel binds(AddChatMembersViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this literal identical to the StringKey above. If the two drift apart, the set entry
      // and the map key no longer refer to the same binding.
      return "com.belleren.chat.presenter.chat_members_add.AddChatMembersViewModel";
    }
  }
}
