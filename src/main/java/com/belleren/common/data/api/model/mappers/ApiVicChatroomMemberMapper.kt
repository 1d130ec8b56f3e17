/*
 * Maps a nullable API chatroom member into the domain VicChatRoomMember. A null entity or null
 * field gives 0 for id and an empty string for each text field, so callers always get a fully
 * built object, even from null input.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiVicChatroomMember
import com.belleren.common.domain.model.VicChatRoomMember
import javax.inject.Inject

class ApiVicChatroomMemberMapper @Inject constructor() : ApiMapper<ApiVicChatroomMember?, VicChatRoomMember> {

    override fun mapToDomain(apiEntity: ApiVicChatroomMember?): VicChatRoomMember {
        return VicChatRoomMember(
                id = apiEntity?.id ?: 0,
                userId = apiEntity?.userId ?: "",
                chatUserId = apiEntity?.chatUserId ?: "",
                userType = apiEntity?.userType ?: "",
                fullName = apiEntity?.fullName ?: "",
                userWorkingId = apiEntity?.userWorkingId ?: ""
        )
    }
}
