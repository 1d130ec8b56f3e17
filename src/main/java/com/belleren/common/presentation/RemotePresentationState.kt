package com.belleren.common.presentation

/**
 * An enum for capturing the loading states from RemoteMediator
 * and the PagingSource independently.
 */
enum class RemotePresentationState {
    /**
     * Normally advances in this order. PRESENTED goes back to REMOTE_LOADING when a new remote
     * refresh starts.
     */
    INITIAL, REMOTE_LOADING, SOURCE_LOADING, PRESENTED
}
