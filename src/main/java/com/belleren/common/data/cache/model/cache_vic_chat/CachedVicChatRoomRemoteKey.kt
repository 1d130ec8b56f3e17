/*
 * Room entity holding paging keys for one chat room, keyed by chatroom_id, with nullable next and
 * previous keys.
 */
package com.belleren.common.data.cache.model.cache_vic_chat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The room and driver chat types are stored beside the keys in each row.
 */
@Entity(tableName ="vic_chat_room_remote_key" )
class CachedVicChatRoomRemoteKey (
    @PrimaryKey @ColumnInfo(name = "chatroom_id") val chatroomId: Int,
    @ColumnInfo(name = "room_type") val roomType: String,
    @ColumnInfo(name = "driver_chat_type") val driverChatType: String,
    @ColumnInfo(name = "next_key") val nextKey: Int?,
    @ColumnInfo(name = "prev_key") val prevKey: Int?
)
