/*
 * Declares the driver app's HTTP calls as a Retrofit interface, with paths taken from ApiConstants
 * and argument names from ApiParameters. Every call is a suspend function, but results come in two
 * shapes. ApiResponse from Sandwich wraps success and failure as values. Calls that return a bare
 * BaseResponse or BaseListResponse throw on a non-2xx status or a network error, so their callers
 * must catch those errors themselves. Some endpoints appear in two versions that differ only in
 * their arguments or in this wrapping.
 */
package com.belleren.common.data.api

import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.model.ApiChatMessage
import com.belleren.common.data.api.model.ApiChatRoom
import com.belleren.common.data.api.model.ApiCity
import com.belleren.common.data.api.model.ApiDeleteMessageResponse
import com.belleren.common.data.api.model.ApiDriver
import com.belleren.common.data.api.model.ApiInstantOrder
import com.belleren.common.data.api.model.ApiLatestVersion
import com.belleren.common.data.api.model.ApiPaginatedChatrooms
import com.belleren.common.data.api.model.ApiReceiptOfOrderForDriver
import com.belleren.common.data.api.model.ApiSyncOfflineMessagesResponse
import com.belleren.common.data.api.model.ApiUnreadMessageCountByGroupInfo
import com.belleren.common.data.api.model.ApiVicChatroomMember
import com.belleren.common.data.api.model.ApiVicContact
import com.belleren.common.data.api.model.ApiVicSupporter
import com.belleren.common.data.api.model.ApiVicVehicle
import com.belleren.common.data.api.model.BaseListResponse
import com.belleren.common.data.api.model.BaseListResponseWithPaging
import com.belleren.common.data.api.model.BaseResponse
import com.belleren.common.domain.model.SocketSendMessage
import com.belleren.common.domain.model.VicChatRoomMember
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime and resolves each annotation's path against the
 * base URL of the Retrofit instance that creates it.
 */
interface VicDriverApi {
    @FormUrlEncoded
    @POST(ApiConstants.LOGIN)
    @Headers("No-Authentication: true")
    suspend fun login(
        @Field(ApiParameters.PHONE_NUMBER) phoneNumber: String,
        @Field(ApiParameters.PASSWORD) password: String,
        @Field(ApiParameters.LOGIN_REFERENCE_CODE) referenceCode: String,
        @Field(ApiParameters.FCM_TOKEN) fcmToken: String,
    ): ApiResponse<BaseResponse<ApiDriver>>

    /**
     * Defaults fill os and type, so Kotlin callers pass only versionCode; for 57 the request is
     * version?os=android&type=txe&version_code=57.
     */
    @GET(ApiConstants.CHECK_LATEST_VERSION)
    suspend fun checkForUpdate(
        @Query(ApiParameters.APP_OS_TYPE) os: String = "android",
        @Query(ApiParameters.APP_TYPE) appType: String = "txe",
        @Query(ApiParameters.APP_VERSION_CODE) versionCode: Int
    ): BaseResponse<ApiLatestVersion>

    /**
     * Sends the same request as checkForUpdate, but a failure comes back wrapped in ApiResponse
     * instead of being thrown.
     */
    @GET(ApiConstants.CHECK_LATEST_VERSION)
    suspend fun checkForUpdateV2(
        @Query(ApiParameters.APP_OS_TYPE) os: String = "android",
        @Query(ApiParameters.APP_TYPE) appType: String = "txe",
        @Query(ApiParameters.APP_VERSION_CODE) versionCode: Int
    ): ApiResponse<BaseResponse<ApiLatestVersion>>

    @FormUrlEncoded
    @Headers("No-Authentication: true")
    @PUT(ApiConstants.RESET_PASSWORD)
    suspend fun resetPassword(
        @Field(ApiParameters.PHONE_NUMBER) phoneNumber: String,
        @Field(ApiParameters.PASSWORD) password: String,
    ): BaseResponse<Boolean>

    @GET(ApiConstants.GET_USER_PROFILE)
    suspend fun getUserProfile(): ApiResponse<BaseResponse<ApiDriver>>

    @FormUrlEncoded
    @Headers("No-Authentication: true")
    @POST(ApiConstants.SIGNUP)
    suspend fun signup(
        @Field(ApiParameters.PHONE_NUMBER) phoneNumber: String,
        @Field(ApiParameters.PASSWORD) password: String,
        @Field(ApiParameters.FCM_TOKEN) token: String,
        @Field(ApiParameters.SUPPORTER) supporterId: String,
    ): BaseResponse<Int>

    @GET(ApiConstants.GET_VIC_ALL_CITIES_V2)
    suspend fun getAllCities(): ApiResponse<BaseListResponse<ApiCity>>

    @HTTP(path = ApiConstants.UPDATE_USER_CITIES_V2, method = "PUT", hasBody = true)
    suspend fun updateRegisteredCities(
        @Body ids: List<Int>
    ): ApiResponse<BaseListResponse<ApiCity>>

    @GET(ApiConstants.GET_VIC_ALL_VEHICLES)
    suspend fun getAllVehicles(): ApiResponse<BaseListResponse<ApiVicVehicle>>

    @HTTP(path = ApiConstants.UPDATE_VEHICLES, method = "PUT", hasBody = true)
    suspend fun updateRegisteredVehicles(
        @Body vehicles: List<String>
    ): ApiResponse<BaseListResponse<ApiVicVehicle>>

    /**
     * Float keeps about seven significant digits, so a longitude near 106 is held in steps of
     * roughly 0.0000076 degrees before it is written into the form.
     */
    @FormUrlEncoded
    @PUT(ApiConstants.UPDATE_DRIVER_LOCATION)
    suspend fun updateDriverLocation(
        @Field(ApiParameters.LATITUDE) lat: Float,
        @Field(ApiParameters.LONGITUDE) lng: Float,
        @Field(ApiParameters.ADDRESS) address: String,
    ): ApiResponse<BaseResponse<Boolean>>

    /**
     * Uses the same path as updateDriverLocation but sends no address field, and it throws on
     * failure instead of returning ApiResponse.
     */
    @FormUrlEncoded
    @PUT(ApiConstants.UPDATE_DRIVER_LOCATION)
    suspend fun updateDriverLocationV2(
        @Field(ApiParameters.LATITUDE) lat: Float,
        @Field(ApiParameters.LONGITUDE) lng: Float,
    ): BaseResponse<Boolean>

    @FormUrlEncoded
    @PUT(ApiConstants.UPDATE_FCM_TOKEN)
    suspend fun updateFCMToken(
        @Field(ApiParameters.TOKEN) token: String,
    ): ApiResponse<BaseResponse<Any>>

    /**
     * A POST with no parameters, for which Retrofit sends an empty request body.
     */
    @POST(ApiConstants.LOGOUT)
    suspend fun logout(): ApiResponse<BaseResponse<Boolean>>

    @GET(ApiConstants.GET_INSTANT_ORDERS)
    suspend fun fetchInstantOrders(): BaseListResponse<ApiInstantOrder>

    /**
     * For keyword abc, page 2 and 20 items, the request is
     * v2/instants?keyword=abc&page=2&itemsPerPage=20, and Retrofit URL-encodes the keyword.
     */
    @GET(ApiConstants.GET_INSTANT_ORDERS_V2)
    suspend fun fetchInstantOrdersV2(
        @Query(ApiParameters.QUERY) query: String,
        @Query(ApiParameters.PAGE) page: Int,
        @Query(ApiParameters.ITEMS_PER_PAGE) itemsPerPage: Int
    ): BaseListResponseWithPaging<ApiInstantOrder>

    /**
     * owner_id goes in the query string here but in the form body in confirmReceiveOrder, and both
     * calls return the same receipt type.
     */
    @GET(ApiConstants.GET_RECEIPT_OF_ORDER_FOP_DRIVER)
    suspend fun fetchOrderReceiptForDriver(
        @Query(ApiParameters.OWNER_ID) ownerId: String
    ): BaseResponse<ApiReceiptOfOrderForDriver>

    @FormUrlEncoded
    @PUT(ApiConstants.CONFIRM_RECEIVE_ORDER)
    suspend fun confirmReceiveOrder(
        @Field(ApiParameters.OWNER_ID) ownerId: String
    ): BaseResponse<ApiReceiptOfOrderForDriver>

    //chat api
    @GET(ApiConstants.GET_CHAT_ROOMS)
    suspend fun getListOfChatRooms(
        @Query(ApiParameters.PAGE) page: Int,
        @Query(ApiParameters.ITEMS_PER_PAGE) itemsPerPage: Int
    ): BaseResponse<ApiPaginatedChatrooms>

    /**
     * roomId fills the path and paging goes in the query, so room 42, page 1 and 30 items give
     * chat/messages/42?page=1&itemsPerPage=30.
     */
    @GET(ApiConstants.GET_MESSAGES_OF_ROOM)
    suspend fun getMessagesOfChatroom(
        @Path(ApiParameters.ROOM_ID) roomId: Int,
        @Query(ApiParameters.PAGE) page: Int,
        @Query(ApiParameters.ITEMS_PER_PAGE) itemsPerPage: Int
    ): BaseListResponse<ApiChatMessage>

    @Headers("No-Authentication: true")
    @GET(ApiConstants.GET_VIC_STAFF_CONTACTS)
    suspend fun getAllVicStaffContacts(): BaseListResponse<ApiVicContact>

    /**
     * The whole list is the request body, and any failure comes back inside ApiResponse instead of
     * being thrown.
     */
    @POST(ApiConstants.SYNC_OFFLINE_MESSAGES)
    suspend fun syncOfflineMessages(
        @Body messages: List<SocketSendMessage>
    ): ApiResponse<BaseResponse<ApiSyncOfflineMessagesResponse>>

    @POST(ApiConstants.UPLOAD_FILE)
    suspend fun uploadSingleFile(
        @Body body: MultipartBody,
    ): BaseResponse<String>

    /**
     * POSTs to the same path that getListOfChatRooms reads with GET.
     */
    @FormUrlEncoded
    @POST(ApiConstants.MAKE_CHAT_ROOM)
    suspend fun makeAChatRoom(
        @Field(ApiParameters.OWNER_ID) ownerId: String,
    ): BaseResponse<ApiChatRoom>

    /**
     * Sends the message id under the generic id field, the same name that pin and unpin use.
     */
    @FormUrlEncoded
    @PUT(ApiConstants.REACT_MESSAGE)
    suspend fun reactMessage(
        @Field(ApiParameters.ID) messageId: String,
        @Field(ApiParameters.REACT_ACTION_ID) reactId: String,
    ): ApiResponse<BaseResponse<ApiChatMessage>>

    /**
     * Retrofit percent-encodes the id inside the path, so a slash in it becomes %2F and stays
     * within one path segment.
     */
    @DELETE(ApiConstants.DELETE_MESSAGE)
    suspend fun deleteMessage(
        @Path(ApiParameters.MESSAGE_ID) msgId: String
    ): ApiResponse<BaseResponse<ApiDeleteMessageResponse>>

    /**
     * Pin and unpin both reply with a list of messages, and the room goes into the form as
     * group_id.
     */
    @FormUrlEncoded
    @POST(ApiConstants.PIN_MESSAGE)
    suspend fun pinMessage(
        @Field(ApiParameters.GROUP_ID) roomId: Int,
        @Field(ApiParameters.ID) messageId: String,
    ): ApiResponse<BaseListResponse<ApiChatMessage>>

    @FormUrlEncoded
    @POST(ApiConstants.UNPIN_MESSAGE)
    suspend fun unpinMessage(
        @Field(ApiParameters.GROUP_ID) roomId: Int,
        @Field(ApiParameters.ID) messageId: String,
    ): ApiResponse<BaseListResponse<ApiChatMessage>>

    /**
     * The room id here fills the group_id path placeholder.
     */
    @GET(ApiConstants.FETCH_PINNED_MESSAGES)
    suspend fun fetchPinnedMessage(
        @Path(ApiParameters.GROUP_ID) groupId: Int,
    ): ApiResponse<BaseListResponse<ApiChatMessage>>

    /**
     * Mixes a path value with a form field: roomId goes into chat/{roomId}/undo_react, while
     * messageId goes into the body.
     */
    @FormUrlEncoded
    @PUT(ApiConstants.UNDO_REACT_MESSAGE)
    suspend fun undoReactMessage(
        @Path(ApiParameters.ROOM_ID) roomId: Int,
        @Field(ApiParameters.MESSAGE_ID) messageId: String,
    ): ApiResponse<BaseResponse<ApiChatMessage>>

    /**
     * A PUT with nothing but the path, for which Retrofit sends an empty body.
     */
    @PUT(ApiConstants.MARK_LAST_MESSAGE_SEEN)
    suspend fun markLastMessageOfRoomSeen(
        @Path(ApiParameters.ROOM_ID) roomId: Int,
    ): ApiResponse<BaseResponse<ApiChatRoom>>

    @GET(ApiConstants.GET_UNREAD_MESSAGE_COUNT_INFO_BY_GROUP)
    suspend fun fetchUnreadMessageCountInfoByGroup(): ApiResponse<BaseResponse<ApiUnreadMessageCountByGroupInfo>>

    /**
     * Uses the same GET path as getListOfChatRooms, but adds a keyword and returns a flat list
     * instead of a paginated object.
     */
    @GET(ApiConstants.GET_CHAT_ROOMS)
    suspend fun getListOfChatRoomsV2(
        @Query(ApiParameters.QUERY) query: String,
        @Query(ApiParameters.PAGE) page: Int,
        @Query(ApiParameters.ITEMS_PER_PAGE) itemsPerPage: Int
    ): BaseListResponse<ApiChatRoom>

    @FormUrlEncoded
    @PUT(ApiConstants.ADD_MEMBER_INTO_CHATROOM)
    suspend fun addStaffMemberIntoChatroom(
        @Path(ApiParameters.ROOM_ID) roomId: Int,
        @Field(ApiParameters.USER_ID) userId: Int,
    ): ApiResponse<BaseResponse<VicChatRoomMember>>

    @FormUrlEncoded
    @PUT(ApiConstants.REMOVE_MEMBER_FROM_CHATROOM)
    suspend fun removeStaffMemberFromChatroom(
        @Path(ApiParameters.ROOM_ID) roomId: Int,
        @Field(ApiParameters.USER_ID) userId: Int,
    ): ApiResponse<BaseResponse<VicChatRoomMember>>

    @GET(ApiConstants.GET_REF_DRIVERS)
    suspend fun fetchAllSupporters(): ApiResponse<BaseListResponse<ApiVicSupporter>>

    /**
     * The room id fills chat/users/{roomId}.
     */
    @GET(ApiConstants.FETCH_ALL_EXIST_MEMBERS_OF_CHATROOM)
    suspend fun fetchAllExistMembersFromChatroom(
        @Path(ApiParameters.ROOM_ID) roomId: Int,
    ): ApiResponse<BaseListResponse<ApiVicChatroomMember>>

    @FormUrlEncoded
    @POST(ApiConstants.SAVE_USER_FEEDBACK)
    suspend fun saveUserFeedback(
        @Field(ApiParameters.FEEDBACK_CONTENT) content: String,
    ): ApiResponse<BaseResponse<Any>>

    /**
     * The rate-dialog calls take no arguments and differ only in path and HTTP method.
     */
    @GET(ApiConstants.SHOULD_SHOW_RATE_APP_DIALOG)
    suspend fun checkIfShouldAskUserRateDialog(): ApiResponse<BaseResponse<Boolean>>

    @PUT(ApiConstants.MARK_RATE_APP_DIALOG_SHOWN)
    suspend fun markRateAppDialogShown(): ApiResponse<BaseResponse<Any>>

    @PUT(ApiConstants.IGNORE_RATE_DIALOG)
    suspend fun ignoreRateAppDialog(): ApiResponse<BaseResponse<Any>>

    @GET(ApiConstants.GET_RUNNING_TEXT)
    suspend fun getMarqueeText(): ApiResponse<BaseResponse<String>>
}
