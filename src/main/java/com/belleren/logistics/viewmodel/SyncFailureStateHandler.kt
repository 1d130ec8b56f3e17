/*
 * Decides from connectivity and the pending failure counts whether each failure sync job should
 * run. Without internet, both jobs are cancelled. With internet, text and non-text failures are
 * handled separately: a positive count starts that job, and zero or less cancels it.
 */
package com.belleren.logistics.viewmodel

import com.belleren.logging.Logger

private class SyncFailureStateHandler(private val viewModel: MainViewModel) {
    operator fun invoke(hasInternet: Boolean, textCount: Int, nonTextCount: Int) = with(viewModel) {
        Logger.d("[SyncFailureMessage] [ $hasInternet $textCount $nonTextCount ]")

        if (!hasInternet) {
            syncFailureTextMessagesJob?.cancel()
            syncFailureNonTextMessagesJob?.cancel()
        } else {
            // For example, online with 3 text and 0 non-text failures, the text job is triggered
            // and the non-text job is cancelled.
            if (textCount > 0) {
                Logger.e(null, "[SyncFailureMessage] found failure text messages when has internet >>> trigger syncing job")
                triggerSyncFailureTextMessagesJob()
            } else syncFailureTextMessagesJob?.cancel()

            if (nonTextCount > 0) {
                Logger.e(null, "[SyncFailureMessage] found failure non-text messages when has internet >>> trigger syncing job")
                triggerSyncFailureNonTextMessageJob()
            } else syncFailureNonTextMessagesJob?.cancel()
        }
    }
}
