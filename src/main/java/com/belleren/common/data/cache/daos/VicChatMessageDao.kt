/*
 * Room access to cached chat messages. Messages are upserted or updated, paged per room newest
 * first, found by msg_id, and tracked through two flags: is_sent and is_synced. Sync state is
 * passed as an int status, the same value written by updateCachedMessageStatus and matched by the
 * status queries and counts. The counts come as a Flow, as LiveData or as one-shot suspend reads,
 * and the observable forms re-run when the table changes.
 */
package com.belleren.common.data.cache.daos

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import kotlinx.coroutines.flow.Flow

@Dao
interface VicChatMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChatMessage(message : CachedVicChatMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChatMessages(messages : List<CachedVicChatMessage>)

    @Update
    suspend fun updateChatMessage(vararg messages : CachedVicChatMessage)

    /**
     * Room invalidates this PagingSource on writes to the table, so upserts into the room refresh
     * the paged list.
     */
    @Query("SELECT * FROM vic_chat_message WHERE room_id = :roomId ORDER BY timestamp DESC")
    fun getAllMessagesOfRoom(roomId : Int): PagingSource<Int,CachedVicChatMessage>

    /**
     * Orders by the time column; returns null when the room has no messages.
     */
    @Query("SELECT * FROM vic_chat_message WHERE room_id = :groupId ORDER BY time DESC LIMIT 1")
    suspend fun findLastMessageOfGroup(groupId : Int) :CachedVicChatMessage?

    @Query("SELECT * FROM vic_chat_message WHERE room_id = :roomId AND  (body LIKE '%' || :keyword || '%' )")
    suspend fun searchMessage(roomId : Int,keyword : String) : List<CachedVicChatMessage>

    /**
     * Not a suspend function, so it blocks the caller; Room rejects main-thread queries unless
     * configured to allow them.
     */
    @Query("DELETE FROM vic_chat_message WHERE room_id =:roomId")
    fun clearAllChatMessagesByRoom(roomId : Int)

    /**
     * Filters on is_sent, not is_synced, and is also a blocking call.
     */
    @Query("SELECT * FROM vic_chat_message WHERE room_id = :groupId AND is_sent = 0 ORDER BY timestamp DESC LIMIT 1")
    fun findLastUnSyncedMessageOfGroup(groupId : Int) : CachedVicChatMessage?

    @Query("SELECT * FROM vic_chat_message WHERE room_id = :groupId AND is_synced = 1 ORDER BY timestamp ASC LIMIT 1")
    suspend fun findFirstSyncedMessageOfGroup(groupId : Int) : CachedVicChatMessage?

    @Query("SELECT * FROM vic_chat_message WHERE room_id = :groupId AND is_synced = 1 ORDER BY timestamp DESC LIMIT 1")
    suspend fun findLastSyncedMessageOfGroup(groupId : Int) : CachedVicChatMessage?

    @Query("SELECT * FROM vic_chat_message WHERE room_id = :groupId AND read = 0 ORDER BY timestamp DESC LIMIT 10")
    suspend fun getTop10UnreadMessages(groupId : Int): List<CachedVicChatMessage>

    /**
     * Flips only is_sent; is_synced changes only through updateCachedMessageStatus.
     */
    @Query("UPDATE vic_chat_message SET is_sent=1 WHERE msg_id=:msgId")
    suspend fun markMessageAsSent(msgId : String)

    @Query("SELECT COUNT(*) FROM vic_chat_message WHERE room_id = :roomId AND is_synced = 1 ")
    suspend fun countSyncedMessagesOfGroupSuspend(roomId : Int) : Int

    /**
     * LiveData form of the room count; it updates while observed.
     */
    @Query("SELECT COUNT(*) FROM vic_chat_message WHERE room_id = :roomId")
    fun countMessagesOfChatroom(roomId : Int) : LiveData<Int>

    @Query("SELECT * FROM vic_chat_message WHERE msg_id = (:msgId)")
    suspend fun findMessageByMessageId(msgId : String) : CachedVicChatMessage?

    @Query("SELECT * FROM vic_chat_message WHERE is_synced = :status")
    suspend fun getAllCachedMessagesByStatus(status: Int): List<CachedVicChatMessage>

    /**
     * Text is msg_type equal to 'text' and non-text is anything else, so a row with a NULL
     * msg_type matches neither query.
     */
    @Query("SELECT * FROM vic_chat_message WHERE is_synced = :status AND msg_type = 'text'")
    suspend fun getAllCachedTextMessagesByStatus(status: Int): List<CachedVicChatMessage>

    /**
     * There is no ORDER BY, so SQLite chooses which rows fill the limit; in SQLite a negative
     * limit means no upper bound.
     */
    @Query("SELECT * FROM vic_chat_message WHERE is_synced = :status AND msg_type = 'text' LIMIT (:limit)")
    suspend fun getAllCachedTextMessagesByStatusWithLimit(status: Int,limit : Int): List<CachedVicChatMessage>

    @Query("SELECT * FROM vic_chat_message WHERE is_synced = :status AND msg_type <> 'text'")
    suspend fun getAllCachedNonTextMessagesByStatus(status: Int): List<CachedVicChatMessage>

    /**
     * Deletes only while is_synced is 0, so a message already synced under this id is kept.
     */
    @Query("DELETE FROM vic_chat_message WHERE is_synced = 0 AND msg_id =:messageId")
    suspend fun deleteOfflineMessageById(messageId: String)

    @Query("UPDATE vic_chat_message SET is_synced=:status WHERE msg_id=:messageId" )
    suspend fun updateCachedMessageStatus(messageId: String,status: Int)

    /**
     * Flow form of the count, re-emitted when the table changes.
     */
    @Query("SELECT COUNT(*) FROM vic_chat_message WHERE is_synced = :status")
    fun countCachedMessageByStatus(status: Int): Flow<Int>

    /**
     * One-shot form of the same count, for callers that need the number once.
     */
    @Query("SELECT COUNT(*) FROM vic_chat_message WHERE is_synced = :status")
    suspend fun countCachedMessageByStatusSuspend(status: Int) : Int

    @Query("SELECT COUNT(*) FROM vic_chat_message WHERE is_synced = :status AND msg_type = 'text'")
    fun countCachedTextMessageByStatus(status: Int) : Flow<Int>

    /**
     * Like the split above, rows with a NULL msg_type count in neither the text nor the non-text
     * total.
     */
    @Query("SELECT COUNT(*) FROM vic_chat_message WHERE is_synced = :status AND msg_type <> 'text'")
    fun countCachedNonTextMessageByStatus(status: Int) : Flow<Int>

}
