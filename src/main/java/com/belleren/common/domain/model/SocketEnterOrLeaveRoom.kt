/*
 * Payload serialised by Moshi's generated adapter, pairing a group id with an active flag under
 * the JSON keys group_id and active.
 */
package com.belleren.common.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocketEnterOrLeaveRoom(@Json(name = "group_id") val groupId: Int,
                                  @Json(name = "active") val active: Boolean)
