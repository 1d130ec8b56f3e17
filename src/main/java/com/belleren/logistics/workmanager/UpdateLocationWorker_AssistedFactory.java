/*
 * Declares the assisted factory through which Hilt's WorkManager integration builds
 * UpdateLocationWorker from runtime arguments.
 */
package com.belleren.logistics.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateLocationWorker_AssistedFactory extends WorkerAssistedFactory<UpdateLocationWorker> {
}
