/*
 * Converts a chat room into its display model by copying most fields, turning the member list into
 * a count and joining the last sender and last message into one preview line.
 */
package com.belleren.common.presentation.model.mappers

import com.belleren.common.domain.model.VicChatRoom
import com.belleren.common.presentation.model.UiVicChatRoom
import javax.inject.Inject

class UiVicChatRoomMapper @Inject constructor(): UiMapper<VicChatRoom, UiVicChatRoom> {
    override fun mapToView(input: VicChatRoom): UiVicChatRoom {
        return UiVicChatRoom(
            id = input.id,
            ownerId = input.ownerId,
            chatRoomTitle = input.chatRoomTitle,
            createdAt  = input.createdAt,
            updatedAt = input.updatedAt,
            lastMessage = getLastMessage(input.lastSenderName, input.lastMessage),
            chatroomMembersQty = input.chatroomMembers.size,
            chatType = input.chatType,
            driverChatType = input.driverChatType,
            isSynced = input.isSynced,
            unreadCount = input.unreadCount
        )
    }

    /**
     * The fixed placeholder text is used only when both parts are empty. Otherwise both parts are
     * joined around " : ", so sender "" and message "hello" give " : hello".
     */
    private fun getLastMessage(
        lastSender: String,
        lastMsgContent: String
    ): String {
        return if(lastSender.isEmpty() && lastMsgContent.isEmpty()) {
            "Chưa có tin nhắn nào"
        } else {
            "$lastSender : $lastMsgContent"
        }
    }

}
