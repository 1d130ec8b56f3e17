/*
 * Registers ChatHistoriesViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts the view model into a String-keyed map of ViewModel, and KeyModule adds the
 * same name to a set of strings.
 */
package com.belleren.driverchat.presenter.chat_histories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatHistoriesViewModel_HiltModules {
  private ChatHistoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belleren.driverchat.presenter.chat_histories.ChatHistoriesViewModel")
    public abstract ViewModel binds(ChatHistoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must match the map key above exactly, or the set entry and the map entry
     * will not line up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.belleren.driverchat.presenter.chat_histories.ChatHistoriesViewModel";
    }
  }
}
