/*
 * Describes one chatroom member as exchanged in JSON, with some properties renamed from their
 * keys, such as roomId from group_id and chatUserId from from_id; every field is nullable.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVicChatroomMember(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "group_id")
    val roomId: String?,
    @Json(name = "user_id")
    val userId: String?,
    @Json(name = "from_id")
    val chatUserId: String?,
    @Json(name = "user_type")
    val userType: String?,
    @Json(name = "full_name")
    val fullName: String?,
    @Json(name = "user_working_id")
    val userWorkingId: String?,
)
