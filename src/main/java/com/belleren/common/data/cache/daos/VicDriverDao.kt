/*
 * Room store for the current driver: upsert a row, read one row, or empty the table.
 */
package com.belleren.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belleren.common.data.cache.model.cache_vic_driver.CachedVicDriver

@Dao
interface VicDriverDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCurrentDriver(driver: CachedVicDriver)

    /**
     * Null on an empty table; with several rows, any one may come back.
     */
    @Query("SELECT * FROM vic_driver limit 1")
    suspend fun getCurrentDriver(): CachedVicDriver?

    @Query("DELETE  FROM vic_driver")
    suspend fun clearCurrentDriver()

}
