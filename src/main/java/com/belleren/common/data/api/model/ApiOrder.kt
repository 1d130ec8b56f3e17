/*
 * Holds one order record decoded from JSON by Moshi, with each wire key mapped explicitly to a
 * property. The keys must match the payload exactly, including "amoutn" for amount. No other logic
 * or shared state lives here.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Codegen builds the adapter. Every property is nullable, so absent or null keys decode to null
 * rather than failing. Price, updatedBy and updatedAt are Any?, so they take whatever JSON type
 * arrives, such as a Double for numbers or a Map for objects, and callers must check the type.
 */
@JsonClass(generateAdapter = true)
data class ApiOrder(
    @Json(name = "id") val id: Long?,
    @Json(name = "order_id") val orderID: String?,
    @Json(name = "working_date") val workingDate: String?,
    @Json(name = "driver_id") val driverID: String?,
    @Json(name = "order_from") val orderFrom: String?,
    @Json(name = "order_to") val orderTo: String?,
    @Json(name = "fit_order") val fitOrder: String?,
    @Json(name = "order_date") val orderDate: String?,
    @Json(name = "amoutn") val amount: String?,
    @Json(name = "unit") val unit: String?,
    @Json(name = "price") val price: Any? = null,
    @Json(name = "status") val status: String?,
    @Json(name = "created_by") val createdBy: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_by") val updatedBy: Any? = null,
    @Json(name = "updated_at") val updatedAt: Any? = null,
    @Json(name = "vehicle_id") val vehicleID: String?
)
