/*
 * Holds one user account record decoded from JSON, with each Kotlin property bound through a Moshi
 * @Json name to its snake_case wire key, so the property names match the keys exactly.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json

/**
 * Every property is nullable and has no default, so a key that is missing or null in the payload
 * leaves that property null instead of failing decoding, and callers must null-check each field.
 */
data class ApiVicSupporter(
    @Json(name = "id") val id: Int?,
    @Json(name = "email") val email: String?,
    @Json(name = "password") val password: String?,
    @Json(name = "role") val role: String?,
    @Json(name = "created_at") val created_at: String?,
    @Json(name = "activated") val activated: Boolean?,
    @Json(name = "activate_token") val activate_token: String?,
    @Json(name = "forgot_token") val forgot_token: String?,
    @Json(name = "first_name") val first_name: String?,
    @Json(name = "last_name") val last_name: String?,
    @Json(name = "contact") val contact: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "full_name") val full_name: String?,
    @Json(name = "token") val token: String?,
    @Json(name = "shift") val shift: String?,
    @Json(name = "user_working_id") val user_working_id: String?,
    @Json(name = "note") val note: String?,
    @Json(name = "position") val position: String?,
    @Json(name = "is_hidden") val is_hidden: Boolean?,
    @Json(name = "ip_address") val ip_address: String?,
    @Json(name = "salary_setting") val salary_setting: String?,
    @Json(name = "salary_roles") val salary_roles: String?,
    @Json(name = "app_token") val app_token: String?,
    @Json(name = "imei") val imei: String?,
    @Json(name = "fcm") val fcm: String?,
)
