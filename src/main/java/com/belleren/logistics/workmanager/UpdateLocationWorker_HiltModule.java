/*
 * Adds UpdateLocationWorker's assisted factory to Hilt's map of worker factories, keyed by the
 * worker's fully qualified class name, which must match the class that WorkManager is asked to
 * run.
 */
package com.belleren.logistics.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UpdateLocationWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belleren.logistics.workmanager.UpdateLocationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UpdateLocationWorker_AssistedFactory factory);
}
