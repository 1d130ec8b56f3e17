/*
 * Registers MainViewModel with Hilt's view model support: KeyModule adds the class name to a set
 * of strings, and BindsModule places MainViewModel in a map of ViewModel bindings under that same
 * name.
 */
package com.belleren.logistics.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey below, otherwise the registered name has no matching
      // map entry.
      return "com.belleren.logistics.viewmodel.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.belleren.logistics.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
