/*
 * Room access to cached vehicle types: a batch upsert where a row with an existing key replaces
 * the old one, and a read of the whole table.
 */
package com.belleren.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicVehicleType

@Dao
interface VicVehicleTypeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vehicles: List<CachedVicVehicleType>)

    @Query("SELECT * FROM vic_vehicle_type")
    suspend fun getAllVehicleTypes(): List<CachedVicVehicleType>
}
