package com.belleren.logistics

/**
 * Empty callback used when prompting the user to turn on GPS via Settings.
 */
object TurnOnGpsViaSettingsNoOp : () -> Unit {
    /**
     * Stateless singleton; each call returns immediately and opens nothing.
     */
    override fun invoke() {
        // no-op
    }
}
