/*
 * Cancels the view model's failed-text-message sync job, if one exists, and logs that it was
 * cancelled.
 */
package com.belleren.logistics.viewmodel

import com.belleren.logging.Logger

internal class CancelSyncFailureTextJobAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            syncFailureTextMessagesJob?.cancel()
            Logger.d(message = "[SyncFailureMessage] cancel syncing failure text job")
        }
    }

}
