/*
 * Moshi model of a city entry; every field is nullable, so missing keys decode to null.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCity(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "isRegistered") val isRegistered: Boolean?
)
