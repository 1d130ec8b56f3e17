package com.belleren.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belleren.common.data.cache.model.cached_vic_staff.CachedVicStaff

@Dao
interface VicStaffDao {

    /**
     * REPLACE overwrites the staff row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCurrentStaff(staff: CachedVicStaff)

    /**
     * Returns one arbitrary row when several exist, and null before any is saved.
     */
    @Query("SELECT * FROM vic_staff limit 1")
    suspend fun getCurrentStaff() : CachedVicStaff?
}
