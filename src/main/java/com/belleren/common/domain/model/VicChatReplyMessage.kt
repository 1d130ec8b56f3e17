/*
 * Holds one chat reply read from JSON with snake_case keys, each field defaulting when its key is
 * absent, and is Parcelable so Android components can pass it around. The type flags compare type
 * by exact, case-sensitive match, so an unrecognised type leaves all of them false.
 */
package com.belleren.common.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import com.belleren.common.utils.BackendHost

@JsonClass(generateAdapter = true)
@Parcelize
data class VicChatReplyMessage(
    @Json(name = "message_id")
    val messageId: String = "",

    @Json(name = "from_name")
    val fromName: String = "",

    @Json(name = "message")
    val message: String = "",

    @Json(name = "type")
    val type: String = "",

    @Json(name = "url")
    val url: String = "",

    @Json(name = "file_name")
    val fileName: String = ""

) : Parcelable{
    /**
     * False when message_id was absent from the JSON, because messageId then keeps its empty
     * default.
     */
    val isExist: Boolean
        get() = messageId.isNotEmpty()

    val isTextMsg: Boolean
        get() = type == "text"

    val isImageMsg: Boolean
        get() = type == "image"

    val isFileMsg: Boolean
        get() = type == "file"

    val isVideoMsg: Boolean
        get() = type == "video"

    val isAudioMsg: Boolean
        get() = type == "audio"

    val isSystemMsg: Boolean
        get() = type == "system"

    /**
     * Joins url onto the host string as it stands, so "/f/a.png" becomes the host followed by
     * "/f/a.png". The result then goes through BackendHost.resolve.
     */
    val downloadUrl: String
        get() = BackendHost.resolve("https://api.sample-host.example$url")
}
