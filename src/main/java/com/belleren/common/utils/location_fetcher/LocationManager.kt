/*
 * Wraps a one-shot request for the device's last known location in a cold Flow. Collecting it
 * creates the fused location client if needed and asks for lastLocation. A successful, non-null
 * result is cached in mLocation and emitted. The flow then stays open until the collector cancels;
 * a failed or null result only logs and emits nothing.
 */
package com.belleren.common.utils.location_fetcher

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.util.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class LocationManager(val context: Context) {
    /**
     * Created on first collection and cleared by awaitClose, so a later collection builds a new
     * client.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocation: Location?= null

    companion object {
        const val TAG = "LocationManager"
    }

    // Emits the last known location; the client is released when the flow closes
    @SuppressLint("MissingPermission")
    fun getUpdateLocation(): Flow<Location> = callbackFlow {
        try {
            if (mFusedLocationClient == null) {
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            }

            mFusedLocationClient!!.lastLocation
                .addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        mLocation = task.result
                        Log.d(TAG, "Location : ${mLocation}")
                        // The listener runs outside the flow's coroutine, hence trySendBlocking; a
                        // failed send, e.g. after cancellation, is not rethrown.
                        trySendBlocking(mLocation!!)
                            .onFailure {
                                    throwable ->
                                throwable?.message
                            }
                    } else {
                        kotlin.run {
                            Log.e(TAG, "Fail to get location")
                        }
                    }
                }
        } catch (unlikely: SecurityException) {
            // Raised when location permission is missing; the flow still reaches awaitClose and
            // stays open without emitting.
            Log.e(TAG, "Fail to get location, errorMessage = ${unlikely.message}")
        }

        // callbackFlow requires awaitClose; without it the block returns and the flow fails with
        // an IllegalStateException.
        awaitClose { mFusedLocationClient = null }
    }
}
