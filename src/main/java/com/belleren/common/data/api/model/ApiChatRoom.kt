package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 聊天房资料模型
 */
@JsonClass(generateAdapter = true)
data class ApiChatRoom(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val roomTitle: String?,
    @Json(name = "created_at") val createdAt: Long?,
    @Json(name = "updated_at") val updatedAt: Long?,
    @Json(name = "owner_id") val ownerId: String?,
    @Json(name = "last_message") val lastMessage: String?,
    @Json(name = "users") val users: List<ApiChatRoomMember>?,
    @Json(name = "last_sender") val lastSenderId: String?,
    @Json(name = "last_sender_name") val lastSenderName: String?,
    @Json(name = "chat_type") val chatType: String?,
    @Json(name = "driver_name") val linkedDriverName: String?,
    @Json(name = "complete_status") val orderCompleteStatus: String?,
    @Json(name = "unread") val unreadCount: Int?,
    @Json(name = "driver_chat_type") val driverChatType: String? = "",
)
