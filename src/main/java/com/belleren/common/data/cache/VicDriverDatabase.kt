/*
 * Declares the Room database behind the cache: the entity list fixes which tables exist in one
 * database file, and the abstract accessors name the DAO types Room generates implementations for.
 * RoomCache receives several of these DAOs through injection and routes its reads and writes
 * through them.
 */
package com.belleren.common.data.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import com.belleren.common.data.cache.daos.VicCachedCallLogDao
import com.belleren.common.data.cache.daos.VicCachedFileDownloadDao
import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.data.cache.daos.VicChatMessageRemoteKeyDao
import com.belleren.common.data.cache.daos.VicChatRoomDao
import com.belleren.common.data.cache.daos.VicChatRoomRemoteKeyDao
import com.belleren.common.data.cache.daos.VicCityDao
import com.belleren.common.data.cache.daos.VicContactDao
import com.belleren.common.data.cache.daos.VicDriverAsChatMemberRemoteKeyDao
import com.belleren.common.data.cache.daos.VicDriverAsChatMembersDao
import com.belleren.common.data.cache.daos.VicDriverDao
import com.belleren.common.data.cache.daos.VicOrderDao
import com.belleren.common.data.cache.daos.VicStaffDao
import com.belleren.common.data.cache.daos.VicVehicleDao
import com.belleren.common.data.cache.daos.VicVehicleTypeDao
import com.belleren.common.data.cache.model.cache_vic_chat.CachedFileDownload
import com.belleren.common.data.cache.model.CachedUnreadMessageCountOfGroup
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessageRemoteKey
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoomRemoteKey
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicDriverAsChatMember
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicDriverAsChatMemberRemoteKey
import com.belleren.common.data.cache.model.cache_vic_contact.CachedVicContact
import com.belleren.common.data.cache.model.cache_vic_driver.CachedVicDriver
import com.belleren.common.data.cache.model.cache_vic_order.CachedVicCity
import com.belleren.common.data.cache.model.cache_vic_order.CachedVicOrder
import com.belleren.common.data.cache.model.cache_vic_order.CachedVicVehicle
import com.belleren.common.data.cache.model.cached_calllog.CachedCallLog
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicVehicleType
import com.belleren.common.data.cache.model.cached_vic_staff.CachedVicStaff
import javax.inject.Singleton

/**
 * Each class listed becomes a table in this database, and Room's compile-time check fails if a DAO
 * below queries an entity missing from the list. The version number must rise whenever any of
 * these entities changes shape, and exportSchema = false stops Room from writing schema JSON
 * files, so no schema history is kept for migration tests.
 */
@Database(
    entities = [
        CachedVicOrder::class,
        CachedVicContact::class,
        CachedFileDownload::class,
        CachedVicDriver::class,
        CachedVicCity::class,
        CachedVicVehicle::class,
        CachedVicVehicleType::class,
        CachedVicStaff::class,
        CachedCallLog::class,
        /******** Vic Chat ********/
        CachedVicChatRoom::class,
        CachedVicChatRoomRemoteKey::class,
        CachedVicChatMessage::class,
        CachedVicChatMessageRemoteKey::class,
        CachedVicDriverAsChatMember::class,
        CachedVicDriverAsChatMemberRemoteKey::class,
        CachedUnreadMessageCountOfGroup::class
    ], version = 69, exportSchema = false
)
@Singleton
abstract class VicDriverDatabase : RoomDatabase() {
    /**** Vic Order Daos ****/
    abstract fun vicOrderDao(): VicOrderDao
    abstract fun vicContactDao(): VicContactDao
    abstract fun vicCachedFileDownloadDao(): VicCachedFileDownloadDao
    abstract fun vicDriverDao(): VicDriverDao
    abstract fun vicCityDao(): VicCityDao
    abstract fun vicVehicleDao(): VicVehicleDao
    abstract fun vicVehicleTypeDao(): VicVehicleTypeDao
    abstract fun vicStaffDao(): VicStaffDao
    abstract fun vicCachedCallLogDao(): VicCachedCallLogDao

    /**** Vic Chat Daos ****/
    abstract fun vicChatRoomDao(): VicChatRoomDao
    abstract fun vicChatRoomRemoteKeyDao(): VicChatRoomRemoteKeyDao
    abstract fun vicChatMessageDao(): VicChatMessageDao
    abstract fun vicChatMessageRemoteKeyDao(): VicChatMessageRemoteKeyDao
    /**
     * These two accessor names do not match their return types, so code that fetches these DAOs
     * from the database must use the names as written here.
     */
    abstract fun vicChatMemberFromDriverDao(): VicDriverAsChatMembersDao
    abstract fun vicChatMemberFromDriverRemoteKeyDao(): VicDriverAsChatMemberRemoteKeyDao
    abstract fun vicUnreadMessageCountByGroupDao(): VicCachedUnreadMessageCountByGroupDao
}
