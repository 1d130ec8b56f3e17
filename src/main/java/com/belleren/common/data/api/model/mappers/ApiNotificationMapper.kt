/*
 * Maps a notification with a generic payload. The payload mapper is chosen from the type string,
 * and type, screen and owner id are copied with empty-string defaults. The mapped payload is then
 * cast to the caller's domain type.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiChatMessage
import com.belleren.common.data.api.model.ApiChatRoom
import com.belleren.common.data.api.model.ApiInstantOrder
import com.belleren.common.data.api.model.ApiVicNotification
import com.belleren.common.domain.model.VicNotification
import javax.inject.Inject

class ApiNotificationMapper<T1, T2> @Inject constructor(
    private val apiChatroomMapper: ApiChatroomMapper,
    private val apiVicChatMessageMapper: ApiVicChatMessageMapper,
    private val apiVicInstantOrderMapper: ApiVicInstantOrderMapper,
) : ApiMapper<ApiVicNotification<T1>, VicNotification<T2>> {
    override fun mapToDomain(apiEntity: ApiVicNotification<T1>): VicNotification<T2> {
        val type = apiEntity.type ?: ""
        val screen = apiEntity.screen ?: ""
        val ownerId = apiEntity.ownerId ?: ""
        // "new_chat_group" expects an ApiChatRoom payload and "new_owner" an ApiInstantOrder. Any
        // other type, including a missing one, is read as an ApiChatMessage, and a payload of a
        // different class makes the cast throw.
        val mappedData =
            when (type) {
                "new_chat_group" -> apiChatroomMapper.mapToDomain(apiEntity.data as ApiChatRoom)
                "new_owner" -> apiVicInstantOrderMapper.mapToDomain(apiEntity.data as ApiInstantOrder)
                else -> apiVicChatMessageMapper.mapToDomain(apiEntity.data as ApiChatMessage)
            }
        // The cast to T2 is unchecked at runtime, so a mismatch shows up only when the caller
        // reads data.
        return VicNotification(
            type = type,
            screen = screen,
            ownerId = ownerId,
            data = mappedData as T2,
        )
    }
}
