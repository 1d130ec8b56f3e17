/*
 * Holds one call-log entry mapped from JSON keys; all four fields are required and non-null, and
 * its adapter rejects any that is missing.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVicCallLog(
    @Json(name = "to_number")
    val toNumber: String,
    @Json(name = "name")
    val receiverName: String,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "date")
    val date: Long,
)
