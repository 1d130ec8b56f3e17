/*
 * Holds one chat message as read from or written to JSON. Every field is nullable, so an absent
 * key leaves its property null instead of failing. The quoted reply is nested as
 * ApiChatMessageWithoutReply, which has no reply field, so replies nest only one level deep.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiChatMessage(
    @Json(name = "created_at") val createdAt:Long?,
    @Json(name = "updated_at") val updatedAt:Long?,
    @Json(name = "group_id") val groupId:Int?,
    @Json(name = "from_id") val fromId:Int?,
    @Json(name = "from_name") val fromName:String?,
    @Json(name = "message_id") val messageId:String?,
    @Json(name = "message") val message:String?,
    @Json(name = "type") val type:String?,
    @Json(name = "user_id") val userId:Int?,
    @Json(name = "url") val url:String?,
    @Json(name = "file_name") val fileName:String?,
    @Json(name = "size") val size:Int?,
    @Json(name = "duration") val length:Double?,
    @Json(name = "user_type") val userType:String?,
    @Json(name = "is_deleted") val isDeleted:Boolean?,
    @Json(name = "reply_id") val replyToMessageId:String?,
    @Json(name = "reply_message") val replyMessage: ApiChatMessageWithoutReply?,
    @Json(name = "reactions") val reactions:List<ApiReactionLog>?
)
