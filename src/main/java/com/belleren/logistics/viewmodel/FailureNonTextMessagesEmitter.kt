/*
 * Emits the given count of failed non-text messages into the view model's non-text failure flow.
 */
package com.belleren.logistics.viewmodel

private class FailureNonTextMessagesEmitter(private val viewModel: MainViewModel) {
    suspend operator fun invoke(count: Int) {
        with(viewModel) { _failureNonTextMessagesFlow.emit(count) }
    }
}
