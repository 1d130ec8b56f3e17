/*
 * Moshi model of a notification payload with type, owner id (JSON owner_id), title and body, every
 * field nullable.
 */
package com.belleren.common.data.api.model.mappers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiNotificationNewOwner(
    @Json(name = "type") val type: String?,
    @Json(name = "owner_id") val ownerId: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "body") val body: String?,
)
