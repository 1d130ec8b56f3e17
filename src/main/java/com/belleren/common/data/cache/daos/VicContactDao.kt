/*
 * Room access to cached contacts: the table can be wiped, read whole, or bulk-upserted.
 */
package com.belleren.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belleren.common.data.cache.model.cache_vic_contact.CachedVicContact

@Dao
interface VicContactDao {

    /**
     * Blocking rather than suspend, so it must run off the main thread.
     */
    @Query("DELETE FROM vic_contact")
    fun deleteAllContacts()

    @Query("SELECT * FROM vic_contact")
    suspend fun getAllVicContacts(): List<CachedVicContact>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun storeLatestVicStaffContacts(contacts : List<CachedVicContact>)

}
