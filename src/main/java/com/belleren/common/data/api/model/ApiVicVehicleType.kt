/*
 * Holds one vehicle type from the API, pairing the JSON keys id and desc.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVicVehicleType(
    @Json(name = "id")
    val vehicleId: String?,
    @Json(name = "desc")
    val vehicleName: String?
)
