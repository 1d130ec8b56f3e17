/*
 * Room store for paging remote keys of chat messages: keys are upserted in bulk, fetched by msgId
 * and deleted per room.
 */
package com.belleren.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessageRemoteKey

@Dao
interface VicChatMessageRemoteKeyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(keys: List<CachedVicChatMessageRemoteKey>)

    /**
     * The SQL is two string literals joined into one query; returns null when the message has no
     * key.
     */
    @Query("SELECT * FROM cached_vic_chat_message_remote_key  WHERE "+
            "msgId = :messageId")
    suspend fun remoteKeyByMessageId(messageId: String): CachedVicChatMessageRemoteKey?

    @Query("DELETE FROM cached_vic_chat_message_remote_key  WHERE roomId = :roomId")
    suspend fun clearRemoteKeys(roomId : Int)

}
