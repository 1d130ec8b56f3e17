/*
 * Represents UI text as a literal string, a string resource with format arguments, or nothing. It
 * is resolved to a String only when asString receives a Context, and Empty resolves to an empty
 * string.
 */
package com.belleren.common.utils

import android.content.Context
import androidx.annotation.StringRes

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    class StringResource(
        @StringRes val resId: Int,
        vararg val args: Any
    ) : UiText()

    object Empty : UiText()

    fun asString(context: Context): String {
        return when (this) {
            is DynamicString -> value
            is StringResource -> context.getString(resId, *args)
            Empty -> ""
        }
    }

    fun isNotEmpty() = this !is Empty
}
