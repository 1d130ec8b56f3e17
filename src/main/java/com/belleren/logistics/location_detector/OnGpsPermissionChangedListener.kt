/*
 * Callbacks for GPS being switched on or off.
 */
package com.belleren.logistics.location_detector

interface OnGpsPermissionChangedListener {
    fun onGpsON()

    fun onGpsOFF()
}
