/*
 * Models a driver account record parsed from API JSON, with each property bound to the snake_case
 * key named in its annotation. Every property is nullable, so a key that is missing from the
 * response or set to null comes through as null rather than failing the parse.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several Kotlin names differ from their JSON keys, for example "reference_id" maps to refBy and
 * "type" maps to accountType. Renaming a property therefore leaves the wire format unchanged, but
 * editing an annotation string changes which key is read.
 */
@JsonClass(generateAdapter = true)
data class ApiDriver(

    @field:Json(name = "id")
    val id: Int?,
    @field:Json(name = "phone")
    val phone: String?,
    @field:Json(name = "password")
    val password: String?,
    @field:Json(name = "driver_id")
    val driverId: String?,
    @field:Json(name = "created_at")
    val createdAt: String?,
    @field:Json(name = "updated_at")
    val updatedAt: String?,
    @field:Json(name = "activated")
    val isActivated: Boolean?,
    @field:Json(name = "full_name")
    val fullName: String?,
    @field:Json(name = "address")
    val address: String?,
    @field:Json(name = "token")
    val token: String?,
    @field:Json(name = "approved")
    val isApproved: Boolean?,
    @field:Json(name = "city")
    val city: String?,
    @field:Json(name = "fcm")
    val fcmToken: String?,
    @field:Json(name = "type")
    val accountType: String?,
    @field:Json(name = "supporter")
    val supporter: String?,
    @field:Json(name = "approved_by")
    val approvedBy: String?,
    @field:Json(name = "approved_at")
    val approvedAt: String?,
    @field:Json(name = "chat_type")
    val chatType: String?,
    @field:Json(name = "reference_id")
    val refBy: String?,
    @field:Json(name = "group_id")
    val groupId: String?,
    @field:Json(name = "created_room")
    val isDriverRoomCreated: Boolean?,
    @field:Json(name = "joined_room")
    val isDriverRoomJoined: Boolean?,

    @field:Json(name = "user_type")
    val userType: String?,

    @field:Json(name = "user_working_id")
    val userWorkingId: String?,
    @field:Json(name = "is_require_update_city")
    val isCitiesConfigRequired: Boolean?,
    @field:Json(name = "is_require_update_vehicle")
    val isVehiclesConfigRequired: Boolean?,
    @field:Json(name = "required_location")
    val locationRequired: Boolean?

)
