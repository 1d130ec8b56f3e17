/*
 * Holds one page of chat rooms and its pagination data, both nullable, read through a
 * Moshi-generated adapter.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiPaginatedChatrooms(
  @Json(name = "chatrooms")
  val chatrooms: List<ApiChatRoom>?,
  @Json(name = "pagination")
  val pagination: ApiPagination?
)
