/*
 * Asks the repository to mark a room's last message as seen. On a successful reply that carries
 * data, it maps the returned room to the domain model and caches it. It then refreshes the cached
 * unread count for the room's group and emits true. An unsuccessful body, an HTTP error or an
 * exception goes to onError instead, and the flow completes without emitting, so a collector gets
 * either a single true or nothing.
 */
package com.belleren.chat.domain.usecases

import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper
import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao
import com.belleren.common.data.cache.daos.VicChatRoomDao
import com.belleren.common.data.cache.model.CachedUnreadMessageCountOfGroup
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.VicChatRoom
import com.belleren.common.domain.repositories.VicChatRepository
import com.belleren.common.utils.DispatchersProvider
import com.belleren.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseMarkLastMessageSeen @Inject constructor(
    private val repository: VicChatRepository,
    private val chatroomDao: VicChatRoomDao,
    private val unreadMessageCountByGroupDao: VicCachedUnreadMessageCountByGroupDao,
    private val apiChatroomMapper: ApiChatroomMapper,
    private val dispatchersProvider: DispatchersProvider,
) {
    /**
     * The flow is cold: the network call and cache writes happen only when it is collected, and
     * again on each new collection.
     */
    operator fun invoke(roomId: Int, callingApp: ChatCallingApp, onError: (String?) -> Unit) = flow {
        val response = repository.markLastMessageSeen(roomId = roomId, callingApp = callingApp)
        when (response) {
            is ApiResponse.Success -> {
                val data = response.data
                // A success envelope without data counts as an error too, so the !! below is
                // reached only after hasData() returned true.
                if (!data.isSuccess() || !data.hasData()) {
                    onError(data.errorMessage)
                } else {
                    val room: VicChatRoom = apiChatroomMapper.mapToDomain(data.data!!)
                    val cachedRoom = CachedVicChatRoom.fromDomain(room)
                    chatroomDao.insertChatroom(chatroom = cachedRoom)

                    // update unread count by group
                    val cachedMemberHasUnread = CachedUnreadMessageCountOfGroup.fromCachedChatroom(room = cachedRoom)
                    // This runs after the chatroom insert and is derived from the same cachedRoom,
                    // so the group's unread row matches the room just stored.
                    unreadMessageCountByGroupDao.insertUnreadByGroupItem(cachedMemberHasUnread)

                    Logger.d("update unread (decrease) >>> $cachedMemberHasUnread")
                    emit(true)
                }
            }

            is ApiResponse.Failure.Error -> {
                onError(ErrorResponseMapper.map(response).message)
            }

            is ApiResponse.Failure.Exception -> {
                onError(response.message)
            }
        }
    }.flowOn(dispatchersProvider.io())
}
