/*
 * Holds a new-transport notification's four JSON string fields, each nullable, with the key
 * owner_id bound to ownerId.
 */
package com.belleren.common.data.api.model.mappers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiNotificationNewTransport(
    @field:Json(name = "type")
    val type: String?,
    @field:Json(name = "owner_id")
    val ownerId: String?,
    @field:Json(name = "title")
    val title: String?,
    @field:Json(name = "body")
    val body: String?
)
