package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unread message counts keyed by group id, one map per kind of group.
 */
@JsonClass(generateAdapter = true)
data class ApiUnreadMessageCountByGroupInfo(
    @Json(name = "driver") val unreadDriverMessageQty: Map<String, Int>?,
    @Json(name = "customer") val unreadCustomerMessageQty: Map<String, Int>?,
    @Json(name = "internal") val unreadInternalMessageQty: Map<String, Int>?,
    @Json(name = "staff") val unreadStaffMessageQty: Map<String, Int>?
)
