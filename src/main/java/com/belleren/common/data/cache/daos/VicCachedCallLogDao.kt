/*
 * Room data access for cached call logs, written by single or batch upsert and read back either by
 * the is_synced flag or by a timestamp window.
 */
package com.belleren.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belleren.common.data.cache.model.cached_calllog.CachedCallLog

@Dao
interface VicCachedCallLogDao {

    //get call logs not yet synced
    @Query("SELECT * FROM vic_cached_call_log WHERE is_synced = 0")
    suspend    fun getNotSyncedCallLogs() : List<CachedCallLog>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend   fun saveCallLog(callLog : CachedCallLog)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend   fun saveCallLogs(callLog : List<CachedCallLog>)


    /**
     * BETWEEN includes both ends, so a log stamped exactly fromTime or toTime is returned;
     * fromTime above toTime gives an empty list.
     */
    @Query("SELECT * FROM vic_cached_call_log WHERE timestamp BETWEEN :fromTime AND :toTime")
    suspend   fun getAllCallLogsByTimestamp(fromTime : Long,toTime : Long) : List<CachedCallLog>

}
