/*
 * Loads one chat room's messages from the remote API into the local database, page by page, for
 * Paging 3. `load` works out a page number from the load type and from remote keys stored next to
 * each cached message. It then fetches that page, maps it to domain messages, and writes the
 * messages and their keys in one transaction. Page numbers start at 1. Each stored key records the
 * neighbouring page numbers, so later appends and prepends continue from whichever loaded item
 * Paging hands back.
 */
package com.belleren.common.data.paging3.driver

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.model.ApiChatMessage
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.data.cache.VicDriverDatabase
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.data.cache.daos.VicChatMessageRemoteKeyDao
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessageRemoteKey
import com.belleren.logging.Logger
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
@ExperimentalPagingApi
class ChatMessagesOfRoomRemoteMediator @Inject constructor(
    private val apiService: VicDriverApi,
    private val database: VicDriverDatabase,
    private val apiChatMessageMapper: ApiVicChatMessageMapper,
    private val roomId: Int
) : RemoteMediator<Int, CachedVicChatMessage>() {

    /**
     * Both DAOs come from the same database, so their writes can share the transaction in `load`.
     */
    private val remoteKeyDao: VicChatMessageRemoteKeyDao = database.vicChatMessageRemoteKeyDao()
    private val messageDao: VicChatMessageDao = database.vicChatMessageDao()

    companion object {
        // A load of this page stores a null `prevKey`, so a later PREPEND stops there.
        private const val STARTING_PAGE = 1
        const val TAG = "[DriverApp] ChatMessagesOfRoomRemoteMediator"
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, CachedVicChatMessage>
    ): MediatorResult {

        try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> {
                    Logger.i("REFRESH")
                    val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)

                    // The previous page plus one is the page holding the anchor item
                    remoteKeys?.prevKey?.plus(1) ?: STARTING_PAGE

                }
                LoadType.PREPEND -> {
                    Logger.i("PREPEND")
                    // With no key at all (nothing loaded yet), the result is Success with end
                    // false. A key whose `prevKey` is null means the first page is already loaded,
                    // so end is true.
                    val remoteKeys = getRemoteKeyForFirstItem(state)
                    val prevPage = remoteKeys?.prevKey
                        ?: return MediatorResult.Success(
                            endOfPaginationReached = remoteKeys != null
                        )

                    prevPage
                }
                LoadType.APPEND -> {
                    Logger.i("APPEND")

                    val remoteKeys = getRemoteKeyForLastItem(state)
                    // Same rule as PREPEND: a missing key means not finished, and a null `nextKey`
                    // means the last page was reached.
                    val nextPage = remoteKeys?.nextKey
                        ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                    nextPage

                }
            }

            val loadKeyInt = loadKey
            Logger.d("[Paging3] loadKey = $loadKeyInt")

            val response = chatMessagesResponse(roomId, loadKeyInt, state)

            val data = response.map {
                apiChatMessageMapper.mapToDomain(it)
            }

            // A short or empty page means there is nothing more to load
            val endOfPaginationReached = data.let {
                // Example with `pageSize` 20: 20 items are not the end, while 7 items or 0 items
                // are.
                !(it.isNotEmpty() && it.size >= state.config.pageSize)
            }

            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    Logger.d("[Paging3] clear all cached data: chatrooms & remote keys")
                }

                // Example: page 3 with a full page stores prev 2 and next 4. Page 1 with a short
                // page stores null for both.
                val prevPage = if (loadKeyInt == STARTING_PAGE) null else loadKeyInt - 1
                val nextPage = if (endOfPaginationReached) null else loadKeyInt + 1

                val remoteKeys = data.map {
                    // Every message of the page gets the same prev and next keys, so looking up
                    // any message id yields its page's neighbours. The stored content is cut to at
                    // most 50 characters.
                    CachedVicChatMessageRemoteKey(
                        messageId = it.messageId,
                        messageContent = it.message.substring(startIndex = 0, endIndex = it.message.length.coerceAtMost(50)),
                        roomId = it.groupId,
                        prevKey = prevPage,
                        nextKey = nextPage
                    )
                }

                messageDao.insertChatMessages(
                    data.map {
                        CachedVicChatMessage.fromDomain(it)
                    }
                )

                remoteKeyDao.insertAll(remoteKeys)
            }

            return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)


        } catch (exception: IOException) {
            // Network and HTTP failures become an Error result that Paging reports. Other
            // exceptions are not caught here.
            return MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            return MediatorResult.Error(exception)
        }
    }

    private suspend fun chatMessagesResponse(
        roomId: Int,
        page: Int,
        state: PagingState<Int, CachedVicChatMessage>
    ): List<ApiChatMessage> {

        Logger.d("start...")

        try {
            val pageSize = state.config.pageSize
            // The configured page size is sent with the request, and `load` compares the returned
            // count with that same size to detect the end.
            val response = apiService.getMessagesOfChatroom(roomId, page, pageSize)

            Logger.d("[Paging3] result = ${response.getData().size}")

            return response.getData()
        } finally {
            // This line logs even when the call throws. The exception still reaches the catch
            // blocks in `load`.
            Logger.d("finish...")
        }
    }

    private suspend fun getRemoteKeyForLastItem(
        state: PagingState<Int, CachedVicChatMessage>
    ): CachedVicChatMessageRemoteKey? {
        // Empty pages are skipped, and the key is read for the last item of the last non-empty
        // page. The result is null when nothing is loaded.
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let {
            remoteKeyDao.remoteKeyByMessageId(it.messageId)
        }

    }

    private suspend fun getRemoteKeyForFirstItem(
        state: PagingState<Int, CachedVicChatMessage>
    ): CachedVicChatMessageRemoteKey? {
        // Mirrors the last-item lookup, taking the first item of the first non-empty page.
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let {
            remoteKeyDao.remoteKeyByMessageId(it.messageId)
        }
    }

    private suspend fun getRemoteKeyClosestToCurrentPosition(
        state: PagingState<Int, CachedVicChatMessage>
    ): CachedVicChatMessageRemoteKey? {
        // Before the first load `anchorPosition` is null, so REFRESH falls back to
        // `STARTING_PAGE`.
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.messageId?.let {
                remoteKeyDao.remoteKeyByMessageId(it)
            }
        }
    }

}
