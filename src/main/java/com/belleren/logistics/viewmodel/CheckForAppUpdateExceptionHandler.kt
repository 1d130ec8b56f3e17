/*
 * Coroutine exception handler that logs a failure with a fixed message and prints its stack trace.
 * It then hands the exception to the view model's onFailure.
 */
package com.belleren.logistics.viewmodel

import com.belleren.logging.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CheckForAppUpdateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String,
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.e(exception, message)
        exception.printStackTrace()
        // onFailure runs in a new coroutine launched on the supplied scope, not in the coroutine
        // that failed.
        scope.launch {
            with(viewModel) { onFailure(exception) }
        }
    }
}
