/*
 * Room access to cached cities: rows are bulk-upserted, cleared and read. Two queries flag
 * is_registered_to_service by id list; run together they set 1 for listed ids and 0 for all
 * others.
 */
package com.belleren.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belleren.common.data.cache.model.cache_vic_order.CachedVicCity

@Dao
interface VicCityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCities(cities: List<CachedVicCity>)

    @Query("DELETE FROM vic_city")
    suspend fun clearAll()

    @Query("UPDATE vic_city SET is_registered_to_service=1 WHERE id IN (:ids)")
    fun markCachedVicCitiesInIdsRegistered(ids : List<Int?>)

    /**
     * If ids holds a null, NOT IN yields NULL for unlisted rows, so none is cleared; an empty list
     * clears every city.
     */
    @Query("UPDATE vic_city SET is_registered_to_service=0 WHERE id NOT IN (:ids)")
    fun markCachedVicCitiesNotInIdsUnregistered(ids : List<Int?>)

    @Query("SELECT * FROM vic_city WHERE id IN ( :ids)")
    suspend fun getCachedCitiesInIds(ids : List<Int?>) : List<CachedVicCity>

    /**
     * Runs the same query as getAllCities, with no filter on an active flag.
     */
    @Query("SELECT * FROM vic_city")
    suspend fun getAllActiveCities(): List<CachedVicCity>

    @Query("SELECT * FROM vic_city")
    suspend fun getAllCities(): List<CachedVicCity>
}
