/*
 * Deletes one of the user's chat messages in a cold flow that runs on the IO dispatcher. If the
 * message's sent status is SUCCESS, it is deleted through the repository. On a usable reply, the
 * returned room and message are written to the DAOs, and the mapped message is emitted. Any other
 * reply goes only to onError, and nothing is emitted. If the message is not marked as sent, it is
 * only removed from the offline cache. The room's preview fields are then rebuilt from the group's
 * remaining last message, or cleared, and the input message is emitted.
 */
package com.belleren.chat.domain.usecases

import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.data.cache.Cache
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.data.cache.daos.VicChatRoomDao
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.MessageStatus
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.repositories.VicChatRepository
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseDeleteMyMessage @Inject constructor(
    val repository: VicChatRepository,
    val apiVicChatMessageMapper: ApiVicChatMessageMapper,
    val apiChatroomMapper: ApiChatroomMapper,
    val cached: Cache,
    val messageDao: VicChatMessageDao,
    val chatroomDao: VicChatRoomDao,
    private val dispatchersProvider: DispatchersProvider,
) {
    operator fun invoke(
        chatMessage: VicChatMessage, callingApp: ChatCallingApp, onError: (String?) -> Unit
    ): Flow<VicChatMessage> = flow {
        if (chatMessage.isSent == MessageStatus.SUCCESS) {
            val response = repository.deleteMessage(chatMessage.messageId, callingApp)
            when (response) {
                is ApiResponse.Success -> {
                    // Both checks must pass, and the message must be non-null. Otherwise control
                    // falls through to onError with the reply's errorMessage, and the flow
                    // completes without emitting.
                    if (response.data.isSuccess() && response.data.hasData()) {
                        response.data.data?.message?.let {
                            val updatedRoom =
                                apiVicChatMessageMapper.mapToDomain(it)
                            val safeRoom = apiChatroomMapper
                                .mapToDomain(response.data.data!!.room)
                            chatroomDao.insertChatroom(CachedVicChatRoom.fromDomain(safeRoom))
                            messageDao.insertChatMessage(CachedVicChatMessage.fromDomain(updatedRoom))
                            emit(updatedRoom)
                            // Returning ends the flow so the error callback below is reached only
                            // by replies that fail the checks.
                            return@flow
                        }
                    }
                    onError(response.data.errorMessage)
                }
                is ApiResponse.Failure.Error -> {
                    onError(ErrorResponseMapper.map(response).message)
                }
                is ApiResponse.Failure.Exception -> {
                    onError(response.message)
                }
            }
        } else {
            // Unsent message: only the local cache has to be cleaned up
            cached.removeOfflineMessageById(chatMessage.messageId)

            val lastMessage = cached.getLastMessageOfGroup(chatMessage.groupId)
            if (lastMessage != null) {
                val room = cached.findRoomById(chatMessage.groupId)
                room?.apply {
                    this.lastMessage = lastMessage.message
                    this.lastSenderName = lastMessage.fromName
                    this.updatedAt = lastMessage.updatedAt
                    // isSent is compared with the enum's value, so the room is marked synced only
                    // when the new last message is stored as sent.
                    this.isSynced = lastMessage.isSent == MessageStatus.SUCCESS.value
                }
                room?.let { cached.updateRoom(it) }
            } else {
                val room = cached.findRoomById(chatMessage.groupId)
                room?.apply {
                    this.lastMessage = ""
                    this.lastSenderName = ""
                    this.lastSenderId = ""
                    // With no messages left, the preview is blanked and updatedAt falls back to
                    // createdAt. A room missing from the cache is left untouched.
                    this.updatedAt = this.createdAt
                    this.isSynced = true
                }
                room?.let { cached.updateRoom(it) }
            }


            // The input message is emitted unchanged as the result of a local-only delete.
            emit(chatMessage)
        }

    }.flowOn(dispatchersProvider.io())
}
