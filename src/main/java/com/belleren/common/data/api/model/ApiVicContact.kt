/*
 * Holds a staff contact's optional id and name and two phone numbers, each of which may be absent
 * or null in the JSON.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVicContact(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "name")
    val staffName: String?,
    @Json(name = "viettel")
    val viettelNumber: String?,
    @Json(name = "mobi")
    val mobifoneNumber: String?,
)
