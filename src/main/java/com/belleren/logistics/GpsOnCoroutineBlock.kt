package com.belleren.logistics

import com.belleren.common.utils.isAllLocationPermissionGranted

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by the location switch listener when GPS turns on.
 * Starts location updates when all location permissions are granted, otherwise
 * checks for the foreground location permission.
 */
class GpsOnCoroutineBlock(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Updates start only when every location permission is granted; otherwise only the
        // foreground permission check runs.
        if (activity.isAllLocationPermissionGranted()) {
            activity.startLocationUpdate()
        } else {
            activity.checkForForegroundLocationPermission()
        }
    }
}
