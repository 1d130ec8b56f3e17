/*
 * Declares the Retrofit endpoints for staff login and profile, chat rooms and their members,
 * messages, pins, reactions, file upload, call-log and offline-message sync, advertisements, push
 * token and version checks. Each method is a suspend function, so it must be called from a
 * coroutine. Most results come wrapped in the sandwich ApiResponse, which carries a failure as a
 * value. Methods that return BaseResponse, BaseListResponse or the paging type directly instead
 * throw when the HTTP status is not successful. Login alone carries the No-Authentication header,
 * which the authentication interceptors check so that they skip adding the bearer token.
 */
package com.belleren.common.data.api

import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.model.ApiChatMessage
import com.belleren.common.data.api.model.ApiChatRoom
import com.belleren.common.data.api.model.ApiDeleteMessageResponse
import com.belleren.common.data.api.model.ApiDriver
import com.belleren.common.data.api.model.ApiDriverAsChatMember
import com.belleren.common.data.api.model.ApiLatestVersion
import com.belleren.common.data.api.model.ApiStaff
import com.belleren.common.data.api.model.ApiSyncOfflineMessagesResponse
import com.belleren.common.data.api.model.ApiUnreadMessageCountByGroupInfo
import com.belleren.common.data.api.model.ApiVicCallLog
import com.belleren.common.data.api.model.ApiVicChatroomMember
import com.belleren.common.data.api.model.BaseListResponse
import com.belleren.common.data.api.model.BaseListResponseWithPaging
import com.belleren.common.data.api.model.BaseResponse
import com.belleren.common.domain.model.SocketSendMessage
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface VicStaffApi {

    /**
     * Form-encoded, so id and password travel as url-encoded body fields rather than in the query
     * string.
     */
    @FormUrlEncoded
    @Headers("No-Authentication: true")
    @POST("login")
    suspend fun login(
        @Field("id") id: String,
        @Field("password") password: String
    ): ApiResponse<BaseResponse<ApiStaff>>

    @GET("user")
    suspend fun getUserProfile(): ApiResponse<BaseResponse<ApiStaff>>

    @DELETE("chat/messages/{messageId}")
    suspend fun deletedMessage(@Path("messageId") messageId: String): ApiResponse<BaseResponse<ApiDeleteMessageResponse>>

    @GET("vehicle-types")
    suspend fun fetchAllVehicleType(): ApiResponse<BaseListResponse<String>>

    @POST("logout")
    suspend fun logout(): ApiResponse<BaseResponse<Boolean>>

    /**
     * Text, page and itemsPerPage become query parameters, and the result type carries paging data
     * alongside the drivers.
     */
    @GET("chat/search")
    suspend fun searchChatRoomsViaDriverNameOrId(
        @Query("text") query: String,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int
    ): BaseListResponseWithPaging<ApiDriver>

    @FormUrlEncoded
    @POST("chat/create")
    suspend fun createChatroomForDriver(
        @Field("user_id") userId: String
    ): ApiResponse<BaseResponse<ApiChatRoom>>

    @FormUrlEncoded
    @POST("chat/join")
    suspend fun joinChatroom(
        @Field("group_id") groupId: String,
        @Field("user_id") userId: String
    ): ApiResponse<BaseResponse<ApiChatRoom>>

    @PUT("chat/seen/{roomId}")
    suspend fun markLastMessageOfRoomSeen(
        @Path("roomId") roomId: Int
    ): ApiResponse<BaseResponse<ApiChatRoom>>

    @GET("chat/messages/{roomId}")
    suspend fun getMessagesOfChatroom(
        @Path("roomId") roomId: Int,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("lastUpdated") lastUpdate: Long
    ): BaseListResponse<ApiChatMessage>

    /**
     * The Kotlin parameters query and chatWith are sent as keyword and chatType, so the server
     * sees the annotation names, not the parameter names.
     */
    @GET("chat/groups")
    suspend fun getChatHistories(
        @Query("keyword") query: String,
        @Query("chatType") chatWith: String,
        @Query("driverChatType") driverChatType: String,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int
    ): BaseListResponse<ApiChatRoom>

    /**
     * Adds groupID and accountType to the chat/search query and decodes the result as
     * ApiDriverAsChatMember entries; the query key here is groupID, unlike the group_id form field
     * used by the other chat calls.
     */
    @GET("chat/search")
    suspend fun getListOfAvailableDriversToAddToChatroom(
        @Query("groupID") groupId: Int,
        @Query("accountType") userType: String,
        @Query("text") query: String,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int
    ): BaseListResponse<ApiDriverAsChatMember>

    @GET("chat/users/{roomId}")
    suspend fun fetchAllExistMembersFromChatroom(
        @Path("roomId") roomId: Int,
        @Query("chatType") chatType: String,
        @Query("driverChatType") driverChatType: String
    ): ApiResponse<BaseListResponse<ApiVicChatroomMember>>

    /**
     * Posts to the same chat/add endpoint as addMemberIntoChatroom, but with ids as strings and no
     * user_type field.
     */
    @FormUrlEncoded
    @POST("chat/add")
    suspend fun addDriverToChatroom(
        @Field("group_id") groupId: String,
        @Field("user_id") userId: String
    ): ApiResponse<BaseResponse<ApiChatRoom>>

    @FormUrlEncoded
    @POST("chat/remove")
    suspend fun removeMemberFromChatRoom(
        @Field("group_id") groupId: Int,
        @Field("id") memberId: Int
    ): ApiResponse<BaseResponse<ApiChatRoom>>

    /**
     * Sends Int ids and a user_type field to chat/add; Retrofit writes the Ints as their decimal
     * text in the form body.
     */
    @FormUrlEncoded
    @POST("chat/add")
    suspend fun addMemberIntoChatroom(
        @Field("group_id") groupId: Int,
        @Field("user_id") memberId: Int,
        @Field("user_type") userType: String
    ): ApiResponse<BaseResponse<ApiChatRoom>>

    /**
     * The prepared MultipartBody is sent as the whole request body, so the caller builds the
     * parts, and the boundary comes from that body's content type.
     */
    @POST("chat/files")
    suspend fun uploadSingleFile(
        @Body body: MultipartBody
    ): BaseResponse<String>

    @GET("chat/unread-by-group")
    suspend fun fetchUnreadMessageCountInfoByGroup(): ApiResponse<BaseResponse<ApiUnreadMessageCountByGroupInfo>>

    @GET("chat/pin/{group_id}")
    suspend fun fetchPinnedMessage(
        @Path("group_id") groupId: Int
    ): ApiResponse<BaseListResponse<ApiChatMessage>>

    /**
     * Pin and unpin send the same two fields and decode the same list type; only the path differs.
     */
    @FormUrlEncoded
    @POST("chat/unpin")
    suspend fun unpinMessage(
        @Field("group_id") roomId: Int,
        @Field("id") messageId: String
    ): ApiResponse<BaseListResponse<ApiChatMessage>>

    @FormUrlEncoded
    @POST("chat/pin")
    suspend fun pinMessage(
        @Field("group_id") roomId: Int,
        @Field("id") messageId: String
    ): ApiResponse<BaseListResponse<ApiChatMessage>>

    @FormUrlEncoded
    @PUT("chat/messages/react")
    suspend fun reactMessage(
        @Field("id") messageId: String,
        @Field("reaction") reactId: String
    ): ApiResponse<BaseResponse<ApiChatMessage>>

    /**
     * The converter serializes the list as the raw request body, not as form fields.
     */
    @POST("chat/messages")
    suspend fun syncOfflineMessages(
        @Body messages: List<SocketSendMessage>
    ): ApiResponse<BaseResponse<ApiSyncOfflineMessagesResponse>>

    @POST("call-tracking")
    suspend fun syncCallLogs(
        @Body callLogs: List<ApiVicCallLog>
    ): ApiResponse<BaseResponse<Any>>

    /**
     * A List field is sent as one vehicles entry per element, so vehicles a, b and c produce
     * vehicles=a&vehicles=b&vehicles=c in the form body.
     */
    @FormUrlEncoded
    @POST("manual-adv")
    suspend fun sendManualAdvertisement(
        @Field("vehicles") vehicles: List<String>,
        @Field("message") messages: String
    ): ApiResponse<BaseResponse<Any>>

    @FormUrlEncoded
    @PUT("fcm")
    suspend fun updateFCMToken(
        @Field("token") token: String
    ): ApiResponse<BaseResponse<Any>>


    /**
     * The installed version code goes in the query, so code 42 requests version?version_code=42.
     */
    @GET("version")
    suspend fun checkForUpdate(
        @Query("version_code") versionCode: Int
    ): BaseResponse<ApiLatestVersion>
}
