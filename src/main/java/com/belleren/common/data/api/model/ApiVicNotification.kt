/*
 * Holds a push notification's screen, type and owner id, plus a generic data payload, each of them
 * optional.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVicNotification<T>(
    @Json(name = "screen")
    val screen: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "owner_id")
    val ownerId: String?,
    @Json(name = "data")
    val data: T?
)
