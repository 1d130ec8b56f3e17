package com.belleren.logistics

/**
 * Another empty callback used when handling permission request results.
 */
object PermissionsResultNoOpFour : () -> Unit {
    /**
     * Stateless singleton; each call returns immediately without touching any state.
     */
    override fun invoke() {
        // no-op
    }
}
