/*
 * Implements the driver repository on top of the remote API, a local cache, a database and Paging
 * 3. Most suspend calls follow one path: call the API, require the response's success flag (and
 * often its data), map the API model to a domain model with an injected mapper, and rethrow
 * Retrofit's HttpException as NetworkException. Contacts are read cache-first, and a network fetch
 * is written back to the cache. Chat rooms and messages are paged from the cache while remote
 * mediators fill the database from the network.
 */
package com.belleren.common.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper
import com.belleren.common.data.api.model.mappers.ApiDriverMapper
import com.belleren.common.data.api.model.mappers.ApiLatestVersionMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.data.api.model.mappers.ApiVicCityMapper
import com.belleren.common.data.api.model.mappers.ApiVicContactMapper
import com.belleren.common.data.api.model.mappers.ApiVicInstantOrderMapper
import com.belleren.common.data.api.model.mappers.ApiVicReceiptOfOrderForDriverMapper
import com.belleren.common.data.cache.Cache
import com.belleren.common.data.cache.VicDriverDatabase
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.data.cache.model.cache_vic_contact.CachedVicContact
import com.belleren.common.data.cache.model.cache_vic_driver.CachedVicDriver
import com.belleren.common.data.paging3.driver.ChatMessagesOfRoomRemoteMediator
import com.belleren.common.data.paging3.driver.ChatRoomsRemoteMediator
import com.belleren.common.data.paging3.driver.search_instant_orders.SearchInstantOrdersPagingSource
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.domain.model.CantMakeChatRoomException
import com.belleren.common.domain.model.NetworkException
import com.belleren.common.domain.model.NoMoreVicContactsException
import com.belleren.common.domain.model.NoReceiptOfOrderForDriverFoundException
import com.belleren.common.domain.model.ResetPasswordFailureException
import com.belleren.common.domain.model.SignupFailureException
import com.belleren.common.domain.model.VicChatRoom
import com.belleren.common.domain.model.VicCity
import com.belleren.common.domain.model.VicDriver
import com.belleren.common.domain.model.VicLatestUpdate
import com.belleren.common.domain.model.VicReceiptOfOrderForDriver
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.presentation.model.UiVicInstantOrder
import com.belleren.common.presentation.model.mappers.UiVicOrderMapper
import com.belleren.common.utils.DispatchersProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Receives every collaborator by injection; the mappers convert API models, while cache and db
 * back both the plain storage calls and the paging sources.
 */
class VicDriverRepositoryImpl @Inject constructor(
    private val api: VicDriverApi,
    private val cache: Cache,
    private val db: VicDriverDatabase,
    private val pref: IDriverPreferences,
    private val apiDriverMapper: ApiDriverMapper,
    private val apiVicContactMapper: ApiVicContactMapper,
    private val apiVicCityMapper: ApiVicCityMapper,
    private val apiVicReceiptOfOrderForDriverMapper: ApiVicReceiptOfOrderForDriverMapper,
    private val apiVicInstantOrderMapper: ApiVicInstantOrderMapper,
    private val uiVicInstantOrderMapper: UiVicOrderMapper,
    private val apiVicChatroomMapper: ApiChatroomMapper,
    private val apiVicChatMessageMapper: ApiVicChatMessageMapper,
    private val apiVicCheckUpdateMapper: ApiLatestVersionMapper,
    private val dispatchersProvider: DispatchersProvider,
) : VicDriverRepository {

    /**
     * Passes straight through to the API with no try/catch, so an HttpException reaches the caller
     * unconverted, unlike signup or resetPassword.
     */
    override suspend fun login(
        phoneNumber: String,
        password: String,
        referenceCode: String,
        fcmToken: String
    ) = api.login(
        phoneNumber = phoneNumber,
        password = password,
        referenceCode = referenceCode,
        fcmToken = fcmToken
    )

    override suspend fun getUserProfile() = api.getUserProfile()

    override suspend fun logout() = api.logout()

    /**
     * Returns the server's Int payload only when the call succeeded and carried data; either
     * missing makes a SignupFailureException with the server's error message.
     */
    override suspend fun signup(
        phoneNumber: String, password: String, fcmToken: String, supporter: String
    ): Int =
        try {
            val response = api.signup(phoneNumber, password, fcmToken, supporter)
            if (response.isSuccess() && response.hasData()) response.data!!
            else throw SignupFailureException(response.errorMessage)
        } catch (e: HttpException) {
            // Falls back to the status code when the exception has no message, so a 500 with no
            // message becomes "Code: 500".
            throw NetworkException(e.message ?: "Code: ${e.code()}")
        }

    override suspend fun fetchAllSupporters() = api.fetchAllSupporters()

    override suspend fun resetPassword(phoneNumber: String, password: String): Boolean =
        try {
            val response = api.resetPassword(phoneNumber, password)
            // The payload is ignored here, so success alone yields true and any failure throws
            // instead of returning false.
            if (response.isSuccess()) true
            else throw ResetPasswordFailureException(response.errorMessage)
        } catch (e: HttpException) {
            throw NetworkException(e.message ?: "Code: ${e.code()}")
        }

    /**
     * Converts to the cached model first, because the cache stores only CachedVicDriver values.
     */
    override suspend fun saveCurrentDriverInfo(driver: VicDriver) {
        cache.saveCurrentDriverInfo(CachedVicDriver.fromDomain(driver))
    }


    /**
     * Returns null when nothing has been saved yet.
     */
    override suspend fun getCurrentDriverInfo(): VicDriver? =
        cache.getCurrentDriverInfo()?.toDomain()


    /**
     * Emits at most one list per collection: cached contacts when any exist, otherwise one network
     * fetch; exceptions thrown here reach the collector.
     */
    override fun getLatestVicStaffContacts() = flow {
        val caches = cache.getAllCachedVicContacts()
        if (caches.isNotEmpty()) {
            emit(caches.map { it.toDomain() })
        } else {
            try {
                val response = api.getAllVicStaffContacts()
                if (response.isSuccess()) {
                    val domains = response.getData().map { apiVicContactMapper.mapToDomain(it) }
                    // Stores before emitting, so the next collection finds a non-empty cache and
                    // skips the network.
                    cache.insertLatestVicContacts(domains.map { CachedVicContact.fromDomain(it) })
                    emit(domains)
                } else {
                    // A non-success response is reported as NoMoreVicContactsException rather than
                    // an empty emission.
                    throw NoMoreVicContactsException()
                }
            } catch (e: HttpException) {
                // Uses HttpException.message(), the HTTP status message, rather than
                // Throwable.message as signup does.
                throw NetworkException(e.message())
            }
        }
    }


    override suspend fun getReceiptOfOrderForDriver(
        ownerId: String
    ): VicReceiptOfOrderForDriver =
        try {
            val response = api.fetchOrderReceiptForDriver(ownerId)
            // Both a null payload and a non-success flag end in
            // NoReceiptOfOrderForDriverFoundException; only success with data gets mapped.
            response.data?.let {
                if (response.isSuccess()) apiVicReceiptOfOrderForDriverMapper.mapToDomain(it)
                else throw NoReceiptOfOrderForDriverFoundException(response.errorMessage)
            } ?: throw NoReceiptOfOrderForDriverFoundException(response.errorMessage)
        } catch (e: HttpException) {
            throw NetworkException(e.message())
        }

    /**
     * Same checks as getReceiptOfOrderForDriver, applied to the confirmation endpoint's response.
     */
    override suspend fun confirmReceiveOrder(ownerId: String): VicReceiptOfOrderForDriver =
        try {
            val response = api.confirmReceiveOrder(ownerId)
            response.data?.let {
                if (response.isSuccess()) apiVicReceiptOfOrderForDriverMapper.mapToDomain(it)
                else throw NoReceiptOfOrderForDriverFoundException(response.errorMessage)
            } ?: throw NoReceiptOfOrderForDriverFoundException(response.errorMessage)
        } catch (e: HttpException) {
            throw NetworkException(e.message())
        }

    /**
     * Unlike the other calls, a non-success response gives an empty list, and only HTTP errors
     * throw.
     */
    override suspend fun fetchInstantOrders() =
        try {
            val response = api.fetchInstantOrders()
            if (response.isSuccess()) response.getData().map { apiVicInstantOrderMapper.mapToDomain(it) }
            else emptyList()
        } catch (e: HttpException) {
            throw NetworkException(e.message())
        }

    /**
     * The factory builds a fresh paging source whenever the old one is invalidated, each bound to
     * the same query and loading 20 items per page.
     */
    override fun fetchInstantOrdersV2(query: String): Flow<PagingData<UiVicInstantOrder>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                SearchInstantOrdersPagingSource(
                    api,
                    apiVicInstantOrderMapper,
                    uiVicInstantOrderMapper,
                    query
                )
            }
        ).flow

    // Emits nothing; cities are not loaded here.
    override fun getAllRegisteredCities(): Flow<List<VicCity>> = flow {
    }

    /**
     * Maps every room to its cached form and hands them to the cache in one bulk insert.
     */
    override suspend fun storeMultiChatRooms(chatRooms: List<VicChatRoom>) {
        cache.insertCachedChatrooms(chatRooms.map { CachedVicChatRoom.fromDomain(it) })
    }


    /**
     * Single-room variant of storeMultiChatRooms.
     */
    override suspend fun storeSingleChatRoom(chatRoom: VicChatRoom) {
        cache.insertCachedChatroom(CachedVicChatRoom.fromDomain(chatRoom))
    }

    /**
     * The return type comes from the chatroom mapper; a failed or empty response becomes
     * CantMakeChatRoomException.
     */
    override suspend fun makeAChatRoom(ownerId: String) =
        try {
            val response = api.makeAChatRoom(ownerId)
            if (response.isSuccess() && response.hasData()) {
                val vicRoom = response.data
                apiVicChatroomMapper.mapToDomain(vicRoom)
            } else {
                throw CantMakeChatRoomException(response.errorMessage)
            }
        } catch (e: HttpException) {
            throw NetworkException(e.message())
        }


    /**
     * The mediator fetches pages for the query into db, while the pager reads only from
     * cache.getAllCachedChatRooms(query), so network results show up through the cache.
     */
    @ExperimentalPagingApi
    override fun getAllChatRoomsWithPagination(
        query: String
    ): Flow<PagingData<CachedVicChatRoom>> =
        Pager(
            config = PagingConfig(pageSize = NETWORK_PAGE_SIZE),
            remoteMediator = ChatRoomsRemoteMediator(
                api, db, apiVicChatroomMapper, query
            ),
            pagingSourceFactory = { cache.getAllCachedChatRooms(query) }
        ).flow

    /**
     * The initial load is INIT_LOAD_FACTOR × NETWORK_PAGE_SIZE = 100 × 40 = 4000 messages, with
     * later pages of 40 and no placeholders.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getMessagesOfChatRoomsWithPagination(
        roomId: Int
    ): Flow<PagingData<CachedVicChatMessage>> =
        Pager(
            config = PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = INIT_LOAD_FACTOR * NETWORK_PAGE_SIZE
            ),
            remoteMediator = ChatMessagesOfRoomRemoteMediator(
                api, db, apiVicChatMessageMapper, roomId
            ),
            pagingSourceFactory = { cache.getAllCachedMessagesOfRoom(roomId) }
        ).flow


    /**
     * A failed or empty response becomes a plain Exception whose text includes the server's error
     * message.
     */
    override suspend fun checkForUpdate(currentVersionCode: Int): VicLatestUpdate =
        try {
            val response = api.checkForUpdate(versionCode = currentVersionCode)
            if (response.isSuccess() && response.hasData()) apiVicCheckUpdateMapper.mapToDomain(response.data)
            else throw Exception("Fail to update latest version: ${response.errorMessage}")
        } catch (e: HttpException) {
            throw NetworkException(e.message())
        }

    /**
     * Returns the raw API result with no success check or exception conversion.
     */
    override suspend fun checkForUpdateV2(currentVersionCode: Int) =
        api.checkForUpdateV2(versionCode = currentVersionCode)

    /**
     * Page sizing shared by both chat pagers.
     */
    companion object {
        const val INIT_LOAD_FACTOR = 100
        const val NETWORK_PAGE_SIZE = 40
    }

}
