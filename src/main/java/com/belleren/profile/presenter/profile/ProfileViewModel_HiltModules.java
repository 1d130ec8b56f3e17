/*
 * Registers ProfileViewModel with the dependency-injection graph by two contributions keyed by the
 * same fully qualified class name. BindsModule adds the instance to a map of ViewModel, and
 * KeyModule adds the name to a set of strings. Both classes have private constructors and are used
 * only as modules.
 */
package com.belleren.profile.presenter.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class-name key to a ProfileViewModel, exposed as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.belleren.profile.presenter.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name used as the map key above, so the two strings must stay identical.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.belleren.profile.presenter.profile.ProfileViewModel";
    }
  }
}
