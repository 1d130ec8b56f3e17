package com.belleren.common.domain.model

import android.content.Context
import com.belleren.common.utils.UiText

/**
 * A message for the user, shown the way its type says, its text preceded by the prefix.
 */
data class VicAppMessage(
    val message: UiText,
    val type: AppMessageType,
    val prefix: String = ""
) {
    fun asString(context: Context): String =
        if (prefix.isEmpty()) message.asString(context) else "$prefix: ${message.asString(context)}"

    fun isEmpty(): Boolean = !message.isNotEmpty()
}
