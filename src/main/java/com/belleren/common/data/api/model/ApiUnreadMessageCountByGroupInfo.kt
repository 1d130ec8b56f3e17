package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unread message counts keyed by room id, one map per kind of room.
 */
@JsonClass(generateAdapter = true)
data class ApiUnreadMessageCountByGroupInfo(
    @Json(name = "unreadDriverMessageQty") val unreadDriverMessageQty: Map<String, Int>?,
    @Json(name = "unreadCustomerMessageQty") val unreadCustomerMessageQty: Map<String, Int>?,
    @Json(name = "unreadInternalMessageQty") val unreadInternalMessageQty: Map<String, Int>?,
    @Json(name = "unreadStaffMessageQty") val unreadStaffMessageQty: Map<String, Int>?
)
