/*
 * Implements the staff repository by passing login, logout and profile calls to the remote API,
 * keeping the current staff profile in the local cache, and building Paging 3 flows for chat
 * rooms, chat messages and driver search. The chat room and message flows page from the cache,
 * while a remote mediator fills the database from the API. The cached-only room flow leaves out
 * the mediator, and driver search pages straight from the network. The update check maps a
 * successful response to a domain value and rethrows any exception as NetworkException.
 */
package com.belleren.common.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.VicStaffApi
import com.belleren.common.data.api.model.ApiStaff
import com.belleren.common.data.api.model.BaseResponse
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper
import com.belleren.common.data.api.model.mappers.ApiDriverMapper
import com.belleren.common.data.api.model.mappers.ApiLatestVersionMapper
import com.belleren.common.data.api.model.mappers.ApiStaffMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.data.cache.Cache
import com.belleren.common.data.cache.VicDriverDatabase
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.data.cache.model.cached_vic_staff.CachedVicStaff
import com.belleren.common.data.paging3.staff.StaffChatMessagesOfRoomRemoteMediator
import com.belleren.common.data.paging3.staff.StaffChatRoomsRemoteMediator
import com.belleren.common.data.paging3.staff.search_driver.SearchDriverPagingSource
import com.belleren.common.data.preferences.IStaffPreferences
import com.belleren.common.domain.model.NetworkException
import com.belleren.common.domain.model.VicDriver
import com.belleren.common.domain.model.VicLatestUpdate
import com.belleren.common.domain.model.VicStaff
import com.belleren.common.domain.repositories.VicStaffRepository
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VicStaffRepositoryImpl @Inject constructor(
    private val api: VicStaffApi,
    private val cache: Cache,
    private val db: VicDriverDatabase,
    private val pref: IStaffPreferences,
    private val apiStaffMapper: ApiStaffMapper,
    private val apiDriverMapper: ApiDriverMapper,
    private val apiVicChatRoomMapper: ApiChatroomMapper,
    private val apiVicCheckUpdateMapper: ApiLatestVersionMapper,
    private val apiVicChatMessageMapper: ApiVicChatMessageMapper,
    private val dispatchersProvider: DispatchersProvider
): VicStaffRepository {
    companion object {
        /**
         * Page size shared by the room and message pagers; driver search uses half of it, 20
         * items.
         */
        const val NETWORK_PAGE_SIZE = 40
        /**
         * Multiplied by NETWORK_PAGE_SIZE to get the first load of the message pager: 20 * 40 =
         * 800 messages.
         */
        const val INIT_LOAD_FACTOR = 20
    }

    override suspend fun login(
        id: String,
        password: String
    ): ApiResponse<BaseResponse<ApiStaff>> {
        return api.login(id, password)
    }

    override suspend fun logout() = api.logout()

    override suspend fun saveStaffInfo(staff: VicStaff) {
        cache.saveCurrentStaffProfile(CachedVicStaff.fromDomain(staff))
    }

    /**
     * Yields null when the cache holds no current staff profile, so callers must treat null as not
     * logged in locally.
     */
    override suspend fun getStaffInfo() = cache.getCurrentStaffProfile()?.toDomain()

    override suspend fun fetchStaffProfileFromServer(): ApiResponse<BaseResponse<ApiStaff>> {
        return api.getUserProfile()
    }

    @ExperimentalPagingApi
    override fun getAllChatRoomsWithPagination(
        query: String,
        chatWith: String,
        driverChatType: String,
        cachedOnly: Boolean
    ): Flow<PagingData<CachedVicChatRoom>> {
        // Without a remote mediator, this pager only shows rooms already stored, and nothing
        // triggers a network refresh.
        if (cachedOnly) {
            return Pager(
                config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
                initialKey = null,
                pagingSourceFactory = {
                    cache.getAllCachedChatRoomsWithRoomType(query, chatWith, driverChatType)
                }
            ).flow
        } else {
            // The mediator writes API pages into the database, and the paging source reads them
            // back from the cache. Both get the same query, chatWith and driverChatType, so the
            // rows fetched match the rows shown.
            return Pager(
                config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
                initialKey = null,
                remoteMediator = StaffChatRoomsRemoteMediator(
                    api,
                    db,
                    apiVicChatRoomMapper,
                    query,
                    chatWith,
                    driverChatType
                ),
                pagingSourceFactory = {
                    cache.getAllCachedChatRoomsWithRoomType(query, chatWith, driverChatType)
                }
            ).flow
        }
    }

    @ExperimentalPagingApi
    override fun searchDriverWithChatRoomsByNameOrId(query: String): Flow<PagingData<VicDriver>> {
        // This pager has no database or mediator, so each new PagingSource from the factory loads
        // from the API again for the given query.
        return Pager(
            config = PagingConfig(pageSize = NETWORK_PAGE_SIZE / 2),
            initialKey = null,
            pagingSourceFactory = { SearchDriverPagingSource(api, apiDriverMapper, query) }
        ).flow
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun getMessagesOfChatRoomsWithPagination(
        roomId: Int,
        lastUpdate: Long,
    ): Flow<PagingData<CachedVicChatMessage>> {
        // The large initial load pulls 800 cached messages on the first load, while later loads
        // fetch 40 at a time. The mediator gets lastUpdate and the preferences along with roomId.
        return Pager(
            config = PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = INIT_LOAD_FACTOR * NETWORK_PAGE_SIZE
            ),
            initialKey = null,
            remoteMediator = StaffChatMessagesOfRoomRemoteMediator(
                api,
                db,
                pref,
                apiVicChatMessageMapper,
                roomId,
                lastUpdate
            ),
            pagingSourceFactory = { cache.getAllCachedMessagesOfRoom(roomId) }
        ).flow
    }

    override suspend fun checkForUpdate(currentVersionCode: Int): VicLatestUpdate {
        return try {
            val response = api.checkForUpdate(currentVersionCode)

            // A response that reports success but carries no data is treated as a failure too, so
            // mapToDomain below only runs on a response that has data.
            if (!response.isSuccess() || !response.hasData()) {
                throw Exception("Fail to update latest version: ${response.errorMessage}")
            }

            apiVicCheckUpdateMapper.mapToDomain(response.data)
        } catch (e: Exception) {
            // Every exception in the block, including the one thrown above, is rethrown as
            // NetworkException. Only its message is passed on, and the original exception is not
            // kept as a cause.
            throw NetworkException(e.message ?: "")
        }
    }
}
