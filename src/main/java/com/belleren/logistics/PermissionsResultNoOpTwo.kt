package com.belleren.logistics

/**
 * Empty callback used when handling permission request results.
 */
object PermissionsResultNoOpTwo : () -> Unit {
    /**
     * Stateless singleton; invoking it any number of times has no effect.
     */
    override fun invoke() {
        // no-op
    }
}
