/*
 * Application base class that owns the app-wide Hilt component and injects DriverApp's members
 * during startup. The component manager builds the singleton component from the ComponentSupplier
 * on first use, giving it this application as its context. onCreate triggers that build by calling
 * hiltInternalInject ahead of super.onCreate.
 */
package com.belleren.logistics;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the {@link DriverApp}. The {@link DriverApp} must
 * extend the generated {@link Hilt_DriverApp} to be injected.
 */
public abstract class Hilt_DriverApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs only when the component is first requested, and each build is seeded with
   * this application through ApplicationContextModule.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerDriverApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DriverApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs first, so fields are already set once a subclass's onCreate returns from its
    // super call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // Guarded so that a second call, such as from an override, injects nothing.
      injected = true;
      ((DriverApp_GeneratedInjector) generatedComponent()).injectDriverApp(UnsafeCasts.<DriverApp>unsafeCast(this));
    }
  }
}
