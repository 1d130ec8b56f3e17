/*
 * Maps a possibly null ApiChatMessage to a VicChatMessage, giving every scalar field a default (0,
 * 0L, 0.0, false or an empty string). It hands the nested reply to
 * ApiVicChatMessageWithoutReplyMapper and each reaction to ApiMessageReactionMapper.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiChatMessage
import com.belleren.common.domain.model.VicChatMessage
import javax.inject.Inject

class ApiVicChatMessageMapper @Inject constructor(
    private val replyMessageMapper: ApiVicChatMessageWithoutReplyMapper,
    private val reactionMapper: ApiMessageReactionMapper
) : ApiMapper<ApiChatMessage?, VicChatMessage> {
    override fun mapToDomain(apiEntity: ApiChatMessage?): VicChatMessage {
        // replyMessageMapper is called even when apiEntity or its replyMessage is null, so the
        // reply is never null here; its value in that case comes from that mapper's own defaults.
        // Reactions become an empty list when absent. userType becomes "web" when null or empty.
        return VicChatMessage(
            createdAt = apiEntity?.createdAt ?: 0L,
            updatedAt = apiEntity?.updatedAt ?: 0L,
            groupId = apiEntity?.groupId ?: 0,
            fromId = apiEntity?.fromId ?: 0,
            fromName = apiEntity?.fromName ?: "",
            messageId = apiEntity?.messageId ?: "",
            message = apiEntity?.message ?: "",
            type = apiEntity?.type ?: "",
            userId = apiEntity?.userId ?: 0,
            url = apiEntity?.url ?: "",
            size = apiEntity?.size ?: 0,
            length = apiEntity?.length ?: 0.0,
            fileName = apiEntity?.fileName ?: "",
            replyToMessageId = apiEntity?.replyToMessageId ?: "",
            replyMessage = replyMessageMapper.mapToDomain(apiEntity?.replyMessage),
            isDeleted = apiEntity?.isDeleted ?: false,
            reactions = apiEntity?.reactions?.map { reactionMapper.mapToDomain(it) } ?: emptyList(),
            userType = (apiEntity?.userType ?: "").ifEmpty { "web" }
        )
    }
}
