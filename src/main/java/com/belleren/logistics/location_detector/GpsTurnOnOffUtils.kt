/*
 * Asks the user to turn GPS on when it is off. The constructor builds a high-accuracy location
 * request and wraps it in a settings request. turnGPSOn checks the GPS provider first and asks the
 * Play services settings client only when it is off. Results go back through
 * OnGpsTurnOnTurnOffListener, and a resolvable failure opens the system dialog through the
 * Activity with GPS_TURN_ON_REQUEST. Whenever GPS is off, the context must be an Activity, because
 * the code casts it for the task listeners and for the dialog.
 */
package com.belleren.logistics.location_detector

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import java.util.concurrent.TimeUnit

class GpsTurnOnOffUtils(private val context: Context) {
    val TAG = "GpsTurnOnOffUtils"

    companion object {
        /**
         * Keeps only the low 16 bits, since Activity request codes must fit there, so the value
         * works out to 16624.
         */
        const val GPS_TURN_ON_REQUEST = 103432432 and 0xFFFF
    }

    var locationManager: LocationManager
    var mSettingsClient: SettingsClient
    var locationRequest: LocationRequest
    var mLocationSettingsRequest: LocationSettingsRequest

    init {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        mSettingsClient = LocationServices.getSettingsClient(context)
        val UPDATE_INTERVAL: Long = 60
        val FASTEST_INTERVAL: Long = 30
        val MAX_WAIT_TIME = 2
        // The values 60 s, 30 s and 2 min become 60000, 30000 and 120000 ms, and the 2-minute
        // maximum delay lets updates be delivered in batches.
        val updateInterval = TimeUnit.SECONDS.toMillis(UPDATE_INTERVAL)
        // How often your app can begin to process updates.
        val fastestUpdateInterval = TimeUnit.SECONDS.toMillis(FASTEST_INTERVAL)
        val maxWaitTime = TimeUnit.MINUTES.toMillis(MAX_WAIT_TIME.toLong())
        locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            updateInterval
        )
            .setWaitForAccurateLocation(true)
            .setMinUpdateIntervalMillis(fastestUpdateInterval)
            .setMaxUpdateDelayMillis(maxWaitTime)
            .build()
        mLocationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()
    }


    fun turnGPSOn(onGpsListener: OnGpsTurnOnTurnOffListener?) {
        val isGPSEnable =
            locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (isGPSEnable) {
            onGpsListener?.gpsTurnOnAlready()
        } else {
            val task: Task<LocationSettingsResponse> =
                mSettingsClient!!.checkLocationSettings(mLocationSettingsRequest)

            // Success means the current settings already meet the request, so it is reported as
            // already on. Passing the Activity ties the listener to that Activity's lifecycle.
            task.addOnSuccessListener(
                (context as Activity?)!!
            ) {
                onGpsListener?.gpsTurnOnAlready()
            }
            task.addOnFailureListener((context as Activity?)!!) { e ->
                when (((e as ApiException).statusCode)) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        // Show the dialog by calling startResolutionForResult().
                        val rae = e as ResolvableApiException
                        rae.startResolutionForResult(
                            (context as Activity?)!!,
                            GPS_TURN_ON_REQUEST
                        )
                        // Fires as soon as the dialog is launched, before the user answers; the
                        // user's choice comes back later with GPS_TURN_ON_REQUEST.
                        onGpsListener?.gpsTurnOffButRequestDialogHasBeenShown()
                    } catch (sie: IntentSender.SendIntentException) {
                        Log.i(
                            TAG,
                            "PendingIntent unable to execute request."
                        )
                    }

                    // A dialog cannot resolve this status. Any other status code, and a dialog
                    // that fails to launch, reach no listener method.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        onGpsListener?.gpsTurnOffAndRequestDialogCantShow()
                    }
                }
            }

        }
    }


    /**
     * Each method matches one outcome of turnGPSOn.
     */
    interface OnGpsTurnOnTurnOffListener {
        fun gpsTurnOnAlready()
        fun gpsTurnOffButRequestDialogHasBeenShown()
        fun gpsTurnOffAndRequestDialogCantShow()
    }
}
