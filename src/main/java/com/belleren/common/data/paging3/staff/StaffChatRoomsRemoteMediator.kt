/*
 * Loads chat rooms page by page from the staff API into the Room database, so a Paging source over
 * the cached rooms can keep scrolling. load works out a page number from the remote key saved for
 * each cached room, fetches that page, and then writes the rooms and their keys in one
 * transaction. On refresh, that transaction first deletes the rooms and keys of the current tab.
 * Before saving, a room whose newest unsynced local message is more recent takes that message's
 * details. Network and HTTP failures are returned as MediatorResult.Error.
 */
package com.belleren.common.data.paging3.staff

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.belleren.common.data.api.VicStaffApi
import com.belleren.common.data.api.model.ApiChatRoom
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper
import com.belleren.common.data.cache.VicDriverDatabase
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.data.cache.daos.VicChatRoomDao
import com.belleren.common.data.cache.daos.VicChatRoomRemoteKeyDao
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoomRemoteKey
import com.belleren.logging.Logger

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

/**
 * query, chatWith and driverChatType are fixed per instance; they are sent with every API request
 * and decide which cached rows a refresh deletes.
 */
@ExperimentalPagingApi
@Singleton
class StaffChatRoomsRemoteMediator @Inject constructor(
    private val apiService: VicStaffApi,
    private val database: VicDriverDatabase,
    private val apiChatroomMapper: ApiChatroomMapper,
    private val query: String,
    private val chatWith: String,
    private val driverChatType: String
) : RemoteMediator<Int, CachedVicChatRoom>() {
    private val remoteKeyDao = database.vicChatRoomRemoteKeyDao()
    private val chatRoomDao = database.vicChatRoomDao()
    private val chatMessagesDao = database.vicChatMessageDao()

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, CachedVicChatRoom>
    ): MediatorResult {
        return try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> {
                    Logger.i("REFRESH")
                    val remoteKey = getRemoteKeyClosestToCurrentPosition(state)
                    // nextKey minus one is the page holding the anchor item, e.g. nextKey 4
                    // reloads page 3. With no anchor, no key, or a null nextKey on the last page,
                    // the refresh starts over at STARTING_PAGE.
                    remoteKey?.nextKey?.minus(1) ?: STARTING_PAGE
                }
                LoadType.PREPEND -> {
                    Logger.i("PREPEND")
                    val remoteKey = getRemoteKeyForFirstItem(state)
                    // A key with a null prevKey means page 1 is already loaded, so prepending
                    // ends. With no key at all, Success is returned with end false.
                    remoteKey?.prevKey
                        ?: return MediatorResult.Success(
                            endOfPaginationReached = remoteKey != null
                        )
                }

                LoadType.APPEND -> {
                    Logger.i("APPEND")
                    val remoteKey = getRemoteKeyForLastItem(state)
                    // A null nextKey marks the last page as loaded. A missing key returns Success
                    // without ending pagination.
                    remoteKey?.nextKey ?: return MediatorResult.Success(
                        endOfPaginationReached = remoteKey != null
                    )
                }
            }
            Logger.d("loadKey = $loadKey")
            val response =
                getApiChatroomResponse(query, chatWith, driverChatType, loadKey, state)
            val chatrooms = response.map {
                apiChatroomMapper.mapToDomain(it)
            }
            // Only an empty page ends pagination; a short but non-empty page still gets a nextKey,
            // so one more request is made.
            val endOfPaginationReached = chatrooms.isEmpty()

            // Deleting and inserting in the same transaction keeps observers from seeing the tab
            // empty between the two steps.
            database.withTransaction {
                // Clear cached chatrooms and remote keys of the current tab
                if (loadType == LoadType.REFRESH) {
                    Logger.d("clear all cached data: chatrooms & remote keys")

                    // Only the "driver" tab is further split by driverChatType; other tabs are
                    // cleared by chatWith alone.
                    if (chatWith == "driver") {
                        chatRoomDao.clearAllChatroomsByTypeAndDriverChatType(
                            chatWith,
                            driverChatType
                        )
                        remoteKeyDao.clearRemoteKeysOfStaffAppForTabDriver(
                            chatWith,
                            driverChatType
                        )
                    } else {
                        chatRoomDao.clearAllChatroomsByType(chatWith)
                        remoteKeyDao.clearRemoteKeysOfStaffApp(chatWith)
                    }
                }

                // Every room in the page shares the same keys, e.g. loadKey 3 gives prevKey 2 and
                // nextKey 4, while loadKey 1 gives prevKey null.
                val prevKey = if (loadKey == STARTING_PAGE) null else loadKey - 1
                val nextKey = if (endOfPaginationReached) null else loadKey + 1
                val keys = chatrooms.map {
                    CachedVicChatRoomRemoteKey(
                        chatroomId = it.id,
                        chatWith,
                        driverChatType,
                        nextKey,
                        prevKey
                    )
                }

                val cachedChatrooms = chatrooms.map { CachedVicChatRoom.fromDomain(it) }

                run {

                    cachedChatrooms.forEach { chatRoom ->
                        val unsyncedMessage =
                            chatMessagesDao.findLastUnSyncedMessageOfGroup(chatRoom.id)

                        // The local values are used only when the unsynced message is strictly
                        // newer than the room's own updatedAt; otherwise the server data is kept.
                        if (unsyncedMessage != null && unsyncedMessage.updatedAt > chatRoom.updatedAt) {
                            chatRoom.isSynced = false
                            chatRoom.updatedAt = unsyncedMessage.updatedAt
                            chatRoom.lastSenderName = unsyncedMessage.fromName
                            chatRoom.lastSenderId = unsyncedMessage.fromId.toString()
                            chatRoom.lastMessage = unsyncedMessage.message
                        }
                    }
                }


                // The rooms are inserted after the loop so that the fields changed for unsynced
                // messages are saved.
                chatRoomDao.insertChatrooms(cachedChatrooms)
                remoteKeyDao.insertAll(keys)
            }
            MediatorResult.Success(endOfPaginationReached)
        } catch (e: IOException) {
            // Only IOException and HttpException become errors; any other exception is thrown out
            // of load.
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun getApiChatroomResponse(
        query: String,
        chatWith: String,
        driverChatType: String,
        page: Int,
        state: PagingState<Int, CachedVicChatRoom>,
    ): List<ApiChatRoom> {
        // Every request uses the config's pageSize, including the first refresh.
        val pageSize = state.config.pageSize
        return apiService.getChatHistories(query, chatWith, driverChatType, page, pageSize).getData()
    }

    private suspend fun getRemoteKeyClosestToCurrentPosition(
        state: PagingState<Int, CachedVicChatRoom>
    ): CachedVicChatRoomRemoteKey? {
        // If there is no anchor, no nearby item or no stored key, the result is null and the
        // refresh falls back to page 1.
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.id?.let { id ->
                remoteKeyDao.remoteKeyByChatroomId(id)
            }
        }
    }

    private suspend fun getRemoteKeyForLastItem(
        state: PagingState<Int, CachedVicChatRoom>
    ): CachedVicChatRoomRemoteKey? {
        // Empty pages are skipped so that the last room actually loaded supplies the key.
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let { chatroom ->
            remoteKeyDao.remoteKeyByChatroomId(chatroom.id)
        }
    }

    private suspend fun getRemoteKeyForFirstItem(
        state: PagingState<Int, CachedVicChatRoom>
    ): CachedVicChatRoomRemoteKey? {
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let { chatroom ->
            remoteKeyDao.remoteKeyByChatroomId(chatroom.id)
        }
    }

    companion object {
        /**
         * Page numbers start at 1, and only this page gets a null prevKey.
         */
        private const val STARTING_PAGE = 1
        const val TAG = "ChatRoomsRemoteMediator"
    }
}
