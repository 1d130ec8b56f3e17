/*
 * Models whether an order exists and is confirmed, keyed by the strings yes, no or empty.
 */
package com.belleren.common.domain.model

enum class OrderStatus(val value: String) {
    NOT_CREATED(""),
    CREATED_AND_CONFIRMED("yes"),
    CREATED_BUT_NOT_CONFIRMED("no"),
}

/**
 * Matching is exact and case-sensitive, so YES or any unknown text yields NOT_CREATED.
 */
fun String.convertToOrderStatus(): OrderStatus =
    when (this) {
        "yes" -> OrderStatus.CREATED_AND_CONFIRMED
        "no" -> OrderStatus.CREATED_BUT_NOT_CONFIRMED
        else -> OrderStatus.NOT_CREATED
    }
