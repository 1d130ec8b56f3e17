/*
 * Emits the given count of failed text messages into the view model's text failure flow.
 */
package com.belleren.logistics.viewmodel

private class FailureTextMessagesEmitter(private val viewModel: MainViewModel) {
    suspend operator fun invoke(count: Int) {
        with(viewModel) { _failureTextMessagesFlow.emit(count) }
    }
}
