/*
 * Resends cached chat text messages that have failure status to the server in batches, and caches
 * the messages and rooms the server returns. invoke runs on the IO dispatcher and calls
 * sendFailureTextMessagesToServer again and again, one second apart. Each pass reports its outcome
 * through a callback that sets the instance flag stillFoundFailureTextMessages. The loop stops,
 * and isDone is called, only when a pass finds no failure messages; a synced batch or a failed
 * request both lead to another pass.
 */
package com.belleren.common.domain.usecases

import android.content.Context
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.VicStaffApi
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.data.cache.daos.VicChatRoomDao
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.utils.DispatchersProvider
import com.belleren.logging.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.domain.model.MessageStatus
import com.belleren.common.domain.model.SocketSendMessage

class UsecaseSyncFailureTextMessage @Inject constructor(
    @ApplicationContext private val context: Context,
    private val staffApi: VicStaffApi,
    private val driverApi: VicDriverApi,
    private val chatMessageDao: VicChatMessageDao,
    private val chatRoomDao: VicChatRoomDao,
    private val apiVicChatMessageMapper: ApiVicChatMessageMapper,
    private val apiVicChatroomMapper: ApiChatroomMapper,
    private val dispatchersProvider: DispatchersProvider
) {
    /**
     * This is held on the instance and is reset to true at the start of each invoke, so every call
     * checks again.
     */
    private var stillFoundFailureTextMessages = true

    /**
     * Suspends until a pass finds nothing to send. The callback is called directly inside the
     * suspend call, so the flag is already set when the while condition is read again.
     */
    suspend operator fun invoke(callingApp: ChatCallingApp, isDone: () -> Unit) {
        stillFoundFailureTextMessages = true
        withContext(dispatchersProvider.io()) {
            while (stillFoundFailureTextMessages) {
                sendFailureTextMessagesToServer(
                    callingApp,
                    chatMessageDao,
                    chatRoomDao,
                    driverApi,
                    staffApi,
                    apiVicChatMessageMapper,
                    apiVicChatroomMapper,
                ) { stillFound, isZeroFailureTextMessages ->
                    if (stillFound
                        && isZeroFailureTextMessages == true
                    ) {
                        // Only the (true, true) outcome ends the loop. Both (true, false) after a
                        // synced batch and (false, null) after a failed request leave the flag
                        // true.
                        Logger.d("[SyncFailureMessage] done, no failure text found")
                        isDone()
                        stillFoundFailureTextMessages = false
                        return@sendFailureTextMessagesToServer
                    }
                    stillFoundFailureTextMessages = true
                }
                // Runs after every pass, including the last one, so invoke returns about a second
                // after isDone fires; it also spaces out retries while the server keeps failing.
                delay(1000)
            }
        }
    }
}

/**
 * Upper bound on messages read and sent per pass; with 45 failure messages cached, one pass sends
 * at most 30.
 */
const val MAX_TEXT_MESSAGES_SYNC_AT_THE_SAME_TIME = 30
/**
 * Calls isDone with (true, true) when no failure text messages are cached, and with (true, false)
 * after the server accepted a batch and its results were stored. It calls isDone with (false,
 * null) when the request failed or the reply lacked success or data.
 */
suspend fun sendFailureTextMessagesToServer(
    callingApp: ChatCallingApp, chatMessageDao: VicChatMessageDao, chatRoomDao: VicChatRoomDao,
    driverApi: VicDriverApi, staffApi: VicStaffApi, apiVicChatMessageMapper: ApiVicChatMessageMapper,
    apiVicChatRoomMapper: ApiChatroomMapper, isDone: (Boolean, Boolean?) -> Unit
) {
    // Lấy 30 tin nhắn text bị lỗi từ danh sách tin nhắn offline chưa được đồng bộ
    val cachedMessages =
        chatMessageDao.getAllCachedTextMessagesByStatusWithLimit(MessageStatus.FAILURE.value, MAX_TEXT_MESSAGES_SYNC_AT_THE_SAME_TIME)
            ?: listOf()
    // A null DAO result was turned into an empty list, so it also counts as nothing to sync.
    if (cachedMessages.isEmpty()) {
        isDone(true, true)
        return
    }

    val signalrMessages = cachedMessages.map {
        SocketSendMessage.fromCached(it)
    }
    val syncReqBody = signalrMessages

    // Every calling app other than DRIVER goes through the staff API.
    val response = if (callingApp != ChatCallingApp.DRIVER) {
        staffApi.syncOfflineMessages(syncReqBody)
    } else {
        driverApi.syncOfflineMessages(syncReqBody)
    }

    // For a response of any other kind, isDone is not called, so invoke's flag stays true and
    // another pass follows.
    if (response is ApiResponse.Success) {
        if (response.data.isSuccess() && response.data.hasData()) {
            val syncData = response.data.data
            val apiMessages = syncData?.messages ?: listOf()
            val messages = apiMessages.map {
                it.let(apiVicChatMessageMapper::mapToDomain)
            }
            val cachedDownloadedMessages = messages.map { CachedVicChatMessage.fromDomain(it) }
            // Server results are written to the cache before the batch is reported as done.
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
