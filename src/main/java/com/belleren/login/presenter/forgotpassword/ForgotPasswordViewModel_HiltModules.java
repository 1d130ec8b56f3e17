/*
 * Contributes ForgotPasswordViewModel to two Dagger multibindings. BindsModule puts it into a map
 * of ViewModel, keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings. Both modules repeat the literal, so moving or renaming the class means editing
 * both strings.
 */
package com.belleren.login.presenter.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belleren.login.presenter.forgotpassword.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.belleren.login.presenter.forgotpassword.ForgotPasswordViewModel";
    }
  }
}
