package com.belleren.logistics

/**
 * Empty callback used when explaining the background location permission request.
 */
object ExplainBackgroundLocationNoOp : () -> Unit {
    /**
     * Stateless singleton; calling it leaves the permission flow unchanged.
     */
    override fun invoke() {
        // no-op
    }
}
