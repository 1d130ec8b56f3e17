/*
 * Registers OrderConfirmationViewModel for Hilt's view model lookup under its fully qualified
 * class name. The outer class only groups the two modules, and its private constructor keeps it
 * from being instantiated.
 */
package com.belleren.orderconfirmation.presenter.order_search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderConfirmationViewModel_HiltModules {
  private OrderConfirmationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a String-keyed map of ViewModel, under the same string that KeyModule
     * contributes to the set of keys.
     */
    @Binds
    @IntoMap
    @StringKey("com.belleren.orderconfirmation.presenter.order_search.OrderConfirmationViewModel")
    public abstract ViewModel binds(OrderConfirmationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belleren.orderconfirmation.presenter.order_search.OrderConfirmationViewModel";
    }
  }
}
