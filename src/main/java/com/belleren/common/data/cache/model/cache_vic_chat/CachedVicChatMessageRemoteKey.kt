package com.belleren.common.data.cache.model.cache_vic_chat

import androidx.room.Entity
import androidx.room.PrimaryKey

// Paging keys kept per message of a room.
@Entity("vic_message_remote_key")
data class CachedVicChatMessageRemoteKey(
    @PrimaryKey val messageId: String,
    val messageContent: String,
    val roomId: Int,
    val nextKey: Int?,
    val prevKey: Int?
)
