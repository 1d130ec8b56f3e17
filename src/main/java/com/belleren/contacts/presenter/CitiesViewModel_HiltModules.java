/*
 * Registers CitiesViewModel with Hilt: KeyModule adds its class name to a string set, and
 * BindsModule maps that name to the view model.
 */
package com.belleren.contacts.presenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CitiesViewModel_HiltModules {
  private CitiesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belleren.contacts.presenter.CitiesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule must stay identical so that the set entry and the map
     * entry refer to the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.belleren.contacts.presenter.CitiesViewModel")
    public abstract ViewModel binds(CitiesViewModel citiesViewModel);
  }
}
