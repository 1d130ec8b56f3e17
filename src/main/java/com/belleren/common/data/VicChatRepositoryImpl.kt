/*
 * Routes chat operations to either the driver API or the staff API, based on the calling app, and
 * keeps a local cache of messages and room summaries. Most network methods hand back the raw
 * ApiResponse without mapping it, so callers decide what success or failure means. Inserting a
 * message stores it in the cache and then refreshes the room's latest-message summary from the
 * stored row. Drivers who can be added to a room come from two pagers: one reads from the database
 * while a remote mediator fills it, and one pages straight from the network. Files upload either
 * inline as a multipart request that reports a boolean, or as a background upload request that is
 * built and handed back for the caller to start.
 */
package com.belleren.common.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.VicStaffApi
import com.belleren.common.data.api.model.ApiChatMessage
import com.belleren.common.data.api.model.ApiChatRoom
import com.belleren.common.data.api.model.ApiDeleteMessageResponse
import com.belleren.common.data.api.model.ApiVicChatroomMember
import com.belleren.common.data.api.model.BaseListResponse
import com.belleren.common.data.api.model.BaseResponse
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper
import com.belleren.common.data.api.model.mappers.ApiDriverMapper
import com.belleren.common.data.api.model.mappers.ApiLatestVersionMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatroomMemberMapper
import com.belleren.common.data.api.model.mappers.ApiVicCityMapper
import com.belleren.common.data.api.model.mappers.ApiVicContactMapper
import com.belleren.common.data.api.model.mappers.ApiVicDriverAsChatMemberMapper
import com.belleren.common.data.api.model.mappers.ApiVicInstantOrderMapper
import com.belleren.common.data.api.model.mappers.ApiVicReceiptOfOrderForDriverMapper
import com.belleren.common.data.cache.Cache
import com.belleren.common.data.cache.VicDriverDatabase
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicDriverAsChatMember
import com.belleren.common.data.paging3.common.ChatMembersFromDriverRemoteMediator
import com.belleren.common.data.paging3.common.FetchAvailableChatMembersRemotePagingSource
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.FileType
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.model.VicDriverAsChatMember
import com.belleren.common.domain.repositories.VicChatRepository
import com.belleren.common.utils.DispatchersProvider
import kotlinx.coroutines.flow.Flow
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject
import com.belleren.common.utils.BackendHost

/**
 * Both API clients are held so that each method can pick one per call from ChatCallingApp. The
 * database goes only to the paging mediator, and the cache serves the other local reads and
 * writes.
 */
class VicChatRepositoryImpl @Inject constructor(
    private val driverApi: VicDriverApi,
    private val staffApi: VicStaffApi,
    private val cache: Cache,
    private val db: VicDriverDatabase,
    private val pref: IDriverPreferences,
    private val apiDriverMapper: ApiDriverMapper,
    private val apiVicContactMapper: ApiVicContactMapper,
    private val apiVicCityMapper: ApiVicCityMapper,
    private val apiVicReceiptOfOrderForDriverMapper: ApiVicReceiptOfOrderForDriverMapper,
    private val apiVicInstantOrderMapper: ApiVicInstantOrderMapper,
    private val apiVicChatroomMapper: ApiChatroomMapper,
    private val apiVicChatMessageMapper: ApiVicChatMessageMapper,
    private val apiVicCheckUpdateMapper: ApiLatestVersionMapper,
    private val apiVicChatroomMemberMapper: ApiVicChatroomMemberMapper,
    private val apiVicDriverAsChatMemberMapper: ApiVicDriverAsChatMemberMapper,
    private val dispatchersProvider: DispatchersProvider
) : VicChatRepository {

    /**
     * Passes straight through to the cache. insertMessage calls this after storing a message so
     * the room summary matches the newest row.
     */
    override suspend fun updateLatestMsgAndUpdatedAt(
        roomId: Int,
        msg: String,
        fromName: String,
        updatedAt: Long,
        isSent: Int
    ) {
        cache.updateLatestMsgAndUpdatedAt(roomId, msg, fromName, updatedAt, isSent)
    }

    /**
     * Returns the cache's LiveData unchanged, so observers get whatever the cache emits for that
     * room's count.
     */
    override fun countMessagesOfChatRoom(groupId: Int): LiveData<Int> {
        return cache.countMessagesOfChatroom(groupId)
    }

    override suspend fun deleteMessage(
        msgId: String, type: ChatCallingApp
    ): ApiResponse<BaseResponse<ApiDeleteMessageResponse>> {
        // Only DRIVER reaches the driver API. Every other ChatCallingApp value falls through to
        // the staff endpoint, and the same split is used by the routing methods below.
        return if (type == ChatCallingApp.DRIVER) {
            driverApi.deleteMessage(msgId)
        } else {
            staffApi.deletedMessage(msgId)
        }
    }

    override suspend fun searchMessageOffline(
        groupId: Int,
        keyword: String,
    ): List<VicChatMessage> {
        // The cache does the keyword matching; this method only maps each cached row to its domain
        // model.
        return cache.searchMessageOffline(groupId, keyword).map { it.toDomain() }
    }

    override suspend fun fetchPinnedMessages(
        groupId: Int,
        type: ChatCallingApp
    ): ApiResponse<BaseListResponse<ApiChatMessage>> {
        // Both endpoints take the room id passed here as groupId.
        return if (type == ChatCallingApp.DRIVER) {
            driverApi.fetchPinnedMessage(groupId)
        } else {
            staffApi.fetchPinnedMessage(groupId)
        }
    }

    override suspend fun markLastMessageSeen(
        roomId: Int,
        type: ChatCallingApp
    ): ApiResponse<BaseResponse<ApiChatRoom>> {
        // Marks the room's last message seen for the current side; the returned room is passed
        // back without being mapped.
        return if (type == ChatCallingApp.DRIVER) {
            driverApi.markLastMessageOfRoomSeen(roomId)
        } else {
            staffApi.markLastMessageOfRoomSeen(roomId)
        }
    }

    override suspend fun pinMessage(
        roomId: Int,
        messageId: String,
        type: ChatCallingApp
    ): ApiResponse<BaseListResponse<ApiChatMessage>> {
        // Pinning returns a list of messages rather than a single message, and the list is passed
        // back unchanged.
        return if (type == ChatCallingApp.DRIVER) {
            driverApi.pinMessage(roomId, messageId)
        } else {
            staffApi.pinMessage(roomId, messageId)
        }
    }

    override suspend fun unpinMessage(
        roomId: Int,
        messageId: String,
        type: ChatCallingApp
    ): ApiResponse<BaseListResponse<ApiChatMessage>> {
        // Mirrors pinMessage, with the same routing and the same list result.
        return if (type == ChatCallingApp.DRIVER) {
            driverApi.unpinMessage(roomId, messageId)
        } else {
            staffApi.unpinMessage(roomId, messageId)
        }
    }

    override suspend fun fetchAllExistMembersOfChatroom(
        chatroomId: Int,
        clientType: String,
        driverType: String,
        callingApp: ChatCallingApp
    ): ApiResponse<BaseListResponse<ApiVicChatroomMember>> {
        // The driver endpoint takes only the room id, so clientType and driverType are used only
        // when the call goes to staff.
        return if (callingApp == ChatCallingApp.DRIVER) {
            driverApi.fetchAllExistMembersFromChatroom(chatroomId)
        } else {
            staffApi.fetchAllExistMembersFromChatroom(chatroomId, clientType, driverType)
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun fetchAllAvailableDriversToBeAddedIntoChatroomWithPagination(
        groupId: Int,
        productGuid: String,
        searchTxt: String
    ): Flow<PagingData<CachedVicDriverAsChatMember>> {

        // The mediator loads pages from the network into the database, and the pager reads them
        // back through the cache's paging source. Only searchTxt reaches that local source, while
        // groupId and productGuid go only to the mediator. So the rows shown are whatever the
        // database holds for that search text, 40 per page.
        return Pager(
            config = PagingConfig(pageSize = 40),
            remoteMediator = ChatMembersFromDriverRemoteMediator(
                driverApi,
                staffApi,
                db,
                apiVicDriverAsChatMemberMapper,
                groupId,
                productGuid,
                searchTxt
            ),
            pagingSourceFactory = { cache.getAllCachedVicDriverAsMember(searchTxt) }
        ).flow
    }

    override fun fetchAllAvailableDriversToBeAddedIntoChatroomWithPagination2(
        groupId: Int,
        productGuid: String,
        searchText: String
    ): Flow<PagingData<VicDriverAsChatMember>> {
        // Pages come straight from the network with no local copy. The factory builds a fresh
        // source on each refresh, starting at page key 1. initialLoadSize is set to 40 so the
        // first load matches later pages instead of the library's default of three pages (120).
        // Placeholders are off, so the list grows only as items arrive.
        return Pager(
            config = PagingConfig(pageSize = 40, initialLoadSize = 40, enablePlaceholders = false),
            initialKey = 1,
            pagingSourceFactory = {
                FetchAvailableChatMembersRemotePagingSource(
                    groupId,
                    productGuid,
                    searchText,
                    driverApi,
                    staffApi,
                    apiVicDriverAsChatMemberMapper
                )
            }
        ).flow
    }

    override suspend fun addMemberIntoChatroom(
        roomId: Int,
        memId: Int,
        type: String
    ): ApiResponse<BaseResponse<ApiChatRoom>> {
        // Always uses the staff API. There is no calling-app parameter, so the driver side cannot
        // add members through this method.
        return staffApi.addMemberIntoChatroom(roomId, memId, type)
    }

    /**
     * Staff-only, like addMemberIntoChatroom.
     */
    override suspend fun removeMemberFromChatroom(roomId: Int, memId: Int): ApiResponse<BaseResponse<ApiChatRoom>> {
        return staffApi.removeMemberFromChatRoom(roomId, memId)
    }

    override suspend fun reactMessage(
        messageId: String,
        react: String,
        callingApp: ChatCallingApp
    ): ApiResponse<BaseResponse<ApiChatMessage>> {
        // Same routing as above: DRIVER goes to the driver API, and anything else goes to staff.
        if (callingApp == ChatCallingApp.DRIVER) {
            return driverApi.reactMessage(messageId, react)
        }
        return staffApi.reactMessage(messageId, react)
    }

    override suspend fun undoReactMessage(roomId: Int, messageId: String): ApiResponse<BaseResponse<ApiChatMessage>> {
        // Always goes to the driver API, whichever app calls it.
        return driverApi.undoReactMessage(roomId,messageId)
    }

    override suspend fun insertMessage(chatMessage: VicChatMessage) {
        // The summary fields below are read from this converted row, so the room summary shows
        // exactly what was cached.
        val customCachedVicChatMessage = CachedVicChatMessage.fromDomain(chatMessage)
        // The message is stored before the room summary is updated. If the insert throws, the
        // summary is left untouched.
        cache.insertCachedChatMessage(customCachedVicChatMessage)
        updateLatestMsgAndUpdatedAt(
            customCachedVicChatMessage.groupId,
            customCachedVicChatMessage.message,
            customCachedVicChatMessage.fromName,
            customCachedVicChatMessage.updatedAt,
            customCachedVicChatMessage.isSent
        )
    }

    override suspend fun uploadSmallFile(
        callingApp: ChatCallingApp,
        chatroomId: Int,
        file: File,
        fileName: String,
        fileType: FileType,
        messageId: String
    ): Boolean {
        return try {
            // Sends the room id, the file under the part name "file", the file type value and the
            // message id as form fields. asRequestBody is called with no media type, so the file
            // part carries no content type.
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("group_id", chatroomId.toString())
                .addFormDataPart("file", fileName, file.asRequestBody())
                .addFormDataPart("type", fileType.value)
                .addFormDataPart("message_id", messageId)
                .build()
            val response = if (callingApp == ChatCallingApp.DRIVER) {
                driverApi.uploadSingleFile(requestBody)
            } else {
                staffApi.uploadSingleFile(requestBody)
            }
            // An upload counts only when both checks pass. Any exception, whether from building
            // the body, reading the file or making the call, returns false instead of propagating.
            val isUploadSuccess = response.isSuccess() && response.hasData()
            return isUploadSuccess
        } catch (e: Exception) {
            return false
        }
    }

    override fun uploadLargeFile(
        context: Context,
        callingApp: ChatCallingApp,
        chatroomId: Int,
        file: File,
        fileName: String,
        fileType: FileType,
        messageId: String
    ): MultipartUploadRequest {
        // The target path depends on the calling app and is passed through BackendHost.resolve.
        // The form fields match those in uploadSmallFile. The request is only configured here, and
        // the caller must start it.
        val url = if (callingApp == ChatCallingApp.DRIVER) {
            BackendHost.resolve("https://api.company.example/app/chat/files")
        } else {
            BackendHost.resolve("https://api.company.example/app/staff/chat/files")
        }
        // The message id doubles as the upload id so progress can be matched to the message
        return MultipartUploadRequest(
            context = context, serverUrl = url
        ).setMethod("POST")
            .addParameter("group_id", chatroomId.toString())
            .addParameter("type", fileType.value)
            .addParameter("message_id", messageId)
            .setUploadID(messageId)
            .addFileToUpload(file.path, "file", fileName)
    }
}
