/*
 * Loads a chat room's messages from the staff API into the Room database page by page for Paging
 * 3. For each load, `load` works out a page number from remote keys stored per message. It fetches
 * that page for the fixed `roomId` and `lastUpdate`, then maps the results to domain messages. In
 * one transaction it saves the messages and one remote key for each message, holding the previous
 * and next page numbers. Later PREPEND and APPEND calls read those keys from the first or last
 * loaded item to know which page to request next.
 */
package com.belleren.common.data.paging3.staff

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.belleren.common.data.api.VicStaffApi
import com.belleren.common.data.api.model.ApiChatMessage
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.data.cache.VicDriverDatabase
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessageRemoteKey
import com.belleren.common.data.preferences.IStaffPreferences
import com.belleren.logging.Logger

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

@ExperimentalPagingApi
@Singleton
class StaffChatMessagesOfRoomRemoteMediator @Inject constructor(
    private val apiService: VicStaffApi,
    private val database: VicDriverDatabase,
    private val pref: IStaffPreferences,
    private val apiChatMessageMapper: ApiVicChatMessageMapper,
    private val roomId: Int,
    private val lastUpdate: Long
) : RemoteMediator<Int, CachedVicChatMessage>() {

    /**
     * Both DAOs are taken from the database once, when the mediator is built, and reused for every
     * load.
     */
    private val remoteKeyDao = database.vicChatMessageRemoteKeyDao()
    private val messageDao = database.vicChatMessageDao()


    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, CachedVicChatMessage>
    ): MediatorResult {
        try {
            // On REFRESH, the page is `prevKey + 1` of the item nearest the anchor, so an item
            // with `prevKey` 2 reloads page 3. With no anchor, no stored key, or a page-1 item
            // (whose `prevKey` is null), it reloads page 1.
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    Logger.i("REFRESH")
                    val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)
                    remoteKeys?.prevKey?.plus(1) ?: STARTING_PAGE
                }
                LoadType.PREPEND -> {
                    Logger.i("PREPEND")
                    val remoteKeys = getRemoteKeyForFirstItem(state)
                    // With no key found, this returns success but not at the end, so paging can
                    // try again later. A key whose `prevKey` is null marks page 1, so there is
                    // nothing earlier to fetch.
                    val prevKey = remoteKeys?.prevKey
                        ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                    prevKey

                }
                LoadType.APPEND -> {
                    Logger.i("APPEND")
                    val remoteKeys = getRemoteKeyForLastItem(state)
                    // A key with a null `nextKey` came from the last page, so APPEND stops. A
                    // missing key only ends this one attempt.
                    val nextKey = remoteKeys?.nextKey
                        ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                    nextKey
                }
            }
            Logger.d("loadKey = $page")

            val response = chatMessagesResponse(roomId, page, lastUpdate, state)
            val messages = response.map {
                apiChatMessageMapper.mapToDomain(it)
            }
            // Any short page ends paging. For example, with a page size of 20 and 13 messages
            // returned, no next key is stored.
            val endOfPaginationReached = messages.isEmpty() || messages.size < state.config.pageSize
            // Messages and their keys are written together, so a later load never finds a message
            // whose remote key has not been saved yet.
            database.withTransaction {
                if(loadType == LoadType.REFRESH) {
                    Logger.d("clear all cached data: chatrooms & remote keys")
                }

                // Every message on a page gets the same pair of keys. For example, a full page 3
                // stores `prevKey` 2 and `nextKey` 4.
                val prevKey = if (page == STARTING_PAGE) null else page - 1
                val nextKey = if (endOfPaginationReached) null else page + 1
                val keys = messages.map {
                    // The key's title keeps at most the first 50 characters of the message
                    val title = if((it.message.length) > 50) {
                        it.message.substring(0, 50)
                    } else {
                        it.message
                    }

                    CachedVicChatMessageRemoteKey(
                        messageId = it.messageId,
                        messageContent = title,
                        roomId = it.groupId,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                }

                val cached = messages.map { CachedVicChatMessage.fromDomain(it) }
                messageDao.insertChatMessages(cached)
                remoteKeyDao.insertAll(keys)
            }
            return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (exception: IOException) {
            return MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            return MediatorResult.Error(exception)
        }
    }

    /**
     * Requests one page with the page size from the pager's config and returns the payload taken
     * from the response with `getData()`. The `finally` block logs the end of the call even when
     * the request throws.
     */
    private suspend fun chatMessagesResponse(
        roomId: Int,
        page: Int,
        lastUpdate: Long,
        state: PagingState<Int, CachedVicChatMessage>
    ): List<ApiChatMessage> {
        Logger.d("start...")
        try {
            return apiService.getMessagesOfChatroom(
                roomId,
                page,
                state.config.pageSize,
                lastUpdate
            ).getData()
        } finally {
            Logger.d("finish...")
        }
    }

    /**
     * Returns null when the pager has no anchor yet, or when no loaded item lies near it.
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, CachedVicChatMessage>): CachedVicChatMessageRemoteKey? {
        // Get the item closest to the anchor position
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.messageId?.let { messageId ->
                remoteKeyDao.remoteKeyByMessageId(messageId)
            }
        }
    }

    /**
     * APPEND reads `nextKey` from the key this returns. Empty pages are skipped, so a trailing
     * empty page does not hide the last real item.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, CachedVicChatMessage>): CachedVicChatMessageRemoteKey? {
        /**
         * Get the RemoteKey of the last item of the last non-empty loaded page
         */
        return state.pages
            .lastOrNull { it.data.isNotEmpty() }
            ?.data?.lastOrNull()
            ?.let { vicChat ->
                remoteKeyDao.remoteKeyByMessageId(vicChat.messageId)
            }
    }

    /**
     * PREPEND reads `prevKey` from the key this returns to find the page before the first loaded
     * item.
     */
    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, CachedVicChatMessage>): CachedVicChatMessageRemoteKey? {
        /**
         * Get the RemoteKey of the first item of the first non-empty loaded page
         */
        return state.pages
            .firstOrNull { it.data.isNotEmpty() }
            ?.data?.firstOrNull()
            ?.let { vicChat ->
                remoteKeyDao.remoteKeyByMessageId(vicChat.messageId)
            }
    }

    companion object {
        /**
         * Page numbers start at 1. Keys for page 1 therefore store a null `prevKey`, and that null
         * is what stops PREPEND.
         */
        private const val STARTING_PAGE = 1
        const val TAG = "[StaffApp] ChatMessagesOfRoomRemoteMediator"
    }
}
