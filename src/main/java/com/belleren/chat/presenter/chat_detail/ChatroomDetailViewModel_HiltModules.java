/*
 * Registers ChatroomDetailViewModel with Hilt through two Dagger modules. KeyModule adds the class
 * name to a set of ViewModel keys, and BindsModule puts the ViewModel into a map under that same
 * string.
 */
package com.belleren.chat.presenter.chat_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatroomDetailViewModel_HiltModules {
  private ChatroomDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey below character for character, or the key set and the map entry
      // no longer refer to the same ViewModel.
      return "com.belleren.chat.presenter.chat_detail.ChatroomDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belleren.chat.presenter.chat_detail.ChatroomDetailViewModel")
    public abstract ViewModel binds(ChatroomDetailViewModel viewModel);
  }
}
