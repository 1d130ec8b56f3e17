package com.belleren.logistics

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by the location switch listener when GPS turns off.
 * Stops location updates.
 */
class GpsOffCoroutineBlock(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Stops updates without any permission check, unlike the GPS-on block.
        activity.stopLocationUpdate()
    }
}
