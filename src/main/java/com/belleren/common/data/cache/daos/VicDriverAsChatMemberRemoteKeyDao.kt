/*
 * Room store for paging remote keys of drivers listed as chat members: keys are upserted in bulk,
 * fetched by driverId and cleared all at once.
 */
package com.belleren.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicDriverAsChatMemberRemoteKey

@Dao
interface VicDriverAsChatMemberRemoteKeyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(keys: List<CachedVicDriverAsChatMemberRemoteKey>)

    /**
     * Returns null when the driver has no stored key.
     */
    @Query("SELECT * FROM vic_driver_as_chat_member_remote_key  WHERE "+
            "driverId = :driverId")
    suspend fun remoteKeyByDriverId(driverId: String): CachedVicDriverAsChatMemberRemoteKey?

    @Query("DELETE FROM vic_driver_as_chat_member_remote_key")
    suspend fun clearRemoteKeys()
}
