package com.belleren.logistics.location_detector

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

/**
 * Reports the GPS provider's state to the listener on each provider-change broadcast it receives.
 */
class GpsStatusReceiver(
    private val listener: OnGpsPermissionChangedListener
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            listener.onGpsON()
        } else {
            listener.onGpsOFF()
        }
    }
}
