package com.belleren.common.domain.usecases

import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.VicStaffApi
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.data.cache.daos.VicChatRoomDao
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.MessageStatus
import com.belleren.common.domain.model.SocketSendMessage
import com.belleren.logging.Logger

/**
 * Caps how many failed text messages one call sends, so a larger backlog is sent over several
 * calls.
 */
const val MAX_TEST_MESSAGES_SYNC_AT_THE_SAME_TIME = 30
suspend fun sendFailureTextMessagesToServer(
    callingApp: ChatCallingApp, chatMessageDao: VicChatMessageDao, chatRoomDao: VicChatRoomDao,
    driverApi: VicDriverApi, staffApi: VicStaffApi, apiVicChatMessageMapper: ApiVicChatMessageMapper,
    apiVicChatRoomMapper: ApiChatroomMapper, isDone: (Boolean, Boolean?) -> Unit
) {
    // Lấy 30 tin nhắn text bị lỗi từ danh sách tin nhắn offline chưa được đồng bộ
    val cachedMessages =
        chatMessageDao.getAllCachedTextMessagesByStatusWithLimit(MessageStatus.FAILURE.value, MAX_TEST_MESSAGES_SYNC_AT_THE_SAME_TIME)
            ?: listOf()
    // The second flag is true only when no failed messages were found, false after a batch synced
    // and null on failure, so a caller can tell an empty queue from a finished batch.
    if (cachedMessages.isEmpty()) {
        isDone(true, true)
        return
    }

    val signalrMessages = cachedMessages.map {
        SocketSendMessage.fromCached(it)
    }
    val syncReqBody = signalrMessages

    // Every app other than DRIVER syncs through the staff API.
    val response = if (callingApp != ChatCallingApp.DRIVER) {
        staffApi.syncOfflineMessages(syncReqBody)
    } else {
        driverApi.syncOfflineMessages(syncReqBody)
    }

    if (response is ApiResponse.Success) {
        // An HTTP success still counts as a failure unless the body reports success and carries
        // data.
        if (response.data.isSuccess() && response.data.hasData()) {
            val syncData = response.data.data
            // Missing message or room lists are treated as empty, so nothing is inserted for them.
            val apiMessages = syncData?.messages ?: listOf()
            val messages = apiMessages.map {
                it.let(apiVicChatMessageMapper::mapToDomain)
            }
            val cachedDownloadedMessages = messages.map { CachedVicChatMessage.fromDomain(it) }
            chatMessageDao.insertChatMessages(cachedDownloadedMessages)

            val apiChatrooms = syncData?.rooms ?: listOf()
            val chatRooms = apiChatrooms.map {
                it.let(apiVicChatRoomMapper::mapToDomain)
            }
            val cachedChatrooms = chatRooms.map { CachedVicChatRoom.fromDomain(it) }
            chatRoomDao.insertChatrooms(cachedChatrooms)

            isDone(true, false)
            Logger.d("[SyncFailureMessage] sync success ${syncReqBody.size} text messages")
        } else {
            isDone(false, null)
            Logger.d("[SyncFailureMessage] sync failed ${syncReqBody.size} text messages")
        }
    } else if (response is ApiResponse.Failure.Error) {
        isDone(false, null)
        Logger.d("[SyncFailureMessage] sync failed ${syncReqBody.size} text messages")
    } else if (response is ApiResponse.Failure.Exception) {
        isDone(false, null)
        Logger.d("[SyncFailureMessage] sync failed ${syncReqBody.size} text messages")
    }
}
