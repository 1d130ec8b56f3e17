/*
 * Builds a coroutine exception handler that logs the failure with the given message, prints its
 * stack trace, then runs a caller action.
 */
package com.belleren.common.utils

import com.belleren.logging.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

inline fun CoroutineScope.createExceptionHandler(
    message: String,
    crossinline action: (Throwable) -> Unit
) = CoroutineExceptionHandler { _, throwable ->
    Logger.e(throwable, message)
    throwable.printStackTrace()
    // The action runs in a new coroutine on the receiver scope.
    launch { action(throwable) }
}
