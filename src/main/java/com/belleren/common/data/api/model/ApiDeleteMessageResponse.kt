/*
 * Moshi model of a delete reply carrying a message and a room, each of which may be null.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDeleteMessageResponse(
    @Json(name = "message") val message: ApiChatMessage?,
    @Json(name = "room") val room: ApiChatRoom?
)
