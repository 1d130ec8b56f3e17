/*
 * Holds one driver record from a JSON response, with each property bound by name to its snake_case
 * key through a Moshi adapter made for this class. Every property is nullable, so a JSON null is
 * kept as null rather than rejected.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Typed properties must match their JSON types: a number with a fraction in "id" or a string in
 * "interactive" fails decoding. The Any? properties accept any JSON value as Moshi's generic
 * types, with numbers read as Double and objects as maps. Their null defaults apply when a key is
 * absent.
 */
@JsonClass(generateAdapter = true)
data class ApiOrderDriver(
    @Json(name = "id") val id: Long?,
    @Json(name = "driver_id") val driverID: String?,
    @Json(name = "full_name") val fullName: String?,
    @Json(name = "driver_extra_id") val driverExtraID: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "zalo") val zalo: String?,
    @Json(name = "license_plate") val licensePlate: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "route") val route: String?,
    @Json(name = "note") val note: String?,
    @Json(name = "interactive") val interactive: Boolean?,
    @Json(name = "created_by") val createdBy: String?,
    @Json(name = "created_at") val createdAt: String?,

    @Json(name = "updated_by") val updatedBy: Any? = null,
    @Json(name = "updated_at") val updatedAt: Any? = null,
    @Json(name = "no_route") val noRoute: Any? = null,

    @Json(name = "introducer") val introducer: String?,
    @Json(name = "reason") val reason: Any? = null,
    @Json(name = "not_interact_date") val notInteractDate: Any? = null,
    @Json(name = "not_interact_by") val notInteractBy: Any? = null,
    @Json(name = "type") val type: String?,
    @Json(name = "vehicle_method") val vehicleMethod: String?,

    @Json(name = "tk_name") val tkName: String?,
    @Json(name = "tk_number") val tkNumber: String?,
    @Json(name = "tk_bank") val tkBank: String?,
    @Json(name = "company_info") val companyInfo: Any? = null,
    @Json(name = "company_type") val companyType: Any? = null,
    @Json(name = "email") val email: Any? = null,
    @Json(name = "website") val website: Any? = null,

    @Json(name = "identify_number") val identifyNumber: String?,

    @Json(name = "is_already_not_interactive") val isAlreadyNotInteractive: Boolean?,
    @Json(name = "is_interact_approve_require") val isInteractApproveRequire: Boolean?,
)
