package com.belleren.logistics

/**
 * Empty callback used when explaining the foreground location permission request.
 */
object ExplainForegroundLocationNoOp : () -> Unit {
    /**
     * Stateless singleton; calling it leaves the permission flow unchanged.
     */
    override fun invoke() {
        // no-op
    }
}
