package com.belleren.common.data.cache

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import com.belleren.common.data.cache.model.cache_vic_chat.CachedFileDownload
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoomRemoteKey
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicDriverAsChatMember
import com.belleren.common.data.cache.model.cache_vic_contact.CachedVicContact
import com.belleren.common.data.cache.model.cache_vic_driver.CachedVicDriver
import com.belleren.common.data.cache.model.cache_vic_order.CachedVicCity
import com.belleren.common.data.cache.model.cache_vic_order.CachedVicOrder
import com.belleren.common.data.cache.model.cache_vic_order.CachedVicVehicle
import com.belleren.common.data.cache.model.cached_vic_staff.CachedVicStaff
import kotlinx.coroutines.flow.Flow

/**
 * Local store for staff, driver, city, vehicle, order, contact and chat data. Suspend members are
 * one-shot reads or writes. PagingSource, LiveData and Flow members are meant to be observed.
 */
interface Cache {

    /**
     * get staff info
     */
    suspend fun getCurrentStaffProfile(): CachedVicStaff?

    /**
     * save staff info
     */
    suspend fun saveCurrentStaffProfile(staff: CachedVicStaff)

    /**
     * get driver info
     */
    suspend fun getCurrentDriverInfo(): CachedVicDriver?

    /**
     * save current driver info
     */
    suspend fun saveCurrentDriverInfo(driver: CachedVicDriver)

    /**
     * get city by ids
     * @param ids: ids of city
     */
    suspend fun getCachedVicCitiesInIds(ids: List<Int>): List<CachedVicCity>

    /**
     * get all active (status == true) cities
     */
    suspend fun getAllActiveCachedVicCities(): List<CachedVicCity>

    /**
     * get all cached vic cities
     */
    suspend fun getAllCachedVicCities(): List<CachedVicCity>

    /**
     * get all cached vic orders
     */
    suspend fun getAllCachedVicOrders(): List<CachedVicOrder>

    /**
     * mark cached vic cities current is using in list ids are registered
     * @param ids: ids of city
     */
    suspend fun markCachedVicCitiesInIdsRegistered(ids: List<Int>)

    /**
     * mark cached vic cities current have id not in list ids are unregistered
     * @param ids: ids of city
     */
    suspend fun markCachedVicCitiesNotInIdsUnregistered(ids: List<Int>)

    /**
     * insert list of cities. if a city existing, that city should be ignored
     */
    suspend fun insertAllCachedCities(cities: List<CachedVicCity>)

    /**
     * insert list of chatrooms. if a chatroom existing, that chatroom should be override
     */
    suspend fun insertCachedChatrooms(chatrooms: List<CachedVicChatRoom>)

    /**
     * find a chatroom by group ID
     */
    suspend fun findRoomById(groupId: Int): CachedVicChatRoom?

    /**
     * get first synced message of a chatroom by group id
     */
    suspend fun getFirstSyncedMessageOfGroup(groupId: Int): CachedVicChatMessage?

    /**
     * get latest message of a chatroom
     */
    suspend fun getLastMessageOfGroup(groupId: Int): CachedVicChatMessage?

    /**
     * get last synced message of a chatroom by group id
     */
    suspend fun getLastSyncedMessageOfGroup(groupId: Int): CachedVicChatMessage?

    /**
     * insert list of message. if a message existing, that message should be override
     */
    suspend fun insertCachedChatMessages(messages: List<CachedVicChatMessage>)

    /**
     * get all cached chat rooms
     */
    fun getAllCachedChatRooms(query: String): PagingSource<Int, CachedVicChatRoom>

    /**
     * get all cached chat rooms with chat with and room type
     */
    fun getAllCachedChatRoomsWithRoomType(
        query: String,
        chatWith: String,
        driverChatType: String
    ): PagingSource<Int, CachedVicChatRoom>

    /**
     * get all cached messages of a chatroom
     */
    fun getAllCachedMessagesOfRoom(roomId: Int): PagingSource<Int, CachedVicChatMessage>

    /**
     * count cached messages of a chatroom
     */
    fun countMessagesOfChatroom(roomId: Int): LiveData<Int>

    /**
     * Writes a room's preview fields together. latestMsg and latestSender may be null, and
     * isSynced is an Int rather than a Boolean.
     */
    suspend fun updateLatestMsgAndUpdatedAt(
        roomId: Int,
        latestMsg: String?,
        latestSender: String?,
        updatedAt: Long,
        isSynced: Int
    )

    /**
     * Covers every room, while clearAllMessagesOfRoom is scoped to one.
     */
    suspend fun clearAllChatrooms()

    suspend fun clearAllMessagesOfRoom(roomId: Int)

    /**
     * Single-message counterpart of insertCachedChatMessages.
     */
    suspend fun insertCachedChatMessage(message: CachedVicChatMessage)

    suspend fun updateRoom(room: CachedVicChatRoom)

    /**
     * Searches one room and returns a plain list rather than a paged source.
     */
    suspend fun searchMessageOffline(roomId: Int, keyword: String): List<CachedVicChatMessage>

    /**
     * Messages are keyed by String id, while rooms use Int ids.
     */
    suspend fun markMessageAsSent(messageId: String)

    /**
     * get all cached vic drivers per query
     */
    fun getAllCachedVicDriverAsMember(query: String): PagingSource<Int, CachedVicDriverAsChatMember>

    /**
     * insert list of contacts is not existing in cache
     */
    suspend fun insertLatestVicContacts(contacts: List<CachedVicContact>)

    /**
     * get all offline cached contacts
     */
    suspend fun getAllCachedVicContacts(): List<CachedVicContact>

    /**
     * Takes the same String message id as markMessageAsSent.
     */
    suspend fun removeOfflineMessageById(messageId: String)

    suspend fun clearAllCurrentVicContacts()

    /**
     * A null emission is valid, meaning no room of roomType is stored.
     */
    fun getTopRoomWithRoomType(roomType: String): Flow<CachedVicChatRoom?>

    /**
     * Null when no remote key is stored for the room.
     */
    suspend fun getRemoteKeyByChatroomId(roomId: Int): CachedVicChatRoomRemoteKey?

    suspend fun insertChatroomRemoteKeys(remoteKeys: List<CachedVicChatRoomRemoteKey>)

    /**
     * Clears the keys of every room, not just one.
     */
    suspend fun clearAllChatroomRemoteKeys()

    suspend fun insertCachedFileDownload(cachedFileDownload: CachedFileDownload)

    /**
     * A null localFilePath is accepted, so a record can exist without a local file.
     */
    suspend fun updateCachedFileDownload(messageId: String, localFilePath: String?)

    /**
     * Null when nothing is recorded for msgId.
     */
    suspend fun findCachedFileDownload(msgId: String): CachedFileDownload?

    suspend fun removeAllVehicles()

    suspend fun removeAllCachedCities()

    suspend fun insertAllCachedVehicles(vehicles: List<CachedVicVehicle>)

    /**
     * Single-room counterpart of insertCachedChatrooms.
     */
    suspend fun insertCachedChatroom(chatRoom: CachedVicChatRoom)

    /**
     * One-shot count, unlike countMessagesOfChatroom, which returns observable LiveData.
     */
    suspend fun countSyncedMessageOfGroupSuspend(roomId: Int): Int

}
