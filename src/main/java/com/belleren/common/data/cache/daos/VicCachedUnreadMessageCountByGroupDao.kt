/*
 * Room access to per-group unread counts: rows are upserted, pruned by a substring match on
 * group_id, and summed into Flows that re-emit when the table changes.
 */
package com.belleren.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belleren.common.data.cache.model.CachedUnreadMessageCountOfGroup
import kotlinx.coroutines.flow.Flow

@Dao
interface VicCachedUnreadMessageCountByGroupDao {

    /**
     * Matches any group_id containing "group-"; SUM over no matching rows yields SQL NULL, hence
     * the Int?.
     */
    @Query("SELECT SUM(unreadCount) FROM cached_unread_msg_count_by_group WHERE group_id LIKE '%group-%'")
    fun countUnreadByGroupTypeForDriverApp(): Flow<Int?>

    @Query("SELECT SUM(unreadCount) FROM cached_unread_msg_count_by_group WHERE group_id LIKE '%' || :groupType || '%'")
    fun countUnreadByGroupTypeFopStaffApp(groupType: String): Flow<Int?>

    /**
     * With groupType "group" and ids ["group-1"], a "group-2" row is deleted and "group-1" kept;
     * rows whose group_id lacks the type are untouched.
     */
    @Query("DELETE FROM cached_unread_msg_count_by_group WHERE group_id NOT IN (:ids) AND group_id LIKE '%' || :groupType || '%'")
    suspend fun resetUnreadByGroupWithIds(groupType: String, ids: List<String>)

    @Query("DELETE FROM cached_unread_msg_count_by_group WHERE group_id LIKE '%' || :groupType || '%'")
    suspend fun resetUnreadByGroup(groupType: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUnreadByGroupItem(item: CachedUnreadMessageCountOfGroup)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUnreadByGroupItems(items: List<CachedUnreadMessageCountOfGroup>)

}
