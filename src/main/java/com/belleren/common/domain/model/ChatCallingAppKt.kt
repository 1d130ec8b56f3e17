/*
 * Extension helpers for ChatCallingApp. One maps a constant to a download folder name, falling
 * back to a base folder for UNKNOWN. The other parses a string into a constant by exact,
 * case-sensitive match.
 */
@file:JvmName("ChatCallingAppKt")

package com.belleren.common.domain.model

import android.util.Log

fun ChatCallingApp.getDownloadDirectory(): String =
    when (this) {
        ChatCallingApp.DRIVER -> "VicLogistics_DRIVER"
        ChatCallingApp.STAFF -> "VicLogistics_STAFF"
        ChatCallingApp.CLIENT -> "VicLogistics_CLIENT"
        else -> "VicLogistics"
    }

fun String.convertToEnumChatCallingApp(): ChatCallingApp {
    return try {
        Log.d("Dev", "convert from ${this}")
        // Both "web" and "staff" give STAFF, but "client" falls to UNKNOWN, so CLIENT.value does
        // not parse back to CLIENT.
        when (this) {
            "driver" -> ChatCallingApp.DRIVER
            "staff" -> ChatCallingApp.STAFF
            "web" -> ChatCallingApp.STAFF
            else -> ChatCallingApp.UNKNOWN
        }
    } catch (i: IllegalArgumentException) {
        ChatCallingApp.UNKNOWN
    }
}
