/*
 * Defines the payload for sending a chat message over the socket, with JSON names mapped by
 * `@Json`. Every property has a default, so partial JSON can still produce an instance.
 */
package com.belleren.common.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage

@JsonClass(generateAdapter = true)
data class SocketSendMessage(
    @Json(name = "group_id")
    val groupId: Int = 0,
    @Json(name = "message_id")
    val messageId: String = "",
    @Json(name = "message")
    val message: String = "",
    @Json(name = "type")
    val type: String = SocketMessageType.TEXT.toString(),
    @Json(name = "reply_id")
    val quotedMessageId: String = "",
    @Json(name = "created_at")
    val createdAt: Long? = null
) {
    companion object {
        /**
         * Copies a cached message into a send payload. The cached `replyId` becomes
         * `quotedMessageId`, and `type` is always TEXT whatever was cached.
         */
        fun fromCached(cachedMessage: CachedVicChatMessage): SocketSendMessage {
            return SocketSendMessage(
                groupId = cachedMessage.groupId,
                messageId = cachedMessage.messageId,
                message = cachedMessage.message,
                createdAt = cachedMessage.createdAt,
                type = SocketMessageType.TEXT.toString(),
                quotedMessageId = cachedMessage.replyId
            )
        }
    }
}
