/*
 * Registers OrdersViewModel with Hilt's ViewModel support. BindsModule adds it to a map of
 * ViewModels keyed by class name, and KeyModule adds that name to a set of keys.
 */
package com.belleren.orders.presenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrdersViewModel_HiltModules {
  private OrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belleren.orders.presenter.OrdersViewModel")
    public abstract ViewModel binds(OrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the @StringKey on binds so that the set entry and the map key match.
      return "com.belleren.orders.presenter.OrdersViewModel";
    }
  }
}
