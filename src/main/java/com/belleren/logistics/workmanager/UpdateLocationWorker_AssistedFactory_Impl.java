/*
 * Implements the assisted factory by forwarding the runtime Context and WorkerParameters to
 * UpdateLocationWorker_Factory, which supplies the injected dependencies. The static create wraps
 * a single instance in an InstanceFactory, so every lookup through that Provider returns the same
 * factory object.
 */
package com.belleren.logistics.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateLocationWorker_AssistedFactory_Impl implements UpdateLocationWorker_AssistedFactory {
  private final UpdateLocationWorker_Factory delegateFactory;

  UpdateLocationWorker_AssistedFactory_Impl(UpdateLocationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateLocationWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<UpdateLocationWorker_AssistedFactory> create(
      UpdateLocationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateLocationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
