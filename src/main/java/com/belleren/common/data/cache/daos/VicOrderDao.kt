/*
 * Room read access to every cached order, loaded as one list.
 */
package com.belleren.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Query
import com.belleren.common.data.cache.model.cache_vic_order.CachedVicOrder

@Dao
interface VicOrderDao {

    @Query("SELECT * FROM vic_order")
    suspend fun getAllOrders(): List<CachedVicOrder>
}
