/*
 * Caches a chat room and a chat message locally through three DAOs. Either argument may be null,
 * and that part is then skipped. The room is written first. An unread-count row derived from the
 * same room entity follows it, and the message is written last, so all three writes happen in one
 * suspending call.
 */
package com.belleren.common.domain.usecases

import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.data.cache.daos.VicChatRoomDao
import com.belleren.common.data.cache.model.CachedUnreadMessageCountOfGroup
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.model.VicChatRoom
import com.belleren.logging.Logger
import javax.inject.Inject

data class UsecaseStoreMessageWithChatroom @Inject constructor(
    private val roomDao: VicChatRoomDao,
    private val messageDao: VicChatMessageDao,
    private val unreadMessageCountDao: VicCachedUnreadMessageCountByGroupDao
) {
    suspend operator fun invoke(chatRoom: VicChatRoom?, chatMessage: VicChatMessage?) {

        //write to roomEntity
        chatRoom?.let { room ->

            val roomEntity = CachedVicChatRoom.fromDomain(room)
            roomDao.insertChatroom(roomEntity)

            // The count is built from the entity just inserted, so the room row and its
            // unread-count row come from one snapshot of the room.
            val count = CachedUnreadMessageCountOfGroup.fromCachedChatroom(roomEntity)

            unreadMessageCountDao.insertUnreadByGroupItem(
                count
            )
            Logger.d("update unread (increase) >>> $count")

        }

        //write to messageEntity
        chatMessage?.let { message ->

            val messageEntity = CachedVicChatMessage.fromDomain(message)
            // This branch does not depend on the room branch, so a message is stored even when
            // chatRoom is null.
            messageDao.insertChatMessage(messageEntity)
        }

    }
}
