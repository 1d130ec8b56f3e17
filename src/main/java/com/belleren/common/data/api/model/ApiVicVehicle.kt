/*
 * Pairs a vehicle name with a mutable registration flag, decoded by ApiVicVehicleJsonAdapter.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVicVehicle(
    @Json(name = "name") val name: String,
    @Json(name = "isRegistered") var isRegistered: Boolean = false
)
