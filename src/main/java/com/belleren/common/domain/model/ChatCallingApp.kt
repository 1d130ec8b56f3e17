/*
 * Pairs each constant with a lowercase wire string; UNKNOWN uses empty.
 */
package com.belleren.common.domain.model

enum class ChatCallingApp(val value: String) {
    DRIVER("driver"),
    STAFF("staff"),
    CLIENT("client"),
    UNKNOWN(""),
}
