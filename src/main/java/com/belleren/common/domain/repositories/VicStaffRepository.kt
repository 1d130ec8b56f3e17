/*
 * Declares the staff-side contract: the stored staff profile, paged chat rooms and messages,
 * driver search, login, logout and update checks.
 */
package com.belleren.common.domain.repositories

import androidx.paging.PagingData
import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.model.ApiStaff
import com.belleren.common.data.api.model.BaseResponse
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.domain.model.VicDriver
import com.belleren.common.domain.model.VicLatestUpdate
import com.belleren.common.domain.model.VicStaff
import kotlinx.coroutines.flow.Flow

interface VicStaffRepository {
    suspend fun saveStaffInfo(staff: VicStaff)

    suspend fun getStaffInfo() : VicStaff?

    fun getAllChatRoomsWithPagination(query: String,
                                      chatWith : String,
                                      driverChatType : String = "",
                                      cachedOnly : Boolean = false
    ): Flow<PagingData<CachedVicChatRoom>>

    /**
     * Takes lastUpdate alongside the room id, unlike the driver-side message paging, which takes
     * only the room id.
     */
    fun getMessagesOfChatRoomsWithPagination(roomId: Int, lastUpdate : Long): Flow<PagingData<CachedVicChatMessage>>

    fun searchDriverWithChatRoomsByNameOrId(query: String): Flow<PagingData<VicDriver>>

    suspend fun login(
        id : String,
        password: String
    ): ApiResponse<BaseResponse<ApiStaff>>

    /**
     * Returns a nullable update, unlike the driver repository's checkForUpdate, so callers must
     * handle null.
     */
    @Throws
    suspend fun checkForUpdate(currentVersionCode: Int): VicLatestUpdate?

    suspend fun logout(): ApiResponse<BaseResponse<Boolean>>

    /**
     * Fetches the profile from the server wrapped in ApiResponse; storing it through saveStaffInfo
     * is a separate call.
     */
    suspend fun fetchStaffProfileFromServer(): ApiResponse<BaseResponse<ApiStaff>>

}
