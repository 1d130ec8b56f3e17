package com.belleren.logistics.fcm;

import com.belleren.common.presentation.base.BaseFirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the {@link VicDriverFirebaseMessagingService}. The
 * {@link VicDriverFirebaseMessagingService} must extend the generated
 * {@link Hilt_VicDriverFirebaseMessagingService} to be injected.
 */
@SuppressWarnings("unchecked")
public abstract class Hilt_VicDriverFirebaseMessagingService extends BaseFirebaseMessagingService {
  private boolean injected = false;

  Hilt_VicDriverFirebaseMessagingService() {
  }

  @Override
  public void onCreate() {
    // Fields are injected before super.onCreate() runs, so the base class's onCreate already sees
    // them set.
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    // inject() overrides a base method and may be called more than once; the flag makes every call
    // after the first do nothing.
    if (!injected) {
      injected = true;
      ((VicDriverFirebaseMessagingService_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVicDriverFirebaseMessagingService(UnsafeCasts.<VicDriverFirebaseMessagingService>unsafeCast(this));
    }
  }
}
