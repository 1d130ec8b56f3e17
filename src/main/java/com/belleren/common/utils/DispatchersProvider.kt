/*
 * Supplies the IO dispatcher as an overridable default for implementing classes.
 */
package com.belleren.common.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatchersProvider {
    fun io(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
