/*
 * Fills the member-picker cache for one chat room with drivers fetched page by page from the staff
 * search endpoint, filtered by groupId, userType and query. REFRESH starts again at page 1 and
 * wipes both the member table and its remote-key table. APPEND finds the next page through the
 * remote key stored for the last loaded driver. PREPEND never loads anything. Each page's members
 * and remote keys are written together in one database transaction.
 */
package com.belleren.common.data.paging3.common

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.VicStaffApi
import com.belleren.common.data.api.model.mappers.ApiVicDriverAsChatMemberMapper
import com.belleren.common.data.cache.VicDriverDatabase
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicDriverAsChatMember
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicDriverAsChatMemberRemoteKey
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Loads the drivers that can be added to chat room groupId (staff "chat/search"), page by page,
 * into the cache that the member picker reads.
 */
@ExperimentalPagingApi
class ChatMembersFromDriverRemoteMediator @Inject constructor(
    private val apiService: VicDriverApi,
    private val staffApiService: VicStaffApi,
    private val database: VicDriverDatabase,
    private val mapper: ApiVicDriverAsChatMemberMapper,
    private val groupId: Int,
    private val userType: String,
    private val query: String
) : RemoteMediator<Int, CachedVicDriverAsChatMember>() {

    /**
     * Both DAOs come from the same database, so the withTransaction block below covers the member
     * table and the key table together.
     */
    private val memberDao = database.vicChatMemberFromDriverDao()
    private val remoteKeyDao = database.vicChatMemberFromDriverRemoteKeyDao()

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, CachedVicDriverAsChatMember>
    ): MediatorResult {
        return try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> STARTING_PAGE
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    // Takes the last page that has any items and then its last driver; that
                    // driver's stored remote key holds the page number to request next.
                    val remoteKey = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
                        ?.let { remoteKeyDao.remoteKeyByDriverId(it.driverId) }
                    // If no key is found, because nothing is loaded yet or the row is missing,
                    // this returns Success with end false, so paging may try to append again. A
                    // key whose nextKey is null ends pagination.
                    remoteKey?.nextKey
                        ?: return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
                }
            }
            val members = staffApiService.getListOfAvailableDriversToAddToChatroom(
                groupId = groupId,
                userType = userType,
                query = query,
                page = loadKey,
                itemsPerPage = state.config.pageSize
            ).getData().map { CachedVicDriverAsChatMember.fromDomain(mapper.mapToDomain(it)) }
            // Only an empty page ends pagination. For example, 7 results when pageSize is 20 still
            // get a nextKey, and the next request, which comes back empty, stops it.
            val endOfPaginationReached = members.isEmpty()
            database.withTransaction {
                // The old rows are cleared in the same transaction as the new inserts, so readers
                // never see the empty gap in between.
                if (loadType == LoadType.REFRESH) {
                    memberDao.clearAllDriverAsChatMember()
                    remoteKeyDao.clearRemoteKeys()
                }
                // Worked example: for loadKey 1, prevKey is null and nextKey is 2; for loadKey 3
                // with results, prevKey is 2 and nextKey is 4.
                val prevKey = if (loadKey == STARTING_PAGE) null else loadKey - 1
                val nextKey = if (endOfPaginationReached) null else loadKey + 1
                // Every driver on the page gets the same keys, so the last driver of any page can
                // find the page after it.
                remoteKeyDao.insertAll(members.map {
                    CachedVicDriverAsChatMemberRemoteKey(driverId = it.driverId, nextKey = nextKey, prevKey = prevKey)
                })
                memberDao.insertListOfDriverAsChatMember(members)
            }
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (exception: IOException) {
            MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            MediatorResult.Error(exception)
        }
    }

    companion object {
        private const val STARTING_PAGE = 1
    }
}
