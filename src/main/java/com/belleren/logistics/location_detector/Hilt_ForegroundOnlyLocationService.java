package com.belleren.logistics.location_detector;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the {@link ForegroundOnlyLocationService}. The
 * {@link ForegroundOnlyLocationService} must extend the generated
 * {@link Hilt_ForegroundOnlyLocationService} to be injected.
 */
public abstract class Hilt_ForegroundOnlyLocationService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ForegroundOnlyLocationService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ForegroundOnlyLocationService_GeneratedInjector) this.generatedComponent()).injectForegroundOnlyLocationService(UnsafeCasts.<ForegroundOnlyLocationService>unsafeCast(this));
    }
  }
}
