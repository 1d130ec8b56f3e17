package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The server's answer to a batch of offline messages: the stored messages and their rooms.
 */
@JsonClass(generateAdapter = true)
data class ApiSyncOfflineMessagesResponse(
    @Json(name = "messages") val messages: List<ApiChatMessage>?,
    @Json(name = "rooms") val rooms: List<ApiChatRoom>?
)
