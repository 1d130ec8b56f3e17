package com.belleren.logistics

/**
 * Empty callback used when checking whether GPS is on.
 */
object GpsCheckNoOpAction : () -> Unit {
    /**
     * Stateless singleton, so every caller shares one instance and invoking it changes nothing.
     */
    override fun invoke() {
        // no-op
    }
}
