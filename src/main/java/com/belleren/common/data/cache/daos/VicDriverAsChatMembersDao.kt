/*
 * Room access to drivers cached as chat members: single or batch upserts feed a PagingSource
 * filtered by name substring, and the whole table can be cleared.
 */
package com.belleren.common.data.cache.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicDriverAsChatMember

@Dao
interface VicDriverAsChatMembersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDriverAsChatMember(driver : CachedVicDriverAsChatMember)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListOfDriverAsChatMember(driver : List<CachedVicDriverAsChatMember>)

    /**
     * Room invalidates the source on writes, so inserts or the clear below refresh the pages.
     */
    @Query("SELECT * FROM vic_driver_as_chat_member WHERE name LIKE '%' || :query || '%'")
    fun getAllCachedVicDriverAsChatMember(query: String): PagingSource<Int, CachedVicDriverAsChatMember>

    @Query("DELETE FROM vic_driver_as_chat_member")
    fun clearAllDriverAsChatMember()
}
