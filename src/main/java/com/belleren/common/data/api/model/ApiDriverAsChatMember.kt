/*
 * Holds the subset of driver fields used for a chat member, read from the same JSON keys that
 * ApiDriver uses for them.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDriverAsChatMember(
    @field:Json(name = "id")
    val id: Int?,
    @field:Json(name = "full_name")
    val fullName: String?,
    @field:Json(name = "phone")
    val phone: String?,
    @field:Json(name = "driver_id")
    val driverId: String?,

    @field:Json(name = "user_type")
    val userType: String?,
)
