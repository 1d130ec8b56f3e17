/*
 * Implements Cache as a thin layer over Room DAOs: each method forwards its arguments to one DAO
 * call and returns that call's result unchanged, except the driver save, which issues two calls,
 * and the room-type chat query, which picks one of two DAO queries. The DAOs arrive through the
 * injected constructor, so the class keeps no state of its own and each read sees what the
 * database holds at that moment. Suspend methods run one-shot queries or writes, while the
 * non-suspend ones return PagingSource, LiveData or Flow objects that do their work later, when a
 * pager or observer consumes them.
 */
package com.belleren.common.data.cache

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import com.belleren.common.data.cache.daos.VicCachedFileDownloadDao
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.data.cache.daos.VicChatRoomDao
import com.belleren.common.data.cache.daos.VicChatRoomRemoteKeyDao
import com.belleren.common.data.cache.daos.VicCityDao
import com.belleren.common.data.cache.daos.VicContactDao
import com.belleren.common.data.cache.daos.VicDriverAsChatMembersDao
import com.belleren.common.data.cache.daos.VicDriverDao
import com.belleren.common.data.cache.daos.VicOrderDao
import com.belleren.common.data.cache.daos.VicStaffDao
import com.belleren.common.data.cache.daos.VicVehicleDao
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
import javax.inject.Inject

/**
 * Vic Cache is responsible for retrieving and updating
 * data the permanent way through the VicDriverDatabase DAOs.
 */

class RoomCache @Inject constructor(
    private val vicContactDao: VicContactDao,
    private val vicOrderDao: VicOrderDao,
    private val vicDriverDao: VicDriverDao,
    private val vicStaffDao: VicStaffDao,
    private val vicCityDao: VicCityDao,
    private val vicVehiclesDao: VicVehicleDao,
    private val vicChatRoomDao: VicChatRoomDao,
    private val vicChatRoomRemoteKeyDao: VicChatRoomRemoteKeyDao,
    private val vicChatMessageDao: VicChatMessageDao,
    private val vicCachedFileDownloadDao: VicCachedFileDownloadDao,
    private val vicCachedVicDriverAsChatMembersDao: VicDriverAsChatMembersDao
) : Cache {

    override suspend fun getAllCachedVicOrders(): List<CachedVicOrder> {
        return vicOrderDao.getAllOrders()
    }

    override suspend fun getAllCachedVicCities(): List<CachedVicCity> {
        return vicCityDao.getAllCities()
    }

    /**
     * The id list goes to the DAO as given, with no check for an empty list here, so what comes
     * back for no ids is whatever the DAO query yields.
     */
    override suspend fun getCachedVicCitiesInIds(ids: List<Int>): List<CachedVicCity> {
        return vicCityDao.getCachedCitiesInIds(ids)
    }

    /**
     * Nothing here ties this call to markCachedVicCitiesNotInIdsUnregistered below; a caller
     * wanting both updates must call each, and this class runs them in no shared transaction.
     */
    override suspend fun markCachedVicCitiesInIdsRegistered(ids: List<Int>) {
        vicCityDao.markCachedVicCitiesInIdsRegistered(ids)
    }

    override suspend fun markCachedVicCitiesNotInIdsUnregistered(ids: List<Int>) {
        vicCityDao.markCachedVicCitiesNotInIdsUnregistered(ids)
    }

    override suspend fun getAllActiveCachedVicCities(): List<CachedVicCity> {
        return vicCityDao.getAllActiveCities()
    }

    override suspend fun insertAllCachedCities(cities: List<CachedVicCity>) {
        vicCityDao.insertAllCities(cities)
    }

    override suspend fun removeAllCachedCities() {
        vicCityDao.clearAll()
    }

    override suspend fun insertAllCachedVehicles(vehicles: List<CachedVicVehicle>) {
        vicVehiclesDao.insertAllVehicles(vehicles)
    }

    override suspend fun removeAllVehicles() {
        vicVehiclesDao.clearAll()
    }

    /**
     * The DAO clear runs before the save as two separate suspend calls with no transaction in this
     * method, so if the save throws, the clear has already taken effect and no driver may be
     * stored.
     */
    override suspend fun saveCurrentDriverInfo(driver: CachedVicDriver) {
        vicDriverDao.clearCurrentDriver()
        vicDriverDao.saveCurrentDriver(driver)
    }

    override suspend fun getCurrentDriverInfo(): CachedVicDriver? {
        return vicDriverDao.getCurrentDriver()
    }

    override suspend fun saveCurrentStaffProfile(staff: CachedVicStaff) {
        // Unlike saveCurrentDriverInfo, no clear step precedes this save, so what happens to an
        // earlier staff row depends only on the DAO's own insert behaviour.
        return vicStaffDao.saveCurrentStaff(staff)
    }

    override suspend fun getCurrentStaffProfile(): CachedVicStaff? {
        return vicStaffDao.getCurrentStaff()
    }
    /************************* Vic Staff Chat *************************/

    override fun getAllCachedChatRooms(query: String): PagingSource<Int, CachedVicChatRoom> {
        // Returned without suspending: a PagingSource runs its queries only when the Paging
        // library calls load on it, and once invalidated it cannot be reused, so the pager must
        // ask this method for a fresh one.
        return vicChatRoomDao.getAllCachedChatRooms(query)
    }

    override fun getAllCachedChatRoomsWithRoomType(
        query: String,
        chatWith: String,
        driverChatType: String
    ): PagingSource<Int, CachedVicChatRoom> {
        // Exact, case-sensitive string match: chatWith "driver" with driverChatType "group" uses
        // the query filtered by both values, while chatWith "driver" with "all", or any other
        // chatWith such as "staff", drops driverChatType and filters by room type only.
        return if (chatWith == "driver" && driverChatType != "all") {
            vicChatRoomDao.getAllCachedChatRoomsWithRoomTypeAndDriverChatType(query, chatWith, driverChatType)
        } else {
            vicChatRoomDao.getAllCachedChatRoomsWithRoomType(query, chatWith)
        }
    }

    override suspend fun insertCachedChatrooms(chatrooms: List<CachedVicChatRoom>) {
        return vicChatRoomDao.insertChatrooms(chatrooms)
    }

    override suspend fun insertCachedChatroom(chatRoom: CachedVicChatRoom) {
        return vicChatRoomDao.insertChatroom(chatRoom)
    }

    override suspend fun findRoomById(groupId: Int): CachedVicChatRoom? {
        return vicChatRoomDao.findChatroomById(groupId)
    }

    override suspend fun updateRoom(room: CachedVicChatRoom) {
        return vicChatRoomDao.updateChatroom(room)
    }

    override suspend fun clearAllChatrooms() {
        return vicChatRoomDao.clearAllChatrooms()
    }

    override suspend fun clearAllChatroomRemoteKeys() {
        return vicChatRoomRemoteKeyDao.clearRemoteKeysOfDriverApp()
    }

    override suspend fun getRemoteKeyByChatroomId(roomId: Int): CachedVicChatRoomRemoteKey? {
        return vicChatRoomRemoteKeyDao.remoteKeyByChatroomId(roomId)
    }

    override suspend fun insertChatroomRemoteKeys(remoteKeys: List<CachedVicChatRoomRemoteKey>) {
        return vicChatRoomRemoteKeyDao.insertAll(
            remoteKeys
        )
    }

    /**
     * All five values go to the DAO positionally in the same order; isSynced is an Int rather than
     * a Boolean, so callers pass the DAO's numeric flag directly.
     */
    override suspend fun updateLatestMsgAndUpdatedAt(
        roomId: Int,
        latestMsg: String?,
        latestSender: String?,
        updatedAt: Long,
        isSynced: Int
    ) {
        return vicChatRoomDao.updateLatestMsgAndUpdatedAt(
            roomId,
            latestMsg,
            latestSender,
            updatedAt,
            isSynced
        )
    }

    override suspend fun getAllCachedVicContacts(): List<CachedVicContact> {
        return vicContactDao.getAllVicContacts()
    }

    override suspend fun insertLatestVicContacts(contacts: List<CachedVicContact>) {
        // This method adds no clear step of its own, so removing older contacts before storing new
        // ones is left to the caller, through clearAllCurrentVicContacts or the DAO's insert
        // rules.
        vicContactDao.storeLatestVicStaffContacts(contacts)
    }

    override suspend fun clearAllCurrentVicContacts() {
        vicContactDao.deleteAllContacts()
    }

    /************************* Staff Chat Message *************************/

    /**
     * Paged cached messages of the given room
     */
    override fun getAllCachedMessagesOfRoom(roomId: Int): PagingSource<Int, CachedVicChatMessage> {
        return vicChatMessageDao.getAllMessagesOfRoom(roomId)
    }

    override suspend fun insertCachedChatMessage(message: CachedVicChatMessage) {
        vicChatMessageDao.insertChatMessage(message)
    }

    override suspend fun insertCachedChatMessages(messages: List<CachedVicChatMessage>) {
        return vicChatMessageDao.insertChatMessages(messages)
    }

    override suspend fun clearAllMessagesOfRoom(roomId: Int) {
        vicChatMessageDao.clearAllChatMessagesByRoom(roomId)
    }

    override suspend fun markMessageAsSent(messageId: String) {
        return vicChatMessageDao.markMessageAsSent(messageId)
    }

    override suspend fun findCachedFileDownload(msgId: String): CachedFileDownload? {
        return vicCachedFileDownloadDao.findCachedFileDownload(msgId)
    }

    override suspend fun insertCachedFileDownload(cachedFileDownload: CachedFileDownload) {
        vicCachedFileDownloadDao.insertCachedFileDownload(cachedFileDownload)
    }

    /**
     * Only the local path of the record keyed by this message id is touched, and a null path is
     * passed through to the DAO as is.
     */
    override suspend fun updateCachedFileDownload(messageId: String, localFilePath: String?) {
        return vicCachedFileDownloadDao.updateLocalFileOfMessage(messageId, localFilePath)
    }

    /**
     * Observers of this LiveData are notified as the count changes;
     * countSyncedMessageOfGroupSuspend below is the one-shot suspend read and calls a different
     * DAO query.
     */
    override fun countMessagesOfChatroom(roomId: Int): LiveData<Int> {
        return vicChatMessageDao.countMessagesOfChatroom(roomId)
    }

    override suspend fun countSyncedMessageOfGroupSuspend(roomId: Int): Int {
        return vicChatMessageDao.countSyncedMessagesOfGroupSuspend(roomId)
    }

    override fun getAllCachedVicDriverAsMember(query: String): PagingSource<Int, CachedVicDriverAsChatMember> {
        return vicCachedVicDriverAsChatMembersDao.getAllCachedVicDriverAsChatMember(query)
    }

    override suspend fun searchMessageOffline(
        roomId: Int,
        keyword: String
    ): List<CachedVicChatMessage> {
        // The keyword is passed through untouched, with no trimming or escaping here, so any
        // wildcard or case handling rests on the DAO query.
        return vicChatMessageDao.searchMessage(roomId, keyword)
    }

    /**
     * The Flow comes straight from the DAO and is cold until collected, so no query runs until a
     * collector subscribes.
     */
    override fun getTopRoomWithRoomType(roomType: String): Flow<CachedVicChatRoom> {
        return vicChatRoomDao.getTopRoomWithRoomType(roomType)
    }

    /**
     * Three lookups for one group follow: last synced, first synced and last message of any sync
     * state, each returning null when the DAO finds no matching row.
     */
    override suspend fun getLastSyncedMessageOfGroup(groupId: Int): CachedVicChatMessage? {
        return vicChatMessageDao.findLastSyncedMessageOfGroup(groupId)
    }

    override suspend fun getFirstSyncedMessageOfGroup(groupId: Int): CachedVicChatMessage? {
        return vicChatMessageDao.findFirstSyncedMessageOfGroup(groupId)
    }

    override suspend fun getLastMessageOfGroup(groupId: Int): CachedVicChatMessage? {
        return vicChatMessageDao.findLastMessageOfGroup(groupId)
    }

    /**
     * Messages are keyed by a string id here, the same id type used by markMessageAsSent and the
     * file-download methods above.
     */
    override suspend fun removeOfflineMessageById(messageId: String) {
        return vicChatMessageDao.deleteOfflineMessageById(messageId)
    }
}
