/*
 * Holds the message and link read from a body; either may be absent, so both are nullable.
 */
package com.belleren.common.data.api.interceptors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiOutdateApp(
    @Json(name = "message") val message: String?,
    @Json(name = "link") val link: String?
)
