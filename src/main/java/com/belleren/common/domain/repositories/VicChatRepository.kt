/*
 * Declares the chat operations. Calls returning ApiResponse (pinning, reactions, deletion,
 * seen-marking, membership) leave success and failure handling to the caller, and most of them
 * also take a ChatCallingApp. The others return plain values: Unit for the message and
 * room-summary writes, a list for the keyword search, and a Boolean or an upload request for
 * files. Paged driver lists and the LiveData message count are observed rather than awaited.
 */
package com.belleren.common.domain.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.model.ApiChatMessage
import com.belleren.common.data.api.model.ApiChatRoom
import com.belleren.common.data.api.model.ApiDeleteMessageResponse
import com.belleren.common.data.api.model.ApiVicChatroomMember
import com.belleren.common.data.api.model.BaseListResponse
import com.belleren.common.data.api.model.BaseResponse
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicDriverAsChatMember
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.FileType
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.model.VicDriverAsChatMember
import kotlinx.coroutines.flow.Flow
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import java.io.File

interface VicChatRepository {

    /**
     * All three pin calls share one response type, a list of messages, so one handler can take the
     * result of any of them.
     */
    suspend fun fetchPinnedMessages(
        roomId: Int,
        callingApp: ChatCallingApp
    ): ApiResponse<BaseListResponse<ApiChatMessage>>

    suspend fun pinMessage(
        roomId: Int,
        messageId: String,
        callingApp: ChatCallingApp
    ): ApiResponse<BaseListResponse<ApiChatMessage>>

    suspend fun unpinMessage(
        roomId: Int,
        messageId: String,
        callingApp: ChatCallingApp
    ): ApiResponse<BaseListResponse<ApiChatMessage>>

    suspend fun markLastMessageSeen(
        roomId: Int,
        callingApp: ChatCallingApp
    ): ApiResponse<BaseResponse<ApiChatRoom>>

    suspend fun deleteMessage(messageId : String, callingApp: ChatCallingApp): ApiResponse<BaseResponse<ApiDeleteMessageResponse>>

    /**
     * Writes the latest message, sender, update time and sync flag in one call rather than field
     * by field.
     */
    suspend fun updateLatestMsgAndUpdatedAt(roomId: Int,latestMsg : String, latestSender : String, updatedAt : Long, isSynced : Int)

    suspend fun insertMessage(message : VicChatMessage)

    /**
     * Suspends until done and reports the outcome only as a Boolean, with no error detail.
     */
    suspend fun uploadSmallFile(
        callingApp: ChatCallingApp,
        groupId: Int,
        file: File,
        fileName: String,
        fileType: FileType,
        messageId: String
    ): Boolean

    /**
     * This is not a suspend function: it needs a Context and returns the upload-service request,
     * so the upload's outcome is not this call's return value.
     */
    fun uploadLargeFile(
        context : Context,
        callingApp: ChatCallingApp,
        groupId: Int,
        file: File,
        fileName: String,
        fileType: FileType,
        messageId: String
    ): MultipartUploadRequest

    suspend fun searchMessageOffline(roomId: Int,keyword: String) : List<VicChatMessage>

    suspend fun addMemberIntoChatroom(
        roomId : Int,
        userId : Int,
        userType : String ) : ApiResponse<BaseResponse<ApiChatRoom>>

    /**
     * Returns LiveData, so the count is observed and may change rather than being read once.
     */
    fun countMessagesOfChatRoom(roomId : Int) : LiveData<Int>

    suspend fun removeMemberFromChatroom(
        roomId : Int,
        userId : Int ) : ApiResponse<BaseResponse<ApiChatRoom>>

    suspend fun undoReactMessage(roomId : Int, messageId: String): ApiResponse<BaseResponse<ApiChatMessage>>

    suspend fun fetchAllExistMembersOfChatroom(
        roomId : Int,
        chatType : String,
        driverChatType : String,
        callingApp : ChatCallingApp
    ) : ApiResponse<BaseListResponse<ApiVicChatroomMember>>

    suspend fun reactMessage(messageId : String, reactionAction: String, callingApp: ChatCallingApp): ApiResponse<BaseResponse<ApiChatMessage>>

    /**
     * Both paged variants take the same arguments; this one emits cached entities and the second
     * emits domain VicDriverAsChatMember items.
     */
    fun fetchAllAvailableDriversToBeAddedIntoChatroomWithPagination(groupId: Int,userType : String, query: String): Flow<PagingData<CachedVicDriverAsChatMember>>

    fun fetchAllAvailableDriversToBeAddedIntoChatroomWithPagination2(groupId: Int,userType : String, query: String): Flow<PagingData<VicDriverAsChatMember>>
}
