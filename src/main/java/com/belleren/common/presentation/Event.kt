/*
 * Wraps a value so only the first getContentIfNotHandled call returns it; every later call returns
 * null.
 */
package com.belleren.common.presentation

data class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
