/*
 * A display-ready instant order whose fields, including quantity, creation time and both phone
 * numbers, are all plain strings.
 */
package com.belleren.common.presentation.model

data class UiVicInstantOrder(
    val orderId: String,
    val createdAt: String,
    val orderRoute : String,
    val pickupPlace: String,
    val dropPlace: String,
    val productType: String,
    val productQty: String,
    val orderNote: String,
    val transportType: String,
    val mobifoneNumber: String,
    val viettelNumber: String
)
