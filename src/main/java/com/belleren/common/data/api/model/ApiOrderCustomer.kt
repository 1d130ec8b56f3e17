/*
 * Holds one customer record nested in an order response, parsed from JSON by Moshi. Each property
 * is matched to a snake_case JSON key through its Json annotation, and every property is nullable.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time. Properties typed Any? are read with Moshi's
 * generic value handling, so a JSON number such as "amount": 5 arrives as the Double 5.0, and
 * objects and arrays arrive as Map and List. Callers must check the runtime type before using
 * these values.
 */
@JsonClass(generateAdapter = true)
data class ApiOrderCustomer(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "customer_id")
    val customerID: String?,
    @Json(name = "full_name")
    val fullName: String?,
    @Json(name = "gender")
    val gender: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "zalo")
    val zalo: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "special")
    val special: String?,
    @Json(name = "route")
    val route: String?,
    @Json(name = "standard")
    val standard: String?,
    @Json(name = "amount")
    val amount: Any? = null,
    @Json(name = "address")
    val address: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "interactive")
    val interactive: Boolean?,
    @Json(name = "created_by")
    val createdBy: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "updated_by")
    val updatedBy: Any? = null,
    @Json(name = "updated_at")
    val updatedAt: Any? = null,
    @Json(name = "reason")
    val reason: Any? = null,
    @Json(name = "not_interact_date")
    val notInteractDate: Any? = null,
    @Json(name = "not_interact_by")
    val notInteractBy: Any? = null,
    @Json(name = "type_new")
    val typeNew: String?,
    @Json(name = "tk_name")
    val tkName: Any? = null,
    @Json(name = "tk_number")
    val tkNumber: Any? = null,
    @Json(name = "tk_bank")
    val tkBank: Any? = null,
    @Json(name = "is_already_not_interactive")
    val isAlreadyNotInteractive: Boolean?
)
