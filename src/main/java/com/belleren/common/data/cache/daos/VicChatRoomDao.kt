/*
 * Room access to cached chat rooms. Rooms are upserted and then filtered by a name substring,
 * optionally narrowed by room_type and chat_type. Results come newest-updated first, either as a
 * PagingSource or as a plain list. updateLatestMsgAndUpdatedAt rewrites a room's latest-message
 * summary in place.
 */
package com.belleren.common.data.cache.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import kotlinx.coroutines.flow.Flow

@Dao
interface VicChatRoomDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChatroom(chatroom: CachedVicChatRoom)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChatrooms(chatrooms: List<CachedVicChatRoom>)

    @Update
    suspend fun updateChatroom(chatroom: CachedVicChatRoom)

    /**
     * An empty query matches every room with a non-null name, since LIKE '%%' matches any string.
     */
    @Query("SELECT * FROM vic_chat_room WHERE name LIKE '%' || :query || '%' ORDER BY updated_at DESC")
    fun getAllCachedChatRooms(query: String): PagingSource<Int, CachedVicChatRoom>

    @Query("SELECT * FROM vic_chat_room WHERE room_type=:roomType AND name LIKE '%' || :query || '%' ORDER BY updated_at DESC")
    fun getAllCachedChatRoomsWithRoomType(query: String,roomType: String): PagingSource<Int, CachedVicChatRoom>

    /**
     * Same filter as the paged variant, but returns the whole list in one blocking call.
     */
    @Query("SELECT * FROM vic_chat_room WHERE room_type=:roomType AND name LIKE '%' || :query || '%' ORDER BY updated_at DESC")
    fun getAllCachedChatRoomsWithRoomType2(query: String,roomType: String): List<CachedVicChatRoom>

    @Query("SELECT * FROM vic_chat_room WHERE room_type=:roomType AND chat_type=:driverChatType AND name LIKE '%' || :query || '%' ORDER BY updated_at DESC")
    fun getAllCachedChatRoomsWithRoomTypeAndDriverChatType(query: String,roomType: String,driverChatType : String): PagingSource<Int, CachedVicChatRoom>

    @Query("SELECT * FROM vic_chat_room WHERE room_id = :groupId")
    suspend fun findChatroomById(groupId: Int): CachedVicChatRoom?

    @Query("DELETE FROM vic_chat_room")
    fun clearAllChatrooms()

    /**
     * Blocking delete; rooms of other types are kept.
     */
    @Query("DELETE FROM vic_chat_room WHERE room_type=:roomType")
    fun clearAllChatroomsByType(roomType: String)

    @Query("DELETE FROM vic_chat_room WHERE room_type=:roomType AND chat_type=:driverChatType")
    fun clearAllChatroomsByTypeAndDriverChatType(roomType: String,driverChatType : String)


    /**
     * Each call adds one to read, so two updates to the same room raise it by 2; an unknown roomId
     * changes nothing.
     */
    @Query("UPDATE vic_chat_room SET latest_msg = :latestMsg, latest_sender = :latestSender , read = read + 1, updated_at = :updatedAt, is_sent = :isSyncedInt " +
            "WHERE room_id = :roomId")
    suspend fun updateLatestMsgAndUpdatedAt(roomId: Int, latestMsg: String?, latestSender: String?,updatedAt: Long,isSyncedInt : Int)

    /**
     * Picks the rooms whose created_at equals the maximum for the type; if several tie, Room emits
     * only the first row it reads.
     */
    @Query("SELECT * FROM vic_chat_room WHERE room_type=:roomType AND created_at = (SELECT MAX(created_at) FROM vic_chat_room WHERE room_type=:roomType)")
    fun getTopRoomWithRoomType(roomType: String): Flow<CachedVicChatRoom>

}
