/*
 * Holds one call log entry from the API; every field is nullable, so any key may be absent, and
 * date and created_at stay unparsed strings.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VicStaffCallLog(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "from_number")
    val fromNumber: String?,
    @Json(name = "to_number")
    val toNumber: String?,
    @Json(name = "date")
    val date: String?,
    @Json(name = "user_id")
    val userId: String?,
    @Json(name = "created_at")
    val createdAt: String?,
)
