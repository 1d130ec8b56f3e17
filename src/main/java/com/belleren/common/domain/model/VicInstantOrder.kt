/*
 * Holds one instant transport order, its contact and creation time, and builds a one-line
 * notification label.
 */
package com.belleren.common.domain.model

import java.util.Date

data class VicInstantOrder(
    val orderId: String,
    val orderRoute: String,
    val pickupPlace: String,
    val dropPlace: String,
    val goodType: String,
    val goodQty: String,
    val orderRequest: String,
    val transportType: String,
    val contact: VicInstantContact,
    val createdAt: Date
) {
    /**
     * Joins four fields with " - " and leaves out route, quantity, request and transport type.
     */
    fun getNotificationDescription() = "$orderId - $pickupPlace - $dropPlace - $goodType"
}
