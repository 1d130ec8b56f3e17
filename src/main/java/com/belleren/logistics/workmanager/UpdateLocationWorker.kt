/*
 * Background job that reports the device's current location to the driver API. schedule builds a
 * periodic request that needs a network connection and enqueues it under one unique name,
 * replacing any earlier one, then clears the unsynced-location notification. On each run, doWork
 * takes the first location update, looks up an address for it, sends latitude, longitude and
 * address, and logs the outcome.
 */
package com.belleren.logistics.workmanager

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.utils.location_fetcher.LocationManager
import com.belleren.common.utils.location_fetcher.LocationUtils
import com.belleren.logistics.NotificationUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

@HiltWorker
class UpdateLocationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val api: VicDriverApi,
    val pref: IDriverPreferences
) : CoroutineWorker(context, workerParams) {
    /**
     * Runs on the IO dispatcher; only an exception thrown inside the try makes the run fail, while
     * API failures are just logged.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            Log.d(TAG, "[SUCCESS] Try to fetch latest location")
            val locationManager = LocationManager(context = applicationContext)
            // Only the first emitted location is used; if the flow ends without one, the run
            // reports success and nothing is sent.
            val location =
                locationManager.getUpdateLocation().firstOrNull() ?: return@withContext Result.success()

            val address = LocationUtils.extractAddressFromLocation(location, applicationContext)
            // Coordinates are narrowed from Double to Float before sending.
            val response = api.updateDriverLocation(
                location.latitude.toFloat(),
                location.longitude.toFloat(),
                address
            )
            // The three checks only log; none of them changes the success returned below.
            if (response is ApiResponse.Success) {
                Log.d(TAG, "[API][SUCCESS]")
            }
            if (response is ApiResponse.Failure.Error) {
                Log.e(TAG, ErrorResponseMapper.map(response).message.orEmpty())
            }
            if (response is ApiResponse.Failure.Exception) {
                Log.e(TAG, response.message.orEmpty())
            }
            Result.success()
        } catch (e: Exception) {
            // Reached when any step in the try throws, such as the location fetch or address
            // lookup.
            Log.d(TAG, "[FAILURE] Exception while getting location -->  ${e.message}")
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "UpdateLocationWorker"

        private const val GET_LOCATION_TASK_NAME = "get_location_task"

        // Default: 15 minutes
        private const val DEFAULT_MIN_INTERVAL: Long = 15

        @JvmStatic
        fun schedule(context: Context) {
            Log.d(TAG, "[START]")
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Repeats every 15 minutes, WorkManager's minimum periodic interval; the first run
            // waits 3 seconds and each run waits for a connected network.
            val workRequest = PeriodicWorkRequest.Builder(
                UpdateLocationWorker::class.java,
                DEFAULT_MIN_INTERVAL, TimeUnit.MINUTES
            )
                .setInitialDelay(3, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .addTag(TAG)
                .build()

            // With REPLACE, calling schedule again cancels any request queued under this name and
            // enqueues the new one, so repeated calls keep a single periodic job.
            WorkManager
                .getInstance(context.applicationContext)
                .enqueueUniquePeriodicWork(
                    GET_LOCATION_TASK_NAME,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    workRequest
                )

            // Clears any unsynced-location notification once the job has been enqueued.
            cancelLocationIsUnsyncedNotification(context)
        }

        /**
         * Shows the notification telling the user the location is unsynced.
         */
        fun showLocationIsUnsyncedNotification(context: Context) {
            // here, showing notification that the location is unsynced
            NotificationUtils.showLocationIsUnsynced(context)
        }

        /**
         * Removes that notification; schedule calls this after enqueuing.
         */
        fun cancelLocationIsUnsyncedNotification(context: Context) {
            // here, cancel notification
            NotificationUtils.cancelLocationIsUnsynced(context)
        }
    }
}
