/*
 * Carries a new-order notification: an optional receipt plus an optional title and message, read
 * from JSON keys of the same names.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiNewOrderNotification(
  @field:Json(name = "receipt")
  val receipt: ApiReceiptOfOrderForDriver?,
  @field:Json(name = "title")
  val title: String?,
  @field:Json(name = "message")
  val message: String?
)
