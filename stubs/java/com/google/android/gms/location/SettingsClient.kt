// Stand-in for play-services-location's SettingsClient (needs Google Play services): the settings
// check passes when Android's LocationManager has GPS on; otherwise it fails as a device without
// Google's enable-location dialog does (SETTINGS_CHANGE_UNAVAILABLE).
package com.google.android.gms.location

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SettingsClient(private val context: Context) {
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!gps) return Tasks.forException(ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)))
        val states = LocationSettingsStates(gps, network, false, true, true, false)
        return Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, states)))
    }
}
