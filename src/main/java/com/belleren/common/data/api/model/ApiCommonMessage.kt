/*
 * Moshi model of a title-and-body message; either key may be missing or null.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCommonMessage(
    @Json(name = "title") val title: String?,
    @Json(name = "body") val body: String?
)
