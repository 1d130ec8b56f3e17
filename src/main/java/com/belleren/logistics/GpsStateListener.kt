package com.belleren.logistics

import com.belleren.logistics.location_detector.GpsTurnOnOffUtils

/**
 * Listens for GPS on/off events reported by [GpsTurnOnOffUtils].
 *
 * - gpsTurnOffAndRequestDialogCantShow: sends the user to the settings screen
 *   to turn GPS on.
 * - gpsTurnOffButRequestDialogHasBeenShown / gpsTurnOnAlready: no-op.
 */
class GpsStateListener(private val activity: MainActivity) :
    GpsTurnOnOffUtils.OnGpsTurnOnTurnOffListener {

    /**
     * Kept only to satisfy the listener interface, since GPS already being on needs no Settings
     * screen or prompt.
     */
    override fun gpsTurnOnAlready() {
        // no-op
    }

    override fun gpsTurnOffAndRequestDialogCantShow() {
        // The turn-on-GPS request dialog could not be shown, so fall back to Settings.
        activity.showTurnOnGpsViaSettings()
    }

    override fun gpsTurnOffButRequestDialogHasBeenShown() {
        // no-op: the request dialog is already shown.
    }
}
