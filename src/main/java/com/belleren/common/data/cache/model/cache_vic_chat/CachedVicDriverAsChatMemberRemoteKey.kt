/*
 * Room entity keeping the next and previous paging keys for driver chat members, one row per
 * driver id string.
 */
package com.belleren.common.data.cache.model.cache_vic_chat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName ="vic_chat_driver_as_chat_member_remote_key" )
class CachedVicDriverAsChatMemberRemoteKey (
    @PrimaryKey @ColumnInfo(name = "driver_as_member_key") val driverId: String,
    @ColumnInfo(name = "next_key") val nextKey: Int?,
    @ColumnInfo(name = "prev_key") val prevKey: Int?
)
