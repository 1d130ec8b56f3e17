package com.belleren.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom

/**
 * Unread count of one chat room. groupId carries the room type ("<type>-group-<id>"), which the
 * DAO's LIKE filters on.
 */
@Entity(tableName = "tbl_cached_unread_count_of_group")
data class CachedUnreadMessageCountOfGroup(
    @PrimaryKey val groupId: String,
    val unreadCount: Int,
    val groupType: String
) {
    companion object {
        fun fromCachedChatroom(room: CachedVicChatRoom) = CachedUnreadMessageCountOfGroup(
            groupId = "${room.roomType}-group-${room.id}",
            unreadCount = room.unreadCount,
            groupType = room.roomType
        )
    }
}
