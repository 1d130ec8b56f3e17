/*
 * Declares the driver-side contract covering chat rooms, cities, staff contacts, the stored driver
 * profile, orders, receipts, authentication and update checks. Paged and streamed data come back
 * as Flows, and server calls that leave error handling to the caller return ApiResponse. The rest
 * return domain models or plain values directly, so failures there must surface some other way, as
 * fetchInstantOrders declares with @Throws.
 */
package com.belleren.common.domain.repositories

import androidx.paging.PagingData
import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.model.ApiDriver
import com.belleren.common.data.api.model.ApiLatestVersion
import com.belleren.common.data.api.model.ApiVicSupporter
import com.belleren.common.data.api.model.BaseListResponse
import com.belleren.common.data.api.model.BaseResponse
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.domain.model.NetworkException
import com.belleren.common.domain.model.VicChatRoom
import com.belleren.common.domain.model.VicCity
import com.belleren.common.domain.model.VicContact
import com.belleren.common.domain.model.VicDriver
import com.belleren.common.domain.model.VicInstantOrder
import com.belleren.common.domain.model.VicLatestUpdate
import com.belleren.common.domain.model.VicReceiptOfOrderForDriver
import com.belleren.common.presentation.model.UiVicInstantOrder
import kotlinx.coroutines.flow.Flow
import kotlin.Throws

interface VicDriverRepository {

    fun getAllChatRoomsWithPagination(query: String): Flow<PagingData<CachedVicChatRoom>>

    fun getAllRegisteredCities(): Flow<List<VicCity>>

    fun getMessagesOfChatRoomsWithPagination(roomId: Int): Flow<PagingData<CachedVicChatMessage>>

    fun getLatestVicStaffContacts(): Flow<List<VicContact>>

    /**
     * The result is nullable, so callers must handle a missing driver before using it.
     */
    suspend fun getCurrentDriverInfo(): VicDriver?

    suspend fun saveCurrentDriverInfo(driver: VicDriver)

    suspend fun getUserProfile(): ApiResponse<BaseResponse<ApiDriver>>

    /**
     * Both receipt calls take the same owner id and return the same receipt model.
     */
    suspend fun confirmReceiveOrder(ownerId: String): VicReceiptOfOrderForDriver

    suspend fun getReceiptOfOrderForDriver(ownerId: String): VicReceiptOfOrderForDriver

    suspend fun fetchAllSupporters(): ApiResponse<BaseListResponse<ApiVicSupporter>>

    suspend fun storeSingleChatRoom(chatRoom: VicChatRoom)

    suspend fun storeMultiChatRooms(chatRooms: List<VicChatRoom>)

    suspend fun makeAChatRoom(ownerId: String): VicChatRoom

    @Throws(NetworkException::class)
    suspend fun fetchInstantOrders(): List<VicInstantOrder>

    /**
     * This paged variant takes a query and emits presentation-layer models instead of domain ones.
     */
    fun fetchInstantOrdersV2(query : String): Flow<PagingData<UiVicInstantOrder>>

    suspend fun login(
        phoneNumber : String,
        password: String,
        referenceCode : String,
        fcmToken : String
    ): ApiResponse<BaseResponse<ApiDriver>>

    /**
     * Returns an Int rather than an ApiResponse, so the signup result carries no wrapped error
     * body.
     */
    suspend fun signup(
        phoneNumber : String,
        password: String,
        fcmToken : String,
        supporter : String
    ): Int

    suspend fun resetPassword(
        phoneNumber : String,
        password: String
    ): Boolean

    @Throws
    suspend fun checkForUpdate(currentVersionCode: Int): VicLatestUpdate

    /**
     * This update check is wrapped in ApiResponse, whereas checkForUpdate returns the domain model
     * directly.
     */
    suspend fun checkForUpdateV2(currentVersionCode: Int): ApiResponse<BaseResponse<ApiLatestVersion>>

    suspend fun logout(): ApiResponse<BaseResponse<Boolean>>
}
