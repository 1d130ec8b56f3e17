/*
 * Room access to cached vehicles: bulk upsert where a row with an existing key is overwritten,
 * clearing, and full-table reads.
 */
package com.belleren.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belleren.common.data.cache.model.cache_vic_order.CachedVicVehicle

@Dao
interface VicVehicleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllVehicles(vehicles: List<CachedVicVehicle>)

    @Query("DELETE FROM vic_vehicles")
    suspend fun clearAll()

    /**
     * Runs the same query as getAllVehicles and returns the same vehicle rows.
     */
    @Query("SELECT * FROM vic_vehicles")
    suspend fun getAllActiveCities(): List<CachedVicVehicle>

    @Query("SELECT * FROM vic_vehicles")
    suspend fun getAllVehicles(): List<CachedVicVehicle>
}
