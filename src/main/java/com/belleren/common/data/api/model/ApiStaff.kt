/*
 * Models a staff account returned by the API, with every property nullable so missing keys can
 * decode to null; @Json maps each snake_case key, and @JsonClass marks the class for Moshi's code
 * generation.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStaff(
    @Json(name="id") val id: Int?,
    @Json(name="email") val email: String?,
    @Json(name="created_at") val createdAt: String?,
    @Json(name="activated") val activated: Boolean?,
    @Json(name="first_name") val firstName: String?,
    @Json(name="last_name") val lastName: String?,
    @Json(name="full_name") val fullName: String?,
    @Json(name="token") val token: String?,
    @Json(name="user_type") val userType: String?,
    @Json(name="user_working_id") val userWorkingId: String?,
)
