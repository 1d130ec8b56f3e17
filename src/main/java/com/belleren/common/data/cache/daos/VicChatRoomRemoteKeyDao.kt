/*
 * Room store for chat-room paging remote keys: keys are upserted in bulk, looked up by roomId, and
 * deleted by roomType, optionally narrowed by chatType.
 */
package com.belleren.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoomRemoteKey

@Dao
interface VicChatRoomRemoteKeyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(keys: List<CachedVicChatRoomRemoteKey>)

    /**
     * Returns null when the room has no stored key.
     */
    @Query("SELECT * FROM vic_chat_room_remote_key  WHERE "+
            "roomId = :roomId")
    suspend fun remoteKeyByChatroomId(roomId: Int): CachedVicChatRoomRemoteKey?

    @Query("DELETE FROM vic_chat_room_remote_key WHERE roomType='driver'")
    suspend fun clearRemoteKeysOfDriverApp()

    @Query("DELETE FROM vic_chat_room_remote_key  WHERE roomType=:type")
    suspend fun clearRemoteKeysOfStaffApp(type : String)

    /**
     * Narrower than clearRemoteKeysOfStaffApp: keys of the same type but another chatType survive.
     */
    @Query("DELETE FROM vic_chat_room_remote_key  WHERE roomType=:type AND chatType=:driverChatType")
    suspend fun clearRemoteKeysOfStaffAppForTabDriver(type : String,driverChatType : String)
}
