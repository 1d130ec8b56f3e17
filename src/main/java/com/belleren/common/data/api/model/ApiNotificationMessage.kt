/*
 * Pairs a chat message with its chat room; both are required, under the keys "message" and "room".
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiNotificationMessage(
  @field:Json(name = "message")
  val message: ApiChatMessage,
  @field:Json(name = "room")
  val room: ApiChatRoom
)
