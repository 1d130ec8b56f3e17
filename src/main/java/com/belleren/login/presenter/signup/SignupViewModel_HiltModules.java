/*
 * Contributes SignupViewModel to two Dagger multibindings. BindsModule enters it into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds the same name to a string set.
 * Both literals must be edited together if the class is renamed or moved.
 */
package com.belleren.login.presenter.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupViewModel_HiltModules {
  private SignupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belleren.login.presenter.signup.SignupViewModel")
    public abstract ViewModel binds(SignupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.belleren.login.presenter.signup.SignupViewModel";
    }
  }
}
