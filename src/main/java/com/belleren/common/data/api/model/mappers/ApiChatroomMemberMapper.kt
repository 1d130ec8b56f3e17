/*
 * Turns a nullable API chat room member into a domain member. The numeric id defaults to 0 and the
 * text fields to empty strings, so a null input gives a member made entirely of defaults.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiChatRoomMember
import com.belleren.common.domain.model.VicChatRoomMember
import javax.inject.Inject

class ApiChatroomMemberMapper @Inject constructor() : ApiMapper<ApiChatRoomMember?, VicChatRoomMember> {
    override fun mapToDomain(apiEntity: ApiChatRoomMember?): VicChatRoomMember =
        VicChatRoomMember(
            id = apiEntity?.id ?: 0,
            userType = apiEntity?.userType ?: "",
            userId = apiEntity?.userId ?: "",
            chatUserId = apiEntity?.chatUserId ?: "",
            fullName = apiEntity?.fullName ?: "",
            userWorkingId = apiEntity?.userWorkingId ?: "",
        )
}
