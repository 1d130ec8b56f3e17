/*
 * Converts a nullable API chat room into a domain chat room, replacing each missing field with a
 * default so no field of the result is null. Member entries are handed one at a time to the
 * injected member mapper.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiChatRoom
import com.belleren.common.domain.model.VicChatRoom
import com.belleren.common.domain.model.VicChatRoomMember
import javax.inject.Inject

class ApiChatroomMapper @Inject constructor(
    private val apiChatRoomMemberMapper: ApiChatroomMemberMapper,
) : ApiMapper<ApiChatRoom?, VicChatRoom> {
    /**
     * Numbers fall back to 0 and text to an empty string. The last sender's name is the exception:
     * an empty string is also replaced, with a fixed label.
     */
    override fun mapToDomain(apiEntity: ApiChatRoom?): VicChatRoom =
        VicChatRoom(
            id = apiEntity?.id ?: 0,
            createdAt = apiEntity?.createdAt ?: 0,
            updatedAt = apiEntity?.updatedAt ?: 0,
            chatRoomTitle = apiEntity?.roomTitle ?: "",
            ownerId = apiEntity?.ownerId ?: "",
            lastMessage = apiEntity?.lastMessage ?: "",
            lastSenderId = apiEntity?.lastSenderId ?: "",
            lastSenderName = apiEntity?.lastSenderName.takeIf { !it.isNullOrEmpty() } ?: "VIC LEGEND",
            chatroomMembers = mapChatroomMembers(apiEntity),
            chatType = apiEntity?.chatType ?: "",
            orderCompleteStatus = apiEntity?.orderCompleteStatus ?: "",
            linkedDriverName = apiEntity?.linkedDriverName ?: "",
            unreadCount = apiEntity?.unreadCount ?: 0,
            driverChatType = apiEntity?.driverChatType ?: "",
        )

    /**
     * A null room or a null user list gives an empty list instead of null.
     */
    private fun mapChatroomMembers(apiEntity: ApiChatRoom?): List<VicChatRoomMember> =
        apiEntity?.users?.map {
            apiChatRoomMemberMapper.mapToDomain(it)
        } ?: listOf()
}
