/*
 * Holds one reaction record, which ApiReactionLogJsonAdapter reads from and writes to snake_case
 * JSON keys; every field is nullable.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReactionLog(
  @Json(name = "react_by") val reactBy: Int?,
  @Json(name = "react_by_name") val reactByName: String?,
  @Json(name = "react_date") val reactDate: Long?,
  @Json(name = "react") val react: String?
)
