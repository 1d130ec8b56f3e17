/*
 * Room access to cached file-download rows keyed by msg_id: a row is upserted, looked up by
 * message id, and has its local_file path rewritten.
 */
package com.belleren.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belleren.common.data.cache.model.cache_vic_chat.CachedFileDownload

@Dao
interface VicCachedFileDownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCachedFileDownload(cachedDownload: CachedFileDownload)

    /**
     * Returns null when no row has this message id.
     */
    @Query("SELECT * FROM vic_cached_file_download WHERE msg_id = (:msgId)")
    suspend fun findCachedFileDownload(msgId : String) : CachedFileDownload?

    @Query("UPDATE vic_cached_file_download SET local_file=:localFilePath WHERE msg_id=:msgId " )
    suspend fun updateLocalFileOfMessage(msgId : String, localFilePath: String?)
}
