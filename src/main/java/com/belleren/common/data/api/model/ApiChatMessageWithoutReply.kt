/*
 * Holds the quoted message carried inside an ApiChatMessage reply. It keeps only sender name, id,
 * text, type, url and file name, all nullable, and has no reply of its own.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiChatMessageWithoutReply(
    @Json(name = "from_name") val fromName:String?,
    @Json(name = "message_id") val messageId:String?,
    @Json(name = "message") val message:String?,
    @Json(name = "type") val type:String?,
    @Json(name = "url") val url:String?,
    @Json(name = "file_name") val fileName:String?
)
