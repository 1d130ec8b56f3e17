/*
 * Converts a nullable API chat message that carries no reply into the domain VicChatReplyMessage,
 * turning each absent text field into an empty string.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiChatMessageWithoutReply
import com.belleren.common.domain.model.VicChatReplyMessage
import javax.inject.Inject

class ApiVicChatMessageWithoutReplyMapper @Inject constructor() : ApiMapper<ApiChatMessageWithoutReply?, VicChatReplyMessage> {

    override fun mapToDomain(apiEntity: ApiChatMessageWithoutReply?): VicChatReplyMessage {
        // A null entity returns VicChatReplyMessage() with whatever defaults that constructor
        // declares, not the explicit empty strings set below.
        if (apiEntity == null) return VicChatReplyMessage()

        // Each of the six nullable fields falls back to an empty string, so none of them reaches
        // the domain object as null.
        return VicChatReplyMessage(
                messageId = apiEntity.messageId ?: "",
                fromName = apiEntity.fromName ?: "",
                message = apiEntity.message ?: "",
                type = apiEntity.type ?: "",
                url = apiEntity.url ?: "",
                fileName = apiEntity.fileName ?: ""
        )
    }
}
